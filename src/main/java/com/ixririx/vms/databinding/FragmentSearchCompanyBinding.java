/*
 * Plain holder for the company search screen's views: a search field, a FastScrollRecyclerView,
 * two SwipeRefreshLayouts (one named for the empty case), and the included toolbar and no-data
 * bindings. Nothing is looked up here; every view is passed to the constructor and kept in a final
 * field.
 */
package com.ixririx.vms.databinding;

import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;

/**
 * Holds the views of fragment_search_company; SearchCompanyFragment looks them up itself and
 * passes them in.
 */
public final class FragmentSearchCompanyBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final EditText searchInput;

    @NonNull
    public final NoDataBinding noData;

    @NonNull
    public final ToolbarBinding toolbar;

    /**
     * FastScrollRecyclerView, from the recyclerview-fastscroll library, is a RecyclerView with a
     * draggable fast-scroll thumb.
     */
    @NonNull
    public final FastScrollRecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final SwipeRefreshLayout emptySwipeRefreshLayout;

    public FragmentSearchCompanyBinding(@NonNull LinearLayout rootLayout,
            @NonNull EditText searchInput, @NonNull NoDataBinding noData,
            @NonNull ToolbarBinding toolbar, @NonNull LinearLayout root,
            @NonNull FastScrollRecyclerView recyclerView,
            @NonNull SwipeRefreshLayout swipeRefreshLayout,
            @NonNull SwipeRefreshLayout emptySwipeRefreshLayout) {
        this.rootLayout = rootLayout;
        this.searchInput = searchInput;
        this.noData = noData;
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.emptySwipeRefreshLayout = emptySwipeRefreshLayout;
    }
}
