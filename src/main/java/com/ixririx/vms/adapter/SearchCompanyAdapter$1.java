/*
 * Narrows SearchCompanyAdapter's allCompanies to the companies whose unescaped name contains the
 * trimmed query, ignoring case. performFiltering builds the result list without touching the
 * adapter's shown list. publishResults then swaps that list into filteredCompanies and calls the
 * adapter's d(). All state lives in the adapter, so a new instance per getFilter call loses
 * nothing.
 */
package com.ixririx.vms.adapter;

import android.widget.Filter;

import com.ixririx.vms.model.Company;
import com.ixririx.vms.utils.CommonUtilities;

import java.util.ArrayList;
import java.util.Iterator;

class SearchCompanyAdapter$1 extends Filter {
    public final SearchCompanyAdapter adapter;

    public SearchCompanyAdapter$1(SearchCompanyAdapter adapter) {
        super();
        this.adapter = adapter;
    }

    /**
     * filteredCompanies is assigned only in publishResults. A blank query after trimming
     * restores the full list by reference, not a copy.
     */
    public FilterResults performFiltering(CharSequence charSequence) {
        // Trimming makes a query of only spaces count as empty, which selects the full list.
        String charString = charSequence.toString().trim();
        Object filtered;
        if (charString.isEmpty()) {
            filtered = adapter.allCompanies;
        } else {
            ArrayList filteredlist = new ArrayList();
            Iterator it = adapter.allCompanies.iterator();
            while (it.hasNext()) {
                Company item = (Company) it.next();
                // Both sides are lower-cased; for example, the query " Ac " becomes "ac" and
                // matches names "Acme" and "Trace" but not "Bolt".
                if (CommonUtilities.unescapeJava(item.name).toLowerCase().contains(charString.toLowerCase())) {
                    filteredlist.add(item);
                }
            }
            filtered = filteredlist;
        }
        FilterResults filterResults = new FilterResults();
        filterResults.values = filtered;
        return filterResults;
    }

    public void publishResults(CharSequence charSequence, FilterResults filterResults) {
        adapter.filteredCompanies = (ArrayList) filterResults.values;
        // d() runs right after the swap, so the adapter is signalled only once the new list is in
        // place.
        adapter.d();
    }
}
