/*
 * Handles a tap in a photo-source dialog for four host fragments, chosen by caseIndex. The tapped
 * label options[i] is compared by text with the host's take-photo, gallery and cancel strings.
 * Take-photo first checks the CAMERA permission and either requests it or starts the host's camera
 * path. Gallery puts a media-type value into an androidx.activity.result.i request and passes it
 * to the host's launcher. Matching is by equal text, so the dialog must be built from the same
 * resolved strings.
 */
package app.listeners;

import android.content.DialogInterface;
import android.content.Intent;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.google.android.gms.internal.measurement.r2_2;
import com.ixririx.vms.R;
import com.ixririx.vms.fragment.CheckInPersonalDetailsFragment;
import com.ixririx.vms.fragment.EditProfileFragment;
import com.ixririx.vms.fragment.FacilityBookingConfirmationFragment;
import com.ixririx.vms.fragment.HealthScreeningV2Fragment;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Locale;

public final class ImagePickerDialogListener implements DialogInterface.OnClickListener {
    /**
     * 0 is check-in personal details, 1 is edit profile, 2 is facility-booking confirmation, and
     * any other value is health screening. The host must have that type, or the cast throws.
     */
    public final int caseIndex;
    public final Fragment host;
    /**
     * The index given to onClick reads this array, so its order must match the dialog's items.
     */
    public final CharSequence[] options;

    public ImagePickerDialogListener(Fragment fragment, CharSequence[] charSequenceArr, int i) {
        this.caseIndex = i;
        this.host = fragment;
        this.options = charSequenceArr;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.caseIndex) {
            case 0:
                CheckInPersonalDetailsFragment checkInPersonalDetailsFragment = (CheckInPersonalDetailsFragment) this.host;
                if (this.options[i].equals(checkInPersonalDetailsFragment.r().getString(R.string.label_take_photo))) {
                    // checkSelfPermission returns 0 (PERMISSION_GRANTED) only when the permission
                    // is granted. Otherwise the permission is requested with request code 200, and
                    // no camera path runs in this call.
                    if (ContextCompat.checkSelfPermission(checkInPersonalDetailsFragment.T(), "android.permission.CAMERA") != 0) {
                        ActivityCompat.requestPermissions(checkInPersonalDetailsFragment.T(), new String[]{"android.permission.CAMERA"}, 200);
                    } else {
                        checkInPersonalDetailsFragment.k0();
                    }
                } else if (this.options[i].equals(checkInPersonalDetailsFragment.r().getString(R.string.label_select_from_gallery))) {
                    androidx.fragment.app.n_2 launcher = checkInPersonalDetailsFragment.captureLauncher;
                    // Cases 0 and 1 put e.b_2.a into the request; cases 2 and 3 put e.a.a.
                    e.b_2 mediaType = e.b_2.a;
                    androidx.activity.result.i request = new androidx.activity.result.i();
                    request.a = mediaType;
                    launcher.a(request);
                } else {
                    // In cases 0 and 3 any other label dismisses the dialog. Cases 1 and 2 dismiss
                    // only on the cancel label and otherwise do nothing.
                    dialogInterface.dismiss();
                }
                return;
            case 1:
                EditProfileFragment editProfileFragment = (EditProfileFragment) this.host;
                if (this.options[i].equals(editProfileFragment.r().getString(R.string.label_take_photo))) {
                    if (ContextCompat.checkSelfPermission(editProfileFragment.T(), "android.permission.CAMERA") != 0) {
                        ActivityCompat.requestPermissions(editProfileFragment.T(), new String[]{"android.permission.CAMERA"}, 200);
                    } else {
                        // Same permission check as case 0, but a granted permission leads to the
                        // profile fragment's openCamera.
                        editProfileFragment.openCamera();
                    }
                } else if (this.options[i].equals(editProfileFragment.r().getString(R.string.label_select_from_gallery))) {
                    androidx.fragment.app.n_2 launcher2 = editProfileFragment.photoPickerLauncher;
                    e.b_2 mediaType2 = e.b_2.a;
                    androidx.activity.result.i request2 = new androidx.activity.result.i();
                    request2.a = mediaType2;
                    launcher2.a(request2);
                } else if (this.options[i].equals(editProfileFragment.r().getString(R.string.label_cancel))) {
                    // Only an exact match of the cancel label reaches this dismiss.
                    dialogInterface.dismiss();
                }
                return;
            case 2:
                FacilityBookingConfirmationFragment facilityBookingConfirmationFragment = (FacilityBookingConfirmationFragment) this.host;
                if (this.options[i].equals(facilityBookingConfirmationFragment.r().getString(R.string.label_take_photo))) {
                    if (ContextCompat.checkSelfPermission(facilityBookingConfirmationFragment.T(), "android.permission.CAMERA") != 0) {
                        ActivityCompat.requestPermissions(facilityBookingConfirmationFragment.T(), new String[]{"android.permission.CAMERA"}, 200);
                    } else {
                        // A granted permission leads to this host's launchCamera.
                        facilityBookingConfirmationFragment.launchCamera();
                    }
                } else if (this.options[i].equals(facilityBookingConfirmationFragment.r().getString(R.string.label_select_from_gallery))) {
                    androidx.fragment.app.n_2 launcher3 = facilityBookingConfirmationFragment.activityLauncher;
                    e.a mediaType3 = e.a.a;
                    androidx.activity.result.i request3 = new androidx.activity.result.i();
                    request3.a = mediaType3;
                    launcher3.a(request3);
                } else if (this.options[i].equals(facilityBookingConfirmationFragment.r().getString(R.string.label_cancel))) {
                    dialogInterface.dismiss();
                }
                return;
            default:
                HealthScreeningV2Fragment healthScreeningV2Fragment = (HealthScreeningV2Fragment) this.host;
                if (this.options[i].equals(healthScreeningV2Fragment.r().getString(R.string.label_take_photo))) {
                    if (ContextCompat.checkSelfPermission(healthScreeningV2Fragment.T(), "android.permission.CAMERA") != 0) {
                        // The health-screening branch uses 106 as the request code, both here and
                        // for the capture intent below.
                        ActivityCompat.requestPermissions(healthScreeningV2Fragment.T(), new String[]{"android.permission.CAMERA"}, 106);
                    } else {
                        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
                        // imageId is a 14-digit yyyyMMddHHmmss timestamp in English digits, stored
                        // on the fragment. It names the output file img_<imageId>.jpg, so two
                        // captures within the same second get the same name.
                        healthScreeningV2Fragment.imageId = new SimpleDateFormat("yyyyMMddHHmmss", Locale.ENGLISH).format(Long.valueOf(System.currentTimeMillis()));
                        // getExternalFilesDir(null) gives the root of the app-specific external
                        // files directory.
                        File file = new File(healthScreeningV2Fragment.U().getExternalFilesDir(null), r2_2.k(new StringBuilder("img_"), healthScreeningV2Fragment.imageId, ".jpg"));
                        // "output" is the MediaStore.EXTRA_OUTPUT key. The camera app receives a
                        // FileProvider content URI, which requires a provider declared with the
                        // com.ixririx.vms.provider authority.
                        intent.putExtra("output", FileProvider.getUriForFile(healthScreeningV2Fragment.T(), "com.ixririx.vms.provider", file));
                        healthScreeningV2Fragment.d0(106, intent);
                    }
                } else if (this.options[i].equals(healthScreeningV2Fragment.r().getString(R.string.label_select_from_gallery))) {
                    // Same request shape as case 2, sent to this host's imageLauncher.
                    androidx.fragment.app.n_2 launcher4 = healthScreeningV2Fragment.imageLauncher;
                    e.a mediaType4 = e.a.a;
                    androidx.activity.result.i request4 = new androidx.activity.result.i();
                    request4.a = mediaType4;
                    launcher4.a(request4);
                } else {
                    dialogInterface.dismiss();
                }
                return;
        }
    }
}
