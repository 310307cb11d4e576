/*
 * Receives location updates for the lift access screen: each new fix is handed to the owning
 * fragment's distance check and then logged, a disabled provider logs a null location, and status
 * or provider-enabled events are ignored.
 */
package com.ixririx.vms.fragment;

import logging.DebugLog;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

class LiftAccessFragment$1 implements LocationListener {
    public final LiftAccessFragment fragment;

    public LiftAccessFragment$1(LiftAccessFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLocationChanged(Location location) {
        // checkDistance reads the fragment's geolocation, so that must be set before updates
        // arrive.
        LiftAccessFragment fragment = this.fragment;
        fragment.checkDistance(location);
        Object[] objArr = new Object[0];
        DebugLog.log(objArr);
    }

    @Override
    public final void onProviderDisabled(String str) {
        Location location = null;
        LiftAccessFragment.logLocation(location);
    }

    @Override
    public final void onStatusChanged(String str, int i, Bundle bundle) {
    }

    @Override
    public final void onProviderEnabled(String str) {
    }
}
