package com.ixririx.vms.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Holds the root, icon and label of one grid item; all fields are set once in the
 * constructor.
 */
public final class SingleGridLiftLevelBinding {
    public final LinearLayout root;

    public final ImageView icon;

    public final TextView label;

    public SingleGridLiftLevelBinding(
            LinearLayout root,
            ImageView icon,
            TextView label) {
        this.root = root;
        this.icon = icon;
        this.label = label;
    }
}
