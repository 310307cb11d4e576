/*
 * Handles a refresh result. Any delivered value starts a reset load with progress shown. An error
 * dismisses progress and shows either the session confirm dialog or a generic error toast.
 */
package com.ixririx.vms.fragment;

import com.ixririx.vms.utils.CommonUtilities;
import logging.DebugLog;

class RefreshObserver extends W4.a {
    public final NotificationFragment fragment;

    public RefreshObserver(final NotificationFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final void b() {
    }

    @Override
    public final void d(Object o) {
        this.fragment.loadNotifications(true, true);
    }

    @Override
    public final void onError(Throwable throwable) {
        DebugLog.log(new Object[]{this.fragment.refreshResult.message});
        this.fragment.loadingProgress.dismiss();
        if (this.fragment.refreshResult.isInvalidSession()) {
            CommonUtilities.showConfirmDialog(this.fragment.T());
        } else {
            CommonUtilities.showGenericErrorToast(this.fragment.T());
        }
    }
}
