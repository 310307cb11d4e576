/*
 * Handles a request whose success message says a property was allocated to the visitor. onNext
 * reloads the visitation through the static visitationId and marks the shared DataCacheViewModel
 * as refreshing. onComplete closes the progress indicator and the appDialog, then shows a success
 * dialog with the visitor's name from visitationDetails. onError takes its log message and its
 * session check from the fragment's historyResult, not from the throwable.
 */
package com.ixririx.vms.fragment;

import logging.DebugLog;

import com.ixririx.vms.R;
import com.ixririx.vms.ViewModel.DataCacheViewModel;
import com.ixririx.vms.utils.CommonUtilities;
import com.ixririx.vms.utils.CustomWidget.CustomDialog.SimpleAppDialog;
import com.ixririx.vms.utils.WebServiceUtils.Result;

/**
 * Callback for the check-out request. The success dialog is built in onStart, and
 * onSuccess only reloads data.
 */
class VisitorDetailsFragment$10 extends W4.a {
    public final VisitorDetailsFragment fragment;
    
    public VisitorDetailsFragment$10(VisitorDetailsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
	public final void onComplete() {
        this.fragment.loadingProgress.dismiss();
        // Both the progress indicator and the check-out dialog are closed before the success
        // dialog opens over them.
        if (this.fragment.appDialog != null) this.fragment.appDialog.dismiss();
        this.fragment.simpleDialog = new SimpleAppDialog(this.fragment.T());
        this.fragment.simpleDialog.setIcon(R.drawable.icon_success);
        // String.replace swaps every [name] for visitorName, which has to be non-null by the time
        // onComplete runs.
        this.fragment.simpleDialog.setMessage(this.fragment.r().getString(R.string.text_du_successfully_allocated_property).replace("[name]", this.fragment.visitationDetails.visitorName));
        this.fragment.simpleDialog.show();
    }

    @Override
	public final void onNext(Object object) {
        Result result = (Result) object;
        this.fragment.fetchVisitation(VisitorDetailsFragment.visitationId);
        DataCacheViewModel.getInstance().setRefreshing(true);
    }

    @Override
	public final void onError(Throwable throwable) {
        Object[] arrayOfObject = new Object[1];
        arrayOfObject[0] = this.fragment.historyResult.message;
        DebugLog.log(arrayOfObject);
        this.fragment.loadingProgress.dismiss();
        // An invalid session gets the confirm dialog and returns early, so the generic toast only
        // appears for other failures.
        if (this.fragment.historyResult.isInvalidSession()) {
            CommonUtilities.showConfirmDialog(this.fragment.T());
            return;
        }
        CommonUtilities.showGenericErrorToast(this.fragment.T());
    }
}
