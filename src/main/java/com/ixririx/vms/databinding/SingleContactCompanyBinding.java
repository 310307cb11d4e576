package com.ixririx.vms.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Only avatar and content are kept; the other constructor arguments are accepted but not stored.
 */
public final class SingleContactCompanyBinding {
    public final ImageView avatar;

    public final LinearLayout content;

    public SingleContactCompanyBinding(
            LinearLayout root,
            ConstraintLayout container,
            ImageView thumbnail,
            ImageView avatar,
            LinearLayout content,
            TextView name,
            TextView contactNumber) {
        this.avatar = avatar;
        this.content = content;
    }
}
