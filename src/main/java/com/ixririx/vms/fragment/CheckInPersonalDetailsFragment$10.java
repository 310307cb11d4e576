/*
 * Observes the request that $9 starts when the current time falls outside operation hours. Only
 * the error path acts: it logs the message in the fragment's checkInResult, dismisses the loading
 * dialog and, for an invalid session, shows the confirm dialog.
 */
package com.ixririx.vms.fragment;

import logging.DebugLog;

import com.ixririx.vms.utils.CommonUtilities;
import com.ixririx.vms.utils.WebServiceUtils.Result;

class CheckInPersonalDetailsFragment$10 extends W4.a {
    public final CheckInPersonalDetailsFragment fragment;

    public CheckInPersonalDetailsFragment$10(CheckInPersonalDetailsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onNext(final Object o) {
        Result result = (Result) o;
    }

    @Override
    public final void onError(final Throwable e) {
        DebugLog.log(new Object[]{this.fragment.checkInResult.message});
        this.fragment.loadingProgress.dismiss();
        if (this.fragment.checkInResult.isInvalidSession()) {
            CommonUtilities.showConfirmDialog(this.fragment.T());
        }

    }
}
