package com.ixririx.vms.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds the checkbox and text input of one row; every field is set once in the constructor.
 */
public final class SingleItemWorkscopeBinding {
    public final ConstraintLayout root;

    public final MaterialCheckBox checkbox;

    public final TextInputEditText input;

    public final TextInputLayout inputLayout;

    public SingleItemWorkscopeBinding(
            ConstraintLayout root,
            MaterialCheckBox checkbox,
            TextInputEditText input,
            TextInputLayout inputLayout) {
        this.root = root;
        this.checkbox = checkbox;
        this.input = input;
        this.inputLayout = inputLayout;
    }
}
