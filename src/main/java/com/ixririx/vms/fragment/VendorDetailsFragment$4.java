/*
 * Observer for checkInOutWorker. It keeps the action and the worker's name so that, once the call
 * completes, a SimpleAppDialog can report the result. onNext ignores the value. onError logs
 * workerActionResult's message and shows either the invalid-session dialog or a generic toast.
 */
package com.ixririx.vms.fragment;

import app.listeners.VendorDetailsClickListener;

import com.ixririx.vms.utils.CommonUtilities;
import com.ixririx.vms.utils.CustomWidget.CustomDialog.SimpleAppDialog;
import logging.DebugLog;

class VendorDetailsFragment$4 extends W4.a {
    public final VendorDetailsFragment this$0;
    public final String val$action;
    public final String val$name;

    public VendorDetailsFragment$4(VendorDetailsFragment this$0, String str, String str2) {
        super(1);
        this.this$0 = this$0;
        this.val$action = str;
        this.val$name = str2;
    }

    @Override
    public final void onComplete() {
        this.this$0.loadingProgress.dismiss();
        // Any action other than CHECKIN or CHECKOUT (in any case) only dismisses the progress, and
        // no dialog is built.
        if (this.val$action.equalsIgnoreCase("CHECKIN") || this.val$action.equalsIgnoreCase("CHECKOUT")) {
            this.this$0.simpleDialog = new SimpleAppDialog(this.this$0.T());
            this.this$0.simpleDialog.setIcon(2131165741);
            if (this.val$action.equalsIgnoreCase("CHECKIN")) {
                this.this$0.simpleDialog.setSubtitle(this.this$0.r().getString(2131820969));
                // [WorkerName] in the template is replaced by val$name. Check-in and check-out use
                // separate subtitle and message strings.
                this.this$0.simpleDialog.setMessage(this.this$0.r().getString(2131821624).replace("[WorkerName]", this.val$name));
            } else if (this.val$action.equalsIgnoreCase("CHECKOUT")) {
                this.this$0.simpleDialog.setSubtitle(this.this$0.r().getString(2131820970));
                this.this$0.simpleDialog.setMessage(this.this$0.r().getString(2131821625).replace("[WorkerName]", this.val$name));
            }
            // The only button uses VendorDetailsClickListener with mode 5. simpleDialog on the
            // fragment is replaced on each completion.
            this.this$0.simpleDialog.setPositiveButton(this.this$0.r().getString(2131821279), new VendorDetailsClickListener(this.this$0, 5));
            this.this$0.simpleDialog.show();
        }
    }

    @Override
    public final void onError(Throwable e) {
        DebugLog.debug(new Object[]{this.this$0.workerActionResult.message});
        this.this$0.loadingProgress.dismiss();
        if (this.this$0.workerActionResult.isInvalidSession()) {
            CommonUtilities.showConfirmDialog(this.this$0.T());
        } else {
            CommonUtilities.showGenericErrorToast(this.this$0.T());
        }
    }

    @Override
    public final void onNext(Object obj) {
    }
}
