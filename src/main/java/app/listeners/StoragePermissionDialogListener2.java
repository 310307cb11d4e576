/*
 * Handles the buttons of storage-permission dialogs for FacilityBookingConfirmationFragment. Codes
 * 0 and 4 pass READ_EXTERNAL_STORAGE and codes 2 and 6 pass WRITE_EXTERNAL_STORAGE to the
 * fragment's S with request code 102. Codes 1, 3, 5 and any other code show a short "You denied
 * storage access" toast. Every branch cancels the dialog first.
 */
package app.listeners;

import android.content.DialogInterface;
import android.widget.Toast;

import com.ixririx.vms.fragment.FacilityBookingConfirmationFragment;

public final class StoragePermissionDialogListener2 implements DialogInterface.OnClickListener {
    public final int action;
    public final FacilityBookingConfirmationFragment fragment;

    public StoragePermissionDialogListener2(FacilityBookingConfirmationFragment fragment, int i) {
        this.action = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.action) {
            case 0:
                this.fragment.getClass();
                // The dialog is cancelled before the follow-up runs, so it is gone before anything
                // else is shown.
                dialogInterface.cancel();
                // Both the read and the write branches use 102, so that number alone does not tell
                // which permission was passed.
                this.fragment.S(102, new String[]{"android.permission.READ_EXTERNAL_STORAGE"});
                return;
            case 1:
                this.fragment.getClass();
                dialogInterface.cancel();
                // Toast length 0 is LENGTH_SHORT.
                Toast.makeText(this.fragment.T(), "You denied storage access", 0).show();
                return;
            case 2:
                this.fragment.getClass();
                dialogInterface.cancel();
                this.fragment.S(102, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"});
                return;
            case 3:
                this.fragment.getClass();
                dialogInterface.cancel();
                Toast.makeText(this.fragment.T(), "You denied storage access", 0).show();
                return;
            case 4:
                this.fragment.getClass();
                dialogInterface.cancel();
                this.fragment.S(102, new String[]{"android.permission.READ_EXTERNAL_STORAGE"});
                return;
            case 5:
                this.fragment.getClass();
                dialogInterface.cancel();
                Toast.makeText(this.fragment.T(), "You denied storage access", 0).show();
                return;
            case 6:
                this.fragment.getClass();
                dialogInterface.cancel();
                this.fragment.S(102, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"});
                return;
            default:
                this.fragment.getClass();
                dialogInterface.cancel();
                Toast.makeText(this.fragment.T(), "You denied storage access", 0).show();
                return;
        }
    }
}
