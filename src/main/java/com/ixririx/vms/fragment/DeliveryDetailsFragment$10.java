/*
 * Callbacks for a request that yields the vaccine settings list: onNext stores the list on the
 * fragment, and onError closes the loading dialog and shows either the confirm dialog or a generic
 * error toast.
 */
package com.ixririx.vms.fragment;

import com.ixririx.vms.utils.CommonUtilities;

import java.util.ArrayList;
import logging.DebugLog;

class DeliveryDetailsFragment$10 extends W4.a {
    public final DeliveryDetailsFragment fragment;

    public DeliveryDetailsFragment$10(DeliveryDetailsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }


    @Override
    public void onError(Throwable th) {
        DebugLog.log(new Object[]{fragment.healthResult.message});
        fragment.loadingDialog.dismiss();
        // The branch is chosen from the fragment's stored healthResult, not from the thrown error.
        if (fragment.healthResult.isInvalidSession()) {
            CommonUtilities.showConfirmDialog(fragment.requireActivity());
        } else {
            CommonUtilities.showGenericErrorToast(fragment.requireActivity());
        }
    }

    @Override
    public void onNext(Object obj) {
        ArrayList arrayList = (ArrayList) obj;
        fragment.vaccineSettings = arrayList;
    }

    @Override
    public void onComplete() {
    }
}
