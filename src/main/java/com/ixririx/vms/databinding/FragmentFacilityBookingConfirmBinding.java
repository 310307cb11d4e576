/*
 * Bundles the views of the booking confirmation screen. The caller passes most views in already
 * found, and the constructor copies them to final fields. It derives slotContainer itself from
 * contentLayout, so that field depends on what contentLayout's subtree holds.
 */
package com.ixririx.vms.databinding;

import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.measurement.x1;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ixririx.vms.R;

/**
 * Holds the views of fragment_facility_booking_confirm; FacilityBookingConfirmationFragment looks
 * them up itself and passes them in.
 */
public final class FragmentFacilityBookingConfirmBinding {
    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final TextInputEditText remarkInput;

    @NonNull
    public final ImageButton addAttachmentButton;

    @NonNull
    public final ImageButton addMoreAttachmentButton;

    /**
     * A nested binding, so the toolbar's views are reached through its fields.
     */
    @NonNull
    public final ToolbarBinding toolbar;

    @NonNull
    public final LinearLayout addAttachmentLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextInputLayout remarkLayout;

    /**
     * Unlike the other fields, this is not a constructor argument: its value is the result of x1.c
     * on contentLayout with R.id.slot_container, cast to LinearLayout.
     */
    @NonNull
    public final LinearLayout slotContainer;

    public FragmentFacilityBookingConfirmBinding(@NonNull LinearLayout contentLayout,
            @NonNull TextInputEditText remarkInput, @NonNull ImageButton addAttachmentButton,
            @NonNull ImageButton addMoreAttachmentButton, @NonNull ToolbarBinding toolbar,
            @NonNull LinearLayout addAttachmentLayout, @NonNull LinearLayout linearlayout1,
            @NonNull RelativeLayout relativelayout, @NonNull RecyclerView recyclerView,
            @NonNull TextInputLayout remarkLayout) {
        // contentLayout must be a layout that contains slot_container, because it is also the view
        // the last step passes to x1.c.
        this.contentLayout = contentLayout;
        this.remarkInput = remarkInput;
        this.addAttachmentButton = addAttachmentButton;
        this.addMoreAttachmentButton = addMoreAttachmentButton;
        this.toolbar = toolbar;
        this.addAttachmentLayout = addAttachmentLayout;
        this.recyclerView = recyclerView;
        this.remarkLayout = remarkLayout;
        // The caller looks up only the views passed in; this one is found here from the root.
        this.slotContainer = (LinearLayout) x1.c(contentLayout, R.id.slot_container);
    }
}
