/*
 * Wraps the contact details screen's views in one object, so callers reach them as typed final
 * fields instead of repeated lookups. The static bind method takes the already inflated root and
 * null-checks the result of x1.c for each required id in a fixed order. It turns the toolbar's
 * view into a nested ToolbarBinding and passes everything to the constructor. A missing view stops
 * the chain at the first gap and raises a NullPointerException that names that id, so a layout
 * lacking one of the views fails as soon as bind runs rather than later on a field access.
 */
package com.ixririx.vms.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.gms.internal.measurement.x1;
import com.ixririx.vms.R;

/**
 * Holds the views of a contact's details (fragment_contact_details); the fragment inflates it and
 * binds it here.
 */
public final class FragmentContactDetailsBinding {
    /**
     * The root bind received, cast to LinearLayout, so bind throws ClassCastException if the
     * layout's root is some other type; getRoot returns this object.
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * A nested binding rather than a View: bind passes the toolbar id's view to
     * ToolbarBinding.bind and keeps whatever that returns.
     */
    @NonNull
    public final ToolbarBinding toolbar;

    @NonNull
    public final ImageView photo;

    @NonNull
    public final LinearLayout phoneRow;

    @NonNull
    public final TextView phoneText;

    @NonNull
    public final ImageButton callButton;

    @NonNull
    public final ImageButton smsButton;

    @NonNull
    public final LinearLayout phone2Row;

    @NonNull
    public final TextView phone2Label;

    @NonNull
    public final TextView phone2Text;

    @NonNull
    public final LinearLayout emailRow;

    @NonNull
    public final TextView emailText;

    @NonNull
    public final ImageButton emailButton;

    @NonNull
    public final LinearLayout departmentRow;

    @NonNull
    public final TextView departmentText;

    @NonNull
    public final LinearLayout designationRow;

    @NonNull
    public final TextView designationText;

    public FragmentContactDetailsBinding(@NonNull LinearLayout rootView,
            @NonNull ToolbarBinding toolbar, @NonNull ImageView photo,
            @NonNull LinearLayout phoneRow, @NonNull TextView phoneText,
            @NonNull ImageButton callButton, @NonNull ImageButton smsButton,
            @NonNull LinearLayout phone2Row, @NonNull TextView phone2Label,
            @NonNull TextView phone2Text, @NonNull LinearLayout emailRow,
            @NonNull TextView emailText, @NonNull ImageButton emailButton,
            @NonNull LinearLayout departmentRow, @NonNull TextView departmentText,
            @NonNull LinearLayout designationRow, @NonNull TextView designationText) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.photo = photo;
        this.phoneRow = phoneRow;
        this.phoneText = phoneText;
        this.callButton = callButton;
        this.smsButton = smsButton;
        this.phone2Row = phone2Row;
        this.phone2Label = phone2Label;
        this.phone2Text = phone2Text;
        this.emailRow = emailRow;
        this.emailText = emailText;
        this.emailButton = emailButton;
        this.departmentRow = departmentRow;
        this.departmentText = departmentText;
        this.designationRow = designationRow;
        this.designationText = designationText;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks up every view the layout must hold; a missing one throws, naming its id.
     */
    @NonNull
    public static FragmentContactDetailsBinding bind(@NonNull View rootView) {
        // Holds the id being checked; it is set before each check so that, when a break leaves the
        // block, it still names the view that was missing.
        int id;
        // Every null check below breaks out of this labeled block; only a complete set of views
        // reaches the return inside it, and falling out of it always leads to the throw.
        missingId: {
            id = R.id.toolbar;
            View toolbarView = x1.c(rootView, id);
            if (toolbarView == null) {
                break missingId;
            }
            // ToolbarBinding.bind is reached only after the null check above, so it is never
            // handed a null view.
            ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);

            id = R.id.photo;
            // Each cast runs before its null check, so a view that exists under this id but is not
            // an ImageView throws ClassCastException instead of the missing-view error; casting
            // null succeeds, so a missing view still reaches the check.
            ImageView photo = (ImageView) x1.c(rootView, id);
            if (photo == null) {
                break missingId;
            }

            id = R.id.phone_row;
            LinearLayout phoneRow = (LinearLayout) x1.c(rootView, id);
            if (phoneRow == null) {
                break missingId;
            }

            id = R.id.phone_text;
            TextView phoneText = (TextView) x1.c(rootView, id);
            if (phoneText == null) {
                break missingId;
            }

            id = R.id.call_button;
            ImageButton callButton = (ImageButton) x1.c(rootView, id);
            if (callButton == null) {
                break missingId;
            }

            id = R.id.sms_button;
            ImageButton smsButton = (ImageButton) x1.c(rootView, id);
            if (smsButton == null) {
                break missingId;
            }

            id = R.id.phone2_row;
            LinearLayout phone2Row = (LinearLayout) x1.c(rootView, id);
            if (phone2Row == null) {
                break missingId;
            }

            id = R.id.phone2_label;
            TextView phone2Label = (TextView) x1.c(rootView, id);
            if (phone2Label == null) {
                break missingId;
            }

            id = R.id.phone2_text;
            TextView phone2Text = (TextView) x1.c(rootView, id);
            if (phone2Text == null) {
                break missingId;
            }

            id = R.id.email_row;
            LinearLayout emailRow = (LinearLayout) x1.c(rootView, id);
            if (emailRow == null) {
                break missingId;
            }

            id = R.id.email_text;
            TextView emailText = (TextView) x1.c(rootView, id);
            if (emailText == null) {
                break missingId;
            }

            id = R.id.email_button;
            ImageButton emailButton = (ImageButton) x1.c(rootView, id);
            if (emailButton == null) {
                break missingId;
            }

            id = R.id.department_row;
            LinearLayout departmentRow = (LinearLayout) x1.c(rootView, id);
            if (departmentRow == null) {
                break missingId;
            }

            id = R.id.department_text;
            TextView departmentText = (TextView) x1.c(rootView, id);
            if (departmentText == null) {
                break missingId;
            }

            id = R.id.designation_row;
            LinearLayout designationRow = (LinearLayout) x1.c(rootView, id);
            if (designationRow == null) {
                break missingId;
            }

            id = R.id.designation_text;
            TextView designationText = (TextView) x1.c(rootView, id);
            if (designationText == null) {
                break missingId;
            }

            // Reached only when all sixteen lookups succeeded; the arguments must follow the
            // constructor's parameter order, since several neighbours share a type and a swap
            // would still compile.
            return new FragmentContactDetailsBinding((LinearLayout) rootView, toolbar, photo,
                    phoneRow, phoneText, callButton, smsButton, phone2Row, phone2Label, phone2Text,
                    emailRow, emailText, emailButton, departmentRow, departmentText,
                    designationRow, designationText);
        }
        // Only reached through a break, so id holds the first failing id in check order; for
        // example, if the photo view is absent, the toolbar check passes, id becomes R.id.photo,
        // and the message names the photo resource rather than any later view that might also be
        // missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
