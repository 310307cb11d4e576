// Stand-in for org.webrtc.CameraEnumerator.
package org.webrtc;

/**
 * Lacks WebRTC's isBackFacing and getSupportedFormats.
 */
public interface CameraEnumerator {
    String[] getDeviceNames();

    boolean isFrontFacing(String deviceName);

    CameraVideoCapturer createCapturer(String deviceName, Object eventsHandler);
}
