/*
 * Inflates the splash layout without attaching it and keeps its root and logo. The logo is
 * required, and if it is absent a NullPointerException names its id.
 */
package com.ixririx.vms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.internal.measurement.x1;
import com.ixririx.vms.R;

/**
 * View holder for the splash screen: the root and the logo image.
 */
public final class ActivitySplashScreenBinding {
    public final ConstraintLayout root;

    public final ImageView logoImage;

    public ActivitySplashScreenBinding(ConstraintLayout parentView, ImageView logoImage) {
        this.root = parentView;
        this.logoImage = logoImage;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static ActivitySplashScreenBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_splash_screen, null, false);
        int id = R.id.logo_image;
        // The cast happens before the null check, so a view of another type under this id throws
        // ClassCastException rather than the missing-view error.
        ImageView logoImage = (ImageView) x1.c(root, id);
        if (logoImage != null) {
            return new ActivitySplashScreenBinding((ConstraintLayout) root, logoImage);
        }
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
