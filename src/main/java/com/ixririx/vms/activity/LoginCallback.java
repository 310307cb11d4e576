/*
 * Handles the login response, which d receives as a User. With more than one profile it saves the
 * typed email and password plus the user's name, photo, gender and nationality to login
 * preferences and passes the user JSON to ChooseLoginProfileActivity. With one profile it stops
 * SECGUARD accounts, otherwise saves the same fields, stores the session and language, and starts
 * the settings chain through fetchVendorSettings. onError turns the message in the activity's
 * loginResult into a dialog or toast.
 */
package com.ixririx.vms.activity;

import android.content.Intent;
import android.content.SharedPreferences;

import com.ixririx.vms.R;
import com.ixririx.vms.model.user.User;
import com.ixririx.vms.model.user.UserProfile;
import com.ixririx.vms.utils.CommonUtilities;
import com.ixririx.vms.utils.CustomWidget.CustomDialog.SimpleAppDialog;
import com.ixririx.vms.utils.SharedPreferenceUtils.LoginManager;
import com.ixririx.vms.utils.SharedPreferenceUtils.SessionManager;
import com.ixririx.vms.utils.SharedPreferenceUtils.SettingsManager;

import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONObject;
import logging.DebugLog;

class LoginCallback extends W4.a {

    public final LoginActivity activity;

    public LoginCallback(LoginActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final void d(Object o) {
        User user = (User) o;
        if (user != null) {
            // A null profile list counts as zero, so zero and one both take the single-profile
            // branch; there profiles.get(0) on an empty or null list throws into the outer catch,
            // which closes the loading dialog and shows the generic toast.
            final int size = (user.profiles != null) ? user.profiles.size() : 0;
            final JSONObject userjson = user.json;
            if (size > 1) {
                // The email saved is the one typed into the field, not one from the response;
                // requireNonNull throws if the field's text is null.
                user.setEmail(Objects.requireNonNull(activity.binding.emailInput.getText()).toString());
                LoginManager loginManager = activity.loginManager;
                String password = Objects.requireNonNull(activity.binding.passwordInput.getText()).toString();
                String name = CommonUtilities.unescapeJava(user.name);
                // Each put is committed on its own, six synchronous writes in turn, and values
                // written before a later failure stay saved.
                SharedPreferences.Editor editor = loginManager.editor;
                editor.putString("email", user.email);
                editor.commit();
                editor.putString("password", password);
                editor.commit();
                editor.putString("name", name);
                editor.commit();
                editor.putString("photo", user.photo);
                editor.commit();
                editor.putString("gender", user.gender);
                editor.commit();
                editor.putString("nationality", user.nationality);
                editor.commit();
                activity.loadingProgress.dismiss();
                // The whole user JSON goes to the next screen as a string extra, and finish
                // removes the login screen from the back stack.
                Intent intent = new Intent(activity, ChooseLoginProfileActivity.class);
                intent.putExtra("fragment_from", "LoginActivity");
                intent.putExtra("user", userjson.toString());
                activity.startActivity(intent);
                activity.finish();
            } else {
                ArrayList profiles = user.profiles;
                try {
                    // Only the first profile's role is checked, and a SECGUARD match stops before
                    // any login data is saved.
                    if (((UserProfile) profiles.get(0)).role.equalsIgnoreCase("SECGUARD")) {
                        activity.loadingProgress.dismiss();
                        LoginActivity.showErrorDialog(activity);
                        return;
                    }
                    user.setEmail(Objects.requireNonNull(activity.binding.emailInput.getText()).toString());
                    LoginManager loginManager = activity.loginManager;
                    String password = Objects.requireNonNull(activity.binding.passwordInput.getText()).toString();
                    String name = CommonUtilities.unescapeJava(user.name);
                    SharedPreferences.Editor editor = loginManager.editor;
                    editor.putString("email", user.email);
                    editor.commit();
                    editor.putString("password", password);
                    editor.commit();
                    editor.putString("name", name);
                    editor.commit();
                    editor.putString("photo", user.photo);
                    editor.commit();
                    editor.putString("gender", user.gender);
                    editor.commit();
                    editor.putString("nationality", user.nationality);
                    editor.commit();
                    // A failure to set the selected profile id is only logged, so the session and
                    // language are still saved.
                    try {
                        user.setSelectedProfileId(((UserProfile) profiles.get(0)).id);
                    } catch (Exception e) {
                        CommonUtilities.logError("LoginActivity");
                    }
                    // The session JSON and language are stored before fetchVendorSettings starts
                    // the settings chain.
                    new SessionManager(activity).saveUser(userjson);
                    new SettingsManager(activity).setLanguage(user.language);
                    LoginActivity.fetchVendorSettings(activity);
                } catch (Exception e) {
                    CommonUtilities.logError("LoginActivity");
                    activity.loadingProgress.dismiss();
                    CommonUtilities.showGenericErrorToast(activity);
                }
            }
        }
    }

    @Override
    public final void onError(Throwable e) {
        DebugLog.log(new Object[0]);
        activity.loadingProgress.dismiss();
        // Compares the message ignoring case against three codes; the two license codes pass their
        // own string resource to showLicenseExpiredDialog, which only tells the admin text apart
        // from everything else.
        if (activity.loginResult.message.equalsIgnoreCase("INVALID_USERNAME_PASSWORD")) {
            SimpleAppDialog simpleAppDialog = new SimpleAppDialog(activity);
            simpleAppDialog.setIcon(R.drawable.ic_warning);
            simpleAppDialog.setSubtitle(activity.getResources().getString(R.string.textTitleSorry));
            simpleAppDialog.setMessage(activity.getResources().getString(R.string.textLoginIncorrect));
            simpleAppDialog.show();
        } else if (activity.loginResult.message.equalsIgnoreCase("LICENSE_EXPIRED_ADMIN")) {
            LoginActivity.showLicenseExpiredDialog(activity, activity.getResources().getString(R.string.textLicenseExpiredAdmin));
        } else if (activity.loginResult.message.equalsIgnoreCase("LICENSE_EXPIRED_USER")) {
            LoginActivity.showLicenseExpiredDialog(activity, activity.getResources().getString(R.string.textLicenseExpiredUser));
        } else {
            CommonUtilities.showGenericErrorToast(activity);
        }
    }

    @Override
    public final void b() {

    }
}
