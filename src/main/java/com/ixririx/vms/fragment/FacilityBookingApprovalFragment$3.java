/*
 * Receives one page of bookings from a load the fragment started and updates its list and panels.
 * d shows the page, b ends the load, and onError stops paging and shows either a session dialog or
 * an error panel; the fragment's adapter, pageOffset, loading and endReached are read and written
 * as shared state.
 */
package com.ixririx.vms.fragment;

import android.view.View;

import com.ixririx.vms.R;
import com.ixririx.vms.adapter.FacilityBookingAdapter;
import com.ixririx.vms.model.facility.FacilityBooking;
import com.ixririx.vms.utils.CommonUtilities;

import java.util.ArrayList;
import logging.DebugLog;

class FacilityBookingApprovalFragment$3 extends W4.a {

    public final FacilityBookingApprovalFragment fragment;

    public FacilityBookingApprovalFragment$3(FacilityBookingApprovalFragment fragment) {
        super(1);

        this.fragment = fragment;
    }

    @Override
    public final void d(Object o) {
        ArrayList<FacilityBooking> observer = (ArrayList<FacilityBooking>) o;

        DebugLog.log(observer.size());
        // The first booking's dates are logged only when the page has one.
        if (!observer.isEmpty()) {
            DebugLog.log(observer.get(0).dates);
        }

        // An empty first page changes nothing; a first page with rows replaces the adapter, while
        // later pages only refresh the existing one.
        if (!observer.isEmpty() || this.fragment.pageOffset != 0) {
            if (this.fragment.pageOffset == 0) {
                fragment.adapter = new FacilityBookingAdapter(fragment.T(), observer);
                fragment.adapter.sourceFragment = "FacilityBookingApprovalFragment";
                fragment.binding.listView.setAdapter(fragment.adapter);
                fragment.adapter.notifyDataSetChanged();
            } else {
                fragment.adapter.notifyDataSetChanged();
            }

            // Hides the panel that carries the error message and shows the list panel.
            fragment.binding.swipeRefreshSecond.setVisibility(View.GONE);
            fragment.binding.swipeRefreshFirst.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void b() {
        fragment.loadingProgress.dismiss();
        fragment.loading = false;
    }

    @Override
    public final void onError(Throwable observer) {
        // The message and session state come from fragment.result, not from the throwable passed
        // in.
        DebugLog.log(fragment.result.message);

        fragment.loadingProgress.dismiss();
        // endReached blocks further scroll loads until a cleared reload resets it.
        fragment.endReached = true;
        fragment.loading = false;

        // An invalid session gets the confirm dialog; otherwise only a failed first page shows the
        // error panel, and a failed later page keeps the rows already shown.
        if (fragment.result.isInvalidSession()) {
            CommonUtilities.showConfirmDialog(fragment.T());
        } else if (fragment.pageOffset == 0) {
            fragment.binding.swipeRefreshSecond.setVisibility(View.VISIBLE);
            String message = fragment.r().getString(R.string.error_failed_to_connect_server);
            fragment.binding.noData.title.setText(message);
            fragment.binding.swipeRefreshFirst.setVisibility(View.GONE);
        }
    }
}
