/*
 * Stores the list received in onNext as the fragment's vaccineSettings, and onComplete does
 * nothing. onError logs extraResult.message and closes the progress indicator. It then shows the
 * confirm dialog for an invalid session, or a generic error toast otherwise.
 */
package com.ixririx.vms.fragment;

import logging.DebugLog;

import com.ixririx.vms.utils.CommonUtilities;

import java.util.ArrayList;

class VisitorDetailsFragment$3 extends W4.a {
    public final VisitorDetailsFragment fragment;
    
    public VisitorDetailsFragment$3(VisitorDetailsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
	public final void onComplete() {
    }

    @Override
	public final void onNext(Object object) {
        ArrayList result = (ArrayList) object;
        // A later emission replaces the earlier list, and the ArrayList is stored exactly as
        // received.
        this.fragment.vaccineSettings = result;
    }

    @Override
	public final void onError(Throwable throwable) {
        Object[] arrayOfObject = new Object[1];
        arrayOfObject[0] = this.fragment.extraResult.message;
        DebugLog.log(arrayOfObject);
        this.fragment.loadingProgress.dismiss();
        if (this.fragment.extraResult.isInvalidSession()) {
            CommonUtilities.showConfirmDialog(this.fragment.T());
            return;
        }
        CommonUtilities.showGenericErrorToast(this.fragment.T());
    }
}
