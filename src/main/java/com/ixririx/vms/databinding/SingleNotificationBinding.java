/*
 * Turns one notification row into a binding of typed views in two steps: inflate creates the view
 * tree, then bind finds each required child and builds the holder. bind can also be called alone
 * on a view that already exists. Any missing child stops construction with an exception naming its
 * resource, so a binding never holds a null view.
 */
package com.ixririx.vms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.internal.measurement.x1;
import com.ixririx.vms.R;

/**
 * Holds the views of one notification row (single_notification), inflated here.
 */
public final class SingleNotificationBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ImageView photo;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView message;

    @NonNull
    public final TextView date;

    public SingleNotificationBinding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout container, @NonNull ImageView photo,
            @NonNull CheckBox checkBox, @NonNull TextView title, @NonNull TextView message,
            @NonNull TextView date) {
        this.rootView = rootView;
        this.container = container;
        this.photo = photo;
        this.checkBox = checkBox;
        this.title = title;
        this.message = message;
        this.date = date;
    }

    /**
     * The outermost view of the row: the view inflate created and bind was given.
     */
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the layout and looks its views up; attaches it to parent only when attachToParent
     * is true.
     */
    @NonNull
    public static SingleNotificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false still lets the inflater build the parent's
        // LayoutParams for the root, while the attach step stays under this method's control.
        View root = inflater.inflate(R.layout.single_notification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The lookup runs whether or not the row was attached, so an attached row is checked the
        // same way.
        return bind(root);
    }

    /**
     * Looks up every view the layout must hold; a missing one throws, naming its id.
     */
    @NonNull
    public static SingleNotificationBinding bind(@NonNull View rootView) {
        // id always holds the last id tried, so after a break it names the view that was missing.
        int id;
        // The labelled block lets each failed lookup jump straight to the throw after it; a null
        // result for the photo, for example, leaves id set to R.id.photo.
        missingId: {
            id = R.id.container;
            ConstraintLayout container = (ConstraintLayout) x1.c(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.photo;
            ImageView photo = (ImageView) x1.c(rootView, id);
            if (photo == null) {
                break missingId;
            }

            id = R.id.check_box;
            CheckBox checkBox = (CheckBox) x1.c(rootView, id);
            if (checkBox == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) x1.c(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.message;
            TextView message = (TextView) x1.c(rootView, id);
            if (message == null) {
                break missingId;
            }

            id = R.id.date;
            TextView date = (TextView) x1.c(rootView, id);
            if (date == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException even when
            // every child was found.
            return new SingleNotificationBinding((LinearLayout) rootView, container, photo,
                    checkBox, title, message, date);
        }
        // getResourceName returns the full package:id/name form, so the message shows which layout
        // id was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
