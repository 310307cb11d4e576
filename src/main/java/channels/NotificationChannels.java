package channels;

import android.annotation.TargetApi;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.graphics.Color;

/**
 * The app's notification channel (API 26+), set up step by step by
 * NotificationHelper.createNotificationChannel2: high importance so pushes show as heads-up.
 */
@TargetApi(26)
public final class NotificationChannels {

    /** The channel NotificationHelper.showNotification posts to. */
    public static final String CHANNEL_ID = "vms_channel_114";

    private NotificationChannels() {
    }

    public static NotificationChannel create() {
        // Once a channel with this id exists on a device, Android keeps its importance and user
        // settings; changes made here reach it only under a new id.
        return new NotificationChannel(CHANNEL_ID, "VMS", NotificationManager.IMPORTANCE_HIGH);
    }

    public static void setDescription(NotificationChannel channel) {
        channel.setDescription("Visitor, delivery, vendor and booking updates");
    }

    public static void enableLights(NotificationChannel channel) {
        channel.enableLights(true);
        // The colour shows only while lights are enabled, so it is set with enableLights(true).
        channel.setLightColor(Color.BLUE);
    }

    public static void enableVibration(NotificationChannel channel) {
        channel.enableVibration(true);
    }

    public static void setShowBadge(NotificationChannel channel) {
        channel.setShowBadge(true);
    }
}
