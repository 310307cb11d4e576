/*
 * Handles selections in the facility type spinner. It copies the chosen text into the type field
 * and records it on the fragment. It shows the employee field only when the type equals one string
 * resource, with a hint that depends on the company type.
 */
package com.ixririx.vms.fragment;

import android.view.View;
import android.widget.AdapterView;
import logging.DebugLog;

class FacilityBookingFragment$3 implements AdapterView.OnItemSelectedListener {

    public final FacilityBookingFragment fragment;

    public FacilityBookingFragment$3(final FacilityBookingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, final View view, final int position, final long id) {
        final FacilityBookingFragment fragment = this.fragment;
        // The counter lives on the fragment and is never reset here. Only the first callback after
        // the listener is attached is skipped; every later one is applied, even a repeat of the
        // same item.
        ++fragment.selectionCount;
        if (fragment.selectionCount > 1) {
            final FacilityBookingFragment fragment2 = this.fragment;
            fragment2.binding.typeInput.setText((CharSequence) adapterView.getSelectedItem().toString());
            final FacilityBookingFragment fragment3 = this.fragment;
            fragment3.selectedItem = fragment3.binding.facilitySpinner.getSelectedItem().toString();
            // The field's trimmed text is compared with string resource 2131821280, ignoring case.
            if (this.fragment.binding.typeInput.getText().toString().trim().equalsIgnoreCase(this.fragment.r().getString(2131821280))) {
                this.fragment.binding.employeeInput.setVisibility(View.VISIBLE);
                // A company type of "MULTI", in any case, picks resource 2131821404 for the hint;
                // any other type picks 2131821410.
                if (this.fragment.currentUser.profile.company.type.equalsIgnoreCase("MULTI")) {
                    this.fragment.binding.employeeInput.setHint((CharSequence) this.fragment.r().getString(2131821404));
                }
                else {
                    this.fragment.binding.employeeInput.setHint((CharSequence) this.fragment.r().getString(2131821410));
                }
            }
            else {
                this.fragment.binding.employeeInput.setVisibility(View.GONE);
            }
            DebugLog.log(new Object[] { this.fragment.selectedItem });
            DebugLog.log(this.fragment.binding.employeeInput.getText().toString());
        }
    }

    @Override
    public final void onNothingSelected(final AdapterView<?> adapterView) {
    }
}
