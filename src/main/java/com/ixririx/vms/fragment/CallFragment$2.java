/*
 * Handles a created local offer. It becomes this peer's local description and is then sent to the
 * other side through the signalling client.
 */
package com.ixririx.vms.fragment;

import logging.DebugLog;

import com.ixririx.vms.utils.RealTimeConnectionUtils.CustomSdpObserver;
import com.ixririx.vms.utils.RealTimeConnectionUtils.SignallingClient;

import org.webrtc.SessionDescription;

class CallFragment$2 extends CustomSdpObserver {
    public final CallFragment fragment;

    public CallFragment$2(CallFragment fragment){
        super("localCreateOffer");
        this.fragment = fragment;
    }

    @Override
    public void onCreateSuccess(SessionDescription sessionDescription) {

        Object[] args = {};
        DebugLog.log(args);
        // Setting the local description before sending keeps the offer that goes out equal to the
        // one this connection applied.
        fragment.peerConnection.setLocalDescription(new CustomSdpObserver("localSetLocalDesc"), sessionDescription);
        Object[] args2 = {};
        DebugLog.log(args2);
        SignallingClient.getInstance().sendSessionDescription(sessionDescription);

    }
}
