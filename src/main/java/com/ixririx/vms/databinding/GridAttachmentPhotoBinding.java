/*
 * Inflates a photo grid cell layout and requires six views from x1.c, checked in a fixed order,
 * then keeps five of them with the root in a GridAttachmentPhotoBinding. A null result at any step
 * ends in a NullPointerException carrying the resource name of the ID that failed.
 */
package com.ixririx.vms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.internal.measurement.x1;

public final class GridAttachmentPhotoBinding {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final ImageView photo;

    @NonNull
    public final ImageView overlay;

    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final TextView caption;

    public GridAttachmentPhotoBinding(@NonNull RelativeLayout root, @NonNull ImageView photo,
            @NonNull ImageView overlay, @NonNull RelativeLayout container,
            @NonNull ProgressBar progress, @NonNull TextView caption) {
        this.root = root;
        this.photo = photo;
        this.overlay = overlay;
        this.container = container;
        this.progress = progress;
        this.caption = caption;
    }

    @NonNull
    public static GridAttachmentPhotoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent) {
        // With attachToRoot false, parent, which may be null, only helps build layout parameters,
        // and the caller adds the returned root to a hierarchy.
        View rootView = inflater.inflate(2131427450, parent, false);
        int id;
        // id always holds the ID being checked, so a break reports that one; if caption came back
        // null, 2131232228 is the ID resolved at the end.
        missingId: {
            id = 2131231295;
            ImageView photo = (ImageView) x1.c(rootView, id);
            if (photo == null) {
                break missingId;
            }

            id = 2131231296;
            ImageView overlay = (ImageView) x1.c(rootView, id);
            if (overlay == null) {
                break missingId;
            }

            id = 2131231303;
            RelativeLayout container = (RelativeLayout) x1.c(rootView, id);
            if (container == null) {
                break missingId;
            }

            // The inflated root must be a RelativeLayout, or this cast throws ClassCastException
            // before the remaining checks run.
            RelativeLayout root = (RelativeLayout) rootView;

            id = 2131231792;
            ProgressBar progress = (ProgressBar) x1.c(rootView, id);
            if (progress == null) {
                break missingId;
            }

            id = 2131231827;
            // region is required but not stored: a null result still ends inflate with the
            // exception, while a non-null one is dropped after the check.
            RelativeLayout region = (RelativeLayout) x1.c(rootView, id);
            if (region == null) {
                break missingId;
            }

            id = 2131232228;
            TextView caption = (TextView) x1.c(rootView, id);
            if (caption == null) {
                break missingId;
            }

            return new GridAttachmentPhotoBinding(root, photo, overlay,
                    container, progress, caption);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
