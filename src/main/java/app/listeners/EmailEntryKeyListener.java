/*
 * Handles key presses in the invitation email field. On a key-down of Enter or the D-pad centre it
 * checks the typed address and does one of three things: it shows an inline error, it shows a
 * toast when the limit is reached, or it appends the address to selectedEmails, calls addEmailChip
 * and clears the field.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import com.ixririx.vms.R;
import com.ixririx.vms.fragment.ShareInvitationFragment;
import com.ixririx.vms.model.user.UserPreviousInvitationEmail;
import com.ixririx.vms.utils.CommonUtilities;
import com.ixririx.vms.utils.ValidationUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

public final class EmailEntryKeyListener implements View.OnKeyListener {
    public final ShareInvitationFragment fragment;

    public EmailEntryKeyListener(ShareInvitationFragment shareInvitationFragment) {
        this.fragment = shareInvitationFragment;
    }

    @Override
    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        ShareInvitationFragment shareInvitationFragment = this.fragment;
        shareInvitationFragment.getClass();
        // Only key-down events (action 0) go further; releases return false so they are left to
        // default handling.
        if (!(keyEvent.getAction() == 0)) {
            return false;
        }
        // Counts previous invitations that are both selected and added; this count, not the size
        // of selectedEmails, is what the 20-address cap below checks.
        ArrayList arrayList = new ArrayList();
        Iterator it = shareInvitationFragment.previousInvitations.iterator();
        while (it.hasNext()) {
            UserPreviousInvitationEmail userPreviousInvitationEmail = (UserPreviousInvitationEmail) it.next();
            if (userPreviousInvitationEmail.selected && userPreviousInvitationEmail.added) {
                arrayList.add(userPreviousInvitationEmail.email);
            }
        }
        // Key codes 23 and 66 are the D-pad centre and Enter keys; any other key returns false so
        // normal typing reaches the field.
        if (!(i == 23 || i == 66)) {
            return false;
        }
        shareInvitationFragment.binding.emailInput.setError(null);
        Editable text = shareInvitationFragment.binding.emailInput.getText();
        Objects.requireNonNull(text);
        // An empty field or an address rejected by ValidationUtils.isValidEmail shows the
        // invalid-address error on the field and moves focus back to it.
        if (TextUtils.isEmpty(text.toString()) || !ValidationUtils.isValidEmail(shareInvitationFragment.binding.emailInput.getText().toString())) {
            shareInvitationFragment.binding.emailInput.setError(null);
            shareInvitationFragment.binding.emailInput.setError(shareInvitationFragment.r().getString(R.string.error_invalid_email_address));
            shareInvitationFragment.binding.emailInput.requestFocus();
        } else if (arrayList.size() >= 20) {
            // With 20 or more such previous invitations the address is not added and only a toast
            // is shown.
            CommonUtilities.showToast(shareInvitationFragment.U(), "MAX 20");
        } else {
            shareInvitationFragment.selectedEmails.add(shareInvitationFragment.binding.emailInput.getText().toString());
            shareInvitationFragment.addEmailChip();
            shareInvitationFragment.binding.emailInput.setText("");
        }
        // Returning true marks the event as handled in all three outcomes, including the error
        // case.
        return true;
    }
}
