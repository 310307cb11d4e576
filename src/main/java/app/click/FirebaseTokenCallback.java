/*
 * Handles two kinds of callback for MainActivity: bottom-navigation item events, which map the
 * menu id to a tab index and ask the activity to show that fragment, and the completion of a token
 * task, whose result is read next to the value saved in session preferences under "firebase_token"
 * and then uploaded through BackgroundProcess. The activity reference from the constructor is the
 * only state they share.
 */
package app.click;

import logging.DebugLog;

import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.MenuItem;

import com.ixririx.vms.R;

import com.ixririx.vms.activity.MainActivity;
import com.ixririx.vms.utils.BackgroundProcess;
import com.ixririx.vms.utils.CommonUtilities;
import com.ixririx.vms.utils.SharedPreferenceUtils.SessionManager;

import callbacks.FailureListener;
import callbacks.SuccessListener;
import tasks.TaskCompleteListener;
import tasks.TaskResult;

public final class FirebaseTokenCallback implements SuccessListener, FailureListener,
        TaskCompleteListener {
    public final MainActivity activity;

    public FirebaseTokenCallback(final MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Bottom bar: each item shows its tab in the activity's container (home, calendar,
     * notifications, more, in menu order).
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int index = tabIndex(item);
        // Ids outside the four tabs give -1, and returning false reports the event as not handled
        // without touching the activity.
        if (index < 0) return false;
        activity.showFragment(index);
        return true;
    }

    // Tapping the open tab again brings it back to its first screen
    @Override
    public void onNavigationItemReselected(MenuItem item) {
        int index = tabIndex(item);
        if (index >= 0) activity.showFragment(index);
    }

    /**
     * Maps the four navigation ids to 0 through 3, so the calendar item gives 1; any other id
     * gives -1.
     */
    private static int tabIndex(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.navigation_home) return 0;
        if (id == R.id.navigation_calendar) return 1;
        if (id == R.id.navigation_notification) return 2;
        if (id == R.id.navigation_more) return 3;
        return -1;
    }

    @Override
    public void onComplete(TaskResult task) {
        MainActivity ac = activity;
        ac.getClass();

        // A failed task only logs a warning; nothing is read from preferences or uploaded.
        if (!task.isSuccessful()) {

            task.getException();
            DebugLog.warn(new Object[0]);
        } else {
            String token = "";
            try {
                token = (String) task.getResult();
            } catch (NullPointerException e) {
                token = "";

                CommonUtilities.logError(MainActivity.class.getSimpleName());
            }
            SharedPreferences pref = new SessionManager(ac).preferences;
            String tk = pref.getString("firebase_token", null);

            DebugLog.log(new Object[0]);
            DebugLog.log();
            // Both branches upload the same non-empty token, so a token equal to the stored one is
            // sent just like a different one; an empty token sends nothing.
            if (!TextUtils.isEmpty(token)) {
                if (!TextUtils.isEmpty(tk) && token.equals(tk)) {
                    BackgroundProcess bp = new BackgroundProcess(ac);
                    bp.uploadFirebaseToken(token);
                } else {
                    BackgroundProcess bp = new BackgroundProcess(ac);
                    bp.uploadFirebaseToken(token);
                }
            }
        }
    }
}
