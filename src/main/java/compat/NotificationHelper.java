package compat;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

import androidx.core.content.ContextCompat;

/**
 * Calls that need a newer API level, kept apart: a receiver registered as the app's own (API 33),
 * and the channel and notification of the screen-sharing service (API 26).
 */
public final class NotificationHelper {
    /**
     * createChannel and builder both use this ID. A renamed ID leaves the old channel registered
     * on installed devices.
     */
    public static final String SERVICE_CHANNEL_ID = "telescope_projection";

    private NotificationHelper() {
    }

    public static void registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        ContextCompat.registerReceiver(context, receiver, filter);
    }

    public static NotificationChannel createChannel() {
        // IMPORTANCE_LOW posts without sound. On API 26 and up, the channel must exist before a
        // notification is posted on it.
        return new NotificationChannel(SERVICE_CHANNEL_ID, "Screen sharing", NotificationManager.IMPORTANCE_LOW);
    }

    public static Notification.Builder builder(Context context) {
        return new Notification.Builder(context, SERVICE_CHANNEL_ID);
    }
}
