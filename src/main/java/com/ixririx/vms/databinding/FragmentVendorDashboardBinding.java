package com.ixririx.vms.databinding;

import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Holds the vendor dashboard views. The constructor accepts a root layout but keeps no field for
 * it, so callers must hold the root themselves.
 */
public final class FragmentVendorDashboardBinding {
    @NonNull
    public final NoDataBinding noData;

    @NonNull
    public final ListView listView;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh2;

    /**
     * Only assigns fields and checks nothing, so every argument must already be a non-null,
     * looked-up view.
     */
    public FragmentVendorDashboardBinding(@NonNull ConstraintLayout rootView,
            @NonNull NoDataBinding noData, @NonNull ListView listView,
            @NonNull SwipeRefreshLayout swipeRefresh,
            @NonNull SwipeRefreshLayout swipeRefresh2) {
        this.noData = noData;
        this.listView = listView;
        this.swipeRefresh = swipeRefresh;
        this.swipeRefresh2 = swipeRefresh2;
    }
}
