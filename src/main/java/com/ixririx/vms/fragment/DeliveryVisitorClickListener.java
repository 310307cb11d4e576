/*
 * Submits a status update for one delivery visitor. It writes two of its stored strings onto the
 * fragment, looks up the visitor id by list position and, when fragment.w() is true and the
 * network check passes, runs a DeliveryUpdateTask. The task's result goes to a
 * DeliveryDetailsFragment$2 observer paired with a DeliveryDetailsClickListener built with code
 * 21.
 */
package com.ixririx.vms.fragment;

import app.listeners.DeliveryDetailsClickListener;
import app.listeners.DeliveryUpdateTask;

import android.view.View;

import com.ixririx.vms.model.delivery.DeliveryVisitor;
import com.ixririx.vms.utils.NetworkUtils;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class DeliveryVisitorClickListener implements View.OnClickListener {

    /**
     * All values are fixed at construction, so one listener instance always sends the same status,
     * note and dates for the same list position.
     */
    public final DeliveryDetailsFragment fragment;
    public final String startDate;
    public final String endDate;
    public final String status;
    public final String note;
    public final Integer index;

    public DeliveryVisitorClickListener(DeliveryDetailsFragment fragment, String startDate, String endDate, String status, String note, Integer index) {
        this.fragment = fragment;
        this.startDate = startDate;
        this.endDate = endDate;
        this.status = status;
        this.note = note;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        DeliveryDetailsFragment deliveryDetailsFragment = this.fragment;
        // Both strings are stored in the fragment's visitorToken and pendingReason fields before
        // the network check, so they stay set even when no request is sent.
        String startDate = deliveryDetailsFragment.visitorToken = this.startDate;
        String endDate = deliveryDetailsFragment.pendingReason = this.endDate;
        // index is unboxed for the lookup, so a null index throws NullPointerException and a
        // position outside visitors throws IndexOutOfBoundsException.
        String visitorId = ((DeliveryVisitor) deliveryDetailsFragment.visitors.get(this.index)).visitorId;
        if (deliveryDetailsFragment.w() && NetworkUtils.checkNetworkOrShowError(deliveryDetailsFragment.T(), true)) {
            Y4.a disposables = deliveryDetailsFragment.disposables;
            DeliveryUpdateTask task = new DeliveryUpdateTask(deliveryDetailsFragment, visitorId, this.status, startDate, endDate, this.note, 1);
            i3.a observable = new f5.g_2(task).n(Schedulers.io()).k(AndroidSchedulers.mainThread());
            DeliveryDetailsClickListener handler = new DeliveryDetailsClickListener(deliveryDetailsFragment, 21);
            DeliveryDetailsFragment$2 observer = new DeliveryDetailsFragment$2(deliveryDetailsFragment);
            // A NullPointerException is rethrown as is; any other Throwable is passed to A.e_2.h
            // and its return value is thrown.
            try {
                observable.l(new e5.c_2(observer, handler));
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                throw A.e_2.h(e, e, "Actually not, but can't throw other exceptions due to RS", e);
            }
            disposables.a(observer);
        }
    }
}
