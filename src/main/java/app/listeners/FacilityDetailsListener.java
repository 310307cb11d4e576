/*
 * Runs one of three actions for the facility details screen, chosen by the mode given at
 * construction. Mode 0 calls N() on the manager from T().k(). Mode 1 starts an email to the
 * facility address. Any other mode opens the booking screen for this facility, passing along the
 * facility data it needs.
 */
package app.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentManager;

import com.ixririx.vms.R;
import com.ixririx.vms.fragment.FacilityBookingFragment;
import com.ixririx.vms.fragment.FacilityDetailsFragment;
import com.ixririx.vms.utils.ClickUtils;
import com.ixririx.vms.utils.CommonUtilities;
import io.reactivex.rxjava3.functions.Consumer;

public final class FacilityDetailsListener implements Consumer<Object> {
  public final int mode;
  public final FacilityDetailsFragment fragment;

  public FacilityDetailsListener(FacilityDetailsFragment fragment, int mode) {
    this.mode = mode;
    this.fragment = fragment;
  }

  @Override
  public final void accept(Object value) {
    switch (this.mode) {
      case 0:
        FacilityDetailsFragment details = fragment;
        details.T().k().N();
        break;
      case 1:
        details = fragment;

        // The mailto URI and EXTRA_EMAIL both carry details.email. Subject and body start empty
        // for the user to fill in.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", details.email, null));
        intent.putExtra(Intent.EXTRA_EMAIL, new String[] { details.email });
        intent.putExtra(Intent.EXTRA_SUBJECT, "");
        intent.putExtra(Intent.EXTRA_TEXT, "");

        // Opens the email client for the user
        try {
            // Wrapping the intent in a chooser lets the user pick among the apps that can handle
            // it. If no activity can handle it, the ActivityNotFoundException becomes a toast with
            // a resource string instead of a crash.
            details.c0(Intent.createChooser(intent, details.r().getString(2131821414)));
        } catch (ActivityNotFoundException ex) {
            String localeID = details.r().getString(2131821213);
            CommonUtilities.showToast(details.T(), localeID);
        }
        break;
      default:
        details = fragment;

        // Prevents user from clicking whenever within the specified interval
        if (!ClickUtils.isFastClick(500)) {

          // Goes to the facility booking fragment
          final FacilityBookingFragment nextFragment = new FacilityBookingFragment();
          nextFragment.a0(new transition.SlideTransition(Gravity.END));
          nextFragment.X(false);

          Bundle bundle = new Bundle();
          bundle.putString("facilityId", details.facilityId);
          bundle.putString("facilityName", details.facilityName);
          // advanceBookDay is passed as the raw string under facilityAdvanceBookDay.
          // FacilityBookingListener parses the booking fragment's advanceBookDay field as a whole
          // number of days to bound its date picker.
          bundle.putString("facilityAdvanceBookDay", details.advanceBookDay);
          bundle.putSerializable("facilityMaintenance", details.maintenances);
          nextFragment.Z(bundle);

          // Any exception thrown while building or committing this transaction is not caught here
          // and reaches the caller. The add is recorded on the back stack under the name
          // FacilityDetailsFragment.
          FragmentManager transaction = details.T().k();
          final BackStackRecord targetFragment = new BackStackRecord(transaction);
          targetFragment.doAddOp(R.id.container, nextFragment, null, 1);
          targetFragment.h(details);
          targetFragment.addToBackStack("FacilityDetailsFragment");
          targetFragment.e(false);
        }
        break;
    }
  }
}
