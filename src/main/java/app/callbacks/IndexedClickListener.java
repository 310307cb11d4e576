package app.callbacks;

import android.view.View;

import com.ixririx.vms.utils.CustomWidget.CustomDialog.BlacklistReasonDialog;

/**
 * Clicks inside the blacklist dialog: 0 and 1 are the default confirm and cancel (the caller sets
 * its own confirm later), 2 and 3 pick the start and end date, 4 and 5 open the duration lists.
 */
public final class IndexedClickListener implements View.OnClickListener {
    public final BlacklistReasonDialog dialog;
    public final int kind;

    public IndexedClickListener(BlacklistReasonDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // Kinds 0, 1 and any unlisted value fall to default and just dismiss the dialog.
        switch (kind) {
            case 2:
                // The argument is which date, not the kind: kind 2 passes 1 and kind 3 passes 2.
                dialog.showDatePicker(1);
                return;
            case 3:
                dialog.showDatePicker(2);
                return;
            case 4:
                dialog.binding.reasonDropdown.showDropDown();
                return;
            case 5:
                dialog.binding.subReasonDropdown.showDropDown();
                return;
            default:
                dialog.dismiss();
        }
    }
}
