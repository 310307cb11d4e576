/*
 * WebRTC SDP observer that logs the outcome of creating and applying session descriptions. Only
 * `onCreateSuccess` can be overridden to use the created description.
 */
package com.ixririx.vms.utils.RealTimeConnectionUtils;

import logging.DebugLog;

import java.util.Objects;

import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;

public class CustomSdpObserver implements SdpObserver {

    public static String logTag = "CustomSdpObserver";

    public CustomSdpObserver(String id) {
        // `logTag` is static, so each construction appends to the one shared tag: ids "a" then "b"
        // give "CustomSdpObserver a b".
        logTag = logTag + " " + id;
    }

    @Override
    public void onCreateSuccess(SessionDescription sessionDescription) {
        Objects.toString(sessionDescription);
        DebugLog.log(new Object[0]);
    }

    @Override
    public final void onCreateFailure(String s) {
        DebugLog.log(new Object[0]);
    }

    @Override
    public final void onSetSuccess() {
        DebugLog.log(new Object[0]);
    }

    @Override
    public final void onSetFailure(String s) {
        DebugLog.log(new Object[0]);
    }
}
