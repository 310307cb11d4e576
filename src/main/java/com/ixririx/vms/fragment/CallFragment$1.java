/*
 * Connects the peer connection to signalling and the screen. Each locally gathered ICE candidate
 * is packed into a JSON message of type candidate and emitted on the signalling socket. When the
 * remote stream arrives, its first video track is posted to the UI thread in a runnable, together
 * with the owning fragment.
 */
package com.ixririx.vms.fragment;

import app.tasks.CallableRunnable;

import androidx.fragment.app.Fragment;

import com.ixririx.vms.utils.RealTimeConnectionUtils.CustomPeerConnectionObserver;
import com.ixririx.vms.utils.RealTimeConnectionUtils.SignallingClient;

import org.json.JSONObject;
import org.webrtc.AudioTrack;
import org.webrtc.IceCandidate;
import org.webrtc.MediaStream;
import org.webrtc.VideoTrack;

class CallFragment$1 extends CustomPeerConnectionObserver {
    public final CallFragment fragment;

    public CallFragment$1(CallFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onIceCandidate(IceCandidate iceCandidate) {
        super.onIceCandidate(iceCandidate);
        SignallingClient client = SignallingClient.getInstance();
        try {
            // The keys label, id and candidate hold the m-line index, mid and SDP line, which are
            // the keys onIceCandidateReceived reads back; a failure is only printed.
            JSONObject message = new JSONObject();
            message.put("type", "candidate");
            message.put("label", iceCandidate.sdpMLineIndex);
            message.put("id", iceCandidate.sdpMid);
            message.put("candidate", iceCandidate.sdp);
            client.socket.emit("message", new Object[]{message});
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAddStream(MediaStream mediaStream) {
        super.onAddStream(mediaStream);
        final Fragment fragmentInner = fragment;
        // A stream with no video or no audio track makes get(0) throw.
        VideoTrack remoteVideoTrack = mediaStream.videoTracks.get(0);
        AudioTrack remoteAudioTrack = mediaStream.audioTracks.get(0);
        fragmentInner.T().runOnUiThread(new CallableRunnable(fragmentInner, 14, remoteVideoTrack));
    }
}
