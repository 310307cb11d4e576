/*
 * Inflates the change-password dialog without a parent and confirms that each required view is
 * there before wrapping them in a holder. The lookups are nested, so each runs only after the one
 * before it succeeded. The shared id variable holds the id being looked up, so the first missing
 * view is the one named in the NullPointerException. Three toggle icons, the button row,
 * llOldPassword and three TextInputLayouts are required but not kept. The root TelescopeLayout
 * fills two fields.
 */
package com.ixririx.vms.databinding;

import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.google.android.gms.internal.measurement.x1;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.welnoro.telescope.TelescopeLayout;
import com.ixririx.vms.R;

public final class DialogChangePasswordBinding {
    public final AppCompatButton cancelButton;

    public final AppCompatButton confirmButton;

    public final TextInputEditText currentPasswordInput;

    public final TextInputEditText newPasswordInput;

    public final TextInputEditText confirmPasswordInput;

    public final LinearLayout oldPasswordLayout;

    public final LinearLayout newPasswordLayout;

    /**
     * Filled by inflate from the view with id llContent.
     */
    public final LinearLayout confirmPasswordLayout;
    /**
     * When built by inflate, this is the same object as rootView.
     */
    public final TelescopeLayout formLayout;

    /**
     * Set by inflate from the view with id tvNewPassword.
     */
    public final TextView passwordRuleText;

    /**
     * Set by inflate from the view with id tvOldPassword.
     */
    public final TextView passwordMismatchText;

    public final TelescopeLayout rootView;

    /**
     * Stores every argument as given with no checks; inflate is the path that guarantees non-null
     * views.
     */
    public DialogChangePasswordBinding(TelescopeLayout rootView, AppCompatButton cancelButton, AppCompatButton confirmButton, TextInputEditText currentPasswordInput, TextInputEditText newPasswordInput, TextInputEditText confirmPasswordInput, LinearLayout oldPasswordLayout, LinearLayout newPasswordLayout, LinearLayout confirmPasswordLayout, TelescopeLayout formLayout, TextView passwordRuleText, TextView passwordMismatchText) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.currentPasswordInput = currentPasswordInput;
        this.newPasswordInput = newPasswordInput;
        this.confirmPasswordInput = confirmPasswordInput;
        this.oldPasswordLayout = oldPasswordLayout;
        this.newPasswordLayout = newPasswordLayout;
        this.confirmPasswordLayout = confirmPasswordLayout;
        this.formLayout = formLayout;
        this.passwordRuleText = passwordRuleText;
        this.passwordMismatchText = passwordMismatchText;
    }

    /**
     * With a null parent, inflate returns the layout's own root view, which is cast later, so the
     * top element must be a TelescopeLayout.
     */
    public static DialogChangePasswordBinding inflate(LayoutInflater inflater) {
        var root = inflater.inflate(R.layout.dialog_change_password, null, false);
        // Assigned inline in every lookup up to layoutConfirmPassword and on its own line for the
        // three headers, so the throw always reports the lookup that just failed.
        int id;
        {
            // Lookups run in the order written, so if both buttons are missing only cancelButton
            // is named.
            var cancelButton = (AppCompatButton) x1.c(root, id = R.id.cancelButton);
            if (cancelButton != null) {
                var confirmButton = (AppCompatButton) x1.c(root, id = R.id.confirmButton);
                if (confirmButton != null) {
                    // The field currentPasswordInput is filled from the view with id
                    // oldPasswordInput.
                    var currentPasswordInput = (TextInputEditText) x1.c(root, id = R.id.oldPasswordInput);
                    if (currentPasswordInput != null) {
                        var newPasswordInput = (TextInputEditText) x1.c(root, id = R.id.newPasswordInput);
                        if (newPasswordInput != null) {
                            var confirmPasswordInput = (TextInputEditText) x1.c(root, id = R.id.confirmPasswordInput);
                            if (confirmPasswordInput != null) {
                                // The three toggle icons are required by this check but not stored
                                // in the holder; a layout without any one of them cannot be
                                // inflated through this method.
                                var ivPasswordToggle = (ImageView) x1.c(root, id = R.id.ivPasswordToggle);
                                if (ivPasswordToggle != null) {
                                    var ivPasswordToggle1 = (ImageView) x1.c(root, id = R.id.ivPasswordToggle1);
                                    if (ivPasswordToggle1 != null) {
                                        var ivPasswordToggle2 = (ImageView) x1.c(root, id = R.id.ivPasswordToggle2);
                                        if (ivPasswordToggle2 != null) {
                                            // The button row is required but not stored.
                                            var llButtons = (LinearLayout) x1.c(root, id = R.id.llButtons);
                                            if (llButtons != null) {
                                                var oldPasswordLayout = (LinearLayout) x1.c(root, id = R.id.oldPasswordLayout);
                                                if (oldPasswordLayout != null) {
                                                    var newPasswordLayout = (LinearLayout) x1.c(root, id = R.id.newPasswordLayout);
                                                    if (newPasswordLayout != null) {
                                                        var confirmPasswordLayout = (LinearLayout) x1.c(root, id = R.id.llContent);
                                                        if (confirmPasswordLayout != null) {
                                                            // llOldPassword, like the button row, is checked and
                                                            // then dropped.
                                                            var llOldPassword = (LinearLayout) x1.c(root, id = R.id.llOldPassword);
                                                            if (llOldPassword != null) {
                                                                // layoutNewPassword is reused for three
                                                                // TextInputLayout checks, in the order new, old,
                                                                // confirm; each result is discarded once it proves
                                                                // non-null.
                                                                var layoutNewPassword = (TextInputLayout) x1.c(root, id = R.id.layoutNewPassword);
                                                                if (layoutNewPassword != null) {
                                                                    layoutNewPassword = (TextInputLayout) x1.c(root, id = R.id.layoutOldPassword);
                                                                    if (layoutNewPassword != null) {
                                                                        layoutNewPassword = (TextInputLayout) x1.c(root, id = R.id.layoutConfirmPassword);
                                                                        if (layoutNewPassword != null) {
                                                                            // The cast runs only after all earlier lookups
                                                                            // succeed, so a root of another type surfaces as
                                                                            // ClassCastException only for an otherwise complete
                                                                            // layout.
                                                                            var dialogLayout = (TelescopeLayout) root;

                                                                            // tvHeader is checked but not kept; the two header
                                                                            // views after it become passwordRuleText and
                                                                            // passwordMismatchText.
                                                                            id = R.id.tvHeader;
                                                                            var tvHeader = (TextView) x1.c(root, id);
                                                                            if (tvHeader != null) {
                                                                                id = R.id.tvNewPassword;
                                                                                var tvNewPassword = (TextView) x1.c(root, id);
                                                                                if (tvNewPassword != null) {
                                                                                    id = R.id.tvOldPassword;
                                                                                    var tvOldPassword = (TextView) x1.c(root, id);
                                                                                    if (tvOldPassword != null) {
                                                                                        // dialogLayout is passed twice, as rootView and as
                                                                                        // formLayout.
                                                                                        return new DialogChangePasswordBinding(dialogLayout, cancelButton, confirmButton, currentPasswordInput,
                                                                                                newPasswordInput, confirmPasswordInput, oldPasswordLayout, newPasswordLayout, confirmPasswordLayout,
                                                                                                dialogLayout, tvNewPassword, tvOldPassword);
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, with every view present except ivPasswordToggle1, the walk stops right
        // after ivPasswordToggle, id equals R.id.ivPasswordToggle1, and the message names that
        // resource.
        var missingId = root.getResources().getResourceName(id);
        // concat joins the fixed prefix and the resource name, so each missing view produces one
        // message, always as a NullPointerException.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
