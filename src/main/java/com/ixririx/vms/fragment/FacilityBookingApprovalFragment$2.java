/*
 * Requests the next booking page when the list is scrolled to its end.
 */
package com.ixririx.vms.fragment;

import android.widget.AbsListView;

class FacilityBookingApprovalFragment$2 implements AbsListView.OnScrollListener {
    public final FacilityBookingApprovalFragment fragment;

    public FacilityBookingApprovalFragment$2(final FacilityBookingApprovalFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Fires only at the bottom of a list that overflows the screen, whose size is a multiple
        // of 20, while no load is running or has ended; for example 40 rows with 8 visible from
        // row 32 gives 32+8=40 and 40%20=0, so the offset rises by 20.
        if (this.fragment.totalCount >= totalItemCount &&
                totalItemCount > visibleItemCount &&
                (firstVisibleItem + visibleItemCount) == totalItemCount &&
                totalItemCount != 0 &&
                totalItemCount % 20 == 0 &&
                !this.fragment.loading && !this.fragment.endReached) {
            this.fragment.pageOffset += 20;
            this.fragment.loadBookings(false, true);
        }
    }
}
