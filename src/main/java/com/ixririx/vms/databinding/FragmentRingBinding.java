/*
 * Plain holder for the ring screen's views: border and fill views for accept and for reject, a
 * reject button, a profile photo, and text fields for a name, a company name and a visitor number.
 * It has no lookup of its own; the constructor takes every view from its caller and keeps it in a
 * final field.
 */
package com.ixririx.vms.databinding;

import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds the views of fragment_ring; RingFragment looks them up itself and passes them in.
 */
public final class FragmentRingBinding {
    @NonNull
    public final ImageButton acceptBorderView;

    @NonNull
    public final ImageButton btnReject;

    @NonNull
    public final ImageButton rejectBorderView;

    @NonNull
    public final ImageView imgProfilePhoto;

    @NonNull
    public final ImageView acceptFillView;

    /**
     * Unlike acceptFillView, an ImageView, this fill view is a LinearLayout, so code treating the
     * two alike must handle both types.
     */
    @NonNull
    public final LinearLayout rejectFillView;

    @NonNull
    public final TextView tvCompanyName;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvVisitorNo;

    public FragmentRingBinding(@NonNull ConstraintLayout root,
            @NonNull ImageButton acceptBorderView, @NonNull ImageButton btnReject,
            @NonNull ImageButton rejectBorderView, @NonNull ImageView imgProfilePhoto,
            @NonNull ImageView acceptFillView, @NonNull LinearLayout rejectFillView,
            @NonNull TextView tvCompanyName, @NonNull TextView tvName,
            @NonNull TextView tvVisitorNo, @NonNull TextView fourthText) {
        this.acceptBorderView = acceptBorderView;
        this.btnReject = btnReject;
        this.rejectBorderView = rejectBorderView;
        this.imgProfilePhoto = imgProfilePhoto;
        this.acceptFillView = acceptFillView;
        this.rejectFillView = rejectFillView;
        this.tvCompanyName = tvCompanyName;
        this.tvName = tvName;
        this.tvVisitorNo = tvVisitorNo;
    }
}
