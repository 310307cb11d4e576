/*
 * Binds an already inflated app bar to its container, search input, three image buttons, title
 * text and title bar. bind takes the root directly instead of inflating, checks eight child IDs in
 * order and throws a NullPointerException naming the first one missing. third_search_button must
 * exist but is not stored.
 */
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

public final class ToolbarBinding {
    /**
     * The root passed to bind, which getRoot returns.
     */
    public final AppBarLayout appBar;

    public final ConstraintLayout container;

    public final EditText searchInput;

    public final ImageButton button;

    public final ImageButton button1;

    public final ImageButton button2;

    public final TextView title;

    public final LinearLayout titleLayout;

    /**
     * Parameters are stored unchanged. title comes before titleLayout here, although bind finds
     * the title bar first.
     */
    public ToolbarBinding(
            AppBarLayout appBar,
            ConstraintLayout container,
            EditText searchInput,
            ImageButton button,
            ImageButton button1,
            ImageButton button2,
            TextView title,
            LinearLayout titleLayout) {
        this.appBar = appBar;
        this.container = container;
        this.searchInput = searchInput;
        this.button = button;
        this.button1 = button1;
        this.button2 = button2;
        this.title = title;
        this.titleLayout = titleLayout;
    }

    public AppBarLayout getRoot() {
        return appBar;
    }

    /**
     * root must be non-null and an AppBarLayout. It is cast before any lookup, so a wrong type
     * fails with ClassCastException, not the missing-view message.
     */
    public static ToolbarBinding bind(View root) {
        int id;
        AppBarLayout appBar = (AppBarLayout) root;
        // id is reassigned before every lookup so the final exception names the view that was not
        // found.
        id = R.id.container;
        ConstraintLayout container = (ConstraintLayout) x1.c(root, R.id.container);
        if (container != null) {
            id = R.id.search_input;
            EditText searchInput = (EditText) x1.c(root, R.id.search_input);
            if (searchInput != null) {
                // toolbar_button is stored as button, search_button as button1 and
                // second_search_button as button2.
                id = R.id.toolbar_button;
                ImageButton button = (ImageButton) x1.c(root, R.id.toolbar_button);
                if (button != null) {
                    id = R.id.search_button;
                    ImageButton button1 = (ImageButton) x1.c(root, R.id.search_button);
                    if (button1 != null) {
                        id = R.id.second_search_button;
                        ImageButton button2 = (ImageButton) x1.c(root, R.id.second_search_button);
                        if (button2 != null) {
                            id = R.id.third_search_button;
                            // This view must exist for binding to succeed, but is not stored.
                            ImageButton thirdSearchButton = (ImageButton) x1.c(root, R.id.third_search_button);
                            if (thirdSearchButton != null) {
                                // title_bar is stored as titleLayout and header_title as title.
                                id = R.id.title_bar;
                                LinearLayout titleBar = (LinearLayout) x1.c(root, R.id.title_bar);
                                if (titleBar != null) {
                                    id = R.id.header_title;
                                    TextView title = (TextView) x1.c(root, R.id.header_title);
                                    if (title != null) {
                                        // titleBar is passed last to match the constructor's
                                        // order, even though it was found before title.
                                        return new ToolbarBinding(appBar, container, searchInput, button, button1, button2, title,
                                                titleBar);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // For example, if all lookups up to second_search_button succeed but third_search_button
        // is null, id names third_search_button and the message reports it, and title_bar and
        // header_title are never checked.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
