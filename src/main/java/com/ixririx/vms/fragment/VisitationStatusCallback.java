/*
 * Handles a button click on one of three detail screens: it dismisses the dialog that holds the
 * button, replaces the host fragment's LoadingProgress and Y4.a fields, then starts a request
 * built from the payload. The int action picks the screen: 0 is the vendor screen, 1 the visitor
 * screen, and any other value the worker screen. Each branch builds a task from the fragment and
 * payload and wraps it in f5.g_2 with the RxJava io and Android main-thread schedulers. It then
 * passes an e5.c_2, made from a fragment observer and a second handler, to the source's l method,
 * and adds the observer to the fragment's Y4.a.
 */
package com.ixririx.vms.fragment;

import app.listeners.VendorDetailsClickHandler;
import app.listeners.VisitorDetailsActionConsumer;
import app.listeners.VisitationTask;
import app.listeners.WorkerDetailsActionHandler;
import app.click.ServiceCallTask;
import app.tasks.RequestParamsFactory;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.ixririx.vms.model.vendor.Worker;
import com.ixririx.vms.utils.CommonUtilities;
import com.ixririx.vms.utils.CustomWidget.CustomDialog.AppDialog;
import com.ixririx.vms.utils.CustomWidget.CustomDialog.LoadingProgress;
import com.ixririx.vms.utils.CustomWidget.CustomDialog.VisitationStatusDialog;
import com.ixririx.vms.utils.NetworkUtils;

import java.io.Serializable;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * All state is fixed at construction in final fields, and every click builds fresh objects, so the
 * same button can start the request again.
 */
public final class VisitationStatusCallback implements View.OnClickListener {
    public final Fragment fragment;
    /**
     * Typed as Object because its class depends on action: a VisitationStatusDialog for action 0
     * and an AppDialog for any other value.
     */
    public final Object dialog;
    /**
     * A Worker for action 0 and a String for every other action; in the String cases it goes to
     * both the task and the observer.
     */
    public final Serializable payload;
    public final int action;

    /**
     * The caller must match the fragment, dialog and payload types to action, because onClick
     * casts them without checks and a mismatch throws ClassCastException.
     */
    public VisitationStatusCallback(Fragment fragment, Object dialog, Serializable payload, int action) {
        this.action = action;
        this.fragment = fragment;
        this.dialog = dialog;
        this.payload = payload;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Serializable serializable = this.payload;
        Object obj = this.dialog;
        Fragment host = this.fragment;
        // Each case ends in its own return, so none falls through to the next.
        switch (this.action) {
            case 0: {
                VendorDetailsFragment vendorDetailsFragment = (VendorDetailsFragment) host;
                // Only this branch calls hideKeyboard, passing the clicked view, and it does so
                // before the dialog is dismissed.
                CommonUtilities.hideKeyboard(vendorDetailsFragment.T(), view);
                ((VisitationStatusDialog) obj).dismiss();
                // The progress object and a new Y4.a are stored on the fragment before the network
                // check, so they are replaced even when no request is sent.
                vendorDetailsFragment.loadingProgress = new LoadingProgress(vendorDetailsFragment.T());
                vendorDetailsFragment.disposable = new Y4.a(0);
                // No request is made unless w() is true and the network check passes; the true
                // argument is handed straight to that check.
                if (vendorDetailsFragment.w() && NetworkUtils.checkNetworkOrShowError(vendorDetailsFragment.T(), true)) {
                    // Read back from the field that was just assigned, so the observer joins the
                    // new object and not one left by an earlier click.
                    Y4.a disposables = vendorDetailsFragment.disposable;
                    // Code 10 goes in with the Worker payload; the worker branch uses the same
                    // ServiceCallTask class with code 12 and a String.
                    ServiceCallTask serviceCallTask = new ServiceCallTask(vendorDetailsFragment, 10, (Worker) serializable);
                    // The io scheduler is passed first and the main-thread scheduler second.
                    i3.a source = new f5.g_2(serviceCallTask).n(Schedulers.io()).k(AndroidSchedulers.mainThread());
                    VendorDetailsClickHandler vendorDetailsClickHandler = new VendorDetailsClickHandler(vendorDetailsFragment, 2);
                    VendorDetailsFragment$5 observer = new VendorDetailsFragment$5(vendorDetailsFragment);
                    try {
                        // A NullPointerException from l is rethrown unchanged, and any other
                        // Throwable goes to A.e_2.h, whose result is thrown.
                        source.l(new e5.c_2(observer, vendorDetailsClickHandler));
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable th) {
                        throw A.e_2.h(th, th, "Actually not, but can't throw other exceptions due to RS", th);
                    }
                    // The observer is added only after l returns, so if l throws it is never
                    // added.
                    disposables.a(observer);
                }
                return;
            }
            // Visitor branch: the String payload also goes to the observer, and unlike action 0 no
            // keyboard is hidden.
            case 1: {
                String str = VisitorDetailsFragment.TAG;
                VisitorDetailsFragment visitorDetailsFragment = (VisitorDetailsFragment) host;
                ((AppDialog) obj).dismiss();
                visitorDetailsFragment.loadingProgress = new LoadingProgress(visitorDetailsFragment.T());
                // Replaces compositeDisposable, the same field that VisitorFilterClickListener
                // later reads without creating it.
                visitorDetailsFragment.compositeDisposable = new Y4.a(0);
                if (visitorDetailsFragment.w() && NetworkUtils.checkNetworkOrShowError(visitorDetailsFragment.T(), true)) {
                    Y4.a disposables = visitorDetailsFragment.compositeDisposable;
                    String str2 = (String) serializable;
                    // VisitationTask gets the String payload and mode 1, and the consumer is built
                    // with code 18.
                    VisitationTask visitationTask = new VisitationTask(visitorDetailsFragment, str2, 1);
                    i3.a source = new f5.g_2(visitationTask).n(Schedulers.io()).k(AndroidSchedulers.mainThread());
                    VisitorDetailsActionConsumer visitorDetailsActionConsumer = new VisitorDetailsActionConsumer(visitorDetailsFragment, 18);
                    VisitorDetailsFragment$11 observer = new VisitorDetailsFragment$11(visitorDetailsFragment, str2);
                    try {
                        source.l(new e5.c_2(observer, visitorDetailsActionConsumer));
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable th) {
                        throw A.e_2.h(th, th, "Actually not, but can't throw other exceptions due to RS", th);
                    }
                    disposables.a(observer);
                }
                return;
            }
            // Covers every action other than 0 and 1, so any unexpected value lands here and needs
            // a WorkerDetailsFragment and an AppDialog.
            default: {
                WorkerDetailsFragment workerDetailsFragment = (WorkerDetailsFragment) host;
                AppDialog appDialog = (AppDialog) obj;
                appDialog.dismiss();
                workerDetailsFragment.loadingProgress = new LoadingProgress(workerDetailsFragment.T());
                workerDetailsFragment.disposables = new Y4.a(0);
                if (workerDetailsFragment.w() && NetworkUtils.checkNetworkOrShowError(workerDetailsFragment.T(), true)) {
                    Y4.a disposables = workerDetailsFragment.disposables;
                    String str2 = (String) serializable;
                    // Code 12 goes in with the String payload; the handler uses code 5, and the
                    // observer also keeps the payload.
                    ServiceCallTask serviceCallTask = new ServiceCallTask(workerDetailsFragment, 12, str2);
                    i3.a source = new f5.g_2(serviceCallTask).n(Schedulers.io()).k(AndroidSchedulers.mainThread());
                    WorkerDetailsActionHandler workerDetailsActionHandler = new WorkerDetailsActionHandler(workerDetailsFragment, 5);
                    WorkerDetailsFragment$6 observer = new WorkerDetailsFragment$6(workerDetailsFragment, str2);
                    try {
                        source.l(new e5.c_2(observer, workerDetailsActionHandler));
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable th) {
                        throw A.e_2.h(th, th, "Actually not, but can't throw other exceptions due to RS", th);
                    }
                    disposables.a(observer);
                }
                return;
            }
        }
    }
}
