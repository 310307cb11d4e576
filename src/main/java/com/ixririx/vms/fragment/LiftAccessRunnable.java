/*
 * Shows the lift device connection error dialog on the listener's fragment; both branches of
 * run(), zero and non-zero kind, show the same message.
 */
package com.ixririx.vms.fragment;

import com.ixririx.vms.R;

public final class LiftAccessRunnable implements Runnable {
    public final int kind;
    public final LiftAccessListingFragment$1 listener;

    public LiftAccessRunnable(LiftAccessListingFragment$1 liftAccessFragment$1, int i) {
        this.kind = i;
        this.listener = liftAccessFragment$1;
    }

    @Override
    public final void run() {
        if (this.kind != 0) {
            LiftAccessListingFragment frag = this.listener.fragment;
            frag.showErrorDialog(frag.r().getString(R.string.msg_lift_device_connection_error));
            return;
        }
        LiftAccessListingFragment fragment = this.listener.fragment;
        fragment.showErrorDialog(fragment.r().getString(R.string.msg_lift_device_connection_error));
    }
};
