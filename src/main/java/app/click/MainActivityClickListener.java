/*
 * Click handler for MainActivity whose behaviour is fixed by the type given at construction: type
 * 0 dismisses the activity's snackbar, and every other value opens the Play Store page and then
 * closes the app dialog.
 */
package app.click;

import android.view.View;

import com.ixririx.vms.activity.MainActivity;

public final class MainActivityClickListener implements View.OnClickListener {
    public final int type;
    public final MainActivity activity;

    public MainActivityClickListener(final MainActivity activity, final int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(final View v) {
        final MainActivity at = activity;
        switch (this.type) {
            case 0:
                at.snackbar.dismiss(3);
                break;
            default: {
                at.openPlayStore();
                at.appDialog.dismissDialog();
                break;
            }
        }
    }
}
