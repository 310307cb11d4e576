/*
 * Observes one upload started by e0; each e0 call creates its own instance. Success and completion
 * do nothing. An error logs photoResult's message, dismisses the loading dialog and shows the
 * confirm dialog for an invalid session.
 */
package com.ixririx.vms.fragment;

import logging.DebugLog;

import com.ixririx.vms.utils.CommonUtilities;
import com.ixririx.vms.utils.WebServiceUtils.Result;

class CheckInPersonalDetailsFragment$7 extends W4.a {
    public final CheckInPersonalDetailsFragment fragment;

    public CheckInPersonalDetailsFragment$7(CheckInPersonalDetailsFragment fragment) {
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
        DebugLog.log(new Object[]{this.fragment.photoResult.message});
        this.fragment.loadingProgress.dismiss();
        if (this.fragment.photoResult.isInvalidSession()) {
            CommonUtilities.showConfirmDialog(this.fragment.T());
        }

    }
}
