/*
 * Bundles the facility list screen's views, which the caller finds and passes in. The constructor
 * stores them as final fields and does no lookup or inflation of its own.
 */
package com.ixririx.vms.databinding;

import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Holds the views of fragment_facility; FacilityFragment looks them up itself and passes them in.
 */
public final class FragmentFacilityBinding {
    @NonNull
    public final LinearLayout root;

    /**
     * A nested binding, so the no-data views are reached through its own fields.
     */
    @NonNull
    public final NoDataBinding noData;

    @NonNull
    public final ToolbarBinding toolbar;

    @NonNull
    public final ListView listView;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final SwipeRefreshLayout emptyRefreshLayout;

    /**
     * There is no bind, inflate or getRoot here, so the caller must have every view in hand, all
     * non-null, before constructing.
     */
    public FragmentFacilityBinding(@NonNull LinearLayout root, @NonNull NoDataBinding noData,
            @NonNull ToolbarBinding toolbar, @NonNull LinearLayout root3,
            @NonNull ListView listView, @NonNull SwipeRefreshLayout refreshLayout,
            @NonNull SwipeRefreshLayout emptyRefreshLayout) {
        this.root = root;
        this.noData = noData;
        this.toolbar = toolbar;
        this.listView = listView;
        this.refreshLayout = refreshLayout;
        this.emptyRefreshLayout = emptyRefreshLayout;
    }
}
