package com.ixririx.vms.databinding;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View holder for the splash screen; only the logo image is kept.
 */
public final class ActivitySplashScreenBinding {
    public final ImageView logoImage;

    public ActivitySplashScreenBinding(ConstraintLayout parentView, ImageView logoImage) {
        this.logoImage = logoImage;
    }
}
