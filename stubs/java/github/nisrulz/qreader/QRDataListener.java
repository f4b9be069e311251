/*
 * Stand-in for the QREader library, package github.nisrulz.qreader (not served by any registry),
 * written for this project from its callers: EventDetailActivity.
 */
package github.nisrulz.qreader;

/**
 * Receives the text of a QR code that was read.
 */
public interface QRDataListener {
    void onDetected(String data);
}
