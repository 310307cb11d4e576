/*
 * Holds the root, toast layout, icon and message views of a custom toast, each taken from the
 * constructor as given.
 */
package com.ixririx.vms.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class CustomToastBinding {
    public final ConstraintLayout rootView;

    public final ConstraintLayout toastLayout;

    public final ImageView toastIcon;

    public final TextView toastMessage;

    public CustomToastBinding(ConstraintLayout rootView, ConstraintLayout toastLayout, ImageView toastIcon, TextView toastMessage) {
        this.rootView = rootView;
        this.toastLayout = toastLayout;
        this.toastIcon = toastIcon;
        this.toastMessage = toastMessage;
    }
}
