// Stand-in for org.webrtc.VideoFrame: the type sinks pass on; no frame is ever made here.
package org.webrtc;

public class VideoFrame {
}
