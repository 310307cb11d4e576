/*
 * Collects a blacklist period in a dialog bound through DialogBlacklistReasonBinding. Three radio
 * options decide the end date. Option 1 derives an expiry from a count in reasonDropdown and a
 * unit (day, week or month) in subReasonDropdown. Option 2 uses the date held in endDate. Option 3
 * is checked by default and makes getFormattedDate return null. The constructor sets startDate to
 * today and endDate to tomorrow as yyyy-MM-dd strings, and the getters and showDatePicker read
 * these two shared fields. The getters check their input fields; when one is empty they flag it
 * with an error, focus it and return null, so the caller can stop.
 */
package com.ixririx.vms.utils.CustomWidget.CustomDialog;

import app.listeners.DatePickerListener;

import app.callbacks.IndexedClickListener;
import app.callbacks.CheckedChangeHandler;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;

import com.ixririx.vms.R;
import com.ixririx.vms.databinding.DialogBlacklistReasonBinding;
import com.ixririx.vms.utils.CommonUtilities;
import com.ixririx.vms.utils.DateUtils;

import g.h;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;
import logging.DebugLog;

public class BlacklistReasonDialog {
    /**
     * Used for strings, resources and inflation, and as the host of the date picker.
     */
    public final h activity;
    public AlertDialog dialog;
    public DialogBlacklistReasonBinding binding;
    /**
     * Both hold yyyy-MM-dd text. startDate is set to today by the constructor, and endDate starts
     * as tomorrow and is read back by getEndDate and getFormattedDate.
     */
    public String startDate, endDate;

    /**
     * Starts as the permanent type, in line with radioOption3 being checked in the constructor.
     */
    public String blacklistType = "PERMANENT";
    /**
     * Counts offered in reasonDropdown; computeExpiryDate parses the chosen entry with
     * Integer.parseInt, so every entry must stay numeric.
     */
    public static final String[] monthNumbers = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12"};
    /**
     * Static, and reassigned by every constructor with the localized day, week and month labels,
     * so all instances share the latest set; computeExpiryDate compares the chosen unit against
     * the same three string resources.
     */
    public static String[] reasonOptions = new String[3];

    public BlacklistReasonDialog(h activity) {
        this.activity = activity;

        reasonOptions = new String[]{
                activity.getString(R.string.day),
                activity.getString(R.string.week),
                activity.getString(R.string.month)};

        try {
            // inflate the view
            binding = DialogBlacklistReasonBinding.inflate(LayoutInflater.from(activity));

            // build alert dialog
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setView(binding.rootLayout);
            builder.setCancelable(false);

            //build dialog
            dialog = builder.create();
            Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));


            // to close keyboard when touch outside
            CommonUtilities.setupTouchToHideKeyboard(activity, binding.optionsLayout);

            // onClickListener
            binding.confirmButton.setOnClickListener(new IndexedClickListener(this, 0));
            // The confirm button gets IndexedClickListener index 0 and cancel gets index 1;
            // indexes 2 to 5 go to the input fields in bindListeners.
            binding.cancelButton.setOnClickListener(new IndexedClickListener(this, 1));


            // Both calendars start at the current moment. Setting year, month and day back onto
            // them leaves the time of day as it is, and only the date part survives the yyyy-MM-dd
            // formatting below.
            Calendar startDate = Calendar.getInstance();
            Calendar endDate = Calendar.getInstance();
            int startYear = startDate.get(Calendar.YEAR);
            int startMonth = startDate.get(Calendar.MONTH);
            int startDay = startDate.get(Calendar.DAY_OF_MONTH);

            int endYear = endDate.get(Calendar.YEAR);
            int endMonth = endDate.get(Calendar.MONTH);
            int endDay = endDate.get(Calendar.DAY_OF_MONTH);

            startDate.set(startYear, startMonth, startDay);
            endDate.set(endYear, endMonth, endDay);
            // The end date defaults to the next day; Calendar rolls month and year, so the last
            // day of a month becomes day 1 of the next month.
            endDate.add(Calendar.DATE, 1);
            Date startFormattedDate = startDate.getTime();
            Date endFormattedDate = endDate.getTime();

            try {
                DateUtils.formatDateInEnglish("yyyy-MM-dd", startFormattedDate);
                this.startDate = DateUtils.formatDateInEnglish("yyyy-MM-dd", startFormattedDate);
                this.endDate = DateUtils.formatDateInEnglish("yyyy-MM-dd", endFormattedDate);

                // The name field shows the permanent label, and the remarks field shows the
                // default end date reformatted for display by DateUtils.reformatDate.
                binding.nameInput.setText(activity.getResources().getString(R.string.permanent));
                binding.remarksInput.setText(DateUtils.reformatDate(activity, "yyyy-MM-dd", this.endDate));
                DebugLog.log(this.startDate);
                DebugLog.log(this.endDate);
            } catch (Exception e)
            {
                // A formatting failure only prints the stack trace; startDate or endDate can then
                // stay null, and the adapters below are still set up.
                e.printStackTrace();
            }



           // reasonDropdown lists the counts and subReasonDropdown lists the units; the same
           // adapter variable is reused for the second adapter.
           ArrayAdapter<String> adapter = new ArrayAdapter<String>(activity,
                    android.R.layout.simple_spinner_dropdown_item, monthNumbers);
            binding.reasonDropdown.setAdapter(adapter);
           adapter = new ArrayAdapter<String>(activity,
                    android.R.layout.simple_spinner_dropdown_item, reasonOptions);
            binding.subReasonDropdown.setAdapter(adapter);

            // Focus on these four fields does not raise the soft keyboard; the fields respond to
            // the click listeners bound in bindListeners instead.
            binding.nameInput.setShowSoftInputOnFocus(false);
            binding.remarksInput.setShowSoftInputOnFocus(false);
            binding.reasonDropdown.setShowSoftInputOnFocus(false);
            binding.subReasonDropdown.setShowSoftInputOnFocus(false);

            // Default choice is option 3, for which getFormattedDate returns null.
            binding.radioOption3.setChecked(true);

            // These two fields only display values written by setDetails, which getDescription and
            // getRemarks read back.
            binding.emailInput.setEnabled(false);
            binding.noteInput.setEnabled(false);
            // Bound last, so checking radioOption3 above happens before CheckedChangeHandler is
            // attached and does not trigger it.
            bindListeners();


        } catch (Exception e) {
            // Any failure is logged under the class name; binding or dialog may be left null, and
            // dismiss() checks the dialog for that.
            CommonUtilities.logError("BlacklistReasonDialog");
        }
    }


    /**
     * No-op if the dialog was never created or is not showing.
     */
    public final void dismiss() {
        if (null != dialog && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Reads noteInput, which setDetails fills with its first value or "-". When the field is empty
     * it sets the shared error string resource, focuses the field and returns null. Emptiness is
     * tested before trimming, so text made only of spaces comes back as an empty string.
     */
    public final String getDescription() {
        String remarks = null;
        try {
            remarks =  binding.noteInput.getText().toString().trim();
            if (TextUtils.isEmpty(binding.noteInput.getText().toString())){
                binding.noteInput.setError(activity.getResources().getString(2131821362));
                binding.noteInput.requestFocus();
                return null;
            }
        } catch (NullPointerException e) {
        }

        return remarks;
    }
    /**
     * Same check as getDescription, applied to emailInput, which setDetails fills with its second
     * value.
     */
    public final String getRemarks() {
        String remarks = null;
        try {
            if (TextUtils.isEmpty(binding.emailInput.getText().toString())){
                binding.emailInput.setError(activity.getResources().getString(2131821362));
                binding.emailInput.requestFocus();
                return null;
            }
            remarks = binding.emailInput.getText().toString().trim();
        } catch (NullPointerException e) {
        }

        return remarks;
    }

    /**
     * Same empty check on detailInput; a null binding or field ends in the catch and returns null.
     */
    public final String getTitleText() {
        String titleText = null;
        try {
            if (TextUtils.isEmpty( binding.detailInput.getText().toString())){
                binding.detailInput.setError(activity.getResources().getString(2131821362));
                binding.detailInput.requestFocus();
                return null;
            }
            titleText = binding.detailInput.getText().toString().trim();
        } catch (NullPointerException e) {
        }
        return titleText;
    }

    /**
     * Reformats startDate from yyyy-MM-dd to English dd MMM yyyy; returns null when startDate
     * cannot be parsed.
     */
    public final String getStartDateFormatted() {
        DateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        String finalDate = null;
        try {
             finalDate = DateUtils.formatDateInEnglish("dd MMM yyyy", inputFormat.parse(startDate));
                    DebugLog.log(finalDate);
                    return finalDate;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return finalDate;
    }
    /**
     * Chooses the end date to show from the selected radio option. Option 1 formats
     * computeExpiryDate(), option 2 reformats endDate, and any other option, including the default
     * option 3, returns null. Output is English dd MMM yyyy.
     */
    public final String getFormattedDate() {
        DateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        String finalDate = null;

        try {

            if (binding.radioOption1.isChecked()) {
                finalDate = DateUtils.formatDateInEnglish("dd MMM yyyy", computeExpiryDate());
                DebugLog.log(finalDate);
                return finalDate;
            }
            else if (binding.radioOption2.isChecked()) {
                finalDate = DateUtils.formatDateInEnglish("dd MMM yyyy", inputFormat.parse(endDate));
                DebugLog.log(finalDate);
                return finalDate;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return finalDate;
    }

    // The visitor name that setDetails showed, and the start date as the confirmation shows it.
    public final String getVisitorName() {
        return String.valueOf(binding.noteInput.getText());
    }

    public final String getStartDate() {
        return getStartDateFormatted();
    }

    /**
     * Flags remarksInput and returns null only when option 2 is checked and endDate is empty; in
     * every other case endDate is returned as is, whichever option is selected.
     */
    public final String getEndDate() {

        if (binding.radioOption2.isChecked() && TextUtils.isEmpty(endDate) ) {
            binding.remarksInput.setError(activity.getResources().getString(2131821362));
            binding.remarksInput.requestFocus();

            return null;
        }
        return endDate;
    }

    /**
     * Click indexes 2 to 5 go to nameInput, remarksInput, reasonDropdown and subReasonDropdown, in
     * that order; changes in the radio group go to CheckedChangeHandler with this dialog.
     */
    public final void bindListeners() {
        binding.radioGroup.setOnCheckedChangeListener(new CheckedChangeHandler(this));

        binding.nameInput.setOnClickListener(new IndexedClickListener(this, 2));
        binding.remarksInput.setOnClickListener(new IndexedClickListener(this, 3));
        binding.reasonDropdown.setOnClickListener(new IndexedClickListener(this, 4));
        binding.subReasonDropdown.setOnClickListener(new IndexedClickListener(this, 5));

    }

    /**
     * Empty or null values are shown as "-", so after this call getDescription and getRemarks
     * never find an empty field.
     */
    public final void setDetails(String detailsVal, String remarksVal) {
        try {
            if (!TextUtils.isEmpty(detailsVal)) {
                binding.noteInput.setText(detailsVal);
            } else {
                binding.noteInput.setText("-");
            }
            if (!TextUtils.isEmpty(remarksVal)) {
                binding.emailInput.setText(remarksVal);
            } else {
                binding.emailInput.setText("-");
            }
        } catch (Exception e) {
            CommonUtilities.logError("BlacklistReasonDialog");
        }
    }


    /**
     * Counts the period inclusively from startDate, so the day offset is one less than the length.
     * For example, 1 day gives offset 0 (expiry equals start), 2 weeks gives 2*7-1 = 13, and 3
     * months gives 3*30-1 = 89. Returns null when the unit matches none of the three labels or
     * startDate fails to parse. A count that is not a number throws NumberFormatException to the
     * caller, because only NullPointerException and ParseException are caught.
     */
    public final Date computeExpiryDate()
    {
        int diff;

        try {
            int quantity = Integer.parseInt(binding.reasonDropdown.getText().toString());
            String type = binding.subReasonDropdown.getText().toString();
            // Units are compared case-insensitively against the same localized strings that fill
            // reasonOptions.
            if (type.equalsIgnoreCase(activity.getResources().getString(R.string.day))) {
                diff = (quantity - 1);
                DebugLog.log(diff);
                DebugLog.log(new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(startDate));

                Calendar c = Calendar.getInstance();
                c.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(startDate));
                c.add(Calendar.DATE, diff);
                DebugLog.log(c.getTime());
                return c.getTime();

            }else if (type.equalsIgnoreCase(activity.getResources().getString(R.string.week))) {
                diff = (quantity * 7) - 1;
                DebugLog.log(diff);
                DebugLog.log(new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(startDate));

                Calendar c = Calendar.getInstance();
                c.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(startDate));
                c.add(Calendar.DATE, diff);
                DebugLog.log(c.getTime());
                return c.getTime();


            }else if (type.equalsIgnoreCase(activity.getResources().getString(R.string.month))) {
                // A month counts as 30 days, not a calendar month; 1 month from the 1st ends on
                // the 30th.
                diff = (quantity * 30) - 1;
                DebugLog.log(diff);
                DebugLog.log(new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(startDate));

                Calendar c = Calendar.getInstance();
                c.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(startDate));
                c.add(Calendar.DATE, diff);
                DebugLog.log(c.getTime());
                return c.getTime();
            }
        } catch (NullPointerException | ParseException ignored) {
        }
        return null;
    }

    /**
     * Opens a picker set to startDate, or to today when startDate is empty, and passes type, 2 and
     * this dialog to DatePickerListener. For type 1 the range runs from now to one year from now;
     * for any other type it runs from the start date to one year after it.
     */
    public final void showDatePicker(final int type) {
        Calendar cal = Calendar.getInstance();
        if (!TextUtils.isEmpty(startDate)){
            cal.setTime(DateUtils.parseDate("yyyy-MM-dd", startDate));
        }
        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH);
        int day = cal.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePicker =
                new DatePickerDialog(activity, new DatePickerListener(type, 2, this), year,
                        month, day);

        DatePicker picker = datePicker.getDatePicker();
        // Holds the current moment, not the next day; it serves as the minimum and is then moved
        // one year ahead to give the maximum.
        Calendar tomorrow = Calendar.getInstance();
        if (type == 1) {
            picker.setMinDate(tomorrow.getTimeInMillis());
            tomorrow.set(Calendar.YEAR, year + 1);
            picker.setMaxDate(tomorrow.getTimeInMillis());
        }else{
            // setMinDate is applied before cal moves, so the minimum stays at the start date and
            // the maximum lands exactly one year later.
            picker.setMinDate(cal.getTimeInMillis());
            cal.set(Calendar.YEAR, year + 1);
            picker.setMaxDate(cal.getTimeInMillis());
        }
        datePicker.show();
    }


}
