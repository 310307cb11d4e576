/*
 * Each search text change is passed to the adapter's filter. After 150 ms the list, the no-data
 * panel and the select-all row are switched according to whether the fragment's employees list is
 * empty. Errors from the text stream are only logged.
 */
package com.ixririx.vms.fragment;

import logging.DebugLog;

import android.os.Handler;
import android.view.View;

import com.ixririx.vms.R;

import io.reactivex.rxjava3.observers.DisposableObserver;
import app.ui.text.TextChangeEvent;

class SearchEmployeeFragment$1 extends DisposableObserver<TextChangeEvent> {

    public final SearchEmployeeFragment fragment;

    public SearchEmployeeFragment$1(SearchEmployeeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNext(TextChangeEvent listenerModel) {
        Object[] args = new Object[]{listenerModel.getText()};
        DebugLog.debug(args);
        // The adapter is set only after a non-empty employee list has loaded, so until then text
        // changes are only logged.
        if (fragment.adapter != null) {
            fragment.adapter.getFilter().filter(listenerModel.getText());
            // Filter.filter runs asynchronously, so the visibility check waits 150 ms for the
            // filtered result. The binding check handles a view destroyed during that wait.
            new Handler().postDelayed(() -> {
                if (fragment.binding == null) {
                    return;
                }
                if (fragment.employees.isEmpty()) {
                    fragment.binding.swipeRefreshList.setVisibility(View.GONE);
                    fragment.binding.noData.title.setText(fragment.getString(R.string.no_employee_found));
                    fragment.binding.swipeRefreshNoData.setVisibility(View.VISIBLE);
                    fragment.binding.layoutSelectAll.setVisibility(View.GONE);
                }
                else {
                    fragment.binding.swipeRefreshList.setVisibility(View.VISIBLE);
                    fragment.binding.swipeRefreshNoData.setVisibility(View.GONE);
                    fragment.binding.layoutSelectAll.setVisibility(View.VISIBLE);
                }
            }, 150);
        }
    }

    @Override
    public void onError(Throwable error) {
        Object[] args = new Object[]{error.getMessage()};
        DebugLog.error(args);
    }

    @Override
    public void onComplete() {

    }
}
