/*
 * Handles a request whose success message says contact information was shared. The success dialog
 * is built in onNext, right after the reload and the refresh flag, so it opens once for each
 * emitted result. onComplete only closes the progress indicator. onError logs
 * contactResult.message and uses contactResult for the session check.
 */
package com.ixririx.vms.fragment;

import logging.DebugLog;

import com.ixririx.vms.R;
import com.ixririx.vms.ViewModel.DataCacheViewModel;
import com.ixririx.vms.utils.CommonUtilities;
import com.ixririx.vms.utils.CustomWidget.CustomDialog.SimpleAppDialog;
import com.ixririx.vms.utils.WebServiceUtils.Result;

class VisitorDetailsFragment$12 extends W4.a {
    public final VisitorDetailsFragment fragment;
    
    public VisitorDetailsFragment$12(VisitorDetailsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
	public final void onComplete() {
        this.fragment.loadingProgress.dismiss();
    }

    @Override
	public final void onNext(Object object) {
        Result result = (Result) object;
        this.fragment.fetchVisitation(VisitorDetailsFragment.visitationId);
        DataCacheViewModel.getInstance().setRefreshing(true);
        // Each emitted result replaces the fragment's simpleDialog reference with a new dialog,
        // and an earlier one is not dismissed here.
        this.fragment.simpleDialog = new SimpleAppDialog(this.fragment.T());
        this.fragment.simpleDialog.setIcon(R.drawable.icon_success);
        this.fragment.simpleDialog.setMessage(this.fragment.r().getString(R.string.text_contact_information_share));
        this.fragment.simpleDialog.show();
    }

    @Override
	public final void onError(Throwable throwable) {
        Object[] arrayOfObject = new Object[1];
        arrayOfObject[0] = this.fragment.contactResult.message;
        DebugLog.log(arrayOfObject);
        this.fragment.loadingProgress.dismiss();
        if (this.fragment.contactResult.isInvalidSession()) {
            CommonUtilities.showConfirmDialog(this.fragment.T());
            return;
        }
        CommonUtilities.showGenericErrorToast(this.fragment.T());
    }
}
