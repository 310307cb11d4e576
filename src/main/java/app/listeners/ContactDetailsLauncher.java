/*
 * Opens the details screen for one contact from the contact list. The listener captures the
 * contact's fields when it is created. On a tap that ClickUtils.isFastClick(500L) does not flag,
 * it packs those fields into a bundle for a new ContactDetailsFragment and builds a
 * BackStackRecord holding that fragment.
 */
package app.listeners;

import android.os.Bundle;

import com.ixririx.vms.R;
import com.ixririx.vms.fragment.ContactDetailsFragment;
import com.ixririx.vms.fragment.ContactListingFragment;
import com.ixririx.vms.utils.ClickUtils;
import io.reactivex.rxjava3.functions.Consumer;

public final class ContactDetailsLauncher implements Consumer<Object> {
    public final ContactListingFragment fragment;
    public final String name;
    public final String phone;
    public final String phone2;
    public final String photo;
    public final String email;
    public final String department;
    public final String designation;

    /**
     * The parameters are stored in the order name, phone, phone2, photo, email, department,
     * designation, so callers must pass them in that order.
     */
    public ContactDetailsLauncher(ContactListingFragment contactListingFragment, String str, String str2, String str3, String str4, String str5, String str6, String str7) {
        this.fragment = contactListingFragment;
        this.name = str;
        this.phone = str2;
        this.phone2 = str3;
        this.photo = str4;
        this.email = str5;
        this.department = str6;
        this.designation = str7;
    }

    @Override
    public final void accept(Object obj) {
        ContactListingFragment contactListingFragment = this.fragment;
        if (!ClickUtils.isFastClick(500L)) {
            ContactDetailsFragment contactDetailsFragment = new ContactDetailsFragment();
            contactDetailsFragment.a0(new transition.SlideTransition(8388613));
            contactDetailsFragment.X(false);
            Bundle bundle = new Bundle();
            // Each value goes under a fixed key, and the second number's key is "phone_2" rather
            // than the field's name.
            bundle.putString("name", this.name);
            bundle.putString("phone", this.phone);
            bundle.putString("phone_2", this.phone2);
            bundle.putString("photo", this.photo);
            bundle.putString("email", this.email);
            bundle.putString("department", this.department);
            bundle.putString("designation", this.designation);
            contactDetailsFragment.Z(bundle);
            androidx.fragment.app.FragmentManager fragmentManager = contactListingFragment.T().k();
            androidx.fragment.app.BackStackRecord transaction = new androidx.fragment.app.BackStackRecord(fragmentManager);
            // The transaction is given the new fragment for R.id.container, the listing fragment,
            // and the tag "ContactDetailsFragment".
            transaction.f(R.id.container, contactDetailsFragment, null, 1);
            transaction.h(contactListingFragment);
            transaction.c("ContactDetailsFragment");
            transaction.e(false);
        }
    }
}
