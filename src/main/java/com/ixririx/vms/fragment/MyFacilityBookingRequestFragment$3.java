/*
 * Handles the booking request's outcome on the fragment by updating its list, empty-state view and
 * loading flags. onNext logs the page size and, for a non-empty page, the first booking's dates.
 * It then shows the no-data view, installs a new adapter for the first page, or notifies the
 * existing adapter for later pages. onError marks the end of the list and shows either the error
 * result or, on the first page, the no-data view. onComplete dismisses the dialog and clears
 * isLoading.
 */
package com.ixririx.vms.fragment;

import logging.DebugLog;

import com.ixririx.vms.R;
import com.ixririx.vms.adapter.FacilityBookingAdapter;
import com.ixririx.vms.model.facility.FacilityBooking;
import com.ixririx.vms.utils.CommonUtilities;

import android.view.View;

import java.util.ArrayList;

// Handles the result of the booking request.
class MyFacilityBookingRequestFragment$3 extends W4.a {
    public final MyFacilityBookingRequestFragment fragment;

    public MyFacilityBookingRequestFragment$3(MyFacilityBookingRequestFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final void onComplete() {
        MyFacilityBookingRequestFragment fragment = this.fragment;
        fragment.loadingProgress.dismiss();
        fragment.isLoading = false;
    }

    @Override
    public final void onNext(Object objectData) {
        ArrayList bookingList = (ArrayList) objectData;
        Object[] infos = { bookingList.size() };
        DebugLog.log(infos);
        if (!bookingList.isEmpty()) {
            Object[] infos1 = { ((FacilityBooking) bookingList.get(0)).dates };
            DebugLog.log(infos1);
        }

        MyFacilityBookingRequestFragment fragment = this.fragment;
        // Only an empty page at offset 0 counts as no data; an empty later page still notifies the
        // adapter and keeps the list visible.
        if (bookingList.isEmpty() && fragment.offset == 0) {
            fragment.binding.swipeRefreshSecond.setVisibility(View.VISIBLE);
            fragment.binding.swipeRefreshFirst.setVisibility(View.GONE);
            String messageText = fragment.r().getString(R.string.no_data_available);
            fragment.binding.noData.title.setText(messageText);
        } else {
            if (fragment.offset == 0) {
                // At offset 0 the adapter is built from this response list and tagged with the
                // source name; later pages reuse fragment.adapter, so an earlier first page must
                // already have created it.
                FacilityBookingAdapter adapter = new FacilityBookingAdapter(fragment.T(), bookingList);
                fragment.adapter = adapter;
                adapter.sourceFragment = "MyFacilityBookingRequestFragment";
                fragment.binding.listView.setAdapter(adapter);
            } else {
                fragment.adapter.notifyDataSetChanged();
            }
            fragment.binding.swipeRefreshSecond.setVisibility(View.GONE);
            fragment.binding.swipeRefreshFirst.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onError(Throwable error) {
        MyFacilityBookingRequestFragment fragment = this.fragment;
        Object[] infos = { fragment.lastResult.message };
        DebugLog.log(infos);

        fragment.loadingProgress.dismiss();
        // Setting reachedEnd stops the scroll listener from asking for more pages until a refresh
        // clears it; isLoading is cleared here as it is in onComplete.
        fragment.reachedEnd = true;
        fragment.isLoading = false;

        // With no error result and an offset above 0, the failure changes nothing on screen.
        if (fragment.lastResult.hasError()) {
            CommonUtilities.showErrorResult(fragment.T());
        } else if (fragment.offset == 0) {
            fragment.binding.swipeRefreshSecond.setVisibility(View.VISIBLE);
            fragment.binding.swipeRefreshFirst.setVisibility(View.GONE);
            String messageText = fragment.r().getString(R.string.no_data_available);
            fragment.binding.noData.title.setText(messageText);
        }
    }
}
