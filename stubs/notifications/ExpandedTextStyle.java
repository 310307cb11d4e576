// Stand-in for androidx.core.app.NotificationCompat.BigTextStyle (the app also calls it f0.q_2):
// the expanded text of a notification.
package notifications;

public class ExpandedTextStyle {
    public CharSequence bigText;
}
