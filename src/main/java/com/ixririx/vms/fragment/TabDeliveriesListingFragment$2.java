/*
 * Scroll listener on the deliveries list that requests more results once the last cached item is
 * reached. It reads the fragment's paging flags and the size of the cached list. It then either
 * grows pageSize or advances pageOffset, depending on refreshing, and calls loadDeliveries without
 * resetting the page.
 */
package com.ixririx.vms.fragment;

import W0.X_2;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixririx.vms.ViewModel.DataCacheViewModel;
import com.ixririx.vms.utils.CommonUtilities;

import java.util.ArrayList;
import java.util.Objects;

class TabDeliveriesListingFragment$2 extends X_2 {

    /**
     * Fragment whose paging fields this listener reads and writes.
     */
    public final TabDeliveriesListingFragment fragment;

    public TabDeliveriesListingFragment$2(TabDeliveriesListingFragment tabVisitorListingFragment) {
        this.fragment = tabVisitorListingFragment;
    }

    @Override
    public final void b(RecyclerView recyclerview, int dx, int dy) {
        try {
            LinearLayoutManager layoutManager = (LinearLayoutManager) this.fragment.binding.recyclerView.getLayoutManager();
            if (layoutManager == null) return;
            int visibleItemCount = layoutManager.R0();
            // Fires only when no load is running, the end was not reached, the last load did not
            // fail, and visibleItemCount equals the cached size minus one; with 20 cached items it
            // fires at 19. An empty cache never fires.
            if (!this.fragment.loadingMore && !this.fragment.endReached && !this.fragment.hasError && visibleItemCount == ((ArrayList) Objects.requireNonNull(DataCacheViewModel.getInstance().getVisitorDetails(this.fragment.visitationType).d())).size() - 1 && ((ArrayList) DataCacheViewModel.getInstance().getVisitorDetails(this.fragment.visitationType).d()).size() > 0) {
                // Marks the coming result as a page extension, so showDeliveries refills the
                // existing adapter instead of rebuilding it at offset 0.
                this.fragment.pageIncreased = true;
                if (!this.fragment.refreshing) {
                    // Outside refresh mode the whole list is fetched again from offset 0 with a
                    // window 20 larger, e.g. 20 then 40. pageSize is static, so this growth is
                    // shared by every instance.
                    TabDeliveriesListingFragment.pageSize = TabDeliveriesListingFragment.pageSize + 20;
                    this.fragment.pageOffset = 0;
                } else {
                    TabDeliveriesListingFragment tabVisitorListingFragment = this.fragment;
                    // In refresh mode the offset moves forward by one page instead, e.g. from 0 to
                    // 20 with pageSize 20.
                    tabVisitorListingFragment.pageOffset = tabVisitorListingFragment.pageOffset + TabDeliveriesListingFragment.pageSize;
                }
                this.fragment.loadDeliveries(false, true, this.fragment.refreshing);
            }
        } catch (Exception e) {
            // Any failure here, such as a null cached list, is only logged, and the scroll event
            // is ignored.
            CommonUtilities.logError("TabVisitorListingFragment");
        }
    }
}
