/*
 * d() stores a HealthScreeningInput as the fragment's healthScreeningInput and then calls
 * fetchWorkerDetails. onError logs the fragment's saveResult message and dismisses the loading
 * progress. On an invalid session it shows a confirm dialog and stops; otherwise it shows a
 * generic error toast and still fetches the worker details. b() does nothing.
 */
package com.ixririx.vms.fragment;

import com.ixririx.vms.model.accountSettings.HealthScreeningInput;
import com.ixririx.vms.utils.CommonUtilities;

import java.util.ArrayList;
import logging.DebugLog;

class WorkerDetailsFragment$5 extends W4.a {
    public final WorkerDetailsFragment fragment;

    public WorkerDetailsFragment$5(WorkerDetailsFragment workerDetailsFragment) {
        super(1);
        this.fragment = workerDetailsFragment;
    }

    @Override
    public final void d(Object o) {
        // The cast requires d()'s argument to be a HealthScreeningInput; any other type throws
        // ClassCastException.
        HealthScreeningInput template = (HealthScreeningInput) o;
        this.fragment.healthScreeningInput = template;
        ArrayList inputList = template.extraFields;
        this.fragment.fetchWorkerDetails();
    }

    @Override
    public final void onError(Throwable e) {
        DebugLog.log(new Object[]{this.fragment.saveResult.message});
        this.fragment.loadingProgress.dismiss();
        // Only an invalid session skips fetchWorkerDetails. Any other failure keeps the previous
        // healthScreeningInput and loads details anyway.
        if (this.fragment.saveResult.isInvalidSession()) {
            CommonUtilities.showConfirmDialog(this.fragment.T());
            return;
        }
        CommonUtilities.showGenericErrorToast(this.fragment.T());
        this.fragment.fetchWorkerDetails();
    }

    @Override
    public final void b() {
    }
}
