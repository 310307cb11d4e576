/*
 * Handles the outcome of resending an invitation: success shows the fragment's success dialog.
 * Failure dismisses the loading dialog and reports the error using the fragment's stored
 * resendInvitationResult rather than the thrown exception.
 */
package com.ixririx.vms.fragment;

import com.ixririx.vms.utils.CommonUtilities;
import com.ixririx.vms.utils.WebServiceUtils.Result;
import logging.DebugLog;

class ShareInvitationFragment$3 extends W4.a {

    public final ShareInvitationFragment fragment;

    public ShareInvitationFragment$3(ShareInvitationFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public void d(Object res) {

        Result resendInvitationResult= (Result) res;

        ShareInvitationFragment.showSuccessDialog(fragment);
    }

    @Override
    public void onError(Throwable e) {
        fragment.loadingProgress.dismiss();

        DebugLog.log(new Object[]{fragment.resendInvitationResult.message});

        // An invalid session gets the confirm dialog, and any other failure gets the generic error
        // toast.
        if (fragment.resendInvitationResult.isInvalidSession()) {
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
