/*
 * Spinner adapter whose drop-down rows come from the default ArrayAdapter rendering, with the
 * popup's vertical scroll bar turned off.
 */
package com.ixririx.vms.fragment;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import java.util.List;

class DeliveryStatusFragment$1 extends ArrayAdapter<String> {
  public DeliveryStatusFragment$1(Context context, int resource, List objects) {
    super(context, resource, objects);
  }
  @Override
  public final View getDropDownView(int position, View convertView, ViewGroup parent) {
    // Passing null instead of convertView makes the superclass build a new row on every call
    // rather than reuse one.
    View view =  super.getDropDownView(position, null, parent);
    parent.setVerticalScrollBarEnabled(false);

    return view;
  }
}
