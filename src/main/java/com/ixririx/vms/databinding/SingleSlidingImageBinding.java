/*
 * Inflates a layout holding one image and binds its root FrameLayout and that ImageView. A missing
 * image view raises a NullPointerException naming it.
 */
package com.ixririx.vms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.gms.internal.measurement.x1;
import com.ixririx.vms.R;

public final class SingleSlidingImageBinding {
    public final FrameLayout root;

    public final ImageView image;

    public SingleSlidingImageBinding(
            FrameLayout root,
            ImageView image) {
        this.root = root;
        this.image = image;
    }

    public FrameLayout getRoot() {
        return root;
    }

    public static SingleSlidingImageBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Adding to parent happens before the image lookup, so with attachToParent true a failed
        // binding still leaves the view in parent. parent must then be non-null.
        View root = inflater.inflate(R.layout.single_sliding_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        int id = R.id.image;
        ImageView image = (ImageView) x1.c(root, id);
        if (image != null) {
            // The root is cast to FrameLayout only when the image is found.
            return new SingleSlidingImageBinding((FrameLayout) root, image);
        }
        // Only one ID is checked, so the message always names the image ID.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
