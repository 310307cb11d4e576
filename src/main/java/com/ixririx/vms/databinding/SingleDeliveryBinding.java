/*
 * Groups the fifteen views of one delivery row so the adapter can fill a row without looking each
 * view up again. The class only stores the references it is handed and has no inflate or bind step
 * of its own, so whoever builds it must supply every view.
 */
package com.ixririx.vms.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds the views of single_delivery; DeliveryAdapter looks them up itself and passes them in.
 */
public final class SingleDeliveryBinding {
    /**
     * Every field is final and set once in the constructor, so a binding keeps the same views for
     * its whole life and only their content can change.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ImageView logo;

    @NonNull
    public final LinearLayout detailLayout;

    @NonNull
    public final LinearLayout checkinLayout;

    @NonNull
    public final LinearLayout checkoutLayout;

    @NonNull
    public final LinearLayout locationLayout;

    @NonNull
    public final LinearLayout totalLayout;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView checkinText;

    @NonNull
    public final TextView checkoutText;

    @NonNull
    public final TextView locationText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView totalText;

    @NonNull
    public final TextView durationText;

    public SingleDeliveryBinding(@NonNull ConstraintLayout root,
            @NonNull ConstraintLayout container, @NonNull ImageView logo,
            @NonNull LinearLayout detailLayout, @NonNull LinearLayout checkinLayout,
            @NonNull LinearLayout checkoutLayout, @NonNull LinearLayout locationLayout,
            @NonNull LinearLayout totalLayout, @NonNull TextView statusText,
            @NonNull TextView checkinText, @NonNull TextView checkoutText,
            @NonNull TextView locationText, @NonNull TextView nameText,
            @NonNull TextView totalText, @NonNull TextView durationText) {
        this.root = root;
        this.container = container;
        this.logo = logo;
        this.detailLayout = detailLayout;
        this.checkinLayout = checkinLayout;
        this.checkoutLayout = checkoutLayout;
        this.locationLayout = locationLayout;
        this.totalLayout = totalLayout;
        this.statusText = statusText;
        this.checkinText = checkinText;
        this.checkoutText = checkoutText;
        this.locationText = locationText;
        this.nameText = nameText;
        this.totalText = totalText;
        this.durationText = durationText;
    }
}
