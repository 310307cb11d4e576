/*
 * Binds the employee search layout: a toolbar, a search field, a select-all row and checkbox, a
 * FastScrollRecyclerView inside one SwipeRefreshLayout, a second SwipeRefreshLayout, and the
 * included no-data layout. bind fetches each required child in order and wraps the two included
 * layouts in their own bindings. It throws naming the first id it cannot find. There is no inflate
 * here, so the caller must produce the view tree before calling bind.
 */
package com.ixririx.vms.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.internal.measurement.x1;
import com.ixririx.vms.R;
import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;

/**
 * Holds the views of the employee search (fragment_search_employee); the fragment inflates it and
 * binds it here.
 */
public final class FragmentSearchEmployeeBinding {
    /**
     * bind casts its argument to LinearLayout, so the layout's top element must be one; getRoot
     * returns this view.
     */
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ToolbarBinding toolbar;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final LinearLayout layoutSelectAll;

    @NonNull
    public final CheckBox checkboxSelectAll;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshList;

    @NonNull
    public final FastScrollRecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshNoData;

    /**
     * Bound last in bind, so a layout missing both this and an earlier view reports only the
     * earlier one.
     */
    @NonNull
    public final NoDataBinding noData;

    public FragmentSearchEmployeeBinding(@NonNull LinearLayout root,
            @NonNull ToolbarBinding toolbar, @NonNull EditText etSearch,
            @NonNull LinearLayout layoutSelectAll, @NonNull CheckBox checkboxSelectAll,
            @NonNull SwipeRefreshLayout swipeRefreshList,
            @NonNull FastScrollRecyclerView recyclerView,
            @NonNull SwipeRefreshLayout swipeRefreshNoData, @NonNull NoDataBinding noData) {
        this.root = root;
        this.toolbar = toolbar;
        this.etSearch = etSearch;
        this.layoutSelectAll = layoutSelectAll;
        this.checkboxSelectAll = checkboxSelectAll;
        this.swipeRefreshList = swipeRefreshList;
        this.recyclerView = recyclerView;
        this.swipeRefreshNoData = swipeRefreshNoData;
        this.noData = noData;
    }

    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Looks up every view the layout must hold; a missing one throws, naming its id.
     */
    @NonNull
    public static FragmentSearchEmployeeBinding bind(@NonNull View rootView) {
        // Set to each id just before its lookup, so after a break it still names the view that
        // failed.
        int id;
        // Any break skips to the error path; the return inside runs only when all eight lookups
        // succeed.
        missingId: {
            id = R.id.toolbar;
            View toolbarView = x1.c(rootView, id);
            if (toolbarView == null) {
                break missingId;
            }
            ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);

            id = R.id.et_search;
            EditText etSearch = (EditText) x1.c(rootView, id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.layout_select_all;
            LinearLayout layoutSelectAll = (LinearLayout) x1.c(rootView, id);
            if (layoutSelectAll == null) {
                break missingId;
            }

            id = R.id.checkbox_select_all;
            CheckBox checkboxSelectAll = (CheckBox) x1.c(rootView, id);
            if (checkboxSelectAll == null) {
                break missingId;
            }

            id = R.id.swipe_refresh_list;
            SwipeRefreshLayout swipeRefreshList = (SwipeRefreshLayout) x1.c(rootView, id);
            if (swipeRefreshList == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            // The cast needs the layout to declare a FastScrollRecyclerView under this id; a plain
            // RecyclerView there fails with ClassCastException.
            FastScrollRecyclerView recyclerView = (FastScrollRecyclerView) x1.c(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.swipe_refresh_no_data;
            SwipeRefreshLayout swipeRefreshNoData = (SwipeRefreshLayout) x1.c(rootView, id);
            if (swipeRefreshNoData == null) {
                break missingId;
            }

            id = R.id.no_data;
            // Fetched as a plain View because it is the root of an included layout, which
            // NoDataBinding.bind then resolves.
            View noDataView = x1.c(rootView, id);
            if (noDataView == null) {
                break missingId;
            }
            NoDataBinding noData = NoDataBinding.bind(noDataView);

            return new FragmentSearchEmployeeBinding((LinearLayout) rootView, toolbar, etSearch,
                    layoutSelectAll, checkboxSelectAll, swipeRefreshList, recyclerView,
                    swipeRefreshNoData, noData);
        }
        // For example, with no et_search view the message reads "Missing required view with ID:
        // com.ixririx.vms:id/et_search".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
