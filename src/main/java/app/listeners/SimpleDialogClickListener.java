/*
 * Handles a SimpleAppDialog button click chosen by the constructor index. Every index dismisses
 * the dialog. Indexes 1 and 2 also start the static LiftAccessListingFragment.retryTimer and
 * differ only in order: 1 starts the timer before dismissing, 2 after.
 */
package app.listeners;

import android.view.View;

import com.ixririx.vms.fragment.LiftAccessListingFragment;
import com.ixririx.vms.fragment.VisitorDetailsFragment;
import com.ixririx.vms.utils.CustomWidget.CustomDialog.SimpleAppDialog;

/** Button listener of a SimpleAppDialog; the index selects the action. */
public final class SimpleDialogClickListener implements View.OnClickListener {
    /**
     * Values 0 to 7 pick a case, and every other value takes the default, which also only
     * dismisses. WorkerDetailsActionHandler passes 6 for its out-of-hours warning.
     */
    public final int switching_field;
    public final SimpleAppDialog targetDialog;

    public SimpleDialogClickListener(SimpleAppDialog simpleAppDialog, int i) {
        this.switching_field = i;
        this.targetDialog = simpleAppDialog;
    }

    @Override
    public final void onClick(View view) {
        SimpleAppDialog dialog = this.targetDialog;
        switch (this.switching_field) {
            case 0:
                dialog.dismiss();
                break;
            case 1:
                // retryTimer is a static field, so this starts the one timer shared by every
                // LiftAccessListingFragment, not one tied to this dialog.
                LiftAccessListingFragment.retryTimer.start();
                dialog.dismiss();
                break;
            case 2:
                dialog.dismiss();
                LiftAccessListingFragment.retryTimer.start();
                break;
            case 3:
                dialog.dismiss();
                break;
            case 4:
                dialog.dismiss();
                break;
            case 5:
                String visitationId = VisitorDetailsFragment.visitationId;
                dialog.dismiss();
                break;
            case 6:
                dialog.dismiss();
                break;
            case 7:
                dialog.dismiss();
                break;
            default:
                int defaultValue = SimpleAppDialog.defaultValue;
                dialog.dismiss();
                break;
        }
    }
}
