/*
 * Watches the multi-address email field and treats a typed or pasted line break as the signal to
 * add the current text as an address. It strips newlines, checks that the text is a valid address,
 * and rejects a case-insensitive match against the fragment's previous-invitation list. It then
 * records the address in addedEmails and asks the fragment to add a chip. All the state it reads
 * and writes lives on the owning ShareInvitationFragment: binding, chipCount, previousInvitations,
 * duplicateFound and addedEmails.
 */
package com.ixririx.vms.fragment;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.ixririx.vms.model.user.UserPreviousInvitationEmail;
import com.ixririx.vms.utils.CommonUtilities;
import com.ixririx.vms.utils.ValidationUtils;

class ShareInvitationFragment$1 implements TextWatcher {

    public final ShareInvitationFragment fragment;

    public ShareInvitationFragment$1(ShareInvitationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        int index = s.toString().substring(start).indexOf("\n");
        if (index > -1) {

            String body;
            fragment.binding.emailInput.setError(null);

            if (!TextUtils.isEmpty(fragment.binding.emailInput.getText().toString())) {
                if (fragment.binding.emailInput.getText().toString().contains("\n")) {
                    body = fragment.binding.emailInput.getText().toString();
                    // Replacing the text fires this watcher again with start 0 and no newline in
                    // the text, so that nested call finds index -1 and does nothing.
                    fragment.binding.emailInput.setText(body.replace("\n", ""));
                }
            }

            if (!TextUtils.isEmpty(fragment.binding.emailInput.getText().toString())
                    && ValidationUtils.isValidEmail(fragment.binding.emailInput.getText().toString())) {

                // The cap of 20 is checked here and again inside addEmailChip, which is where
                // chipCount is raised.
                if (fragment.chipCount < 20) {

                    // The loop stops at the first case-insensitive match with duplicateFound set
                    // to true, and each non-matching entry before it sets the flag to false.
                    for (UserPreviousInvitationEmail previousInvitationEmail: fragment.previousInvitations) {
                        if (previousInvitationEmail.email.equalsIgnoreCase(fragment.binding.emailInput.getText().toString())) {
                            fragment.duplicateFound = true;
                            fragment.binding.emailInput.setError(fragment.r().getString(2131821068));
                            fragment.binding.emailInput.requestFocus();
                            break;
                        } else {
                            fragment.duplicateFound = false;
                        }
                    }

                    if (!fragment.duplicateFound) {
                        // The address is stored before addEmailChip runs, because that method
                        // reads the chip label from the still-filled input; clearing the field
                        // therefore has to come last.
                        fragment.addedEmails.add(fragment.binding.emailInput.getText().toString());
                        fragment.addEmailChip();

                        fragment.binding.chipCountText.setText(fragment.chipCount+"/20");

                        fragment.binding.emailInput.setText("");
                    }

                    // This counts previous invitations flagged both selected and added, and the
                    // input field is hidden only when that count is exactly 20.
                    int selectedCount = 0;

                    for (UserPreviousInvitationEmail previousInvitationEmail: fragment.previousInvitations) {
                        if (previousInvitationEmail.selected && previousInvitationEmail.added) {
                            selectedCount++;
                        }
                    }

                    if (selectedCount == 20) {
                        fragment.binding.emailInput.setVisibility(View.GONE);
                    }

                } else {
                    CommonUtilities.showToast(fragment.U(), "MAX 20");
                }

            } else {
                // Empty or badly formed text gets an error message and focus, and nothing is
                // added.
                fragment.binding.emailInput.setError(null);
                fragment.binding.emailInput.setError(fragment.r().getString(2131821135));
                fragment.binding.emailInput.requestFocus();
            }

            // Moves the cursor to the end after any setText above has reset it.
            fragment.binding.emailInput.setSelection(fragment.binding.emailInput.getText().length());
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
