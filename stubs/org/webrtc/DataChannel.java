// Stand-in for org.webrtc.DataChannel: only a parameter type of PeerConnection.Observer.
package org.webrtc;

public class DataChannel {
}
