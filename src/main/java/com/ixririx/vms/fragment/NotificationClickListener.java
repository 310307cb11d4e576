/*
 * Handles the confirm button of the notification dialog. The dialog is dismissed; then, when every
 * notification is selected, the listener runs a NotificationLoader request with code 1 and sends
 * its result to a RefreshObserver paired with a NotificationActionHandler built with code 1. When
 * only some notifications are selected, it asks the fragment to perform a DELETE action instead.
 */
package com.ixririx.vms.fragment;

import app.listeners.NotificationActionHandler;
import app.listeners.NotificationLoader;

import android.view.View;

import com.ixririx.vms.utils.NetworkUtils;

import java.util.ArrayList;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import logging.DebugLog;

public final class NotificationClickListener implements View.OnClickListener {
    public final NotificationFragment fragment;

    public NotificationClickListener(NotificationFragment notificationFragment) {
        this.fragment = notificationFragment;
    }

    @Override
    public final void onClick(View view) {
        NotificationFragment notificationFragment = this.fragment;
        // The dialog is dismissed first, so it closes on both branches, even when no request is
        // sent.
        notificationFragment.dialog.dismiss();
        ArrayList selectedIds = notificationFragment.selectedIds;
        // Only the counts are compared. For example, 10 selected ids against 10 notifications
        // takes this branch, while 9 takes the DELETE branch.
        if (selectedIds.size() == notificationFragment.notifications.size()) {
            // The size() and toString() results are discarded, and DebugLog.log is called without
            // the selection data.
            selectedIds.size();
            selectedIds.toString();
            DebugLog.log(new Object[0]);
            ArrayList selectedPositions = notificationFragment.selectedPositions;
            selectedPositions.size();
            selectedPositions.toString();
            DebugLog.log();
            // Both fragment.w() and the network check must pass; otherwise this branch ends
            // without a request.
            if (notificationFragment.w() && NetworkUtils.checkNetworkOrShowError(notificationFragment.T(), true)) {
                Y4.a disposables = notificationFragment.disposables;
                NotificationLoader loader = new NotificationLoader(notificationFragment, 1);
                i3.a observable = new f5.g_2(loader).n(Schedulers.io()).k(AndroidSchedulers.mainThread());
                NotificationActionHandler handler = new NotificationActionHandler(notificationFragment, 1);
                RefreshObserver observer = new RefreshObserver(notificationFragment);
                try {
                    observable.l(new e5.c_2(observer, handler));
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    throw A.e_2.h(e, e, "Actually not, but can't throw other exceptions due to RS", e);
                }
                disposables.a(observer);
            }
        } else {
            // A partial selection is handed to the fragment's DELETE action with true.
            notificationFragment.performAction("DELETE", true);
        }
    }
}
