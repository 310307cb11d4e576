package dialogs;

import android.view.View;

import com.ixririx.vms.utils.CustomWidget.CustomDialog.ForgotPasswordDialog;

/**
 * First listeners of the forgot-password dialog's two buttons (kind 0 and 1): both close the dialog. The
 * code that builds the dialog sets the working listeners over the ones it no longer needs.
 */
public final class ForgotPasswordDialogListener implements View.OnClickListener {
    public final ForgotPasswordDialog dialog;
    public final int kind;

    public ForgotPasswordDialogListener(ForgotPasswordDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // kind is never read. dismiss checks the dialog itself, so a tap before the dialog is
        // shown or after it closes does nothing.
        dialog.dismiss();
    }
}
