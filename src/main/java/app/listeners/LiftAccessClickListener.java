/*
 * Handles clicks on three buttons of the lift-access screen, chosen by caseIndex. Case 0 dismisses
 * the location dialog. Case 1 opens this app's settings and dismisses the permission and progress
 * dialogs. Any other value dismisses only the permission dialog. Every case also makes the same
 * T().k().N() call on the fragment.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.ixririx.vms.fragment.LiftAccessFragment;

public final class LiftAccessClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final LiftAccessFragment fragment;

    public LiftAccessClickListener(LiftAccessFragment liftAccessFragment, int i) {
        this.caseIndex = i;
        this.fragment = liftAccessFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.caseIndex;
        LiftAccessFragment liftAccessFragment = this.fragment;
        switch (i) {
            case 0:
                liftAccessFragment.T().k().N();
                liftAccessFragment.locationDialog.dismiss();
                return;
            case 1:
                // Open the app's system settings page so the user can grant permissions
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK.
                intent.addFlags(268435456);
                // The settings page is found through a package: URI built from the static
                // LiftAccessFragment.packageName, so that field must hold the app's package name
                // before the click.
                intent.setData(Uri.fromParts("package", LiftAccessFragment.packageName, (String) null));
                liftAccessFragment.c0(intent);
                liftAccessFragment.permissionDialog.dismiss();
                // The progress dialog is dismissed only in this case.
                liftAccessFragment.progress.dismiss();
                liftAccessFragment.T().k().N();
                return;
            default:
                liftAccessFragment.T().k().N();
                liftAccessFragment.permissionDialog.dismiss();
                return;
        }
    }
}
