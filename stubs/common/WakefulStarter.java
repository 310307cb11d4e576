// Stand-in for com.google.firebase.messaging.WakeLockHolder; only in ServiceCallTask case 14, a
// library branch the app never runs. No wake lock is held.
package common;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

public class WakefulStarter {
    public static ComponentName startWakefulService(Context context, Intent intent) {
        return context.startService(intent);
    }
}
