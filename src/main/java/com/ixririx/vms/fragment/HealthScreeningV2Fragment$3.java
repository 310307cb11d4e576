/*
 * Observer for a request that emits a WebServiceUtils Result, which has no effect here, so only
 * failures do anything. On error it logs the message held in the fragment's pendingResult. Using
 * that same object, it shows a confirmation dialog for an invalid session or a generic error toast
 * otherwise.
 */
package com.ixririx.vms.fragment;

import logging.DebugLog;

import com.ixririx.vms.utils.CommonUtilities;
import com.ixririx.vms.utils.WebServiceUtils.Result;

class HealthScreeningV2Fragment$3 extends W4.a {
    public final HealthScreeningV2Fragment fragment;

    public HealthScreeningV2Fragment$3(HealthScreeningV2Fragment healthScreeningV2Fragment) {
        super(1);
        this.fragment = healthScreeningV2Fragment;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onNext(Object obj) {
        Result result = (Result) obj;
    }

    @Override
    public final void onError(Throwable e) {
        Object[] objArr = new Object[1];
        HealthScreeningV2Fragment healthScreeningV2Fragment = this.fragment;
        // Details come from pendingResult, not from e, so they show whatever the fragment last
        // stored there.
        objArr[0] = healthScreeningV2Fragment.pendingResult.message;
        DebugLog.log(objArr);
        if (healthScreeningV2Fragment.pendingResult.isInvalidSession()) {
            CommonUtilities.showConfirmDialog(healthScreeningV2Fragment.T());
        } else {
            CommonUtilities.showGenericErrorToast(healthScreeningV2Fragment.T());
        }
    }
}
