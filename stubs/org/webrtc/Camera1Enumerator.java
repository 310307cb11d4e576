// Stand-in for org.webrtc.Camera1Enumerator: lists the device's cameras as Camera1 sees them; the
// capturers it makes deliver no frames.
package org.webrtc;

import android.hardware.Camera;

import java.util.Arrays;

public class Camera1Enumerator implements CameraEnumerator {
    /**
     * captureToTexture is ignored here, unlike WebRTC, where it picks texture frames.
     */
    public Camera1Enumerator(boolean captureToTexture) {
    }

    @Override
    public String[] getDeviceNames() {
        String[] names = new String[Camera.getNumberOfCameras()];
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < names.length; i++) {
            Camera.getCameraInfo(i, info);
            names[i] = "Camera " + i + ", Facing "
                    + (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT ? "front" : "back")
                    + ", Orientation " + info.orientation;
        }
        return names;
    }

    @Override
    public boolean isFrontFacing(String deviceName) {
        // An unknown name gives false here, where WebRTC throws IllegalArgumentException.
        return deviceName.contains("Facing front");
    }

    @Override
    public CameraVideoCapturer createCapturer(String deviceName, Object eventsHandler) {
        return Arrays.asList(getDeviceNames()).contains(deviceName) ? new CameraVideoCapturer() : null;
    }
}
