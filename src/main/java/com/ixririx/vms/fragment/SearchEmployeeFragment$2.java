/*
 * Receives the employee list from the fragment's background request on the main thread and builds
 * the selection list from it. Each employee whose id was passed in is flagged as selected, and its
 * formatted name is collected. A new adapter wraps the list, gets an EmployeeSelectionHandler as
 * host, and the list scrolls to the first selected entry. An empty list or an error shows the
 * no-data panel, except that an expired session calls showSessionExpired instead.
 */
package com.ixririx.vms.fragment;

import logging.DebugLog;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixririx.vms.R;
import com.ixririx.vms.adapter.SearchEmployeeAdapter;
import com.ixririx.vms.model.Employee;
import com.ixririx.vms.utils.CommonUtilities;

import io.reactivex.rxjava3.observers.DisposableObserver;

import java.util.ArrayList;

class SearchEmployeeFragment$2 extends DisposableObserver<ArrayList<Employee>> {

    public final SearchEmployeeFragment fragment;

    public SearchEmployeeFragment$2(SearchEmployeeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onComplete() {
        // Dismisses the progress shown in doOnSubscribe. onError dismisses it separately because
        // onComplete is not called after an error.
        fragment.loadingProgress.dismiss();
    }

    @Override
    public void onNext(ArrayList<Employee> list) {
        // The request can finish after onDestroyView has cleared the binding, and the result is
        // then dropped.
        if (fragment.binding == null) {
            return;
        }
        if (!list.isEmpty()) {
            if (!fragment.selectedIds.isEmpty()) {
                // Mark the employees that were passed in as already selected
                for (int i = 0; i < fragment.selectedIds.size(); i++) {
                    for (int j = 0; j < list.size(); j++) {
                        if (list.get(j).employeeId.equals(fragment.selectedIds.get(i))) {
                            list.get(j).selected = true;
                            fragment.selectedNames.add(CommonUtilities.formatName(list.get(j).name));
                        }
                    }
                }
                // Select-all is decided by count alone: ids "a,b" against two loaded employees
                // checks it.
                if (fragment.selectedIds.size() == list.size()) {
                    fragment.allSelected = true;
                    fragment.binding.checkboxSelectAll.setChecked(true);
                }
            }
            LinearLayoutManager manager = new LinearLayoutManager(fragment.requireContext());
            fragment.binding.recyclerView.setLayoutManager(manager);
            SearchEmployeeAdapter adapter = new SearchEmployeeAdapter();
            adapter.context = fragment.requireActivity();
            adapter.allEmployees = list;
            // Both fields start out as the same list instance.
            adapter.filteredEmployees = list;
            // Stored on the fragment so the search observer can filter through it.
            fragment.adapter = adapter;
            adapter.host = new EmployeeSelectionHandler(this, list);
            fragment.binding.recyclerView.setAdapter(adapter);
            fragment.adapter.notifyDataSetChanged();
            try {
                // Scroll to the first preselected employee once the list is laid out
                fragment.binding.recyclerView.post(() -> {
                    for (int index = 0; index < list.size(); index++) {
                        if (list.get(index).selected) {
                            fragment.binding.recyclerView.scrollToPosition(index);
                            break;
                        }
                    }
                });
            } catch (Exception e) {
                CommonUtilities.logError("SearchEmployeeFragment");
            }
            fragment.binding.swipeRefreshNoData.setVisibility(View.GONE);
            fragment.binding.swipeRefreshList.setVisibility(View.VISIBLE);
            fragment.binding.layoutSelectAll.setVisibility(View.VISIBLE);
        } else {
            fragment.binding.swipeRefreshList.setVisibility(View.GONE);
            fragment.binding.noData.title.setText(fragment.getResources().getString(R.string.no_employee_found));
            fragment.binding.swipeRefreshNoData.setVisibility(View.VISIBLE);
            fragment.binding.layoutSelectAll.setVisibility(View.GONE);
        }
    }

    @Override
    public void onError(Throwable error) {
        // Reads the stored result, falling back to the error when a failure thrown before
        // getEmployees returns leaves result null here.
        Object[] args = new Object[]{fragment.result != null ? fragment.result.message : error.getMessage()};
        DebugLog.debug(args);
        fragment.loadingProgress.dismiss();
        // Session expiry is read from the Result stored by the request task. Otherwise the no-data
        // panel shows, but only while the view still exists.
        if (fragment.result != null && fragment.result.isSessionExpired()) {
            CommonUtilities.showSessionExpired(fragment.requireActivity());
        } else if (fragment.binding != null) {
            fragment.binding.swipeRefreshList.setVisibility(View.GONE);
            fragment.binding.noData.title.setText(fragment.getResources().getString(R.string.no_employee_found));
            fragment.binding.swipeRefreshNoData.setVisibility(View.VISIBLE);
            fragment.binding.layoutSelectAll.setVisibility(View.GONE);
        }
    }
}
