/*
 * Handles the two fixed reply buttons in the ring screen's message dialog. Both dismiss the dialog
 * and then call rejectCall with a string resource. Action 0 uses one resource and any other value
 * uses a second one.
 */
package app.listeners;

import android.view.View;

import com.ixririx.vms.fragment.RingFragment;

public final class RingFragmentClickListener implements View.OnClickListener {
    public final int action;
    public final RingFragment fragment;

    public RingFragmentClickListener(RingFragment ringFragment, int i) {
        this.action = i;
        this.fragment = ringFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                RingFragment ringFragment = this.fragment;
                ringFragment.messageDialog.dismiss();
                ringFragment.rejectCall(ringFragment.r().getString(2131821123));
                return;
            default:
                RingFragment ringFragment2 = this.fragment;
                ringFragment2.messageDialog.dismiss();
                ringFragment2.rejectCall(ringFragment2.r().getString(2131821124));
                return;
        }
    }
}
