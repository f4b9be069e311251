/*
 * Stand-in for the QREader library, package github.nisrulz.qreader (not served by any registry),
 * written for this project from its callers: EventDetailActivity.
 *
 * There is no camera behind it: it only tracks whether the scanner is running and which surface
 * it was given. It never reads codes by itself, so the listener is never called.
 */
package github.nisrulz.qreader;

import android.content.Context;
import android.view.SurfaceView;

public class QREader {
    public static final int BACK_CAM = 0;

    private SurfaceView surfaceView;
    private final QRDataListener listener;
    private boolean cameraRunning;

    private QREader(Builder builder) {
        surfaceView = builder.surfaceView;
        listener = builder.listener;
    }

    public void start() {
        cameraRunning = true;
    }

    public void stop() {
        cameraRunning = false;
    }

    public boolean isCameraRunning() {
        return cameraRunning;
    }

    public void releaseAndCleanup() {
        cameraRunning = false;
    }

    public void initAndStart(SurfaceView surfaceView) {
        this.surfaceView = surfaceView;
        start();
    }

    /**
     * facing, enableAutofocus, height and width only set up a real camera, so they have no effect
     * here.
     */
    public static class Builder {
        private final SurfaceView surfaceView;
        private final QRDataListener listener;

        public Builder(Context context, SurfaceView surfaceView, QRDataListener listener) {
            this.surfaceView = surfaceView;
            this.listener = listener;
        }

        public Builder facing(int facing) {
            return this;
        }

        public Builder enableAutofocus(boolean autofocus) {
            return this;
        }

        public Builder height(int height) {
            return this;
        }

        public Builder width(int width) {
            return this;
        }

        public QREader build() {
            return new QREader(this);
        }
    }
}
