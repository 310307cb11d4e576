/*
 * Handles the buttons of two location dialogs that share the fragment's Location list. Mode 0
 * confirms receipt, mode 1 cancels the receipt dialog, mode 2 confirms a no-show with a remark,
 * and any other mode cancels the no-show dialog. Confirming sends one updateVisitorStatus call per
 * selected location. Cancelling resets the selection flags so the list is not left half-selected.
 */
package app.listeners;

import android.text.TextUtils;
import android.view.View;

import com.ixririx.vms.R;
import com.ixririx.vms.fragment.DeliveryDetailsFragment;
import com.ixririx.vms.model.delivery.Location;
import com.ixririx.vms.utils.CommonUtilities;

import java.util.ArrayList;

public final class DeliveryLocationClickListener implements View.OnClickListener {
  public final int mode;
  public final DeliveryDetailsFragment fragment;
  public final ArrayList locations;

  public DeliveryLocationClickListener(DeliveryDetailsFragment fragment, ArrayList locations, int mode) {
    this.mode = mode;
    this.fragment = fragment;
    this.locations = locations;
  }

  @Override
  public final void onClick(View v) {
    switch (mode) {
      case 0:
        // Declared once for the whole switch, because all cases share one scope. Mode 2 assigns it
        // as well.
        String totalParcel;
        // stays true while no location is selected
        boolean selectedAll = true;
        // Becomes true when any selected location has a blank parcel count.
        boolean selectedParcel = false;
        for (Location model : (ArrayList<Location>) locations) {
          if (model.selected) {
            selectedAll = false;
            break;
          }
        }
        for (Location model : (ArrayList<Location>) locations) {
          // A count made only of spaces counts as blank. Locations that are not selected are never
          // checked.
          if (model.selected && model.totalParcel.trim().equalsIgnoreCase("")) {
            selectedParcel = true;
            break;
          }
        }
        // Checks run in order: no selection first, then a blank count. Only one toast is shown.
        if (selectedAll) {
          CommonUtilities.showToast(fragment.T(), fragment.r().getString(R.string.select_at_least_one_location));
        } else if (selectedParcel) {
          CommonUtilities.showToast(fragment.T(), fragment.r().getString(R.string.enter_total_parcel_error));
        } else {
          // One request per selected location. With two selected locations holding counts " 5" and
          // "3", two calls are sent with "5" and "3".
          for (int i = 0; i < locations.size(); i++) {
            Location location = (Location) locations.get(i);
            if (location.selected) {
              totalParcel = location.totalParcel.trim();
              fragment.updateVisitorStatus("", "RECEIVED", fragment.deliveryId, location.deliveryLocationId,
                  totalParcel);
            }
          }
          // The dialog is dismissed only on this path. When validation fails it stays open so the
          // input can be corrected.
          fragment.receiveLocationDialog.dismiss();
        }
        break;
      case 1:
        // Both the selection and the typed counts are cleared, so the list starts empty when
        // reused.
        for (Location model : (ArrayList<Location>) locations) {
          model.selected = false;
          model.totalParcel = "";
        }
        fragment.receiveLocationDialog.dismiss();
        break;
      case 2:
        try {
          // An earlier error is cleared first, so it does not stay after a valid entry.
          fragment.parcelLocationDialog.binding.secondInput.setError(null);
        } catch (NullPointerException e) {
          CommonUtilities.logError("SingleInputDialog");
        }
        String dosage = fragment.parcelLocationDialog.getSecondInputText().trim();
        // This reuses the variable declared in mode 0, reset to true for this check.
        selectedAll = true;
        for (Location model : (ArrayList<Location>) locations) {
          if (model.selected) {
            selectedAll = false;
            break;
          }
        }
        // The remark is checked before the selection, so an empty remark shows the field error
        // even when no location is chosen.
        if (TextUtils.isEmpty(dosage)) {
          String error = fragment.r().getString(R.string.remark_is_required_error);
          try {
            fragment.parcelLocationDialog.binding.secondInput.setError(error);
          } catch (NullPointerException e) {
            CommonUtilities.logError("SingleInputDialog");
          }
          try {
            fragment.parcelLocationDialog.binding.secondInput.requestFocus();
          } catch (NullPointerException e) {
            CommonUtilities.logError("SingleInputDialog");
          }
        } else if (selectedAll) {
          CommonUtilities.showToast(fragment.T(), fragment.r().getString(R.string.select_at_least_one_location));
        } else {
          for (int j = 0; j < locations.size(); j++) {
            Location location = (Location) locations.get(j);
            if (location.selected) {
              totalParcel = "0";
              // The dialog text is read and trimmed again, not taken from dosage. Each selected
              // location gets NO_SHOW with a count of "0".
              fragment.updateVisitorStatus(fragment.parcelLocationDialog.getSecondInputText().trim(), "NO_SHOW", fragment.deliveryId, location.deliveryLocationId, totalParcel);
            }
          }
          fragment.parcelLocationDialog.dismiss();
        }
        break;
      default:
        // Unlike mode 1, this clears only the selection flags and keeps any typed parcel counts.
        for (Location model : (ArrayList<Location>) locations) {
          model.selected = false;
        }
        fragment.parcelLocationDialog.dismiss();
        break;
    }
  }
}
