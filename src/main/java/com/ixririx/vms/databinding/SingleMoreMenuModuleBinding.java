/*
 * Inflates one module tile of the more menu and binds its container, icon and label. Unlike the
 * company and location rows, container here is a child looked up by R.id.container, not the root
 * itself.
 */
package com.ixririx.vms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.internal.measurement.x1;
import com.ixririx.vms.R;

public final class SingleMoreMenuModuleBinding {
    public final ConstraintLayout root;

    public final ConstraintLayout container;

    public final ImageView icon;

    public final TextView label;

    public SingleMoreMenuModuleBinding(
            ConstraintLayout root,
            ConstraintLayout container,
            ImageView icon,
            TextView label) {
        this.root = root;
        this.container = container;
        this.icon = icon;
        this.label = label;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static SingleMoreMenuModuleBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // When attachToParent is true the view is added to parent before its children are checked,
        // so a missing-view exception still leaves it attached. parent must be non-null in that
        // case.
        View root = inflater.inflate(R.layout.single_more_menu_module, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // id starts at the container ID and is reassigned before each later lookup, so the error
        // below names the step that failed.
        int id = R.id.container;
        ConstraintLayout container = (ConstraintLayout) x1.c(root, id);
        if (container != null) {
            id = R.id.icon;
            ImageView icon = (ImageView) x1.c(root, id);
            if (icon != null) {
                id = R.id.label;
                TextView label = (TextView) x1.c(root, id);
                if (label != null) {
                    // The root is cast to ConstraintLayout only after container, icon and label
                    // are all found.
                    return new SingleMoreMenuModuleBinding((ConstraintLayout) root, container, icon,
                            label);
                }
            }
        }
        // For example, if container and icon resolve but label is null, the message names the
        // label ID.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
