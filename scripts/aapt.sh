#!/usr/bin/env bash
# Unpacks the AAR dependencies that Maven lists (target/aars.txt, target/test-aars.txt), puts their classes on the
# class paths, and runs Debian's aapt to make R and the resource APK that Robolectric loads.
set -eu
cd "$(dirname "$0")/.."
framework=$1
out=target/aar
gen=target/generated-sources/r
rm -rf "$out" "$gen"
mkdir -p "$out" "$gen" target/classes target/test-classes
res=(-S src/main/res)
pkgs=""

unpack() {
    local list=$1 classes=$2 aar dir
    IFS=: read -ra aars < "$list" || true
    for aar in "${aars[@]}"; do
        dir=$out/$(basename "$aar" .aar)
        mkdir -p "$dir"
        (cd "$dir" && jar xf "$aar")
        for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
            if [ -f "$jar" ]; then (cd "$classes" && jar xf "$OLDPWD/$jar"); fi
        done
        rm -rf "$classes/META-INF"
        if [ "$classes" = target/classes ] && [ -d "$dir/res" ]; then
            # aapt2's shorthand <id name="x"/> is unknown to aapt
            grep -rl '<id name=' "$dir/res" | xargs -r sed -i 's|<id name="\([^"]*\)"\s*/>|<item type="id" name="\1"/>|g'
            res+=(-S "$dir/res")
        fi
        if [ "$classes" = target/classes ] && [ -s "$dir/R.txt" ]; then
            pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)"
        fi
    done
}

unpack target/aars.txt target/classes
grep -v -F -f <(tr ':' '\n' < target/aars.txt) <(tr ':' '\n' < target/test-aars.txt) | paste -sd: > target/test-only-aars.txt || true
unpack target/test-only-aars.txt target/test-classes

aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$framework" "${res[@]}" \
    -A src/main/assets --extra-packages "${pkgs#:}" -J "$gen" -F target/res.apk
