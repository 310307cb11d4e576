/*
 * Holds typed references to the account deletion screen's views: the root ConstraintLayout, a
 * submit button, a reason input, header and description texts, and a nested toolbar binding. There
 * is no inflate, bind or getRoot here; whoever builds it must supply every view to the
 * constructor, which only stores them in final fields.
 */
package com.ixririx.vms.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Holds the views of fragment_account_deletion; AccountDeletionFragment looks them up itself and
 * passes them in.
 */
public final class FragmentAccountDeletionBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final MaterialButton submitButton;

    @NonNull
    public final TextInputEditText etReason;

    /**
     * A nested binding for the included toolbar layout, so the toolbar's views are reached through
     * its own fields.
     */
    @NonNull
    public final ToolbarBinding toolbar;

    @NonNull
    public final TextView headerText;

    @NonNull
    public final TextView descriptionText;

    public FragmentAccountDeletionBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull MaterialButton submitButton, @NonNull ConstraintLayout rootLayout2,
            @NonNull TextInputEditText etReason, @NonNull ToolbarBinding toolbar,
            @NonNull TextView headerText, @NonNull TextView descriptionText) {
        this.rootLayout = rootLayout;
        this.submitButton = submitButton;
        this.etReason = etReason;
        this.toolbar = toolbar;
        this.headerText = headerText;
        this.descriptionText = descriptionText;
    }
}
