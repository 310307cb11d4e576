/*
 * Groups a work-scope row's root, material checkbox, text input and text input layout. Nothing is
 * inflated or looked up here, so the caller supplies every view.
 */
package com.ixririx.vms.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds the checkBox and text input of one row; every field is set once in the constructor.
 */
public final class SingleItemWorkscopeBinding {
    public final ConstraintLayout rootView;

    public final MaterialCheckBox checkBox;

    public final TextInputEditText input;

    /**
     * Kept alongside input as a separate field, so code can reach the TextInputLayout without
     * going through input.
     */
    public final TextInputLayout inputLayout;

    public SingleItemWorkscopeBinding(
            ConstraintLayout rootView,
            MaterialCheckBox checkBox,
            TextInputEditText input,
            TextInputLayout inputLayout) {
        this.rootView = rootView;
        this.checkBox = checkBox;
        this.input = input;
        this.inputLayout = inputLayout;
    }
}
