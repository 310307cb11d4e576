/*
 * Applies a chosen text and date filter to the visitor details screen. A click copies both values
 * into the fragment and then, when w() and the network check allow it, wraps a
 * BackgroundTaskCallable in f5.g_2 with the io and main-thread schedulers. The result goes to a
 * VisitorDetailsFragment$5 observer paired with a consumer of code 21. That observer is then added
 * to the fragment's existing compositeDisposable.
 */
package com.ixririx.vms.fragment;

import app.listeners.VisitorDetailsActionConsumer;
import app.listeners.BackgroundTaskCallable;
import app.tasks.RequestParamsFactory;

import android.view.View;

import com.ixririx.vms.utils.NetworkUtils;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class VisitorFilterClickListener implements View.OnClickListener {
    public final VisitorDetailsFragment fragment;
    public final String pendingText;
    public final String pendingDate;
    public final String taskArgument;
    public final String taskExtra;

    public VisitorFilterClickListener(VisitorDetailsFragment visitorDetailsFragment, String str, String str2, String str3, String str4) {
        this.fragment = visitorDetailsFragment;
        this.pendingText = str;
        this.pendingDate = str2;
        this.taskArgument = str3;
        this.taskExtra = str4;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        VisitorDetailsFragment visitorDetailsFragment = this.fragment;
        String str = this.pendingText;
        String str2 = this.pendingDate;
        String str3 = this.taskArgument;
        String str4 = this.taskExtra;
        // Both values are stored before the network check, so the fragment keeps the new filter
        // even when no request runs.
        visitorDetailsFragment.pendingText = str;
        visitorDetailsFragment.pendingDate = str2;
        if (visitorDetailsFragment.w() && NetworkUtils.checkNetworkOrShowError(visitorDetailsFragment.T(), true)) {
            // Nothing here creates this object; the listener reuses the one the fragment already
            // holds, so that field must be set before this click.
            Y4.a disposables = visitorDetailsFragment.compositeDisposable;
            // The argument order differs from the field order: taskArgument comes first, then
            // text, date, taskExtra and mode 0.
            BackgroundTaskCallable backgroundTaskCallable = new BackgroundTaskCallable(visitorDetailsFragment, str3, str, str2, str4, 0);
            i3.a source = new f5.g_2(backgroundTaskCallable).n(Schedulers.io()).k(AndroidSchedulers.mainThread());
            VisitorDetailsActionConsumer visitorDetailsActionConsumer = new VisitorDetailsActionConsumer(visitorDetailsFragment, 21);
            VisitorDetailsFragment$5 observer = new VisitorDetailsFragment$5(visitorDetailsFragment);
            try {
                source.l(new e5.c_2(observer, visitorDetailsActionConsumer));
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable th) {
                throw A.e_2.h(th, th, "Actually not, but can't throw other exceptions due to RS", th);
            }
            disposables.a(observer);
        }
    }
}
