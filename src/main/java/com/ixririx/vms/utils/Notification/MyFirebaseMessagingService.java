/*
 * Handles incoming Firebase Messaging pushes for a signed-in user. d() turns the message's string
 * data into a PushNotification and parses the nested arrParam value twice: once as an object of
 * named fields, and once as an array of FacilityNotiExtra entries. It then routes by type. A fresh
 * INTERCOM_WALKIN push opens IntercomActivity and INTERCOM_END_CALL is dropped. Every other type
 * is posted to the tray only when the user's profile id appears in profileIds, followed by a
 * badge-update broadcast. e() uploads a refreshed token when a session user exists, and no state
 * is kept between calls.
 */
package com.ixririx.vms.utils.Notification;


import app.receiver.LocalBroadcastHelper;

import V3.r_2;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.os.BaseBundle;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.ixririx.vms.R;
import com.ixririx.vms.activity.IntercomActivity;
import com.ixririx.vms.model.FacilityNotiExtra;
import com.ixririx.vms.model.user.User;
import com.ixririx.vms.utils.BackgroundProcess;
import com.ixririx.vms.utils.CommonUtilities;
import com.ixririx.vms.utils.DateUtils;
import com.ixririx.vms.utils.MyApp;
import com.ixririx.vms.utils.SharedPreferenceUtils.SessionManager;
import com.ixririx.vms.utils.TranslationUtils;

import f0.D_2;
import notifications.NotificationManagerWrapper;
import notifications.ExpandedTextStyle;
import notifications.NotificationBuilder;


import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import logging.DebugLog;

/**
 * Holds no fields, so each callback works only on objects it creates itself, and repeated calls
 * share nothing through this class.
 */
public class MyFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * Deleted messages
     */
    @Override
    public final void c() {
        // Logs an empty argument list and does no other work.
        DebugLog.log(new Object[0]);
    }

    /**
     * Push received
     *
     * @param remoteMessage incoming notification
     */
    @Override
    public final void d(r_2 remoteMessage) {
        // The "from" string is logged before any check, so even a message with an empty data map
        // leaves a trace.
        DebugLog.log(new Object[]{remoteMessage.T.getString("from")});
        // Check if message contains a data payload.
        if (remoteMessage.a().size() > 0) {
            Map<String, String> data = remoteMessage.a();
            // Wraps the string map in a JSONObject so every field is read with getString and a
            // caught JSONException, the same style used for the nested values below.
            JSONObject json1 = new JSONObject(data);
            try {
                // toString(4) pretty-prints with a four-space indent and declares JSONException,
                // so the catch falls back to logging the sender again.
                DebugLog.log(new Object[]{json1.toString(4)});
            } catch (JSONException e) {
                DebugLog.log(new Object[]{remoteMessage.T.getString("from")});
            }

            PushNotification pushNotification = new PushNotification();

            Context context = getApplicationContext();
            // A new SessionManager is built per message. When getUser(false) returns null, all
            // parsing and display are skipped, so a push that arrives with nobody signed in is
            // dropped after logging.
            SessionManager session = new SessionManager(context);
            User user = session.getUser(false);

            if (user != null) {
                // Created before any parsing, so the later isEmpty checks and the array loop
                // always have a list, even when arrParam is missing or fails to parse.
                pushNotification.facilityNotiExtras = new ArrayList<>();
                try {
                    // A missing top-level key falls back to an empty string and logs. This keeps
                    // type and profileIds non-null for the equalsIgnoreCase and split calls
                    // further down.
                    pushNotification.typeId = json1.getString("typeId");
                } catch (JSONException e) {
                    pushNotification.typeId = "";
                    CommonUtilities.logError("PushNotification");
                }

                try {
                    pushNotification.type = json1.getString("type");
                } catch (JSONException e) {
                    pushNotification.type = "";
                    CommonUtilities.logError("PushNotification");
                }

                try {
                    pushNotification.createdTime = json1.getString("createdTime");
                } catch (JSONException e) {
                    pushNotification.createdTime = "";
                    CommonUtilities.logError("PushNotification");
                }

                try {
                    // Brackets are removed so that a value sent as "[42]" becomes "42" and can
                    // later be parsed as the integer notification id.
                    pushNotification.notificationId = json1.getString("notificationId");
                    pushNotification.notificationId = pushNotification.notificationId.replace("[", "");
                    pushNotification.notificationId = pushNotification.notificationId.replace("]", "");
                } catch (JSONException e) {
                    pushNotification.notificationId = "";
                    CommonUtilities.logError("PushNotification");
                }

                try {
                    // Kept as the raw string; splitting and matching against the user happen in
                    // isTargetedProfile.
                    pushNotification.profileIds = json1.getString("profileIds");
                } catch (JSONException e) {
                    pushNotification.profileIds = "";
                    CommonUtilities.logError("PushNotification");
                }

                try {
                    // has is checked before getString, so a missing key lands in the else branch,
                    // which blanks every nested field instead of throwing.
                    if (json1.has("arrParam") && !TextUtils.isEmpty(json1.getString("arrParam"))) {
                        JSONObject jsonObject;
                        try {
                            String param = json1.getString("arrParam");
                            // The first attempt parses arrParam unchanged; a doubly encoded value
                            // or an array fails here and moves on to the retries.
                            jsonObject = new JSONObject(param);
                        } catch (JSONException ignored) {
                            CommonUtilities.logError("PushNotification");
                            // Retry with the quoted nested objects unwrapped, then also with escaped quotes removed
                            try {
                                // The second attempt unquotes nested objects: {"info":"{}"}
                                // becomes {"info":{}} once every "{ and }" pair of characters is
                                // replaced.
                                String param = json1.getString("arrParam").replace("\"{", "{").replace("}\"", "}");
                                jsonObject = new JSONObject(param);
                            } catch (JSONException e) {
                                // The third attempt first turns escaped quotes into plain ones, so
                                // {"info":"{\"k\":1}"} becomes {"info":{"k":1}}. If this still
                                // fails, the exception escapes to the outer catch, which blanks
                                // every nested field.
                                String test = json1.getString("arrParam").replace("\\\"", "\"").replace("\"{", "{")
                                        .replace("}\"", "}");
                                // Logs the rewritten string before the final parse, so a value
                                // that still fails can be inspected.
                                DebugLog.log(new Object[]{test});
                                jsonObject = new JSONObject(test);
                                CommonUtilities.logError("PushNotification");
                            }
                        }

                        try {
                            // Each nested field is read independently; a missing key blanks only
                            // that field, and the others keep their parsed values.
                            pushNotification.visitorId = jsonObject.getString("visitorId");
                        } catch (JSONException e) {
                            pushNotification.visitorId = "";
                        }

                        try {
                            pushNotification.visitorName = jsonObject.getString("visitorName");
                        } catch (JSONException e) {
                            pushNotification.visitorName = "";
                        }

                        // visitor_name is a second accepted spelling, read only when visitorName
                        // is absent or empty.
                        if (TextUtils.isEmpty(pushNotification.visitorName)) {
                            try {
                                pushNotification.visitorName = jsonObject.getString("visitor_name");
                            } catch (JSONException e) {
                                pushNotification.visitorName = "";
                            }
                        }

                        try {
                            pushNotification.adminName = jsonObject.getString("adminName");
                        } catch (JSONException e) {
                            pushNotification.adminName = "";
                        }

                        try {
                            pushNotification.guardName = jsonObject.getString("guardName");
                        } catch (JSONException e) {
                            pushNotification.guardName = "";
                        }

                        try {
                            pushNotification.dateTime = jsonObject.getString("dateTime");
                        } catch (JSONException e) {
                            pushNotification.dateTime = "";
                        }

                        try {
                            jsonObject.getString("visitationId");
                        } catch (JSONException e) {

                        }

                        try {
                            pushNotification.totalVisitor = jsonObject.getString("totalVisitor");
                        } catch (JSONException e) {
                            pushNotification.totalVisitor = "";
                        }

                        try {
                            pushNotification.status = jsonObject.getString("status");
                        } catch (JSONException e) {
                            pushNotification.status = "";
                        }

                        try {
                            pushNotification.visitDate = jsonObject.getString("visitDate");
                        } catch (JSONException e) {
                            pushNotification.visitDate = "";
                        }

                        try {
                            pushNotification.visitTime = jsonObject.getString("visitTime");
                        } catch (JSONException e) {
                            pushNotification.visitTime = "";
                        }

                        try {
                            pushNotification.courierName = jsonObject.getString("courierName");
                        } catch (JSONException e) {
                            pushNotification.courierName = "";
                        }

                        try {
                            pushNotification.accountName = jsonObject.getString("accountName");
                        } catch (JSONException e) {
                            pushNotification.accountName = "";
                        }

                        // account_name is likewise the fallback spelling, read only when
                        // accountName is absent or empty.
                        if (TextUtils.isEmpty(pushNotification.accountName)) {
                            try {
                                pushNotification.accountName = jsonObject.getString("account_name");
                            } catch (JSONException e) {
                                pushNotification.accountName = "";
                            }
                        }

                        try {
                            // From here on, has is checked before reading, so an absent key yields
                            // an empty string without going through an exception.
                            if (jsonObject.has("hostName")) {
                                pushNotification.hostName = jsonObject.getString("hostName");
                            } else {
                                pushNotification.hostName = "";
                            }
                        } catch (JSONException e) {
                            pushNotification.hostName = "";
                        }

                        try {
                            if (jsonObject.has("companyName")) {
                                pushNotification.companyName = jsonObject.getString("companyName");
                            } else {
                                pushNotification.companyName = "";
                            }
                        } catch (JSONException e) {
                            pushNotification.companyName = "";
                        }

                        try {
                            if (jsonObject.has("reason")) {
                                pushNotification.reason = jsonObject.getString("reason");
                            } else {
                                pushNotification.reason = "";
                            }
                        } catch (JSONException e) {
                            pushNotification.reason = "";
                        }

                        try {
                            if (jsonObject.has("workerName")) {
                                pushNotification.workerName = jsonObject.getString("workerName");
                            } else {
                                pushNotification.workerName = "";
                            }
                        } catch (JSONException e) {
                            pushNotification.workerName = "";
                        }

                        try {
                            if (jsonObject.has("department")) {
                                pushNotification.department = jsonObject.getString("department");
                            } else {
                                pushNotification.department = "";
                            }
                        } catch (JSONException e) {
                            pushNotification.department = "";
                        }

                        try {
                            if (jsonObject.has("vehicleNumber")) {
                                pushNotification.vehicleNumber = jsonObject.getString("vehicleNumber");
                            } else {
                                pushNotification.vehicleNumber = "";
                            }
                        } catch (JSONException e) {
                            pushNotification.vehicleNumber = "";
                        }

                        try {
                            if (jsonObject.has("expiryDate")) {
                                pushNotification.expiryDate = jsonObject.getString("expiryDate");
                            } else {
                                pushNotification.expiryDate = "";
                            }
                        } catch (JSONException e) {
                            pushNotification.expiryDate = "";
                        }
                    } else {
                        // No usable arrParam: every nested field is set to an empty string, so the
                        // later unescape, replace and message-building calls never see null.
                        pushNotification.visitorId = "";
                        pushNotification.visitorName = "";
                        pushNotification.adminName = "";
                        pushNotification.guardName = "";
                        pushNotification.dateTime = "";
                        pushNotification.totalVisitor = "";
                        pushNotification.status = "";
                        pushNotification.visitDate = "";
                        pushNotification.visitTime = "";
                        pushNotification.courierName = "";
                        pushNotification.accountName = "";
                        pushNotification.hostName = "";
                        pushNotification.companyName = "";
                        pushNotification.reason = "";
                        pushNotification.workerName = "";
                        pushNotification.department = "";
                        pushNotification.vehicleNumber = "";
                        pushNotification.expiryDate = "";
                    }
                } catch (JSONException e) {
                    // Reached when the third parse attempt fails, for example when arrParam holds
                    // a JSON array. The same blanking as the else branch keeps every field
                    // non-null.
                    DebugLog.log(new Object[]{e.getMessage()});
                    pushNotification.visitorId = "";
                    pushNotification.visitorName = "";
                    pushNotification.adminName = "";
                    pushNotification.guardName = "";
                    pushNotification.dateTime = "";
                    pushNotification.totalVisitor = "";
                    pushNotification.status = "";
                    pushNotification.visitDate = "";
                    pushNotification.visitTime = "";
                    pushNotification.courierName = "";
                    pushNotification.accountName = "";
                    pushNotification.hostName = "";
                    pushNotification.companyName = "";
                    pushNotification.reason = "";
                    pushNotification.workerName = "";
                    pushNotification.department = "";
                    pushNotification.vehicleNumber = "";
                    pushNotification.expiryDate = "";
                }

                try {
                    // Second pass over the same arrParam, now as an array. A value that parsed as
                    // an object above fails here and leaves the list empty. An array value that
                    // failed above fills facilityNotiExtras instead. The literal "null" string is
                    // skipped before parsing.
                    if (json1.has("arrParam") && !json1.getString("arrParam").equalsIgnoreCase("null")
                            && !TextUtils.isEmpty(json1.getString("arrParam"))) {
                        // Only the quoted-object unwrapping is applied here, not the escaped-quote
                        // step used in the third object attempt.
                        String param = json1.getString("arrParam").replace("\"{", "{").replace("}\"", "}");
                        JSONArray jsonArray = new JSONArray(param);
                        // Adds one FacilityNotiExtra per array element. A non-object element
                        // throws, which keeps the entries already added and logs.
                        for (int x = 0; x < jsonArray.length(); x++) {
                            pushNotification.facilityNotiExtras.add(new FacilityNotiExtra(jsonArray.getJSONObject(x)));
                        }
                    }
                } catch (JSONException e) {
                    CommonUtilities.logError("PushNotification");
                }

                // Walk-in calls open IntercomActivity rather than posting a tray notification, and
                // only while the call is fresh.
                if (pushNotification.type.equalsIgnoreCase("INTERCOM_WALKIN")) {
                    // Only open the intercom screen within 20 seconds of the call being created
                    Calendar dateExpiry = Calendar.getInstance();
                    // createdTime is parsed with the pattern shown and moved 20 seconds ahead. For
                    // a call created at 10:00:00, handling at 10:00:15 or exactly 10:00:20 opens
                    // the screen; handling at 10:00:21 does not.
                    dateExpiry.setTime(DateUtils.parseDate("yyyy-MM-dd HH:mm:ss", pushNotification.createdTime));
                    dateExpiry.add(Calendar.SECOND, 20);
                    Date currentDate = new Date();
                    if (!currentDate.after(dateExpiry.getTime())) {
                        // The activity gets the whole parsed PushNotification as an extra.
                        // FLAG_ACTIVITY_NEW_TASK is needed because the start comes from a service
                        // context, not an activity.
                        Intent intentNotiDialog = new Intent(this, IntercomActivity.class);
                        intentNotiDialog.putExtra("push_notification", pushNotification);
                        intentNotiDialog.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        this.startActivity(intentNotiDialog);
                    }
                } else if (!pushNotification.type.equalsIgnoreCase("INTERCOM_END_CALL")) {
                    // Strip leading zeros before matching against the target profile ids
                    String profileId = user.profileId.replaceFirst("^0+(?!$)", "");
                    // Only a targeted profile gets a tray notification; INTERCOM_END_CALL never
                    // reaches this point and ends with no action.
                    if (isTargetedProfile(pushNotification.profileIds, profileId)) {
                        // A fresh helper is made per message, and its fields are assigned directly
                        // before any of its methods run.
                        NotificationHelper notificationHelper = new NotificationHelper();
                        // Android vibration patterns start with a delay and then alternate on and
                        // off, so this waits 500 ms, vibrates 500 ms, then pauses 500 ms.
                        notificationHelper.vibratePattern = new long[]{500L, 500L, 500L};
                        notificationHelper.context = context;
                        // The pre-O posting path below reads this wrapper's notificationManager
                        // and context fields.
                        notificationHelper.notificationManagerCompat = new NotificationManagerWrapper(context);
                        notificationHelper.pushNotification = pushNotification;
                        // Runs before any string resource or translation below is fetched, so that
                        // text comes out in the language applied here.
                        MyApp.Companion.applyLanguage(context);
                        notificationHelper.soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                        notificationHelper.createNotificationChannel2();
                        notificationHelper.showNotification();

                        // The title depends on both type and status. If capping or assigning it
                        // throws, the failure is only logged and posting continues.
                        String text = TranslationUtils.getNotificationText(context, pushNotification.type, pushNotification.status);
                        try {
                            notificationHelper.notificationBuilder.contentTitle = NotificationBuilder.limitLength(text);
                        } catch (Exception e) {
                            CommonUtilities.logError("NotificationHelper");
                        }

                        // For this type, the expanded text is HTML: a red bracketed label, a line
                        // break, then the template with [visitor_name] and [admin_name] replaced
                        // by the unescaped names.
                        if (pushNotification.type.equalsIgnoreCase("VISITOR_EXCEED_VISITATION_HOUR")) {
                            // Blanks the raw field when its unescaped form is empty; the replace
                            // calls below unescape again on their own.
                            if (TextUtils.isEmpty(CommonUtilities.unescapeJava(pushNotification.adminName))) {
                                pushNotification.adminName = "";
                            }
                            if (TextUtils.isEmpty(CommonUtilities.unescapeJava(pushNotification.visitorName))) {
                                pushNotification.visitorName = "";
                            }

                            notificationHelper.setExpandedText(Html.fromHtml("(<font color='#FF0000'>" +
                                    notificationHelper.context.getResources().getString(R.string.visitor_details_c28) + "</font>)" +
                                    "<br>" + notificationHelper.context.getResources().getString(R.string.notification_exceed_visitation_hours)
                                    .replace("[visitor_name]", CommonUtilities.unescapeJava(pushNotification.visitorName))
                                    .replace("[admin_name]", CommonUtilities.unescapeJava(pushNotification.adminName))));
                        } else if (pushNotification.type.equalsIgnoreCase("VISITOR_EXCEED_VISITATION_HOUR_QUEUE_RELIEF")) {
                            // In the queue-relief variant, [admin_name] gets a fixed string
                            // resource rather than a parsed name, so only visitorName is checked.
                            if (TextUtils.isEmpty(CommonUtilities.unescapeJava(pushNotification.visitorName))) {
                                pushNotification.visitorName = "";
                            }

                            notificationHelper.setExpandedText(Html.fromHtml("(<font color='#FF0000'>" +
                                    notificationHelper.context.getResources().getString(R.string.visitor_details_c28) + "</font>)" +
                                    "<br>" + notificationHelper.context.getResources().getString(R.string.notification_exceed_visitation_hours)
                                    .replace("[visitor_name]", CommonUtilities.unescapeJava(pushNotification.visitorName))
                                    .replace("[admin_name]", notificationHelper.context.getResources().getString(R.string.side_menu_admin_cloud))));
                        } else {
                            // Facility details come only from the first FacilityNotiExtra; with an
                            // empty list, all four values stay empty strings.
                            String facilityName = "";
                            String facilityLabel = "";
                            String bookingDate = "";
                            String bookingStartTime = "";

                            if (!pushNotification.facilityNotiExtras.isEmpty()) {
                                if (!pushNotification.facilityNotiExtras.get(0).bookingDates.isEmpty()) {
                                    // List at most three dates, then mark the rest with an ellipsis
                                    for (int x = 0; x < pushNotification.facilityNotiExtras.get(0).bookingDates.size(); x++) {
                                        // The first date goes in without a separator. With five
                                        // dates, the result is "d0, d1, d2...", because index 3
                                        // adds the ellipsis and stops. Exactly three dates give
                                        // "d0, d1, d2" with no ellipsis. If the first reformatted
                                        // date is empty, the next date takes the first slot
                                        // instead.
                                        if (TextUtils.isEmpty(bookingDate)) {
                                            bookingDate = DateUtils.reformatDate(notificationHelper.context, "yyyy-MM-dd", pushNotification.facilityNotiExtras.get(0).bookingDates.get(x).date);
                                        } else if (x == 3) {
                                            bookingDate = bookingDate + "...";
                                            break;
                                        } else {
                                            bookingDate = bookingDate + ", " + DateUtils.reformatDate(notificationHelper.context, "yyyy-MM-dd", pushNotification.facilityNotiExtras.get(0).bookingDates.get(x).date);
                                        }
                                    }
                                }

                                // Values reach getNotificationMessage by position: userName fills
                                // the facilityName argument, adminName fills bookingStartTime, and
                                // facilityName fills facilityLabel.
                                if (!pushNotification.facilityNotiExtras.get(0).userName.isEmpty()) {
                                    facilityName = pushNotification.facilityNotiExtras.get(0).userName;
                                }

                                if (!pushNotification.facilityNotiExtras.get(0).adminName.isEmpty()) {
                                    bookingStartTime = pushNotification.facilityNotiExtras.get(0).adminName;
                                }

                                if (!pushNotification.facilityNotiExtras.get(0).facilityName.isEmpty()) {
                                    facilityLabel = pushNotification.facilityNotiExtras.get(0).facilityName;
                                }
                            }

                            // Every remaining type builds plain text from one argument list. Only
                            // the visitor and admin names are unescaped here; the other fields
                            // pass through as parsed.
                            String message = TranslationUtils.getNotificationMessage(context, pushNotification.type,
                                    CommonUtilities.unescapeJava(pushNotification.visitorName), pushNotification.visitDate,
                                    pushNotification.visitTime, CommonUtilities.unescapeJava(pushNotification.adminName),
                                    pushNotification.guardName, facilityName, facilityLabel, bookingDate, bookingStartTime,
                                    pushNotification.courierName, pushNotification.accountName, pushNotification.hostName,
                                    pushNotification.companyName, pushNotification.reason, pushNotification.workerName,
                                    pushNotification.department, pushNotification.dateTime, pushNotification.vehicleNumber,
                                    pushNotification.expiryDate);
                            try {
                                NotificationBuilder builder = notificationHelper.notificationBuilder;
                                // The same capped message serves both the collapsed line and the
                                // expanded big-text style. A failure anywhere in this block only
                                // logs, and the notification is still posted.
                                builder.contentText = NotificationBuilder.limitLength(message);
                                ExpandedTextStyle expandedNotiBuilder = new ExpandedTextStyle();
                                expandedNotiBuilder.bigText = NotificationBuilder.limitLength(message);
                                builder.setStyle(expandedNotiBuilder);
                            } catch (Exception e) {
                                CommonUtilities.logError("NotificationHelper");
                            }
                        }

                        int notificationId;
                        try {
                            // For example, "42" posts as id 42 and replaces any shown notification
                            // with that id. An empty or non-numeric value such as "4a" falls back
                            // to 1, so all such pushes replace one another.
                            notificationId = Integer.parseInt(pushNotification.notificationId);
                        } catch (Exception e) {
                            CommonUtilities.logError("NotificationHelper");
                            notificationId = 1;
                        }

                        try {
                            Context helperContext = notificationHelper.context;
                            // On Android O and later the call goes straight to the platform
                            // manager. Before O there is no notification permission to check.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                // From O onward, the built notification goes directly to the
                                // helper's platform manager under the parsed id, with no tag.
                                notificationHelper.notificationManager.notify(notificationId, notificationHelper.notificationBuilder.build());
                            } else {
                                // Post through the compat manager, which may hand the notification to a side channel
                                NotificationManagerWrapper managerCompat = notificationHelper.notificationManagerCompat;
                                Notification notification = notificationHelper.notificationBuilder.build();
                                BaseBundle extras = notification.extras;
                                NotificationManager manager = managerCompat.notificationManager;
                                // When the "android.support.useSideChannel" extra is true, the
                                // notification is queued in pushSideChannelQueue, wrapped with the
                                // package name and id. Any posted notification with that id is
                                // then cancelled. Otherwise it is posted with a null tag.
                                if (extras != null && extras.getBoolean("android.support.useSideChannel")) {
                                    String packageName = managerCompat.context.getPackageName();
                                    managerCompat.pushSideChannelQueue(new D_2(packageName, notificationId, notification));
                                    manager.cancel(null, notificationId);
                                } else {
                                    manager.notify(null, notificationId, notification);
                                }
                            }
                            // The badge broadcast is sent only after posting succeeds, because any
                            // exception above jumps straight to the catch and skips it.
                            LocalBroadcastHelper.getInstance(helperContext).sendBroadcast(new Intent("com.ixririx.vms.notification.update_badge"));
                        } catch (Exception e) {
                            CommonUtilities.logError("NotificationHelper");
                        }
                    }
                }
            }
        }
    }

    /**
     * Splits profileIds on runs of whitespace, commas, square brackets and double quotes, then
     * compares each token with its leading zeros stripped by the caller's regex. For example,
     * ["0012", "45"] yields "", "0012" and "45"; the empty leading token is skipped, and "0012"
     * matches profile "12". An empty profileIds leaves nothing to match, so the result is false
     * and nothing is shown.
     */
    private static boolean isTargetedProfile(String profileIds, String profileId) {
        for (String id : profileIds.split("[\\s,\\[\\]\"]+")) {
            if (!id.isEmpty() && id.replaceFirst("^0+(?!$)", "").equals(profileId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Receives a new Firebase token and uploads it when a user is logged in.
     *
     * @param token FIREBASE token
     */
    @Override
    public final void e(String token) {
        DebugLog.log(new Object[]{token});
        // The token is logged first and uploaded only when a session user exists; with no
        // signed-in user, it is only logged.
        SessionManager session = new SessionManager(getApplicationContext());
        User user = session.getUser(false);
        if (user != null) {
            BackgroundProcess backgroundProcess = new BackgroundProcess(getApplicationContext());
            backgroundProcess.uploadFirebaseToken(token);
        }
    }
}
