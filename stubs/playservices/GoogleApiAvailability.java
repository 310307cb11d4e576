// Stand-in for com.google.android.gms.common.GoogleApiAvailability: the services the app uses
// (messaging, Crashlytics) are stand-ins here too, so they are always available.
package playservices;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

public class GoogleApiAvailability {
    public static final GoogleApiAvailability d = new GoogleApiAvailability();

    public int isGooglePlayServicesAvailable(Context context, int minVersion) {
        // Always 0 (SUCCESS) here; the library checks the installed services.
        return 0;
    }

    public Dialog getErrorDialog(Activity activity, int errorCode, int requestCode,
            DialogInterface.OnCancelListener cancelListener) {
        return new AlertDialog.Builder(activity)
                .setMessage("Google Play services error " + errorCode)
                .setOnCancelListener(cancelListener)
                .create();
    }
}
