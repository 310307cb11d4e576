// Stand-in for org.webrtc.AudioTrack: no audio flows.
package org.webrtc;

public class AudioTrack {
}
