/*
 * Callbacks for the health-screening settings request. onNext stores the returned input on the
 * fragment as healthScreeningSettings, and onComplete closes the loading dialog. onError closes it
 * too, then shows the confirm dialog when the fragment's checkinResult marks the session invalid,
 * and a generic error toast otherwise, without inspecting the thrown error itself.
 */
package com.ixririx.vms.fragment;

import com.ixririx.vms.model.accountSettings.HealthScreeningInput;
import com.ixririx.vms.utils.CommonUtilities;

import java.util.ArrayList;
import logging.DebugLog;

class DeliveryDetailsFragment$9 extends W4.a {
    public final DeliveryDetailsFragment fragment;

    public DeliveryDetailsFragment$9(DeliveryDetailsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }


    @Override
    public void onError(Throwable th) {
        DebugLog.log(new Object[]{fragment.checkinResult.message});
        fragment.loadingDialog.dismiss();
        if (fragment.checkinResult.isInvalidSession()) {
            CommonUtilities.showConfirmDialog(fragment.requireActivity());
        } else {
            CommonUtilities.showGenericErrorToast(fragment.requireActivity());
        }
    }

    @Override
    public void onNext(Object obj) {
        HealthScreeningInput healthScreeningInput = (HealthScreeningInput) obj;
        fragment.healthScreeningSettings = healthScreeningInput;
        ArrayList arrayList = healthScreeningInput.extraFields;
    }

    @Override
    public void onComplete() {
        fragment.loadingDialog.dismiss();
    }
}
