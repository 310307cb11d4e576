/*
 * Observer for the invitation request, acting only through the owning InvitationFragment's public
 * fields. Each item clears the date inputs' focus, passes Boolean.TRUE to DataCacheViewModel's
 * blacklistedVisitors, and bundles the invitation, shown arrival text, visitor name, block address
 * and visitor type for a new ShareInvitationFragment. It then runs a BackStackRecord transaction
 * on R.id.container named InvitationFragment. Completion and error both dismiss loadingProgress;
 * on error, fragment.checkResult decides between a blacklist warning, a session dialog and a
 * generic toast.
 */
package com.ixririx.vms.fragment;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;

import transition.SlideTransition;

import com.ixririx.vms.R;
import com.ixririx.vms.ViewModel.DataCacheViewModel;
import com.ixririx.vms.utils.CommonUtilities;
import com.ixririx.vms.utils.CustomWidget.CustomDialog.SimpleAppDialog;

import logging.DebugLog;

class InvitationFragment$13 extends W4.a {

    /**
     * onNext uses this fragment's binding without a null check, so its views must still exist when
     * an item arrives.
     */
    public final InvitationFragment fragment;

    public InvitationFragment$13(InvitationFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final void onNext(Object obj) {

        fragment.binding.inputText2.clearFocus();
        fragment.binding.inputText3.clearFocus();

        DataCacheViewModel.getInstance().blacklistedVisitors.j(Boolean.TRUE);

        Fragment shareInvitationFragment = new ShareInvitationFragment();
        shareInvitationFragment.a0(new SlideTransition(8388613));
        shareInvitationFragment.X(false);

        Bundle bundle = new Bundle();
        bundle.putSerializable("invitation", fragment.invitation);
        // This is the localized text shown in inputText2, trimmed, not the English-formatted
        // arrivalDateTime.
        bundle.putString("arrivalDate", fragment.binding.inputText2.getText().toString().trim());
        bundle.putString("visitorName", fragment.visitorName);
        bundle.putString("blockAddress", fragment.blockAddress);

        // Any value but SINGLE_VISITOR, compared ignoring case, is sent as MULTIPLE_VISITOR.
        if (fragment.visitorType.equalsIgnoreCase("SINGLE_VISITOR")) {
            bundle.putString("visitorType", "SINGLE_VISITOR");
        } else {
            bundle.putString("visitorType", "MULTIPLE_VISITOR");
        }
        shareInvitationFragment.Z(bundle);

        // A NullPointerException here is only logged, and the form stays on screen.
        try {
            FragmentManager fragmentManager = fragment.T().k();

            BackStackRecord transaction = new BackStackRecord(fragmentManager);
            transaction.f(R.id.container, shareInvitationFragment, null, 1);
            transaction.h(fragment);
            transaction.c("InvitationFragment");
            transaction.e(false);
        } catch (NullPointerException e) {
            CommonUtilities.logError("InvitationFragment");
        }
    }

    @Override
    public final void onComplete() {
        fragment.loadingProgress.dismiss();
    }

    @Override
    public final void onError(Throwable th) {

        fragment.loadingProgress.dismiss();
        // The outcome is read from fragment.checkResult, not from th, so checkResult and its
        // message must be set before this runs.
        DebugLog.log(fragment.checkResult.message);

        if (fragment.checkResult.message.equalsIgnoreCase("IDENTITY_BLACKLISTED")) {

            SimpleAppDialog dialog = new SimpleAppDialog(fragment.T());
            dialog.setIcon(R.drawable.ic_warning_black_24dp);
            dialog.setSubtitle(fragment.r().getString(R.string.message_prevent_visit));

            for (int i = 0; i < fragment.historyLogs.size(); i++) {
                if (fragment.historyLogs.get(i).type.equalsIgnoreCase("BLACKLIST_VISITATION")) {
                    // When either block date is missing, the date range placeholder becomes a
                    // generic word, lowercased.
                    if (TextUtils.isEmpty(fragment.historyLogs.get(i).getFormattedBlockStartDate()) ||
                            TextUtils.isEmpty(fragment.historyLogs.get(i).getFormattedBlockEndDate())) {

                        // The range is replaced as the single literal '[StartDate] - [EndDate]',
                        // so the lowercased date word stands in for both dates.
                        String text = fragment.r().getString(R.string.message_prevented_visitor)
                                .replace("[visitor_name]", fragment.visitorName)
                                .replace("[StartDate] - [EndDate]", fragment.r().getString(R.string.date).toLowerCase());
                        text = text.replace("\n", "<br />");
                        dialog.setMessage(text);
                    } else {

                        // Example: a template '... [visitor_name] ... [StartDate] - [EndDate]'
                        // with start S and end E becomes '... <visitorName> ... S - E'.
                        String text = fragment.r().getString(R.string.message_prevented_visitor)
                                .replace("[visitor_name]", fragment.visitorName)
                                .replace("[StartDate]", fragment.historyLogs.get(i).getFormattedBlockStartDate())
                                .replace("[EndDate]", fragment.historyLogs.get(i).getFormattedBlockEndDate());
                        text = text.replace("\n", "<br />");
                        dialog.setMessage(text);
                    }
                }
            }
            // Shown once, after the history is read: the last blacklist entry decides the
            // message, and with none the warning still shows.
            dialog.show();

        } else {

            // Any failure other than an invalid session gets the generic toast, whatever its
            // message.
            if (fragment.checkResult.isInvalidSession()) {
                CommonUtilities.showConfirmDialog(fragment.T());
            } else {
                CommonUtilities.showGenericErrorToast(fragment.T());
            }
        }
    }
}
