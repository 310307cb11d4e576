/*
 * Inflates the notification layout without attaching it and returns a holder for its root and the
 * one required inner layout. If that inner layout cannot be found, it throws.
 */
package com.ixririx.vms.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.internal.measurement.x1;
import com.ixririx.vms.R;

/**
 * View holder for the notification screen: the root and the layout the snackbar attaches to.
 */
public final class ActivityNotificationBinding {
    public final ConstraintLayout root;

    public final ConstraintLayout notificationLayout;

    public ActivityNotificationBinding(ConstraintLayout parentView, ConstraintLayout notificationLayout) {
        this.root = parentView;
        this.notificationLayout = notificationLayout;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static ActivityNotificationBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_notification, null, false);
        int id = R.id.notification_layout;
        ConstraintLayout notificationLayout = (ConstraintLayout) x1.c(root, id);
        if (notificationLayout != null) {
            // The root is cast to ConstraintLayout, so the layout file's top element must be one,
            // or this throws ClassCastException.
            return new ActivityNotificationBinding((ConstraintLayout) root, notificationLayout);
        }
        // Only reached when the lookup gives null; getResourceName turns the int id into its
        // readable name for the message.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
