/*
 * Observes one attachment-delete request started by $6, with one instance per id. Only the error
 * path acts: it logs deleteAttachmentResult's message, dismisses the loading dialog and shows the
 * confirm dialog when the session is invalid.
 */
package com.ixririx.vms.fragment;

import logging.DebugLog;

import com.ixririx.vms.utils.CommonUtilities;
import com.ixririx.vms.utils.WebServiceUtils.Result;

class CheckInPersonalDetailsFragment$8 extends W4.a {
    public final CheckInPersonalDetailsFragment fragment;

    public CheckInPersonalDetailsFragment$8(CheckInPersonalDetailsFragment fragment) {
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
        DebugLog.log(new Object[]{this.fragment.deleteAttachmentResult.message});
        this.fragment.loadingProgress.dismiss();
        if (this.fragment.deleteAttachmentResult.isInvalidSession()) {
            CommonUtilities.showConfirmDialog(this.fragment.T());
        }

    }
}
