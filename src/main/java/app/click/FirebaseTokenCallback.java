package app.click;

import logging.DebugLog;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.ixririx.vms.activity.MainActivity;
import com.ixririx.vms.utils.BackgroundProcess;
import com.ixririx.vms.utils.CommonUtilities;
import com.ixririx.vms.utils.SharedPreferenceUtils.SessionManager;

import callbacks.FailureListener;
import callbacks.SuccessListener;
import tasks.TaskCompleteListener;
import tasks.TaskResult;

/**
 * Handles the messaging token task result and uploads a non-empty token.
 */
public final class FirebaseTokenCallback implements SuccessListener, FailureListener,
        TaskCompleteListener {
    public final MainActivity activity;

    public FirebaseTokenCallback(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(TaskResult task) {
        MainActivity ac = activity;
        ac.getClass();

        if (!task.isSuccessful()) {

            task.getException();
            DebugLog.warn(new Object[0]);
        } else {
            // Starts empty so a failed cast to a null result leaves nothing to upload.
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
            // An empty token is never uploaded. Both branches upload, so a token matching the
            // stored one is sent again too.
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
