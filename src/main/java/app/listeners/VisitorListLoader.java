/*
 * Loads visitors for the date selected in a CalendarDetailsFragment, appending them to the
 * fragment's own visitors list and returning that list. caseIndex 0 pages through the general
 * visitor list for that single day, 20 at a time from the fragment's offset. Any other index reads
 * the VISITATION array of the admin calendar events for the date. Both branches store the Result
 * in the fragment's result field and return null when the service reports failure.
 */
package app.listeners;

import com.ixririx.vms.fragment.CalendarDetailsFragment;
import com.ixririx.vms.model.Visitor;
import com.ixririx.vms.utils.CommonUtilities;
import com.ixririx.vms.utils.WebServiceUtils.RequestParams;
import com.ixririx.vms.utils.WebServiceUtils.Result;
import com.ixririx.vms.utils.WebServiceUtils.WebService;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import org.json.JSONArray;

import app.tasks.RequestParamsFactory;

public final class VisitorListLoader implements Callable {
    public final int caseIndex;
    public final CalendarDetailsFragment fragment;


    public VisitorListLoader(CalendarDetailsFragment fragment, int i) {
        this.caseIndex = i;
        this.fragment = fragment;
    }

    @Override
    public final Object call() {
        switch (this.caseIndex) {
            case 0:
                CalendarDetailsFragment fragment = this.fragment;
                // The returned list is the fragment's visitors list itself, so new pages pile onto
                // earlier ones unless the caller clears it.
                ArrayList arrayList = fragment.visitors;
                WebService webService = new WebService();
                RequestParams params = RequestParamsFactory.create("sAction", "getVisitors");
                params.putString("sToken", fragment.currentUser.token);
                // Requests every listed status code at once, and the list type comes from
                // visitorScope.
                params.putString("sType", "P,A,R,CI,I,O,B,PB,C,E,W");
                params.putString("sListType", fragment.visitorScope);
                // From and to are both selectedDate, which limits the search to that one day.
                params.putString("sSearchFrom", fragment.selectedDate);
                params.putString("sSearchTo", fragment.selectedDate);
                try {
                    // If reading the office id throws, for example with a null link in the profile
                    // chain, the error is logged and the request goes out without iOfficeId.
                    params.putString("iOfficeId", fragment.currentUser.profile.company.office.id);
                } catch (Exception e2) {
                    CommonUtilities.logError("CalendarDetailsFragment");
                }
                params.putString("arrEmployeeId", "");
                params.putString("sKeyword", "");
                // putInt takes the value first and the key second, so with offset 40 the service
                // receives iLimit 20 and iLastId 40.
                params.putInt(20, "iLimit");
                params.putInt(fragment.offset, "iLastId");
                Result sendRequest = webService.sendRequest(params);
                fragment.result = sendRequest;
                if (sendRequest.success) {
                    try {
                        JSONArray dataArray = sendRequest.getDataArray();
                        dataArray.length();
                        for (int i = 0; i < dataArray.length(); i++) {
                            arrayList.add(new Visitor(dataArray.getJSONObject(i)));
                        }
                        return arrayList;
                    } catch (Exception e22) {
                        // On a parse error the visitors added before it stay in the list and are
                        // returned, so a bad record cuts the page short rather than failing the
                        // whole load.
                        CommonUtilities.logError("CalendarDetailsFragment");
                        return arrayList;
                    }
                } else {
                    return null;
                }
            default:
                CalendarDetailsFragment fragment2 = this.fragment;
                ArrayList arrayList2 = fragment2.visitors;
                WebService webService2 = new WebService();
                RequestParams params2 = RequestParamsFactory.create("sAction", "getAdminCalendarEvents");
                params2.putString("sToken", fragment2.currentUser.token);
                params2.putString("sApplication", "ANDROID");
                params2.putString("sDate", fragment2.selectedDate);
                Result sendRequest2 = webService2.sendRequest(params2);
                fragment2.result = sendRequest2;
                if (sendRequest2.success) {
                    try {
                        // Here the visitors sit under VISITATION in the data object; a missing key
                        // throws inside the try and returns the list without any new entries.
                        JSONArray jSONArray = sendRequest2.getDataObject().getJSONArray("VISITATION");
                        jSONArray.length();
                        for (int i2 = 0; i2 < jSONArray.length(); i2++) {
                            arrayList2.add(new Visitor(jSONArray.getJSONObject(i2)));
                        }
                        return arrayList2;
                    } catch (Exception unused) {
                        CommonUtilities.logError("CalendarDetailsFragment");
                        return arrayList2;
                    }
                } else {
                    return null;
                }
        }
    }
}
