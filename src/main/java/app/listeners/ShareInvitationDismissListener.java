/*
 * When the share-invitation dialog is dismissed, calls N() on T().k() if the fragment was opened
 * from the visitor details screen, and otherwise asks the main activity to go home.
 */
package app.listeners;

import android.content.DialogInterface;
import android.text.TextUtils;

import com.ixririx.vms.R;
import com.ixririx.vms.activity.MainActivity;
import com.ixririx.vms.fragment.ShareInvitationFragment;
import com.ixririx.vms.fragment.VisitorDetailsFragment;
import com.ixririx.vms.utils.CommonUtilities;

public final class ShareInvitationDismissListener implements DialogInterface.OnDismissListener {
    public final ShareInvitationFragment fragment;

    public ShareInvitationDismissListener(ShareInvitationFragment shareInvitationFragment) {
        this.fragment = shareInvitationFragment;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        ShareInvitationFragment shareInvitationFragment = this.fragment;
        // fragmentFrom is compared with "VisitorDetailsFragment" ignoring case; a null or empty
        // value skips the check and falls through to goHome.
        if (!TextUtils.isEmpty(shareInvitationFragment.fragmentFrom)) {
            String str = shareInvitationFragment.fragmentFrom;
            String str2 = VisitorDetailsFragment.TAG;
            if (str.equalsIgnoreCase("VisitorDetailsFragment")) {
                shareInvitationFragment.T().k().N();
                return;
            }
        }
        // Any exception here, including a null activeInstance, is logged and reported with the
        // no-connection toast instead of propagating.
        try {
            MainActivity.activeInstance.goHome();
        } catch (Exception e) {
            CommonUtilities.logError("ShareInvitationFragment");
            CommonUtilities.showToast(shareInvitationFragment.T(), shareInvitationFragment.r().getString(R.string.internet_no_connection_unknown));
        }
    }
}
