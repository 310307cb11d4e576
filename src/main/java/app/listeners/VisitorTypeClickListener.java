/*
 * Handles the two choices of the visitor-type dialog: mode 0 selects "ALL" visitors, and any other
 * mode selects "MY". Each choice sends a local broadcast with the visitor_type_change action and a
 * list_visitor_type extra, updates the fragment's label and visitorType field, and passes a flag
 * to the shared DataCacheViewModel's blacklisted visitor list (false for ALL, true for MY). It
 * then closes the dialog if it is showing.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import app.receiver.LocalBroadcastHelper;

import com.ixririx.vms.R;
import com.ixririx.vms.ViewModel.DataCacheViewModel;
import com.ixririx.vms.fragment.TabVisitorFragment;
import com.ixririx.vms.utils.CustomWidget.CustomDialog.VisitorTypeDialog;

public final class VisitorTypeClickListener implements View.OnClickListener {
    public final int mode;
    public final TabVisitorFragment fragment;
    public final VisitorTypeDialog dialog;

    public VisitorTypeClickListener(TabVisitorFragment fragment, VisitorTypeDialog dialog, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                TabVisitorFragment fragment = this.fragment;
                VisitorTypeDialog dialog = this.dialog;
                // Receivers filtering on this action read "list_visitor_type"; both strings must
                // match theirs exactly.
                Intent intent = new Intent("com.ixririx.vms.visitor_type_change");
                intent.putExtra("list_visitor_type", "ALL");
                LocalBroadcastHelper.getInstance(fragment.T()).sendBroadcast(intent);
                fragment.binding.visitorTypeText.setText(fragment.r().getString(R.string.registered_visitor));
                // visitorType stores the same value that was broadcast, so the fragment and any
                // listeners agree on the filter.
                fragment.visitorType = "ALL";
                DataCacheViewModel.getInstance().blacklistedVisitorList.j(false);

                // The dialog is dismissed only when one exists and is on screen.
                if (dialog.dialog != null && dialog.dialog.isShowing())
                    dialog.dialog.dismiss();
                break;
            default:
                TabVisitorFragment fragment2 = this.fragment;
                VisitorTypeDialog dialog2 = this.dialog;
                Intent intent2 = new Intent("com.ixririx.vms.visitor_type_change");
                intent2.putExtra("list_visitor_type", "MY");
                LocalBroadcastHelper.getInstance(fragment2.T()).sendBroadcast(intent2);
                fragment2.binding.visitorTypeText.setText(fragment2.r().getString(R.string.my_visitors));
                fragment2.visitorType = "MY";
                // Passes true here and false in the ALL branch; the flag is the only difference in
                // how the shared model is updated.
                DataCacheViewModel.getInstance().blacklistedVisitorList.j(true);

                if (dialog2.dialog != null && dialog2.dialog.isShowing())
                    dialog2.dialog.dismiss();
                break;
        }
    }
}
