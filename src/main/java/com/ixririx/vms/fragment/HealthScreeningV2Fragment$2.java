/*
 * Observer for a request that emits a list of vaccine settings. On success it stores the list on
 * the fragment; on success or failure it then calls fetchData, so the next load step runs either
 * way. On failure it also logs a message and shows a dialog or a toast, both chosen from the
 * fragment's previousResult rather than from the Throwable.
 */
package com.ixririx.vms.fragment;

import logging.DebugLog;

import com.ixririx.vms.utils.CommonUtilities;

import java.util.ArrayList;

class HealthScreeningV2Fragment$2 extends W4.a {
    public final HealthScreeningV2Fragment fragment;

    public HealthScreeningV2Fragment$2(HealthScreeningV2Fragment healthScreeningV2Fragment) {
        super(1);
        this.fragment = healthScreeningV2Fragment;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onNext(Object obj) {
        ArrayList arrayList = (ArrayList) obj;
        HealthScreeningV2Fragment healthScreeningV2Fragment = this.fragment;
        healthScreeningV2Fragment.vaccineSettings = arrayList;
        HealthScreeningV2Fragment.fetchData(healthScreeningV2Fragment);
    }

    @Override
    public final void onError(Throwable e) {
        Object[] objArr = new Object[1];
        HealthScreeningV2Fragment healthScreeningV2Fragment = this.fragment;
        objArr[0] = healthScreeningV2Fragment.previousResult.message;
        DebugLog.log(objArr);
        // fetchData runs before the error UI, so loading goes on even without settings, and
        // vaccineSettings keeps whatever value it had.
        HealthScreeningV2Fragment.fetchData(healthScreeningV2Fragment);
        // An invalid session gets the confirmation dialog; any other failure gets the generic
        // error toast.
        if (healthScreeningV2Fragment.previousResult.isInvalidSession()) {
            CommonUtilities.showConfirmDialog(healthScreeningV2Fragment.T());
        } else {
            CommonUtilities.showGenericErrorToast(healthScreeningV2Fragment.T());
        }
    }
}
