/*
 * Wraps the lift access listing layout: a toolbar, a text field for a custom destination, a level
 * dropdown, and two RecyclerViews, each inside its own LinearLayout. inflate builds the tree and
 * hands the root to bind. bind fetches the required children one by one, throws naming the first
 * missing id, and otherwise builds the binding. All fields are final and set once.
 */
package com.ixririx.vms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.measurement.x1;
import com.ixririx.vms.R;

/**
 * Holds the views of the lift access screen (fragment_lift_access_listing), inflated here.
 */
public final class FragmentLiftAccessListingBinding {
    /**
     * bind casts its argument to LinearLayout, so the layout's top element must be one.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ToolbarBinding toolbar;

    @NonNull
    public final EditText customLiftDestination;

    @NonNull
    public final Spinner liftLevelDropdownMenu;

    @NonNull
    public final LinearLayout recViewLayout;

    @NonNull
    public final RecyclerView recView;

    @NonNull
    public final LinearLayout recomendedAccessLayout;

    @NonNull
    public final RecyclerView recomendedAccessTable;

    /**
     * Stores the views as given with no checks; only bind ensures each is non-null.
     */
    public FragmentLiftAccessListingBinding(@NonNull LinearLayout rootView,
            @NonNull ToolbarBinding toolbar, @NonNull EditText customLiftDestination,
            @NonNull Spinner liftLevelDropdownMenu, @NonNull LinearLayout recViewLayout,
            @NonNull RecyclerView recView, @NonNull LinearLayout recomendedAccessLayout,
            @NonNull RecyclerView recomendedAccessTable) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.customLiftDestination = customLiftDestination;
        this.liftLevelDropdownMenu = liftLevelDropdownMenu;
        this.recViewLayout = recViewLayout;
        this.recView = recView;
        this.recomendedAccessLayout = recomendedAccessLayout;
        this.recomendedAccessTable = recomendedAccessTable;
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
    public static FragmentLiftAccessListingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so that root is the layout's own top view rather than parent;
        // parent still supplies the layout params.
        View root = inflater.inflate(R.layout.fragment_lift_access_listing, parent, false);
        // With attachToParent true, parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up every view the layout must hold; a missing one throws, naming its id.
     */
    @NonNull
    public static FragmentLiftAccessListingBinding bind(@NonNull View rootView) {
        // Records the id being fetched before each lookup, so the error path names exactly the one
        // that failed.
        int id;
        // Any break leaves the block for the error path; the return inside runs only when all
        // seven lookups succeed.
        missingId: {
            id = R.id.toolbar;
            View toolbarView = x1.c(rootView, id);
            if (toolbarView == null) {
                break missingId;
            }
            // The toolbar view is the root of an included layout and is wrapped by
            // ToolbarBinding.bind rather than stored raw.
            ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);

            id = R.id.custom_lift_destination;
            EditText customLiftDestination = (EditText) x1.c(rootView, id);
            if (customLiftDestination == null) {
                break missingId;
            }

            id = R.id.lift_level_dropdown_menu;
            Spinner liftLevelDropdownMenu = (Spinner) x1.c(rootView, id);
            if (liftLevelDropdownMenu == null) {
                break missingId;
            }

            id = R.id.rec_view_layout;
            LinearLayout recViewLayout = (LinearLayout) x1.c(rootView, id);
            if (recViewLayout == null) {
                break missingId;
            }

            id = R.id.rec_view;
            // A view found under this id but of another type fails the cast with
            // ClassCastException rather than the missing-view message.
            RecyclerView recView = (RecyclerView) x1.c(rootView, id);
            if (recView == null) {
                break missingId;
            }

            id = R.id.recomended_access_layout;
            LinearLayout recomendedAccessLayout = (LinearLayout) x1.c(rootView, id);
            if (recomendedAccessLayout == null) {
                break missingId;
            }

            id = R.id.recomended_access_table;
            RecyclerView recomendedAccessTable = (RecyclerView) x1.c(rootView, id);
            if (recomendedAccessTable == null) {
                break missingId;
            }

            return new FragmentLiftAccessListingBinding((LinearLayout) rootView, toolbar,
                    customLiftDestination, liftLevelDropdownMenu, recViewLayout, recView,
                    recomendedAccessLayout, recomendedAccessTable);
        }
        // For example, if rec_view is absent, id still holds R.id.rec_view and the message ends
        // with com.ixririx.vms:id/rec_view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
