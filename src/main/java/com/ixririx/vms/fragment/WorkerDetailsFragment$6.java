/*
 * d() reloads the worker details, and b() dismisses the loading progress and shows a check-mark
 * dialog whose message depends on the status given at construction. onError logs the fragment's
 * cancelResult message, dismisses the loading progress, and shows either a confirm dialog for an
 * invalid session or a generic error toast. Unlike WorkerDetailsFragment$4 and $5, an error here
 * does not reload the details.
 */
package com.ixririx.vms.fragment;

import com.ixririx.vms.R;
import com.ixririx.vms.utils.CommonUtilities;
import com.ixririx.vms.utils.CustomWidget.CustomDialog.SimpleAppDialog;
import com.ixririx.vms.utils.WebServiceUtils.Result;
import logging.DebugLog;

class WorkerDetailsFragment$6 extends W4.a {
    public final WorkerDetailsFragment fragment;
    /**
     * Used only in b(), where it picks the dialog message.
     */
    public final String status;

    public WorkerDetailsFragment$6(WorkerDetailsFragment workerDetailsFragment, String status) {
        super(1);
        this.fragment = workerDetailsFragment;
        this.status = status;
    }

    @Override
    public final void d(Object o) {
        Result result = (Result) o;
        this.fragment.fetchWorkerDetails();
    }

    @Override
    public final void onError(Throwable e) {
        DebugLog.log(new Object[]{this.fragment.cancelResult.message});
        this.fragment.loadingProgress.dismiss();
        if (this.fragment.cancelResult.isInvalidSession()) {
            CommonUtilities.showConfirmDialog(this.fragment.T());
        } else {
            CommonUtilities.showGenericErrorToast(this.fragment.T());
        }
    }

    @Override
    public final void b() {
        this.fragment.loadingProgress.dismiss();
        // Each call creates a new SimpleAppDialog and replaces the fragment's simpleDialog.
        this.fragment.simpleDialog = new SimpleAppDialog(this.fragment.T());
        this.fragment.simpleDialog.setIcon(R.mipmap.ic_check_white_36dp);
        // The comparison ignores case, so "ack_noshow" also picks the no-show message; any other
        // status gets the can't-make-it message, and a null status throws NullPointerException.
        if (this.status.equalsIgnoreCase("ACK_NOSHOW")) {
            this.fragment.simpleDialog.setMessage(this.fragment.r().getString(R.string.msg_worker_no_show));
        } else {
            this.fragment.simpleDialog.setMessage(this.fragment.r().getString(R.string.msg_worker_cant_make_it));
        }
        this.fragment.simpleDialog.show();
    }
}
