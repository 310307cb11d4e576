/*
 * Keeps one reference to each view of the worker details screen so its fragment can reach them
 * without repeated lookups. The fragment finds every view itself and passes them all, in a single
 * long positional call, to the constructor, which copies each one into a final field of the same
 * name; nothing is inflated, looked up or computed here. By name the fields form five numbered
 * sections, each with an arrow ImageView and a content LinearLayout, plus many LinearLayout rows
 * and the TextViews beside them, but this class does not link any of them.
 */
package com.ixririx.vms.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

/**
 * Holds the views of fragment_worker_details; WorkerDetailsFragment looks them up itself and
 * passes them in.
 */
public final class FragmentWorkerDetailsBinding {
    /**
     * The four MaterialButtons are taken in the order declared here: btnSecondaryAction,
     * btnAcknowledge, btnPrimaryAction, then rejectButton, so the primary button sits between
     * acknowledge and reject in the call.
     */
    @NonNull
    public final MaterialButton btnSecondaryAction;

    @NonNull
    public final MaterialButton btnAcknowledge;

    @NonNull
    public final MaterialButton btnPrimaryAction;

    @NonNull
    public final MaterialButton rejectButton;

    /**
     * layoutActions and layoutProfile are the only ConstraintLayouts; every other container here
     * is a LinearLayout.
     */
    @NonNull
    public final ConstraintLayout layoutActions;

    @NonNull
    public final ConstraintLayout layoutProfile;

    @NonNull
    public final ImageView ivWorkerPhoto;

    /**
     * ivVaccineStatus is an ImageView and tvVaccineStatus is a TextView; they are separate fields,
     * so setting one leaves the other unchanged.
     */
    @NonNull
    public final ImageView ivVaccineStatus;

    /**
     * The five arrow ImageViews are taken in numeric order, One through Five, unlike the content
     * LinearLayouts further down.
     */
    @NonNull
    public final ImageView sectionOneArrow;

    @NonNull
    public final ImageView sectionTwoArrow;

    @NonNull
    public final ImageView sectionThreeArrow;

    @NonNull
    public final ImageView sectionFourArrow;

    @NonNull
    public final ImageView sectionFiveArrow;

    /**
     * Held as the ToolbarBinding the caller supplies, not as a View of this layout.
     */
    @NonNull
    public final ToolbarBinding toolbar;

    /**
     * layoutAttachmentList, layoutAttachments and rvAttachments are three separate views; the list
     * itself is the RecyclerView, and the two LinearLayouts are distinct fields whose visibility
     * can be changed independently.
     */
    @NonNull
    public final LinearLayout layoutAttachmentList;

    @NonNull
    public final LinearLayout layoutAttachments;

    @NonNull
    public final LinearLayout layoutAttendEvent;

    /**
     * The blacklist group has one LinearLayout for the whole group plus one each for the date,
     * reason and remarks rows, each paired by name with a TextView of the same suffix.
     */
    @NonNull
    public final LinearLayout layoutBlacklist;

    @NonNull
    public final LinearLayout layoutBlacklistDate;

    @NonNull
    public final LinearLayout layoutBlacklistReason;

    @NonNull
    public final LinearLayout layoutBlacklistRemarks;

    @NonNull
    public final LinearLayout layoutBodyTemperature;

    /**
     * In the parameter list these three sort by name, so layoutCheckInOut comes between
     * layoutCheckIn and layoutCheckOut.
     */
    @NonNull
    public final LinearLayout layoutCheckIn;

    @NonNull
    public final LinearLayout layoutCheckInOut;

    @NonNull
    public final LinearLayout layoutCheckOut;

    @NonNull
    public final LinearLayout layoutCompanyName;

    @NonNull
    public final LinearLayout layoutContactInfected;

    @NonNull
    public final LinearLayout layoutContactNumbers;

    @NonNull
    public final LinearLayout layoutContactPerson;

    @NonNull
    public final LinearLayout layoutDepartment;

    @NonNull
    public final LinearLayout layoutDesignation;

    @NonNull
    public final LinearLayout layoutEmail;

    /**
     * layoutExtraFields, layoutVisitExtraFields and layoutWorkerExtraFields are three different
     * containers; code that adds views to one of them must pick by name, since nothing else here
     * tells them apart.
     */
    @NonNull
    public final LinearLayout layoutExtraFields;

    @NonNull
    public final LinearLayout layoutHealthScreening;

    @NonNull
    public final LinearLayout layoutLocation;

    @NonNull
    public final LinearLayout layoutMildSymptoms;

    @NonNull
    public final LinearLayout layoutPurpose;

    @NonNull
    public final LinearLayout layoutRemarks;

    @NonNull
    public final LinearLayout layoutSevereSymptoms;

    @NonNull
    public final LinearLayout layoutStayDuration;

    @NonNull
    public final LinearLayout layoutSymptoms;

    @NonNull
    public final LinearLayout layoutTravel;

    @NonNull
    public final LinearLayout layoutVaccine;

    @NonNull
    public final LinearLayout layoutValidity;

    @NonNull
    public final LinearLayout layoutVehicleNo;

    /**
     * layoutVisitDetails, layoutVisitationInfo, layoutVisitorInfo, layoutWorkerDetails and
     * layoutWorkerInfo have close names but are separate LinearLayouts; the constructor fills each
     * one only from the argument of the same name.
     */
    @NonNull
    public final LinearLayout layoutVisitDetails;

    @NonNull
    public final LinearLayout layoutVisitExtraFields;

    @NonNull
    public final LinearLayout layoutVisitationInfo;

    @NonNull
    public final LinearLayout layoutVisitorInfo;

    @NonNull
    public final LinearLayout layoutWorkerDetails;

    @NonNull
    public final LinearLayout layoutWorkerExtraFields;

    @NonNull
    public final LinearLayout layoutWorkerInfo;

    @NonNull
    public final LinearLayout layoutWorkerMobile;

    /**
     * The content LinearLayouts are taken in alphabetical order, Five, Four, One, Three, Two, so a
     * caller that passes them in section order sends section one's view into sectionFiveContent,
     * section two's into sectionFourContent and so on; the types match, so nothing flags it.
     */
    @NonNull
    public final LinearLayout sectionFiveContent;

    @NonNull
    public final LinearLayout sectionFourContent;

    @NonNull
    public final LinearLayout sectionOneContent;

    @NonNull
    public final LinearLayout sectionThreeContent;

    @NonNull
    public final LinearLayout sectionTwoContent;

    /**
     * A RecyclerView shows items only after a layout manager and an adapter are set on it, and
     * this binding sets neither.
     */
    @NonNull
    public final RecyclerView rvAttachments;

    /**
     * tvAcknowledged is a TextView, separate from the btnAcknowledge MaterialButton near the top
     * of the parameter list.
     */
    @NonNull
    public final TextView tvAcknowledged;

    @NonNull
    public final TextView tvAttendEvent;

    @NonNull
    public final TextView tvBlacklistDate;

    @NonNull
    public final TextView tvBlacklistReason;

    @NonNull
    public final TextView tvBlacklistRemarks;

    @NonNull
    public final TextView tvBodyTemperature;

    @NonNull
    public final TextView tvCheckIn;

    @NonNull
    public final TextView tvCheckOut;

    @NonNull
    public final TextView tvCompanyName;

    @NonNull
    public final TextView tvContactInfected;

    /**
     * tvContactInfected and tvContactInfectedLabel are separate TextViews, so the label and the
     * value are set through different fields.
     */
    @NonNull
    public final TextView tvContactInfectedLabel;

    @NonNull
    public final TextView tvContactPerson;

    @NonNull
    public final TextView tvDepartment;

    @NonNull
    public final TextView tvDesignation;

    @NonNull
    public final TextView tvEmail;

    @NonNull
    public final TextView tvFaxNo;

    @NonNull
    public final TextView tvIdentityNo;

    @NonNull
    public final TextView tvLocation;

    @NonNull
    public final TextView tvMildSymptoms;

    /**
     * tvMobileNo and tvWorkerMobile are both TextViews with similar names; the second has its own
     * row field, layoutWorkerMobile.
     */
    @NonNull
    public final TextView tvMobileNo;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvPurpose;

    /**
     * tvRemark, tvRemarkBy and tvRemarks are three distinct TextViews that sit next to each other
     * in the parameter list, and being adjacent and of the same type makes them easy to swap
     * without notice.
     */
    @NonNull
    public final TextView tvRemark;

    @NonNull
    public final TextView tvRemarkBy;

    @NonNull
    public final TextView tvRemarks;

    @NonNull
    public final TextView tvSevereSymptoms;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvStayDuration;

    @NonNull
    public final TextView tvSymptoms;

    @NonNull
    public final TextView tvTravel;

    /**
     * The three TextViews tvVaccineDetails, tvVaccineLabel and tvVaccineStatus follow one another
     * by name in the call, apart from the ivVaccineStatus image near the top.
     */
    @NonNull
    public final TextView tvVaccineDetails;

    @NonNull
    public final TextView tvVaccineLabel;

    @NonNull
    public final TextView tvVaccineStatus;

    @NonNull
    public final TextView tvValidity;

    @NonNull
    public final TextView tvVehicleNo;

    @NonNull
    public final TextView tvWorkerMobile;

    @NonNull
    public final TextView tvWorkerName;

    /**
     * Arguments bind only by position, and within each type the list runs largely in name order,
     * with over thirty LinearLayouts and over thirty TextViews, so a swap inside a group compiles
     * and leaves a field holding the wrong view.
     */
    public FragmentWorkerDetailsBinding(@NonNull LinearLayout layout50,
            @NonNull MaterialButton btnSecondaryAction, @NonNull MaterialButton btnAcknowledge,
            @NonNull MaterialButton btnPrimaryAction, @NonNull MaterialButton rejectButton,
            @NonNull ConstraintLayout layoutActions, @NonNull ConstraintLayout layoutProfile,
            @NonNull ImageView ivWorkerPhoto, @NonNull ImageView ivVaccineStatus,
            @NonNull ImageView sectionOneArrow, @NonNull ImageView sectionTwoArrow,
            @NonNull ImageView sectionThreeArrow, @NonNull ImageView sectionFourArrow,
            @NonNull ImageView sectionFiveArrow, @NonNull ToolbarBinding toolbar,
            @NonNull LinearLayout layoutAttachmentList, @NonNull LinearLayout layoutAttachments,
            @NonNull LinearLayout layoutAttendEvent, @NonNull LinearLayout layoutBlacklist,
            @NonNull LinearLayout layoutBlacklistDate, @NonNull LinearLayout layoutBlacklistReason,
            @NonNull LinearLayout layoutBlacklistRemarks,
            @NonNull LinearLayout layoutBodyTemperature, @NonNull LinearLayout layoutCheckIn,
            @NonNull LinearLayout layoutCheckInOut, @NonNull LinearLayout layoutCheckOut,
            @NonNull LinearLayout layoutCompanyName, @NonNull LinearLayout layoutContactInfected,
            @NonNull LinearLayout layoutContactNumbers, @NonNull LinearLayout layoutContactPerson,
            @NonNull LinearLayout layoutDepartment, @NonNull LinearLayout layoutDesignation,
            @NonNull LinearLayout layoutEmail, @NonNull LinearLayout layoutExtraFields,
            @NonNull LinearLayout layoutHealthScreening, @NonNull LinearLayout layoutLocation,
            @NonNull LinearLayout layoutMildSymptoms, @NonNull LinearLayout layoutPurpose,
            @NonNull LinearLayout layoutRemarks, @NonNull LinearLayout layoutSevereSymptoms,
            @NonNull LinearLayout layoutStayDuration, @NonNull LinearLayout layoutSymptoms,
            @NonNull LinearLayout layoutTravel, @NonNull LinearLayout layoutVaccine,
            @NonNull LinearLayout layoutValidity, @NonNull LinearLayout layoutVehicleNo,
            @NonNull LinearLayout layoutVisitDetails, @NonNull LinearLayout layoutVisitExtraFields,
            @NonNull LinearLayout layoutVisitationInfo, @NonNull LinearLayout layoutVisitorInfo,
            @NonNull LinearLayout layoutWorkerDetails,
            @NonNull LinearLayout layoutWorkerExtraFields, @NonNull LinearLayout layoutWorkerInfo,
            @NonNull LinearLayout layoutWorkerMobile, @NonNull LinearLayout sectionFiveContent,
            @NonNull LinearLayout sectionFourContent, @NonNull LinearLayout sectionOneContent,
            @NonNull LinearLayout sectionThreeContent, @NonNull LinearLayout sectionTwoContent,
            @NonNull LinearLayout layout46, @NonNull LinearLayout layout47,
            @NonNull LinearLayout layout48, @NonNull LinearLayout layout49,
            @NonNull RecyclerView rvAttachments, @NonNull TextView tvAcknowledged,
            @NonNull TextView tvAttendEvent, @NonNull TextView tvBlacklistDate,
            @NonNull TextView tvBlacklistReason, @NonNull TextView tvBlacklistRemarks,
            @NonNull TextView tvBodyTemperature, @NonNull TextView tvCheckIn,
            @NonNull TextView tvCheckOut, @NonNull TextView tvCompanyName,
            @NonNull TextView tvContactInfected, @NonNull TextView tvContactInfectedLabel,
            @NonNull TextView tvContactPerson, @NonNull TextView tvDepartment,
            @NonNull TextView tvDesignation, @NonNull TextView tvEmail, @NonNull TextView tvFaxNo,
            @NonNull TextView tvIdentityNo, @NonNull TextView tvLocation,
            @NonNull TextView tvMildSymptoms, @NonNull TextView tvMobileNo,
            @NonNull TextView tvPhone, @NonNull TextView tvPurpose, @NonNull TextView tvRemark,
            @NonNull TextView tvRemarkBy, @NonNull TextView tvRemarks,
            @NonNull TextView tvSevereSymptoms, @NonNull TextView tvStatus,
            @NonNull TextView tvStayDuration, @NonNull TextView tvSymptoms,
            @NonNull TextView tvTravel, @NonNull TextView tvVaccineDetails,
            @NonNull TextView tvVaccineLabel, @NonNull TextView tvVaccineStatus,
            @NonNull TextView tvValidity, @NonNull TextView tvVehicleNo,
            @NonNull TextView tvWorkerMobile, @NonNull TextView tvWorkerName) {
        // Every field keeps a strong reference to its view, so any object that holds on to this
        // binding also keeps those views, and through their parents the whole view tree,
        // reachable.
        this.btnSecondaryAction = btnSecondaryAction;
        this.btnAcknowledge = btnAcknowledge;
        this.btnPrimaryAction = btnPrimaryAction;
        this.rejectButton = rejectButton;
        this.layoutActions = layoutActions;
        this.layoutProfile = layoutProfile;
        this.ivWorkerPhoto = ivWorkerPhoto;
        this.ivVaccineStatus = ivVaccineStatus;
        this.sectionOneArrow = sectionOneArrow;
        this.sectionTwoArrow = sectionTwoArrow;
        this.sectionThreeArrow = sectionThreeArrow;
        this.sectionFourArrow = sectionFourArrow;
        this.sectionFiveArrow = sectionFiveArrow;
        this.toolbar = toolbar;
        this.layoutAttachmentList = layoutAttachmentList;
        this.layoutAttachments = layoutAttachments;
        this.layoutAttendEvent = layoutAttendEvent;
        this.layoutBlacklist = layoutBlacklist;
        this.layoutBlacklistDate = layoutBlacklistDate;
        this.layoutBlacklistReason = layoutBlacklistReason;
        this.layoutBlacklistRemarks = layoutBlacklistRemarks;
        this.layoutBodyTemperature = layoutBodyTemperature;
        this.layoutCheckIn = layoutCheckIn;
        this.layoutCheckInOut = layoutCheckInOut;
        this.layoutCheckOut = layoutCheckOut;
        this.layoutCompanyName = layoutCompanyName;
        this.layoutContactInfected = layoutContactInfected;
        this.layoutContactNumbers = layoutContactNumbers;
        this.layoutContactPerson = layoutContactPerson;
        this.layoutDepartment = layoutDepartment;
        this.layoutDesignation = layoutDesignation;
        this.layoutEmail = layoutEmail;
        this.layoutExtraFields = layoutExtraFields;
        this.layoutHealthScreening = layoutHealthScreening;
        this.layoutLocation = layoutLocation;
        this.layoutMildSymptoms = layoutMildSymptoms;
        this.layoutPurpose = layoutPurpose;
        this.layoutRemarks = layoutRemarks;
        this.layoutSevereSymptoms = layoutSevereSymptoms;
        this.layoutStayDuration = layoutStayDuration;
        this.layoutSymptoms = layoutSymptoms;
        this.layoutTravel = layoutTravel;
        this.layoutVaccine = layoutVaccine;
        this.layoutValidity = layoutValidity;
        this.layoutVehicleNo = layoutVehicleNo;
        this.layoutVisitDetails = layoutVisitDetails;
        this.layoutVisitExtraFields = layoutVisitExtraFields;
        this.layoutVisitationInfo = layoutVisitationInfo;
        this.layoutVisitorInfo = layoutVisitorInfo;
        this.layoutWorkerDetails = layoutWorkerDetails;
        this.layoutWorkerExtraFields = layoutWorkerExtraFields;
        this.layoutWorkerInfo = layoutWorkerInfo;
        this.layoutWorkerMobile = layoutWorkerMobile;
        this.sectionFiveContent = sectionFiveContent;
        this.sectionFourContent = sectionFourContent;
        this.sectionOneContent = sectionOneContent;
        this.sectionThreeContent = sectionThreeContent;
        this.sectionTwoContent = sectionTwoContent;
        this.rvAttachments = rvAttachments;
        this.tvAcknowledged = tvAcknowledged;
        this.tvAttendEvent = tvAttendEvent;
        this.tvBlacklistDate = tvBlacklistDate;
        this.tvBlacklistReason = tvBlacklistReason;
        this.tvBlacklistRemarks = tvBlacklistRemarks;
        this.tvBodyTemperature = tvBodyTemperature;
        this.tvCheckIn = tvCheckIn;
        this.tvCheckOut = tvCheckOut;
        this.tvCompanyName = tvCompanyName;
        this.tvContactInfected = tvContactInfected;
        this.tvContactInfectedLabel = tvContactInfectedLabel;
        this.tvContactPerson = tvContactPerson;
        this.tvDepartment = tvDepartment;
        this.tvDesignation = tvDesignation;
        this.tvEmail = tvEmail;
        this.tvFaxNo = tvFaxNo;
        this.tvIdentityNo = tvIdentityNo;
        this.tvLocation = tvLocation;
        this.tvMildSymptoms = tvMildSymptoms;
        this.tvMobileNo = tvMobileNo;
        this.tvPhone = tvPhone;
        this.tvPurpose = tvPurpose;
        this.tvRemark = tvRemark;
        this.tvRemarkBy = tvRemarkBy;
        this.tvRemarks = tvRemarks;
        this.tvSevereSymptoms = tvSevereSymptoms;
        this.tvStatus = tvStatus;
        this.tvStayDuration = tvStayDuration;
        this.tvSymptoms = tvSymptoms;
        this.tvTravel = tvTravel;
        this.tvVaccineDetails = tvVaccineDetails;
        this.tvVaccineLabel = tvVaccineLabel;
        this.tvVaccineStatus = tvVaccineStatus;
        this.tvValidity = tvValidity;
        this.tvVehicleNo = tvVehicleNo;
        this.tvWorkerMobile = tvWorkerMobile;
        // tvWorkerName is the last assignment and matches the last parameter; adding a view means
        // adding a field, a parameter in the right position and an assignment, and updating the
        // fragment's call to match.
        this.tvWorkerName = tvWorkerName;
    }
}
