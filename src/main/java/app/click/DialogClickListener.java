/*
 * Click handler that closes an AppDialog when a button is pressed. The action code picked at
 * construction only decides which dismiss call runs.
 */
package app.click;

import android.view.View;

import com.ixririx.vms.activity.LoginActivity;
import com.ixririx.vms.adapter.WorkerAdapter;
import com.ixririx.vms.fragment.VisitorDetailsFragment;
import com.ixririx.vms.utils.CustomWidget.CustomDialog.AppDialog;

public final class DialogClickListener implements View.OnClickListener {
    /**
     * Fixed for the life of the listener. Values outside 0 to 4 take the default branch.
     */
    public final int action;
    public final AppDialog dialog;

    public DialogClickListener(AppDialog appDialog, int i) {
        this.action = i;
        this.dialog = appDialog;
    }

    @Override
    public final void onClick(View view) {
        AppDialog appDialog = this.dialog;
        // Actions 0 to 4 call dismiss on the AppDialog itself. Any other value dismisses its inner
        // dialog field directly instead.
        switch (this.action) {
            case 0:
                int i = LoginActivity.DEFAULT_VALUE;
                appDialog.dismiss();
                return;
            case 1:
                int i2 = WorkerAdapter.INITIAL_ACTION;
                appDialog.dismiss();
                return;
            case 2:
                appDialog.dismiss();
                return;
            case 3:
                String str = VisitorDetailsFragment.visitationId;
                appDialog.dismiss();
                return;
            case 4:
                appDialog.dismiss();
                return;
            default:
                appDialog.dialog.dismiss();
                return;
        }
    }
}
