/*
 * Receives the Result of a vendor-settings request and writes it into the
 * VendorRegistrationFragment it was built with. onNext saves the returned data object and rebuilds
 * the fragment's vendorSettings from it. When work scopes are enabled, it then fills
 * workScopeOptions and makes the work-scope input visible. onComplete and onError both dismiss the
 * fragment's loadingProgress. onError also reads the fragment's settingsResult to choose between a
 * confirm dialog and a generic error toast. The fragment's binding, loadingProgress and
 * workScopeOptions must already exist when any of these callbacks run.
 */
package com.ixririx.vms.fragment;

import logging.DebugLog;

import android.text.TextUtils;

import com.ixririx.vms.model.vendor.VendorSettings;
import com.ixririx.vms.model.vendor.VendorWorkScope;
import com.ixririx.vms.utils.CommonUtilities;
import com.ixririx.vms.utils.SharedPreferenceUtils.VendorSettingsManager;
import com.ixririx.vms.utils.WebServiceUtils.Result;

import java.util.ArrayList;
import java.util.Iterator;

class VendorRegistrationFragment$1
        extends W4.a {
    /**
     * Fragment that every callback reads and writes; set once in the constructor and never
     * replaced.
     */
    public final VendorRegistrationFragment fragment;

    public VendorRegistrationFragment$1(VendorRegistrationFragment vendorRegistrationFragment) {
        super(1);
        this.fragment = vendorRegistrationFragment;
    }

    @Override
    public final void onComplete() {
        Object[] objArr = new Object[0];
        DebugLog.log(objArr);
        this.fragment.loadingProgress.dismiss();
    }

    @Override
    public final void onError(Throwable th) {
        VendorRegistrationFragment vendorRegistrationFragment = this.fragment;
        String str = vendorRegistrationFragment.settingsResult.message;
        Object[] objArr = new Object[0];
        DebugLog.log(objArr);
        vendorRegistrationFragment.loadingProgress.dismiss();
        // An invalid session gets a confirm dialog; any other failure gets only the generic toast.
        if (vendorRegistrationFragment.settingsResult.isInvalidSession()) {
            CommonUtilities.showConfirmDialog(vendorRegistrationFragment.T());
        } else {
            CommonUtilities.showGenericErrorToast(vendorRegistrationFragment.T());
        }
    }

    @Override
    public final void onNext(Object obj) {
        VendorWorkScope vendorWorkScope;
        Result result = (Result) obj;
        VendorRegistrationFragment vendorRegistrationFragment = this.fragment;
        Object[] objArr = new Object[0];
        DebugLog.log(objArr);
        try {
            // New settings are saved and taken up, so the scope list below is built from them.
            new VendorSettingsManager(vendorRegistrationFragment.T()).saveVendorSettings(result.getDataObject());
            vendorRegistrationFragment.vendorSettings = new VendorSettings(result.getDataObject());
            // With work scopes disabled, no option is added and tilWorkScope keeps whatever
            // visibility it had.
            if (vendorRegistrationFragment.vendorSettings.workScopeEnabled) {
                Iterator it = vendorRegistrationFragment.vendorSettings.workScopes.iterator();
                // The loop ends only through the return below, once the iterator has no more
                // entries; each scope that passes the test is appended to workScopeOptions in
                // settings order.
                while (true) {
                    boolean hasNext = it.hasNext();
                    ArrayList arrayList = vendorRegistrationFragment.workScopeOptions;
                    if (!hasNext) {
                        // Appended after all server scopes, so this locally named entry with no id
                        // always ends the list.
                        VendorWorkScope vendorWorkScope2 = new VendorWorkScope();
                        vendorWorkScope2.name = vendorRegistrationFragment.r().getString(2131821291);
                        arrayList.add(vendorWorkScope2);
                        vendorRegistrationFragment.binding.tilWorkScope.setVisibility(0);
                        return;
                    }
                    // Example: scopes A, Others with id 7, and B give options A, B, then the local
                    // entry; an Others whose id is empty would be kept in its place instead.
                    vendorWorkScope = (VendorWorkScope) it.next();
                    // An "Others" entry with an id is skipped; a local one is added at the end
                    if (!vendorWorkScope.name.equalsIgnoreCase("Others") || TextUtils.isEmpty(vendorWorkScope.id)) {
                        arrayList.add(vendorWorkScope);
                    }
                }
            }
        } catch (Exception e) {
            // Any failure while saving, parsing or building options is only logged, so
            // workScopeOptions may be partly filled and tilWorkScope is left as it was.
            CommonUtilities.logError("VendorRegistrationFragment");
        }
    }
}
