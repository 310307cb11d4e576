/*
 * Answer-side partner of the offer observer. Once the local answer is created, it is set as the
 * local description and sent through the signalling client.
 */
package com.ixririx.vms.fragment;

import com.ixririx.vms.utils.RealTimeConnectionUtils.CustomSdpObserver;
import com.ixririx.vms.utils.RealTimeConnectionUtils.SignallingClient;

import org.webrtc.SessionDescription;

class CallFragment$3 extends CustomSdpObserver {
    public final CallFragment fragment;

    public CallFragment$3(CallFragment fragment){
        super("localCreateAns");
        this.fragment = fragment;
    }

    @Override
    public void onCreateSuccess(SessionDescription sessionDescription) {
        super.onCreateSuccess(sessionDescription);
        // Same order as for the offer: apply the answer locally, then send it.
        fragment.peerConnection.setLocalDescription(new CustomSdpObserver("localSetLocal"), sessionDescription);
        SignallingClient.getInstance().sendSessionDescription(sessionDescription);
    }
}
