/*
 * Handles the vendor-settings response that LoginActivity.fetchVendorSettings subscribes it to. d
 * saves the returned data object through VendorSettingsManager, and both b and onError, unless the
 * session is invalid, go on to fetchAccountSettings, so account settings are requested whether or
 * not vendor settings were saved.
 */
package com.ixririx.vms.activity;

import com.ixririx.vms.utils.CommonUtilities;
import com.ixririx.vms.utils.SharedPreferenceUtils.VendorSettingsManager;
import com.ixririx.vms.utils.WebServiceUtils.Result;
import logging.DebugLog;

class VendorSettingsCallback extends W4.a {

    public final LoginActivity activity;

    public VendorSettingsCallback(LoginActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final void d(Object o) {
        Result result = (Result) o;
        DebugLog.log(new Object[0]);
        try {
            VendorSettingsManager vendorSettingsManager = new VendorSettingsManager(activity);
            // Any failure while saving is only logged, so nothing here stops the chain from
            // continuing.
            vendorSettingsManager.saveVendorSettings(result.getDataObject());
        } catch (Exception e) {
            CommonUtilities.logError("LoginActivity");
        }
    }

    @Override
    public final void onError(Throwable e) {
        DebugLog.log(new Object[0]);
        activity.loadingProgress.dismiss();
        // On an invalid session the chain stops here with a toast after the loading dialog is
        // closed; any other error still fetches account settings.
        if (activity.vendorSettingsResult.isInvalidSession()) {
            CommonUtilities.showGenericErrorToast(activity);
        } else {
            activity.fetchAccountSettings();
        }
    }

    @Override
    public final void b() {
        DebugLog.log(new Object[0]);
        activity.fetchAccountSettings();
    }
}
