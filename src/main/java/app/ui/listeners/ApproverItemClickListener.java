/*
 * Click handler for one row of an ApproverAdapter. On click it sends the row's position to the
 * adapter's current item-click listener, which it treats as a FacilityBookingDetailsFragment, so
 * that fragment can send a buzz to that approver. The adapter, position and type are fixed when
 * the handler is created.
 */
package app.ui.listeners;

import logging.DebugLog;

import android.view.View;

import com.ixririx.vms.adapter.ApproverAdapter;
import com.ixririx.vms.fragment.FacilityBookingDetailsFragment;

public final class ApproverItemClickListener implements View.OnClickListener {
    public final int type;
    public final ApproverAdapter adapter;
    public final int position;

    public ApproverItemClickListener(ApproverAdapter adapter, int position, int type) {
        this.type = type;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        int position = this.position;
        ApproverAdapter adapter = this.adapter;
        // Both branches do the same thing, so every type value gives the same result.
        switch (type) {
            case 0:
                int none = ApproverAdapter.NONE;
                adapter.getClass();
                DebugLog.log(new Object[0]);
                // The listener is read at click time, not at construction, so a listener set or
                // cleared later is honoured; a null listener makes the click do nothing.
                ApproverAdapter.OnItemClickListener listener = adapter.itemClickListener;
                if (listener != null) {
                    ((FacilityBookingDetailsFragment) listener).sendBuzzToApprover(position);
                }
                break;
            default:
                int noneValue = ApproverAdapter.NONE;
                adapter.getClass();
                DebugLog.log(new Object[0]);

                ApproverAdapter.OnItemClickListener listener2 = adapter.itemClickListener;
                if (listener2 != null) {
                    ((FacilityBookingDetailsFragment) listener2).sendBuzzToApprover(position);
                }
                break;
        }

    }
}
