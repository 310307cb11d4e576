// Stand-in for androidx.core.content.ContextCompat (the app also calls it g0.g_2, g0.a,
// contentcompat.PermissionStatus, compat.ContextCompat, compat.ResourceCompat, compat.ServiceLookup
// and resources.DrawableLoader): static helpers over the Context API of the running SDK.
package androidx.core.content;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Build;

import java.util.concurrent.Executor;

public final class ContextCompat {

    private ContextCompat() {
    }

    /** 0 (PERMISSION_GRANTED) or -1 (PERMISSION_DENIED) */
    public static int checkSelfPermission(Context context, String permission) {
        return context.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid());
    }

    public static Executor getMainExecutor(Context context) {
        return context.getMainExecutor();
    }

    /** A drawable resource, or a ColorDrawable for a color resource */
    public static Drawable getDrawable(Context context, int id) {
        return context.getDrawable(id);
    }

    public static <T> T getSystemService(Context context, Class<T> serviceClass) {
        return context.getSystemService(serviceClass);
    }

    /** The app's own receivers: not exported to other apps from API 33 on */
    public static Intent registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        if (Build.VERSION.SDK_INT >= 33) {
            return context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        }
        // Below API 33 any app may send to it; androidx then guards with a package-signature
        // permission.
        return context.registerReceiver(receiver, filter);
    }
}
