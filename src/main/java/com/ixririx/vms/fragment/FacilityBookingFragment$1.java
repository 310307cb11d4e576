/*
 * Takes the local broadcast that carries a chosen employee, copies the employee and office names
 * and ids into the fragment, and shows them as the hint of its employee input field.
 */
package com.ixririx.vms.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import java.util.Objects;
import logging.DebugLog;

/**
 * Keeps the fragment passed in and writes straight into its public fields, so it only works while
 * that fragment's binding is set.
 */
class FacilityBookingFragment$1 extends BroadcastReceiver {

    public final FacilityBookingFragment fragment;

    public FacilityBookingFragment$1(final FacilityBookingFragment facilityBookingFragment) {
        this.fragment = facilityBookingFragment;
    }

    @Override
    public final void onReceive(final Context context, final Intent intent) {
        DebugLog.log(new Object[]{intent.getAction()});
        // Objects.equals also handles an intent with a null action. Any other action is only
        // logged.
        if (Objects.equals(intent.getAction(), "com.ixririx.vms.search_visitor_by_company_user")) {
            final FacilityBookingFragment fragment = this.fragment;
            fragment.employeeName = intent.getStringExtra("selectedEmployeeName");
            final FacilityBookingFragment facilityBookingFragment = this.fragment;
            facilityBookingFragment.employeeId = intent.getStringExtra("selectedEmployeeId");
            final FacilityBookingFragment facilityBookingFragment2 = this.fragment;
            facilityBookingFragment2.officeName = intent.getStringExtra("selectedOfficeName");
            final FacilityBookingFragment facilityBookingFragment3 = this.fragment;
            facilityBookingFragment3.officeId = intent.getStringExtra("selectedOfficeId");
            // With employeeName "A" and officeName "B" the hint becomes "A (B)". A null or empty
            // office name leaves just "A".
            if (TextUtils.isEmpty(this.fragment.officeName)) {
                this.fragment.binding.employeeInput.setHint((CharSequence)this.fragment.employeeName);
            }
            else {
                this.fragment.binding.employeeInput.setHint((CharSequence)(this.fragment.employeeName + " (" + this.fragment.officeName + ")"));
            }
        }
    }
}
