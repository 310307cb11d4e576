package com.ixririx.vms.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;

/**
 * Stores the views of one office row: the header container and icon, the name, the staff list
 * and the content that staff rows are added to.
 */
public final class SingleOfficeUnitBinding {
    public final LinearLayout root;

    public final ConstraintLayout container;

    public final ImageView icon;

    public final LinearLayout content;

    public final FastScrollRecyclerView list;

    public final TextView name;

    public SingleOfficeUnitBinding(
            LinearLayout root,
            ConstraintLayout container,
            ImageView icon,
            LinearLayout content,
            FastScrollRecyclerView list,
            TextView name) {
        this.root = root;
        this.container = container;
        this.icon = icon;
        this.content = content;
        this.list = list;
        this.name = name;
    }

    public LinearLayout getRoot() {
        return root;
    }
}
