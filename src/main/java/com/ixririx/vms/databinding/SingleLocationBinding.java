/*
 * Inflates one location row and binds its title and subtitle. The root LinearLayout serves as both
 * root and content, and info_container is required but not stored.
 */
package com.ixririx.vms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.internal.measurement.x1;
import com.ixririx.vms.R;

public final class SingleLocationBinding {
    public final LinearLayout root;

    public final LinearLayout content;

    public final TextView title;

    public final TextView subtitle;

    public SingleLocationBinding(
            LinearLayout root,
            LinearLayout content,
            TextView title,
            TextView subtitle) {
        this.root = root;
        this.content = content;
        this.title = title;
        this.subtitle = subtitle;
    }

    public static SingleLocationBinding inflate(LayoutInflater inflater,
                                                ViewGroup parent) {
        View root = inflater.inflate(R.layout.single_location, parent, false);
        int id;
        // The cast happens before any lookup, so a root that is not a LinearLayout fails with
        // ClassCastException instead of the missing-view message.
        LinearLayout rootLinearLayout = (LinearLayout) root;
        id = R.id.title;
        TextView title = (TextView) x1.c(root, R.id.title);
        if (title != null) {
            // info_container must be present and is cast to TextView, but the binding keeps no
            // reference to it.
            id = R.id.info_container;
            TextView infoContainer = (TextView) x1.c(root, R.id.info_container);
            if (infoContainer != null) {
                id = R.id.subtitle;
                TextView subtitle = (TextView) x1.c(root, R.id.subtitle);
                if (subtitle != null) {
                    // rootLinearLayout is passed twice, so root and content are the same view.
                    return new SingleLocationBinding(rootLinearLayout, rootLinearLayout, title, subtitle);
                }
            }
        }

        // Reached with id set to the first of title, info_container or subtitle whose lookup
        // returned null.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
