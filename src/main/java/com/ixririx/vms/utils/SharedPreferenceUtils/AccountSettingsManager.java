/*
 * Stores the account settings as a JSON string in a private preference file named after the
 * package. Reads fall back to a default `AccountSettings` when nothing is stored or the JSON is
 * bad. `save` overwrites the single entry, and `clear` wipes the whole file.
 */
package com.ixririx.vms.utils.SharedPreferenceUtils;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.ixririx.vms.model.accountSettings.AccountSettings;
import com.ixririx.vms.utils.DeviceUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class AccountSettingsManager {

    public final SharedPreferences preferences;
    public final SharedPreferences.Editor editor;

    public AccountSettingsManager(Context context) {
        // Uses the application context so that keeping this manager does not keep an activity
        // alive.
        if (!(context instanceof Application))
            context = context.getApplicationContext();

        preferences = context.getSharedPreferences(DeviceUtils.getPackageName(context) +
                ".shared_pref.account_settings", Context.MODE_PRIVATE);
        editor = preferences.edit();
    }

    public final AccountSettings getAccountSettings() {
        try {
            // When nothing is stored, `getString` returns null and the `JSONObject` constructor
            // throws. The catch below turns that into defaults.
            JSONObject jsonObject = new JSONObject(preferences.getString("accountSettings", null));

            return new AccountSettings(jsonObject);
        } catch (JSONException | NullPointerException exception) {
            return new AccountSettings();
        }
    }

    /** Keeps the account settings of the selected profile (getAccountSetting2 data). */
    public final void save(JSONObject jsonObject) {
        editor.putString("accountSettings", jsonObject.toString());
        // `commit` writes synchronously, so a read straight afterwards sees the new JSON.
        editor.commit();
    }

    /** Drops the settings of the previous profile. */
    public final void clear() {
        editor.clear();
        editor.commit();
    }
}
