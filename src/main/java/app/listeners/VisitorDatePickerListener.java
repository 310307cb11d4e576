/*
 * Receives the date picked in a DatePickerDialog of the visitor listing and stores it in the
 * TabVisitorListingFragment. dateIndex 0 fills the from-date; any other value fills the to-date.
 * Each stored value is the date formatted in English as "dd MMM yyyy", and the matching text field
 * shows that string after DateUtils.reformatDate.
 */
package app.listeners;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.ixririx.vms.fragment.TabVisitorListingFragment;
import com.ixririx.vms.utils.DateUtils;

import java.util.Calendar;
import java.util.Date;

public final class VisitorDatePickerListener implements DatePickerDialog.OnDateSetListener {
  public final int dateIndex;
  public final TabVisitorListingFragment fragment;

  public VisitorDatePickerListener(TabVisitorListingFragment fragment, int dateIndex) {
    this.dateIndex = dateIndex;
    this.fragment = fragment;
  }

  @Override // android.app.DatePickerDialog.OnDateSetListener
  public final void onDateSet(DatePicker picker, int year, int month, int dayOfMonth) {
    switch (this.dateIndex) {
      case 0: {
        TabVisitorListingFragment listing = this.fragment;

        // Only year, month and day are replaced, so the time of day stays the one from
        // getInstance. The month is passed straight through because DatePicker and Calendar both
        // count months from 0.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        Date date = calendar.getTime();
        try {
            // The from-date goes into searchKeyword. The field is set only after this assignment,
            // so if reformatDate throws, the stored value is already updated, the field keeps its
            // old text, and the exception is only printed.
            listing.searchKeyword = DateUtils.formatDateInEnglish("dd MMM yyyy", date);
            listing.binding.visitorSearch.fromDateField.setText(DateUtils.reformatDate(listing.T(), "dd MMM yyyy", listing.searchKeyword));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        break;
      }
      default: {
        TabVisitorListingFragment listing = this.fragment;

        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        Date date = calendar.getTime();
        try {
            // The to-date goes into searchFilter, with the same order as the from-date branch:
            // assign first, then display.
            listing.searchFilter = DateUtils.formatDateInEnglish("dd MMM yyyy", date);
            listing.binding.visitorSearch.toDateField.setText(DateUtils.reformatDate(listing.T(), "dd MMM yyyy", listing.searchFilter));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        break;
      }
    }
  }
}
