/*
 * Inflates a checklist row and requires five views from x1.c in a fixed order, but keeps only the
 * CheckBox and the label TextView, with the root, in the ListSingleCheckboxBinding it returns. The
 * first null result ends in a NullPointerException naming that resource.
 */
package com.ixririx.vms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.gms.internal.measurement.x1;
import com.google.android.material.textfield.TextInputEditText;

public final class ListSingleCheckboxBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final TextView label;

    public ListSingleCheckboxBinding(@NonNull LinearLayout root, @NonNull CheckBox checkBox,
            @NonNull TextView label) {
        this.root = root;
        this.checkBox = checkBox;
        this.label = label;
    }

    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ListSingleCheckboxBinding inflate(@NonNull LayoutInflater inflater,
            LinearLayout parent) {
        // parent carries no annotation and may be null; with attachToRoot false, it only shapes
        // layout parameters.
        View rootView = inflater.inflate(2131427462, parent, false);
        int id;
        // id is reassigned before every check; a null label, for example, leaves 2131232172 in id
        // for the message at the end.
        missingId: {
            id = 2131230936;
            CheckBox checkBox = (CheckBox) x1.c(rootView, id);
            if (checkBox == null) {
                break missingId;
            }

            id = 2131231152;
            // This view and the two after it are checked but not stored: any null ends inflate
            // with the exception, while non-null results are dropped.
            TextInputEditText etLb = (TextInputEditText) x1.c(rootView, id);
            if (etLb == null) {
                break missingId;
            }

            id = 2131231414;
            LinearLayout llChecklist = (LinearLayout) x1.c(rootView, id);
            if (llChecklist == null) {
                break missingId;
            }

            id = 2131232172;
            TextView label = (TextView) x1.c(rootView, id);
            if (label == null) {
                break missingId;
            }

            id = 2131232370;
            View placeHolder = x1.c(rootView, id);
            if (placeHolder == null) {
                break missingId;
            }

            // The inflated root must be a LinearLayout, or the cast throws ClassCastException.
            return new ListSingleCheckboxBinding((LinearLayout) rootView, checkBox, label);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
