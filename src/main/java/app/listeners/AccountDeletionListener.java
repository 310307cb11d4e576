/*
 * Handles an Rx event for the account deletion screen, with the action code given at construction
 * choosing one of two paths. Code 0 only calls T().k().N() on the fragment. Any other code checks
 * the reason field and, when it is filled in, builds a plain-text email from the fragment's user
 * record and offers it through a chooser. The fragment's binding, userObj and contact1 are read at
 * the time of each event, so they must be set before events arrive.
 */
package app.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.ixririx.vms.fragment.AccountDeletionFragment;
import com.ixririx.vms.utils.ClickUtils;
import com.ixririx.vms.utils.CommonUtilities;

import logging.DebugLog;
import io.reactivex.rxjava3.functions.Consumer;

public final class AccountDeletionListener implements Consumer<Object> {
    /**
     * Selects the branch in accept: 0 runs the single call, and every other value runs the email
     * path.
     */
    public final int action;
    public final AccountDeletionFragment fragment;

    public AccountDeletionListener(AccountDeletionFragment accountDeletionFragment, int i) {
        this.action = i;
        this.fragment = accountDeletionFragment;
    }

    @Override // Consumer
    public final void accept(Object obj) {
        switch (this.action) {
            case 0:
                this.fragment.T().k().N();
                return;
            default:
                AccountDeletionFragment accountDeletionFragment = this.fragment;
                accountDeletionFragment.getClass();
                // An event for which ClickUtils.isDoubleClick(500L) returns true is dropped before
                // any field is touched.
                if (ClickUtils.isDoubleClick(500L)) {
                    return;
                }
                // Clears the previous error first, so a reason that is now valid no longer shows
                // an old message.
                accountDeletionFragment.binding.etReason.setError(null);
                // A null Editable is treated as empty, and whitespace-only text trims to empty, so
                // both fail the check below.
                String reason = accountDeletionFragment.binding.etReason.getText() != null ? accountDeletionFragment.binding.etReason.getText().toString().trim() : "";
                if (TextUtils.isEmpty(reason)) {
                    accountDeletionFragment.binding.etReason.setError(accountDeletionFragment.r().getString(2131821362));
                    accountDeletionFragment.binding.etReason.requestFocus();
                    return;
                }
                String subject = accountDeletionFragment.r().getString(2131820826).replace("[AccountId]", accountDeletionFragment.userObj.id);
                // String.replace fills every occurrence of each placeholder; the company name and
                // user name pass through CommonUtilities.unescapeJava, while the ids, contact
                // number and email go in as stored.
                String body = accountDeletionFragment.r().getString(2131820825).replace("[CompanyName]", CommonUtilities.unescapeJava(accountDeletionFragment.userObj.profile.company.name)).replace("[CompanyId]", accountDeletionFragment.userObj.profile.company.id).replace("[Name]", CommonUtilities.unescapeJava(accountDeletionFragment.userObj.name)).replace("[AccountId]", accountDeletionFragment.userObj.id).replace("[ContactNo]", accountDeletionFragment.contact1).replace("[EmailAddress]", accountDeletionFragment.userObj.email).replace("[Reason]", reason);
                // Admin is checked before owner, so a profile reporting both gets the admin label;
                // for neither, the placeholder is removed together with its parentheses, so "Name
                // ([UserType])" becomes "Name ".
                String bodyWithUserType = accountDeletionFragment.userObj.profile.isAdmin() ? body.replace("[UserType]", accountDeletionFragment.r().getString(2131821375)) : accountDeletionFragment.userObj.profile.isOwner() ? body.replace("[UserType]", accountDeletionFragment.r().getString(2131821376)) : body.replace("([UserType])", "");
                String[] recipients = {"support@mail.example"};
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setData(Uri.parse("mailto:"));
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.EMAIL", recipients);
                intent.putExtra("android.intent.extra.SUBJECT", subject);
                intent.putExtra("android.intent.extra.TEXT", bodyWithUserType);
                try {
                    // If no activity can handle the chooser, ActivityNotFoundException is caught
                    // and logged with no arguments, and the screen stays as it is.
                    accountDeletionFragment.c0(Intent.createChooser(intent, accountDeletionFragment.s(2131821415)));
                    return;
                } catch (ActivityNotFoundException unused) {
                    DebugLog.log(new Object[0]);
                    return;
                }
        }
    }
}
