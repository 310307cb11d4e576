/*
 * Re-filters the adapter on every edit of the search text, replacing its filteredCodes and showing
 * its empty view only when nothing matches.
 */
package com.ixririx.vms.utils.CCP;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/**
 * To handle the text change
 */
class SearchTextWatcher implements TextWatcher {
    public final CountryCodeAdapter adapter;

    public SearchTextWatcher(CountryCodeAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        CountryCodeAdapter adapter = this.adapter;
        String query = s.toString();
        // Hidden first so an earlier empty result does not stay visible after new text matches.
        adapter.emptyView.setVisibility(View.GONE);

        // The query is lowercased and one leading '+' is dropped, so "+91" is searched as "91" and
        // "+" alone becomes an empty query.
        query = query.toLowerCase();
        if (query.length() > 0 && query.charAt(0) == '+') {
            query = query.substring(1);
        }

        adapter.filteredCodes = adapter.filterCodes(query);
        // A list holding only the null divider cannot occur, because the divider follows at least
        // one preferred match.
        if (adapter.filteredCodes.size() == 0) {
            adapter.emptyView.setVisibility(View.VISIBLE);
        }

        adapter.d();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
