/*
 * Shows booked dates as grid cells. onCreateViewHolder inflates the layout and looks up its icon,
 * container and date views by id, throwing if any is missing; onBindViewHolder formats the
 * booking's date, makes both views visible, gives the container a click listener built from the
 * position and this adapter, and wires the icon only when actionListener is set.
 */
package com.ixririx.vms.adapter;

import app.booking.BookingAdapterHolder;

import app.click.ClickDispatcher;
import app.ui.listeners.BlacklistClickListener;

import W0.J_2;
import W0.j0_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.internal.measurement.x1;
import com.ixririx.vms.databinding.GridDateBookedBinding;
import com.ixririx.vms.model.facility.BookFacility;
import com.ixririx.vms.utils.DateUtils;

import g.h;

import java.util.ArrayList;

public class AddDateBookedAdapter extends J_2 {
    public OnItemClickListener itemClickListener;
    public BookingAdapterHolder actionListener;
    /**
     * No constructor sets bookings or context, so callers must assign both before the list is
     * counted or bound.
     */
    public ArrayList bookings;
    public h context;

    @Override
    public final j0_2 onCreateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(2131427451, parent, false);
        // id always holds the view currently being looked up, so the exception below names the
        // first missing one; e.g. if the icon is found but the container is not, the container's
        // id is reported.
        int id = 2131231296;
        ImageView icon = (ImageView) x1.c(view, 2131231296);
        if (icon != null) {
            id = 2131231824;
            RelativeLayout container = (RelativeLayout) x1.c(view, 2131231824);
            if (container != null) {
                id = 2131232138;
                TextView date = (TextView) x1.c(view, 2131232138);
                if (date != null) {
                    GridDateBookedBinding binding = new GridDateBookedBinding((RelativeLayout) view, icon, container, date);
                    return new ViewHolder(binding);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onBindViewHolder(j0_2 holder, final int position) {
        ViewHolder mHolder = (ViewHolder) holder;
        final BookFacility facility = (BookFacility) this.bookings.get(position);
        String dateShow = facility.name;
        // The booking's name field is treated as a date in yyyy-MM-dd and reformatted through
        // DateUtils using the context field.
        mHolder.binding.date.setText(DateUtils.reformatDate(this.context, "yyyy-MM-dd", dateShow));
        mHolder.binding.date.setVisibility(View.VISIBLE);
        mHolder.binding.icon.setVisibility(View.VISIBLE);
        mHolder.binding.container.setOnClickListener(new BlacklistClickListener(position,0,this));
        // The icon click handler is attached only when actionListener is set at bind time.
        if (this.actionListener != null) {
          mHolder.binding.icon.setOnClickListener(new ClickDispatcher(this,2,mHolder));
        }
    }

    @Override
    public final int getItemCount() {
        return this.bookings.size();
    }

    public interface OnItemClickListener {
    }

    public class ViewHolder extends j0_2 {
        public final GridDateBookedBinding binding;

        public ViewHolder(GridDateBookedBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }
}
