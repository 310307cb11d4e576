/*
 * Receives the date chosen in a DatePickerDialog and writes it as text into one of three screens
 * picked by kind: 0 for invitations, 1 for vendor registration, and any other value for the
 * blacklist reason dialog. The owner is cast to the matching type, so kind and owner must agree or
 * the cast throws. Mode splits each screen into a start field (mode 1) and an end field (any other
 * mode). Setting the start clears the end, so a previously chosen end never outlives a new start.
 */
package app.listeners;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.ixririx.vms.fragment.InvitationFragment;
import com.ixririx.vms.fragment.VendorRegistrationFragment;
import com.ixririx.vms.utils.CustomWidget.CustomDialog.BlacklistReasonDialog;
import com.ixririx.vms.utils.DateUtils;

import java.util.Calendar;
import java.util.Date;

/** @noinspection NullableProblems*/
public final class DatePickerListener implements DatePickerDialog.OnDateSetListener {

    public final int kind;
    public final Object owner;
    /**
     * 1 selects the arrival or start field; every other value selects the second or end field.
     */
    public final int mode;

    public DatePickerListener(final int mode, final int kind, final Object owner) {
        this.kind = kind;
        this.owner = owner;
        this.mode = mode;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        switch (kind) {
            case 0:
                InvitationFragment fragment = (InvitationFragment) owner;
                // The calendar starts from the current instant, so the picked date carries the
                // time of day an hour from now. The hour is added before the picked date is set,
                // so it cannot roll the date over: picking the 5th at 23:30 gives the 5th at 00:30.
                Calendar calendar = Calendar.getInstance();
                calendar.add(Calendar.HOUR_OF_DAY, 1);
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, month);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                Date date = calendar.getTime();
                int mode = this.mode;
                try {
                    if (mode == 1) {
                        // InvitationTimeListener later reads this string back with the same "dd
                        // MMM yyyy, hh:mm a" pattern, so the two patterns must stay in step.
                        fragment.arrivalDateTime = DateUtils.formatDateInEnglish("dd MMM yyyy, hh:mm a", date);
                        fragment.binding.inputText2.setText(DateUtils.reformatDateTime(fragment.T(), "dd MMM yyyy, hh:mm a", fragment.arrivalDateTime));
                        // A new arrival clears the second date and its field, so that date has to
                        // be picked again.
                        fragment.multiDateTime = null;
                        fragment.binding.inputText3.setText(null);
                    } else {
                        fragment.multiDateTime = DateUtils.formatDateInEnglish("dd MMM yyyy, hh:mm a", date);
                        fragment.binding.inputText3.setText(DateUtils.reformatDateTime(fragment.T(), "dd MMM yyyy, hh:mm a", fragment.multiDateTime));
                    }
                    // The time picker is shown only for invitations; the vendor and blacklist
                    // paths keep only the picked date.
                    fragment.showTimePicker(mode);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 1:
                VendorRegistrationFragment fragment2 = (VendorRegistrationFragment) owner;
                Calendar calendar2 = Calendar.getInstance();
                calendar2.set(Calendar.YEAR, year);
                calendar2.set(Calendar.MONTH, month);
                calendar2.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                // Setting the hour to 0 and then adding one gives 01:00 on the picked day; minutes
                // and seconds keep their current values, which the date-only pattern drops anyway.
                calendar2.set(Calendar.HOUR_OF_DAY, 0);
                calendar2.add(Calendar.HOUR_OF_DAY, 1);
                Date date2 = calendar2.getTime();
                int mode2 = this.mode;
                try {
                    if (mode2 == 1) {
                        fragment2.workStartDate = DateUtils.formatDateInEnglish("dd MMM yyyy", date2);
                        fragment2.binding.etStartWorkDate.setText(DateUtils.reformatDate(fragment2.T(), "dd MMM yyyy", fragment2.workStartDate));
                        fragment2.workEndDate = null;
                        fragment2.binding.etEndWorkDate.setText(null);
                    } else {
                        fragment2.workEndDate = DateUtils.formatDateInEnglish("dd MMM yyyy", date2);
                        fragment2.binding.etEndWorkDate.setText(DateUtils.reformatDate(fragment2.T(), "dd MMM yyyy", fragment2.workEndDate));
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                break;
            default:
                BlacklistReasonDialog fragment3 = (BlacklistReasonDialog) owner;
                Calendar calendar3 = Calendar.getInstance();
                calendar3.set(Calendar.YEAR, year);
                calendar3.set(Calendar.MONTH, month);
                calendar3.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                calendar3.set(Calendar.HOUR_OF_DAY, 0);
                calendar3.add(Calendar.HOUR_OF_DAY, 1);
                Date date3 = calendar3.getTime();
                // This branch reformats with the dialog's activity field, while the other two use
                // the fragment's T().
                g.h activityContext = fragment3.activity;
                int mode3 = this.mode;
                try {
                    if (mode3 == 1) {
                        // Blacklist dates use the yyyy-MM-dd pattern; the start is shown in
                        // nameInput and the end in remarksInput.
                        fragment3.startDate = DateUtils.formatDateInEnglish("yyyy-MM-dd", date3);
                        fragment3.binding.nameInput.setText(DateUtils.reformatDate(activityContext, "yyyy-MM-dd", fragment3.startDate));
                        fragment3.endDate = null;
                        fragment3.binding.remarksInput.setText(null);
                    } else {
                        fragment3.endDate = DateUtils.formatDateInEnglish("yyyy-MM-dd", date3);
                        fragment3.binding.remarksInput.setText(DateUtils.reformatDate(activityContext, "yyyy-MM-dd", fragment3.endDate));
                    }
                } catch (Exception e3) {
                    e3.printStackTrace();
                }
                break;
        }
    }
}
