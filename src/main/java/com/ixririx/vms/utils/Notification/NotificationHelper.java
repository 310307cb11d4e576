/*
 * Builds this app's notification. The constructor sets the sound and vibration, creates the
 * notification channel on API 26 and above, and then prepares the builder. `showNotification`
 * chooses the tap target by checking whether one of this app's processes is in the foreground. It
 * packs push data into the launch intent and copies the same sound and vibration onto the
 * notification itself. `soundUri` and `vibratePattern` must be set before either setup method
 * runs. `setExpandedText` and `cancelAllNotifications` depend on the builder and manager those
 * methods store.
 */
package com.ixririx.vms.utils.Notification;

import channels.NotificationChannels;

import logging.DebugLog;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.text.Spanned;

import com.ixririx.vms.activity.MainActivity;
import com.ixririx.vms.activity.NotificationActivity;
import com.ixririx.vms.utils.CommonUtilities;

import notifications.AudioAttributesHelper;
import notifications.ExpandedTextStyle;
import notifications.NotificationBuilder;
import notifications.NotificationManagerWrapper;

public class NotificationHelper {

    /**
     * Source of the launch-intent extras and action. While it is null, `showNotification` adds
     * only the push flag and sets no action.
     */
    public PushNotification pushNotification;

    public Context context;
    public Uri soundUri;
    public long[] vibratePattern;

    public NotificationManagerWrapper notificationManagerCompat;
    public NotificationManager notificationManager;
    public NotificationBuilder notificationBuilder;

    public NotificationHelper(Context context) {
        // Android reads this as a delay and then alternating on and off times in milliseconds:
        // wait 500, vibrate 500, pause 500.
        this.vibratePattern = new long[]{500, 500, 500};
        this.context = context;
        this.notificationManagerCompat = new NotificationManagerWrapper(context);
        this.soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        // The channel and the builder both read `soundUri` and `vibratePattern`, so these calls
        // must follow the assignments above.
        createNotificationChannel2();
        showNotification();
    }

    /**
     * Needs `notificationBuilder` from `showNotification`. On a helper made with the no-argument
     * constructor, the null builder throws, and the error is only logged. The collapsed text and
     * the expanded big text get the same length-limited content.
     */
    public final void setExpandedText(Spanned spanned) {
        try {
            notificationBuilder.contentText = NotificationBuilder.limitLength(spanned);
            ExpandedTextStyle bigTextStyle = new ExpandedTextStyle();
            bigTextStyle.bigText = NotificationBuilder.limitLength(spanned);
            notificationBuilder.setStyle(bigTextStyle);
        } catch (Exception e) {
            CommonUtilities.logError("NotificationHelper");
        }
    }

    public final void cancelAllNotifications() {
        try {
            // `notificationManager` is assigned only by `createNotificationChannel2` on API 26 and
            // above, so older devices go through the wrapper's manager instead.
            if (Build.VERSION.SDK_INT >= 26) {
                notificationManager.cancelAll();
            } else notificationManagerCompat.notificationManager.cancelAll();
        } catch (Exception e) {
            CommonUtilities.logError("NotificationHelper");
        }
    }

    /**
     * Does nothing below API 26, where channels do not exist. Sound and vibration are set on the
     * channel because from API 26 the channel governs them.
     */
    public final void createNotificationChannel2() {
        if (Build.VERSION.SDK_INT >= 26) {
            AudioAttributes audioAttributes = new AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .build();

            NotificationChannel channel = NotificationChannels.create();
            NotificationChannels.setDescription(channel);
            NotificationChannels.enableLights(channel);
            channel.setSound(soundUri, audioAttributes);
            channel.setVibrationPattern(vibratePattern);
            NotificationChannels.enableVibration(channel);
            NotificationChannels.setShowBadge(channel);

            // Kept in a field so `cancelAllNotifications` can reuse it.
            notificationManager = context.getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }
    }

    public final void showNotification() {
        // Binds the builder to this channel id, which decides the channel's sound, vibration and
        // badge on API 26 and above.
        notificationBuilder = new NotificationBuilder(context, "vms_channel_114");
        notificationBuilder.notification.icon = 2131165627;
        notificationBuilder.priority = Notification.PRIORITY_HIGH;

        Intent launchIntent;
        // stays true unless a foreground process of this app is found
        boolean shouldOpenAppActivity = true;
        try {
            ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            // If any foreground process lists this app's package, the flag becomes false. The
            // break leaves only the inner loop, but nothing sets the flag back to true.
            for (ActivityManager.RunningAppProcessInfo processInfo : activityManager.getRunningAppProcesses()) {
                if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    DebugLog.log(new Object[]{context.getPackageName()});
                    for (String packageName : processInfo.pkgList) {
                        DebugLog.log(new Object[]{packageName});
                        if (packageName.equals(context.getPackageName())) {
                            shouldOpenAppActivity = false;
                            break;
                        }
                    }
                }
            }
        } catch (Exception e) {
            // If the process query fails, the flag stays true, so the tap opens `MainActivity`.
            CommonUtilities.logError("DeviceUtils");
        }
        DebugLog.log(new Object[]{shouldOpenAppActivity});

        if (shouldOpenAppActivity) {
            // launch main activity
            launchIntent = new Intent(context, MainActivity.class);
            // `CLEAR_TASK` works only together with `NEW_TASK`. It empties the app's existing task
            // so that `MainActivity` starts alone.
            launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        } else {
            // launch notification activity
            launchIntent = new Intent(context, NotificationActivity.class);
            // `CLEAR_TOP` reuses a `NotificationActivity` already in the task and drops any
            // activities above it.
            launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }

        launchIntent.putExtra("is_push_notification", true);
        if (pushNotification != null) {
            launchIntent.putExtra("type_id", pushNotification.typeId);
            launchIntent.putExtra("noti_type", pushNotification.type);
            launchIntent.putExtra("extra_id", pushNotification.visitorId);
            launchIntent.putExtra("notification_id", pushNotification.notificationId);
        }

        try {
            // `getClass()` throws when `pushNotification` is null. That skips `setAction`, and the
            // catch logs instead.
            pushNotification.getClass();
            // Intent matching looks at the action but not at extras. With request code 0, a push
            // with a different `typeId` therefore gets its own PendingIntent, while pushes with
            // the same `typeId` share one.
            launchIntent.setAction(pushNotification.typeId);
        } catch (Exception e) {
            CommonUtilities.logError("NotificationHelper");
        }

        // `FLAG_UPDATE_CURRENT` replaces the extras of an existing matching PendingIntent with
        // this intent's extras. `FLAG_IMMUTABLE` stops the receiving side from changing the
        // intent.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, launchIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        notificationBuilder.contentIntent = pendingIntent;
        notificationBuilder.setAutoCancel(true);
        // 1 is `VISIBILITY_PUBLIC`, which shows the full content on the lock screen.
        notificationBuilder.visibility = 1;
        notificationBuilder.notification.sound = soundUri;
        // -1 means the default stream type, so the audio attributes below decide how the sound is
        // routed.
        notificationBuilder.notification.audioStreamType = -1;
        // 4 and 5 are the platform values of `CONTENT_TYPE_SONIFICATION` and `USAGE_NOTIFICATION`.
        // They match the channel's attributes for devices without channels.
        notificationBuilder.notification.audioAttributes = AudioAttributesHelper.build(AudioAttributesHelper.setUsage(AudioAttributesHelper.setContentType(AudioAttributesHelper.newBuilder(), 4), 5));
        notificationBuilder.notification.vibrate = vibratePattern;
    }

    /**
     * Leaves every field null and creates no channel or builder.
     */
    public NotificationHelper() {
    }
}
