/*
 * After a successful request, onNext closes up to three input and reason dialogs the fragment may
 * hold. It then reloads the visitation with the static visitationId and marks the shared
 * DataCacheViewModel as refreshing. onComplete does nothing. onError logs the throwable's message,
 * closes the progress indicator and shows the session confirm dialog or a generic toast, depending
 * on visitorResult.
 */
package com.ixririx.vms.fragment;

import logging.DebugLog;

import com.ixririx.vms.ViewModel.DataCacheViewModel;
import com.ixririx.vms.utils.CommonUtilities;
import com.ixririx.vms.utils.CustomWidget.CustomDialog.BlacklistReasonDialog;
import com.ixririx.vms.utils.CustomWidget.CustomDialog.SingleInputDialog;
import com.ixririx.vms.utils.WebServiceUtils.Result;

class VisitorDetailsFragment$6 extends W4.a {
    public final VisitorDetailsFragment fragment;
    
    public VisitorDetailsFragment$6(VisitorDetailsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
	public final void onComplete() {
    }

    @Override
	public final void onNext(Object object) {
        Result result = (Result) object;
        // Each dialog field may be null when that dialog was never opened, hence the null checks
        // before dismiss.
        SingleInputDialog inputDialog = this.fragment.inputDialog;
        if (inputDialog != null) {
            inputDialog.dismiss();
        }
        BlacklistReasonDialog blacklistReasonDialog = this.fragment.blacklistReasonDialog;
        if (blacklistReasonDialog != null) {
            blacklistReasonDialog.dismiss();
        }
        SingleInputDialog secondInputDialog = this.fragment.secondInputDialog;
        if (secondInputDialog != null) {
            secondInputDialog.dismiss();
        }
        // The reload starts only after all open dialogs are closed.
        this.fragment.fetchVisitation(VisitorDetailsFragment.visitationId);
        DataCacheViewModel.getInstance().setRefreshing(true);
    }

    @Override
	public final void onError(Throwable throwable) {
        Object[] arrayOfObject = new Object[1];
        arrayOfObject[0] = throwable.getMessage();
        DebugLog.log(arrayOfObject);
        this.fragment.loadingProgress.dismiss();
        // visitorResult, not the throwable, decides whether the session prompt appears.
        if (this.fragment.visitorResult.isInvalidSession()) {
            CommonUtilities.showConfirmDialog(this.fragment.T());
            return;
        }
        CommonUtilities.showGenericErrorToast(this.fragment.T());
    }
}
