/*
 * Observer for the company request made by searchCompanies. A non-empty list builds a new
 * SearchCompanyAdapter, installs it on the recycler view and shows the list layout. An empty list,
 * or an error that is not an invalid session, hides the list and shows the no-data layout with the
 * same text; b dismisses the loading dialog.
 */
package com.ixririx.vms.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixririx.vms.adapter.SearchCompanyAdapter;
import com.ixririx.vms.utils.CommonUtilities;

import java.util.ArrayList;
import logging.DebugLog;

class SearchCompanyFragment$2 extends W4.a {
    public final SearchCompanyFragment fragment;

    public SearchCompanyFragment$2(SearchCompanyFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final void b() {
        fragment.loadingProgress.dismiss();
    }

    @Override
    public final void d(Object o) {
        ArrayList list = (ArrayList) o;
        // binding is null after F, so a list that arrives then is dropped.
        if (fragment.binding == null) {
            return;
        }
        if (!list.isEmpty()) {
            fragment.U();
            LinearLayoutManager manager = new LinearLayoutManager(1);
            fragment.binding.recyclerView.setLayoutManager(manager);
            g.h activity = fragment.T();
            SearchCompanyAdapter adapter = new SearchCompanyAdapter();
            adapter.context = activity;
            // Both fields start as the same list object, and the list is not copied here.
            adapter.allCompanies = list;
            adapter.filteredCompanies = list;
            // Stored on the fragment so that SearchCompanyFragment$1 can reach it and filter it.
            fragment.adapter = adapter;
            adapter.host = new FragmentClickHandler(this, 6);
            fragment.binding.recyclerView.setAdapter(adapter);
            fragment.adapter.d();
            try {
                // The SwitchRunnable is queued to run after this method. If post throws, the error
                // is only logged and the layouts below are still switched.
                fragment.binding.recyclerView.post(new SwitchRunnable(this, 3, list));
            } catch (Exception e) {
                CommonUtilities.logError("SearchCompanyFragment");
            }
            fragment.binding.emptySwipeRefreshLayout.setVisibility(View.GONE);
            fragment.binding.swipeRefreshLayout.setVisibility(View.VISIBLE);
        } else {
            fragment.binding.swipeRefreshLayout.setVisibility(View.GONE);
            fragment.binding.noData.title.setText(fragment.r().getString(2131821218));
            fragment.binding.emptySwipeRefreshLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onError(Throwable e) {
        // The error text and session state come from fragment.result, not from e.
        DebugLog.log(fragment.result.message);
        fragment.loadingProgress.dismiss();
        if (fragment.result.isInvalidSession()) {
            CommonUtilities.showConfirmDialog(fragment.T());
        } else if (fragment.binding != null) {
            fragment.binding.swipeRefreshLayout.setVisibility(View.GONE);
            fragment.binding.noData.title.setText(fragment.r().getString(2131821218));
            fragment.binding.emptySwipeRefreshLayout.setVisibility(View.VISIBLE);
        }
    }
}
