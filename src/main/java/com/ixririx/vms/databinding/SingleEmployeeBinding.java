package com.ixririx.vms.databinding;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Stores the checkBox, avatar and name; the root argument is accepted but not stored.
 */
public final class SingleEmployeeBinding {
    public final CheckBox checkBox;

    public final ImageView avatar;

    public final TextView name;

    public SingleEmployeeBinding(
            ConstraintLayout root,
            CheckBox checkBox,
            ImageView avatar,
            TextView name) {
        this.checkBox = checkBox;
        this.avatar = avatar;
        this.name = name;
    }
}
