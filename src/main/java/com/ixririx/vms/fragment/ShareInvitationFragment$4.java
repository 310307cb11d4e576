/*
 * Receives the previously invited e-mail list for the share screen and replaces the fragment's
 * previousInvitations with it. The previous-emails label is shown only when that list is
 * non-empty. On failure it dismisses the loading dialog, then shows the confirm dialog if the
 * stored emailsResult reports an invalid session, and otherwise hides the label.
 */
package com.ixririx.vms.fragment;

import android.view.View;

import com.ixririx.vms.utils.CommonUtilities;

import java.util.ArrayList;
import logging.DebugLog;

class ShareInvitationFragment$4 extends W4.a {

    public final ShareInvitationFragment fragment;

    public ShareInvitationFragment$4(ShareInvitationFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public void d(Object emails) {

        // Clearing first keeps entries from an earlier load out of the list.
        fragment.previousInvitations.clear();
        fragment.previousInvitations.addAll((ArrayList) emails);

        if (fragment.previousInvitations.size() > 0) {
            fragment.binding.previousEmailsLabel.setVisibility(View.VISIBLE);
        } else {
            fragment.binding.previousEmailsLabel.setVisibility(View.GONE);
        }

    }

    @Override
    public void onError(Throwable e) {
        fragment.loadingProgress.dismiss();

        DebugLog.log(new Object[]{fragment.emailsResult.message});

        if (fragment.emailsResult.isInvalidSession()) {
            CommonUtilities.showConfirmDialog(fragment.T());
        } else {
            fragment.binding.previousEmailsLabel.setVisibility(View.GONE);
        }
    }

    @Override
    public void b() {
        fragment.loadingProgress.dismiss();
    }
}
