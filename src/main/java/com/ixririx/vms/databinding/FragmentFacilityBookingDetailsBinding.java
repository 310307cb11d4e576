/*
 * Wraps the facility booking detail screen's views. inflate builds the layout, bind checks each
 * required child in a fixed order, and the constructor stores them as final fields. Its fields
 * cover status texts, the date list, remarks, attachments, two approver lists and three action
 * buttons. A missing child ends bind with a NullPointerException naming its resource id, so a
 * binding either has every view or is not built.
 */
package com.ixririx.vms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.measurement.x1;
import com.google.android.material.button.MaterialButton;
import com.ixririx.vms.R;

/**
 * Holds the views of a facility booking (fragment_facility_booking_details), inflated here.
 */
public final class FragmentFacilityBookingDetailsBinding {
    /**
     * The same object bind received, cast; getRoot returns it.
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * A nested binding built by bind from the toolbar view, so the toolbar's children are reached
     * through its fields.
     */
    @NonNull
    public final ToolbarBinding toolbar;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView statusMessageText;

    @NonNull
    public final LinearLayout dateListLayout;

    @NonNull
    public final LinearLayout remarkLayout;

    @NonNull
    public final TextView remarkText;

    @NonNull
    public final TextView cancelRemarkText;

    @NonNull
    public final LinearLayout attachmentLayout;

    /**
     * attachmentList is a RecyclerView while both approver lists are ListViews, so they take
     * different kinds of adapter.
     */
    @NonNull
    public final RecyclerView attachmentList;

    @NonNull
    public final LinearLayout approverLayout;

    /**
     * arrowImage and cancellationIcon are plain ImageViews; bind checks only that they are
     * present.
     */
    @NonNull
    public final ImageView arrowImage;

    @NonNull
    public final LinearLayout expandableLayout;

    @NonNull
    public final ListView approverList;

    @NonNull
    public final LinearLayout cancellationApproverLayout;

    @NonNull
    public final ImageView cancellationIcon;

    @NonNull
    public final ListView cancellationApproverList;

    @NonNull
    public final LinearLayout actionLayout;

    @NonNull
    public final MaterialButton approveButton;

    @NonNull
    public final MaterialButton rejectButton;

    @NonNull
    public final MaterialButton cancelButton;

    /**
     * Only assigns; all checks happen in bind, so code that constructs this directly must supply
     * every view itself.
     */
    public FragmentFacilityBookingDetailsBinding(@NonNull LinearLayout rootView,
            @NonNull ToolbarBinding toolbar, @NonNull TextView statusText,
            @NonNull TextView statusMessageText, @NonNull LinearLayout dateListLayout,
            @NonNull LinearLayout remarkLayout, @NonNull TextView remarkText,
            @NonNull TextView cancelRemarkText, @NonNull LinearLayout attachmentLayout,
            @NonNull RecyclerView attachmentList, @NonNull LinearLayout approverLayout,
            @NonNull ImageView arrowImage, @NonNull LinearLayout expandableLayout,
            @NonNull ListView approverList, @NonNull LinearLayout cancellationApproverLayout,
            @NonNull ImageView cancellationIcon, @NonNull ListView cancellationApproverList,
            @NonNull LinearLayout actionLayout, @NonNull MaterialButton approveButton,
            @NonNull MaterialButton rejectButton, @NonNull MaterialButton cancelButton) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.statusText = statusText;
        this.statusMessageText = statusMessageText;
        this.dateListLayout = dateListLayout;
        this.remarkLayout = remarkLayout;
        this.remarkText = remarkText;
        this.cancelRemarkText = cancelRemarkText;
        this.attachmentLayout = attachmentLayout;
        this.attachmentList = attachmentList;
        this.approverLayout = approverLayout;
        this.arrowImage = arrowImage;
        this.expandableLayout = expandableLayout;
        this.approverList = approverList;
        this.cancellationApproverLayout = cancellationApproverLayout;
        this.cancellationIcon = cancellationIcon;
        this.cancellationApproverList = cancellationApproverList;
        this.actionLayout = actionLayout;
        this.approveButton = approveButton;
        this.rejectButton = rejectButton;
        this.cancelButton = cancelButton;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the layout and looks its views up; attaches it to parent only when attachToParent
     * is true.
     */
    @NonNull
    public static FragmentFacilityBookingDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToParent false so that the layout's own root comes back for bind;
        // attaching is done afterwards by hand.
        View root = inflater.inflate(R.layout.fragment_facility_booking_details, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true; a null parent then throws
            // NullPointerException here, before any view is bound.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up every view the layout must hold; a missing one throws, naming its id.
     */
    @NonNull
    public static FragmentFacilityBookingDetailsBinding bind(@NonNull View rootView) {
        // Kept outside the labeled block so the throw below can read which id failed.
        int id;
        // Every break skips the return and falls through to the throw; apart from the return, the
        // block has no other exit.
        missingId: {
            id = R.id.toolbar;
            View toolbarView = x1.c(rootView, id);
            if (toolbarView == null) {
                break missingId;
            }
            // ToolbarBinding.bind is called only after the null check, so it always receives a
            // non-null view.
            ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);

            id = R.id.status_text;
            // A view found under this id but of another type fails at the cast with
            // ClassCastException, before the null check can report it.
            TextView statusText = (TextView) x1.c(rootView, id);
            if (statusText == null) {
                break missingId;
            }

            id = R.id.status_message_text;
            TextView statusMessageText = (TextView) x1.c(rootView, id);
            if (statusMessageText == null) {
                break missingId;
            }

            id = R.id.date_list_layout;
            LinearLayout dateListLayout = (LinearLayout) x1.c(rootView, id);
            if (dateListLayout == null) {
                break missingId;
            }

            id = R.id.remark_layout;
            LinearLayout remarkLayout = (LinearLayout) x1.c(rootView, id);
            if (remarkLayout == null) {
                break missingId;
            }

            // The order of these steps decides which id gets reported. If both remark_text and
            // reject_button are absent, remark_text comes first, so it is the one named.
            id = R.id.remark_text;
            TextView remarkText = (TextView) x1.c(rootView, id);
            if (remarkText == null) {
                break missingId;
            }

            id = R.id.cancel_remark_text;
            TextView cancelRemarkText = (TextView) x1.c(rootView, id);
            if (cancelRemarkText == null) {
                break missingId;
            }

            id = R.id.attachment_layout;
            LinearLayout attachmentLayout = (LinearLayout) x1.c(rootView, id);
            if (attachmentLayout == null) {
                break missingId;
            }

            id = R.id.attachment_list;
            RecyclerView attachmentList = (RecyclerView) x1.c(rootView, id);
            if (attachmentList == null) {
                break missingId;
            }

            id = R.id.approver_layout;
            LinearLayout approverLayout = (LinearLayout) x1.c(rootView, id);
            if (approverLayout == null) {
                break missingId;
            }

            id = R.id.arrow_image;
            ImageView arrowImage = (ImageView) x1.c(rootView, id);
            if (arrowImage == null) {
                break missingId;
            }

            id = R.id.expandable_layout;
            LinearLayout expandableLayout = (LinearLayout) x1.c(rootView, id);
            if (expandableLayout == null) {
                break missingId;
            }

            id = R.id.approver_list;
            // Checked as a ListView, not a RecyclerView; changing the widget type in the layout
            // means changing this cast, the field and the constructor together.
            ListView approverList = (ListView) x1.c(rootView, id);
            if (approverList == null) {
                break missingId;
            }

            id = R.id.cancellation_approver_layout;
            LinearLayout cancellationApproverLayout = (LinearLayout) x1.c(rootView, id);
            if (cancellationApproverLayout == null) {
                break missingId;
            }

            id = R.id.cancellation_icon;
            ImageView cancellationIcon = (ImageView) x1.c(rootView, id);
            if (cancellationIcon == null) {
                break missingId;
            }

            id = R.id.cancellation_approver_list;
            ListView cancellationApproverList = (ListView) x1.c(rootView, id);
            if (cancellationApproverList == null) {
                break missingId;
            }

            id = R.id.action_layout;
            LinearLayout actionLayout = (LinearLayout) x1.c(rootView, id);
            if (actionLayout == null) {
                break missingId;
            }

            // The three action buttons are checked one at a time, so any one of them missing fails
            // the whole bind, even when actionLayout is present.
            id = R.id.approve_button;
            MaterialButton approveButton = (MaterialButton) x1.c(rootView, id);
            if (approveButton == null) {
                break missingId;
            }

            id = R.id.reject_button;
            MaterialButton rejectButton = (MaterialButton) x1.c(rootView, id);
            if (rejectButton == null) {
                break missingId;
            }

            id = R.id.cancel_button;
            MaterialButton cancelButton = (MaterialButton) x1.c(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            // Reached only when all twenty children have passed. Because rootView is cast here, a
            // root that is not a LinearLayout throws ClassCastException.
            return new FragmentFacilityBookingDetailsBinding((LinearLayout) rootView, toolbar,
                    statusText, statusMessageText, dateListLayout, remarkLayout, remarkText,
                    cancelRemarkText, attachmentLayout, attachmentList, approverLayout, arrowImage,
                    expandableLayout, approverList, cancellationApproverLayout, cancellationIcon,
                    cancellationApproverList, actionLayout, approveButton, rejectButton,
                    cancelButton);
        }
        // getResourceName gives the full resource name, so a missing cancel_button yields a
        // message ending in id/cancel_button.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
