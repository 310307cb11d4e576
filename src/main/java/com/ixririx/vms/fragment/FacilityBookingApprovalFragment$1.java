/*
 * Listens for a refresh broadcast and, when the action matches, makes the owning fragment reload
 * its bookings from the first page.
 */
package com.ixririx.vms.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Objects;
import logging.DebugLog;

class FacilityBookingApprovalFragment$1 extends BroadcastReceiver {
    public final FacilityBookingApprovalFragment fragment;

    public FacilityBookingApprovalFragment$1(final FacilityBookingApprovalFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        DebugLog.log(intent.getAction());

        // Objects.equals keeps a null action from throwing; clear is true to reset paging, and
        // showLoader is false so the reload happens quietly.
        if (Objects.equals(intent.getAction(), "com.ixririx.vms.refresh_booking_listing")) {
            this.fragment.loadBookings(true, false);
        }
    }
}
