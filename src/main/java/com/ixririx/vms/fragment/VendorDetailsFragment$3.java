/*
 * Observer for the call started by requestWorkerAction. On success it reloads the vendor details
 * and passes Boolean.TRUE to sharedInvitations on the DataCacheViewModel instance. On error it
 * logs actionResult's message, dismisses the progress and shows the session dialog or a generic
 * toast.
 */
package com.ixririx.vms.fragment;

import com.ixririx.vms.ViewModel.DataCacheViewModel;
import com.ixririx.vms.utils.CommonUtilities;
import logging.DebugLog;

class VendorDetailsFragment$3 extends W4.a {
    public final VendorDetailsFragment this$0;

    public VendorDetailsFragment$3(VendorDetailsFragment this$0) {
        super(1);
        this.this$0 = this$0;
    }

    @Override
    public final void onComplete() {
        this.this$0.loadingProgress.dismiss();
    }

    @Override
    public final void onError(Throwable e) {
        DebugLog.debug(new Object[]{this.this$0.actionResult.message});
        this.this$0.loadingProgress.dismiss();
        if (this.this$0.actionResult.isInvalidSession()) {
            CommonUtilities.showConfirmDialog(this.this$0.T());
        } else {
            CommonUtilities.showGenericErrorToast(this.this$0.T());
        }
    }

    @Override
    public final void onNext(Object obj) {
        // Starts a fresh loadVendorInfo request, which redraws the screen through a new $2
        // observer.
        this.this$0.loadVendorInfo();
        DataCacheViewModel.getInstance().sharedInvitations.j(Boolean.TRUE);
    }
}
