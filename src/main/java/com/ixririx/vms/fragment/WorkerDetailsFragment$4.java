/*
 * d() stores an ArrayList as the fragment's vaccineSettings and then calls
 * WorkerDetailsFragment.requestWorkerDetails. onError logs the fragment's logResult message and
 * dismisses the loading progress. On an invalid session it shows a confirm dialog; otherwise it
 * shows a generic error toast and still requests the worker details. b() does nothing.
 */
package com.ixririx.vms.fragment;

import com.ixririx.vms.utils.CommonUtilities;

import java.util.ArrayList;
import logging.DebugLog;

class WorkerDetailsFragment$4 extends W4.a {
    public final WorkerDetailsFragment fragment;

    public WorkerDetailsFragment$4(WorkerDetailsFragment workerDetailsFragment) {
        super(1);
        this.fragment = workerDetailsFragment;
    }

    @Override
    public final void d(Object o) {
        ArrayList vaList = (ArrayList) o;
        this.fragment.vaccineSettings = vaList;
        WorkerDetailsFragment.requestWorkerDetails(this.fragment);
    }

    @Override
    public final void onError(Throwable e) {
        // The logged message comes from the fragment's logResult field, not from e.
        DebugLog.log(new Object[]{this.fragment.logResult.message});
        this.fragment.loadingProgress.dismiss();
        // An invalid session stops here without requesting details. Any other error goes on to
        // requestWorkerDetails with vaccineSettings left unchanged.
        if (this.fragment.logResult.isInvalidSession()) {
            CommonUtilities.showConfirmDialog(this.fragment.T());
            return;
        }
        CommonUtilities.showGenericErrorToast(this.fragment.T());
        WorkerDetailsFragment.requestWorkerDetails(this.fragment);
    }

    @Override
    public final void b() {
    }
}
