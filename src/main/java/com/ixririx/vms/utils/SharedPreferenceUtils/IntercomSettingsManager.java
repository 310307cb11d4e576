/*
 * Holds a preference file and editor that this class never assigns, so both stay null until set
 * from outside.
 */
package com.ixririx.vms.utils.SharedPreferenceUtils;

import android.content.SharedPreferences;

public class IntercomSettingsManager {

    public SharedPreferences preferences;
    public SharedPreferences.Editor editor;
}
