// Stand-in for org.webrtc.VideoSource: no frames arrive; the capturer observer is this source.
package org.webrtc;

public class VideoSource {
    public Object getCapturerObserver() {
        return this;
    }
}
