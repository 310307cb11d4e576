/*
 * Handles the outcome of the staff and unit-owner visitor request started by
 * CalendarDetailsFragment.loadVisitors, and writes the results into that fragment's public fields
 * and views. An error clears loading and sets hasError, which stops the scroll listener from
 * asking for more pages. A page of visitors sets lastPage when the page is short. On the first
 * page it also builds the list and its VisitorAdminCalendarAdapter.
 */
package com.ixririx.vms.fragment;

import W0.l_2;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixririx.vms.adapter.VisitorAdminCalendarAdapter;
import com.ixririx.vms.model.Visitor;
import com.ixririx.vms.utils.CommonUtilities;

import java.util.ArrayList;
import logging.DebugLog;

class CalendarAdminObserver extends W4.a {

    /**
     * The paging flags, adapter and binding in this fragment are shared with the scroll listener
     * and the other observer through its public fields.
     */
    public final CalendarDetailsFragment fragment;

    public CalendarAdminObserver(CalendarDetailsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public void onError(Throwable th) {
        DebugLog.log(new Object[]{fragment.result.message});
        fragment.loadingProgress.dismiss();
        fragment.loading = false;
        fragment.hasError = true;

        // An invalid session takes precedence; a failed later page (offset above 0) leaves the
        // rows already shown.
        if (fragment.result.isInvalidSession()) {
            CommonUtilities.showConfirmDialog(fragment.T());
        } else if (fragment.offset == 0) {
            fragment.binding.swipeVisitorContainer.setVisibility(View.GONE);
            fragment.binding.swipeVisitorContainerNoData.setVisibility(View.VISIBLE);
            fragment.binding.includeCalendarHeader.button1.setVisibility(View.GONE);
        }
    }

    @Override
    public void b() {
        fragment.loadingProgress.dismiss();
        fragment.loading = false;
    }

    @Override
    public void d(Object obj) {
        ArrayList<Visitor> visitors = (ArrayList<Visitor>) obj;

        // Pages hold up to 20 rows, the same step the scroll listener adds to offset: 20 rows keep
        // lastPage false, and 7 rows set it.
        if (visitors.size() < 20) {
            fragment.lastPage = true;
        }

        if (visitors.isEmpty() && fragment.offset == 0) {
            fragment.binding.swipeVisitorContainer.setVisibility(View.GONE);
            fragment.binding.swipeVisitorContainerNoData.setVisibility(View.VISIBLE);
            fragment.binding.includeCalendarHeader.button1.setVisibility(View.GONE);
        } else {
            if (fragment.offset == 0) {
                fragment.U();
                LinearLayoutManager layoutManager = new LinearLayoutManager(RecyclerView.VERTICAL);
                fragment.binding.rvList.setLayoutManager(layoutManager);

                // The divider is added only when none exists, so a repeated first-page load does
                // not stack dividers.
                if (fragment.binding.rvList.getItemDecorationCount() == 0) {
                    l_2 divider = new l_2(fragment.binding.rvList.getContext());
                    fragment.binding.rvList.l(divider);
                }

                fragment.calendarAdapter = new VisitorAdminCalendarAdapter(fragment.T(), visitors);
                fragment.binding.rvList.setAdapter(fragment.calendarAdapter);
                fragment.calendarAdapter.d();
            } else {
                fragment.calendarAdapter.d();
            }
            fragment.binding.swipeVisitorContainerNoData.setVisibility(View.GONE);
            fragment.binding.swipeVisitorContainer.setVisibility(View.VISIBLE);
            fragment.binding.includeCalendarHeader.button1.setVisibility(View.GONE);

            // loadVisitors subscribes this observer only for unit owners and staff, so this check
            // normally holds; on later pages it reattaches the handler to the adapter built for
            // the first page.
            if (fragment.currentUser.profile.isUnitOwner() || fragment.currentUser.profile.isStaff()) {
                if (fragment.calendarAdapter != null) {
                    fragment.calendarAdapter.owner = new FragmentClickHandler(this, 1);
                }
            }
        }
    }
}
