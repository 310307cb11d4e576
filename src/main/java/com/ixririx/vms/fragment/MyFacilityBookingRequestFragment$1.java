/*
 * Calls loadBookings(true, false) on its fragment only for the refresh_booking_listing action,
 * which clears the list and paging state before fetching again.
 */
package com.ixririx.vms.fragment;

import logging.DebugLog;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Objects;

// Reloads the booking list when a refresh broadcast arrives.
class MyFacilityBookingRequestFragment$1 extends BroadcastReceiver {
    public final MyFacilityBookingRequestFragment fragment;

    public MyFacilityBookingRequestFragment$1(MyFacilityBookingRequestFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        Object[] infos = { intent.getAction() };
        DebugLog.log(infos);

        // Objects.equals lets a null action simply not match; the comparison is case-sensitive.
        if(Objects.equals(intent.getAction(),
            "com.ixririx.vms.refresh_booking_listing")) {
            fragment.loadBookings(true, false);
        }
    }
}
