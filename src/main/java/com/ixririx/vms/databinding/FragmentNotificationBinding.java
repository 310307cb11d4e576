/*
 * Plain holder for the notification list's views: a select-all checkbox, a RecyclerView, two
 * SwipeRefreshLayouts (one named for the no-data case), a button row, and the included toolbar and
 * no-data bindings. No inflate or bind exists here, so the constructor receives everything.
 */
package com.ixririx.vms.databinding;

import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Holds the views of fragment_notification; NotificationFragment looks them up itself and passes
 * them in.
 */
public final class FragmentNotificationBinding {
    @NonNull
    public final CheckBox selectAllCheckBox;

    @NonNull
    public final NoDataBinding noData;

    @NonNull
    public final ToolbarBinding toolbar;

    @NonNull
    public final LinearLayout buttonLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final SwipeRefreshLayout noDataRefreshLayout;

    /**
     * Null checks are left to the caller; this constructor assigns each view as given.
     */
    public FragmentNotificationBinding(@NonNull LinearLayout root,
            @NonNull CheckBox selectAllCheckBox, @NonNull NoDataBinding noData,
            @NonNull ToolbarBinding toolbar, @NonNull LinearLayout buttonLayout,
            @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout,
            @NonNull SwipeRefreshLayout noDataRefreshLayout) {
        this.selectAllCheckBox = selectAllCheckBox;
        this.noData = noData;
        this.toolbar = toolbar;
        this.buttonLayout = buttonLayout;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.noDataRefreshLayout = noDataRefreshLayout;
    }
}
