/*
 * Stand-in for the TextDrawable library, package com.amulyakhare.textdrawable (not served by any
 * registry), written for this project from its callers: UserListAdapter.
 */
package com.amulyakhare.textdrawable.util;

import java.util.Arrays;
import java.util.List;

/**
 * A fixed palette of material colours. The app only takes MATERIAL and picks no colour from it.
 */
public class ColorGenerator {
    public static final ColorGenerator MATERIAL = new ColorGenerator(Arrays.asList(
            0xffe57373, 0xfff06292, 0xffba68c8, 0xff9575cd, 0xff7986cb, 0xff64b5f6,
            0xff4fc3f7, 0xff4dd0e1, 0xff4db6ac, 0xff81c784, 0xffaed581, 0xffff8a65));

    private final List<Integer> colors;

    private ColorGenerator(List<Integer> colors) {
        this.colors = colors;
    }
}
