package app.checkout;

import com.ixririx.vms.utils.CommonUtilities;
import com.ixririx.vms.utils.CustomWidget.CustomDialog.CheckoutNoShowDialog;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Actions of the parcel no-show dialog: kind 0 is the start of the location request (progress
 * shown; the request's observer hides it), 1 and 2 are taps on the location name, which put the
 * keyboard away and open the location list.
 */
public final class CheckoutNoShowConsumer implements Consumer<Object> {
    public final int kind;
    public final CheckoutNoShowDialog dialog;

    public CheckoutNoShowConsumer(CheckoutNoShowDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void accept(Object value) {
        // Kind 1 only hides the keyboard; kind 2 and any other value only open the list, so each
        // effect needs its own kind.
        switch (kind) {
            case 0:
                dialog.loadingProgress.show();
                return;
            case 1:
                CommonUtilities.hideKeyboard(dialog.context, dialog.binding.tvLocationName);
                return;
            default:
                // performClick runs the spinner's own click handling, as a user tap would.
                dialog.binding.spinnerLocation.performClick();
        }
    }
}
