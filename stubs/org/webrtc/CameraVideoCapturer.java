// Stand-in for org.webrtc.CameraVideoCapturer: opens no camera and delivers no frames.
package org.webrtc;

import android.content.Context;

public class CameraVideoCapturer {
    public boolean isScreencast() {
        return false;
    }

    public void initialize(SurfaceTextureHelper helper, Context context, Object capturerObserver) {
    }

    public void startCapture(int width, int height, int framerate) {
    }

    public void stopCapture() throws InterruptedException {
    }
}
