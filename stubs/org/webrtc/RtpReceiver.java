// Stand-in for org.webrtc.RtpReceiver: only a parameter type of PeerConnection.Observer.
package org.webrtc;

public class RtpReceiver {
}
