/*
 * Receives the outcome of the account-settings request that LoginActivity.fetchAccountSettings
 * subscribes it to. d stores the response's data object, as text, in the account settings
 * preferences, while onError and b both close the loading dialog and open MainActivity, except
 * that onError stops on an invalid session.
 */
package com.ixririx.vms.activity;

import android.content.SharedPreferences;

import com.ixririx.vms.utils.CommonUtilities;
import com.ixririx.vms.utils.SharedPreferenceUtils.AccountSettingsManager;
import com.ixririx.vms.utils.WebServiceUtils.Result;
import logging.DebugLog;

class AccountSettingsCallback extends W4.a {

    public final LoginActivity activity;

    public AccountSettingsCallback(LoginActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final void d(Object o) {
        Result result = (Result) o;
        DebugLog.log(new Object[0]);
        try {
            AccountSettingsManager accountSettingsManager = new AccountSettingsManager(activity);
            // toString throws if getDataObject returns null; that and any other failure in this
            // block is only logged, so nothing is saved.
            String accountSettings = result.getDataObject().toString();
            SharedPreferences.Editor editor = accountSettingsManager.editor;
            editor.putString("accountSettings", accountSettings);
            editor.commit();
        } catch (Exception e) {
            CommonUtilities.logError("LoginActivity");
        }
    }

    @Override
    public final void onError(Throwable e) {
        DebugLog.log(new Object[0]);
        activity.loadingProgress.dismiss();
        // Decides from the Result kept on the activity, not from the Throwable: an invalid session
        // leaves the user on the login screen with a toast, and any other error still moves on to
        // MainActivity.
        if (activity.accountSettingsResult.isInvalidSession()) {
            CommonUtilities.showGenericErrorToast(activity);
        } else {
            activity.navigateToMain();
        }
    }

    @Override
    public final void b() {
        DebugLog.log(new Object[0]);
        activity.loadingProgress.dismiss();
        activity.navigateToMain();
    }
}
