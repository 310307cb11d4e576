/*
 * String adapter whose getDropDownView always builds a fresh row, passing null in place of any
 * recycled view. Each time a row is requested, it also turns off the vertical scroll bar of the
 * parent list.
 */
package com.ixririx.vms.fragment;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import java.util.List;

class VisitorDetailsFragment$8 extends ArrayAdapter<String> {
    public VisitorDetailsFragment$8(Context context, int n, List list) {
        super(context, n, list);
    }

    @Override
    public final View getDropDownView(int n, View view, ViewGroup viewGroup) {
        // Passing null means super never reuses the convertView it was given.
        view = super.getDropDownView(n, (View)null, viewGroup);
        viewGroup.setVerticalScrollBarEnabled(false);
        return view;
    }
}
