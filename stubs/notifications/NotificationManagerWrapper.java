// Stand-in for androidx.core.app.NotificationManagerCompat (the app also calls it f0.H_2): the
// platform NotificationManager of a context.
package notifications;

import android.app.NotificationManager;
import android.content.Context;

public class NotificationManagerWrapper {

    public final Context context;
    public final NotificationManager notificationManager;

    public NotificationManagerWrapper(Context context) {
        this.context = context;
        this.notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /** pushSideChannelQueue: no side-channel service here, so the notification is posted at once */
    public void pushSideChannelQueue(f0.D_2 task) {
        notificationManager.notify(null, task.id, task.notification);
    }
}
