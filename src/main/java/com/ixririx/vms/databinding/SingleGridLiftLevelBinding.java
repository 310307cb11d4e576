package com.ixririx.vms.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Holds the root, thumbnail and title of one grid item; all fields are set once in the
 * constructor.
 */
public final class SingleGridLiftLevelBinding {
    public final LinearLayout root;

    public final ImageView thumbnail;

    public final TextView title;

    public SingleGridLiftLevelBinding(
            LinearLayout root,
            ImageView thumbnail,
            TextView title) {
        this.root = root;
        this.thumbnail = thumbnail;
        this.title = title;
    }
}
