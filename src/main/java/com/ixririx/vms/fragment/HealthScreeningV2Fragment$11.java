/*
 * Spinner adapter over a list of strings that keeps position 0 out of the drop-down list. Position
 * 0 is still shown by the closed spinner.
 */
package com.ixririx.vms.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

class HealthScreeningV2Fragment$11
extends ArrayAdapter<String> {
    public final HealthScreeningV2Fragment fragment;

    public HealthScreeningV2Fragment$11(HealthScreeningV2Fragment healthScreeningV2Fragment, g.h activity, ArrayList arrayList) {
        super(activity, android.R.layout.simple_spinner_item, arrayList);
        this.fragment = healthScreeningV2Fragment;
    }

    @Override
    public final View getDropDownView(int n, View view, ViewGroup viewGroup) {
        if (n == 0) {
            // hide the prompt entry in the drop-down list
            TextView textView = new TextView(this.fragment.U());
            view = textView;
            textView.setHeight(0);
            view.setVisibility(8);
        } else {
            // A null convertView makes the superclass create a new row, so a recycled zero-height
            // view is never reused for a visible item.
            view = super.getDropDownView(n, null, viewGroup);
        }
        viewGroup.setVerticalScrollBarEnabled(false);
        return view;
    }
}
