/*
 * Holds the list, the no-data binding and the two SwipeRefreshLayouts of a vendor list tab; the
 * caller sets them once through the constructor.
 */
package com.ixririx.vms.databinding;

import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Holds the views of fragment_tab_vendor_listing; TabVendorsListingFragment looks them up itself
 * and passes them in.
 */
public final class FragmentTabVendorListingBinding {
    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final NoDataBinding noData;

    @NonNull
    public final ListView listView;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final SwipeRefreshLayout emptySwipeRefreshLayout;

    /**
     * Parameters are matched by position; the two SwipeRefreshLayouts share a type, so if their
     * order differs from the one the fields expect, each field ends up holding the other's view.
     */
    public FragmentTabVendorListingBinding(@NonNull LinearLayout contentLayout,
            @NonNull NoDataBinding noData, @NonNull LinearLayout layout,
            @NonNull ListView listView, @NonNull SwipeRefreshLayout swipeRefreshLayout,
            @NonNull SwipeRefreshLayout emptySwipeRefreshLayout) {
        this.contentLayout = contentLayout;
        this.noData = noData;
        this.listView = listView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.emptySwipeRefreshLayout = emptySwipeRefreshLayout;
    }
}
