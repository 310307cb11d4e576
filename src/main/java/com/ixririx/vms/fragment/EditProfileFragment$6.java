/*
 * Handles the result of saving the profile: d ignores the returned UserDetails, and b either hands
 * over to uploadAttachments when files are queued in uploads or finishes at once by dismissing the
 * progress dialog, disabling the USER_DETAILS cache module, clearing contactList and clicking the
 * toolbar button. Errors follow the same session-dialog-or-toast rule as the profile load.
 */
package com.ixririx.vms.fragment;

import com.ixririx.vms.ViewModel.DataCacheViewModel;
import com.ixririx.vms.ViewModel.ModuleEnum;
import com.ixririx.vms.model.user.UserDetails;
import com.ixririx.vms.utils.CommonUtilities;

class EditProfileFragment$6 extends W4.a
{
    public final EditProfileFragment fragment;

    public EditProfileFragment$6(EditProfileFragment editProfileFragment)
    {
        super(1);
        this.fragment = editProfileFragment;
    }

    @Override
    public final void b()
    {
        // With files queued the progress dialog stays open here; the upload observer for the last
        // item dismisses it.
        if(!this.fragment.uploads.isEmpty())
        {
            this.fragment.uploadAttachments();
        }
        else
        {
            this.fragment.loadingProgress.dismiss();
            // Disabling the cached USER_DETAILS module and clearing contactList makes the profile
            // data load anew after the save.
            DataCacheViewModel.getInstance().disableModule(ModuleEnum.USER_DETAILS);
            DataCacheViewModel.getInstance().contactList.j(null);
            long localNow = System.currentTimeMillis();
            this.fragment.binding.layoutToolbar.button.performClick();
        }
    }

    @Override
    public final void d(Object o)
    {
        UserDetails userDetails = (UserDetails) o;
    }

    @Override
    public final void onError(Throwable th)
    {
        this.fragment.loadingProgress.dismiss();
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
