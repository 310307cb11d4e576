/*
 * Handles the two buttons of the previous-email dialog opened from ShareInvitationFragment. Both
 * branches read the email selection held by selectEmailManager, update the added and selected
 * flags on previousInvitations, clear the stored selection (case 0 always, the default branch only
 * when one exists) and dismiss the dialog. Case 0 applies the selection to the form, as chips for
 * multiple visitors or as the email text for a single visitor, then rebuilds addedEmails. The
 * default branch reverses the added state of entries found in the stored selection.
 */
package app.listeners;

import android.view.LayoutInflater;
import android.view.View;

import app.ui.listeners.BlacklistClickListener;

import com.google.android.material.chip.Chip;
import com.ixririx.vms.fragment.ShareInvitationFragment;
import com.ixririx.vms.model.user.UserPreviousInvitationEmail;
import com.ixririx.vms.utils.CommonUtilities;
import com.ixririx.vms.utils.CustomWidget.CustomDialog.SingleInputDialog;

import compat.CompatHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;
import logging.DebugLog;

public final class ShareDialogClickListener implements View.OnClickListener {
    public final SingleInputDialog dialog;
    public final ShareInvitationFragment fragment;
    public final int type;

    public ShareDialogClickListener(ShareInvitationFragment shareInvitationFragment, SingleInputDialog singleInputDialog, int i) {
        this.type = i;
        this.fragment = shareInvitationFragment;
        this.dialog = singleInputDialog;
    }

    @Override
    public final void onClick(View view) {
        // i is used by the single-visitor search in case 0 and is reset before each use in the
        // default branch.
        int i = 0;
        switch (this.type) {
            case 0:
                ShareInvitationFragment shareInvitationFragment = this.fragment;
                // isEditMode is set before anything else, even when the selection turns out to be
                // null.
                shareInvitationFragment.isEditMode = true;
                Set<String> selectedEmails = shareInvitationFragment.selectEmailManager.getSelectedEmails();
                ArrayList<UserPreviousInvitationEmail> arrayList = shareInvitationFragment.previousInvitations;
                if (selectedEmails != null) {
                    if (shareInvitationFragment.visitorType.equalsIgnoreCase("MULTIPLE_VISITOR")) {
                        for (int i2 = 0; i2 < arrayList.size(); i2++) {
                            // Only entries that are selected and not yet added become chips, so
                            // confirming twice does not add the same email twice.
                            if (!arrayList.get(i2).added && arrayList.get(i2).selected) {
                                UserPreviousInvitationEmail userPreviousInvitationEmail = arrayList.get(i2);
                                Chip chip = (Chip) LayoutInflater.from(shareInvitationFragment.T()).inflate(2131427545, shareInvitationFragment.binding.chipGroup, false);
                                boolean z = true;
                                // The cap is 20 chips. With chipCount at 19 the chip is added and
                                // the counter reads "20/20"; the next entry is refused with a
                                // toast, stays not added, and its chip is never put into the
                                // group.
                                if (shareInvitationFragment.chipCount >= 20) {
                                    z = false;
                                }
                                if (z) {
                                    shareInvitationFragment.chipCount++;
                                    chip.setText((CharSequence) userPreviousInvitationEmail.email);
                                    chip.setCloseIcon(CompatHelper.getDrawable(shareInvitationFragment.T(), 2131165665));
                                    shareInvitationFragment.binding.chipGroup.addView(chip);
                                    shareInvitationFragment.binding.chipGroup.setVisibility(0);
                                    // Marking the entry added keeps it from becoming a chip again
                                    // and lets the rebuild of addedEmails below include it.
                                    arrayList.get(i2).added = true;
                                    shareInvitationFragment.binding.chipCountText.setText(shareInvitationFragment.chipCount + "/20");
                                } else {
                                    CommonUtilities.showToast(shareInvitationFragment.U(), "MAX 20");
                                }
                                // The close listener receives the entry's index i2 in
                                // previousInvitations as the list stands at this moment.
                                chip.setOnCloseIconClickListener(new BlacklistClickListener(i2, 5, shareInvitationFragment));
                                DebugLog.debug(new Object[]{shareInvitationFragment.chipCount});
                            }
                        }
                    } else {
                        // Single visitor: the first selected entry in list order replaces the
                        // email field's text and clears any error on it; later selected entries
                        // are ignored.
                        while (true) {
                            if (i >= arrayList.size()) {
                                break;
                            } else if (arrayList.get(i).selected) {
                                shareInvitationFragment.binding.emailInput.getText().clear();
                                shareInvitationFragment.binding.emailInput.setError((CharSequence) null);
                                shareInvitationFragment.binding.emailInput.setText((CharSequence) arrayList.get(i).email);
                                break;
                            } else {
                                i++;
                            }
                        }
                    }
                } else {
                    CommonUtilities.showToast(shareInvitationFragment.T(), shareInvitationFragment.r().getString(2131821076));
                }
                // The stored selection is cleared and committed whatever happened above, so the
                // next dialog starts with no stored selection.
                shareInvitationFragment.selectEmailManager.editor.clear().commit();
                shareInvitationFragment.addedEmails.clear();
                // addedEmails is rebuilt from scratch to hold exactly the entries flagged both
                // added and selected, in list order.
                Iterator<UserPreviousInvitationEmail> it = arrayList.iterator();
                while (it.hasNext()) {
                    UserPreviousInvitationEmail next = it.next();
                    if (next.added) {
                        if (next.selected) {
                            shareInvitationFragment.addedEmails.add((String) next.email);
                        }
                    }
                }
                this.dialog.dismiss();
                return;
            default:
                ShareInvitationFragment shareInvitationFragment2 = this.fragment;
                // A null stored selection skips both the loop and the clear; the dialog is still
                // dismissed.
                if (shareInvitationFragment2.selectEmailManager.getSelectedEmails() != null) {
                    ArrayList arrayList2 = new ArrayList(shareInvitationFragment2.selectEmailManager.getSelectedEmails());
                    for (int i3 = 0; i3 < shareInvitationFragment2.previousInvitations.size(); i3++) {
                        // Each added entry whose email matches the stored selection, ignoring
                        // case, loses both its added and selected flags; entries that were never
                        // added are left as they are.
                        if (shareInvitationFragment2.previousInvitations.get(i3).added) {
                            i = 0;
                            while (true) {
                                if (i >= arrayList2.size()) {
                                    break;
                                } else if (((String) arrayList2.get(i)).equalsIgnoreCase(shareInvitationFragment2.previousInvitations.get(i3).email)) {
                                    shareInvitationFragment2.previousInvitations.get(i3).added = false;
                                    shareInvitationFragment2.previousInvitations.get(i3).selected = false;
                                    break;
                                } else {
                                    i++;
                                }
                            }
                        }
                    }
                    shareInvitationFragment2.selectEmailManager.editor.clear().commit();
                }
                this.dialog.dismiss();
                return;
        }
    }
}
