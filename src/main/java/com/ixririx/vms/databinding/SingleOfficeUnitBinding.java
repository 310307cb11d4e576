package com.ixririx.vms.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;

/**
 * Stores root, container, icon and content; the title and subtitle arguments are accepted but not
 * stored.
 */
public final class SingleOfficeUnitBinding {
    public final LinearLayout root;

    public final ConstraintLayout container;

    public final ImageView icon;

    public final LinearLayout content;

    public SingleOfficeUnitBinding(
            LinearLayout root,
            ConstraintLayout container,
            ImageView icon,
            LinearLayout content,
            FastScrollRecyclerView title,
            TextView subtitle) {
        this.root = root;
        this.container = container;
        this.icon = icon;
        this.content = content;
    }
}
