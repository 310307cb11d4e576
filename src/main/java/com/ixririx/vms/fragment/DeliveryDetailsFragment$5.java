/*
 * Spinner adapter over visitor number labels that hides position 0 in the drop-down, since that is
 * the placeholder entry DeliveryDetailsFragment$8 puts first. The selected-item view is not
 * overridden, so position 0 can still show as the spinner's current label.
 */
package com.ixririx.vms.fragment;

import g.h;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

class DeliveryDetailsFragment$5 extends ArrayAdapter<String> {
    public final DeliveryDetailsFragment fragment;

    public DeliveryDetailsFragment$5(DeliveryDetailsFragment fragment, h cVar, ArrayList<String> arrayList) {
        super(cVar, 17367048, arrayList);
        this.fragment = fragment;
    }

    @Override
    public View getDropDownView(int i, View view, ViewGroup viewGroup) {
        View view2;
        // The first entry is a placeholder and is hidden in the drop-down list.
        if (i == 0) {
            TextView textView2 = new TextView(fragment.requireContext());
            view2 = textView2;
            textView2.setHeight(0);
            view2.setVisibility(View.GONE);
        } else {
            // Passing null instead of the recycled view stops the zero-height hidden row from
            // being reused for a visible entry.
            view2 = super.getDropDownView(i, null, viewGroup);
        }
        viewGroup.setVerticalScrollBarEnabled(false);
        return view2;
    }
}
