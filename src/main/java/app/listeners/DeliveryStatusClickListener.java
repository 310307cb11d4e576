/*
 * Handles the confirm buttons of the delivery status fragment's two input dialogs. Mode 0 requires
 * a parcel count and then marks the selected location RECEIVED. Any other mode marks it NO_SHOW
 * with the typed remark, which may be empty, and an empty parcel count.
 */
package app.listeners;

import android.text.TextUtils;
import android.view.View;

import com.google.android.material.textfield.TextInputEditText;
import com.ixririx.vms.R;
import com.ixririx.vms.fragment.DeliveryStatusFragment;

public final class DeliveryStatusClickListener implements View.OnClickListener {
  public final int mode;
  public final DeliveryStatusFragment fragment;
  public DeliveryStatusClickListener(DeliveryStatusFragment fragment, int mode) {
    this.mode = mode;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View v) {
    switch (mode) {
      case 0:
        TextInputEditText inputParcel = fragment.secondInputDialog.binding.secondInput;
        String totalParcel = fragment.secondInputDialog.getInputText().trim();
        // The old error is cleared before validation, so it goes away once a count has been
        // entered.
        inputParcel.setError(null);
        if (TextUtils.isEmpty(totalParcel)) {
          // On a blank count no request is sent and focus returns to the field.
          inputParcel.setError(fragment.r().getString(R.string.enter_total_parcel_error));
          inputParcel.requestFocus();
        } else {
          fragment.updateDeliveryStatus("", "RECEIVED", fragment.deliveryId, fragment.selectedLocationId, totalParcel);
        }
        break;
      default:
        fragment.updateDeliveryStatus(fragment.inputDialog.getInputText().trim(), "NO_SHOW", fragment.deliveryId, fragment.selectedLocationId, "");
    }
  }
}
