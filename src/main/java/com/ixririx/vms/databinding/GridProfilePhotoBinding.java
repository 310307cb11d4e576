/*
 * Inflates the profile photo grid cell, adds it to the parent when asked, and requires an
 * ImageView, a ConstraintLayout container and a ProgressBar from x1.c before building a
 * GridProfilePhotoBinding around them and the root. The first null result ends in a
 * NullPointerException naming that ID's resource.
 */
package com.ixririx.vms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.internal.measurement.x1;
import com.ixririx.vms.R;

public final class GridProfilePhotoBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView photo;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ProgressBar progress;

    public GridProfilePhotoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView photo,
            @NonNull ConstraintLayout container, @NonNull ProgressBar progress) {
        this.rootView = rootView;
        this.photo = photo;
        this.container = container;
        this.progress = progress;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GridProfilePhotoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached and then calling addView keeps the inflated view as the return
        // value; with attachToParent true, a null parent makes addView throw.
        View root = inflater.inflate(R.layout.grid_profile_photo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // id is reset before each check, so the throw at the end names whichever of the three
        // returned null.
        int id = R.id.photo;
        ImageView photo = (ImageView) x1.c(root, id);
        if (photo != null) {
            id = R.id.container;
            ConstraintLayout container = (ConstraintLayout) x1.c(root, id);
            if (container != null) {
                id = R.id.progress;
                ProgressBar progress = (ProgressBar) x1.c(root, id);
                if (progress != null) {
                    // The root is cast only after all three checks pass; a root that is not a
                    // ConstraintLayout throws ClassCastException here.
                    return new GridProfilePhotoBinding((ConstraintLayout) root, photo, container,
                            progress);
                }
            }
        }
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
