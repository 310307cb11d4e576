/*
 * Observer whose success path shows a message dialog: onNext replaces the fragment's simpleDialog
 * with a new SimpleAppDialog that has an icon and one fixed message, then shows it. onComplete
 * dismisses the progress. onError logs refreshResult's message and shows the invalid-session
 * dialog or a generic toast.
 */
package com.ixririx.vms.fragment;

import com.ixririx.vms.utils.CommonUtilities;
import com.ixririx.vms.utils.CustomWidget.CustomDialog.SimpleAppDialog;
import logging.DebugLog;

class VendorDetailsFragment$5 extends W4.a {
    public final VendorDetailsFragment this$0;

    public VendorDetailsFragment$5(VendorDetailsFragment this$0) {
        super(1);
        this.this$0 = this$0;
    }

    @Override
    public final void onComplete() {
        this.this$0.loadingProgress.dismiss();
    }

    @Override
    public final void onError(Throwable e) {
        DebugLog.debug(new Object[]{this.this$0.refreshResult.message});
        this.this$0.loadingProgress.dismiss();
        if (this.this$0.refreshResult.isInvalidSession()) {
            CommonUtilities.showConfirmDialog(this.this$0.T());
        } else {
            CommonUtilities.showGenericErrorToast(this.this$0.T());
        }
    }

    @Override
    public final void onNext(Object obj) {
        VendorDetailsFragment vendorDetailsFragment = this.this$0;
        // No button is set on this dialog, unlike the one $4 builds.
        vendorDetailsFragment.simpleDialog = new SimpleAppDialog(vendorDetailsFragment.T());
        this.this$0.simpleDialog.setIcon(2131165741);
        this.this$0.simpleDialog.setMessage(this.this$0.r().getString(2131821352));
        this.this$0.simpleDialog.show();
    }
}
