/*
 * Inflates the visitation extra-field layout and collects its text input and input layout into a
 * binding. inflate requires both views in a fixed order and throws a NullPointerException naming
 * the first missing one, so a returned binding never holds a null input or inputLayout.
 */
package com.ixririx.vms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.gms.internal.measurement.x1;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ixririx.vms.R;

public final class SingleCheckinVisitationExtraFieldBinding {
    public final LinearLayout root;

    public final TextInputEditText input;

    public final TextInputLayout inputLayout;

    public SingleCheckinVisitationExtraFieldBinding(
            LinearLayout root,
            TextInputEditText input,
            TextInputLayout inputLayout) {
        this.root = root;
        this.input = input;
        this.inputLayout = inputLayout;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static SingleCheckinVisitationExtraFieldBinding inflate(LayoutInflater inflater,
                                                                  ViewGroup parent) {
        // With attachToRoot false the new view is not added to parent, and parent only supplies
        // layout parameters, so the caller must add root itself.
        View root = inflater.inflate(R.layout.single_checkin_visitation_extra_field, parent, false);
        // id is set before each lookup, so if that lookup returns null the message below names
        // that ID.
        int id;
        id = R.id.input;
        TextInputEditText input = (TextInputEditText) x1.c(root, R.id.input);
        if (input != null) {
            id = R.id.input_layout;
            TextInputLayout inputLayout = (TextInputLayout) x1.c(root, R.id.input_layout);
            if (inputLayout != null) {
                // The root is cast to LinearLayout only here, after both lookups succeed.
                return new SingleCheckinVisitationExtraFieldBinding((LinearLayout) root, input, inputLayout);
            }
        }

        // Reached when either lookup returns null, and getResourceName turns the int ID into its
        // full resource name. For example, if input resolves but input_layout does not, the
        // message names input_layout.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
