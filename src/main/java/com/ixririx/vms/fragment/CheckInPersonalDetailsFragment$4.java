/*
 * Observes a check of whether the visitor is already checked in and then either warns or submits.
 * onNext scans the result's data array for an entry whose RESULT equals CHECKED_IN, ignoring case.
 * onComplete then shows a dialog naming the visitor, or calls h0 with the three stored arguments.
 * On error, h0 is still called unless the session is invalid.
 */
package com.ixririx.vms.fragment;

import logging.DebugLog;

import com.ixririx.vms.utils.CommonUtilities;
import com.ixririx.vms.utils.CustomWidget.CustomDialog.SimpleAppDialog;
import com.ixririx.vms.utils.WebServiceUtils.Result;

import org.json.JSONArray;

class CheckInPersonalDetailsFragment$4 extends W4.a {
    public final CheckInPersonalDetailsFragment fragment;
    public final String visitorNameArg;
    public final String identityNoArg;
    public final String extraFieldArg;
    public final String visitorNameDisplay;
    /**
     * Written by onNext and read by onComplete. It starts false, so an empty data array lets the
     * submission go ahead.
     */
    public boolean checkedIn = false;

    public CheckInPersonalDetailsFragment$4(CheckInPersonalDetailsFragment fragment, String visitorNameArg, String identityNoArg, String extraFieldArg, String visitorNameDisplay) {
        super(1);
        this.fragment = fragment;
        this.visitorNameArg = visitorNameArg;
        this.identityNoArg = identityNoArg;
        this.extraFieldArg = extraFieldArg;
        this.visitorNameDisplay = visitorNameDisplay;
    }

    @Override
    public final void onComplete() {
        DebugLog.log(new Object[0]);
        if (this.checkedIn) {
            this.fragment.loadingProgress.dismiss();
            SimpleAppDialog dialog = new SimpleAppDialog(this.fragment.T());
            dialog.setIcon(2131165621);
            dialog.setSubtitle(this.fragment.r().getString(2131821580));
            // The message names the visitor through visitorNameDisplay, not visitorNameArg. No
            // submission happens on this path; only the dialog is shown.
            dialog.setMessage(this.fragment.r().getString(2131821575).replace("[visitor_name]", this.visitorNameDisplay));
            dialog.show();
        } else {
            this.fragment.h0(this.visitorNameArg, this.identityNoArg, this.extraFieldArg);
        }

    }

    @Override
    public final void onNext(Object o) {
        Result result = (Result) o;

        try {
            JSONArray data = result.getDataArray();

            for (int i = 0; i < data.length(); ++i) {
                // The scan stops at the first matching entry. Entries without a RESULT key are
                // skipped rather than treated as failures.
                if (data.getJSONObject(i).has("RESULT") && data.getJSONObject(i).getString("RESULT").equalsIgnoreCase("CHECKED_IN")) {
                    checkedIn = true;
                    break;
                }
            }
        } catch (final Exception e) {
            // A malformed array or entry ends the scan early. checkedIn keeps the value it had
            // reached, so an exception before any match still leads to submission.
            CommonUtilities.logError("CheckInPersonalDetailsFragment");
        }

    }

    @Override
    public final void onError(Throwable e) {
        DebugLog.log(new Object[]{this.fragment.checkedInStatusResult.message});
        this.fragment.loadingProgress.dismiss();
        if (this.fragment.checkedInStatusResult.isInvalidSession()) {
            CommonUtilities.showConfirmDialog(this.fragment.T());
        } else {
            this.fragment.h0(this.visitorNameArg, this.identityNoArg, this.extraFieldArg);
        }

    }
}
