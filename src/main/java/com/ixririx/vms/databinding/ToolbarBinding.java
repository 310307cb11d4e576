package com.ixririx.vms.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.internal.measurement.x1;
import com.google.android.material.appbar.AppBarLayout;
import com.ixririx.vms.R;

/**
 * Holds the views of the app bar toolbar. It binds an existing view rather than inflating a new
 * one.
 */
public final class ToolbarBinding {
    public final AppBarLayout appBar;

    public final ConstraintLayout container;

    public final EditText searchInput;

    public final ImageButton button;

    public final ImageButton searchButton;

    public final ImageButton secondSearchButton;

    public final TextView headerTitle;

    public ToolbarBinding(
            AppBarLayout appBar,
            ConstraintLayout container,
            EditText searchInput,
            ImageButton button,
            ImageButton searchButton,
            ImageButton secondSearchButton,
            TextView headerTitle) {
        this.appBar = appBar;
        this.container = container;
        this.searchInput = searchInput;
        this.button = button;
        this.searchButton = searchButton;
        this.secondSearchButton = secondSearchButton;
        this.headerTitle = headerTitle;
    }

    /**
     * The root must be the AppBarLayout itself, or the cast fails before any lookup.
     */
    public static ToolbarBinding bind(View root) {
        // Each lookup sets id first, so a failure reports the exact missing view.
        int id;
        AppBarLayout appBar = (AppBarLayout) root;
        id = R.id.container;
        ConstraintLayout container = (ConstraintLayout) x1.c(root, R.id.container);
        if (container != null) {
            id = R.id.search_input;
            EditText searchInput = (EditText) x1.c(root, R.id.search_input);
            if (searchInput != null) {
                id = R.id.toolbar_button;
                ImageButton button = (ImageButton) x1.c(root, R.id.toolbar_button);
                if (button != null) {
                    id = R.id.search_button;
                    ImageButton searchButton = (ImageButton) x1.c(root, R.id.search_button);
                    if (searchButton != null) {
                        id = R.id.second_search_button;
                        ImageButton secondSearchButton = (ImageButton) x1.c(root, R.id.second_search_button);
                        if (secondSearchButton != null) {
                            id = R.id.third_search_button;
                            // This view and the title bar below must exist for binding to succeed,
                            // but neither is stored.
                            ImageButton thirdSearchButton = (ImageButton) x1.c(root, R.id.third_search_button);
                            if (thirdSearchButton != null) {
                                id = R.id.title_bar;
                                LinearLayout title = (LinearLayout) x1.c(root, R.id.title_bar);
                                if (title != null) {
                                    id = R.id.header_title;
                                    TextView headerTitle = (TextView) x1.c(root, R.id.header_title);
                                    if (headerTitle != null) {
                                        // Reached only when all lookups return views.
                                        return new ToolbarBinding(appBar, container, searchInput, button, searchButton, secondSearchButton, headerTitle);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null; id holds that view's ID.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
