package com.ixririx.vms.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View holder for the custom toast layout; all four views are kept as given.
 */
public final class CustomToastBinding {
    public final ConstraintLayout rootLayout;

    public final ConstraintLayout toastLayout;

    public final ImageView iconImage;

    public final TextView messageText;

    public CustomToastBinding(ConstraintLayout rootLayout, ConstraintLayout toastLayout, ImageView iconImage, TextView messageText) {
        this.rootLayout = rootLayout;
        this.toastLayout = toastLayout;
        this.iconImage = iconImage;
        this.messageText = messageText;
    }
}
