/*
 * Receives the result of loading one delivery location. On success it renders the location name, a
 * status icon and label, an optional remark line and the receiving staff list into the fragment's
 * binding. On error it dismisses the progress dialog and shows either the confirm dialog or a
 * generic toast. On completion it dismisses the progress dialog.
 */
package com.ixririx.vms.fragment;

import logging.DebugLog;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.ixririx.vms.R;
import com.ixririx.vms.adapter.ReceivingStaffAdapter;
import com.ixririx.vms.model.delivery.Location;
import com.ixririx.vms.utils.CommonUtilities;
import com.ixririx.vms.utils.ScrollViewUtils;

class DeliveryStatusFragment$3 extends W4.a {
    public final DeliveryStatusFragment fragment;

    public DeliveryStatusFragment$3(DeliveryStatusFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final void onError(@NonNull Throwable e) {
        DebugLog.log(fragment.loadResult.message);
        fragment.loadingProgress.dismiss();

        // The choice between the confirm dialog and the toast is made from the fragment's
        // loadResult, not from the thrown error e.
        if (fragment.loadResult.isInvalidSession()) {
            CommonUtilities.showConfirmDialog(fragment.T());
        } else {
            CommonUtilities.showGenericErrorToast(fragment.T());
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public final void d(@NonNull Object data) {

        // Initialize Data
        fragment.location = (Location) data;

        fragment.binding.location.setText(fragment.location.location);

        // Codes match without regard to case, so "p" or "P" gives yellow pending and "d" gives
        // green delivered. Any other code falls to red incomplete. Only the pending case leaves
        // statusLayout visible.
        if (fragment.location.locationStatus.equalsIgnoreCase("P")){

            fragment.binding.btnStatus.setImageResource(R.drawable.ic_circle_yellow);
            fragment.binding.deliveryStatus.setText(fragment.r().getString(R.string.visitor_delivery_pending));
            fragment.binding.statusLayout.setVisibility(View.VISIBLE);

        }else if (fragment.location.locationStatus.equalsIgnoreCase("D")){

            fragment.binding.btnStatus.setImageResource(R.drawable.ic_circle_green);
            fragment.binding.deliveryStatus.setText(fragment.r().getString(R.string.visitor_delivered));
            fragment.binding.statusLayout.setVisibility(View.GONE);

        }else {

            fragment.binding.btnStatus.setImageResource(R.drawable.ic_circle_red);
            fragment.binding.deliveryStatus.setText(fragment.r().getString(R.string.visitor_incomplete));
            fragment.binding.statusLayout.setVisibility(View.GONE);
        }

        // Load remark
        if(fragment.location.locationLog != null && !TextUtils.isEmpty(CommonUtilities.unescapeJava(fragment.location.locationLog.remark))) {

            fragment.binding.remarkLayout.setVisibility(View.VISIBLE);


            if(!TextUtils.isEmpty(fragment.location.locationLog.userName)) {

                // The literal token [username] in the resource string is replaced with the log's
                // user name. When the name is empty, the kiosk wording is used instead.
                fragment.binding.remarkDetail.setText(CommonUtilities.unescapeJava(fragment.location.locationLog.remark) + " (" +
                        fragment.r().getString(R.string.log_visitor_details_remark_by).replace("[username]", fragment.location.locationLog.userName) + ") ");
            } else {

                fragment.binding.remarkDetail.setText(CommonUtilities.unescapeJava(fragment.location.locationLog.remark) + " (" +
                        fragment.r().getString(R.string.log_visitor_details_remark_by_kiosk)+")");
            }
        } else {
            fragment.binding.remarkLayout.setVisibility(View.GONE);
        }


        // Load staff
        fragment.receivingStaffAdapter = new ReceivingStaffAdapter(fragment.T(), fragment.location.staffList);
        fragment.binding.receivingStaffList.setAdapter(fragment.receivingStaffAdapter);
        fragment.receivingStaffAdapter.notifyDataSetChanged();
        // The list height is recalculated after the new adapter is attached, so the measurement
        // uses the new rows.
        ScrollViewUtils.setListViewHeightBasedOnChildren(fragment.binding.receivingStaffList);

    }

    @Override
    public final void b() {
        // The completion path also dismisses the progress dialog, as the error path does.
        fragment.loadingProgress.dismiss();
    }
}
