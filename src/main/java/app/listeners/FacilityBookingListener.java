/*
 * Reacts to events delivered through accept and to pull-to-refresh on the facility booking screen.
 * One integer mode, fixed at construction, chooses which action a call performs. Every action
 * reads and writes fields and views of the FacilityBookingFragment the listener was built with,
 * and modes that match no case fall to the default branches. The actions open a date picker, open
 * the facility dropdown, show a selection dialog, or push the confirmation or company-user screen
 * onto the back stack.
 */
package app.listeners;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.DatePicker;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentManager;

import com.ixririx.vms.R;
import com.ixririx.vms.fragment.FacilityBookingConfirmationFragment;
import com.ixririx.vms.fragment.FacilityBookingFragment;
import com.ixririx.vms.fragment.SelectCompanyUserFragment;
import com.ixririx.vms.utils.ClickUtils;
import com.ixririx.vms.utils.CommonUtilities;

import java.util.Calendar;
import io.reactivex.rxjava3.functions.Consumer;

public final class FacilityBookingListener implements Consumer<Object>, app.refresh.RefreshListener {
  /**
   * Picks the branch in accept and in onRefresh. accept handles 0, 1, 4, 5, 6 and 7 by number and
   * sends every other value, 2 and 3 included, to its default branch. onRefresh singles out only
   * 2.
   */
  public final int mode;
  public final FacilityBookingFragment fragment;

  public FacilityBookingListener(FacilityBookingFragment fragment, int mode) {
    this.mode = mode;
    this.fragment = fragment;
  }

  @Override
  public void accept(Object event) {
    switch (this.mode) {
      case 0:
        FacilityBookingFragment booking = fragment;

        booking.loadingProgress.show();
        break;
      case 1: {
        booking = fragment;
        // For this mode the only work is calling N() on the manager obtained from T().k(); no
        // field of the fragment changes.
        FragmentManager transaction = booking.T().k();

        transaction.N();
        break;
      }
      case 4: {
        booking = fragment;

        // Prevents user from clicking whenever within the specified interval
        if (!ClickUtils.isFastClick(500)) {
          // Clearing the error removes any earlier validation message from the date field before a
          // new date is picked.
          booking.binding.dateInput.setError(null);
          CommonUtilities.hideKeyboard(booking.T(), booking.binding.dateInput);
          Calendar calendar = Calendar.getInstance();
          int year = calendar.get(Calendar.YEAR);
          int month = calendar.get(Calendar.MONTH);
          int day = calendar.get(Calendar.DAY_OF_MONTH);
          // The picker opens on today's date. A picked date goes to a DatePickerListener2 built
          // with mode 1 and this fragment, not back to this class.
          DatePickerDialog dialog = new DatePickerDialog(booking.T(), new DatePickerListener2(1, booking), year, month, day);
          DatePicker datePicker = dialog.getDatePicker();

          // Limits the selectable dates by the advance booking days, up to one year ahead
          Calendar limit = Calendar.getInstance();
          // With no advance value the picker gets no minimum or maximum, so any date can be
          // picked.
          if (!TextUtils.isEmpty(booking.advanceBookDay)) {
            // advanceBookDay is added to today's day of month, and the lenient Calendar rolls any
            // excess into later months. In a 31-day month, day 28 plus an advance of 5 gives 33,
            // which is stored as day 2 of the next month. The time of day stays the one from
            // getInstance. A value that parseInt cannot read throws NumberFormatException.
            limit.set(year, month, Integer.parseInt(booking.advanceBookDay) + day);
            datePicker.setMinDate(limit.getTimeInMillis());
            // The maximum is one calendar year after the minimum, not after today, so whenever a
            // value is set the window is exactly one year wide.
            limit.add(Calendar.YEAR, 1);
            datePicker.setMaxDate(limit.getTimeInMillis());
          }
          dialog.show();
        }
        break;
      }
      case 5:
        booking = fragment;

        // Opens the dropdown when the type field has focus
        if (booking.binding.typeInput.hasFocus()) booking.binding.typeInput.performClick();
        break;
      case 6:
        booking = fragment;

        // Prevents user from clicking whenever within the specified interval
        if (!ClickUtils.isFastClick(500)) {
          booking.binding.typeInput.setError(null);
          CommonUtilities.hideKeyboard(booking.T(), booking.binding.typeInput);
          // The keyboard is hidden first. performClick then runs the spinner's own click handling,
          // as a tap would.
          booking.binding.facilitySpinner.performClick();
        }
        break;
      case 7: {
        booking = fragment;
        // If the type field is visible but nothing is selected, dialog 1 is shown and there is no
        // navigation. TextUtils.isEmpty treats null as empty, so the next branch calls
        // equalsIgnoreCase on selectedItem only when it holds a non-empty value.
        if (booking.binding.typeInput.getVisibility() == View.VISIBLE && TextUtils.isEmpty(booking.selectedItem)) {
          booking.showSelectionDialog(1);
        } else if (booking.binding.typeInput.getVisibility() == View.VISIBLE
            && booking.selectedItem.equalsIgnoreCase(booking.r().getString(2131821280))
            && (booking.binding.employeeInput.getHint().toString().equalsIgnoreCase(booking.r().getString(2131821404))
            || booking.binding.employeeInput.getHint().toString().equalsIgnoreCase(booking.r().getString(2131821410)))) {
          // Dialog 2 is shown only when the selected item matches one resource string and the
          // employee hint matches either of two others. When the type field is not visible, both
          // checks are skipped and the code goes straight to the confirmation screen.
          booking.showSelectionDialog(2);
        } else {

          // Goes to the facility booking confirmation fragment
          final FacilityBookingConfirmationFragment nextFragment = new FacilityBookingConfirmationFragment();
          nextFragment.a0(new transition.SlideTransition(Gravity.END));
          nextFragment.X(false);

          Bundle bundle = new Bundle();
          bundle.putString("facilityId", booking.facilityId);
          bundle.putString("facilityName", booking.facilityName);
          // The booking type is read from the text of typeInput even when that field is hidden.
          bundle.putString("bookType", booking.binding.typeInput.getText().toString());
          bundle.putString("employeeId", booking.employeeId);
          bundle.putString("officeId", booking.officeId);
          bundle.putSerializable("bookedSlots2", booking.cachedItems);
          bundle.putSerializable("allBookedSlots", booking.cachedSlots);
          bundle.putSerializable("facilityUnits", booking.facilityUnits);
          nextFragment.Z(bundle);
          try {
              FragmentManager transaction = booking.T().k();
              BackStackRecord targetFragment = new BackStackRecord(transaction);
              // The confirmation fragment is added into R.id.container. The transaction is
              // recorded on the back stack under the name FacilityBookingFragment, so going back
              // reverses this add.
              targetFragment.doAddOp(R.id.container, nextFragment, null, 1);
              targetFragment.h(booking);
              targetFragment.addToBackStack("FacilityBookingFragment");
              targetFragment.e(false);
          }
          catch (NullPointerException ex) {
              // A NullPointerException while building or committing the transaction is only passed
              // to logError, and the user stays on this screen.
              CommonUtilities.logError("FacilityBookingFragment");
          }
        }
        break;
      }
      default: {
        booking = fragment;
        // The keyboard is hidden before the fast-click check, so even a rejected repeat click
        // still closes it.
        CommonUtilities.hideKeyboard(booking.T(), booking.binding.employeeInput);

        // Prevents user from clicking whenever within the specified interval
        if (!ClickUtils.isFastClick(500)) {

          // Goes to the company user selection fragment
          final SelectCompanyUserFragment nextFragment = new SelectCompanyUserFragment();
          Bundle bundle = new Bundle();
          // The current employee and office names and ids go to the selection screen under the
          // selected* keys.
          bundle.putString("selectedEmployeeName", booking.employeeName);
          bundle.putString("selectedEmployeeId", booking.employeeId);
          bundle.putString("selectedOfficeName", booking.officeName);
          bundle.putString("selectedOfficeId", booking.officeId);
          nextFragment.Z(bundle);
          try {
              FragmentManager transaction = booking.T().k();
              BackStackRecord targetFragment = new BackStackRecord(transaction);
              targetFragment.doAddOp(R.id.container, nextFragment, null, 1);
              targetFragment.h(booking);
              targetFragment.addToBackStack("FacilityBookingFragment");
              targetFragment.e(false);
          }
          catch (NullPointerException ex) {
              CommonUtilities.logError("FacilityBookingFragment");
          }
        }
        break;
      }
    }
  }

  @Override
  public void onRefresh() {
    switch (this.mode) {
      case 2:
        FacilityBookingFragment booking = fragment;
        // Refreshing is switched on and straight back off within the same call, and nothing in
        // this method reloads data. Mode 2 uses contentLayout; any other mode uses emptyLayout.
        booking.binding.contentLayout.setRefreshing(true);
        booking.binding.contentLayout.setRefreshing(false);

        ClickUtils.onRefreshFinished(booking.binding.contentLayout);

        break;
      default:
        booking = fragment;
        booking.binding.emptyLayout.setRefreshing(true);
        booking.binding.emptyLayout.setRefreshing(false);

        ClickUtils.onRefreshFinished(booking.binding.emptyLayout);

        break;
    }
  }
}
