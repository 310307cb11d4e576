/*
 * Serves EditProfileFragment in two roles: as an RxJava consumer, where the int type chosen at
 * construction picks the action, and as the callback that receives a Uri picked from content. The
 * picker path first checks the MIME type. It then copies the content into a timestamp-named JPEG
 * under the app's external files directory. A copy whose size in whole MiB exceeds 25 is refused;
 * otherwise it joins the fragment's uploads list and the attachment view is refreshed. Both paths
 * act on the fragment's fields and its loading progress.
 */
package app.listeners;

import android.app.AlertDialog;
import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import com.ixririx.vms.fragment.EditProfileFragment;
import com.ixririx.vms.model.facility.Attachment;
import com.ixririx.vms.utils.CommonUtilities;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import io.reactivex.rxjava3.functions.Consumer;
import logging.DebugLog;

public final class EditProfileConsumer implements Consumer<Object>, ActivityResultCallback {
    public final EditProfileFragment fragment;
    public final int type;

    public EditProfileConsumer(EditProfileFragment editProfileFragment, int i) {
        this.type = i;
        this.fragment = editProfileFragment;
    }

    @Override
    public void onActivityResult(Object obj) {
        // A null result leaves the fragment untouched.
        Uri uri = (Uri) obj;
        EditProfileFragment editProfileFragment = this.fragment;
        if (uri != null) {
            try {
                String type = editProfileFragment.U().getContentResolver().getType(uri);
                // The type comes from the content resolver; a null type, or one outside image/, is
                // refused before anything is copied.
                if (type == null || !type.startsWith("image/")) {
                    CommonUtilities.showToast(editProfileFragment.T(), "Please select a valid image file");
                    return;
                }
                // The 14-digit stamp, year down to second, names the copy. Two picks within the
                // same second get the same name, so the later copy goes to the same file.
                editProfileFragment.imageName = new SimpleDateFormat("yyyyMMddHHmmss", Locale.ENGLISH).format(Long.valueOf(Calendar.getInstance().getTimeInMillis()));
                File file = new File(editProfileFragment.U().getExternalFilesDir(null), "img_" + editProfileFragment.imageName + ".jpg");
                editProfileFragment.copyUriToFile(uri, file);
                // imagePath is set before the size check, so it points to the copy even when that
                // copy is refused below.
                editProfileFragment.imagePath = file.getAbsolutePath();
                // Integer division rounds down to whole MiB. A 25.9 MiB copy gives 25 and is
                // accepted, while a 26 MiB copy gives 26 and triggers showFileSizeError.
                long length = new File(editProfileFragment.imagePath).length() / 1048576L;
                if (length > 25L) {
                    editProfileFragment.showFileSizeError();
                } else {
                    editProfileFragment.uploads.add(new Attachment(editProfileFragment.imagePath));
                    editProfileFragment.refreshAttachmentView();
                    // When pendingUpload is set, the upload starts as soon as the attachment is
                    // added, with no further user action.
                    if (editProfileFragment.pendingUpload) {
                        editProfileFragment.uploadAttachments();
                    }
                }
            } catch (Exception e) {
                // Any exception in the steps above is logged and reported with a toast; steps
                // already done, such as writing the copied file, are not undone.
                DebugLog.error(new Object[0]);
                CommonUtilities.showToast(editProfileFragment.T(), editProfileFragment.s(2131821263));
            }
        }
    }

    @Override
    public void accept(Object obj) {
        // Type 1 has no case of its own, so it and any other unlisted value run the default
        // branch.
        switch (this.type) {
            case 0:
                EditProfileFragment editProfileFragment = this.fragment;
                // The same three-label array is given both to the dialog and to
                // ImagePickerDialogListener, so the listener receives the labels in the order
                // shown.
                CharSequence[] strArr = {editProfileFragment.r().getString(2131821458), editProfileFragment.r().getString(2131820978), editProfileFragment.r().getString(2131820835)};
                AlertDialog.Builder builder = new AlertDialog.Builder(editProfileFragment.T());
                builder.setTitle(editProfileFragment.r().getString(2131820873));
                builder.setItems(strArr, new ImagePickerDialogListener(editProfileFragment, strArr, 1));
                builder.show();
                return;
            // Types 2, 3 and 4 only show the loading progress.
            case 2:
                this.fragment.loadingProgress.show();
                return;
            case 3:
                this.fragment.loadingProgress.show();
                return;
            case 4:
                this.fragment.loadingProgress.show();
                return;
            default:
                this.fragment.T().k().N();
                return;
        }
    }
}
