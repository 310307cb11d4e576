package com.ixririx.vms.databinding;

import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View holder for the intercom screen; only the frame container is kept, the root is not stored.
 */
public final class ActivityIntercomBinding {
    public final FrameLayout container;

    public ActivityIntercomBinding(ConstraintLayout l, FrameLayout c) {
        container = c;
    }
}
