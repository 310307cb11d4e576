// Stand-in for org.webrtc.VideoTrack: no frames flow, so sinks are not fed.
package org.webrtc;

public class VideoTrack {
    public boolean setEnabled(boolean enable) {
        return true;
    }

    public void addSink(VideoSink sink) {
    }
}
