/*
 * Handles a tap on the check-out confirmation: it closes the fragment's confirm dialog, then asks
 * the fragment to run the worker check-out with the three strings captured at construction, passed
 * on unchanged and in the same order.
 */
package app.listeners;

import android.view.View;

import com.ixririx.vms.fragment.VendorDetailsFragment;

public final class CheckoutClickListener implements View.OnClickListener {
    public final VendorDetailsFragment fragment;
    public final String firstValue;
    public final String secondValue;
    public final String thirdValue;

    public CheckoutClickListener(VendorDetailsFragment vendorDetailsFragment, String firstValue, String secondValue, String thirdValue) {
        this.fragment = vendorDetailsFragment;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.confirmDialog.dismiss();
        fragment.checkInOutWorker("CHECKOUT", this.firstValue, this.secondValue, this.thirdValue);

    }
}
