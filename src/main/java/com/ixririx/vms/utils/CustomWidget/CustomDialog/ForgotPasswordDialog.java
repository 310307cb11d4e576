package com.ixririx.vms.utils.CustomWidget.CustomDialog;

import android.app.AlertDialog;
import android.text.Editable;

import com.ixririx.vms.databinding.DialogForgotPasswordBinding;
import com.ixririx.vms.utils.CommonUtilities;

import java.security.SecureRandom;

/**
 * Forgot-password dialog: the user types the account e-mail and, as a check against automated
 * requests, the verification code shown in the dialog (tempPassword). LoginActionHandler builds
 * it; ForgotPasswordClickListener checks the two fields.
 */
public class ForgotPasswordDialog {

    private static final String CODE_CHARS = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";

    public boolean cancelable;
    public DialogForgotPasswordBinding binding;
    public AlertDialog dialog;
    public String tempPassword;

    private final SecureRandom random = new SecureRandom();

    public final void initViews() {
        refresh();
    }

    /** Shows a new verification code and clears the one typed. */
    public final void refresh() {
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < 6; i++)
            code.append(CODE_CHARS.charAt(random.nextInt(CODE_CHARS.length())));
        tempPassword = code.toString();
        // If binding is not set yet, the failure is only logged, and tempPassword still holds the
        // new code.
        try {
            binding.textView.setText(tempPassword);
            binding.secondInput.setText("");
        } catch (Exception e) {
            CommonUtilities.logError("ForgotPasswordDialog");
        }
    }

    public final String getEmail() {
        return text(binding.firstInput.getText());
    }

    public final String getPassword() {
        return text(binding.secondInput.getText());
    }

    /**
     * A missing text counts as empty. Spaces around a typed or pasted code or e-mail are trimmed
     * before it is compared.
     */
    private static String text(Editable editable) {
        return editable == null ? "" : editable.toString().trim();
    }

    public final void dismiss() {
        if (dialog != null && dialog.isShowing())
            dialog.dismiss();
    }
}
