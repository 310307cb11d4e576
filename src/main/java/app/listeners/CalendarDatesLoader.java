/*
 * Fetches, as a Callable run off the caller's thread, the dates that carry calendar entries for
 * the month held in the fragment's currentCalendar, and adds them to the fragment's events
 * collection. caseIndex 0 asks the service for invite and walk-in event dates, while any other
 * index asks for admin calendar dates. Both branches store the raw Result in the fragment's
 * lastResult before parsing, so the caller can inspect a failure. Each returns events on success,
 * or null when the service reports failure.
 */
package app.listeners;

import com.ixririx.vms.fragment.CalendarFragment;
import com.ixririx.vms.utils.CommonUtilities;
import com.ixririx.vms.utils.DateUtils;
import com.ixririx.vms.utils.WebServiceUtils.RequestParams;
import com.ixririx.vms.utils.WebServiceUtils.Result;
import com.ixririx.vms.utils.WebServiceUtils.WebService;

import java.util.Objects;
import java.util.concurrent.Callable;

import org.json.JSONArray;
import org.json.JSONException;

import app.tasks.RequestParamsFactory;
import logging.DebugLog;

public final class CalendarDatesLoader implements Callable {
    public final int caseIndex;
    public final CalendarFragment fragment;

    public CalendarDatesLoader(CalendarFragment calendarFragment, int i) {
        this.caseIndex = i;
        this.fragment = calendarFragment;
    }

    @Override
    public final Object call() throws JSONException {
        switch (this.caseIndex) {
            case 0:
                CalendarFragment calendarFragment = this.fragment;
                calendarFragment.getClass();
                WebService webService = new WebService();
                // Year and month both come from currentCalendar, so the request targets whichever
                // month the calendar was last moved to.
                RequestParams params = RequestParamsFactory.create("sAction", "getEventDates");
                params.putString("sToken", calendarFragment.currentUser.token);
                params.putString("sType", "INVITE,WALK-IN");
                params.putString("sYear", DateUtils.formatDateInEnglish("yyyy", calendarFragment.currentCalendar.getTime()));
                params.putString("sMonth", DateUtils.formatDateInEnglish("MM", calendarFragment.currentCalendar.getTime()));
                Result sendRequest = webService.sendRequest(params);
                // Stored before success is checked, so the fragment keeps the latest outcome even
                // when this method returns null.
                calendarFragment.lastResult = sendRequest;
                if (sendRequest.success) {
                    JSONArray dataArray = sendRequest.getDataArray();
                    // Dates are appended to events and nothing here clears it, so whether entries
                    // from an earlier month remain depends on the caller.
                    for (int i = 0; i < dataArray.length(); i++) {
                        try {
                            calendarFragment.events.add(dataArray.getJSONObject(i).getString("date"));
                        } catch (JSONException e2) {
                            // A malformed element stops parsing: dates read before it stay in
                            // events and are returned, and the rest of the array is dropped.
                            CommonUtilities.logError("CalendarFragment");
                            return calendarFragment.events;
                        }
                    }
                    return calendarFragment.events;
                }
                // Null marks a failed request; the details are in lastResult.
                return null;
            default:
                CalendarFragment calendarFragment2 = this.fragment;
                calendarFragment2.getClass();
                WebService webService2 = new WebService();
                RequestParams params2 = RequestParamsFactory.create("sAction", "getAdminCalendarDates");
                params2.putString("sToken", calendarFragment2.currentUser.token);
                params2.putString("sApplication", "ANDROID");
                params2.putString("sYear", DateUtils.formatDateInEnglish("yyyy", calendarFragment2.currentCalendar.getTime()));
                params2.putString("sMonth", DateUtils.formatDateInEnglish("MM", calendarFragment2.currentCalendar.getTime()));
                Result sendRequest2 = webService2.sendRequest(params2);
                calendarFragment2.lastResult = sendRequest2;
                if (sendRequest2.success) {
                    // Here the dates sit in a "date" array inside the data object and are read as
                    // plain strings, unlike case 0. This line is outside the try, so a missing
                    // "date" key throws JSONException out of call().
                    JSONArray jSONArray = sendRequest2.getDataObject().getJSONArray("date");
                    Objects.toString(jSONArray);
                    Object[] param = new Object[0];
                    DebugLog.log(param);
                    for (int i2 = 0; i2 < jSONArray.length(); i2++) {
                        try {
                            calendarFragment2.events.add(jSONArray.getString(i2));
                        } catch (JSONException e3) {
                            // As in case 0, a bad element ends the loop and returns only the dates
                            // gathered so far.
                            CommonUtilities.logError("CalendarFragment");
                            return calendarFragment2.events;
                        }
                    }
                    return calendarFragment2.events;
                }
                return null;
        }
    }
}
