/*
 * Click listener for the home screen whose caseIndex picks one of three actions. Index 0 dismisses
 * overlayDialog. Index 1 sends the user to the system screen that grants this app permission to
 * draw over other apps, then dismisses the dialog. Any other index opens the chatbot with a string
 * resource.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.ixririx.vms.fragment.HomeFragment;

public final class HomeClickListener implements View.OnClickListener {

    public final int caseIndex;
    public final HomeFragment fragment;

    public HomeClickListener(HomeFragment homeFragment, int i) {
        this.caseIndex = i;
        this.fragment = homeFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.caseIndex) {
            case 0:
                this.fragment.overlayDialog.dismiss();
                return;
            case 1:
                HomeFragment fragment = this.fragment;
                // The package: URI names this app's own package, so the settings screen opens for
                // this app. The Intent is then passed to d0 together with 5469.
                Intent intent = new Intent(
                        "android.settings.action.MANAGE_OVERLAY_PERMISSION",
                        Uri.parse("package:" + fragment.T().getApplicationContext().getPackageName()));
                fragment.d0(5469, intent);
                fragment.overlayDialog.dismiss();
                return;
            default:
                HomeFragment fragment2 = this.fragment;
                // The chatbot gets the text of string resource 2131820954, read through r().
                fragment2.openChatbot(fragment2.r().getString(2131820954));
                return;
        }
    }
}
