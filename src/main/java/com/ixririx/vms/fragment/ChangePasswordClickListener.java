/*
 * Checks the change-password dialog's three fields in a fixed order and, once every check passes,
 * starts a background request that sends the current and new passwords. The current password is
 * compared locally against the "password" value in the login manager's preferences, so a wrong
 * password is rejected before any request. Each failed check marks one field or switches one of
 * the dialog's two message texts, then returns, so only the first failure is shown per click. The
 * result goes to a UserProfileFragment$2 observer built with the new password, paired with a
 * UserProfileClickHandler built with code 2.
 */
package com.ixririx.vms.fragment;

import app.click.WebServiceCallable;
import app.listeners.UserProfileClickHandler;

import android.text.TextUtils;
import android.view.View;

import com.google.android.material.textfield.TextInputEditText;
import com.ixririx.vms.R;
import com.ixririx.vms.utils.ClickUtils;
import com.ixririx.vms.utils.CustomWidget.CustomDialog.LoadingProgress;
import com.ixririx.vms.utils.NetworkUtils;

import java.util.regex.Pattern;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Click handler for the change-password dialog button inside UserProfileFragment.
 */
public final class ChangePasswordClickListener implements View.OnClickListener {

    public final UserProfileFragment fragment;
    public final TextInputEditText currentPasswordInput;
    public final TextInputEditText newPasswordInput;
    public final TextInputEditText confirmPasswordInput;

    public ChangePasswordClickListener(
            UserProfileFragment fragment,
            TextInputEditText currentPasswordInput,
            TextInputEditText newPasswordInput,
            TextInputEditText confirmPasswordInput) {

        this.fragment = fragment;
        this.currentPasswordInput = currentPasswordInput;
        this.newPasswordInput = newPasswordInput;
        this.confirmPasswordInput = confirmPasswordInput;
    }

    @Override
    public final void onClick(View view) {
        // When ClickUtils.isDoubleClick(500L) returns true, the click does nothing at all, and
        // earlier errors are not cleared either.
        if (!ClickUtils.isDoubleClick(500L)) {

            // Errors from the previous attempt are cleared first, so only the failure found on
            // this click stays visible.
            currentPasswordInput.setError(null);
            newPasswordInput.setError(null);
            confirmPasswordInput.setError(null);

            // This can be null when nothing is stored under "password";
            // currentPassword.equals(null) is false, so every non-empty entry is then rejected as
            // invalid.
            String savedPassword = fragment.loginManager.preferences.getString("password", null);

            String currentPassword = currentPasswordInput.getText().toString();
            String newPassword = newPasswordInput.getText().toString();
            String confirmPassword = confirmPasswordInput.getText().toString();

            if (TextUtils.isEmpty(currentPassword)) {
                currentPasswordInput.setError(fragment.r().getString(R.string.field_required));
                currentPasswordInput.requestFocus();
                return;
            }

            if (!currentPassword.equals(savedPassword)) {
                currentPasswordInput.setError(fragment.r().getString(R.string.invalid_password));
                currentPasswordInput.requestFocus();
                return;
            }

            if (TextUtils.isEmpty(newPassword)) {
                newPasswordInput.setError(fragment.r().getString(R.string.field_required));
                newPasswordInput.requestFocus();
                return;
            }

            if (TextUtils.isEmpty(confirmPassword)) {
                confirmPasswordInput.setError(fragment.r().getString(R.string.field_required));
                confirmPasswordInput.requestFocus();
                return;
            }

            // A mismatch shows the mismatch text and hides the rule text, so the two messages
            // never show together.
            if (!newPassword.equals(confirmPassword)) {
                fragment.changePasswordDialog.binding.passwordMismatchText.setVisibility(View.VISIBLE);
                fragment.changePasswordDialog.binding.passwordRuleText.setVisibility(View.GONE);
                return;
            }

            // Password rule: at least 8 characters without whitespace, with a lowercase letter,
            // an uppercase letter, and a digit or special character.
            Pattern strongPasswordPattern = Pattern.compile(
                    "^(?=.*[a-z])(?=.*[A-Z])((?=.*[0-9])|(?=.*[~`!@#$%^&*\"()_+=':;{}<>,.?-]))(?=\\S+$).{8,}$");

            // newPassword already equals confirmPassword at this point, so both matches give the
            // same answer. For example, "abcdefg1" has no uppercase letter, so it fails and the
            // rule text is shown.
            if (!strongPasswordPattern.matcher(newPassword).matches() &&
                !strongPasswordPattern.matcher(confirmPassword).matches()) {
                fragment.changePasswordDialog.binding.passwordRuleText.setVisibility(View.VISIBLE);
                fragment.changePasswordDialog.binding.passwordMismatchText.setVisibility(View.GONE);
                return;
            }

            // The request runs only when fragment.w() returns true and the network check passes;
            // otherwise the click ends after validation.
            if (fragment.w() &&
                    NetworkUtils.checkNetworkOrShowError(fragment.T(), true)) {

                fragment.loadingProgress = new LoadingProgress(fragment.T());

                Y4.a disposables = fragment.disposables;
                // The task gets the current and new passwords and code 7. The chain is given the
                // io scheduler first and then the Android main-thread scheduler.
                WebServiceCallable task = new WebServiceCallable(fragment, currentPassword, newPassword, 7);
                i3.a observable = new f5.g_2(task).n(Schedulers.io()).k(AndroidSchedulers.mainThread());
                UserProfileClickHandler handler = new UserProfileClickHandler(fragment, 2);
                UserProfileFragment$2 observer = new UserProfileFragment$2(fragment, newPassword);
                // A NullPointerException from subscribing is rethrown unchanged; any other
                // Throwable is passed to A.e_2.h and its return value is thrown.
                try {
                    observable.l(new e5.c_2(observer, handler));
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    throw A.e_2.h(e, e, "Actually not, but can't throw other exceptions due to RS", e);
                }
                disposables.a(observer);
            }
        }
    }
}
