/*
 * Handles a request that marks a visit using the action string it was given. onNext reloads the
 * visitation and sets the shared cache to refreshing. onComplete closes the progress indicator and
 * shows a success dialog. ACK_NOSHOW, matched in any case, shows the no-show text, and any other
 * action shows the left text. onError logs healthResult.message and uses healthResult for the
 * session check.
 */
package com.ixririx.vms.fragment;

import logging.DebugLog;

import com.ixririx.vms.R;
import com.ixririx.vms.ViewModel.DataCacheViewModel;
import com.ixririx.vms.utils.CommonUtilities;
import com.ixririx.vms.utils.CustomWidget.CustomDialog.SimpleAppDialog;
import com.ixririx.vms.utils.WebServiceUtils.Result;

class VisitorDetailsFragment$11 extends W4.a {
    public final VisitorDetailsFragment fragment;
    /**
     * Must be non-null, because onComplete calls equalsIgnoreCase on it.
     */
    public final String action;
    
    public VisitorDetailsFragment$11(VisitorDetailsFragment fragment, String string) {
        super(1);
        this.fragment = fragment;
        this.action = string;
    }

    @Override
	public final void onComplete() {
        this.fragment.loadingProgress.dismiss();
        this.fragment.simpleDialog = new SimpleAppDialog(this.fragment.T());
        this.fragment.simpleDialog.setIcon(R.drawable.icon_success);
        // For example "ack_noshow" also matches, while "LEFT" or any other text takes the else
        // branch.
        if (this.action.equalsIgnoreCase("ACK_NOSHOW")) {
            this.fragment.simpleDialog.setMessage(this.fragment.r().getString(R.string.text_marked_as_noshow));
        } else {
            this.fragment.simpleDialog.setMessage(this.fragment.r().getString(R.string.text_marked_as_left));
        }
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
        arrayOfObject[0] = this.fragment.healthResult.message;
        DebugLog.log(arrayOfObject);
        this.fragment.loadingProgress.dismiss();
        if (this.fragment.healthResult.isInvalidSession()) {
            CommonUtilities.showConfirmDialog(this.fragment.T());
            return;
        }
        CommonUtilities.showGenericErrorToast(this.fragment.T());
    }
}
