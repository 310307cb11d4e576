/*
 * Receives dates from the two pickers that DeliveriesListingHandler opens and stores them on
 * TabDeliveriesListingFragment. Action 0 fills the to date (appliedSearchText and toDateField),
 * and any other code fills the from date (searchText and fromDateField). Each stored value uses
 * the English "dd MMM yyyy" pattern that DeliveriesListingHandler later parses.
 */
package app.listeners;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.ixririx.vms.fragment.TabDeliveriesListingFragment;
import com.ixririx.vms.utils.DateUtils;

import java.util.Calendar;
import java.util.Date;

public final class DeliveryDateListener implements DatePickerDialog.OnDateSetListener {
    public final int action;
    public final TabDeliveriesListingFragment fragment;

    public DeliveryDateListener(TabDeliveriesListingFragment fragment, int i) {
        this.action = i;
        this.fragment = fragment;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int i, int i2, int i3) {
        // i, i2 and i3 are year, zero-based month and day; for example, the third month of the
        // year arrives as i2 = 2.
        switch (this.action) {
            case 0: {
                TabDeliveriesListingFragment fragment = this.fragment;
                fragment.getClass();
                // Only the date fields are overwritten, so the Calendar keeps the current time of
                // day.
                Calendar cal = Calendar.getInstance();
                cal.set(1, i);
                cal.set(2, i2);
                cal.set(5, i3);
                Date time = cal.getTime();
                try {
                    // The stored text is always English-formatted so it can be parsed back with
                    // "dd MMM yyyy"; only the field's displayed text goes through
                    // DateUtils.reformatDate.
                    fragment.appliedSearchText = DateUtils.formatDateInEnglish("dd MMM yyyy", time);
                    fragment.binding.visitorSearch.toDateField.setText(DateUtils.reformatDate(fragment.T(), "dd MMM yyyy", fragment.appliedSearchText));
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            }
            default: {
                TabDeliveriesListingFragment fragment = this.fragment;
                fragment.getClass();
                Calendar cal2 = Calendar.getInstance();
                cal2.set(1, i);
                cal2.set(2, i2);
                cal2.set(5, i3);
                Date time2 = cal2.getTime();
                try {
                    fragment.searchText = DateUtils.formatDateInEnglish("dd MMM yyyy", time2);
                    fragment.binding.visitorSearch.fromDateField.setText(DateUtils.reformatDate(fragment.T(), "dd MMM yyyy", fragment.searchText));
                    return;
                } catch (Exception e2) {
                    e2.printStackTrace();
                    return;
                }
            }
        }
    }
}
