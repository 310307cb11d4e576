/*
 * Shows a list of VendorWorkScope items as rows, each a checkbox with a text input beneath it. A
 * checked scope whose name matches a string resource and has non-empty descriptionOther gets the
 * input shown with that text. An unchecked scope has the input hidden. Checkbox clicks go to a
 * MultiClickListener, and text edits go to a DisplayScopeOfWorkAdapter$1 watcher that the holder
 * keeps so the next bind can detach it. context is captured in onCreateViewHolder before any bind
 * reads it.
 */
package com.ixririx.vms.adapter;

import app.ui.listeners.MultiClickListener;

import W0.J_2;
import W0.j0_2;

import android.content.Context;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.internal.measurement.x1;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ixririx.vms.databinding.SingleItemWorkscopeBinding;
import com.ixririx.vms.model.vendor.VendorWorkScope;
import com.ixririx.vms.utils.EmojiExcludeFilter;

import java.util.ArrayList;

public class DisplayScopeOfWorkAdapter extends J_2 {

    public ArrayList scopes;
    public Context context;
    public int index;
    public ArrayList selectedScopes;

    @Override
    public int getItemCount() {
        return scopes.size();
    }

    @Override
    public void onBindViewHolder(final j0_2 holder, final int position) {

        ViewHolder viewHolder = (ViewHolder) holder;
        VendorWorkScope vendorWorkScope = (VendorWorkScope) scopes.get(position);
        // The old watcher must go before setText below; otherwise it would fire and write into the
        // previous scope. Example: a holder first bound to scope A and then rebound to B would
        // copy B's text into A's descriptionOther.
        if (viewHolder.watcher != null) {
            viewHolder.binding.input.removeTextChangedListener(viewHolder.watcher);
            viewHolder.watcher = null;
        }

        viewHolder.binding.checkBox.setText(vendorWorkScope.name);

        // For a checked scope, the input's text and visibility are touched only when the name
        // matches and descriptionOther is non-empty. Otherwise this method leaves them as they
        // were.
        if (vendorWorkScope.checked){
            viewHolder.binding.checkBox.setChecked(true);
            if (vendorWorkScope.name.equalsIgnoreCase(context.getResources().getString(2131821291))){
                if (!TextUtils.isEmpty(vendorWorkScope.descriptionOther)) {
                    // The filters are installed before setText, so they also apply to the restored
                    // text.
                    InputFilter[] filters = new InputFilter[]{new EmojiExcludeFilter()};
                    viewHolder.binding.input.setFilters(filters);
                    viewHolder.binding.input.setText(vendorWorkScope.descriptionOther);
                    viewHolder.binding.inputLayout.setVisibility(View.VISIBLE);
                }
            }
        }else {
            // Unchecked state is set explicitly for recycled rows; the input layout is hidden here.
            viewHolder.binding.checkBox.setChecked(false);
            viewHolder.binding.inputLayout.setVisibility(View.GONE);
        }

        viewHolder.binding.checkBox.setOnClickListener(new MultiClickListener(DisplayScopeOfWorkAdapter.this, viewHolder, vendorWorkScope, 1));

        // A new watcher is added on every bind; the previous one is removed at the start of bind,
        // so a recycled input carries only one watcher.
        DisplayScopeOfWorkAdapter$1 watcher = new DisplayScopeOfWorkAdapter$1(DisplayScopeOfWorkAdapter.this, vendorWorkScope, viewHolder);
        // The watcher is attached only after the text has been restored, so restoring it does not
        // trigger a write-back.
        viewHolder.binding.input.addTextChangedListener(watcher);
        viewHolder.watcher = watcher;

    }

    @Override
    public j0_2 onCreateViewHolder(ViewGroup parent) {

        // Inflated with attachToRoot false, so the parent supplies layout params without the view
        // being added to it.
        View view = LayoutInflater.from(parent.getContext()).inflate(2131427557, parent, false);
        // Look up each required child view; report the first one that is missing
        int missingId = 2131230934;
        MaterialCheckBox checkBox = (MaterialCheckBox) x1.c(view, 2131230934);
        if (checkBox != null) {
            missingId = 2131231152;
            TextInputEditText input = (TextInputEditText) x1.c(view, 2131231152);
            if (input != null) {
                missingId = 2131232006;
                TextInputLayout inputLayout = (TextInputLayout) x1.c(view, 2131232006);
                if (inputLayout != null) {
                    SingleItemWorkscopeBinding binding = new SingleItemWorkscopeBinding((ConstraintLayout) view, checkBox, input, inputLayout);
                    context = parent.getContext();
                    return new ViewHolder(binding);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public class ViewHolder extends j0_2 {
        public final SingleItemWorkscopeBinding binding;
        /**
         * Holds the watcher added by this holder's latest bind, or null before the first bind.
         */
        TextWatcher watcher;

        public ViewHolder(SingleItemWorkscopeBinding binding) {
            super(binding.rootView);
            this.binding = binding;

        }
    }

}
