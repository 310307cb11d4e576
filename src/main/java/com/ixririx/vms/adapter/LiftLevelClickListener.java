/*
 * Handles a tap on one lift-level cell: it reports the chosen position to the listing fragment,
 * turns the cell icon green and stores a new IconResetTimer for that cell in the fragment's static
 * retryTimer.
 */
package com.ixririx.vms.adapter;

import android.view.View;
import android.widget.ImageView;

import com.ixririx.vms.databinding.SingleGridLiftLevelBinding;
import com.ixririx.vms.fragment.LiftAccessListingFragment;
import com.ixririx.vms.utils.ClickUtils;

final public class LiftLevelClickListener implements View.OnClickListener {

	public final LiftAdapter adapter;
	public final LiftAdapter.ViewHolder holder;
	public final int position;

	public LiftLevelClickListener(LiftAdapter adapter, LiftAdapter.ViewHolder holder, int position){
		this.adapter = adapter;
		this.holder = holder;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		// The whole handler is skipped when ClickUtils.isDoubleClick(500L) returns true.
		if (!ClickUtils.isDoubleClick(500L)) {
			/* level has clicked */
			LiftAccessListingFragment fragment = adapter.fragment;
			LiftAdapter.ViewHolder holder = this.holder;

			SingleGridLiftLevelBinding liftLevelBinding = holder.binding;
			// With no fragment, the selection is not reported, but the icon and timer still
			// change.
			if(fragment != null){
				ImageView icon = liftLevelBinding.icon;
				fragment.onAccessLevelSelected(position);
			}
			liftLevelBinding.icon.setImageResource(com.ixririx.vms.R.drawable.icon_lift_access_green);
			// The static field is overwritten on each tap, so it only refers to the timer of the
			// most recent tap.
			LiftAccessListingFragment.retryTimer = new IconResetTimer(holder);
		}
	}
}
