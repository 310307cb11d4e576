/*
 * Takes a date picked in a DatePickerDialog and writes it into one of three host fragments, chosen
 * by caseIndex. Each branch builds a Calendar from the current moment with the year, month and day
 * replaced. It formats the date in English with a fixed pattern into a field of the fragment, then
 * shows DateUtils.reformatDate's version of that string in an input. The facility and
 * health-screening branches then act on the stored value.
 */
package app.listeners;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import androidx.fragment.app.Fragment;

import com.ixririx.vms.fragment.CheckInPersonalDetailsFragment;
import com.ixririx.vms.fragment.FacilityBookingFragment;
import com.ixririx.vms.fragment.HealthScreeningV2Fragment;
import com.ixririx.vms.utils.DateUtils;

import java.util.Calendar;
import java.util.Date;
import logging.DebugLog;

public final class DatePickerListener2 implements DatePickerDialog.OnDateSetListener {
    /**
     * 0 is check-in personal details, 1 is facility booking, and any other value is health
     * screening. The host passed in must have that type, or the cast throws.
     */
    public final int caseIndex;
    public final Fragment host;

    public DatePickerListener2(int i, Fragment fragment) {
        this.caseIndex = i;
        this.host = fragment;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int i, int i2, int i3) {
        int i4 = this.caseIndex;
        Fragment t = this.host;
        switch (i4) {
            case 0:
                CheckInPersonalDetailsFragment checkInPersonalDetailsFragment = (CheckInPersonalDetailsFragment) t;
                Calendar instance = Calendar.getInstance();
                instance.set(1, i);
                instance.set(2, i2);
                instance.set(5, i3);
                // Field 11 is HOUR_OF_DAY, so the expiry keeps the current time of day plus one
                // hour. A pick made at 23:30 becomes 00:30 on the following day because Calendar
                // rolls the day over.
                instance.add(11, 1);
                Date time = instance.getTime();
                try {
                    checkInPersonalDetailsFragment.expiryDate = DateUtils.formatDateInEnglish("dd MMM yyyy, hh:mm a", time);
                    DebugLog.log(new Object[0]);
                    // If reformatDate throws, expiryDate already holds the new value while the
                    // input text stays unchanged.
                    checkInPersonalDetailsFragment.binding.expiryDateInput.setText(DateUtils.reformatDate(checkInPersonalDetailsFragment.T(), "dd MMM yyyy, hh:mm a", checkInPersonalDetailsFragment.expiryDate));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            case 1:
                FacilityBookingFragment facilityBookingFragment = (FacilityBookingFragment) t;
                Calendar instance2 = Calendar.getInstance();
                instance2.set(1, i);
                instance2.set(2, i2);
                instance2.set(5, i3);
                // The current time of day stays in the Calendar, but the yyyy-MM-dd pattern drops
                // it.
                Date time2 = instance2.getTime();
                try {
                    facilityBookingFragment.selectedDate = DateUtils.formatDateInEnglish("yyyy-MM-dd", time2);
                    facilityBookingFragment.binding.dateInput.setText(DateUtils.reformatDate(facilityBookingFragment.T(), "yyyy-MM-dd", facilityBookingFragment.selectedDate));
                    // Slots are requested for the trimmed stored date after the input has been
                    // updated.
                    facilityBookingFragment.loadFacilitySlots(facilityBookingFragment.selectedDate.trim());
                    DebugLog.log(new Object[]{facilityBookingFragment.selectedDate});
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                return;
            default:
                HealthScreeningV2Fragment healthScreeningV2Fragment = (HealthScreeningV2Fragment) t;
                Calendar instance3 = Calendar.getInstance();
                instance3.set(1, i);
                instance3.set(2, i2);
                instance3.set(5, i3);
                // This branch has no try/catch, so a formatting exception propagates out of
                // onDateSet.
                healthScreeningV2Fragment.visitDate = DateUtils.formatDateInEnglish("yyyy-MM-dd", instance3.getTime());
                healthScreeningV2Fragment.binding.inputText4.setText(DateUtils.reformatDate(healthScreeningV2Fragment.T(), "yyyy-MM-dd", healthScreeningV2Fragment.visitDate));
                // Runs after visitDate and the input are both set.
                healthScreeningV2Fragment.updateVaccineStatus();
                return;
        }
    }
}
