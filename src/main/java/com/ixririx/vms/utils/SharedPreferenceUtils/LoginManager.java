/*
 * Opens the login preference file under the package-based name through the application context. It
 * reads the stored gender.
 */
package com.ixririx.vms.utils.SharedPreferenceUtils;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.ixririx.vms.utils.DeviceUtils;

public class LoginManager {

    /** Name of the preference file, set by callers that open it themselves. */
    public static String prefName;

    public final SharedPreferences preferences;
    public final SharedPreferences.Editor editor;

    public LoginManager(Context context) {
        if (!(context instanceof Application))
            context = context.getApplicationContext();

        preferences = context.getSharedPreferences(DeviceUtils.getPackageName(context) +
                ".shared_pref.login", Context.MODE_PRIVATE);
        editor = preferences.edit();
    }

    public final String getGender() {
        // Returns "M" when no gender has been stored.
        return preferences.getString("gender", "M");
    }
}
