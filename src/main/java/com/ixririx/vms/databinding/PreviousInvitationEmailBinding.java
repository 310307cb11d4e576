/*
 * Inflates a row with a checkbox and an email field and requires three views from x1.c, checked in
 * a fixed order, before wrapping them with the root in a PreviousInvitationEmailBinding. The first
 * null result ends in a NullPointerException naming that resource; the class has no getRoot, so
 * callers read the rootView field.
 */
package com.ixririx.vms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.internal.measurement.x1;
import com.google.android.material.checkbox.MaterialCheckBox;

public final class PreviousInvitationEmailBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final MaterialCheckBox checkBox;

    @NonNull
    public final EditText emailInput;

    @NonNull
    public final LinearLayout container;

    public PreviousInvitationEmailBinding(@NonNull LinearLayout rootView,
            @NonNull MaterialCheckBox checkBox, @NonNull EditText emailInput,
            @NonNull LinearLayout container) {
        this.rootView = rootView;
        this.checkBox = checkBox;
        this.emailInput = emailInput;
        this.container = container;
    }

    @NonNull
    public static PreviousInvitationEmailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent) {
        // attachToRoot is false, so parent, which may be null, only shapes layout parameters, and
        // the caller must add rootView itself.
        View rootView = inflater.inflate(2131427531, parent, false);
        int id;
        // id tracks the current check; if the email field comes back null, 2131231171 is the ID
        // turned into a resource name at the end.
        missingId: {
            id = 2131230934;
            MaterialCheckBox checkBox = (MaterialCheckBox) x1.c(rootView, id);
            if (checkBox == null) {
                break missingId;
            }

            id = 2131231171;
            // The variable is typed EditText, so a subclass such as TextInputEditText also passes
            // the cast.
            EditText emailInput = (EditText) x1.c(rootView, id);
            if (emailInput == null) {
                break missingId;
            }

            id = 2131231569;
            LinearLayout plInput = (LinearLayout) x1.c(rootView, id);
            if (plInput == null) {
                break missingId;
            }

            // The field container receives the looked-up row, not the inflated root. The inflated
            // root goes to rootView after a cast that requires a LinearLayout.
            return new PreviousInvitationEmailBinding((LinearLayout) rootView, checkBox, emailInput,
                    plInput);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
