// Stand-in for androidx.core.app.NotificationManagerCompat.NotifyTask (R8 name D_2): a
// notification to post for a package under an id.
package f0;

import android.app.Notification;

public class D_2 {
    public final String packageName;
    public final int id;
    public final Notification notification;

    public D_2(String packageName, int id, Notification notification) {
        this.packageName = packageName;
        this.id = id;
        this.notification = notification;
    }
}
