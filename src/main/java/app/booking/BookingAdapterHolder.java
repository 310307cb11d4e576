/*
 * Turns a tap into one of two actions chosen by kind, casting owner and value to the types that
 * kind needs: kinds 2 and 4 pair a contact or facility screen with a phone number, and kind 5
 * pairs a screen with an Attachment. The calling path drops double taps and hands the call
 * permission to a new PermissionHelper kept on the fragment. It dials only when that request
 * returns true. Any other kind does nothing.
 */
package app.booking;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.ixririx.vms.R;
import com.ixririx.vms.activity.ViewImageActivity;
import com.ixririx.vms.fragment.ContactListingFragment;
import com.ixririx.vms.fragment.FacilityDetailsFragment;
import com.ixririx.vms.model.facility.Attachment;
import com.ixririx.vms.utils.ClickUtils;
import com.ixririx.vms.utils.CommonUtilities;
import com.ixririx.vms.utils.PermissionHelper;

import java.util.ArrayList;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Taps that carry one value of the screen that built them: kind 2 and 4 call a number, 5 opens an
 * attachment; kind 3 only holds the facility screen and the date name, which the booked-date list
 * reads back when a date is removed.
 */
public final class BookingAdapterHolder implements Consumer<Object> {
    /**
     * Chooses the branch in accept; if owner or value does not match the cast for that kind, the
     * tap fails with ClassCastException when it arrives.
     */
    public final int kind;
    public final Object owner;
    /**
     * A phone number String for kinds 2 and 4, an Attachment for kind 5; no other kind reads it.
     */
    public final Object value;

    public BookingAdapterHolder(Object owner, int kind, Object value) {
        this.kind = kind;
        this.owner = owner;
        this.value = value;
    }

    @Override
    public final void accept(Object click) {
        switch (kind) {
            case 2: {
                ContactListingFragment fragment = (ContactListingFragment) owner;
                // Each tap makes a fresh helper that replaces any earlier one on the fragment,
                // before call uses it.
                fragment.permissionHelper = new PermissionHelper(fragment.T());
                call(fragment, fragment.permissionHelper, (String) value);
                return;
            }
            case 4: {
                FacilityDetailsFragment fragment = (FacilityDetailsFragment) owner;
                fragment.permissionHelper = new PermissionHelper(fragment.T());
                call(fragment, fragment.permissionHelper, (String) value);
                return;
            }
            case 5:
                openAttachment((Fragment) owner, (Attachment) value);
                return;
            default:
                return;
        }
    }

    // Same flow as the visitor call buttons: ask for CALL_PHONE, then dial
    private static void call(Fragment fragment, PermissionHelper permissionHelper, String phone) {
        // A tap that ClickUtils reports as a double click ends here, before any permission request
        // or dial.
        if (ClickUtils.isDoubleClick(500)) {
            return;
        }
        ArrayList<String> permissions = new ArrayList<>();
        permissions.add(Manifest.permission.CALL_PHONE);
        // Request code 102 goes with the list; nothing more happens on this tap unless the call
        // returns true.
        if (permissionHelper.requestFromFragment(fragment, 102, permissions)) {
            // An empty or null number, or the text "null" in any case (for example "NULL"), counts
            // as no number and gets the generic error toast.
            if (!TextUtils.isEmpty(phone) && !phone.equalsIgnoreCase("null")) {
                try {
                    fragment.c0(new Intent("android.intent.action.CALL", Uri.parse("tel:" + phone)));
                } catch (ActivityNotFoundException e) {
                    // No app took the CALL intent, so a toast is shown instead of letting the
                    // exception escape.
                    CommonUtilities.showToast(fragment.T(), fragment.r().getString(R.string.activity_not_found_exception));
                }
            } else {
                CommonUtilities.showGenericErrorToast(fragment.T());
            }
        }
    }

    // Pictures open in the image viewer, anything else in whatever app takes the link
    private static void openAttachment(Fragment fragment, Attachment attachment) {
        String link = attachment.attachmentLink;
        // String.valueOf turns a null link into "null", so the suffix checks run without throwing;
        // lower-casing lets "Photo.JPG" match ".jpg".
        String lower = String.valueOf(link).toLowerCase();
        if (lower.endsWith(".png") || lower.endsWith(".jpg") || lower.endsWith(".jpeg") || lower.endsWith(".gif")) {
            Intent intent = new Intent(fragment.T(), ViewImageActivity.class);
            intent.putExtra("url", link);
            intent.putExtra("title", attachment.attachmentName);
            intent.putExtra("formatType", "image");
            intent.putExtra("isURLLink", "Y");
            fragment.c0(intent);
            return;
        }
        try {
            fragment.c0(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        } catch (ActivityNotFoundException e) {
            CommonUtilities.showToast(fragment.T(), fragment.r().getString(R.string.activity_not_found_exception));
        }
    }
}
