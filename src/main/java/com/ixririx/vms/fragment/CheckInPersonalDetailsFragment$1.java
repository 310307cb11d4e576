/*
 * Adapts the pass-name strings for the visitor-pass spinner. In the dropdown, item 0 is a hidden
 * zero-height TextView, so the placeholder entry cannot be picked from the list. The closed
 * spinner still renders item 0 through the default getView.
 */
package com.ixririx.vms.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import g.h;

/**
 * Created by $3 with a list whose first element is the placeholder string, followed by the pass
 * names.
 */
class CheckInPersonalDetailsFragment$1 extends ArrayAdapter<String> {
    public final CheckInPersonalDetailsFragment fragment;

    public CheckInPersonalDetailsFragment$1(CheckInPersonalDetailsFragment fragment, h activity, ArrayList items) {
        super(activity, android.R.layout.simple_spinner_item, items);
        this.fragment = fragment;
    }

    @Override
    public final View getDropDownView(int position, View convertView, ViewGroup parent) {
        View itemView;
        // The first entry is a placeholder and is hidden from the list
        if (position == 0) {
            TextView placeholder = new TextView(this.fragment.U());
            itemView = placeholder;
            placeholder.setHeight(0);
            itemView.setVisibility(8);
        } else {
            // Passing null instead of convertView makes ArrayAdapter inflate a fresh row each
            // time. Without this, the zero-height, hidden placeholder view from position 0 could
            // be recycled and make a real pass row invisible.
            itemView = super.getDropDownView(position, (View) null, parent);
        }

        // Runs for every dropdown row, so the list's scroll bar is turned off again each time a
        // row is built.
        parent.setVerticalScrollBarEnabled(false);
        return itemView;
    }
}
