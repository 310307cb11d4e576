/*
 * Reacts to choices in the location drop-down by copying the chosen text, status and location id
 * into the shared fields of DeliveryStatusFragment, then reloading that location's status.
 */
package com.ixririx.vms.fragment;

import logging.DebugLog;

import android.view.View;
import android.widget.AdapterView;

class DeliveryStatusFragment$2
 implements AdapterView.OnItemSelectedListener {
  @Override
  public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
    // The counter lives on the fragment and starts at 0, so the first callback is ignored and only
    // the second and later selections reload anything.
    if(++fragment.selectionCount > 1) {

      fragment.binding.location.setText(parent.getSelectedItem().toString());

      // Keep drop down list selected value
      fragment.selectedStatus = fragment.binding.locationList.getSelectedItem().toString();
      // The position indexes the fragment's locations list directly, so the adapter's items must
      // be in the same order as that list.
      fragment.selectedLocationId = fragment.locations.get(position).deliveryLocationId;

      fragment.loadLocationStatus(fragment.deliveryId, fragment.selectedLocationId);

      DebugLog.log(fragment.selectedStatus);
      DebugLog.log(fragment.selectedLocationId);
    }
  }

  @Override
  public final void onNothingSelected(AdapterView<?> parent) {

  }

  public final DeliveryStatusFragment fragment;

  public DeliveryStatusFragment$2(DeliveryStatusFragment fragment) {
    this.fragment = fragment;
  }

}
