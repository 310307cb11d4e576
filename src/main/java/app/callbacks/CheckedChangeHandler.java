package app.callbacks;

import android.widget.RadioGroup;

import com.ixririx.vms.R;
import com.ixririx.vms.utils.CustomWidget.CustomDialog.BlacklistReasonDialog;
import com.ixririx.vms.utils.DateUtils;

/**
 * Period choice of the blacklist dialog: option 1 is a duration counted from today, option 2 a
 * picked start and end date, option 3 permanent. Only the inputs of the chosen option can be used.
 */
public final class CheckedChangeHandler implements RadioGroup.OnCheckedChangeListener {
    public final BlacklistReasonDialog dialog;

    public CheckedChangeHandler(BlacklistReasonDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        boolean duration = checkedId == dialog.binding.radioOption1.getId();
        boolean dates = checkedId == dialog.binding.radioOption2.getId();
        // Any id other than the first two options, including -1 when the group is cleared, maps to
        // PERMANENT.
        dialog.blacklistType = duration ? "DURATION" : dates ? "DURATION2" : "PERMANENT";
        dialog.binding.reasonDropdown.setEnabled(duration);
        dialog.binding.subReasonDropdown.setEnabled(duration);
        dialog.binding.nameInput.setEnabled(dates);
        dialog.binding.remarksInput.setEnabled(dates);
        if (duration || dates) {
            // Both dated options put the start date, as yyyy-MM-dd, into the name field; only
            // permanent shows the fixed label.
            dialog.binding.nameInput.setText(DateUtils.reformatDate(dialog.activity, "yyyy-MM-dd", dialog.startDate));
        } else {
            dialog.binding.nameInput.setText(dialog.activity.getResources().getString(R.string.permanent));
        }
    }
}
