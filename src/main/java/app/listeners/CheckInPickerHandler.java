/*
 * Handles the check-in details screen's reactive events and its image-picker result, with each
 * instance bound to one fragment and one kind. In accept, kind decides how the incoming object is
 * cast and used: Unit for clicks, Disposable for a starting subscription, which shows the loading
 * indicator, and Boolean for focus changes. onActivityResult takes the picked Uri, checks that it
 * is an image and passes a new file under the app's external files directory to the fragment. The
 * photo clicks set photoType before calling f0, so the type is already in place when f0 runs.
 */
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

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.disposables.Disposable;
import kotlin.Unit;
import logging.DebugLog;

/**
 * onActivityResult ignores kind, so every instance handles a picked image the same way.
 */
public final class CheckInPickerHandler implements Consumer<Object>, ActivityResultCallback {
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
            // A null Uri is dropped without any message.
            if (uri != null) {
                String mimeType = fragment.U().getContentResolver().getType(uri);
                // A null MIME type is treated as not an image and gets the same toast as a
                // non-image file.
                if (mimeType != null && mimeType.startsWith("image/")) {
                    // Nama file berdasarkan waktu saat ini
                    String timeStamp = new SimpleDateFormat("yyyyMMddHHmmss", Locale.ENGLISH).format(Calendar.getInstance().getTimeInMillis());
                    // The name always ends in .jpg whatever the image subtype, and the timestamp
                    // has one-second resolution, so two picks within the same second get the same
                    // name.
                    File file = new File(fragment.U().getExternalFilesDir(null), "img_" + timeStamp + ".jpg");
                    
                    // Menyalin file dari URI ke direktori aplikasi yang aman baca/tulis
                    fragment.g0(uri, file);
                    
                    // Atur Path File ke aplikasi spesifik direktori file
                    fragment.l0(file.getAbsolutePath());
                } else {
                    CommonUtilities.showToast(fragment.T(), "Please select a valid image file");
                }
            }
        } catch (Exception e) {
            // Any failure while resolving, copying or setting the path ends here with the generic
            // console error toast.
            DebugLog.error(new Object[0]);
            CommonUtilities.showToast(fragment.T(), fragment.s(R.string.console_error));
        }
    }

    @Override
    public void accept(Object obj) {
        switch(kind) {
            case 0:
                // The Unit is cast only to check the event type; its value is not used.
                Unit uiEvent = (Unit) obj;
                fragment.T().k().N();
                break;
            case 1:
                // Kinds 1 through 8 behave identically: the start of a subscription shows the
                // shared loading indicator.
                Disposable dataEvent = (Disposable) obj;
                fragment.loadingProgress.show();
                break;
            case 2:
                dataEvent = (Disposable) obj;
                fragment.loadingProgress.show();
                break;
            case 3:
                dataEvent = (Disposable) obj;
                fragment.loadingProgress.show();
                break;
            case 4:
                dataEvent = (Disposable) obj;
                fragment.loadingProgress.show();
                break;
            case 5:
                dataEvent = (Disposable) obj;
                fragment.loadingProgress.show();
                break;
            case 6:
                dataEvent = (Disposable) obj;
                fragment.loadingProgress.show();
                break;
            case 7:
                dataEvent = (Disposable) obj;
                fragment.loadingProgress.show();
                break;
            case 8:
                dataEvent = (Disposable) obj;
                fragment.loadingProgress.show();
                break;
            case 9:
                Boolean bool = (Boolean) obj;
                // The Boolean value is not read; the field's current focus decides whether a
                // simulated click opens the expiry picker, and this only happens when no error is
                // flagged.
                if (fragment.binding.expiryDateInput.hasFocus() && !fragment.expiryDateErrorShown) {
                    fragment.binding.expiryDateInput.performClick();
                    fragment.expiryDateErrorShown = false;
                }
                break;
            case 10:
                uiEvent = (Unit) obj;

                if (!ClickUtils.isDoubleClick(500L)) {
                    // Clears any shown error and hides the keyboard before the date dialog
                    // appears.
                    fragment.binding.expiryDateInput.setError(null);
                    CommonUtilities.hideKeyboard(fragment.T(), fragment.binding.expiryDateInput);
                    Calendar calendar = Calendar.getInstance();
                    // With no saved expiry the dialog opens on today; otherwise it opens on the
                    // saved value, parsed with the same pattern it is stored in, and only its
                    // year, month and day are used.
                    if (!TextUtils.isEmpty(fragment.expiryDate)) {
                        Date date = DateUtils.parseDate("dd MMM yyyy, hh:mm a", fragment.expiryDate);
                        calendar.setTime(date);
                    }
                    int year = calendar.get(Calendar.YEAR);
                    // Calendar.MONTH is zero-based, which is the form DatePickerDialog takes.
                    int month = calendar.get(Calendar.MONTH);
                    int day = calendar.get(Calendar.DATE);
                    new DatePickerDialog(fragment.T(), new DatePickerListener2(0, fragment), year, month, day).show();
                }
                break;
            case 11:
                bool = (Boolean) obj;
                // Unlike the expiry field, a flagged error is consumed here: the first focus after
                // an error only clears the flag, and the next focus opens the picker.
                if (fragment.binding.passNameSelectInput.hasFocus()) {
                    if (!fragment.visitorPassErrorShown) {
                        fragment.binding.passNameSelectInput.performClick();
                    } else {
                        fragment.visitorPassErrorShown = false;
                    }
                }
                break;
            case 12:
                uiEvent = (Unit) obj;

                if (!ClickUtils.isDoubleClick(500L)) {
                    fragment.binding.passNameSelectInput.setError(null);
                    CommonUtilities.hideKeyboard(fragment.T(), fragment.binding.passNameSelectInput);
                    // The click is forwarded to passNameSpinner, so the text input acts only as
                    // its front.
                    fragment.binding.passNameSpinner.performClick();
                }
                break;
            case 13:
                uiEvent = (Unit) obj;

                fragment.photoType = "ID_PHOTO";
                fragment.f0();
                break;
            case 14:
                uiEvent = (Unit) obj;

                fragment.photoType = "PROFILE_PHOTO";
                fragment.f0();
                break;
            // Any kind above 14, or below 0, behaves like kind 14.
            default:
                uiEvent = (Unit) obj;

                fragment.photoType = "PROFILE_PHOTO";
                fragment.f0();
                break;
        }
    }
}
