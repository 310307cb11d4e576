/*
 * Holds the vendor registration form's views in final fields: four TextInputLayout and
 * TextInputEditText pairs, a container for extra fields, the submit button and the toolbar
 * binding. The fragment finds these views and passes them to one constructor by position.
 */
package com.ixririx.vms.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds the views of fragment_vendor_registration; VendorRegistrationFragment looks them up itself
 * and passes them in.
 */
public final class FragmentVendorRegistrationBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final MaterialButton submitButton;

    /**
     * Text is read from these edit texts, while a TextInputLayout such as tilCompanyName is where
     * Material shows the hint and any error message.
     */
    @NonNull
    public final TextInputEditText etCompanyName;

    @NonNull
    public final TextInputEditText etEndWorkDate;

    @NonNull
    public final TextInputEditText etStartWorkDate;

    @NonNull
    public final TextInputEditText etWorkScope;

    @NonNull
    public final ToolbarBinding include;

    @NonNull
    public final LinearLayout llExtraFields;

    @NonNull
    public final TextInputLayout tilCompanyName;

    @NonNull
    public final TextInputLayout tilEndWorkDate;

    @NonNull
    public final TextInputLayout tilStartWorkDate;

    @NonNull
    public final TextInputLayout tilWorkScope;

    /**
     * In the parameter list the end-date views come before the start-date views, both for the edit
     * texts and for the layouts; a caller that follows calendar order would swap them without any
     * error, since the types match.
     */
    public FragmentVendorRegistrationBinding(@NonNull LinearLayout rootLayout,
            @NonNull MaterialButton submitButton, @NonNull TextInputEditText etCompanyName,
            @NonNull TextInputEditText etEndWorkDate, @NonNull TextInputEditText etStartWorkDate,
            @NonNull TextInputEditText etWorkScope, @NonNull ToolbarBinding include,
            @NonNull LinearLayout llExtraFields, @NonNull LinearLayout linearLayout2,
            @NonNull TextInputLayout tilCompanyName, @NonNull TextInputLayout tilEndWorkDate,
            @NonNull TextInputLayout tilStartWorkDate, @NonNull TextInputLayout tilWorkScope) {
        this.rootLayout = rootLayout;
        this.submitButton = submitButton;
        this.etCompanyName = etCompanyName;
        this.etEndWorkDate = etEndWorkDate;
        this.etStartWorkDate = etStartWorkDate;
        this.etWorkScope = etWorkScope;
        this.include = include;
        this.llExtraFields = llExtraFields;
        this.tilCompanyName = tilCompanyName;
        this.tilEndWorkDate = tilEndWorkDate;
        this.tilStartWorkDate = tilStartWorkDate;
        this.tilWorkScope = tilWorkScope;
    }
}
