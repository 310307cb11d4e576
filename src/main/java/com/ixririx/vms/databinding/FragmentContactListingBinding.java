/*
 * Gives the contact directory screen's views to callers as typed final fields, either by inflating
 * the layout itself or by accepting an already inflated root. inflate creates the view tree
 * without attaching it, adds it to the parent only on request, and then hands the root to bind.
 * bind null-checks the result of x1.c for each required id in a fixed order, wraps the toolbar and
 * no_data views in their own nested bindings, and calls the constructor. The first missing id
 * aborts the chain with a NullPointerException naming it.
 */
package com.ixririx.vms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.internal.measurement.x1;
import com.ixririx.vms.R;

/**
 * Holds the views of the contact directory (fragment_contact_listing), inflated here.
 */
public final class FragmentContactListingBinding {
    /**
     * The inflated root, cast to LinearLayout in bind; a layout whose root is another type fails
     * there with ClassCastException.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ToolbarBinding toolbar;

    @NonNull
    public final TextView userName;

    @NonNull
    public final ImageView filterToggle;

    @NonNull
    public final LinearLayout filterContainer;

    @NonNull
    public final ImageView sortToggle;

    @NonNull
    public final LinearLayout sortContainer;

    @NonNull
    public final SwipeRefreshLayout contentRefresh;

    @NonNull
    public final LinearLayout companySection;

    @NonNull
    public final ImageView companyIcon;

    @NonNull
    public final LinearLayout companyContainer;

    @NonNull
    public final LinearLayout employeesToggle;

    @NonNull
    public final ImageView employeesIcon;

    @NonNull
    public final LinearLayout employeesContainer;

    @NonNull
    public final SwipeRefreshLayout emptyRefresh;

    /**
     * A nested binding built by NoDataBinding.bind from the no_data view, not that view itself; it
     * is stored as is.
     */
    @NonNull
    public final NoDataBinding noData;

    public FragmentContactListingBinding(@NonNull LinearLayout rootView,
            @NonNull ToolbarBinding toolbar, @NonNull TextView userName,
            @NonNull ImageView filterToggle, @NonNull LinearLayout filterContainer,
            @NonNull ImageView sortToggle, @NonNull LinearLayout sortContainer,
            @NonNull SwipeRefreshLayout contentRefresh, @NonNull LinearLayout companySection,
            @NonNull ImageView companyIcon, @NonNull LinearLayout companyContainer,
            @NonNull LinearLayout employeesToggle, @NonNull ImageView employeesIcon,
            @NonNull LinearLayout employeesContainer, @NonNull SwipeRefreshLayout emptyRefresh,
            @NonNull NoDataBinding noData) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.userName = userName;
        // The list's toggles (ContactListingActions) name the company and employee sections
        // filter and sort: one view each
        this.filterToggle = companyIcon;
        this.filterContainer = companyContainer;
        this.sortToggle = employeesIcon;
        this.sortContainer = employeesContainer;
        this.contentRefresh = contentRefresh;
        this.companySection = companySection;
        this.companyIcon = companyIcon;
        this.companyContainer = companyContainer;
        this.employeesToggle = employeesToggle;
        this.employeesIcon = employeesIcon;
        this.employeesContainer = employeesContainer;
        this.emptyRefresh = emptyRefresh;
        this.noData = noData;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the layout and looks its views up; attaches it to parent only when attachToParent
     * is true.
     */
    @NonNull
    public static FragmentContactListingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater use parent to build the root's layout params
        // while leaving the attach decision to the next step, so the root is never added twice.
        View root = inflater.inflate(R.layout.fragment_contact_listing, parent, false);
        // When true, parent must be non-null, since addView is called on it directly; when false,
        // parent may be null and the root comes back unattached.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so a missing view throws only after the root has already
        // been added to parent.
        return bind(root);
    }

    /**
     * Looks up every view the layout must hold; a missing one throws, naming its id.
     */
    @NonNull
    public static FragmentContactListingBinding bind(@NonNull View rootView) {
        // Set before each lookup so the code after the labeled block can report which id was
        // missing.
        int id;
        // Any null result breaks to the end of this block; the return inside it is reached only
        // when all fifteen checks pass.
        missingId: {
            id = R.id.toolbar;
            View toolbarView = x1.c(rootView, id);
            if (toolbarView == null) {
                break missingId;
            }
            ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);

            id = R.id.user_name;
            TextView userName = (TextView) x1.c(rootView, id);
            if (userName == null) {
                break missingId;
            }

            id = R.id.filter_toggle;
            // The cast comes before the null check, so a view of another type under this id throws
            // ClassCastException, while a missing one yields null and reaches the check.
            ImageView filterToggle = (ImageView) x1.c(rootView, id);
            if (filterToggle == null) {
                break missingId;
            }

            id = R.id.filter_container;
            LinearLayout filterContainer = (LinearLayout) x1.c(rootView, id);
            if (filterContainer == null) {
                break missingId;
            }

            id = R.id.sort_toggle;
            ImageView sortToggle = (ImageView) x1.c(rootView, id);
            if (sortToggle == null) {
                break missingId;
            }

            id = R.id.sort_container;
            LinearLayout sortContainer = (LinearLayout) x1.c(rootView, id);
            if (sortContainer == null) {
                break missingId;
            }

            id = R.id.content_refresh;
            SwipeRefreshLayout contentRefresh = (SwipeRefreshLayout) x1.c(rootView, id);
            if (contentRefresh == null) {
                break missingId;
            }

            id = R.id.company_section;
            LinearLayout companySection = (LinearLayout) x1.c(rootView, id);
            if (companySection == null) {
                break missingId;
            }

            id = R.id.company_icon;
            ImageView companyIcon = (ImageView) x1.c(rootView, id);
            if (companyIcon == null) {
                break missingId;
            }

            id = R.id.company_container;
            LinearLayout companyContainer = (LinearLayout) x1.c(rootView, id);
            if (companyContainer == null) {
                break missingId;
            }

            id = R.id.employees_toggle;
            LinearLayout employeesToggle = (LinearLayout) x1.c(rootView, id);
            if (employeesToggle == null) {
                break missingId;
            }

            id = R.id.employees_icon;
            ImageView employeesIcon = (ImageView) x1.c(rootView, id);
            if (employeesIcon == null) {
                break missingId;
            }

            id = R.id.employees_container;
            LinearLayout employeesContainer = (LinearLayout) x1.c(rootView, id);
            if (employeesContainer == null) {
                break missingId;
            }

            id = R.id.empty_refresh;
            SwipeRefreshLayout emptyRefresh = (SwipeRefreshLayout) x1.c(rootView, id);
            if (emptyRefresh == null) {
                break missingId;
            }

            id = R.id.no_data;
            // Kept as a plain View and checked before NoDataBinding.bind sees it, the same order
            // used for the toolbar above.
            View noDataView = x1.c(rootView, id);
            if (noDataView == null) {
                break missingId;
            }
            NoDataBinding noData = NoDataBinding.bind(noDataView);

            // The root cast happens here, after all lookups, so a wrong root type is reported only
            // once every child id has been found; argument order must follow the constructor
            // exactly.
            return new FragmentContactListingBinding((LinearLayout) rootView, toolbar, userName,
                    filterToggle, filterContainer, sortToggle, sortContainer, contentRefresh,
                    companySection, companyIcon, companyContainer, employeesToggle, employeesIcon,
                    employeesContainer, emptyRefresh, noData);
        }
        // Reached only by a break, with id still set to the failing lookup; for example, if
        // sort_toggle is absent, the checks for toolbar through filter_container pass, id is
        // R.id.sort_toggle, and the exception names that resource while later ids are never
        // checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
