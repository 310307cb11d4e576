/*
 * Inflates one company row and binds its thumbnail and name. The root ConstraintLayout is used as
 * both rootView and container, and title_container is required but not kept.
 */
package com.ixririx.vms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.internal.measurement.x1;
import com.ixririx.vms.R;

public final class SingleCompanyBinding {
    public final ConstraintLayout rootView;

    public final ConstraintLayout container;

    public final ImageView logo;

    public final TextView name;

    public SingleCompanyBinding(
            ConstraintLayout rootView,
            ConstraintLayout container,
            ImageView logo,
            TextView name) {
        this.rootView = rootView;
        this.container = container;
        this.logo = logo;
        this.name = name;
    }

    public static SingleCompanyBinding inflate(LayoutInflater inflater,
                                               ViewGroup parent) {
        View root = inflater.inflate(R.layout.single_company, parent, false);
        int id;
        // The root is cast before any lookup, so a root that is not a ConstraintLayout fails with
        // ClassCastException rather than the missing-view message.
        ConstraintLayout container = (ConstraintLayout) root;
        id = R.id.thumbnail;
        ImageView thumbnail = (ImageView) x1.c(root, R.id.thumbnail);
        if (thumbnail != null) {
            id = R.id.title_container;
            // title_container must be present for inflate to return, but the binding does not
            // store it.
            LinearLayout titleContainer = (LinearLayout) x1.c(root, R.id.title_container);
            if (titleContainer != null) {
                id = R.id.name;
                TextView label = (TextView) x1.c(root, R.id.name);
                if (label != null) {
                    // container is passed twice, so rootView and container refer to the same
                    // object.
                    return new SingleCompanyBinding(container, container, thumbnail, label);
                }
            }
        }

        // id holds the first of thumbnail, title_container or name whose lookup came back null,
        // because the chain stops at the first miss.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
