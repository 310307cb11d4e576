/*
 * Answers the buttons of storage permission dialogs shown for the health screening fragment. Every
 * mode first cancels the dialog. Modes 0, 2 and 4 then pass request code 102 and one storage
 * permission to the fragment's S: read access for mode 0, write access for modes 2 and 4. Modes 1,
 * 3 and any other value show a short toast instead.
 */
package listeners;

import android.content.DialogInterface;
import android.widget.Toast;

import com.ixririx.vms.fragment.HealthScreeningV2Fragment;

public final class StoragePermissionDialogListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final HealthScreeningV2Fragment fragment;

    public StoragePermissionDialogListener(HealthScreeningV2Fragment fragment, int mode) {
        super();
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (mode) {
            case 0:
                dialog.cancel();
                this.fragment.S(102, new String[]{"android.permission.READ_EXTERNAL_STORAGE"});
                break;
            case 1:
                dialog.cancel();
                // A refusal only informs the user; no permission is requested.
                Toast.makeText(this.fragment.T(), "You denied storage access", Toast.LENGTH_SHORT).show();
                break;

            case 2:
                dialog.cancel();
                this.fragment.S(102, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"});
                break;
            case 3:
                dialog.cancel();
                Toast.makeText(this.fragment.T(), "You denied storage access", Toast.LENGTH_SHORT).show();
                break;

            case 4:
                dialog.cancel();
                this.fragment.S(102, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"});
                break;
            default:
                dialog.cancel();
                Toast.makeText(this.fragment.T(), "You denied storage access", Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
