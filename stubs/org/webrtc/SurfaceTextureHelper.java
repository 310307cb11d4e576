// Stand-in for org.webrtc.SurfaceTextureHelper: no texture thread, as no frames are captured.
package org.webrtc;

public class SurfaceTextureHelper {
    public static SurfaceTextureHelper create(String threadName, EglBase.Context sharedContext) {
        return new SurfaceTextureHelper();
    }
}
