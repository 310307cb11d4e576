/*
 * Holds the views of one facility row, namely root, container, icon, content layout and one text
 * view, all set once in the constructor with no inflation here.
 */
package com.ixririx.vms.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class SingleFacilityUnitBinding {
    public final LinearLayout root;

    public final ConstraintLayout container;

    public final ImageView icon;

    public final LinearLayout content;

    /**
     * Filled from the constructor's title argument.
     */
    public final TextView textView5;

    public SingleFacilityUnitBinding(
            LinearLayout root,
            ConstraintLayout container,
            ImageView icon,
            LinearLayout content,
            TextView title) {
        this.root = root;
        this.container = container;
        this.icon = icon;
        this.content = content;
        this.textView5 = title;
    }
}
