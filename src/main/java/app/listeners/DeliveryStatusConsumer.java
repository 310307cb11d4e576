/*
 * Runs one fixed action on a DeliveryStatusFragment each time an RxJava stream emits, with the int
 * given at construction choosing the action. One class can therefore serve several event streams
 * on the same screen. Each action works directly on the fragment's fields: its loading progress,
 * its view binding, and the two input dialogs it keeps in secondInputDialog and inputDialog. The
 * emitted value is never read; only the type decides what happens.
 */
package app.listeners;

import android.text.InputFilter;

import com.ixririx.vms.fragment.DeliveryStatusFragment;
import com.ixririx.vms.utils.ClickUtils;
import com.ixririx.vms.utils.CommonUtilities;
import com.ixririx.vms.utils.CustomWidget.CustomDialog.SingleInputDialog;
import com.ixririx.vms.utils.MinMaxFilter;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Holds only the target fragment and the action selector, both final, so an instance always
 * performs the same action.
 */
public final class DeliveryStatusConsumer implements Consumer<Object> {
    public final DeliveryStatusFragment fragment;
    /**
     * Selects the branch in accept: 0 to 6 have their own cases and any other value runs the
     * default branch.
     */
    public final int type;

    public DeliveryStatusConsumer(DeliveryStatusFragment deliveryStatusFragment, int i) {
        this.type = i;
        this.fragment = deliveryStatusFragment;
    }

    @Override
    public final void accept(Object obj) {
        // The emitted object is never read, so the same consumer can be attached to a stream of
        // any element type.
        switch (this.type) {
            // Types 0 and 1 do the same thing: they show the fragment's loading progress, and
            // nothing in this class hides it again.
            case 0:
                this.fragment.loadingProgress.show();
                return;
            case 1:
                this.fragment.loadingProgress.show();
                return;
            case 2:
                this.fragment.T().k().N();
                return;
            case 3:
                DeliveryStatusFragment deliveryStatusFragment = this.fragment;
                // Toggles the details section. When it is visible (0) it becomes gone (8) and the
                // icon switches to the first drawable; otherwise it becomes visible and the icon
                // switches to the second. Each call flips the state once.
                if (deliveryStatusFragment.binding.detailsLayout.getVisibility() == 0) {
                    deliveryStatusFragment.binding.expandIcon.setImageResource(2131165633);
                    deliveryStatusFragment.binding.detailsLayout.setVisibility(8);
                    return;
                }
                deliveryStatusFragment.binding.expandIcon.setImageResource(2131165634);
                deliveryStatusFragment.binding.detailsLayout.setVisibility(0);
                return;
            case 4:
                // Forwards the event as a click on the location field only while that field holds
                // focus; without focus the event is dropped.
                if (this.fragment.binding.location.hasFocus()) {
                    this.fragment.binding.location.performClick();
                    return;
                }
                return;
            case 5:
                DeliveryStatusFragment deliveryStatusFragment2 = this.fragment;
                // The whole action is skipped when ClickUtils.isDoubleClick(500L) returns true.
                // Otherwise the keyboard is hidden for the location field before the location list
                // is clicked.
                if (!ClickUtils.isDoubleClick(500L)) {
                    CommonUtilities.hideKeyboard(deliveryStatusFragment2.T(), deliveryStatusFragment2.binding.location);
                    deliveryStatusFragment2.binding.locationList.performClick();
                    return;
                }
                return;
            case 6:
                DeliveryStatusFragment deliveryStatusFragment3 = this.fragment;
                // The new dialog is stored in the fragment's secondInputDialog before it is set
                // up, so the fragment keeps a reference to the dialog that ends up shown.
                SingleInputDialog singleInputDialog = new SingleInputDialog(deliveryStatusFragment3.T());
                deliveryStatusFragment3.secondInputDialog = singleInputDialog;
                singleInputDialog.setIcon(2131165621);
                deliveryStatusFragment3.secondInputDialog.setHeaderText(deliveryStatusFragment3.r().getString(2131820993));
                deliveryStatusFragment3.secondInputDialog.setHint(deliveryStatusFragment3.r().getString(2131821234).toUpperCase());
                // The second input takes input type 2 and passes every edit through a
                // MinMaxFilter.
                deliveryStatusFragment3.secondInputDialog.binding.secondInput.setInputType(2);
                deliveryStatusFragment3.secondInputDialog.binding.secondInput.setFilters(new InputFilter[]{new MinMaxFilter()});
                // The cancel button is bound to a DeliveryStatusClickListener of type 0 for this
                // fragment; the default branch below uses type 1.
                deliveryStatusFragment3.secondInputDialog.setCancelButton(deliveryStatusFragment3.r().getString(2131820991), new DeliveryStatusClickListener(deliveryStatusFragment3, 0));
                deliveryStatusFragment3.secondInputDialog.show();
                return;
            default:
                // Reached for any type other than 0 to 6. Builds the fragment's other dialog,
                // stored in inputDialog, with a description, an upper-cased hint and a
                // 100-character limit.
                DeliveryStatusFragment deliveryStatusFragment4 = this.fragment;
                SingleInputDialog singleInputDialog2 = new SingleInputDialog(deliveryStatusFragment4.T());
                deliveryStatusFragment4.inputDialog = singleInputDialog2;
                singleInputDialog2.setIcon(2131165621);
                deliveryStatusFragment4.inputDialog.setDescription(deliveryStatusFragment4.r().getString(2131821255));
                deliveryStatusFragment4.inputDialog.setHint(deliveryStatusFragment4.r().getString(2131821331).toUpperCase());
                deliveryStatusFragment4.inputDialog.setMaxLength(100);
                deliveryStatusFragment4.inputDialog.setCancelButton(deliveryStatusFragment4.r().getString(2131821628), new DeliveryStatusClickListener(deliveryStatusFragment4, 1));
                deliveryStatusFragment4.inputDialog.show();
                return;
        }
    }
}
