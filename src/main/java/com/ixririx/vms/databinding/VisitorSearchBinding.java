/*
 * Holds the search bar's views: a search button, a filter toggle with its icon, the panel it
 * controls, five text fields and the bar's root. All are final references the caller finds and
 * passes in; the class has no lookup of its own.
 */
package com.ixririx.vms.databinding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

/**
 * Holds the views of the visitor search bar (visitor_search), included in the visitor listing;
 * FragmentTabVisitorListingBinding looks them up and passes them in.
 */
public final class VisitorSearchBinding {
    /**
     * Unlike the other row holders, root comes last in both the field list and the constructor.
     */
    @NonNull
    public final MaterialButton searchButton;

    @NonNull
    public final ConstraintLayout filterToggle;

    @NonNull
    public final EditText companyField;

    @NonNull
    public final EditText employeeField;

    @NonNull
    public final EditText fromDateField;

    @NonNull
    public final EditText keywordField;

    @NonNull
    public final EditText toDateField;

    @NonNull
    public final ImageView filterToggleIcon;

    @NonNull
    public final LinearLayout filterPanel;

    @NonNull
    public final LinearLayout root;

    /**
     * Stores the arguments as given, without checks. companyField, employeeField, fromDateField,
     * keywordField and toDateField are five EditTexts in a row, so swapping two still compiles but
     * sends the typed text to the wrong filter.
     */
    public VisitorSearchBinding(@NonNull MaterialButton searchButton,
            @NonNull ConstraintLayout filterToggle, @NonNull EditText companyField,
            @NonNull EditText employeeField, @NonNull EditText fromDateField,
            @NonNull EditText keywordField, @NonNull EditText toDateField,
            @NonNull ImageView filterToggleIcon, @NonNull LinearLayout filterPanel,
            @NonNull LinearLayout root) {
        this.searchButton = searchButton;
        this.filterToggle = filterToggle;
        this.companyField = companyField;
        this.employeeField = employeeField;
        this.fromDateField = fromDateField;
        this.keywordField = keywordField;
        this.toDateField = toDateField;
        this.filterToggleIcon = filterToggleIcon;
        this.filterPanel = filterPanel;
        this.root = root;
    }
}
