/*
 * Binds the company list screen: a toolbar, a RecyclerView with its SwipeRefreshLayout, and a
 * second SwipeRefreshLayout with a no-data view. bind is the only factory; it takes an already
 * inflated root, checks five ids in order and throws on the first missing one. The toolbar and
 * no-data entries become nested bindings built from their own root views, so their inner views are
 * checked by those bindings.
 */
package com.ixririx.vms.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.internal.measurement.x1;
import com.ixririx.vms.R;

/**
 * Holds the views of the company list (fragment_company_listing); the fragment inflates it and
 * binds it here.
 */
public final class FragmentCompanyListingBinding {
    /**
     * Named root rather than rootView; getRoot returns it.
     */
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ToolbarBinding toolbar;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshEmpty;

    @NonNull
    public final NoDataBinding noData;

    public FragmentCompanyListingBinding(@NonNull LinearLayout root,
            @NonNull ToolbarBinding toolbar, @NonNull SwipeRefreshLayout swipeRefresh,
            @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshEmpty,
            @NonNull NoDataBinding noData) {
        this.root = root;
        this.toolbar = toolbar;
        this.swipeRefresh = swipeRefresh;
        this.recyclerView = recyclerView;
        this.swipeRefreshEmpty = swipeRefreshEmpty;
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
    public static FragmentCompanyListingBinding bind(@NonNull View rootView) {
        int id;
        // Labelled block; any failed lookup breaks out with id set to the missing view.
        missingId: {
            id = R.id.toolbar;
            View toolbarView = x1.c(rootView, id);
            if (toolbarView == null) {
                break missingId;
            }
            // Built only after its container view is found; ToolbarBinding.bind receives that
            // subtree.
            ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);

            id = R.id.swipe_refresh;
            SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) x1.c(rootView, id);
            if (swipeRefresh == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = (RecyclerView) x1.c(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.swipe_refresh_empty;
            SwipeRefreshLayout swipeRefreshEmpty = (SwipeRefreshLayout) x1.c(rootView, id);
            if (swipeRefreshEmpty == null) {
                break missingId;
            }

            id = R.id.no_data;
            View noDataView = x1.c(rootView, id);
            if (noDataView == null) {
                break missingId;
            }
            // Same pattern as the toolbar: the no_data view is checked first, then bound as
            // NoDataBinding, making it the last step before construction.
            NoDataBinding noData = NoDataBinding.bind(noDataView);

            // rootView must be a LinearLayout or this cast throws ClassCastException.
            return new FragmentCompanyListingBinding((LinearLayout) rootView, toolbar,
                    swipeRefresh, recyclerView, swipeRefreshEmpty, noData);
        }
        // Example: with toolbar and swipe_refresh present but recycler_view absent, id is
        // R.id.recycler_view and the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
