/*
 * Fetches one page of notifications from the web service and parses it into Notification objects,
 * or, for any action other than 0, asks the service to delete all notifications. Results go both
 * into the return value and into fields on the fragment: loadResult, refreshResult, pageCount,
 * hasLoadError and notifications. Paging relies on the fragment's pageOffset and a running
 * pageCount checked against the fixed limit of 20. Each JSON field is read in its own try block,
 * so one missing or mistyped field gets an empty default instead of dropping the notification.
 */
package app.listeners;

import android.text.TextUtils;

import com.ixririx.vms.fragment.NotificationFragment;
import com.ixririx.vms.model.FacilityNotiExtra;
import com.ixririx.vms.model.Notification;
import com.ixririx.vms.utils.CommonUtilities;
import com.ixririx.vms.utils.WebServiceUtils.RequestParams;
import com.ixririx.vms.utils.WebServiceUtils.Result;
import com.ixririx.vms.utils.WebServiceUtils.WebService;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.tasks.RequestParamsFactory;

public final class NotificationLoader implements Callable<Object> {
    public final int action;
    public final NotificationFragment fragment;

    public NotificationLoader(NotificationFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final Object call() throws JSONException {
        switch (action) {
            case 0: {
                WebService ws = new WebService();
                // RequestParamsFactory.create sets sAction, and the token and paging values are
                // then added to the same params.
                RequestParams params = RequestParamsFactory.create("sAction", "getNotifications");
                params.putString("sToken", fragment.user.token);
                // Sends the fragment's pageOffset as iLastId and asks for at most 20 items. putInt
                // takes the value before the key.
                params.putInt(fragment.pageOffset, "iLastId");
                params.putInt(20, "iLimit");

                Result mResult = ws.sendRequest(params);
                // Stored on the fragment before the success check, so a failed request's result is
                // still there after null is returned.
                fragment.loadResult = mResult;

                // Parsing happens only on success, and pageCount and hasLoadError are left
                // untouched on failure.
                if (mResult.success) {

                    JSONArray jsonArray = mResult.getDataArray();
                    // pageCount is cumulative across pages. After two full pages it is 40, and 40
                    // % 20 == 0, so nothing is flagged. If the second page had 5 items it would be
                    // 25, 25 % 20 == 5, and hasLoadError is set. An empty first page leaves 0,
                    // which is flagged too.
                    fragment.pageCount += jsonArray.length();
                    // A page shorter than the limit means there is nothing more to load
                    if (fragment.pageCount == 0 || (fragment.pageCount % 20 != 0)) {
                        fragment.hasLoadError = true;
                    }
                    // Notifications are built and appended in array order.
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jObj = jsonArray.getJSONObject(i);
                        Notification mn = new Notification();
                        // Starts empty so the later array parse can add to it. It stays empty when
                        // arrExtra is missing or not an array.
                        mn.facilityExtras = new ArrayList<>();

                        try {
                            // A missing id becomes "" and is logged under the Notification tag,
                            // and the same pattern repeats for type, typeId and createdTime.
                            mn.id = jObj.getString("id");
                        } catch (JSONException mx) {
                            mn.id = "";
                            CommonUtilities.logError("Notification");
                        }
                        try {
                            jObj.getString("senderId");
                        } catch (JSONException mx) {
                            CommonUtilities.logError("Notification");
                        }
                        try {
                            mn.type = jObj.getString("type");
                        } catch (JSONException mx) {
                            mn.type = "";
                            CommonUtilities.logError("Notification");
                        }
                        try {
                            mn.typeId = jObj.getString("typeId");
                        } catch (JSONException mx) {
                            mn.typeId = "";
                            CommonUtilities.logError("Notification");
                        }
                        try {
                            // Only "Y", in any case, counts as read. Any other string, or a
                            // missing key, gives false.
                            mn.read = jObj.getString("read").equalsIgnoreCase("Y");
                        } catch (Exception e) {
                            mn.read = false;
                            CommonUtilities.logError("Notification");
                        }
                        try {
                            mn.createdTime = jObj.getString("createdTime");
                        } catch (JSONException mx) {
                            mn.createdTime = "";
                            CommonUtilities.logError("Notification");
                        }
                        // When arrExtra is present but holds an array, getJSONObject throws and
                        // arrExtra stays null. The per-field block below is then skipped, so those
                        // fields are not assigned here, unlike the absent-key branch that sets
                        // each one to "".
                        if (jObj.has("arrExtra")) {
                            JSONObject arrExtra = null;
                            try {
                                arrExtra = jObj.getJSONObject("arrExtra");
                            } catch (JSONException mx) {
                                CommonUtilities.logError("Notification");
                            }
                            if (arrExtra != null) {
                                // Fields inside arrExtra fall back to "" without logging, unlike
                                // the top-level fields above.
                                try {
                                    mn.visitorId = arrExtra.getString("visitorId");
                                } catch (JSONException mx) {
                                    mn.visitorId = "";
                                }
                                try {
                                    mn.visitorName = arrExtra.getString("visitorName");
                                } catch (JSONException mx) {
                                    mn.visitorName = "";
                                }
                                try {
                                    mn.guardName = arrExtra.getString("guardName");
                                } catch (JSONException mx) {
                                    mn.guardName = "";
                                }
                                try {
                                    mn.visitorPhoto = arrExtra.getString("visitorPhoto");
                                } catch (JSONException mx) {
                                    mn.visitorPhoto = "";
                                }
                                try {
                                    mn.adminName = arrExtra.getString("adminName");
                                } catch (JSONException mx) {
                                    mn.adminName = "";
                                }
                                try {
                                    mn.dateTime = arrExtra.getString("dateTime");
                                } catch (JSONException mx) {
                                    mn.dateTime = "";
                                }
                                try {
                                    mn.status = arrExtra.getString("status");
                                } catch (JSONException mx) {
                                    mn.status = "";
                                }
                                try {
                                    mn.visitDate = arrExtra.getString("visitDate");
                                } catch (JSONException mx) {
                                    mn.visitDate = "";
                                }
                                try {
                                    mn.visitTime = arrExtra.getString("visitTime");
                                } catch (JSONException mx) {
                                    mn.visitTime = "";
                                }
                                try {
                                    mn.courierName = arrExtra.getString("courierName");
                                } catch (JSONException mx) {
                                    mn.courierName = "";
                                }
                                try {
                                    mn.accountName = arrExtra.getString("accountName");
                                } catch (JSONException mx) {
                                    mn.accountName = "";
                                }
                                try {
                                    // From here on each key is checked with has() first, so a
                                    // missing key gives "" without going through the catch.
                                    if (arrExtra.has("hostName")) {
                                        mn.hostName = arrExtra.getString("hostName");
                                    } else {
                                        mn.hostName = "";
                                    }

                                } catch (JSONException mx) {
                                    mn.hostName = "";
                                }

                                try {
                                    if (arrExtra.has("companyName")) {
                                        mn.companyName = arrExtra.getString("companyName");
                                    } else {
                                        mn.companyName = "";
                                    }

                                } catch (JSONException mx) {
                                    mn.companyName = "";
                                }
                                try {
                                    if (arrExtra.has("reason")) {
                                        mn.reason = arrExtra.getString("reason");
                                    } else {
                                        mn.reason = "";
                                    }
                                } catch (JSONException mx) {
                                    mn.reason = "";
                                }
                                try {
                                    if (arrExtra.has("adminName")) {
                                        mn.adminName = arrExtra.getString("adminName");
                                    } else {
                                        mn.adminName = "";
                                    }
                                } catch (JSONException mx) {
                                    mn.adminName = "";
                                }
                                try {
                                    if (arrExtra.has("workerName")) {
                                        mn.workerName = arrExtra.getString("workerName");
                                    } else {
                                        mn.workerName = "";
                                    }
                                } catch (JSONException mx) {
                                    mn.workerName = "";
                                }
                                try {
                                    if (arrExtra.has("department")) {
                                        mn.department = arrExtra.getString("department");
                                    } else {
                                        mn.department = "";
                                    }
                                } catch (JSONException mx) {
                                    mn.department = "";
                                }
                                try {
                                    if (arrExtra.has("laneName")) {
                                        arrExtra.getString("laneName");
                                    }
                                } catch (JSONException mx) {
                                }

                                try {
                                    if (arrExtra.has("vehicleNumber")) {
                                        mn.vehicleNumber = arrExtra.getString("vehicleNumber");
                                    } else {
                                        mn.vehicleNumber = "";
                                    }

                                } catch (JSONException mx) {
                                    mn.vehicleNumber = "";
                                }
                                try {
                                    if (arrExtra.has("expiryDate")) {
                                        mn.expiryDate = arrExtra.getString("expiryDate");
                                    } else {
                                        mn.expiryDate = "";
                                    }
                                } catch (JSONException mx) {
                                    mn.expiryDate = "";
                                }
                            }
                        } else {
                            mn.visitorId = "";
                            mn.visitorName = "";
                            mn.guardName = "";
                            mn.visitorPhoto = "";
                            mn.adminName = "";
                            mn.dateTime = "";
                            mn.status = "";
                            mn.visitDate = "";
                            mn.visitTime = "";
                            mn.courierName = "";
                            mn.accountName = "";
                            mn.hostName = "";
                            mn.companyName = "";
                            mn.reason = "";
                            mn.workerName = "";
                            mn.department = "";
                            mn.vehicleNumber = "";
                            mn.expiryDate = "";
                        }

                        // For facility notifications "arrExtra" holds an array instead of an object
                        try {
                            // The value is read as a string first to skip JSON null and empty
                            // values. getString coerces objects and arrays to their text, so the
                            // check passes for both. An object then fails at getJSONArray, the
                            // catch logs it, and facilityExtras stays empty. An array adds one
                            // FacilityNotiExtra per element.
                            if (jObj.has("arrExtra") && !jObj.getString("arrExtra").equalsIgnoreCase("null") && !TextUtils.isEmpty(jObj.getString("arrExtra"))) {
                                JSONArray jnotArray = jObj.getJSONArray("arrExtra");
                                // Each element must be a JSON object. A non-object element throws,
                                // the catch logs it, and the elements added before it remain.
                                for (int idx = 0; idx < jnotArray.length(); idx++) {
                                    mn.facilityExtras.add(new FacilityNotiExtra(jnotArray.getJSONObject(idx)));
                                }
                            }
                        } catch (JSONException mx) {
                            CommonUtilities.logError("Notification");
                        }

                        // Every parsed notification starts unselected, whatever the selection
                        // state of earlier items.
                        mn.selected = false;

                        // Appends to the fragment's list instead of replacing it, so each page
                        // extends what is already loaded, and the same list object is returned.
                        fragment.notifications.add(mn);
                    }
                    return fragment.notifications;
                }
                // A failed request returns null and leaves the list unchanged, and the caller can
                // read the failure from loadResult.
                return null;
            }
            default: {
                // The delete request sends only the action and the token, with no ids.
                WebService ws = new WebService();
                RequestParams params = RequestParamsFactory.create("sAction", "deleteAllNotification");
                params.putString("sToken", fragment.user.token);
                Result mResult = ws.sendRequest(params);
                // refreshResult is set whatever the outcome, as loadResult is for the load action.
                fragment.refreshResult = mResult;
                // A null return signals failure, and the full result stays in refreshResult.
                return !mResult.success ? null : mResult;
            }
        }
    }
}
