/*
 * Fills the edit screen from a loaded profile: d takes the UserDetails object, keeps it on the
 * fragment and fills the photo, name, gender icon, contact and address fields from it, while b and
 * onError both dismiss the shared loadingProgress. On error, the fragment's userDetailsResult
 * decides between the session confirm dialog and a generic error toast.
 */
package com.ixririx.vms.fragment;

import android.text.TextUtils;

import com.ixririx.vms.model.user.UserDetails;
import com.ixririx.vms.utils.CommonUtilities;

class EditProfileFragment$5 extends W4.a
{
    public final EditProfileFragment fragment;

    public EditProfileFragment$5(EditProfileFragment editProfileFragment)
    {
        super(1);
        this.fragment = editProfileFragment;
    }

    @Override
    public final void b()
    {
        this.fragment.loadingProgress.dismiss();
    }

    @Override
    public final void d(Object o)
    {
        UserDetails details = (UserDetails) o;

        // The gender listener and later saves read fragment.userDetails, so it is replaced before
        // any view is filled.
        this.fragment.userDetails = details;

        // The photo goes into ivProfilePhoto, the same view the profile binding exposes to the
        // rest of the fragment.
        this.fragment.userDetails.loadProfilePhoto(this.fragment.U(), this.fragment.binding.ivProfilePhoto);
        // The name is unescaped before the test, so both an empty value and the literal text
        // "null" show "-" in the label and in the edit box.
        if(TextUtils.isEmpty(CommonUtilities.unescapeJava(details.name)) || CommonUtilities.unescapeJava(details.name).equalsIgnoreCase("null"))
        {
            this.fragment.binding.tvName.setText("-");
            this.fragment.binding.etName.setText("-");
        }
        else
        {
            this.fragment.binding.tvName.setText(CommonUtilities.unescapeJava(details.name));
            this.fragment.binding.etName.setText(CommonUtilities.unescapeJava(details.name));
        }

        // Draws into ivGender, the same view the gender spinner listener redraws after a new
        // choice.
        details.loadGenderIcon(this.fragment.U(), this.fragment.binding.ivGender);

        // A mobile of "-" clears the first contact field instead of showing the dash.
        if(details.mobile.equalsIgnoreCase("-"))
        {
            this.fragment.binding.etContact1.setText("");
        }
        else if(!(!TextUtils.isEmpty(details.mobile) && !details.mobile.equalsIgnoreCase("null")))
        {
        }
        else if(!this.fragment.binding.etContact1.getText().toString().isEmpty())
        {
            String contact1Text = this.fragment.binding.etContact1.getText().toString();
        }

        // The second number follows the same rule for etContact2.
        if(details.mobile2.equalsIgnoreCase("-"))
        {
            this.fragment.binding.etContact2.setText("");
        }
        else if(!(!TextUtils.isEmpty(details.mobile2) && !details.mobile2.equalsIgnoreCase("null")))
        {
        }
        else if(!this.fragment.binding.etContact2.getText().toString().isEmpty())
        {
            String contact2Text = this.fragment.binding.etContact2.getText().toString();
        }

        // The address uses the name rule: empty or the literal "null" shows "-".
        if(TextUtils.isEmpty(details.address) || details.address.equalsIgnoreCase("null"))
        {
            this.fragment.binding.etAddress.setText("-");
        }
        else
        {
            this.fragment.binding.etAddress.setText(details.address);
        }
    }

    @Override
    public final void onError(Throwable th)
    {
        this.fragment.loadingProgress.dismiss();
        // The decision reads the fragment's userDetailsResult, not the Throwable, so it depends on
        // what that result holds when the error arrives.
        if(this.fragment.userDetailsResult.isInvalidSession())
        {
            CommonUtilities.showConfirmDialog(this.fragment.T());
        }
        else
        {
            CommonUtilities.showGenericErrorToast(this.fragment.T());
        }
    }
}
