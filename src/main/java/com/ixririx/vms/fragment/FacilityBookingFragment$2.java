/*
 * Spinner adapter over strings whose first entry never shows in the drop-down list. Later entries
 * use the platform's simple spinner item layout.
 */
package com.ixririx.vms.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

class FacilityBookingFragment$2 extends ArrayAdapter<String> {

    public final FacilityBookingFragment fragment;

    public FacilityBookingFragment$2(final FacilityBookingFragment fragment, final g.h context, final ArrayList list) {
        super(context, android.R.layout.simple_spinner_item, list);
        this.fragment = fragment;
    }

    @Override
    public final View getDropDownView(final int position, final View view, final ViewGroup viewGroup) {
        View view2;
        if (position == 0) {
            // the first entry is shown as a hidden, zero-height row
            final TextView emptyView = new TextView(this.fragment.U());
            view2 = emptyView;
            emptyView.setHeight(0);
            view2.setVisibility(View.GONE);
        }
        else {
            // Passing null instead of the recycled view forces a fresh row, so the zero-height
            // view built for position 0 is never reused for a visible entry.
            view2 = super.getDropDownView(position, (View)null, viewGroup);
        }
        // Runs on every row request and turns off the list's vertical scroll bar.
        viewGroup.setVerticalScrollBarEnabled(false);
        return view2;
    }
}
