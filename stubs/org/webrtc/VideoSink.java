// Stand-in for org.webrtc.VideoSink.
package org.webrtc;

public interface VideoSink {
    void onFrame(VideoFrame frame);
}
