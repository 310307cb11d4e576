/*
 * Narrows SearchEmployeeAdapter's allEmployees to the employees whose unescaped employeeName
 * contains the trimmed query, ignoring case. performFiltering builds the candidate list from the
 * adapter's full list. publishResults stores it in filteredEmployees and calls the adapter's d().
 * The filter holds no state beyond its adapter reference.
 */
package com.ixririx.vms.adapter;

import android.widget.Filter;

import com.ixririx.vms.model.Employee;
import com.ixririx.vms.utils.CommonUtilities;

import java.util.ArrayList;
import java.util.Iterator;

class SearchEmployeeAdapter$1 extends Filter {
    public final SearchEmployeeAdapter adapter;

    public SearchEmployeeAdapter$1(SearchEmployeeAdapter adapter) {
        super();
        this.adapter = adapter;
    }

    /**
     * filteredEmployees is written only in publishResults, on the main thread. An
     * empty trimmed query reuses allEmployees by reference.
     */
    public FilterResults performFiltering(CharSequence charSequence) {
        // After trimming, a query of spaces alone is treated as empty and selects every employee.
        String charString = charSequence.toString().trim();
        Object shown;
        if (charString.isEmpty()) {
            shown = adapter.allEmployees;
        } else {
            ArrayList filteredlist = new ArrayList();
            Iterator it = adapter.allEmployees.iterator();
            while (it.hasNext()) {
                Employee item = (Employee) it.next();
                // For example, the query "jo" matches "John" and "Majorie", because both names are
                // lower-cased before the contains check.
                if (CommonUtilities.unescapeJava(item.employeeName).toLowerCase().contains(charString.toLowerCase())) {
                    filteredlist.add(item);
                }
            }
            shown = filteredlist;
        }
        FilterResults filterResults = new FilterResults();
        filterResults.values = shown;
        return filterResults;
    }

    public void publishResults(CharSequence charSequence, FilterResults filterResults) {
        adapter.filteredEmployees = (ArrayList) filterResults.values;
        // The list is swapped before d() is called, so the adapter is signalled only after
        // filteredEmployees holds the new list.
        adapter.d();
    }
}
