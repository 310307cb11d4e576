/*
 * Holds typed references to the blacklisted visitor list screen: a search input, a RecyclerView,
 * two SwipeRefreshLayouts, and nested no-data and toolbar bindings. It is a plain holder filled
 * through its constructor, with no inflate, bind or getRoot, so callers keep and read rootLayout
 * directly.
 */
package com.ixririx.vms.databinding;

import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Holds the views of fragment_blacklisted_visitor; BlacklistedVisitorFragment looks them up itself
 * and passes them in.
 */
public final class FragmentBlacklistedVisitorBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final EditText searchInput;

    /**
     * Nested binding for the included no-data layout rather than a single view.
     */
    @NonNull
    public final NoDataBinding noData;

    @NonNull
    public final ToolbarBinding toolbar;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * listRefreshLayout and emptyRefreshLayout are two distinct views; this class sets no refresh
     * listener on either, so callers must wire both.
     */
    @NonNull
    public final SwipeRefreshLayout listRefreshLayout;

    @NonNull
    public final SwipeRefreshLayout emptyRefreshLayout;

    /**
     * Only assigns fields; nothing here checks the arguments, so nulls passed in are stored as is.
     */
    public FragmentBlacklistedVisitorBinding(@NonNull LinearLayout rootLayout,
            @NonNull EditText searchInput, @NonNull NoDataBinding noData,
            @NonNull ToolbarBinding toolbar, @NonNull LinearLayout rootLayout4,
            @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout listRefreshLayout,
            @NonNull SwipeRefreshLayout emptyRefreshLayout) {
        this.rootLayout = rootLayout;
        this.searchInput = searchInput;
        this.noData = noData;
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
        this.listRefreshLayout = listRefreshLayout;
        this.emptyRefreshLayout = emptyRefreshLayout;
    }
}
