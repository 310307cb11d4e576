/*
 * Tracks the login session in a private preference file as an `isLogin` flag plus the user as
 * JSON. `saveUser` sets both. `getUser` rebuilds the `User` only when the flag is set and the JSON
 * parses. `logout` wipes the file and opens the login screen as a fresh task.
 */
package com.ixririx.vms.utils.SharedPreferenceUtils;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.ixririx.vms.activity.LoginActivity;
import com.ixririx.vms.model.user.User;
import com.ixririx.vms.utils.DeviceUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class SessionManager {

    /** Name of the preference file, set by callers that open it themselves. */
    public static String prefName;

    public final Context context;
    public final SharedPreferences preferences;
    public final SharedPreferences.Editor editor;

    public SessionManager(Context context) {
        // `startActivity` from a non-activity context needs `FLAG_ACTIVITY_NEW_TASK`, which is why
        // both launches below add it.
        if (!(context instanceof Application))
            context = context.getApplicationContext();

        this.context = context;
        preferences = context.getSharedPreferences(DeviceUtils.getPackageName(context) + ".shared_pref.session", Context.MODE_PRIVATE);
        editor = preferences.edit();
    }

    public final User getUser(boolean startLoginActivityIfStayLogin) {
        if (preferences.getBoolean("isLogin", false)) {
            try {
                JSONObject jsonObject = new JSONObject(preferences.getString("user", null));

                return new User(jsonObject);
            } catch (JSONException | NullPointerException exception) {
                return null;
            }
        } else if (startLoginActivityIfStayLogin) {
            Intent intent = new Intent(context, LoginActivity.class);

            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(intent);
        }

        return null;
    }

    public final void saveUser(JSONObject jsonObject) {
        editor.putBoolean("isLogin", true);
        // The flag is committed before the user JSON. Between the two commits, `getUser` would
        // find `isLogin` true, fail to parse, and return null.
        editor.commit();

        editor.putString("user", jsonObject.toString());
        editor.commit();
    }

    public final void logout() {
        // clear shared preferences
        editor.clear();
        editor.commit();

        Intent intent = new Intent(context, LoginActivity.class);

        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }
}
