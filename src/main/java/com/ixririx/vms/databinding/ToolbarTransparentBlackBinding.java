/*
 * Holds the back button, title text and app bar of a transparent toolbar layout. bind builds it
 * from an inflated root by checking each required child in turn, and throws with the resource name
 * of the first child that comes back null.
 */
package com.ixririx.vms.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.google.android.gms.internal.measurement.x1;
import com.google.android.material.appbar.AppBarLayout;
import com.ixririx.vms.R;

public final class ToolbarTransparentBlackBinding {
    public final AppBarLayout appBarLayout;
    public final ImageButton backButton;
    public final TextView titleText;

    public ToolbarTransparentBlackBinding(AppBarLayout appBarLayout, ImageButton backButton, TextView titleText) {
        this.appBarLayout = appBarLayout;
        this.backButton = backButton;
        this.titleText = titleText;
    }

    /**
     * The root must be the AppBarLayout itself.
     */
    public static ToolbarTransparentBlackBinding bind(View root) {
        // id always holds the id being checked, so the error path names the child that failed,
        // e.g. a present back button but absent title gives title_text.
        int id = R.id.back_button;
        ImageButton backButton = (ImageButton) x1.c(root, id);
        if (backButton != null) {
            id = R.id.title_text;
            TextView titleText = (TextView) x1.c(root, id);
            if (titleText != null) {
                // The cast to AppBarLayout runs only after both children are found, so a wrong
                // root type shows up as a ClassCastException rather than a missing-view error.
                return new ToolbarTransparentBlackBinding((AppBarLayout) root, backButton, titleText);
            }
        }
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
