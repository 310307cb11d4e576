/*
 * Runnable bound to a MainActivity whose type picks one job: 0 records the activity in the static
 * MainActivity.activeInstance, 1 logs the notification badge's layout width, and any other value
 * clears stored settings and signs the user out.
 */
package app.click;

import logging.DebugLog;

import android.content.SharedPreferences;

import com.ixririx.vms.activity.MainActivity;
import com.ixririx.vms.utils.CommonUtilities;
import com.ixririx.vms.utils.Notification.NotificationHelper;
import com.ixririx.vms.utils.SharedPreferenceUtils.AccountSettingsManager;
import com.ixririx.vms.utils.SharedPreferenceUtils.SessionManager;
import com.ixririx.vms.utils.SharedPreferenceUtils.VendorSettingsManager;

public final class MainActivityRunnable implements Runnable {
    public final int type;
    public final MainActivity activity;

    public MainActivityRunnable(final MainActivity activity, final int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void run() {
        final MainActivity at = activity;
        switch (type) {
            case 0: {
                at.getClass();
                MainActivity.activeInstance = at;
                break;
            }
            case 1: {
                final Object[] args = {at.notificationBadge.getLayoutParams().width};
                DebugLog.log(args);
                break;
            }
            // Vendor and account settings are each cleared and committed synchronously before the
            // session logout, then all notifications are cancelled; a failure while cancelling is
            // only logged, so the sign-out already done still stands.
            default:
                SharedPreferences.Editor editor = new VendorSettingsManager(at).editor;
                editor.clear();
                editor.commit();
                editor = new AccountSettingsManager(at).editor;
                editor.clear();
                editor.commit();
                new SessionManager(at).logout();
                try {
                    (new NotificationHelper(at)).cancelAllNotifications();
                } catch (Exception e) {
                    CommonUtilities.logError("Result");
                }
                break;
        }
    }
}
