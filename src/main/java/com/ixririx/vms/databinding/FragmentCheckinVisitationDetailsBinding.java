/*
 * Holds typed references to the check-in visitation details form: a visitation type area with
 * contractor, delivery, meeting and others options, inputs for contact number, visitor count, work
 * scope and remarks, spinners for visitor count and work scope, and a check-in button. It is a
 * plain holder built through its constructor, with no inflate, bind or getRoot. Each field is
 * assigned exactly once there.
 */
package com.ixririx.vms.databinding;

import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Holds the views of fragment_checkin_visitation_details; CheckInVisitationDetailsFragment looks
 * them up itself and passes them in.
 */
public final class FragmentCheckinVisitationDetailsBinding {
    /**
     * The root kept by this binding; with no getRoot, callers read this field directly.
     */
    @NonNull
    public final LinearLayout llMain;

    @NonNull
    public final MaterialButton btnCheckIn;

    @NonNull
    public final ConstraintLayout clVisitationType;

    /**
     * clTypeContractor, clTypeDelivery, clTypeMeeting and clTypeOthers are four independent
     * fields; this class keeps no record of which option is chosen.
     */
    @NonNull
    public final ConstraintLayout clTypeContractor;

    @NonNull
    public final ConstraintLayout clTypeDelivery;

    @NonNull
    public final ConstraintLayout clAccountTypeInfo;

    @NonNull
    public final ConstraintLayout clTypeMeeting;

    @NonNull
    public final ConstraintLayout clTypeOthers;

    @NonNull
    public final TextInputEditText etContactNo;

    /**
     * Visitor count has text inputs here and a Spinner below (spVisitorCount), and work scope
     * likewise (etWorkScope and spWorkScope); this class does not keep the pairs in sync.
     */
    @NonNull
    public final TextInputEditText etFixedVisitorCount;

    @NonNull
    public final TextInputEditText etOthersType;

    @NonNull
    public final TextInputEditText etVisitorCount;

    @NonNull
    public final TextInputEditText etWorkScope;

    @NonNull
    public final TextInputEditText etRemark;

    /**
     * Nested toolbar binding, named layoutToolbar here rather than toolbar.
     */
    @NonNull
    public final ToolbarBinding layoutToolbar;

    @NonNull
    public final LinearLayout llContactNo;

    @NonNull
    public final LinearLayout llExtraFields;

    @NonNull
    public final LinearLayout llRemark;

    /**
     * llVisitorCountSelect and llVisitorCountFixed are separate containers, both always held;
     * which one is shown is not decided here.
     */
    @NonNull
    public final LinearLayout llVisitorCountSelect;

    @NonNull
    public final LinearLayout llVisitorCountFixed;

    @NonNull
    public final LinearLayout llWorkScope;

    /**
     * Neither spinner gets an adapter in this class; callers supply one before any items appear.
     */
    @NonNull
    public final Spinner spVisitorCount;

    @NonNull
    public final Spinner spWorkScope;

    @NonNull
    public final TextView tvContractor;

    @NonNull
    public final TextView tvDelivery;

    @NonNull
    public final TextView tvMeeting;

    @NonNull
    public final TextView tvOthers;

    @NonNull
    public final TextView tvVisitorLabel;

    /**
     * Stores references only and performs no lookups; adjacent parameters of the same type can be
     * swapped without a compile error, so keep the argument order matched to the field list.
     */
    public FragmentCheckinVisitationDetailsBinding(@NonNull LinearLayout llMain,
            @NonNull MaterialButton btnCheckIn, @NonNull ConstraintLayout clVisitationType,
            @NonNull ConstraintLayout clTypeContractor, @NonNull ConstraintLayout clTypeDelivery,
            @NonNull ConstraintLayout clAccountTypeInfo, @NonNull ConstraintLayout clTypeMeeting,
            @NonNull ConstraintLayout clTypeOthers, @NonNull TextInputEditText etContactNo,
            @NonNull TextInputEditText etFixedVisitorCount,
            @NonNull TextInputEditText etOthersType, @NonNull TextInputEditText etVisitorCount,
            @NonNull TextInputEditText etWorkScope, @NonNull TextInputEditText etRemark,
            @NonNull ToolbarBinding layoutToolbar, @NonNull LinearLayout llContactNo,
            @NonNull LinearLayout llMain16, @NonNull LinearLayout llExtraFields,
            @NonNull LinearLayout llRemark, @NonNull LinearLayout llVisitorCountSelect,
            @NonNull LinearLayout llVisitorCountFixed, @NonNull LinearLayout llWorkScope,
            @NonNull Spinner spVisitorCount, @NonNull Spinner spWorkScope,
            @NonNull TextView tvContractor, @NonNull TextView tvDelivery,
            @NonNull TextView tvMeeting, @NonNull TextView tvOthers,
            @NonNull TextView tvVisitorLabel) {
        this.llMain = llMain;
        this.btnCheckIn = btnCheckIn;
        this.clVisitationType = clVisitationType;
        this.clTypeContractor = clTypeContractor;
        this.clTypeDelivery = clTypeDelivery;
        this.clAccountTypeInfo = clAccountTypeInfo;
        this.clTypeMeeting = clTypeMeeting;
        this.clTypeOthers = clTypeOthers;
        this.etContactNo = etContactNo;
        this.etFixedVisitorCount = etFixedVisitorCount;
        this.etOthersType = etOthersType;
        this.etVisitorCount = etVisitorCount;
        this.etWorkScope = etWorkScope;
        this.etRemark = etRemark;
        this.layoutToolbar = layoutToolbar;
        this.llContactNo = llContactNo;
        this.llExtraFields = llExtraFields;
        this.llRemark = llRemark;
        this.llVisitorCountSelect = llVisitorCountSelect;
        this.llVisitorCountFixed = llVisitorCountFixed;
        this.llWorkScope = llWorkScope;
        this.spVisitorCount = spVisitorCount;
        this.spWorkScope = spWorkScope;
        this.tvContractor = tvContractor;
        this.tvDelivery = tvDelivery;
        this.tvMeeting = tvMeeting;
        this.tvOthers = tvOthers;
        this.tvVisitorLabel = tvVisitorLabel;
    }
}
