/*
 * Reacts to the forgot-password request: d closes the forgot-password dialog's inner dialog if it
 * is showing and reveals the reset-password link, onError either flags the email field or shows a
 * generic toast, and b only closes the loading dialog.
 */
package com.ixririx.vms.activity;

import android.view.View;

import com.ixririx.vms.R;
import com.ixririx.vms.utils.CommonUtilities;
import logging.DebugLog;

class ForgotPasswordCallback extends W4.a {

    public final LoginActivity activity;

    public ForgotPasswordCallback(LoginActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final void d(Object o) {
        // The inner dialog may not have been created yet, so it is checked for null before asking
        // whether it is showing.
        if (activity.forgotPasswordDialog.dialog != null) {
            if (activity.forgotPasswordDialog.dialog.isShowing())
                activity.forgotPasswordDialog.dialog.dismiss();
        }
        activity.binding.resetPasswordLink.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onError(Throwable e) {
        DebugLog.log(new Object[]{e.getMessage()});
        activity.loadingProgress.dismiss();
        // The message on the activity's forgotPasswordResult is matched ignoring case; the error
        // text and focus are set on the dialog's input layout before the dialog itself is
        // dismissed.
        if (activity.forgotPasswordResult.message.equalsIgnoreCase("Invalid Email.")) {
            activity.forgotPasswordDialog.binding.firstInputLayout.setError(activity.getResources().getString(R.string.textInvalidEmailInvalid));
            activity.forgotPasswordDialog.binding.firstInputLayout.requestFocus();
            activity.forgotPasswordDialog.dismiss();
        } else {
            CommonUtilities.showGenericErrorToast(activity);
        }
    }

    @Override
    public final void b() {
        activity.loadingProgress.dismiss();
    }
}
