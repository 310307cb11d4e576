/*
 * Shows a list of MoreMenuModule entries as icon-and-label rows and hands the tapped entry to a
 * MoreMenuClickListener. Each ViewHolder holds one click subscription on its container. The
 * constructor creates it, onViewRecycled disposes it, and onBindViewHolder creates it again only
 * when the old one is gone, so a row never carries two at once. The click handler looks up the
 * item by the holder's current adapter position at click time, so moved rows need no new
 * subscription.
 */
package com.ixririx.vms.adapter;

import app.listeners.MoreMenuClickListener;

import W0.J_2;
import W0.j0_2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.ixririx.vms.databinding.SingleMoreMenuModuleBinding;
import com.ixririx.vms.model.MoreMenuModule;

import g.h;

import java.util.ArrayList;
import app.ui.binding.TextChangeMapper;

public class MoreMenuAdapter extends J_2<MoreMenuAdapter.ViewHolder> {

    public h context;
    public ArrayList<MoreMenuModule> items;
    public MoreMenuClickListener listener;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        // Inflates with the adapter's own context field, not the parent's, so context must be set
        // before the first row is created.
        SingleMoreMenuModuleBinding binding = SingleMoreMenuModuleBinding
                .inflate(LayoutInflater.from(context), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MoreMenuModule item = items.get(position);

        holder.binding.icon.setImageResource(item.moduleId);
        holder.binding.label.setText(item.moduleName);
        // A fresh holder was already subscribed by its constructor, so this only resubscribes a
        // holder whose subscription was disposed when it was recycled.
        if (holder.target == null || holder.target.isDisposed()) {
            holder.subscribeClicks();
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onViewRecycled(@NonNull ViewHolder holder) {
        // The click subscription is disposed here and created again when the holder is bound
        // again.
        if (holder.target != null && !holder.target.isDisposed()) {
            holder.target.dispose();
        }
        // Puts a fixed image resource back in place of the module icon while the holder waits for
        // reuse.
        holder.binding.icon.setImageResource(2131034217);
        holder.binding.label.setText(null);
    }

    public class ViewHolder extends j0_2 {
        public e5.d_2 target;
        public final SingleMoreMenuModuleBinding binding;

        public ViewHolder(SingleMoreMenuModuleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            subscribeClicks();
        }

        private void subscribeClicks() {
            // Forwards clicks on the container to the listener
            target = new e5.d_2(o -> {
                MoreMenuModule item = items.get(getBindingAdapterPosition());
                listener.accept(item);
            });
            new TextChangeMapper(binding.container).subscribe(target);
        }
    }
}
