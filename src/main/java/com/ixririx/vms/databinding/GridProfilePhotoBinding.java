package com.ixririx.vms.databinding;

import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds one profile photo cell's views. The constructor only assigns and checks nothing, so all
 * arguments must be non-null.
 */
public final class GridProfilePhotoBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView photo;

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ProgressBar progress;

    public GridProfilePhotoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView photo,
            @NonNull ConstraintLayout root, @NonNull ProgressBar progress) {
        this.rootView = rootView;
        this.photo = photo;
        this.root = root;
        this.progress = progress;
    }

}
