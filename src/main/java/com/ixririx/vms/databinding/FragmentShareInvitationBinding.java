/*
 * Inflates the invitation-sharing layout and turns its views into final fields in one pass.
 * inflate builds the view tree and hands its root to bind, which fetches each required view by id
 * in a fixed order and stops at the first one that comes back null. The constructor then stores
 * the results, and getRoot returns the root LinearLayout.
 */
package com.ixririx.vms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.internal.measurement.x1;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.ixririx.vms.R;

/**
 * Holds the views of the invitation sharing screen (fragment_share_invitation), inflated here.
 */
public final class FragmentShareInvitationBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final ToolbarBinding toolbar;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final LinearLayout singleInput;

    @NonNull
    public final EditText singleEmailInput;

    @NonNull
    public final EditText emailInput;

    @NonNull
    public final TextView chipCountText;

    @NonNull
    public final ChipGroup chipGroup;

    @NonNull
    public final TextView previousEmailsLabel;

    @NonNull
    public final MaterialButton secondaryButton;

    @NonNull
    public final MaterialButton primaryButton;

    public FragmentShareInvitationBinding(@NonNull LinearLayout rootLayout,
            @NonNull ToolbarBinding toolbar, @NonNull TextView titleText,
            @NonNull LinearLayout singleInput, @NonNull EditText singleEmailInput,
            @NonNull EditText emailInput, @NonNull TextView chipCountText,
            @NonNull ChipGroup chipGroup, @NonNull TextView previousEmailsLabel,
            @NonNull MaterialButton secondaryButton, @NonNull MaterialButton primaryButton) {
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.singleInput = singleInput;
        this.singleEmailInput = singleEmailInput;
        this.emailInput = emailInput;
        this.chipCountText = chipCountText;
        this.chipGroup = chipGroup;
        this.previousEmailsLabel = previousEmailsLabel;
        this.secondaryButton = secondaryButton;
        this.primaryButton = primaryButton;
    }

    /**
     * Returns the same LinearLayout that bind cast from the view it was given.
     */
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    /**
     * Inflates the layout and looks its views up; attaches it to parent only when attachToParent
     * is true.
     */
    @NonNull
    public static FragmentShareInvitationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the real parent while attachToRoot is false still lets the layout's top view
        // take layout params from that parent; the attaching is then done by hand below.
        View root = inflater.inflate(R.layout.fragment_share_invitation, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up every view the layout must hold; a missing one throws, naming its id.
     */
    @NonNull
    public static FragmentShareInvitationBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so after a break it still holds the id of the view that
        // was missing, and the code after the block turns it into the error message.
        int id;
        // Each null check breaks out of this labeled block, which skips the return and falls
        // through to the throw; only a run in which every lookup is non-null reaches the
        // constructor.
        missingId: {
            id = R.id.toolbar;
            View toolbarView = x1.c(rootView, id);
            if (toolbarView == null) {
                break missingId;
            }
            // The toolbar is kept as a nested binding built from the found view, not as the raw
            // view.
            ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);

            id = R.id.title_text;
            // Each cast assumes the view under that id has the named type; a view of a different
            // type throws ClassCastException instead of the missing-view error.
            TextView titleText = (TextView) x1.c(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.single_input;
            LinearLayout singleInput = (LinearLayout) x1.c(rootView, id);
            if (singleInput == null) {
                break missingId;
            }

            id = R.id.single_email_input;
            EditText singleEmailInput = (EditText) x1.c(rootView, id);
            if (singleEmailInput == null) {
                break missingId;
            }

            id = R.id.email_input;
            EditText emailInput = (EditText) x1.c(rootView, id);
            if (emailInput == null) {
                break missingId;
            }

            id = R.id.chip_count_text;
            TextView chipCountText = (TextView) x1.c(rootView, id);
            if (chipCountText == null) {
                break missingId;
            }

            id = R.id.chip_group;
            ChipGroup chipGroup = (ChipGroup) x1.c(rootView, id);
            if (chipGroup == null) {
                break missingId;
            }

            id = R.id.previous_emails_label;
            TextView previousEmailsLabel = (TextView) x1.c(rootView, id);
            if (previousEmailsLabel == null) {
                break missingId;
            }

            id = R.id.secondary_button;
            MaterialButton secondaryButton = (MaterialButton) x1.c(rootView, id);
            if (secondaryButton == null) {
                break missingId;
            }

            id = R.id.primary_button;
            MaterialButton primaryButton = (MaterialButton) x1.c(rootView, id);
            if (primaryButton == null) {
                break missingId;
            }

            // The root itself is cast to LinearLayout, so bind works only on a view tree whose top
            // view is a LinearLayout.
            return new FragmentShareInvitationBinding((LinearLayout) rootView, toolbar, titleText,
                    singleInput, singleEmailInput, emailInput, chipCountText, chipGroup,
                    previousEmailsLabel, secondaryButton, primaryButton);
        }
        // For example, if only title_text is absent, id here is R.id.title_text and the message
        // ends in the full resource name of the form package:id/title_text; the toolbar binding
        // already built is discarded.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
