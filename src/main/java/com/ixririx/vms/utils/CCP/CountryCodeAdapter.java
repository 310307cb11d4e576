/*
 * Backs a searchable country code list. filterCodes builds the visible list from the picker's
 * preferred countries and then allCodes, and the overridden b and f read that list by position.
 * filteredCodes is shared state that SearchTextWatcher replaces on each edit, so b and f must see
 * the same list. A null entry in it marks the divider after the preferred countries, and f shows
 * only the separator view for that row. Each bound row gets a CountryClickListener carrying this
 * adapter and the row position.
 */
package com.ixririx.vms.utils.CCP;

import W0.J_2;
import W0.j0_2;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixririx.vms.R;

import java.util.ArrayList;
import java.util.List;

/**
 * To show the country code list and pass to view
 */
public class CountryCodeAdapter extends J_2 {
    public Context context;
    public Dialog dialog;
    public TextView emptyView;
    /**
     * Full list searched after the preferred countries on every filter.
     */
    public List<CountryCode> allCodes;
    /**
     * Current visible list; it may hold one null divider entry, which b counts as a row.
     */
    public ArrayList<CountryCode> filteredCodes;
    public CountryCodePicker picker;
    public LayoutInflater inflater;

    /**
     * Builds preferred matches first, then a null divider, then matches from allCodes, so a
     * country in both lists is added once from each; for example one preferred match and two
     * allCodes matches give [preferred, null, match, match], size 4.
     */
    public final ArrayList<CountryCode> filterCodes(String query) {
        ArrayList<CountryCode> filtered = new ArrayList<>();
        if (picker.preferredCountries != null && picker.preferredCountries.size() > 0) {
            for (CountryCode code : (ArrayList<CountryCode>) picker.preferredCountries) {
                if (code.matchesQuery(query)) {
                    filtered.add(code);
                }
            }
            // The divider is added only when at least one preferred country matched, so with no
            // preferred matches the list starts directly with allCodes matches.
            if (filtered.size() > 0) {
                filtered.add(null);
            }
        }
        for (CountryCode code : allCodes) {
            if (code.matchesQuery(query)) {
                filtered.add(code);
            }
        }
        return filtered;
    }

    @Override
    public final j0_2 h(ViewGroup parent) {
        View itemView = inflater.inflate(2131427460, parent, false);
        return new CountryCodeViewHolder(itemView);
    }

    @Override
    public final void f(j0_2 holder, int position) {
        CountryCodeViewHolder viewHolder = (CountryCodeViewHolder) holder;
        // position indexes filteredCodes, so code is null on the divider row.
        CountryCode code = filteredCodes.get(position);
        View codeLayout = viewHolder.codeLayout;
        View separatorView = viewHolder.separatorView;
        TextView nameText = viewHolder.nameText;
        TextView codeText = viewHolder.codeText;
        if (code != null) {
            separatorView.setVisibility(View.GONE);
            nameText.setVisibility(View.VISIBLE);
            codeText.setVisibility(View.VISIBLE);
            codeLayout.setVisibility(View.VISIBLE);
            String countryName = code.name;
            // The entry named "Others" shows the inactive region string and hides its phone code
            // instead of showing name and code.
            if (countryName.equals("Others")) {
                viewHolder.nameText.setText(context.getResources().getString(R.string.ccp_inactive_region));
                viewHolder.codeText.setVisibility(View.GONE);
            } else {
                // For example name "India", isoCode "in" and phoneCode "91" give "India (IN)" and
                // "+91".
                viewHolder.nameText.setText(countryName + " (" + code.isoCode.toUpperCase() + ")");
                viewHolder.codeText.setText("+".concat(code.phoneCode));
            }
            viewHolder.flagImage.setImageResource(code.getFlagResId());
        } else {
            separatorView.setVisibility(View.VISIBLE);
            nameText.setVisibility(View.GONE);
            codeText.setVisibility(View.GONE);
            codeLayout.setVisibility(View.GONE);
        }
        // The listener is attached to every row, the divider included, and keeps the position from
        // this bind.
        viewHolder.container.setOnClickListener(new CountryClickListener(this, position));

    }

    @Override
    public final int b() {
        return filteredCodes.size();
    }

    /**
     * Looks up the row's child views once; the inflated root must be a RelativeLayout or the cast
     * in the constructor fails.
     */
    public class CountryCodeViewHolder extends j0_2 {
        public final TextView nameText;
        public final TextView codeText;
        public final ImageView flagImage;
        public final LinearLayout codeLayout;
        public final View separatorView;
        public final RelativeLayout container;

        public CountryCodeViewHolder(View itemView) {
            super(itemView);
            container = (RelativeLayout) itemView;
            nameText = (TextView) container.findViewById(2131231971);
            codeText = (TextView) container.findViewById(2131231970);
            flagImage = (ImageView) container.findViewById(2131231291);
            codeLayout = (LinearLayout) container.findViewById(2131231410);
            separatorView =  container.findViewById(2131231801);
        }
    }
}
