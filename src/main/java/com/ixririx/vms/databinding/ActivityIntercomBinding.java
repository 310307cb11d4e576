/*
 * Inflates the intercom layout with no parent and keeps its root and the required container in
 * final fields. If the container cannot be found, inflate throws instead of returning a holder
 * with a null field.
 */
package com.ixririx.vms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.internal.measurement.x1;
import com.ixririx.vms.R;

/**
 * View holder for the intercom screen: the root and the frame the call fragments go into.
 */
public final class ActivityIntercomBinding {
    public final ConstraintLayout root;

    public final FrameLayout container;

    public ActivityIntercomBinding(ConstraintLayout l, FrameLayout c) {
        root = l;
        container = c;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static ActivityIntercomBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_intercom, null, false);
        int id = R.id.intercom_container;
        FrameLayout container = (FrameLayout) x1.c(root, id);
        if (container != null) {
            return new ActivityIntercomBinding((ConstraintLayout) root, container);
        }
        // Reached only when the container lookup gives null; getResourceName turns the int id into
        // its readable name for the message.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
