/*
 * Handles the outcome of sending an invitation: success shows the fragment's success dialog.
 * Failure dismisses the loading dialog and reports the error using the fragment's stored
 * sendInvitationResult rather than the thrown exception.
 */
package com.ixririx.vms.fragment;

import com.ixririx.vms.utils.CommonUtilities;
import com.ixririx.vms.utils.WebServiceUtils.Result;
import logging.DebugLog;

class ShareInvitationFragment$2 extends W4.a {

    public final ShareInvitationFragment fragment;

    public ShareInvitationFragment$2(ShareInvitationFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public void d(Object res) {

        Result sendInvitationResult= (Result) res;

        ShareInvitationFragment.showSuccessDialog(fragment);
    }

    @Override
    public void onError(Throwable e) {
        fragment.loadingProgress.dismiss();

        DebugLog.log(new Object[]{fragment.sendInvitationResult.message});

        // An invalid session gets the confirm dialog, and any other failure gets the generic error
        // toast.
        if (fragment.sendInvitationResult.isInvalidSession()) {
            CommonUtilities.showConfirmDialog(this.fragment.T());
        } else {
            CommonUtilities.showGenericErrorToast(this.fragment.T());
        }
    }

    @Override
    public void b() {
        fragment.loadingProgress.dismiss();
    }
}
