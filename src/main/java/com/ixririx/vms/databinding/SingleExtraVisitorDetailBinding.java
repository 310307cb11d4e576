/*
 * Inflates one label-value row of extra visitor details and binds both text views. A missing label
 * or value view stops inflate with a NullPointerException that names it.
 */
package com.ixririx.vms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.internal.measurement.x1;
import com.ixririx.vms.R;

public final class SingleExtraVisitorDetailBinding {
    public final LinearLayout root;

    public final TextView label;

    public final TextView value;

    public SingleExtraVisitorDetailBinding(
            LinearLayout root,
            TextView label,
            TextView value) {
        this.root = root;
        this.label = label;
        this.value = value;
    }

    public static SingleExtraVisitorDetailBinding inflate(LayoutInflater inflater,
                                                         ViewGroup parent) {
        // Inflated unattached, with parent supplying only layout parameters, so the caller adds
        // root to its container.
        View root = inflater.inflate(R.layout.single_extra_visitor_detail, parent, false);
        int id;
        id = R.id.label;
        TextView label = (TextView) x1.c(root, R.id.label);
        if (label != null) {
            id = R.id.value;
            TextView value = (TextView) x1.c(root, R.id.value);
            if (value != null) {
                // The root is cast to LinearLayout only once both text views are found.
                return new SingleExtraVisitorDetailBinding((LinearLayout) root, label, value);
            }
        }

        // id still holds R.id.label if label was null, or R.id.value if label resolved and value
        // did not.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
