/*
 * Collects the delivery status form's views into one object of typed final fields, built either
 * from a fresh inflation or from an existing root. inflate creates the tree unattached, attaches
 * it only when asked, and passes the root to bind. bind null-checks the result of x1.c for each
 * required id in a fixed order, wraps the toolbar view in a ToolbarBinding, and passes the results
 * to the constructor, which stores them unchanged. The first missing id ends the chain with a
 * NullPointerException that names it.
 */
package com.ixririx.vms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.internal.measurement.x1;
import com.google.android.material.button.MaterialButton;
import com.ixririx.vms.R;

/**
 * Holds the views of the delivery status form (fragment_delivery_status), inflated here.
 */
public final class FragmentDeliveryStatusBinding {
    /**
     * Cast from the view given to bind; for inflate callers this is the root of
     * fragment_delivery_status.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ToolbarBinding toolbar;

    @NonNull
    public final LinearLayout statusButton;

    @NonNull
    public final ImageView btnStatus;

    @NonNull
    public final TextView deliveryStatus;

    @NonNull
    public final ImageView expandIcon;

    @NonNull
    public final LinearLayout detailsLayout;

    @NonNull
    public final LinearLayout statusLayout;

    @NonNull
    public final EditText location;

    @NonNull
    public final Spinner locationList;

    @NonNull
    public final LinearLayout remarkLayout;

    @NonNull
    public final TextView remarkDetail;

    @NonNull
    public final ListView receivingStaffList;

    /**
     * Typed as MaterialButton, so bind's cast needs the layout to declare a MaterialButton or a
     * subclass under cancel_button; a plain Button there fails the cast.
     */
    @NonNull
    public final MaterialButton cancelButton;

    @NonNull
    public final MaterialButton submitButton;

    /**
     * Assigns each argument to the field of the same name with no checks or copying; bind is what
     * guarantees none is null.
     */
    public FragmentDeliveryStatusBinding(@NonNull LinearLayout rootView,
            @NonNull ToolbarBinding toolbar, @NonNull LinearLayout statusButton,
            @NonNull ImageView btnStatus, @NonNull TextView deliveryStatus,
            @NonNull ImageView expandIcon, @NonNull LinearLayout detailsLayout,
            @NonNull LinearLayout statusLayout, @NonNull EditText location,
            @NonNull Spinner locationList, @NonNull LinearLayout remarkLayout,
            @NonNull TextView remarkDetail, @NonNull ListView receivingStaffList,
            @NonNull MaterialButton cancelButton, @NonNull MaterialButton submitButton) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.statusButton = statusButton;
        this.btnStatus = btnStatus;
        this.deliveryStatus = deliveryStatus;
        this.expandIcon = expandIcon;
        this.detailsLayout = detailsLayout;
        this.statusLayout = statusLayout;
        this.location = location;
        this.locationList = locationList;
        this.remarkLayout = remarkLayout;
        this.remarkDetail = remarkDetail;
        this.receivingStaffList = receivingStaffList;
        this.cancelButton = cancelButton;
        this.submitButton = submitButton;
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
    public static FragmentDeliveryStatusBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not forwarded; false here stops the inflater from attaching, while
        // parent still supplies layout params for the root.
        View root = inflater.inflate(R.layout.fragment_delivery_status, parent, false);
        if (attachToParent) {
            // Throws NullPointerException when parent is null and attachToParent is true, because
            // addView is called on parent unguarded.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up every view the layout must hold; a missing one throws, naming its id.
     */
    @NonNull
    public static FragmentDeliveryStatusBinding bind(@NonNull View rootView) {
        // Updated before every lookup; after a break it still names the id whose view was missing.
        int id;
        // Each null result leaves this labeled block; the constructor call at its end runs only
        // when all fourteen lookups succeeded.
        missingId: {
            id = R.id.toolbar;
            View toolbarView = x1.c(rootView, id);
            if (toolbarView == null) {
                break missingId;
            }
            ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);

            id = R.id.status_button;
            // status_button is cast to LinearLayout, not a button type, so the layout must declare
            // a LinearLayout or subclass under that id or the cast throws before the null check.
            LinearLayout statusButton = (LinearLayout) x1.c(rootView, id);
            if (statusButton == null) {
                break missingId;
            }

            id = R.id.btn_status;
            ImageView btnStatus = (ImageView) x1.c(rootView, id);
            if (btnStatus == null) {
                break missingId;
            }

            id = R.id.delivery_status;
            TextView deliveryStatus = (TextView) x1.c(rootView, id);
            if (deliveryStatus == null) {
                break missingId;
            }

            id = R.id.expand_icon;
            ImageView expandIcon = (ImageView) x1.c(rootView, id);
            if (expandIcon == null) {
                break missingId;
            }

            id = R.id.details_layout;
            LinearLayout detailsLayout = (LinearLayout) x1.c(rootView, id);
            if (detailsLayout == null) {
                break missingId;
            }

            id = R.id.status_layout;
            LinearLayout statusLayout = (LinearLayout) x1.c(rootView, id);
            if (statusLayout == null) {
                break missingId;
            }

            id = R.id.location;
            EditText location = (EditText) x1.c(rootView, id);
            if (location == null) {
                break missingId;
            }

            id = R.id.location_list;
            Spinner locationList = (Spinner) x1.c(rootView, id);
            if (locationList == null) {
                break missingId;
            }

            id = R.id.remark_layout;
            LinearLayout remarkLayout = (LinearLayout) x1.c(rootView, id);
            if (remarkLayout == null) {
                break missingId;
            }

            id = R.id.remark_detail;
            TextView remarkDetail = (TextView) x1.c(rootView, id);
            if (remarkDetail == null) {
                break missingId;
            }

            id = R.id.receiving_staff_list;
            ListView receivingStaffList = (ListView) x1.c(rootView, id);
            if (receivingStaffList == null) {
                break missingId;
            }

            id = R.id.cancel_button;
            MaterialButton cancelButton = (MaterialButton) x1.c(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            id = R.id.submit_button;
            MaterialButton submitButton = (MaterialButton) x1.c(rootView, id);
            if (submitButton == null) {
                break missingId;
            }

            // Reached with all fourteen views found; the root is cast last, and the arguments must
            // stay in constructor order because several adjacent ones share a type.
            return new FragmentDeliveryStatusBinding((LinearLayout) rootView, toolbar,
                    statusButton, btnStatus, deliveryStatus, expandIcon, detailsLayout,
                    statusLayout, location, locationList, remarkLayout, remarkDetail,
                    receivingStaffList, cancelButton, submitButton);
        }
        // Only a break leads here, so id is the first missing view in check order; for example, if
        // remark_detail is absent, every lookup through remark_layout has passed, id is
        // R.id.remark_detail, and the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
