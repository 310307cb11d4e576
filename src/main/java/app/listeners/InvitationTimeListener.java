/*
 * Completes an invitation date by replacing the time part of the stored arrival or second date
 * with the time chosen in a TimePickerDialog. It depends on DatePickerListener having stored the
 * value in the "dd MMM yyyy, hh:mm a" pattern, because it reads that string back to keep its date
 * part.
 */
package app.listeners;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import com.ixririx.vms.fragment.InvitationFragment;
import com.ixririx.vms.utils.CommonUtilities;
import com.ixririx.vms.utils.DateUtils;

import java.util.Calendar;
import java.util.Date;

/** @noinspection NullableProblems*/
public final class InvitationTimeListener implements TimePickerDialog.OnTimeSetListener {

    public final InvitationFragment fragment;
    public final int mode;

    public InvitationTimeListener(final InvitationFragment fragment, final int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        // Only the hour and minute matter here; the calendar's own date is today's and the h:mm a
        // format drops it.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
        calendar.set(Calendar.MINUTE, minute);
        Date convertedTime = calendar.getTime();
        try {
            if (mode == 1) {
                // Example: choosing 14:05 keeps the stored date part and appends ", 2:05 PM"; the
                // h:mm a pattern writes no leading zero on the hour.
                fragment.arrivalDateTime = DateUtils.convertDate("dd MMM yyyy, hh:mm a", "dd MMM yyyy", fragment.arrivalDateTime) +
                        ", " + DateUtils.formatDateInEnglish("h:mm a", convertedTime);
                fragment.binding.inputText2.setText(DateUtils.reformatDateTime(fragment.T(), "dd MMM yyyy, hh:mm a", fragment.arrivalDateTime));
            } else {
                fragment.multiDateTime = DateUtils.convertDate("dd MMM yyyy, hh:mm a", "dd MMM yyyy", fragment.multiDateTime) +
                        ", " + DateUtils.formatDateInEnglish("h:mm a", convertedTime);
                fragment.binding.inputText3.setText(DateUtils.reformatDateTime(fragment.T(), "dd MMM yyyy, hh:mm a", fragment.multiDateTime));
            }
        } catch (Exception e) {
            // On a parse failure the assignment never happens, so the stored string and its field
            // stay as they were.
            CommonUtilities.logError("InvitationFragment");
        }
    }
}
