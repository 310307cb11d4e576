/*
 * Stores the vendor settings as a JSON string in a private, package-named preference file. Reads
 * fall back to a default `VendorSettings` when nothing is stored or the JSON does not parse.
 */
package com.ixririx.vms.utils.SharedPreferenceUtils;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.ixririx.vms.model.vendor.VendorSettings;
import com.ixririx.vms.utils.DeviceUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class VendorSettingsManager {

    public final SharedPreferences preferences;
    public final SharedPreferences.Editor editor;

    public VendorSettingsManager(Context context) {
        if (!(context instanceof Application))
            context = context.getApplicationContext();

        preferences = context.getSharedPreferences(DeviceUtils.getPackageName(context) +
                ".shared_pref.vendor_settings", Context.MODE_PRIVATE);
        editor = preferences.edit();
    }

    public final VendorSettings getVendorSettings() {
        try {
            // A missing entry makes `getString` return null, and the constructor throws on it. The
            // catch below returns defaults.
            JSONObject jsonObject = new JSONObject(preferences.getString("vendorSettings", null));

            return new VendorSettings(jsonObject);
        } catch (JSONException | NullPointerException exception) {
            return new VendorSettings();
        }
    }

    public final void saveVendorSettings(JSONObject jsonObject) {
        // Replaces any earlier settings entirely, because the whole object is stored under one
        // key.
        editor.putString("vendorSettings", jsonObject.toString());
        editor.commit();
    }
}
