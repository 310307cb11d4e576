// Stand-in for androidx.core.app.ActivityCompat (the app also calls it f0.e_2,
// permission.PermissionUtils and compat.PermissionUtils). A permission request goes to the
// Activity (where Robolectric's shadow records it) and its answer comes back to the activity's
// onRequestPermissionsResult on the main looper, with each permission's grant state as the
// context holds it by then.
package androidx.core.app;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.ContextCompat;

public final class ActivityCompat {

    private ActivityCompat() {
    }

    public static void requestPermissions(final Activity activity, final String[] permissions, final int requestCode) {
        activity.requestPermissions(permissions, requestCode);
        new Handler(Looper.getMainLooper()).post(() -> {
            int[] grants = new int[permissions.length];
            for (int n = 0; n < permissions.length; n++) {
                grants[n] = ContextCompat.checkSelfPermission(activity, permissions[n]);
            }
            activity.onRequestPermissionsResult(requestCode, permissions, grants);
        });
    }

    public static boolean shouldShowRequestPermissionRationale(Activity activity, String permission) {
        return activity.shouldShowRequestPermissionRationale(permission);
    }
}
