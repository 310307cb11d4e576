/*
 * Observer of text-change events. Each event's text goes to the adapter's filter, and
 * FragmentTask(this, 12) is then posted 150 ms later.
 */
package com.ixririx.vms.fragment;

import android.os.Handler;

import com.ixririx.vms.adapter.SearchCompanyAdapter;
import logging.DebugLog;
import app.ui.text.TextChangeEvent;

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
        TextChangeEvent event = (TextChangeEvent) o;
        DebugLog.log(event.getText());
        SearchCompanyAdapter adapter = fragment.adapter;
        // adapter stays null until SearchCompanyFragment$2 receives a non-empty list, so text
        // typed before then is only logged.
        if (adapter != null) {
            adapter.getFilter().filter(event.getText());
            new Handler().postDelayed(new FragmentTask(this, 12), 150L);
        }
    }

    @Override
    public final void onError(Throwable e) {
        DebugLog.error(new Object[]{e.getMessage()});
    }
}
