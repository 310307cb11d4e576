/*
 * Plain holder for the information screen's views: an update button, ConstraintLayout groups named
 * for time format, time zone, version, user manual and the legal pages, a version status image,
 * and text fields for date and time formats, device id, OS version and version label. It has no
 * inflate or bind, so its creator must find every view first. The toolbar arrives already wrapped
 * in a ToolbarBinding.
 */
package com.ixririx.vms.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

/**
 * Holds the views of fragment_information; InformationFragment looks them up itself and passes
 * them in.
 */
public final class FragmentInformationBinding {
    @NonNull
    public final MaterialButton btnUpdate;

    @NonNull
    public final ConstraintLayout clFormatTime;

    @NonNull
    public final ConstraintLayout clLegal;

    @NonNull
    public final ConstraintLayout clLicense;

    @NonNull
    public final ConstraintLayout clPrivacyPolicy;

    @NonNull
    public final ConstraintLayout clTermsConditions;

    @NonNull
    public final ConstraintLayout clTimezone;

    @NonNull
    public final ConstraintLayout clUserManual;

    @NonNull
    public final ConstraintLayout clVersion;

    @NonNull
    public final ConstraintLayout clVersionUpdate;

    @NonNull
    public final ImageView ivVersionStatus;

    /**
     * Unlike the other fields this is a binding of an included layout, not a view, so its views
     * are reached through it.
     */
    @NonNull
    public final ToolbarBinding toolbar;

    @NonNull
    public final TextView tvDateFormat;

    @NonNull
    public final TextView tvDeviceId;

    @NonNull
    public final TextView tvOsVersion;

    @NonNull
    public final TextView tvTimeFormat;

    @NonNull
    public final TextView tvVersionLabel;

    /**
     * Stores each argument as given and checks none of them for null; the caller must supply every
     * view.
     */
    public FragmentInformationBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull MaterialButton btnUpdate, @NonNull ConstraintLayout clFormatTime,
            @NonNull ConstraintLayout clLegal, @NonNull ConstraintLayout clLicense,
            @NonNull ConstraintLayout clPrivacyPolicy, @NonNull ConstraintLayout clTermsConditions,
            @NonNull ConstraintLayout clTimezone, @NonNull ConstraintLayout clUserManual,
            @NonNull ConstraintLayout clVersion, @NonNull ConstraintLayout clVersionUpdate,
            @NonNull ImageView ivVersionStatus, @NonNull ToolbarBinding toolbar,
            @NonNull TextView tvDateFormat, @NonNull TextView tvDeviceId,
            @NonNull TextView tvOsVersion, @NonNull TextView tvTimeFormat,
            @NonNull TextView tvVersionLabel) {
        this.btnUpdate = btnUpdate;
        this.clFormatTime = clFormatTime;
        this.clLegal = clLegal;
        this.clLicense = clLicense;
        this.clPrivacyPolicy = clPrivacyPolicy;
        this.clTermsConditions = clTermsConditions;
        this.clTimezone = clTimezone;
        this.clUserManual = clUserManual;
        this.clVersion = clVersion;
        this.clVersionUpdate = clVersionUpdate;
        this.ivVersionStatus = ivVersionStatus;
        this.toolbar = toolbar;
        this.tvDateFormat = tvDateFormat;
        this.tvDeviceId = tvDeviceId;
        this.tvOsVersion = tvOsVersion;
        this.tvTimeFormat = tvTimeFormat;
        this.tvVersionLabel = tvVersionLabel;
    }
}
