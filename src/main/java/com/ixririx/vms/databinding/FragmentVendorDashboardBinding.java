/*
 * Inflates the vendor dashboard layout, adds it to the parent when asked, and requires four views
 * from x1.c before wrapping them with the root in a FragmentVendorDashboardBinding. The nested
 * null checks run in a fixed order, and the first null result ends in a NullPointerException
 * naming that resource.
 */
package com.ixririx.vms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.internal.measurement.x1;
import com.ixririx.vms.R;

/**
 * Holds the vendor dashboard views: the vendor list with its refresh layout, and the no-vendors
 * panel with its own refresh layout.
 */
public final class FragmentVendorDashboardBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final NoDataBinding novendors;

    @NonNull
    public final ListView vendorListView;

    @NonNull
    public final SwipeRefreshLayout listview;

    @NonNull
    public final SwipeRefreshLayout vendor;

    public FragmentVendorDashboardBinding(@NonNull ConstraintLayout rootView,
            @NonNull NoDataBinding novendors, @NonNull ListView vendorListView,
            @NonNull SwipeRefreshLayout listview,
            @NonNull SwipeRefreshLayout vendor) {
        this.rootView = rootView;
        this.novendors = novendors;
        this.vendorListView = vendorListView;
        this.listview = listview;
        this.vendor = vendor;
    }

    /**
     * Returns the ConstraintLayout that inflate cast from the inflated view, the same object held
     * in rootView.
     */
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentVendorDashboardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false and then calling addView keeps the inflated view as
        // the return value; with attachToParent true, parent must not be null, since addView is
        // called on it.
        View root = inflater.inflate(R.layout.fragment_vendor_dashboard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // id is updated before each check, so whichever if fails, control falls through to the
        // throw with the ID that came back null.
        int id = R.id.no_data;
        View noData = x1.c(root, id);
        if (noData != null) {
            NoDataBinding novendors = NoDataBinding.bind(noData);
            id = R.id.vendor_list_view;
            ListView vendorListView = (ListView) x1.c(root, id);
            if (vendorListView != null) {
                id = R.id.listview;
                SwipeRefreshLayout listview = (SwipeRefreshLayout) x1.c(root, id);
                if (listview != null) {
                    id = R.id.vendor;
                    SwipeRefreshLayout vendor = (SwipeRefreshLayout) x1.c(root, id);
                    if (vendor != null) {
                        return new FragmentVendorDashboardBinding((ConstraintLayout) root,
                                novendors, vendorListView, listview, vendor);
                    }
                }
            }
        }
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
