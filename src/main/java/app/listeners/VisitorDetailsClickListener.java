/*
 * Click listener for a VisitorDetailsFragment whose caseIndex chooses an action on the fragment's
 * dialogs. The cancel and reject branches read text from input dialogs and pass it, with a history
 * type, to loadHistoryLog. The blacklist branch gathers the fields of blacklistReasonDialog and
 * opens a blacklist dialog only when the last history entry allows it. The remaining branches
 * reload details, dismiss confirmDialog, run decideCheckInAction, or close the spin dialog.
 */
package app.listeners;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.ixririx.vms.fragment.VisitorDetailsFragment;
import com.ixririx.vms.model.HistoryLog;
import com.ixririx.vms.utils.CustomWidget.CustomDialog.BlacklistReasonDialog;
import com.ixririx.vms.utils.CustomWidget.CustomDialog.SpinDialog;
import com.ixririx.vms.utils.DateUtils;

public final class VisitorDetailsClickListener implements View.OnClickListener {

    public final int caseIndex;
    public final VisitorDetailsFragment fragment;

    public VisitorDetailsClickListener(VisitorDetailsFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        final VisitorDetailsFragment fragment = this.fragment;
        switch (this.caseIndex) {
            case 0:
                // Dereferences visitationDetails before reloading, so a null value fails here with
                // NullPointerException instead of reaching reloadDetails.
                fragment.visitationDetails.getClass();
                fragment.reloadDetails();
                return;
            case 1:
                TextInputEditText cancelInput = fragment.inputDialog.binding.secondInput;
                String trim = fragment.inputDialog.getInputText().trim();
                cancelInput.setError(null);
                // A blank cancel reason, including one made only of spaces since the text is
                // trimmed, sets an error on the field and keeps focus there instead of submitting.
                if (TextUtils.isEmpty(trim)) {
                    cancelInput.setError(fragment.r().getString(2131821318));
                    cancelInput.requestFocus();
                    return;
                } else {
                    fragment.loadHistoryLog(trim, "CANCEL_VISITATION");
                    return;
                }
            case 2:
                final String capturePhoto = fragment.blacklistReasonDialog.getDescription();
                final String capturePhoto2 = fragment.blacklistReasonDialog.getRemarks();
                final BlacklistReasonDialog blacklistReasonDialog = fragment.blacklistReasonDialog;
                final String startDate = blacklistReasonDialog.startDate;
                final String date = blacklistReasonDialog.getEndDate();
                final BlacklistReasonDialog blacklistReasonDialog2 = fragment.blacklistReasonDialog;
                final String blacklistPeriod = blacklistReasonDialog2.blacklistType;
                final String blacklistedReason = blacklistReasonDialog2.getTitleText();
                // The expiry from computeExpiryDate is formatted as yyyy-MM-dd and used only for
                // the DURATION type; DURATION2 uses the end date picked in the dialog instead.
                final String blacklistDuration = DateUtils.formatDateInEnglish("yyyy-MM-dd", fragment.blacklistReasonDialog.computeExpiryDate());
                if (!fragment.historyLogs.isEmpty() && fragment.historyLogs != null) {
                    // The loop visits every entry but acts only at the last index, so at most one
                    // dialog opens, and the last entry of historyLogs alone decides whether it
                    // does.
                    for (int i = 0; i < fragment.historyLogs.size(); i++) {
                        // Only the latest log entry counts, and only if the visitor is not already (pending) blacklisted
                        if (i == fragment.historyLogs.size() - 1
                                && !((HistoryLog) fragment.historyLogs.get(i)).type.equalsIgnoreCase("BLACKLIST_VISITATION")
                                && !((HistoryLog) fragment.historyLogs.get(i)).type.equalsIgnoreCase("STATUS_PENDING_BLACKLIST")
                                && !TextUtils.isEmpty(capturePhoto) && !TextUtils.isEmpty(capturePhoto2) && !TextUtils.isEmpty(blacklistedReason)) {
                            // DURATION sends the computed expiry; DURATION2 needs a non-empty end
                            // date and is also passed to the dialog as DURATION; PERMANENT sends
                            // an empty end date. Any other type, or an empty description, remarks
                            // or title, opens nothing.
                            if (blacklistPeriod.equalsIgnoreCase("DURATION")) {
                                fragment.showBlacklistDialog("DURATION", startDate, blacklistDuration, blacklistedReason);
                            } else if (blacklistPeriod.equalsIgnoreCase("DURATION2") && !TextUtils.isEmpty(date)) {
                                fragment.showBlacklistDialog("DURATION", startDate, date, blacklistedReason);
                            } else if (blacklistPeriod.equalsIgnoreCase("PERMANENT")) {
                                fragment.showBlacklistDialog("PERMANENT", startDate, "", blacklistedReason);
                            }
                        }
                    }
                }
                return;
            case 3:
                TextView rejectInput = fragment.secondInputDialog.binding.secondInput;
                String trim2 = fragment.secondInputDialog.getInputText().trim();
                rejectInput.setError(null);
                // The reject reason goes to loadHistoryLog trimmed and with no emptiness check, so
                // an empty reason is passed as it is.
                fragment.loadHistoryLog(trim2, "REJECT_VISITATION");
                return;
            case 4:
                fragment.confirmDialog.dismiss();
                return;
            case 5:
                String id = VisitorDetailsFragment.visitationId;
                // decideCheckInAction runs first, and confirmDialog is dismissed after it returns.
                fragment.decideCheckInAction();
                fragment.confirmDialog.dismiss();
                return;
            default:
                SpinDialog spinDialog = fragment.spinDialog;
                // Only a dialog that exists and is showing is dismissed, so a tap when it is
                // already closed does nothing.
                if (spinDialog.dialog != null && spinDialog.dialog.isShowing()) {
                    spinDialog.dialog.dismiss();
                }
                return;
        }
    }
}
