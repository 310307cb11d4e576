// Stand-in for com.google.firebase.messaging.ServiceStarter; only in ServiceCallTask case 14, a
// library branch the app never runs.
package common;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.ArrayDeque;

public class MessagingStore {
    private static final MessagingStore instance = new MessagingStore();
    public final Object messagingEvents = new ArrayDeque();
    public Object serviceClassName;

    public static MessagingStore getInstance() {
        return instance;
    }

    public boolean hasWakeLockPermission(Context context) {
        return context.checkCallingOrSelfPermission("android.permission.WAKE_LOCK")
                == PackageManager.PERMISSION_GRANTED;
    }
}
