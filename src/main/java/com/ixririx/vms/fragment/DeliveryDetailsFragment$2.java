/*
 * Callbacks for a visitor request. On a result, onNext closes the blacklist and input dialogs if
 * they are open and schedules a FragmentTask to run two seconds later. On failure, onError closes
 * the loading dialog and shows the confirm dialog when the fragment's visitorResult marks the
 * session invalid, and a generic error toast otherwise. onComplete prepares a SimpleAppDialog with
 * an icon and subtitle and checks whether the fragment's visit contact and email are both set.
 */
package com.ixririx.vms.fragment;

import android.os.Handler;
import android.text.TextUtils;

import com.ixririx.vms.utils.CommonUtilities;
import com.ixririx.vms.utils.CustomWidget.CustomDialog.SimpleAppDialog;
import com.ixririx.vms.utils.WebServiceUtils.Result;
import logging.DebugLog;

class DeliveryDetailsFragment$2 extends W4.a {
    public final DeliveryDetailsFragment fragment;

    public DeliveryDetailsFragment$2(DeliveryDetailsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }


    @Override
    public void onError(Throwable th) {
        DebugLog.log(new Object[]{th.getMessage()});
        fragment.loadingDialog.dismiss();
        if (fragment.visitorResult.isInvalidSession()) {
            CommonUtilities.showConfirmDialog(fragment.requireActivity());
        } else {
            CommonUtilities.showGenericErrorToast(fragment.requireActivity());
        }
    }

    @Override
    public void onNext(Object obj) {
        Result result = (Result) obj;
        // Either dialog may never have been created, so each one is null-checked before it is
        // dismissed.
        if (fragment.blacklistDialog != null) {
            fragment.blacklistDialog.dismiss();
        }
        if (fragment.inputDialog != null) {
            fragment.inputDialog.dismiss();
        }
        // A Handler made without a looper argument is bound to the calling thread's looper, and
        // the task runs on it after 2000 ms.
        new Handler().postDelayed(new FragmentTask(this, 4), (long) 2000);
    }

    @Override
    public void onComplete() {
        String str = fragment.visitContact;
        String str2 = fragment.visitEmail;
        SimpleAppDialog simpleAppDialog = new SimpleAppDialog(fragment.requireActivity());
        simpleAppDialog.setIcon(2131165759);
        simpleAppDialog.setSubtitle(fragment.getResources().getString(2131821578));
        if (!TextUtils.isEmpty(str) && !TextUtils.isEmpty(str2)) {
            fragment.requireActivity().getResources().getString(2131821579);
            return;
        }
        fragment.requireActivity().getResources().getString(2131821579);
    }
}
