/*
 * Handles the confirm tap of a VisitationStatusDialog by starting a background service call for a
 * visitor or for a worker. The mode given to the constructor picks the branch: 0 treats target as
 * a VisitorAdapter and payload as VisitationDetails, and any other value treats them as a
 * WorkerAdapter and a Worker. Each branch hides the keyboard and dismisses the dialog. It then
 * gives the adapter a fresh LoadingProgress and a fresh Y4.a. Only when the network check passes
 * does it build a ServiceCallTask, subscribe an adapter-bound observer to it, and hand that
 * observer to the new Y4.a.
 */
package com.ixririx.vms.adapter;

import A.e_2;

import app.click.ServiceCallTask;

import app.ui.listeners.VisitorDataConsumer;
import app.ui.listeners.WorkerAckConsumer;

import android.view.View;

import com.ixririx.vms.model.VisitationDetails;
import com.ixririx.vms.model.vendor.Worker;
import com.ixririx.vms.utils.CommonUtilities;
import com.ixririx.vms.utils.CustomWidget.CustomDialog.LoadingProgress;
import com.ixririx.vms.utils.CustomWidget.CustomDialog.VisitationStatusDialog;
import com.ixririx.vms.utils.NetworkUtils;

import f5.g_2;

import java.io.Serializable;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class ConfirmActionClickListener implements View.OnClickListener {
    public final VisitationStatusDialog statusDialog;
    public final Serializable payload;
    public final Object target;
    /**
     * Only 0 is tested in onClick, so 1, 2 or -5 all take the worker branch.
     */
    public final int mode;

    public ConfirmActionClickListener(Object target, VisitationStatusDialog statusDialog, Serializable payload, int mode) {
        this.mode = mode;
        this.statusDialog = statusDialog;
        this.payload = payload;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0: {
                // If target or payload does not match the mode, a ClassCastException is thrown;
                // the payload cast only runs after the keyboard is hidden and the dialog
                // dismissed.
                var adapter = (VisitorAdapter) target;

                CommonUtilities.hideKeyboard(adapter.context, view);
                statusDialog.dismiss();
                var visitationId = ((VisitationDetails) this.payload).visitationId;

                // Both adapter fields are replaced on every click, before the network check, so
                // even a click that sends nothing leaves new instances on the adapter.
                adapter.loading = new LoadingProgress(adapter.context);
                adapter.disposables = new Y4.a(0);
                // When this returns false the branch ends here, and the only effects left are the
                // hidden keyboard, the dismissed dialog and the replaced adapter fields.
                if (NetworkUtils.checkNetworkOrShowError(adapter.context, true)) {
                    var disposables = adapter.disposables;
                    var task = new ServiceCallTask(adapter, 1, visitationId);
                    // The task is built with selector 1 and the visitation id; the chain is
                    // subscribed on Schedulers.io() and observed on AndroidSchedulers.mainThread().
                    i3.a observable = new g_2(task).n(Schedulers.io()).k(AndroidSchedulers.mainThread());
                    var onFinally = new VisitorDataConsumer(adapter, 1);
                    var observer = new VisitorAdapter$2(adapter);
                    // Only NullPointerException is rethrown as it is; any other Throwable is
                    // passed to e_2.h along with the message, and whatever that returns is thrown.
                    try {
                        observable.l(new e5.c_2(observer, onFinally));
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        throw e_2.h(e, e, "Actually not, but can't throw other exceptions due to RS", e);
                    }
                    // Runs after l returns and adds the observer to the container created for this
                    // click, which the local copied from the adapter field.
                    disposables.a(observer);
                }
            }
            break;
            default: {
                var adapter = (WorkerAdapter) target;

                CommonUtilities.hideKeyboard(adapter.context, view);
                statusDialog.dismiss();
                adapter.loadingProgress = new LoadingProgress(adapter.context);
                adapter.compositeDisposable = new Y4.a(0);
                if (NetworkUtils.checkNetworkOrShowError(adapter.context, true)) {
                    var disposables = adapter.compositeDisposable;
                    // Unlike the visitor branch, the task gets selector 2 and the whole Worker
                    // payload instead of an id.
                    var task = new ServiceCallTask(adapter, 2, (Worker) this.payload);
                    i3.a observable = new g_2(task).n(Schedulers.io()).k(AndroidSchedulers.mainThread());
                    var onFinally = new WorkerAckConsumer(adapter, 1);
                    var observer = new UpdateWorkerCallback(adapter);
                    try {
                        observable.l(new e5.c_2(observer, onFinally));
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        throw e_2.h(e, e, "Actually not, but can't throw other exceptions due to RS", e);
                    }
                    disposables.a(observer);
                }
            }
            break;
        }
    }
}
