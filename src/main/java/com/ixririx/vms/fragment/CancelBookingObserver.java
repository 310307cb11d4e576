/*
 * Handles the outcome of a request made for a FacilityBookingDetailsFragment. A response reloads
 * the fragment's booking, dismisses its inputDialog and broadcasts the booking listing refresh
 * action. Completion and error both dismiss its loading progress, and an error shows either the
 * confirm dialog for an invalid session or a generic toast, depending on the fragment's
 * cancelResult.
 */
package com.ixririx.vms.fragment;

import logging.DebugLog;

import android.content.Intent;

import com.ixririx.vms.utils.CommonUtilities;
import com.ixririx.vms.utils.WebServiceUtils.Result;

import app.receiver.LocalBroadcastHelper;

class CancelBookingObserver extends W4.a {
    public final FacilityBookingDetailsFragment fragment;

    public CancelBookingObserver(FacilityBookingDetailsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final void onError(Throwable throwable) {
        // Logs cancelResult's message and checks it for an invalid session; it must be set by then.
        DebugLog.log(new Object[]{fragment.cancelResult.message});
        fragment.loadingProgress.dismiss();
        if (fragment.cancelResult.isInvalidSession()) {
            CommonUtilities.showConfirmDialog(fragment.requireActivity());
        } else {
            CommonUtilities.showGenericErrorToast(fragment.requireActivity());
        }
    }

    @Override
    public final void onNext(Object response) {
        Result result = (Result) response;
        fragment.reloadData();
        fragment.inputDialog.dismiss();

        // The fragment's refreshReceiver filters on this same action.
        LocalBroadcastHelper.getInstance(fragment.requireActivity()).sendBroadcast(new Intent("com.ixririx.vms.refresh_booking_listing"));
    }

    @Override
    public final void onComplete() {
        fragment.loadingProgress.dismiss();
    }
}
