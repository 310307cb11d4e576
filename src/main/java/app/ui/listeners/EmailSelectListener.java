/*
 * Keeps a previous-invitation-email list's selection in step with a row checkbox and saves it.
 * Outside SINGLE_VISITOR mode each click adds or removes the row's address; in SINGLE_VISITOR mode
 * it recounts the selected entries and refuses a second pick with a dialog. Either way the
 * adapter's selectedEmails ends up written to shared preferences under select_email.
 */
package app.ui.listeners;

import android.content.SharedPreferences;
import android.view.View;

import com.ixririx.vms.adapter.DisplayPreviousEmailAdapter;
import com.ixririx.vms.databinding.PreviousInvitationEmailBinding;
import com.ixririx.vms.model.user.UserPreviousInvitationEmail;
import com.ixririx.vms.utils.CustomWidget.CustomDialog.SimpleAppDialog;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public final class EmailSelectListener implements View.OnClickListener {

    public final DisplayPreviousEmailAdapter adapter;
    public final DisplayPreviousEmailAdapter.ViewHolder holder;
    public final UserPreviousInvitationEmail email;
    public final int position;

    public EmailSelectListener(DisplayPreviousEmailAdapter adapter_of_this_class, DisplayPreviousEmailAdapter.ViewHolder holder_of_this_class, UserPreviousInvitationEmail email_of_this_class, int position) {
        adapter = adapter_of_this_class;
        holder = holder_of_this_class;
        email = email_of_this_class;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        DisplayPreviousEmailAdapter adapter = EmailSelectListener.this.adapter;
        // selectedIndex is rebuilt from scratch on every click; in the multi-select branch it is
        // simply left at 0.
        adapter.selectedIndex = 0;
        String keyword = adapter.keyword;
        DisplayPreviousEmailAdapter.ViewHolder holder = EmailSelectListener.this.holder;
        UserPreviousInvitationEmail email = EmailSelectListener.this.email;
        ArrayList<UserPreviousInvitationEmail> emails = adapter.emails;
        PreviousInvitationEmailBinding binding = holder.binding;
        if (!keyword.equalsIgnoreCase("SINGLE_VISITOR")) {
            if (binding.checkBox.isChecked()) {
                // The contains check keeps a single copy of an address even if the same checked
                // state is reported twice.
                if (!adapter.selectedEmails.contains(email.email)) {
                    adapter.selectedEmails.add(email.email);
                    emails.get(position).selected = true;
                }
            } else if (adapter.selectedEmails.contains(email.email)) {
                adapter.selectedEmails.remove(email.email);
                emails.get(position).selected = false;
            }
        } else {
            // Counts the entries already flagged selected, before this click changes anything.
            Iterator<UserPreviousInvitationEmail> it = emails.iterator();
            while (it.hasNext()) {
                if (it.next().selected) {
                    adapter.selectedIndex += 1;
                }
            }
            // Example: one email is already selected and the user ticks another, so the count is
            // 1, the tick is undone and the warning dialog shows instead.
            if (binding.checkBox.isChecked() && adapter.selectedIndex >= 1) {
                binding.checkBox.setChecked(false);
                SimpleAppDialog dialog = new SimpleAppDialog(adapter.context);
                dialog.setIcon(2131165621);
                String message_text = adapter.context.getResources().getString(2131821264);
                dialog.setMessage(message_text);
                dialog.show();
            } else if (binding.checkBox.isChecked()) {
                adapter.selectedIndex += 1;
                if (!email.selected) {
                    adapter.selectedEmails.add(email.email);
                    email.selected = true;
                }
            } else {
                // Unticking lowers the count taken before the click, which included this entry if
                // it was flagged.
                adapter.selectedIndex -= 1;
                if (email.selected) {
                    adapter.selectedEmails.remove(email.email);
                    email.selected = false;
                }
            }
        }
        // Copying into a HashSet collapses duplicate addresses; commit writes synchronously, so
        // the saved set is current before onClick returns.
        HashSet<String> uniqueEmails = new HashSet<>(adapter.selectedEmails);
        SharedPreferences.Editor editor = adapter.emailManager.editor;
        editor.putStringSet("select_email", uniqueEmails);
        editor.commit();
    }
}
