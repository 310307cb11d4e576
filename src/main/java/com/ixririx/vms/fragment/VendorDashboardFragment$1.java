/*
 * Scroll listener that asks the dashboard fragment for the next page of vendors once the end of
 * the list is reached; it reads and advances the fragment's paging fields directly.
 */
package com.ixririx.vms.fragment;

import android.widget.AbsListView;

class VendorDashboardFragment$1 implements AbsListView.OnScrollListener {
    public final VendorDashboardFragment fragment;

    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    public VendorDashboardFragment$1(VendorDashboardFragment vendorDashboardFragment) {
        this.fragment = vendorDashboardFragment;
    }

    @Override
    public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Loads only when all of these hold: previousTotalCount is at least the row count, the
        // list is longer than one screen, the last row is visible, the count is a non-zero
        // multiple of 20, and no load is running or has failed. For example, 40 rows with 10
        // visible from row 30 gives 30 + 10 = 40 and 40 % 20 = 0, so an offset of 20 becomes 40.
        if (this.fragment.previousTotalCount >= totalItemCount && totalItemCount > visibleItemCount && firstVisibleItem + visibleItemCount == totalItemCount && totalItemCount != 0 && totalItemCount % 20 == 0 && !this.fragment.isLoading && !this.fragment.loadFailed) {
            this.fragment.offset = this.fragment.offset + 20;
            this.fragment.fetchVendors(false);
        }
    }
}
