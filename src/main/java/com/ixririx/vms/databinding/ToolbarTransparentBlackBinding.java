package com.ixririx.vms.databinding;

import android.widget.ImageButton;
import android.widget.TextView;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Holds the views of the transparent black toolbar layout, assigned once in the constructor and
 * never reassigned.
 */
public final class ToolbarTransparentBlackBinding {
    public final AppBarLayout appBarLayout;
    public final ImageButton backButton;
    public final TextView titleText;

    public ToolbarTransparentBlackBinding(AppBarLayout appBarLayout, ImageButton backButton, TextView titleText) {
        this.appBarLayout = appBarLayout;
        this.backButton = backButton;
        this.titleText = titleText;
    }
}
