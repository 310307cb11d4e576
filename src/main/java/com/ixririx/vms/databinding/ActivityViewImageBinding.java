package com.ixririx.vms.databinding;

import android.widget.LinearLayout;

import com.github.chrisbanes.photoview.PhotoView;

/**
 * View holder for the image viewer; the toolbar is a nested binding, not a raw view.
 */
public final class ActivityViewImageBinding {
    public final PhotoView photoView;

    public final ToolbarTransparentBlackBinding toolbar;

    public ActivityViewImageBinding(LinearLayout parentView, PhotoView photoView, ToolbarTransparentBlackBinding toolbar) {
        this.photoView = photoView;
        this.toolbar = toolbar;
    }
}
