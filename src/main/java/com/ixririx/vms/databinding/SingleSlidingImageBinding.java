package com.ixririx.vms.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * Holds the root frame and its single image.
 */
public final class SingleSlidingImageBinding {
    public final FrameLayout root;

    public final ImageView image;

    public SingleSlidingImageBinding(
            FrameLayout root,
            ImageView image) {
        this.root = root;
        this.image = image;
    }
}
