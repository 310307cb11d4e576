package com.ixririx.vms.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds the views of one menu module item; all fields are set once in the constructor.
 */
public final class SingleMoreMenuModuleBinding {
    public final ConstraintLayout root;

    public final ConstraintLayout container;

    public final ImageView icon;

    public final TextView title;

    public SingleMoreMenuModuleBinding(
            ConstraintLayout root,
            ConstraintLayout container,
            ImageView icon,
            TextView title) {
        this.root = root;
        this.container = container;
        this.icon = icon;
        this.title = title;
    }
}
