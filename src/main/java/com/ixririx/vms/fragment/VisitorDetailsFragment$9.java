/*
 * Listener for the address spinner that records the chosen address on the fragment. It counts
 * calls in selectedIndex and only acts from the second call onward. It then copies the selected
 * text into textAddress and selectedAddress, and looks up the matching MultipleAddress by block
 * name to set selectedAddressType and selectedAddressCode.
 */
package com.ixririx.vms.fragment;

import logging.DebugLog;

import android.view.View;
import android.widget.AdapterView;

import com.ixririx.vms.model.MultipleAddress;

class VisitorDetailsFragment$9 implements AdapterView.OnItemSelectedListener {
    public final VisitorDetailsFragment fragment;
    
    public VisitorDetailsFragment$9(VisitorDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
	public final void onItemSelected(AdapterView<?> adapterView, View view, int n, long l) {
        // With selectedIndex starting at 0, the first call raises it to 1 and is ignored, and the
        // second raises it to 2 and passes the check.
        if (++this.fragment.selectedIndex > 1) {
            this.fragment.binding.textAddress.setText(adapterView.getSelectedItem().toString());
            this.fragment.selectedAddress = this.fragment.binding.siteSpinner.getSelectedItem().toString();
            // The match ignores case and stops at the first hit. With no match,
            // selectedAddressType and selectedAddressCode keep their previous values.
            for (int i = 0; i < this.fragment.multipleAddresses.size(); i++) {
                MultipleAddress address = (MultipleAddress) this.fragment.multipleAddresses.get(i);
                if (this.fragment.selectedAddress.equalsIgnoreCase(address.blockName)) {
                    this.fragment.selectedAddressType = address.blockId;
                    this.fragment.selectedAddressCode = address.address;
                    break;
                }
            }
            Object[] arrayOfObject = new Object[1];
            arrayOfObject[0] = this.fragment.selectedAddress;
            DebugLog.log(arrayOfObject);
        }
    }

    @Override
	public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
