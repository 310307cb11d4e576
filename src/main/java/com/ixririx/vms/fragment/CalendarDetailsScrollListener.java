/*
 * Loads the next visitor page when the list is scrolled onto its last loaded item, driving the
 * fragment's paging through its offset and flags.
 */
package com.ixririx.vms.fragment;

import W0.X_2;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixririx.vms.utils.CommonUtilities;

class CalendarDetailsScrollListener extends X_2 {

    public final CalendarDetailsFragment fragment;

    public CalendarDetailsScrollListener(CalendarDetailsFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Acts only when no request is running, neither lastPage nor hasError is set, and the position
     * from R0 equals the last index of a non-empty visitors list. For example, with 20 visitors,
     * position 19 moves offset from 0 to 20.
     */
    @Override
    public void b(RecyclerView recyclerView, int dx, int dy) {
        try {
            // load more if and only if scroll to last item
            LinearLayoutManager manager = ((LinearLayoutManager) fragment.binding.rvList.getLayoutManager());
            if (manager != null) {
                int position = manager.R0();
                if (!fragment.loading && !fragment.lastPage && !fragment.hasError && position == fragment.visitors.size() - 1 && fragment.visitors.size() > 0) {
                    fragment.offset += 20;
                    if (fragment.currentUser.profile.isUnitOwner() || fragment.currentUser.profile.isStaff()) {
                    } else {
                        fragment.loadVisitors(false, true);
                    }
                }
            }
        } catch (Exception e) {
            // Any exception in the check is logged under the fragment's name, not rethrown.
            CommonUtilities.logError("CalendarDetailsFragment");
        }
    }
}
