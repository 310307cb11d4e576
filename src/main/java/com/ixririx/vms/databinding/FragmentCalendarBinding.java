/*
 * Binds the calendar screen's views: a toolbar, previous and next month buttons, a month title and
 * the day grid. inflate inflates fragment_calendar and hands the root to bind, which checks each
 * required view in order and throws on the first one missing. The toolbar is turned into a nested
 * ToolbarBinding from its own subtree before the month controls are looked up, so
 * ToolbarBinding.bind always runs first. There is only the three-argument inflate, so callers must
 * pass a parent and an attach flag.
 */
package com.ixririx.vms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.internal.measurement.x1;
import com.ixririx.vms.R;

/**
 * Holds the views of the calendar screen (fragment_calendar), inflated here.
 */
public final class FragmentCalendarBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Built by ToolbarBinding.bind from the view found under R.id.toolbar, so the toolbar's
     * children are reached through this nested binding.
     */
    @NonNull
    public final ToolbarBinding toolbar;

    @NonNull
    public final ImageButton previousButton;

    @NonNull
    public final TextView monthTitle;

    @NonNull
    public final ImageButton nextButton;

    /**
     * The day grid; this binding sets no adapter, so the grid stays empty until a caller supplies
     * one.
     */
    @NonNull
    public final GridView calendarGrid;

    public FragmentCalendarBinding(@NonNull LinearLayout rootView, @NonNull ToolbarBinding toolbar,
            @NonNull ImageButton previousButton, @NonNull TextView monthTitle,
            @NonNull ImageButton nextButton, @NonNull GridView calendarGrid) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.previousButton = previousButton;
        this.monthTitle = monthTitle;
        this.nextButton = nextButton;
        this.calendarGrid = calendarGrid;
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
    public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with false so the parent only lends layout params; attaching happens on the
        // next line when asked.
        View root = inflater.inflate(R.layout.fragment_calendar, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true, otherwise this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up every view the layout must hold; a missing one throws, naming its id.
     */
    @NonNull
    public static FragmentCalendarBinding bind(@NonNull View rootView) {
        int id;
        // A null lookup breaks out with id naming the missing view; falling through to the end of
        // the block never happens because the block ends in a return.
        missingId: {
            id = R.id.toolbar;
            View toolbarView = x1.c(rootView, id);
            if (toolbarView == null) {
                break missingId;
            }
            // Only the toolbar's root is checked in this method; its inner views are handled by
            // ToolbarBinding.bind.
            ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);

            id = R.id.previous_button;
            ImageButton previousButton = (ImageButton) x1.c(rootView, id);
            if (previousButton == null) {
                break missingId;
            }

            id = R.id.month_title;
            TextView monthTitle = (TextView) x1.c(rootView, id);
            if (monthTitle == null) {
                break missingId;
            }

            id = R.id.next_button;
            ImageButton nextButton = (ImageButton) x1.c(rootView, id);
            if (nextButton == null) {
                break missingId;
            }

            id = R.id.calendar_grid;
            GridView calendarGrid = (GridView) x1.c(rootView, id);
            if (calendarGrid == null) {
                break missingId;
            }

            // The inflated root must be a LinearLayout or this cast throws ClassCastException.
            return new FragmentCalendarBinding((LinearLayout) rootView, toolbar, previousButton,
                    monthTitle, nextButton, calendarGrid);
        }
        // If, say, previous_button is absent, the toolbar step passes, id still holds
        // R.id.previous_button, and that id's resource name is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
