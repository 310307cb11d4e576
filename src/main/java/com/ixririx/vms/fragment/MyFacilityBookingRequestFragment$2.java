/*
 * Provides endless paging: when the last row is visible and the row count is a full multiple of
 * 20, it moves offset forward by 20 and loads more without a refresh.
 */
package com.ixririx.vms.fragment;

import android.widget.AbsListView;

// Scroll view listener.
class MyFacilityBookingRequestFragment$2 implements AbsListView.OnScrollListener {
    public final MyFacilityBookingRequestFragment fragment;

    public MyFacilityBookingRequestFragment$2(MyFacilityBookingRequestFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onScroll(AbsListView list, int first,
                         int visible, int total) {
        MyFacilityBookingRequestFragment fragment = this.fragment;

        // 20 items per retrieval
        if (fragment.previousItemCount >= total && total > visible
            && first + visible == total && total != 0 && total % 20 == 0
            && !fragment.isLoading && !fragment.reachedEnd) {
            // Example: with 40 rows, 10 visible, the first visible at 30, previousItemCount at
            // least 40, and no load running or end reached, offset grows by 20, for instance from
            // 20 to 40.
            fragment.offset += 20;

            // in case there is more data to load
            fragment.loadBookings(false, true);
        }
    }

    @Override
    public final void onScrollStateChanged(AbsListView view, int state) {
    }
}
