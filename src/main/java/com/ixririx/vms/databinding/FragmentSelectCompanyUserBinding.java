/*
 * Groups the views of one screen into final fields so a fragment can reach them without repeated
 * lookups. The fragment finds each view itself and hands all of them to the constructor in one
 * call, which stores them by position; nothing here inflates a layout or searches one.
 */
package com.ixririx.vms.databinding;

import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Holds the views of fragment_select_company_user; SelectCompanyUserFragment looks them up itself
 * and passes them in.
 */
public final class FragmentSelectCompanyUserBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final EditText searchInput;

    @NonNull
    public final NoDataBinding noData;

    @NonNull
    public final ToolbarBinding toolbar;

    @NonNull
    public final LinearLayout officeContainer;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final SwipeRefreshLayout emptySwipeRefreshLayout;

    /**
     * Arguments are matched by position and several share a type, so swapping two LinearLayouts or
     * the two SwipeRefreshLayouts still compiles but points a field at the wrong view.
     */
    public FragmentSelectCompanyUserBinding(@NonNull LinearLayout rootLayout,
            @NonNull EditText searchInput, @NonNull NoDataBinding noData,
            @NonNull ToolbarBinding toolbar, @NonNull LinearLayout officeContainer,
            @NonNull LinearLayout rootLayout5, @NonNull SwipeRefreshLayout swipeRefreshLayout,
            @NonNull SwipeRefreshLayout emptySwipeRefreshLayout) {
        this.rootLayout = rootLayout;
        this.searchInput = searchInput;
        this.noData = noData;
        this.toolbar = toolbar;
        this.officeContainer = officeContainer;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.emptySwipeRefreshLayout = emptySwipeRefreshLayout;
    }
}
