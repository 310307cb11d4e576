package com.ixririx.vms.fragment;

import V3.v_2;

import android.os.Handler;

import com.ixririx.vms.adapter.SearchCompanyAdapter;

/**
 * Handles search text events by filtering the current adapter. Events that arrive before the list
 * has loaded are dropped.
 */
class SearchCompanyFragment$1 extends W4.a {
    public final SearchCompanyFragment fragment;

    public SearchCompanyFragment$1(SearchCompanyFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final void b() {
    }

    @Override
    public final void d(Object o) {
        B4.a event = (B4.a) o;
        v_2.l(event.b);
        SearchCompanyAdapter adapter = fragment.adapter;
        if (adapter != null) {
            adapter.getFilter().filter(event.b);
            // A short delay lets the filter finish before the follow-up task runs.
            new Handler().postDelayed(new FragmentTask(this, 12), 150L);
        }
    }

    @Override
    public final void onError(Throwable e) {
        // Errors in the text stream are only logged.
        v_2.r(new Object[]{e.getMessage()});
    }
}
