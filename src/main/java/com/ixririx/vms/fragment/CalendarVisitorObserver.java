/*
 * Handles the outcome of the visitor request that CalendarDetailsFragment.loadVisitors starts for
 * users who are neither staff nor unit owners. It follows CalendarAdminObserver but uses a
 * VisitorAdapter. Its callbacks update the fragment's loading, hasError and lastPage flags and
 * switch between the list and no-data layouts. Unlike the admin path, the header button is shown
 * unless the account type matches the express-system string, ignoring case, and rows get a visitor
 * click listener.
 */
package com.ixririx.vms.fragment;

import W0.l_2;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixririx.vms.R;
import com.ixririx.vms.adapter.VisitorAdapter;
import com.ixririx.vms.model.Visitor;
import com.ixririx.vms.utils.CommonUtilities;

import java.util.ArrayList;
import logging.DebugLog;

class CalendarVisitorObserver extends W4.a {

    public final CalendarDetailsFragment fragment;

    public CalendarVisitorObserver(CalendarDetailsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public void onError(Throwable th) {
        DebugLog.log(new Object[]{fragment.result.message});
        fragment.loadingProgress.dismiss();
        fragment.loading = false;
        fragment.hasError = true;

        // A failed later page (offset above 0) keeps the rows already shown and changes no layout.
        if (fragment.result.isInvalidSession()) {
            CommonUtilities.showConfirmDialog(fragment.T());
        } else if (fragment.offset == 0) {
            fragment.binding.swipeVisitorContainer.setVisibility(View.GONE);
            fragment.binding.swipeVisitorContainerNoData.setVisibility(View.VISIBLE);

            // The same test is repeated wherever a layout is switched, so in each case the header
            // button follows the account type.
            if (fragment.accountSettings.accountType.equalsIgnoreCase(fragment.r().getString(R.string.express_system))) {
                fragment.binding.includeCalendarHeader.button1.setVisibility(View.GONE);
            } else {
                fragment.binding.includeCalendarHeader.button1.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Dismisses the progress dialog and clears loading, so the scroll listener may request again.
     */
    @Override
    public void b() {
        fragment.loadingProgress.dismiss();
        fragment.loading = false;
    }

    @Override
    public void d(Object obj) {
        ArrayList<Visitor> visitors = (ArrayList<Visitor>) obj;

        // A page of fewer than 20 rows, the step the scroll listener uses, marks the last page;
        // for example, 13 rows set lastPage.
        if (visitors.size() < 20) {
            fragment.lastPage = true;
        }

        // An empty page past the first falls through to the else branch, which keeps the list
        // visible.
        if (visitors.isEmpty() && fragment.offset == 0) {
            fragment.binding.swipeVisitorContainer.setVisibility(View.GONE);
            fragment.binding.swipeVisitorContainerNoData.setVisibility(View.VISIBLE);

            if (fragment.accountSettings.accountType.equalsIgnoreCase(fragment.r().getString(R.string.express_system))) {
                fragment.binding.includeCalendarHeader.button1.setVisibility(View.GONE);
            } else {
                fragment.binding.includeCalendarHeader.button1.setVisibility(View.VISIBLE);
            }
        } else {
            if (fragment.offset == 0) {
                fragment.U();
                LinearLayoutManager layoutManager = new LinearLayoutManager(RecyclerView.VERTICAL);
                fragment.binding.rvList.setLayoutManager(layoutManager);

                // Checked so that a repeated first-page load, such as after a refresh broadcast,
                // does not add a second divider.
                if (fragment.binding.rvList.getItemDecorationCount() == 0) {
                    l_2 divider = new l_2(fragment.binding.rvList.getContext());
                    fragment.binding.rvList.l(divider);
                }

                fragment.visitorAdapter = new VisitorAdapter(fragment.T(), visitors);
                fragment.binding.rvList.setAdapter(fragment.visitorAdapter);
                fragment.visitorAdapter.d();
            } else {
                fragment.visitorAdapter.d();
            }
            fragment.binding.swipeVisitorContainerNoData.setVisibility(View.GONE);
            fragment.binding.swipeVisitorContainer.setVisibility(View.VISIBLE);

            if (fragment.accountSettings.accountType.equalsIgnoreCase(fragment.r().getString(R.string.express_system))) {
                fragment.binding.includeCalendarHeader.button1.setVisibility(View.GONE);
            } else {
                fragment.binding.includeCalendarHeader.button1.setVisibility(View.VISIBLE);
            }

            // This observer is subscribed only for users outside both roles, so the listener is
            // normally attached; on later pages it goes onto the adapter built for the first page.
            if (!fragment.currentUser.profile.isUnitOwner() && !fragment.currentUser.profile.isStaff()) {
                if (fragment.visitorAdapter != null) {
                    fragment.visitorAdapter.visitorClickListener = new FragmentClickHandler(this, 0);
                }
            }
        }
    }
}
