/*
 * Holds a root RelativeLayout, an icon, an inner container and a date TextView, each set once from
 * the constructor.
 */
package com.ixririx.vms.databinding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class GridDateBookedBinding {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final TextView date;

    /**
     * Stores the arguments as given, without checks; the two RelativeLayout parameters are not
     * adjacent, but a caller can still swap them without a compile error.
     */
    public GridDateBookedBinding(@NonNull RelativeLayout root, @NonNull ImageView icon,
            @NonNull RelativeLayout container, @NonNull TextView date) {
        this.root = root;
        this.icon = icon;
        this.container = container;
        this.date = date;
    }

}
