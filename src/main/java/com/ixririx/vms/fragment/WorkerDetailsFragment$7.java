/*
 * d() reloads the worker details and then shows a check-mark dialog with the vendor check-in
 * success message; b() dismisses the loading progress. onError logs the fragment's checkinResult
 * message, dismisses the loading progress, and shows either a confirm dialog for an invalid
 * session or a generic error toast, without reloading.
 */
package com.ixririx.vms.fragment;

import com.ixririx.vms.R;
import com.ixririx.vms.utils.CommonUtilities;
import com.ixririx.vms.utils.CustomWidget.CustomDialog.SimpleAppDialog;
import com.ixririx.vms.utils.WebServiceUtils.Result;
import logging.DebugLog;

class WorkerDetailsFragment$7 extends W4.a {
    public final WorkerDetailsFragment fragment;

    public WorkerDetailsFragment$7(WorkerDetailsFragment workerDetailsFragment) {
        super(1);
        this.fragment = workerDetailsFragment;
    }

    @Override
    public final void d(Object o) {
        Result result = (Result) o;
        // The details reload is started before the dialog is built, and the loading progress is
        // not dismissed here but in b().
        this.fragment.fetchWorkerDetails();
        // A new SimpleAppDialog replaces the fragment's simpleDialog on every call.
        this.fragment.simpleDialog = new SimpleAppDialog(this.fragment.T());
        this.fragment.simpleDialog.setIcon(R.mipmap.ic_check_white_36dp);
        this.fragment.simpleDialog.setMessage(this.fragment.r().getString(R.string.msg_checkin_vendor_successfully));
        this.fragment.simpleDialog.show();
    }

    @Override
    public final void onError(Throwable e) {
        DebugLog.log(new Object[]{this.fragment.checkinResult.message});
        this.fragment.loadingProgress.dismiss();
        // An invalid session gets the confirm dialog; every other failure gets the generic toast.
        if (this.fragment.checkinResult.isInvalidSession()) {
            CommonUtilities.showConfirmDialog(this.fragment.T());
        } else {
            CommonUtilities.showGenericErrorToast(this.fragment.T());
        }
    }

    @Override
    public final void b() {
        this.fragment.loadingProgress.dismiss();
    }
}
