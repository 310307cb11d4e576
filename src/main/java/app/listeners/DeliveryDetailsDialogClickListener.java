/*
 * Sends a click from the delivery details dialogs to the owning fragment, using a mode fixed at
 * construction. Modes 0 and 2, and any unlisted mode, reload the delivery details. Mode 1 checks
 * the remark typed into the parcel dialog and, if it is not blank, marks the delivery location
 * NO_SHOW with a parcel count of "0".
 */
package app.listeners;

import android.text.TextUtils;
import android.view.View;

import com.ixririx.vms.R;
import com.ixririx.vms.fragment.DeliveryDetailsFragment;
import com.ixririx.vms.utils.CommonUtilities;

public final class DeliveryDetailsDialogClickListener implements View.OnClickListener {
  public final int mode;
  public final DeliveryDetailsFragment fragment;
  public DeliveryDetailsDialogClickListener(DeliveryDetailsFragment fragment, int mode) {
    this.mode = mode;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View v) {
    switch (mode) {
      case 0:
        fragment.loadDeliveryDetails();
        break;
      case 1:
        // The trimmed text is both checked and sent, so a remark made only of spaces counts as
        // empty.
        String reason = fragment.parcelDialog.getInputText().trim();
        if (TextUtils.isEmpty(reason)) {
          String error = fragment.r().getString(R.string.remark_is_required_error);
          // Each UI call has its own guard, so a failure in setError is logged and requestFocus is
          // still tried.
          try {
            fragment.parcelDialog.binding.secondInput.setError(error);
          } catch (NullPointerException e) {
            CommonUtilities.logError("SingleInputDialog");
          }
          try {
            fragment.parcelDialog.binding.secondInput.requestFocus();
          } catch (NullPointerException e) {
            CommonUtilities.logError("SingleInputDialog");
          }
        } else {
          fragment.updateVisitorStatus(reason, "NO_SHOW", fragment.deliveryId, fragment.deliveryLocationId, "0");
        }
        break;
      case 2:
        fragment.loadDeliveryDetails();
        break;
      default:
        fragment.loadDeliveryDetails();
    }
  }
}
