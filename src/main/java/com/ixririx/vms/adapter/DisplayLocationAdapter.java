/*
 * Shows a list of Location entries, each with a checkbox and a number field whose text is written
 * back into the entry. f() sets the checkbox from location.selected and shows the input container
 * only for a selected location when readOnly is false. Typing updates location.totalParcel through
 * a TextWatcher kept on the holder, and checkbox taps go to MultiClickListener with the adapter,
 * holder and location.
 */
package com.ixririx.vms.adapter;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.ui.listeners.MultiClickListener;

import W0.J_2;
import W0.j0_2;

import com.ixririx.vms.databinding.PreviousInvitationEmailBinding;
import com.ixririx.vms.model.delivery.Location;
import com.ixririx.vms.utils.MinMaxFilter;

import java.util.ArrayList;

public class DisplayLocationAdapter extends J_2 {

    public ArrayList<Location> locations;
    /**
     * When true, the input container stays hidden and no input filter is installed.
     */
    public boolean readOnly;

    @Override
    public j0_2 h(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        PreviousInvitationEmailBinding View = PreviousInvitationEmailBinding.inflate(inflater, parent);
        parent.getContext();

        ViewHolder viewHolder = new ViewHolder(View);

        return viewHolder;
    }

    @Override
    public void f(j0_2 holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        Location location = locations.get(position);
        PreviousInvitationEmailBinding binding = viewHolder.binding;
        // The earlier watcher must be removed first; otherwise the setText("") calls below would
        // write an empty totalParcel into whichever location that watcher belonged to.
        if (viewHolder.textWatcher != null) {
            binding.emailInput.removeTextChangedListener(viewHolder.textWatcher);
        }
        binding.checkBox.setText(location.location);

        if(!readOnly){
            // MinMaxFilter limits what can be typed, and is installed only in editable mode.
            binding.emailInput.setFilters(new InputFilter[]{new MinMaxFilter()});
        }

        if (location.selected) {
            binding.checkBox.setChecked(true);

            if(!readOnly){
                binding.container.setVisibility(View.VISIBLE);
            }else{
                binding.container.setVisibility(View.GONE);
                // In read-only mode, a selected location hides the container and clears the field,
                // just like an unselected one.
                binding.emailInput.setText("");

            }

        }else {
            binding.checkBox.setChecked(false);
            binding.container.setVisibility(View.GONE);
            binding.emailInput.setText("");
        }

        binding.checkBox.setOnClickListener(new MultiClickListener(this, viewHolder, location, 0));

        // The watcher of the previous bind is removed above, so typed text only reaches the
        // totalParcel of the location bound now.
        viewHolder.textWatcher = new TextWatcher() {
            public void afterTextChanged(Editable s) {

                String addressText = s.toString();
                location.totalParcel = addressText;

            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        };
        // Added after every setText above, so programmatic clearing never reaches
        // location.totalParcel.
        binding.emailInput.addTextChangedListener(viewHolder.textWatcher);

    }

    @Override
    public int b() {
        return locations.size();
    }

    public class ViewHolder extends j0_2 {

        public final PreviousInvitationEmailBinding binding;
        /**
         * Watcher from the latest bind, kept so the next bind can detach it.
         */
        TextWatcher textWatcher;

        public ViewHolder(PreviousInvitationEmailBinding viewBinding) {
            super(viewBinding.rootView);
            this.binding = viewBinding;
        }

    }
}
