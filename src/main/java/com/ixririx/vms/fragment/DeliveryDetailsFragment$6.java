/*
 * Handles a visitor spinner choice. After the first event, it copies the chosen label to the
 * visitor number text and stores the label as visitationId. It then converts the label to a
 * zero-based selectedVisitorIndex and binds that visitor's details on the fragment.
 */
package com.ixririx.vms.fragment;

import android.view.View;
import android.widget.AdapterView;
import logging.DebugLog;

class DeliveryDetailsFragment$6 implements AdapterView.OnItemSelectedListener {
    public final DeliveryDetailsFragment fragment;

    public DeliveryDetailsFragment$6(DeliveryDetailsFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        DeliveryDetailsFragment deliveryDetailsFragment = fragment;
        // The first selection event comes from setting up the spinner and is skipped.
        deliveryDetailsFragment.selectedIndex++;
        if (deliveryDetailsFragment.selectedIndex > 1) {
            fragment.binding.visitorNumberText.setText(adapterView.getSelectedItem().toString());
            fragment.visitationId = fragment.binding.visitorSpinner.getSelectedItem().toString();
            // Labels are one-based, so label "3" gives index "2". The label must parse as an
            // integer, or parseInt throws.
            fragment.selectedVisitorIndex = String.valueOf(Integer.valueOf(Integer.parseInt(fragment.visitationId) - 1));
            DeliveryDetailsFragment.bindVisitorDetails(fragment, fragment.selectedVisitorIndex);
            DebugLog.log(new Object[]{fragment.visitationId});
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
