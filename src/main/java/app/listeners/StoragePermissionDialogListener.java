/*
 * Click handler for the storage-permission dialogs on the edit profile screen, with actionId
 * choosing the reply. Actions 0 and 2 close the dialog and pass request code 102 to S, with the
 * read or the write external storage permission. Action 1 and any other value close the dialog and
 * show a short toast saying access was denied.
 */
package app.listeners;

import android.content.DialogInterface;
import android.widget.Toast;

import com.ixririx.vms.fragment.EditProfileFragment;

public final class StoragePermissionDialogListener implements DialogInterface.OnClickListener {
    public final int actionId;
    public final EditProfileFragment fragment;

    public StoragePermissionDialogListener(EditProfileFragment editProfileFragment, int i) {
        this.actionId = i;
        this.fragment = editProfileFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The button index i is ignored; the reply depends only on the actionId fixed at
        // construction.
        switch (this.actionId) {
            case 0:
                EditProfileFragment editProfileFragment = this.fragment;
                editProfileFragment.getClass();
                dialogInterface.cancel();
                // Both permission branches pass the same code 102, so the code alone does not tell
                // which permission was asked for.
                editProfileFragment.S(102, new String[]{"android.permission.READ_EXTERNAL_STORAGE"});
                return;
            case 1:
                EditProfileFragment editProfileFragment2 = this.fragment;
                editProfileFragment2.getClass();
                dialogInterface.cancel();
                // Length 0 is Toast.LENGTH_SHORT.
                Toast.makeText(editProfileFragment2.T(), "You denied storage access", 0).show();
                return;
            case 2:
                EditProfileFragment editProfileFragment3 = this.fragment;
                editProfileFragment3.getClass();
                dialogInterface.cancel();
                editProfileFragment3.S(102, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"});
                return;
            default:
                EditProfileFragment editProfileFragment4 = this.fragment;
                editProfileFragment4.getClass();
                dialogInterface.cancel();
                Toast.makeText(editProfileFragment4.T(), "You denied storage access", 0).show();
                return;
        }
    }
}
