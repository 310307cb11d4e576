// Stand-in for org.webrtc.PeerConnection: no media engine here, so no offer or answer can be made
// (the observer is told so) and no ICE candidates are gathered; descriptions are only kept.
package org.webrtc;

import java.util.List;

public class PeerConnection {
    // The app only passes these states on to its log.
    public enum SignalingState {
    }

    public enum IceConnectionState {
    }

    public enum IceGatheringState {
    }

    public enum ContinualGatheringPolicy {
        GATHER_CONTINUALLY
    }

    public enum KeyType {
        ECDSA
    }

    public interface Observer {
        void onSignalingChange(SignalingState newState);

        void onIceConnectionChange(IceConnectionState newState);

        void onIceConnectionReceivingChange(boolean receiving);

        void onIceGatheringChange(IceGatheringState newState);

        void onIceCandidate(IceCandidate candidate);

        void onIceCandidatesRemoved(IceCandidate[] candidates);

        void onAddStream(MediaStream stream);

        void onRemoveStream(MediaStream stream);

        void onDataChannel(DataChannel dataChannel);

        void onRenegotiationNeeded();

        void onAddTrack(RtpReceiver receiver, MediaStream[] mediaStreams);
    }

    // No connection is ever made, so the servers and their credentials are not kept.
    public static class IceServer {
        public static Builder builder(List<String> urls) {
            return new Builder();
        }

        public static class Builder {
            public Builder setUsername(String username) {
                return this;
            }

            public Builder setPassword(String password) {
                return this;
            }

            public IceServer createIceServer() {
                return new IceServer();
            }
        }
    }

    public static class RTCConfiguration {
        public ContinualGatheringPolicy continualGatheringPolicy;
        public KeyType keyType;

        public RTCConfiguration(List<IceServer> iceServers) {
        }
    }

    private SessionDescription remoteDescription;

    public void createOffer(SdpObserver observer, MediaConstraints constraints) {
        // The observer is called at once on the caller's thread; WebRTC calls it later from its
        // signalling thread.
        observer.onCreateFailure("No media engine");
    }

    public void createAnswer(SdpObserver observer, MediaConstraints constraints) {
        observer.onCreateFailure("No media engine");
    }

    public void setLocalDescription(SdpObserver observer, SessionDescription sdp) {
        observer.onSetSuccess();
    }

    public void setRemoteDescription(SdpObserver observer, SessionDescription sdp) {
        remoteDescription = sdp;
        observer.onSetSuccess();
    }

    public boolean addIceCandidate(IceCandidate candidate) {
        return remoteDescription != null;
    }

    public boolean addStream(MediaStream stream) {
        return true;
    }

    public void close() {
    }

    public void dispose() {
    }
}
