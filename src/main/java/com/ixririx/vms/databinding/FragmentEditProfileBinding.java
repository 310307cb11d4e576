/*
 * Gathers the edit-profile screen's views into one object of final fields, so callers reach each
 * view by name. Nothing is looked up or inflated here: the constructor only copies the references
 * it is given, and the fields never change afterwards.
 */
package com.ixririx.vms.databinding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ixririx.vms.utils.CCP.CountryCodePicker;

/**
 * Holds the views of fragment_edit_profile; EditProfileFragment looks them up itself and passes
 * them in.
 */
public final class FragmentEditProfileBinding {
    @NonNull
    public final CountryCodePicker ccpContact1;

    @NonNull
    public final CountryCodePicker ccpContact2;

    @NonNull
    public final ConstraintLayout layoutContent;

    @NonNull
    public final EditText etContact1;

    @NonNull
    public final EditText etContact2;

    @NonNull
    public final EditText etAddress;

    @NonNull
    public final EditText etName;

    @NonNull
    public final ImageView ivGender;

    @NonNull
    public final ImageView ivProfilePhoto;

    /**
     * A nested binding rather than a view, so the toolbar's own views are reached through its
     * fields.
     */
    @NonNull
    public final ToolbarBinding layoutToolbar;

    /**
     * Only the RecyclerView is held here; no adapter or layout manager is set in this class, so
     * the caller must supply them.
     */
    @NonNull
    public final RecyclerView rvAttachments;

    @NonNull
    public final Spinner genderSpinner;

    @NonNull
    public final Spinner spinnerNationality;

    @NonNull
    public final TextView tvName;

    /**
     * Every argument is marked NonNull and stored as given, with nothing checked, so the caller
     * must finish all its lookups before constructing; a null would only show up later, where that
     * field is used.
     */
    public FragmentEditProfileBinding(@NonNull ConstraintLayout rootView,
            @NonNull CountryCodePicker ccpContact1, @NonNull CountryCodePicker ccpContact2,
            @NonNull ConstraintLayout layoutContent, @NonNull EditText etContact1,
            @NonNull EditText etContact2, @NonNull EditText etAddress, @NonNull EditText etName,
            @NonNull ImageView ivGender, @NonNull ImageView ivProfilePhoto,
            @NonNull ImageView ivIcon, @NonNull ToolbarBinding layoutToolbar,
            @NonNull RecyclerView rvAttachments, @NonNull Spinner genderSpinner,
            @NonNull Spinner spinnerNationality, @NonNull TextView tvName) {
        this.ccpContact1 = ccpContact1;
        this.ccpContact2 = ccpContact2;
        this.layoutContent = layoutContent;
        this.etContact1 = etContact1;
        this.etContact2 = etContact2;
        this.etAddress = etAddress;
        this.etName = etName;
        this.ivGender = ivGender;
        this.ivProfilePhoto = ivProfilePhoto;
        this.layoutToolbar = layoutToolbar;
        this.rvAttachments = rvAttachments;
        this.genderSpinner = genderSpinner;
        this.spinnerNationality = spinnerNationality;
        this.tvName = tvName;
    }
}
