package com.ixririx.vms.databinding;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Stores the checkbox, thumbnail and title; the root argument is accepted but not stored.
 */
public final class SingleEmployeeBinding {
    public final CheckBox checkbox;

    public final ImageView thumbnail;

    public final TextView title;

    public SingleEmployeeBinding(
            ConstraintLayout root,
            CheckBox checkbox,
            ImageView thumbnail,
            TextView title) {
        this.checkbox = checkbox;
        this.thumbnail = thumbnail;
        this.title = title;
    }
}
