package com.ixririx.vms.utils;

import android.content.IntentFilter;

/**
 * The filter of the connectivity receivers of MainActivity and NotificationActivity.
 */
public final class BroadcastUtils {

    private BroadcastUtils() {
    }

    public static IntentFilter createFilter() {
        IntentFilter filter = new IntentFilter();
        // Either a connectivity change or a Wi-Fi state change reaches the receivers.
        filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        filter.addAction("android.net.wifi.WIFI_STATE_CHANGED");
        return filter;
    }
}
