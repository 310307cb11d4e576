package dialogs;

import android.view.View;

import com.ixririx.vms.utils.CustomWidget.CustomDialog.LoginActionDialog;

/**
 * First listeners of the saved-login actions dialog's two buttons (kind 0 and 1): both close the dialog. The
 * code that builds the dialog sets the working listeners over the ones it no longer needs.
 */
public final class LoginActionButtonListener implements View.OnClickListener {
    public final LoginActionDialog dialog;
    public final int kind;

    public LoginActionButtonListener(LoginActionDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // kind is never read, so both buttons behave alike. dialog.dialog must be set before a
        // tap, because it is dismissed without a null check.
        dialog.dialog.dismiss();
    }
}
