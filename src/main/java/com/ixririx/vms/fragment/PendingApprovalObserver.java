/*
 * Handles a FacilityFragment's pending-approval reply: it shows toolbar button1, reads
 * hasPendingApprovalBooking, caches the flag and picks the matching icon. On error it logs,
 * dismisses the loading dialog and handles an invalid session.
 */
package com.ixririx.vms.fragment;

import android.view.View;

import com.ixririx.vms.R;
import com.ixririx.vms.ViewModel.DataCacheViewModel;
import com.ixririx.vms.utils.CommonUtilities;
import com.ixririx.vms.utils.WebServiceUtils.Result;

import org.json.JSONException;
import logging.DebugLog;

class PendingApprovalObserver extends W4.a {
    public final FacilityFragment fragment;

    public PendingApprovalObserver(FacilityFragment bean) {
        super(1);
        this.fragment = bean;
    }

    @Override
    public final void onComplete() {

    }

    @Override
    public final void onNext(Object o) {
        final Result result = (Result) o;
        fragment.binding.toolbar.button1.setVisibility(View.VISIBLE);
        try {
            // Only Y, in any letter case, counts as pending. A missing key or other JSONException
            // is printed and leaves the previous flag, which still picks the icon below.
            fragment.hasPendingApproval = result.getDataObject()
                    .get("hasPendingApprovalBooking"
                    ).toString().equalsIgnoreCase("Y");
            DataCacheViewModel.getInstance().pendingApprovalBooking
                    .j(fragment.hasPendingApproval);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (fragment.hasPendingApproval) {
            fragment.binding.toolbar.button1.setBackgroundResource(R.drawable.approval_list_pending_ico);
        } else {
            fragment.binding.toolbar.button1.setBackgroundResource(R.drawable.approval_list_ico);
        }
    }

    @Override
    public final void onError(Throwable e) {
        DebugLog.log(new Object[]{fragment.pendingApprovalResult.message});
        fragment.loadingProgress.dismiss();
        if (fragment.pendingApprovalResult.isInvalidSession()) {
            CommonUtilities.showConfirmDialog(fragment.T());
        }
    }
}
