/*
 * Handles the result of a vendor pre-registration request for VendorRegistrationFragment. onNext
 * clears focus on both date fields and passes Boolean.TRUE to the sharedInvitations of
 * DataCacheViewModel. It then fills a message template with the fragment's companyName,
 * workStartDate, workEndDate and registrationLink, and opens a share chooser under request code
 * 201, the code the fragment's A method checks. onComplete and onError dismiss the loading dialog,
 * and onError picks a confirm dialog or a toast from registrationResult.
 */
package com.ixririx.vms.fragment;

import logging.DebugLog;

import android.content.ActivityNotFoundException;
import android.content.Intent;

import com.ixririx.vms.ViewModel.DataCacheViewModel;
import com.ixririx.vms.utils.CommonUtilities;
import com.ixririx.vms.utils.WebServiceUtils.Result;

class VendorRegistrationFragment$2
        extends W4.a {
    /**
     * Fragment whose fields supply the message text and whose views and dialogs these callbacks
     * update.
     */
    public final VendorRegistrationFragment fragment;

    public VendorRegistrationFragment$2(VendorRegistrationFragment vendorRegistrationFragment) {
        super(1);
        this.fragment = vendorRegistrationFragment;
    }

    @Override
    public final void onComplete() {
        this.fragment.loadingProgress.dismiss();
    }

    @Override
    public final void onError(Throwable th) {
        VendorRegistrationFragment vendorRegistrationFragment = this.fragment;
        Object[] objArr = {vendorRegistrationFragment.registrationResult.message};
        DebugLog.log(objArr);
        vendorRegistrationFragment.loadingProgress.dismiss();
        if (vendorRegistrationFragment.registrationResult.isInvalidSession()) {
            CommonUtilities.showConfirmDialog(vendorRegistrationFragment.T());
        } else {
            CommonUtilities.showGenericErrorToast(vendorRegistrationFragment.T());
        }
    }

    @Override
    public final void onNext(Object obj) {
        Result result = (Result) obj;
        VendorRegistrationFragment vendorRegistrationFragment = this.fragment;
        vendorRegistrationFragment.binding.etStartWorkDate.clearFocus();
        vendorRegistrationFragment.binding.etEndWorkDate.clearFocus();
        DataCacheViewModel.getInstance().sharedInvitations.j(Boolean.TRUE);
        // The link is read before the try, so the link placeholder gets whatever registrationLink
        // holds at this moment.
        String str = vendorRegistrationFragment.registrationLink;
        try {
            // replace swaps every occurrence of each placeholder for plain text; a placeholder
            // missing from the template simply leaves the text unchanged.
            str = vendorRegistrationFragment.r()
                    .getString(2131821434)
                    .replace("[CompanyName]", vendorRegistrationFragment.companyName)
                    .replace("[WorkStartDate]", vendorRegistrationFragment.workStartDate)
                    .replace("[WorkEndDate]", vendorRegistrationFragment.workEndDate)
                    .replace("[Pre-registrationLink]", str);
            Intent intent = new Intent("android.intent.action.SEND");
            intent.setType("text/plain");
            // Flag 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION.
            intent.addFlags(1);
            intent.putExtra("android.intent.extra.SUBJECT", vendorRegistrationFragment.r().getString(2131821432));
            intent.putExtra("android.intent.extra.TEXT", str);
            // The same string serves as both the mail subject and the chooser title, and request
            // code 201 lets the fragment's A method recognise the return from this chooser.
            vendorRegistrationFragment.d0(201, Intent.createChooser(intent, vendorRegistrationFragment.r().getString(2131821432)));
        } catch (ActivityNotFoundException e) {
            // When no activity can handle the chooser, the error is logged and a message dialog is
            // shown instead of sharing.
            CommonUtilities.logError("VendorRegistrationFragment");
            CommonUtilities.showMessageDialog(vendorRegistrationFragment.T(), vendorRegistrationFragment.r().getString(2131821213));
        }
    }
}
