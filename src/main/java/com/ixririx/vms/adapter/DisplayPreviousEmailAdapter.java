/*
 * Shows a list of UserPreviousInvitationEmail entries as rows, each a checkbox labelled with the
 * entry's email and checked from its selected flag. onCreateViewHolder stores the parent's
 * context, and onBindViewHolder later uses it to build a SelectEmailManager and read the stored
 * selected set. Clicks on a row's checkbox go to an EmailSelectListener that receives this
 * adapter, the holder, the entry and its position.
 */
package com.ixririx.vms.adapter;

import app.ui.listeners.EmailSelectListener;

import W0.J_2;
import W0.j0_2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixririx.vms.databinding.PreviousInvitationEmailBinding;
import com.ixririx.vms.model.user.UserPreviousInvitationEmail;
import com.ixririx.vms.utils.SharedPreferenceUtils.SelectEmailManager;

import java.util.ArrayList;
import java.util.Set;

public class DisplayPreviousEmailAdapter extends J_2 {

    public ArrayList emails;
    public SelectEmailManager emailManager;
    public Context context;
    public String keyword;
    public ArrayList selectedEmails;
    public int selectedIndex;

    @Override
    public int getItemCount() {
        return emails.size();
    }

    @Override
    public void onBindViewHolder(final j0_2 holder, final int position) {

        ViewHolder viewHolder = (ViewHolder) holder;
        UserPreviousInvitationEmail email = (UserPreviousInvitationEmail) emails.get(position);

        // A new manager is built on every bind. It relies on context having been set by an earlier
        // onCreateViewHolder call.
        emailManager = new SelectEmailManager(context);
        Set<String> selectedEmails =emailManager.getSelectedEmails();
        if (selectedEmails != null && selectedEmails.size() > 0) {
            // The stored set is copied only when it is non-null and non-empty. A null or empty set
            // leaves the previous list in place.
            this.selectedEmails = new ArrayList(selectedEmails);

        }

        viewHolder.binding.checkBox.setText(email.email);

        // Both states are set, so the checkbox never keeps a value from an earlier bind of the
        // same holder.
        if (((UserPreviousInvitationEmail) emails.get(position)).selected) {
            viewHolder.binding.checkBox.setChecked(true);
        } else {
            viewHolder.binding.checkBox.setChecked(false);
        }

        // Each bind gives the checkbox a fresh listener tied to this entry and position, replacing
        // the one from the holder's last bind.
        viewHolder.binding.checkBox.setOnClickListener(new EmailSelectListener(DisplayPreviousEmailAdapter.this, viewHolder, email, position));

    }

    @Override
    public j0_2 onCreateViewHolder(ViewGroup parent) {

        PreviousInvitationEmailBinding binding = PreviousInvitationEmailBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        context = parent.getContext();
        return new ViewHolder(binding);
    }

    public class ViewHolder extends j0_2 {
        public final PreviousInvitationEmailBinding binding;

        public ViewHolder(PreviousInvitationEmailBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }
    }

}
