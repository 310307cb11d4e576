/*
 * Inflates the image viewer layout without attaching it and stops at the first required view it
 * does not find. It checks the photo view first and then the toolbar.
 */
package com.ixririx.vms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.gms.internal.measurement.x1;
import com.ixririx.vms.R;

/**
 * View holder for the image viewer: the root, the photo and the toolbar, a nested binding.
 */
public final class ActivityViewImageBinding {
    public final LinearLayout root;

    public final PhotoView photoView;

    public final ToolbarTransparentBlackBinding toolbar;

    public ActivityViewImageBinding(LinearLayout parentView, PhotoView photoView, ToolbarTransparentBlackBinding toolbar) {
        this.root = parentView;
        this.photoView = photoView;
        this.toolbar = toolbar;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static ActivityViewImageBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_view_image, null, false);
        int id = R.id.photo_view;
        PhotoView photoView = (PhotoView) x1.c(root, id);
        if (photoView != null) {
            id = R.id.toolbar;
            // The toolbar stays a plain View until its null check passes; only then is it handed
            // to ToolbarTransparentBlackBinding.bind.
            View toolbar = x1.c(root, id);
            if (toolbar != null) {
                return new ActivityViewImageBinding((LinearLayout) root, photoView,
                        ToolbarTransparentBlackBinding.bind(toolbar));
            }
        }
        // id is updated before the toolbar lookup, so a missing toolbar is reported as toolbar and
        // a missing photo view as photo_view.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
