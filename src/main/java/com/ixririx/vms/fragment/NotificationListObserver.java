/*
 * Receives the result of a list load started by NotificationFragment.loadNotifications. A
 * delivered list is passed to DataCacheViewModel and then shown. On failure the module is still
 * marked loaded, paging stops through hasLoadError, and either the session dialog or the empty
 * state appears. When the screen was opened from a push, b marks that notification read through
 * performAction.
 */
package com.ixririx.vms.fragment;

import com.ixririx.vms.ViewModel.DataCacheViewModel;
import com.ixririx.vms.ViewModel.ModuleEnum;
import com.ixririx.vms.model.Notification;
import com.ixririx.vms.utils.CommonUtilities;

import java.util.ArrayList;
import logging.DebugLog;

class NotificationListObserver extends W4.a {
    public final NotificationFragment fragment;

    public NotificationListObserver(NotificationFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final void b() {
        fragment.loadingProgress.dismiss();
        fragment.isLoading = false;
        // The opening notification is found by comparing ids as integers, so "07" matches "7", and
        // only the first matching row is added. A non-numeric id throws and is logged, and then no
        // READ request is sent.
        if (fragment.isPushNotification) {
            try {
                // Mark the notification that opened this screen as read
                fragment.selectedIds.add(fragment.notificationId);
                for (int i = 0; i < fragment.notifications.size(); i++) {
                    if (Integer.parseInt(((Notification) fragment.adapter.items.get(i)).id) == Integer.parseInt(fragment.notificationId)) {
                        fragment.selectedPositions.add(String.valueOf(i));
                        break;
                    }
                }
                fragment.performAction("READ", false);
                return;
            } catch (Exception e) {
                CommonUtilities.logError("NotificationFragment");
            }
        }
    }

    @Override
    public final void d(Object o) {
        ArrayList list = (ArrayList) o;
        // The module is marked loaded and the list passed to scanResults even when
        // showNotifications then returns early for a null binding. D reads scanResults back on a
        // later non-push creation.
        DataCacheViewModel.getInstance().markModuleLoaded(ModuleEnum.NOTIFICATIONS);
        DataCacheViewModel.getInstance().scanResults.j(list);
        fragment.showNotifications(list);
    }

    @Override
    public final void onError(Throwable throwable) {
        DebugLog.log(new Object[]{fragment.loadResult.message});
        DataCacheViewModel.getInstance().markModuleLoaded(ModuleEnum.NOTIFICATIONS);
        fragment.loadingProgress.dismiss();
        // Stops the scroll listener from requesting further pages until a reset load clears the
        // flag.
        fragment.hasLoadError = true;
        if (fragment.loadResult.isInvalidSession()) {
            CommonUtilities.showConfirmDialog(fragment.T());
        } else {
            fragment.showEmptyState();
        }
    }
}
