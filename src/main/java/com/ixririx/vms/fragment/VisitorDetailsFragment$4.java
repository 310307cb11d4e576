/*
 * Stores the HealthScreeningInput received in onNext as the fragment's healthScreeningSettings,
 * and onComplete does nothing. onError logs footageResult.message and closes the progress
 * indicator. It then shows the confirm dialog on an invalid session, or a generic toast otherwise.
 */
package com.ixririx.vms.fragment;

import logging.DebugLog;

import com.ixririx.vms.model.accountSettings.HealthScreeningInput;
import com.ixririx.vms.utils.CommonUtilities;

import java.util.ArrayList;

class VisitorDetailsFragment$4 extends W4.a {
    public final VisitorDetailsFragment fragment;
    
    public VisitorDetailsFragment$4(VisitorDetailsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
	public final void onComplete() {
    }

    @Override
	public final void onNext(Object object) {
        // The cast throws ClassCastException if the emitted object is of another type.
        HealthScreeningInput input = (HealthScreeningInput) object;
        this.fragment.healthScreeningSettings = input;
        ArrayList extraFields = input.extraFields;
    }

    @Override
	public final void onError(Throwable throwable) {
        Object[] arrayOfObject = new Object[1];
        arrayOfObject[0] = this.fragment.footageResult.message;
        DebugLog.log(arrayOfObject);
        this.fragment.loadingProgress.dismiss();
        // The early return stops the generic toast from also showing for an invalid session.
        if (this.fragment.footageResult.isInvalidSession()) {
            CommonUtilities.showConfirmDialog(this.fragment.T());
            return;
        }
        CommonUtilities.showGenericErrorToast(this.fragment.T());
    }
}
