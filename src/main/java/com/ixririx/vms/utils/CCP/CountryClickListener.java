package com.ixririx.vms.utils.CCP;

import android.view.View;

import com.ixririx.vms.utils.CommonUtilities;

/**
 * A row of the country list: picks that country and closes the list.
 */
class CountryClickListener implements View.OnClickListener {
    public final CountryCodeAdapter adapter;
    public final int position;

    public CountryClickListener(CountryCodeAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // position indexes the filtered list, so it must match the list as filtered when the row
        // was bound.
        CountryCode code = adapter.filteredCodes.get(position);
        // The separator row has no country
        if (code == null)
            return;
        adapter.picker.setSelectedCountry(code);
        // Hides the search field's keyboard before the dialog closes.
        CommonUtilities.hideKeyboard(adapter.context, view);
        adapter.dialog.dismiss();
    }
}
