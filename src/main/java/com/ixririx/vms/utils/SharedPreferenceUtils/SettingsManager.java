/*
 * Stores the time format, the language and the signed-in profile in a private, package-named
 * preference file. The language is stored as an Android locale code. `getLanguageCode` turns it
 * into the upper-case code sent out, and `setLanguage` turns such codes back.
 */
package com.ixririx.vms.utils.SharedPreferenceUtils;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.ixririx.vms.utils.DeviceUtils;
import com.ixririx.vms.model.user.UserProfile;

import java.util.Locale;

public class SettingsManager {

    public final SharedPreferences preferences;
    public final SharedPreferences.Editor editor;

    public SettingsManager(Context context) {
        if (!(context instanceof Application))
            context = context.getApplicationContext();

        preferences = context.getSharedPreferences(DeviceUtils.getPackageName(context) + ".shared_pref.settings", Context.MODE_PRIVATE);
        editor = preferences.edit();
    }

    public final String getTimeFormat() {
        // Defaults to a 12-hour pattern, for example "3:05 PM".
        return preferences.getString("time_format", "h:mm a");
    }

    /**
     * Most codes are simply upper-cased, but some are renamed. For example, "ms" gives "MY", "zh"
     * gives "SC", "zh-rTW" gives "TC" and "es" gives "SP". English and any unknown code give "EN".
     */
    public final String getLanguageCode() {
        // With nothing stored this is "en", which falls to the default case.
        String languageCode = preferences.getString("language", Locale.ENGLISH.getLanguage());

        switch (languageCode) {
            case "hi":
                return "HI";
            case "tr":
                return "TR";
            case "in":
                return "IN";
            case "ms":
                return "MY";
            case "th":
                return "TH";
            case "vi":
                return "VI";
            case "zh":
                return "SC";
            case "zh-rTW":
                return "TC";
            case "es":
                return "SP";
            case "ar":
                return "AR";
            default:
                return "EN";
        }
    }

    /**
     * Reverse mapping of getLanguageCode. Turkish and Malay are taken both as the server's "TK" and
     * "MS" and as getLanguageCode's "TR" and "MY"; an unmatched value is stored unchanged.
     */
    public final void setLanguage(String language) {
        switch (language) {
            case "SC":
                language = "zh";
                break;
            case "TC":
                language = "zh-rTW";
                break;
            case "EN":
                language = Locale.ENGLISH.getLanguage();
                break;
            case "SP":
                language = "es";
                break;
            case "AR":
                language = "ar";
                break;
            case "HI":
                language = "hi";
                break;
            case "TK":
            case "TR":
                language = "tr";
                break;
            case "IN":
                language = "in";
                break;
            case "MS":
            case "MY":
                language = "ms";
                break;
            case "TH":
                language = "th";
                break;
            case "VI":
                language = "vi";
                break;
            default:
                break;
        }
        // An unmatched input is stored as given. For example, "fr" stays "fr", and
        // `getLanguageCode` then reports "EN".
        editor.putString("language", language);
        editor.commit();
    }

    /** Remembers the profile the user signed in with. */
    public final void save(UserProfile profile) {
        // A null profile leaves the previously saved id and role in place.
        if (profile == null)
            return;
        editor.putString("profile_id", profile.id);
        editor.putString("profile_role", profile.role);
        editor.commit();
    }
}
