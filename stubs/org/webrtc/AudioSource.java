// Stand-in for org.webrtc.AudioSource: no audio is captured.
package org.webrtc;

public class AudioSource {
}
