/*
 * Keeps the selected email addresses as a string set in a private, package-named preference file.
 * It can read the set or wipe the file.
 */
package com.ixririx.vms.utils.SharedPreferenceUtils;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.ixririx.vms.utils.DeviceUtils;

import java.util.Set;

public class SelectEmailManager {

    public final SharedPreferences preferences;
    public final SharedPreferences.Editor editor;

    public SelectEmailManager(Context context) {
        if (!(context instanceof Application))
            context = context.getApplicationContext();

        preferences = context.getSharedPreferences(DeviceUtils.getPackageName(context) +
                ".shared_pref.selected_email", Context.MODE_PRIVATE);
        editor = preferences.edit();
    }

    public final Set getSelectedEmails() {
        // Returns null, not an empty set, when nothing has been saved, so callers must check for
        // null.
        return preferences.getStringSet("select_email", null);
    }

    // Drops every saved selection.
    public final void clear() {
        editor.clear().commit();
    }
}
