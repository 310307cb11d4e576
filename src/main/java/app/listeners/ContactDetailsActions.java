/*
 * Handles taps on the contact details screen, with each branch chosen by the action number. The
 * branches act on the fragment's phone, phone2 and email fields or on its displayed phone texts.
 * The call and SMS branches fall back from the first number to the second. The e-mail branch
 * builds a SENDTO intent and reports a missing mail handler in a dialog. Every branch except 0
 * drops taps that ClickUtils.isFastClick(500L) flags.
 */
package app.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.ixririx.vms.fragment.ContactDetailsFragment;
import com.ixririx.vms.utils.ClickUtils;
import com.ixririx.vms.utils.CommonUtilities;
import io.reactivex.rxjava3.functions.Consumer;

public final class ContactDetailsActions implements Consumer<Object> {
    /**
     * 0 runs T().k().N(), 1 calls, 2 sends an SMS, 3 sends an e-mail, 4 calls the shown phoneText,
     * and any other value calls the shown phone2Text.
     */
    public final int action;
    public final ContactDetailsFragment fragment;

    public ContactDetailsActions(ContactDetailsFragment contactDetailsFragment, int i) {
        this.action = i;
        this.fragment = contactDetailsFragment;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.action;
        switch (i) {
            case 0:
                this.fragment.T().k().N();
                return;
            case 1:
                ContactDetailsFragment contactDetailsFragment = this.fragment;
                if (ClickUtils.isFastClick(500L)) {
                    return;
                }
                // A number counts only when it is non-empty and is not the text "null" in any
                // letter case. Phone "NULL" with phone2 "5550100" dials phone2, and if both are
                // missing the tap does nothing.
                if (!TextUtils.isEmpty(contactDetailsFragment.phone) && !contactDetailsFragment.phone.equalsIgnoreCase("null")) {
                    contactDetailsFragment.makeCall(contactDetailsFragment.phone);
                    return;
                } else if (!TextUtils.isEmpty(contactDetailsFragment.phone2) && !contactDetailsFragment.phone2.equalsIgnoreCase("null")) {
                    contactDetailsFragment.makeCall(contactDetailsFragment.phone2);
                    return;
                } else {
                    return;
                }
            case 2:
                ContactDetailsFragment contactDetailsFragment2 = this.fragment;
                if (ClickUtils.isFastClick(500L)) {
                    return;
                }
                // The number is chosen the same way as in the call branch and passed to sendSms.
                if (!TextUtils.isEmpty(contactDetailsFragment2.phone) && !contactDetailsFragment2.phone.equalsIgnoreCase("null")) {
                    contactDetailsFragment2.sendSms(contactDetailsFragment2.phone);
                    return;
                } else if (!TextUtils.isEmpty(contactDetailsFragment2.phone2) && !contactDetailsFragment2.phone2.equalsIgnoreCase("null")) {
                    contactDetailsFragment2.sendSms(contactDetailsFragment2.phone2);
                    return;
                } else {
                    return;
                }
            case 3:
                ContactDetailsFragment contactDetailsFragment3 = this.fragment;
                if (!ClickUtils.isFastClick(500L)) {
                    // The address goes both into the mailto URI and into EXTRA_EMAIL as a
                    // one-element array, along with empty subject and body extras.
                    String[] strArr = {contactDetailsFragment3.email};
                    Intent intent = new Intent("android.intent.action.SENDTO", Uri.fromParts("mailto", contactDetailsFragment3.email, (String) null));
                    intent.putExtra("android.intent.extra.EMAIL", strArr);
                    intent.putExtra("android.intent.extra.SUBJECT", "");
                    intent.putExtra("android.intent.extra.TEXT", "");
                    try {
                        contactDetailsFragment3.c0(intent);
                        return;
                    } catch (ActivityNotFoundException e) {
                        CommonUtilities.logError("ContactDetailsFragment");
                        CommonUtilities.showMessageDialog(contactDetailsFragment3.T(), contactDetailsFragment3.r().getString(2131821213));
                        return;
                    } catch (Exception e) {
                        CommonUtilities.showGenericErrorToast(contactDetailsFragment3.T());
                        return;
                    }
                } else {
                    return;
                }
            case 4:
                ContactDetailsFragment contactDetailsFragment4 = this.fragment;
                if (!ClickUtils.isFastClick(500L)) {
                    // This branch dials whatever text the phoneText view shows, without the empty
                    // or "null" check used in the branches above.
                    contactDetailsFragment4.makeCall(contactDetailsFragment4.binding.phoneText.getText().toString());
                    return;
                }
                return;
            default:
                ContactDetailsFragment contactDetailsFragment5 = this.fragment;
                if (!ClickUtils.isFastClick(500L)) {
                    contactDetailsFragment5.makeCall(contactDetailsFragment5.binding.phone2Text.getText().toString());
                    return;
                }
                return;
        }
    }
}
