/*
 * Base WebRTC peer-connection observer that writes a debug log entry for each callback. Most
 * callbacks are final and only log. `onIceCandidate` and `onAddStream` stay overridable, so a
 * concrete subclass can act on gathered candidates and incoming streams. `onAddTrack` does
 * nothing. Every log call passes an empty argument array, so no state or event detail reaches the
 * log.
 */
package com.ixririx.vms.utils.RealTimeConnectionUtils;

import logging.DebugLog;

import java.util.Objects;

import org.webrtc.DataChannel;
import org.webrtc.IceCandidate;
import org.webrtc.MediaStream;
import org.webrtc.PeerConnection;
import org.webrtc.RtpReceiver;

public abstract class CustomPeerConnectionObserver implements PeerConnection.Observer {

    @Override
    public final void onSignalingChange(PeerConnection.SignalingState signalingState) {
        Objects.toString(signalingState);
        DebugLog.log(new Object[0]);
    }

    @Override
    public final void onIceConnectionChange(PeerConnection.IceConnectionState iceConnectionState) {
        Objects.toString(iceConnectionState);
        DebugLog.log(new Object[0]);
    }

    @Override
    public final void onIceConnectionReceivingChange(boolean b) {
        DebugLog.log(new Object[0]);
    }

    @Override
    public final void onIceGatheringChange(PeerConnection.IceGatheringState iceGatheringState) {
        Objects.toString(iceGatheringState);
        DebugLog.log(new Object[0]);
    }

    @Override
    public void onIceCandidate(IceCandidate iceCandidate) {
        Objects.toString(iceCandidate);
        DebugLog.log(new Object[0]);
    }

    @Override
    public final void onIceCandidatesRemoved(IceCandidate[] iceCandidates) {
        DebugLog.log(new Object[0]);
    }

    @Override
    public void onAddStream(MediaStream mediaStream) {
        Objects.toString(mediaStream);
        DebugLog.log(new Object[0]);
    }

    @Override
    public final void onRemoveStream(MediaStream mediaStream) {
        Objects.toString(mediaStream);
        DebugLog.log(new Object[0]);
    }

    @Override
    public final void onDataChannel(DataChannel dataChannel) {
        Objects.toString(dataChannel);
        DebugLog.log(new Object[0]);
    }

    @Override
    public final void onRenegotiationNeeded() {
        DebugLog.log(new Object[0]);
    }

    @Override
    public final void onAddTrack(RtpReceiver rtpReceiver, MediaStream[] mediaStreams) {
        // no implementation required
    }
}
