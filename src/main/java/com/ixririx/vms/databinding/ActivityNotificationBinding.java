package com.ixririx.vms.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View holder for the notification screen; the root argument is discarded.
 */
public final class ActivityNotificationBinding {
    public final ConstraintLayout notificationLayout;

    public ActivityNotificationBinding(ConstraintLayout parentView, ConstraintLayout notificationLayout) {
        this.notificationLayout = notificationLayout;
    }
}
