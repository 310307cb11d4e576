// Stand-in for androidx.core.app.ActivityCompat (the app also calls it f0.e_2,
// permission.PermissionUtils and compat.PermissionUtils). A permission request goes to the
// Activity (where Robolectric's shadow records it) and its answer comes back on the main looper as
// the system gives it (as the activity's result, which also ends the pending request), to
// onRequestPermissionsResult, with each permission's grant state as the context holds it by then.
package androidx.core.app;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.ContextCompat;

import java.lang.reflect.Method;

public final class ActivityCompat {

    private ActivityCompat() {
    }

    public static void requestPermissions(final Activity activity, final String[] permissions, final int requestCode) {
        activity.requestPermissions(permissions, requestCode);
        new Handler(Looper.getMainLooper()).post(() -> {
            int[] grants = new int[permissions.length];
            for (int n = 0; n < permissions.length; n++) {
                // Nothing is asked: each result is the grant already held when the posted answer
                // runs.
                grants[n] = ContextCompat.checkSelfPermission(activity, permissions[n]);
            }
            Intent answer = new Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, permissions)
                    .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, grants);
            try {
                Method result = Activity.class.getDeclaredMethod("dispatchActivityResult",
                        String.class, int.class, int.class, Intent.class, String.class);
                result.setAccessible(true);
                result.invoke(activity, "@android:requestPermissions:", requestCode, Activity.RESULT_OK, answer, "permissions");
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        });
    }

    public static boolean shouldShowRequestPermissionRationale(Activity activity, String permission) {
        return activity.shouldShowRequestPermissionRationale(permission);
    }
}
