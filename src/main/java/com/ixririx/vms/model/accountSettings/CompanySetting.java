/*
 * Parses company-level options from JSON: whether staff contact is enabled, and a list of
 * addresses built from MULTIPLE_ADDRESS. addresses and multipleAddresses refer to one list object,
 * so an entry added through either name is visible through both.
 */
package com.ixririx.vms.model.accountSettings;

import android.text.TextUtils;

import com.ixririx.vms.model.MultipleAddress;
import com.ixririx.vms.utils.CommonUtilities;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CompanySetting implements Serializable {
    public boolean enableStaffContact;
    public final ArrayList<MultipleAddress> multipleAddresses = new ArrayList<>();
    // The invitation screen reads the same list as addresses.
    public final ArrayList<MultipleAddress> addresses = multipleAddresses;

    /**
     * Unlike the JSON constructor, this leaves enableStaffContact false, because no default is
     * applied here.
     */
    public CompanySetting() {}

    public CompanySetting(JSONObject jsonObject) {

        try {
            if (jsonObject.has("enableStaffContact"))
                enableStaffContact = jsonObject.getString("enableStaffContact").equalsIgnoreCase("Y") ? true : false;
            else
                enableStaffContact = true;
        } catch (JSONException e) {
            CommonUtilities.logError("CompanySetting");
            enableStaffContact = true;
        }

        try {
            if (jsonObject.has("MULTIPLE_ADDRESS"))
                if (!jsonObject.getString("MULTIPLE_ADDRESS").equalsIgnoreCase("null") && !TextUtils.isEmpty(jsonObject.getString("MULTIPLE_ADDRESS"))) {
                    // A failing entry ends the loop, keeping the addresses parsed before it. A
                    // null or empty value leaves the list empty.
                    JSONArray jArray = jsonObject.getJSONArray("MULTIPLE_ADDRESS");
                    for (int i = 0; i < jArray.length(); i++) {
                        final MultipleAddress multipleAddress = new MultipleAddress(jArray.getJSONObject(i));
                        multipleAddresses.add(multipleAddress);
                    }
                }
        } catch (JSONException e) {
            CommonUtilities.logError("CompanySetting");
        }

    }
}
