// Stand-in for androidx.core.app.NotificationCompat.Builder (the app also calls it f0.s_2):
// collects the parts the app sets, some straight on its fields as the inlined library code did,
// and build() turns them into a platform Notification.
package notifications;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

public class NotificationBuilder {

    private static final int MAX_CHARSEQUENCE_LENGTH = 5 * 1024;

    private final Context context;
    private final String channelId;
    public CharSequence contentTitle;
    public CharSequence contentText;
    public int priority;
    public PendingIntent contentIntent;
    public int visibility;
    // Icon, sound, audio attributes and vibration are set on it directly
    public final Notification notification = new Notification();
    private ExpandedTextStyle style;

    public NotificationBuilder(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
        notification.when = System.currentTimeMillis();
        notification.audioStreamType = -1;
    }

    /** limitCharSequenceLength: texts are cut at 5120 characters */
    public static CharSequence limitLength(CharSequence text) {
        if (text != null && text.length() > MAX_CHARSEQUENCE_LENGTH) return text.subSequence(0, MAX_CHARSEQUENCE_LENGTH);
        return text;
    }

    public NotificationBuilder setStyle(ExpandedTextStyle style) {
        this.style = style;
        return this;
    }

    public NotificationBuilder setAutoCancel(boolean autoCancel) {
        if (autoCancel) notification.flags |= Notification.FLAG_AUTO_CANCEL;
        else notification.flags &= ~Notification.FLAG_AUTO_CANCEL;
        return this;
    }

    @SuppressWarnings("deprecation")
    public Notification build() {
        // Only these fields reach the platform builder; NotificationCompat also copies others,
        // such as defaults, lights and the ongoing flag.
        Notification.Builder builder = new Notification.Builder(context, channelId)
                .setWhen(notification.when)
                .setSmallIcon(notification.icon)
                .setContentTitle(contentTitle)
                .setContentText(contentText)
                .setContentIntent(contentIntent)
                .setPriority(priority)
                .setVisibility(visibility)
                .setAutoCancel((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0)
                .setVibrate(notification.vibrate);
        if (notification.sound != null) {
            if (notification.audioAttributes != null) builder.setSound(notification.sound, notification.audioAttributes);
            else builder.setSound(notification.sound);
        }
        if (style != null) builder.setStyle(new Notification.BigTextStyle().bigText(style.bigText));
        return builder.build();
    }
}
