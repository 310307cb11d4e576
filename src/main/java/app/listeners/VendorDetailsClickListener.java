/*
 * Handles clicks from the vendor details dialogs, with the action code given at construction
 * choosing which dialog closes and what follows. Three codes close a dialog and then call
 * requestWorkerAction with "CANCELED", "REJECTED" or "DISABLED". One code closes a dialog and
 * calls loadVendorInfo, and the other codes only dismiss a dialog. The dialog field each code uses
 * must be set on the fragment before its button can be clicked.
 */
package app.listeners;

import android.text.TextUtils;
import android.view.View;

import com.google.android.material.textfield.TextInputEditText;
import com.ixririx.vms.fragment.VendorDetailsFragment;
import com.ixririx.vms.utils.CustomWidget.CustomDialog.SingleInputDialog;

public final class VendorDetailsClickListener implements View.OnClickListener {
    /**
     * Codes 0 to 6 each pick a branch; any other value dismisses infoDialog as code 6 does, but
     * sends no DISABLED request.
     */
    public final int action;
    public final VendorDetailsFragment fragment;

    public VendorDetailsClickListener(VendorDetailsFragment vendorDetailsFragment, int i) {
        this.action = i;
        this.fragment = vendorDetailsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                VendorDetailsFragment vendorDetailsFragment = this.fragment;
                // The dialog is dismissed before requestWorkerAction runs, in each of the three
                // branches that send an action.
                vendorDetailsFragment.alertDialog.dismiss();
                vendorDetailsFragment.requestWorkerAction("CANCELED");
                return;
            case 1:
                this.fragment.alertDialog.dismiss();
                return;
            case 2:
                VendorDetailsFragment vendorDetailsFragment2 = this.fragment;
                // The dialog stays open until its input is valid, so an empty reason shows its
                // error where the user can correct it.
                SingleInputDialog singleInputDialog = vendorDetailsFragment2.inputDialog;
                TextInputEditText textInputEditText = singleInputDialog.binding.secondInput;
                // The trimmed input is stored in fromFragment before the check, so it holds the
                // latest entry even when the check fails; whitespace-only input counts as empty.
                vendorDetailsFragment2.fromFragment = singleInputDialog.getInputText().trim();
                textInputEditText.setError(null);
                if (TextUtils.isEmpty(vendorDetailsFragment2.fromFragment)) {
                    textInputEditText.setError(vendorDetailsFragment2.r().getString(2131821318));
                    textInputEditText.requestFocus();
                    return;
                }
                vendorDetailsFragment2.inputDialog.dismiss();
                vendorDetailsFragment2.requestWorkerAction("REJECTED");
                return;
            case 3:
                this.fragment.confirmDialog.dismiss();
                return;
            case 4:
                this.fragment.warningDialog.dismiss();
                return;
            case 5:
                VendorDetailsFragment vendorDetailsFragment3 = this.fragment;
                vendorDetailsFragment3.simpleDialog.dismiss();
                // The vendor info is reloaded only after the dialog has been dismissed.
                vendorDetailsFragment3.loadVendorInfo();
                return;
            case 6:
                VendorDetailsFragment vendorDetailsFragment4 = this.fragment;
                vendorDetailsFragment4.infoDialog.dismiss();
                vendorDetailsFragment4.requestWorkerAction("DISABLED");
                return;
            default:
                this.fragment.infoDialog.dismiss();
                return;
        }
    }
}
