/*
 * Copies each spinner selection into the fragment. The visible text goes into passNameSelectInput,
 * and the chosen pass's name and id go into selectedVisitorPassName and selectedVisitorPassId,
 * which $5 later reads.
 */
package com.ixririx.vms.fragment;

import logging.DebugLog;

import android.view.View;
import android.widget.AdapterView;

import com.ixririx.vms.model.CompanyVisitorPass;

class CheckInPersonalDetailsFragment$2 implements AdapterView.OnItemSelectedListener {
    public final CheckInPersonalDetailsFragment fragment;

    public CheckInPersonalDetailsFragment$2(CheckInPersonalDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemSelected(final AdapterView parent, final View view, final int position, final long id) {
        CheckInPersonalDetailsFragment host = this.fragment;
        host.selectionCount = host.selectionCount + 1;
        if (this.fragment.selectionCount > 0) {
            this.fragment.binding.passNameSelectInput.setText(parent.getSelectedItem().toString());
            this.fragment.selectedVisitorPassName = this.fragment.binding.passNameSpinner.getSelectedItem().toString();
            if (position > 0) {
                // Position 0 is the placeholder that $3 puts before the names, so spinner position
                // p maps to companyVisitorPasses index p - 1. For example, position 2 reads
                // element 1. At position 0 the id is left unchanged here.
                this.fragment.selectedVisitorPassId = ((CompanyVisitorPass) this.fragment.companyVisitorPasses.get(position - 1)).id;
            }

            // The comparison uses the same string resource that $3 inserts as the first item.
            // Picking the placeholder therefore clears both name and id, so empty strings mean
            // that no pass is chosen.
            if (this.fragment.selectedVisitorPassName.equalsIgnoreCase(this.fragment.r().getString(2131821319))) {
                this.fragment.selectedVisitorPassName = "";
                this.fragment.selectedVisitorPassId = "";
            }

            DebugLog.log(new Object[]{this.fragment.selectedVisitorPassName});
            DebugLog.log(new Object[]{this.fragment.selectedVisitorPassId});
        }

    }

    @Override
    public final void onNothingSelected(final AdapterView parent) {
    }
}
