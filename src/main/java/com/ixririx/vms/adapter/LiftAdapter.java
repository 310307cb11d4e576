/*
 * Lists lift access levels as a grid of labelled icons and reports a chosen level to a listing
 * fragment. Views are built by hand from a layout, and each required child is checked before the
 * binding is created. Tapping an icon goes through LiftLevelClickListener with the bound position,
 * while the holder's own onClick forwards its current adapter position to the fragment when one is
 * set.
 */
package com.ixririx.vms.adapter;

import W0.J_2;
import W0.j0_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.internal.measurement.x1;
import com.ixririx.vms.databinding.SingleGridLiftLevelBinding;
import com.ixririx.vms.fragment.LiftAccessListingFragment;
import com.ixririx.vms.model.koneLift.AccessLevel;

import java.util.ArrayList;

public class LiftAdapter extends J_2 {
    public LiftAccessListingFragment fragment;
    public ArrayList<AccessLevel> items;
    /**
     * Must be assigned before the first onCreateViewHolder call, which inflates through it.
     */
    public LayoutInflater inflater;

    public class ViewHolder extends j0_2 implements View.OnClickListener {
        public final SingleGridLiftLevelBinding binding;

        public ViewHolder(SingleGridLiftLevelBinding binding) {
            super(binding.root);
            this.binding = binding;
        }

        @Override
        public void onClick(View view) {
            // With no fragment set, taps are ignored.
            if (LiftAdapter.this.fragment != null) {
                ImageView v = binding.icon;
                int position = getAdapterPosition();
                LiftAdapter.this.fragment.onAccessLevelSelected(position);
            }
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(j0_2 viewHolder, int pos) {
        ViewHolder holder = (ViewHolder) viewHolder;
        AccessLevel accessLevel = this.items.get(pos);
        String accessLevelName = accessLevel.name;
        holder.binding.label.setText(accessLevelName);
        // The listener captures pos at bind time, so it refers to the position the item had when
        // it was last bound.
        holder.binding.icon.setOnClickListener(new LiftLevelClickListener(this, holder, pos));
    }

    @Override
    public j0_2 onCreateViewHolder(ViewGroup parent) {
        View v = inflater.inflate(2131427556, parent, false);
        // id is advanced before each lookup, so when a lookup returns null the exception names the
        // view that was missing.
        int id = 2131231357;
        ImageView icon = (ImageView) x1.c(v, 2131231357);
        if (icon != null) {
            id = 2131231826;
            RelativeLayout layout = (RelativeLayout) x1.c(v, 2131231826);
            if (layout != null) {
                id = 2131232194;
                TextView txt = (TextView) x1.c(v, 2131232194);
                if (txt != null) {
                    SingleGridLiftLevelBinding binding = new SingleGridLiftLevelBinding((LinearLayout) v, icon, txt);
                    return new ViewHolder(binding);
                }
            }
        }
        String missingId = v.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: "+missingId);
    }
}
