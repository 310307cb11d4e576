/*
 * Handles Rx events and media-picker results for FacilityBookingConfirmationFragment, with the
 * action code chosen at construction selecting the branch. Subscription events show the loading
 * dialog, and Unit events either call through the fragment's T().k() or open the image picker
 * dialog. Picker results are handed, one Uri at a time, to the fragment's handleSelectedMedia.
 */
package app.listeners;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import com.ixririx.vms.fragment.FacilityBookingConfirmationFragment;

import java.util.List;
import io.reactivex.rxjava3.disposables.Disposable;
import kotlin.Unit;

public final class FacilityBookingConfirmationHandler implements ActivityResultCallback, io.reactivex.rxjava3.functions.Consumer<Object> {
    public final int action;
    public final FacilityBookingConfirmationFragment fragment;

    public FacilityBookingConfirmationHandler(FacilityBookingConfirmationFragment fragment, int i) {
        this.action = i;
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        // Codes 1 and 2 expect a Disposable and show loadingProgress; codes 4, 5, 6 and any
        // unlisted code cast to Unit, so code 0 wired as a consumer must receive a Unit.
        switch (this.action) {
            case 1:
                Disposable event = (Disposable) obj;
                this.fragment.loadingProgress.show();
                return;
            case 2:
                Disposable event2 = (Disposable) obj;
                this.fragment.loadingProgress.show();
                return;
            case 4:
                Unit event3 = (Unit) obj;
                this.fragment.T().k().N();
                return;
            case 5:
                Unit event4 = (Unit) obj;
                this.fragment.showImagePickerDialog();
                return;
            case 6:
                Unit event5 = (Unit) obj;
                this.fragment.showImagePickerDialog();
                return;
            default:
                Unit event6 = (Unit) obj;
                this.fragment.showImagePickerDialog();
                return;
        }
    }

    @Override
    public void onActivityResult(Object obj) {
        switch (this.action) {
            case 0: {
                List list = (List) obj;
                FacilityBookingConfirmationFragment fragment = this.fragment;
                fragment.getClass();
                // Action 0 expects a List of Uri; an empty list does nothing, otherwise each Uri
                // is handled in list order.
                if (list.isEmpty()) {
                    return;
                }
                for (Uri uri : (List<Uri>) list) {
                    fragment.handleSelectedMedia(uri);
                }
                return;
            }
            default: {
                Uri uri = (Uri) obj;
                FacilityBookingConfirmationFragment fragment = this.fragment;
                // Any other action expects a single Uri, and a null result is ignored.
                if (uri != null) {
                    fragment.handleSelectedMedia(uri);
                }
                return;
            }
        }
    }
}
