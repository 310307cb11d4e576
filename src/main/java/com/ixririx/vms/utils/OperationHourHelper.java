/*
 * Holds one schedule string per weekday and derives, for each day, the text after its first comma.
 * The schedule getters visit a fixed subset of days in a fixed order and pass each non-empty
 * string to RequestParamsFactory.concat, with a "\n" argument before every entry except the first.
 * The two Range methods pair two day names from DateUtils with a single day's detail. The two Same
 * methods compare details, so a caller can check whether that one detail also fits the second day.
 * All fields are final and set once in the constructor.
 */
package com.ixririx.vms.utils;

import app.tasks.RequestParamsFactory;

import android.text.TextUtils;

import g.h;


import java.util.Calendar;

public class OperationHourHelper {

    /**
     * Raw per-day strings as passed in. A null or empty value makes every schedule getter skip
     * that day, and the detail derived from it is "".
     */
    public final String sundayHours;

    public final String mondayHours;

    public final String tuesdayHours;

    public final String wednesdayHours;

    public final String thursdayHours;

    public final String fridayHours;

    public final String saturdayHours;

    /**
     * Used only as the argument to DateUtils.getDayName in the two Range methods.
     */
    public final h activity;

    /**
     * Detail fields are never null, because extractDetail returns either the text after the first
     * comma or "". This is what lets the Same methods call equals without a null check.
     */
    public final String mondayDetail;

    public final String tuesdayDetail;

    public final String wednesdayDetail;

    public final String thursdayDetail;

    public final String fridayDetail;

    public final String saturdayDetail;

    public final String sundayDetail;

    /**
     * Parameters run from Monday to Sunday, while getFullSchedule and getFirstHalfSchedule start
     * from Sunday. A caller that passes Sunday first would shift every day by one.
     */
    public OperationHourHelper(final h activity,
                        final String mondayHours,
                        final String tuesdayHours,
                        final String wednesdayHours,
                        final String thursdayHours,
                        final String fridayHours,
                        final String saturdayHours,
                        final String sundayHours) {
        this.activity = activity;
        this.mondayHours = mondayHours;
        this.tuesdayHours = tuesdayHours;
        this.wednesdayHours = wednesdayHours;
        this.thursdayHours = thursdayHours;
        this.fridayHours = fridayHours;
        this.saturdayHours = saturdayHours;
        this.sundayHours = sundayHours;

        // Details are computed once here from the same arguments as the hours fields, and both are
        // final, so the two always stay in step.
        this.mondayDetail = OperationHourHelper.extractDetail(mondayHours);
        this.tuesdayDetail = OperationHourHelper.extractDetail(tuesdayHours);
        this.wednesdayDetail = OperationHourHelper.extractDetail(wednesdayHours);
        this.thursdayDetail = OperationHourHelper.extractDetail(thursdayHours);
        this.fridayDetail = OperationHourHelper.extractDetail(fridayHours);
        this.saturdayDetail = OperationHourHelper.extractDetail(saturdayHours);
        this.sundayDetail = OperationHourHelper.extractDetail(sundayHours);

        /* Validate the provided operation hours format. */
        OperationHourHelper.checkTimeFormat(mondayHours);
        OperationHourHelper.checkTimeFormat(tuesdayHours);
        OperationHourHelper.checkTimeFormat(wednesdayHours);
        OperationHourHelper.checkTimeFormat(thursdayHours);
        OperationHourHelper.checkTimeFormat(fridayHours);
        OperationHourHelper.checkTimeFormat(saturdayHours);
        OperationHourHelper.checkTimeFormat(sundayHours);
    }

    public static void checkTimeFormat(final String schedule) {

        if (!TextUtils.isEmpty(schedule) && schedule.contains(":")) {
            try {
                schedule.substring(schedule.indexOf(":") + 1);
            }
            catch (Exception exception) {
                CommonUtilities.logError("OperationHourHelper");
            }
        }
    }

    /**
     * Keeps everything after the first comma, including any leading space and later commas. "Mon,
     * 9:00-17:00, lunch" gives " 9:00-17:00, lunch", while null, "" or a string with no comma
     * gives "".
     */
    public static String extractDetail(final String fullStr) {
        String result = "";

        if (!TextUtils.isEmpty(fullStr) && fullStr.contains(",")) {
            try {
                result = fullStr.substring(fullStr.indexOf(",") + 1);
            }
            catch (Exception exception) {
                CommonUtilities.logError("OperationHourHelper");
            }
        }
        return result;
    }

    /** * @return Full operation hours. */
    public final String getFullSchedule() {
        // Visits Sunday first, then Monday through Saturday. If only Monday and Friday are set,
        // concat is called first with "" and Monday, then with that result, "\n" and Friday. If no
        // day is set, the result is "".
        String schedule = "";

        if (!TextUtils.isEmpty(this.sundayHours)) {
            // An empty day is skipped entirely, so it adds no separator; the "\n" argument is
            // passed only once the schedule is already non-empty.
            if (TextUtils.isEmpty(schedule)) schedule = RequestParamsFactory.concat(schedule, this.sundayHours);
            else schedule = RequestParamsFactory.concat(schedule, "\n", this.sundayHours);
        }

        if (!TextUtils.isEmpty(this.mondayHours)) {
            if (TextUtils.isEmpty(schedule)) schedule = RequestParamsFactory.concat(schedule, this.mondayHours);
            else schedule = RequestParamsFactory.concat(schedule,"\n", this.mondayHours);
        }

        if (!TextUtils.isEmpty(this.tuesdayHours)) {
            if (TextUtils.isEmpty(schedule)) schedule = RequestParamsFactory.concat(schedule, this.tuesdayHours);
            else schedule = RequestParamsFactory.concat(schedule, "\n", this.tuesdayHours);
        }

        if (!TextUtils.isEmpty(this.wednesdayHours)) {
            if (TextUtils.isEmpty(schedule)) schedule = RequestParamsFactory.concat(schedule, this.wednesdayHours);
            else schedule = RequestParamsFactory.concat(schedule,"\n", this.wednesdayHours);
        }

        if (!TextUtils.isEmpty(this.thursdayHours)) {
            if (TextUtils.isEmpty(schedule)) schedule = RequestParamsFactory.concat(schedule, this.thursdayHours);
            else schedule = RequestParamsFactory.concat(schedule,"\n", this.thursdayHours);
        }

        if (!TextUtils.isEmpty(this.fridayHours)) {
            if (TextUtils.isEmpty(schedule)) schedule = RequestParamsFactory.concat(schedule, this.fridayHours);
            else schedule = RequestParamsFactory.concat(schedule,"\n", this.fridayHours);
        }

        if (!TextUtils.isEmpty(this.saturdayHours)) {
            if (TextUtils.isEmpty(schedule)) schedule = RequestParamsFactory.concat(schedule, this.saturdayHours);
            else schedule = RequestParamsFactory.concat(schedule,"\n", this.saturdayHours);
        }

        return schedule;
    }

    /**
     * Covers Monday to Friday, in that order, using the same skip-and-separate rule as
     * getFullSchedule.
     */
    public final String getWeekdaySchedule() {

        String schedule = "";

        if (!TextUtils.isEmpty(this.mondayHours)) {
            if (TextUtils.isEmpty(schedule)) schedule = RequestParamsFactory.concat(schedule, this.mondayHours);
            else schedule = RequestParamsFactory.concat(schedule, "\n", this.mondayHours);
        }

        if (!TextUtils.isEmpty(this.tuesdayHours)) {
            if (TextUtils.isEmpty(schedule)) schedule = RequestParamsFactory.concat(schedule, this.tuesdayHours);
            else schedule = RequestParamsFactory.concat(schedule,"\n", this.tuesdayHours);
        }

        if (!TextUtils.isEmpty(this.wednesdayHours)) {
            if (TextUtils.isEmpty(schedule)) schedule = RequestParamsFactory.concat(schedule, this.wednesdayHours);
            else schedule = RequestParamsFactory.concat(schedule,"\n", this.wednesdayHours);
        }

        if (!TextUtils.isEmpty(this.thursdayHours)) {
            if (TextUtils.isEmpty(schedule)) schedule = RequestParamsFactory.concat(schedule, this.thursdayHours);
            else schedule = RequestParamsFactory.concat(schedule,"\n", this.thursdayHours);
        }

        if (!TextUtils.isEmpty(this.fridayHours)) {
            if (TextUtils.isEmpty(schedule)) schedule = RequestParamsFactory.concat(schedule, this.fridayHours);
            else schedule = RequestParamsFactory.concat(schedule,"\n", this.fridayHours);
        }

        return schedule;
    }

    /**
     * Covers Sunday through Thursday, Sunday first. Friday and Saturday are left to
     * getLastDaysSchedule, so the two methods together visit each day once.
     */
    public final String getFirstHalfSchedule() {
        String schedule = "";

        if (!TextUtils.isEmpty(this.sundayHours)) {
            if (TextUtils.isEmpty(schedule)) schedule = RequestParamsFactory.concat(schedule, this.sundayHours);
            else schedule = RequestParamsFactory.concat(schedule, "\n", this.sundayHours);
        }

        if (!TextUtils.isEmpty(this.mondayHours)) {
            if (TextUtils.isEmpty(schedule)) schedule = RequestParamsFactory.concat(schedule, this.mondayHours);
            else schedule = RequestParamsFactory.concat(schedule, "\n", this.mondayHours);
        }

        if (!TextUtils.isEmpty(this.tuesdayHours)) {
            if (TextUtils.isEmpty(schedule)) schedule = RequestParamsFactory.concat(schedule, this.tuesdayHours);
            else schedule = RequestParamsFactory.concat(schedule, "\n", this.tuesdayHours);
        }

        if (!TextUtils.isEmpty(this.wednesdayHours)) {
            if (TextUtils.isEmpty(schedule)) schedule = RequestParamsFactory.concat(schedule, this.wednesdayHours);
            else schedule = RequestParamsFactory.concat(schedule, "\n", this.wednesdayHours);
        }

        if (!TextUtils.isEmpty(this.thursdayHours)) {
            if (TextUtils.isEmpty(schedule)) schedule = RequestParamsFactory.concat(schedule, this.thursdayHours);
            else schedule = RequestParamsFactory.concat(schedule, "\n", this.thursdayHours);
        }

        return schedule;
    }

    /**
     * Covers Friday then Saturday only; getSaturdaySundaySchedule covers Saturday then Sunday
     * instead.
     */
    public final String getLastDaysSchedule() {

        String schedule = "";

        if (!TextUtils.isEmpty(this.fridayHours)) {
            if (TextUtils.isEmpty(schedule)) schedule = RequestParamsFactory.concat(schedule, this.fridayHours);
            else schedule = RequestParamsFactory.concat(schedule, "\n", this.fridayHours);
        }

        if (!TextUtils.isEmpty(this.saturdayHours)) {
            if (TextUtils.isEmpty(schedule)) schedule = RequestParamsFactory.concat(schedule, this.saturdayHours);
            else schedule = RequestParamsFactory.concat(schedule,"\n", this.saturdayHours);
        }

        return schedule;
    }

    public final String getFridayRange() {
        // Builds the day name for FRIDAY, " - ", the day name for SATURDAY, ", " and then
        // fridayDetail; saturdayDetail is never read. Since the detail keeps the space after its
        // comma, a detail of " 9:00-17:00" leaves two spaces after the comma, and an empty detail
        // leaves the result ending in ", ".
        return DateUtils.getDayName(this.activity, Calendar.FRIDAY) + " - " + DateUtils.getDayName(this.activity, Calendar.SATURDAY) + ", " + this.fridayDetail;
    }

    /**
     * Covers Saturday then Sunday, joined by the same rule as the other getters.
     */
    public final String getSaturdaySundaySchedule() {
        String schedule = "";

        if (!TextUtils.isEmpty(this.saturdayHours)) {
            if (TextUtils.isEmpty(schedule)) schedule = RequestParamsFactory.concat(schedule, this.saturdayHours);
            else schedule = RequestParamsFactory.concat(schedule, "\n", this.saturdayHours);
        }

        if (!TextUtils.isEmpty(this.sundayHours)) {
            if (TextUtils.isEmpty(schedule)) schedule = RequestParamsFactory.concat(schedule, this.sundayHours);
            else schedule = RequestParamsFactory.concat(schedule,"\n", this.sundayHours);
        }

        return schedule;
    }

    public final String getSaturdayRange() {
        // Same shape as getFridayRange, one day later, and it uses only saturdayDetail;
        // isSaturdaySameAsSunday tests whether that detail also matches Sunday's.
        return DateUtils.getDayName(this.activity, Calendar.SATURDAY) + " - " + DateUtils.getDayName(this.activity, Calendar.SUNDAY) + ", " + this.saturdayDetail;
    }

    public final boolean isFridaySameAsSaturday() {
        boolean isFridaySameAsSaturday = false;

        try {
            // Compares only the detail parts, so two days whose full strings differ before the
            // comma can still match. An empty fridayDetail gives false even when saturdayDetail is
            // also empty. Details " 9-5" and " 9-5" match, but " 9-5" and "9-5" do not.
            if (!TextUtils.isEmpty(this.fridayDetail)) { isFridaySameAsSaturday = this.fridayDetail.equals(this.saturdayDetail); }
        } catch (Exception exception) {
            CommonUtilities.logError("OperationHourHelper");
        }

        return isFridaySameAsSaturday;
    }

    public final boolean isSaturdaySameAsSunday() {
        boolean isSaturdaySameAsSunday = false;

        try {
            // Same rule, Saturday against Sunday: an empty saturdayDetail gives false; otherwise
            // String.equals on the two details decides.
            if (!TextUtils.isEmpty(this.saturdayDetail))
            { isSaturdaySameAsSunday = this.saturdayDetail.equals(this.sundayDetail); }
        } catch (Exception exception) {
            CommonUtilities.logError("OperationHourHelper");
        }

        return isSaturdaySameAsSunday;
    }
}
