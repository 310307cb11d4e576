/*
 * Handles the server's answer to a language change. On success it updates the user's language in
 * memory and in the saved session JSON, stores the language name and a "language_updated" flag,
 * then restarts MainActivity as a new task with no animation. An invalid session opens the confirm
 * dialog, and other failures show a toast. onComplete and onError hide the progress and dispose
 * this subscription.
 */
package com.ixririx.vms.utils.CustomWidget.CustomDialog;

import logging.DebugLog;

import android.content.Intent;
import android.content.SharedPreferences;

import com.ixririx.vms.activity.MainActivity;
import com.ixririx.vms.model.user.User;
import com.ixririx.vms.utils.CommonUtilities;
import com.ixririx.vms.utils.SharedPreferenceUtils.SessionManager;
import com.ixririx.vms.utils.SharedPreferenceUtils.SettingsManager;
import com.ixririx.vms.utils.WebServiceUtils.Result;

import org.json.JSONException;
import org.json.JSONObject;

class LanguageDialogObserver extends W4.a {
    private final LanguageDialog languageDialog;

    public LanguageDialogObserver(LanguageDialog languageDialog) {
        super(1);
        this.languageDialog = languageDialog;
    }

    @Override
    public final void onComplete() {
        languageDialog.loadingProgress.dismiss();
        try
        {
            this.dispose();
        }
        catch (Exception ex)
        {
            CommonUtilities.logError("LoginActionDialog");
        }
    }

    @Override
    public final void onNext(Object result) {
        Result webServiceResult = (Result) result;
        // The language dialog is closed first, whatever the outcome.
        if (languageDialog.dialog != null && languageDialog.dialog.isShowing())
            languageDialog.dialog.dismiss();
        if (webServiceResult.success)
        {
            String languageCode = languageDialog.languageCode;
            User user = languageDialog.user;
            JSONObject sessionData = user.json;
            // The in-memory user changes before the JSON update, so it keeps the new language even
            // if saving fails below.
            user.language = languageCode;
            SessionManager sessionManager = new SessionManager(languageDialog.context);
            try
            {
                // USER holds a JSON string; it is parsed, changed and put back as an object. If
                // USER is missing or not valid JSON, saveUser is skipped and only an error is
                // logged, but the settings update and restart still run.
                JSONObject userObject = new JSONObject(sessionData.getString("USER"));
                userObject.put("userLanguage", languageCode);
                sessionData.put("USER", userObject);
                sessionManager.saveUser(sessionData);
            }
            catch (JSONException ex)
            {
                CommonUtilities.logError("User");
            }
            SettingsManager settingsManager = languageDialog.settingsManager;
            settingsManager.setLanguage(languageDialog.languageName);
            SharedPreferences.Editor editor = settingsManager.editor;
            editor.putBoolean("language_updated", true);
            // commit writes synchronously, so the flag is stored before the activity restart
            // below.
            editor.commit();
            Intent intent = new Intent(languageDialog.context, MainActivity.class);
            // Clearing the task makes the new MainActivity the only activity, rebuilt from
            // scratch.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            // Zero transitions on both sides of startActivity turn off the switch animation.
            languageDialog.context.overridePendingTransition(0, 0);
            languageDialog.context.startActivity(intent);
            languageDialog.context.overridePendingTransition(0, 0);
        }
        else if (webServiceResult.isInvalidSession())
        {
            CommonUtilities.showConfirmDialog(languageDialog.context);
        }
        else
        {
            CommonUtilities.showGenericErrorToast(languageDialog.context);
        }
    }

    @Override
    public final void onError(Throwable e) {
        DebugLog.log(new Object[]{e.getMessage()});
        if (languageDialog.dialog != null && languageDialog.dialog.isShowing())
            languageDialog.dialog.dismiss();
        languageDialog.loadingProgress.dismiss();
        try
        {
            this.dispose();
        }
        catch (Exception ex)
        {
            CommonUtilities.logError("LoginActionDialog");
        }
    }
}
