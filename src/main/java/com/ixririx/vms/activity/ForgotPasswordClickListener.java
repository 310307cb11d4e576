/*
 * Validates the forgot-password dialog on a click and, once every check passes, sends a request
 * that carries only the email. The values are read from activity.forgotPasswordDialog, while
 * errors are shown on the two input fields given to the constructor. The request runs on the io
 * scheduler, its result is observed on the main thread, and its observer is kept in the activity's
 * disposables.
 */
package com.ixririx.vms.activity;

import app.click.LoginActionHandler;
import app.click.ServiceCallTask;

import android.text.TextUtils;
import android.view.View;

import com.google.android.material.textfield.TextInputEditText;
import com.ixririx.vms.utils.ClickUtils;
import com.ixririx.vms.utils.CustomWidget.CustomDialog.LoadingProgress;
import com.ixririx.vms.utils.NetworkUtils;
import com.ixririx.vms.utils.ValidationUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class ForgotPasswordClickListener implements View.OnClickListener {

    public final LoginActivity activity;
    public final TextInputEditText usernameField, passwordField;

    public ForgotPasswordClickListener(LoginActivity activity, TextInputEditText usernameField, TextInputEditText passwordField) {
        this.activity = activity;
        this.usernameField = usernameField;
        this.passwordField = passwordField;
    }

    @Override
    public final void onClick(View v) {
        // A tap that comes within 500 ms of the previous one is ignored.
        if (!ClickUtils.isDoubleClick(500L)) {
            usernameField.setError(null);
            passwordField.setError(null);

            // The entered password is compared with the dialog's tempPassword field, so both
            // values must come from the same dialog instance.
            String email = activity.forgotPasswordDialog.getEmail(), password = activity.forgotPasswordDialog.getPassword(), tempPass = activity.forgotPasswordDialog.tempPassword;
            if (TextUtils.isEmpty(email)) {
                usernameField.setError(activity.getResources().getString(2131821362));
                usernameField.requestFocus();
            } else if (!ValidationUtils.isValidEmail(email)) {
                usernameField.setError(activity.getResources().getString(2131821135));
                usernameField.requestFocus();
            } else if (TextUtils.isEmpty(password)) {
                passwordField.setError(activity.getResources().getString(2131821362));
                passwordField.requestFocus();
            } else if (!password.equals(tempPass)) {
                passwordField.setError(activity.getResources().getString(2131821549));
                passwordField.requestFocus();
                activity.forgotPasswordDialog.refresh();
            } else if (NetworkUtils.checkNetworkOrShowError(activity, true)) {
                activity.loadingProgress = new LoadingProgress(activity);

                Y4.a cd = activity.disposables;
                // Only the email is passed to the task; the password serves just the local
                // comparison above.
                ServiceCallTask task = new ServiceCallTask(activity, 0, email);
                i3.a source = new f5.g_2(task)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
                LoginActionHandler action = new LoginActionHandler(activity, 3);
                ForgotPasswordCallback observer = new ForgotPasswordCallback(activity);
                // Failures while subscribing are rethrown as NullPointerException
                try {
                    source.subscribe(new e5.c_2(observer, action));
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    throw A.e_2.h(e, e, "Actually not, but can't throw other exceptions due to RS", e);
                }
                // The observer is added after subscribe succeeds, so the subscription is disposed
                // along with the activity's others.
                cd.add(observer);
            }
        }
    }

}
