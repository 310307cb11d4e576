/*
 * Handles button clicks for the dialogs that WorkerDetailsFragment keeps in its
 * confirmationDialog, alertDialog, appDialog and simpleDialog fields. The constructor index
 * chooses which dialog to dismiss and what follows. Indexes 1 and 3 submit "UNBLOCK" and "CHECKIN"
 * after dismissing. Indexes 0, 2 and 4 only dismiss. Any other index dismisses simpleDialog and
 * calls fetchWorkerDetails.
 */
package app.listeners;

import android.view.View;

import com.ixririx.vms.fragment.WorkerDetailsFragment;

/** Button listener of the WorkerDetailsFragment dialogs; the index selects the action. */
public final class WorkerDetailsClickListener implements View.OnClickListener {
    public final int switching_field;
    public final WorkerDetailsFragment owner;

    public WorkerDetailsClickListener(WorkerDetailsFragment workerDetailsFragment, int i) {
        this.switching_field = i;
        this.owner = workerDetailsFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.switching_field) {
            case 0:
                // Each case dereferences its dialog field directly, so that field must already
                // hold the dialog this listener was attached to when the button is tapped.
                this.owner.confirmationDialog.dismiss();
                break;
            case 1:
                this.owner.alertDialog.dismiss();
                this.owner.submitAcknowledgement("UNBLOCK", "");
                break;
            case 2:
                this.owner.alertDialog.dismiss();
                break;
            case 3:
                this.owner.appDialog.dismiss();
                this.owner.submitAcknowledgement("CHECKIN", "");
                break;
            case 4:
                this.owner.appDialog.dismiss();
                break;
            default:
                // The default covers every index other than 0 to 4, so an unexpected index reaches
                // simpleDialog and triggers a fetch.
                this.owner.simpleDialog.dismiss();
                this.owner.fetchWorkerDetails();
                break;
        }
    }
}
