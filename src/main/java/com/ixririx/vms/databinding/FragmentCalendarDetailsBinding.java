/*
 * Holds typed references to the calendar details list: a RecyclerView, two SwipeRefreshLayouts and
 * nested no-data and header bindings. It is filled only through its constructor and keeps no root
 * field or getRoot, so the caller must hold on to the root view itself.
 */
package com.ixririx.vms.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Holds the views of fragment_calendar_details; CalendarDetailsFragment looks them up itself and
 * passes them in.
 */
public final class FragmentCalendarDetailsBinding {
    @NonNull
    public final NoDataBinding include1;

    /**
     * The header is a ToolbarBinding, so its views are reached through that nested binding.
     */
    @NonNull
    public final ToolbarBinding includeCalendarHeader;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final SwipeRefreshLayout swipeVisitorContainer;

    @NonNull
    public final SwipeRefreshLayout swipeVisitorContainerNoData;

    /**
     * The rootView argument is taken but not stored in any field of this class.
     */
    public FragmentCalendarDetailsBinding(@NonNull LinearLayout rootView,
            @NonNull NoDataBinding include1, @NonNull ToolbarBinding includeCalendarHeader,
            @NonNull RecyclerView rvList, @NonNull SwipeRefreshLayout swipeVisitorContainer,
            @NonNull SwipeRefreshLayout swipeVisitorContainerNoData) {
        this.include1 = include1;
        this.includeCalendarHeader = includeCalendarHeader;
        this.rvList = rvList;
        this.swipeVisitorContainer = swipeVisitorContainer;
        this.swipeVisitorContainerNoData = swipeVisitorContainerNoData;
    }
}
