/*
 * Watches one scope row's text input and, after each edit, updates the bound VendorWorkScope. It
 * acts only when the scope's name matches a fixed string resource, ignoring case, and the scope
 * has no id. Non-empty text is copied into descriptionOther and the input layout's error is
 * cleared. Empty text blanks descriptionOther and shows an error message from resources.
 */
package com.ixririx.vms.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.ixririx.vms.model.vendor.VendorWorkScope;

class DisplayScopeOfWorkAdapter$1 implements TextWatcher {
    public final DisplayScopeOfWorkAdapter adapter;
    public final VendorWorkScope vendorWorkScope;
    public final DisplayScopeOfWorkAdapter.ViewHolder viewHolder;

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {}

    public DisplayScopeOfWorkAdapter$1(DisplayScopeOfWorkAdapter adapter, VendorWorkScope vendorWorkScope, DisplayScopeOfWorkAdapter.ViewHolder viewHolder) {

        this.adapter = adapter;
        this.vendorWorkScope = vendorWorkScope;
        this.viewHolder = viewHolder;

    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (!TextUtils.isEmpty(editable.toString())) {
            // The same name and id test guards both branches, so for any other scope, or one that
            // has an id, edits change nothing.
            if (vendorWorkScope.name.equalsIgnoreCase(adapter.context.getResources().getString(2131821291)) && TextUtils.isEmpty(vendorWorkScope.id)) {
                vendorWorkScope.descriptionOther = editable.toString();
                viewHolder.binding.inputLayout.setError(null);
            }
        } else if (vendorWorkScope.name.equalsIgnoreCase(adapter.context.getResources().getString(2131821291)) && TextUtils.isEmpty(vendorWorkScope.id)) {
            vendorWorkScope.descriptionOther = "";
            viewHolder.binding.inputLayout.setError(adapter.context.getResources().getString(2131821361));
        }

    }
}
