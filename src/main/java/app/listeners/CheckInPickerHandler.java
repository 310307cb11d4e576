package app.listeners;

import android.app.DatePickerDialog;
import android.net.Uri;
import android.text.TextUtils;

import androidx.activity.result.ActivityResultCallback;

import com.ixririx.vms.R;
import com.ixririx.vms.fragment.CheckInPersonalDetailsFragment;
import com.ixririx.vms.utils.ClickUtils;
import com.ixririx.vms.utils.CommonUtilities;
import com.ixririx.vms.utils.DateUtils;

import app.logging.DebugLog;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Handles the image picker result and UI events, with the event handled chosen by kind.
 */
public final class CheckInPickerHandler implements a5.a, ActivityResultCallback {
    public final CheckInPersonalDetailsFragment fragment;
    public final int kind;

    public CheckInPickerHandler(CheckInPersonalDetailsFragment fragment, final int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(Object obj) {
        Uri uri = (Uri) obj;
        try {
            // A null uri means the picker was cancelled, and nothing happens.
            if (uri != null) {
                String mimeType = fragment.U().getContentResolver().getType(uri);
                // Only image MIME types are accepted; anything else shows a toast.
                if (mimeType != null && mimeType.startsWith("image/")) {
                    // Nama file berdasarkan waktu saat ini
                    String timeStamp = new SimpleDateFormat("yyyyMMddHHmmss", Locale.ENGLISH).format(Calendar.getInstance().getTimeInMillis());
                    // The name always ends in ".jpg" whatever the source image type is.
                    File file = new File(fragment.U().getExternalFilesDir(null), "img_" + timeStamp + ".jpg");
                    
                    // Menyalin file dari URI ke direktori aplikasi yang aman baca/tulis
                    fragment.copyUriToFile(uri, file);
                    
                    // Atur Path File ke aplikasi spesifik direktori file
                    fragment.setPhotoPath(file.getAbsolutePath());
                } else {
                    CommonUtilities.showToast(fragment.T(), "Please select a valid image file");
                }
            }
        } catch (Exception e) {
            DebugLog.error(new Object[0]);
            CommonUtilities.showToast(fragment.T(), fragment.s(R.string.console_error));
        }
    }

    @Override
    public void accept(Object obj) {
        // Kinds 1 to 8 all only show the loading progress.
        switch(kind) {
            case 0:
                A5.j_2 uiEvent = (A5.j_2) obj;
                fragment.T().k().N();
                break;
            case 1:
                Y4.b_2 dataEvent = (Y4.b_2) obj;
                fragment.loadingProgress.show();
                break;
            case 2:
                dataEvent = (Y4.b_2) obj;
                fragment.loadingProgress.show();
                break;
            case 3:
                dataEvent = (Y4.b_2) obj;
                fragment.loadingProgress.show();
                break;
            case 4:
                dataEvent = (Y4.b_2) obj;
                fragment.loadingProgress.show();
                break;
            case 5:
                dataEvent = (Y4.b_2) obj;
                fragment.loadingProgress.show();
                break;
            case 6:
                dataEvent = (Y4.b_2) obj;
                fragment.loadingProgress.show();
                break;
            case 7:
                dataEvent = (Y4.b_2) obj;
                fragment.loadingProgress.show();
                break;
            case 8:
                dataEvent = (Y4.b_2) obj;
                fragment.loadingProgress.show();
                break;
            case 9:
                Boolean bool = (Boolean) obj;
                // Gaining focus opens the expiry date picker unless flag2 is set.
                if (fragment.binding.expiryDateInput.hasFocus() && !fragment.flag2) {
                    fragment.binding.expiryDateInput.performClick();
                    fragment.flag2 = false;
                }
                break;
            case 10:
                uiEvent = (A5.j_2) obj;

                // Taps less than 500 ms apart are ignored, so only one dialog opens.
                if (!ClickUtils.isDoubleClick(500L)) {
                    fragment.binding.expiryDateInput.setError(null);
                    CommonUtilities.hideKeyboard(fragment.T(), fragment.binding.expiryDateInput);
                    Calendar calendar = Calendar.getInstance();
                    // With no stored expiry date, the picker opens on today's date.
                    if (!TextUtils.isEmpty(fragment.expiryDate)) {
                        // The stored expiry date must match "dd MMM yyyy, hh:mm a".
                        Date date = DateUtils.parseDate("dd MMM yyyy, hh:mm a", fragment.expiryDate);
                        calendar.setTime(date);
                    }
                    int year = calendar.get(Calendar.YEAR);
                    int month = calendar.get(Calendar.MONTH);
                    int day = calendar.get(Calendar.DATE);
                    new DatePickerDialog(fragment.T(), new DatePickerListener2(0, fragment), year, month, day).show();
                }
                break;
            case 11:
                bool = (Boolean) obj;
                if (fragment.binding.selectionInput.hasFocus()) {
                    // flag1 suppresses one focus-triggered open and is then reset.
                    if (!fragment.flag1) {
                        fragment.binding.selectionInput.performClick();
                    } else {
                        fragment.flag1 = false;
                    }
                }
                break;
            case 12:
                uiEvent = (A5.j_2) obj;

                if (!ClickUtils.isDoubleClick(500L)) {
                    fragment.binding.selectionInput.setError(null);
                    CommonUtilities.hideKeyboard(fragment.T(), fragment.binding.selectionInput);
                    fragment.binding.selectionDropdown.performClick();
                }
                break;
            case 13:
                uiEvent = (A5.j_2) obj;

                // photoType tells the shared photo flow which image the result belongs to.
                fragment.photoType = "ID_PHOTO";
                fragment.showPhotoOptions();
                break;
            case 14:
                uiEvent = (A5.j_2) obj;

                fragment.photoType = "PROFILE_PHOTO";
                fragment.showPhotoOptions();
                break;
            default:
                uiEvent = (A5.j_2) obj;

                fragment.photoType = "PROFILE_PHOTO";
                fragment.showPhotoOptions();
                break;
        }
    }
}
