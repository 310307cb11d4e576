/*
 * Turns server-side notification type codes, visit purposes and one fixed car-plate caption into
 * localized text taken from the app's string resources. getNotificationMessage picks a body
 * template by type code and then fills its bracketed placeholders from the caller's values, one
 * try block per placeholder. getNotificationText picks a title for the same codes and fills a
 * status word for PRE_REG only. getPurposeLabel and getCarPlateLabel map a single raw value to a
 * resource string, or hand the trimmed input back unchanged. No state is kept between calls, so
 * the methods can be called in any order.
 */
package com.ixririx.vms.utils;

import android.content.Context;
import android.text.TextUtils;

import com.ixririx.vms.R;

import g.h;

/**
 * Holds only static lookups and is declared abstract, so it is used through the class name rather
 * than instances.
 */
public abstract class TranslationUtils {

    /**
     * Builds a notification body in two phases: an if-else chain picks one template for the type
     * code, then a fixed sequence of String.replace calls fills the placeholders. Each replace
     * swaps every occurrence of its token, and a parameter that is null or empty usually leaves
     * its token in the text as is. Some tokens are removed instead when their value is empty.
     * Several tokens can be served by more than one parameter, so the order of the replace steps
     * decides which value wins. Callers may pass null for any value except context and
     * notificationType.
     */
    public static String getNotificationMessage(Context context, String notificationType, String visitorName, String date, String time, String adminName, String guardName, String employeeName, String facilityTitle, String facilityDate, String approverName, String courierName, String accountName, String hostName, String companyName, String reason, String workerName, String departmentName, String visitationDate, String vehicleNumber, String expiryDate) {
        // Stays assigned on every branch; an unknown type gets the empty string, and then every
        // replace step below leaves it empty.
        String message;

        // Trimming lets codes with stray whitespace still match, and the trimmed value is reused
        // in the acknowledgement-reminder check further down. A null type throws
        // NullPointerException here, before any try block can catch it.
        notificationType = notificationType.trim();
        // Matching ignores case, so "walk_in" selects the same check-in template as
        // "VISITOR_CHECKIN". Two codes sharing one template are joined with || on the same branch.
        if (notificationType.equalsIgnoreCase("VISITOR_CHECKIN") || notificationType.equalsIgnoreCase("WALK_IN"))
            message = context.getResources().getString(R.string.notification_message_visitor_checkin);
        else if (notificationType.equalsIgnoreCase("VISITOR_CHECKOUT"))
            message = context.getResources().getString(R.string.notification_message_visitor_checkout);
        else if (notificationType.equalsIgnoreCase("INVITE_VISITOR_ACCEPT"))
            message = context.getResources().getString(R.string.notification_message_invite_visitor_accept);
        else if (notificationType.equalsIgnoreCase("INVITE_VISITOR_REJECT"))
            message = context.getResources().getString(R.string.notification_message_invite_visitor_reject);
        else if (notificationType.equalsIgnoreCase("VISITATION_REMINDER_HOST_1DAY"))
            message = context.getResources().getString(R.string.notification_message_visitation_reminder_host_one_day);
        else if (notificationType.equalsIgnoreCase("VISITATION_REMINDER_HOST_3HOURS"))
            message = context.getResources().getString(R.string.notification_message_visitation_reminder_host_three_hours);
        else if (notificationType.equalsIgnoreCase("VISITOR_PENDING_BLACKLIST"))
            message = context.getResources().getString(R.string.notification_message_pending_blacklist_visitor);
        else if (notificationType.equalsIgnoreCase("VISITOR_WHITELIST"))
            message = context.getResources().getString(R.string.notification_message_visitor_whitelist);
        else if (notificationType.equalsIgnoreCase("VISITOR_BLACKLIST"))
            message = context.getResources().getString(R.string.notification_message_visitor_blacklist);
        else if (notificationType.equalsIgnoreCase("PRE_REG"))
            message = context.getResources().getString(R.string.notification_message_preregistration);
        else if (notificationType.equalsIgnoreCase("VISITATION_HEALTH_SCREENING"))
            message = context.getResources().getString(R.string.notification_message_visitation_health_screening);
        else if (notificationType.equalsIgnoreCase("FACILITY_BOOKING_BUZZ_ADMIN"))
            message = context.getResources().getString(R.string.notification_message_facility_booking_buzz_admin);
        else if (notificationType.equalsIgnoreCase("FACILITY_BOOKING_BUZZ_ADMIN_CANCELLATION"))
            message = context.getResources().getString(R.string.notification_message_facility_booking_buzz_admin_cancellation);
        else if (notificationType.equalsIgnoreCase("FACILITY_BOOKING_CONFIRM"))
            message = context.getResources().getString(R.string.notification_message_facility_booking_admin_confirmation_request);
        else if (notificationType.equalsIgnoreCase("FACILITY_BOOKING_NEXT_APPROVER"))
            message = context.getResources().getString(R.string.notification_message_facility_booking_next_level_approver_confirmation_request);
        else if (notificationType.equalsIgnoreCase("FACILITY_BOOKING_APPROVE_USER"))
            message = context.getResources().getString(R.string.notification_message_facility_booking_approved_user);
        else if (notificationType.equalsIgnoreCase("FACILITY_BOOKING_REJECT_ADMIN"))
            message = context.getResources().getString(R.string.notification_message_facility_booking_rejected_admin);
        else if (notificationType.equalsIgnoreCase("FACILITY_BOOKING_REJECT_USER"))
            message = context.getResources().getString(R.string.notification_message_facility_booking_rejected_user);
        else if (notificationType.equalsIgnoreCase("FACILITY_BOOKING_CANCEL"))
            message = context.getResources().getString(R.string.notification_message_facility_booking_cancellation_request_admin);
        else if (notificationType.equalsIgnoreCase("FACILITY_BOOKING_NEXT_CANCEL"))
            message = context.getResources().getString(R.string.notification_message_facility_booking_cancellation_request_next_level_admin);
        else if (notificationType.equalsIgnoreCase("FACILITY_BOOKING_CANCEL_APPROVED_USER"))
            message = context.getResources().getString(R.string.notification_message_facility_booking_cancellation_approved_user);
        else if (notificationType.equalsIgnoreCase("FACILITY_BOOKING_CANCEL_REJECTED_ADMIN"))
            message = context.getResources().getString(R.string.notification_message_facility_booking_cancellation_rejected_admin);
        else if (notificationType.equalsIgnoreCase("FACILITY_BOOKING_CANCEL_REJECTED_USER"))
            message = context.getResources().getString(R.string.notification_message_facility_booking_cancellation_rejected_user);
        else if (notificationType.equalsIgnoreCase("FACILITY_BOOKING_CANCEL_AUTO_APPROVED_USER"))
            message = context.getResources().getString(R.string.notification_message_facility_booking_cancellation_auto_approved_user);
        else if (notificationType.equalsIgnoreCase("DELIVERY_CHECKIN"))
            message = context.getResources().getString(R.string.notification_message_delivery_checkin);
        else if (notificationType.equalsIgnoreCase("DELIVERY_LOCATION_RECEIVED"))
            message = context.getResources().getString(R.string.notification_message_delivery_location_received);
        else if (notificationType.equalsIgnoreCase("DELIVERY_LOCATION_ABSENT"))
            message = context.getResources().getString(R.string.notification_message_delivery_location_absent);
        else if (notificationType.equalsIgnoreCase("DELIVERY_VISITOR_BLACKLIST"))
            message = context.getResources().getString(R.string.notification_message_delivery_visitor_blacklist);
        else if (notificationType.equalsIgnoreCase("DELIVERY_VISITOR_WHITELIST"))
            message = context.getResources().getString(R.string.notification_message_delivery_visitor_whitelist);
        else if (notificationType.equalsIgnoreCase("DELIVERY_VISITOR_PENDING_BLACKLIST"))
            message = context.getResources().getString(R.string.notification_message_delivery_visitor_pending_blacklist);
        else if (notificationType.equalsIgnoreCase("DELIVERY_LOCATION_ABSENT_AUTO"))
            message = context.getResources().getString(R.string.notification_message_delivery_location_absent_auto);
        else if (notificationType.equalsIgnoreCase("VENDOR_STATUS_PENDING_APPROVAL_ADMIN"))
            message = context.getResources().getString(R.string.notification_message_vendor_status_pending_approval_admin);
        else if (notificationType.equalsIgnoreCase("VENDOR_STATUS_PENDING_APPROVAL"))
            message = context.getResources().getString(R.string.notification_message_vendor_status_pending_approval);
        else if (notificationType.equalsIgnoreCase("VENDOR_STATUS_APPROVED"))
            message = context.getResources().getString(R.string.notification_message_vendor_status_approved);
        else if (notificationType.equalsIgnoreCase("VENDOR_STATUS_REJECTED"))
            message = context.getResources().getString(R.string.notification_message_vendor_status_rejected);
        else if (notificationType.equalsIgnoreCase("VENDOR_INFO_UPDATED"))
            message = context.getResources().getString(R.string.notification_message_vendor_info_updated);
        else if (notificationType.equalsIgnoreCase("VENDOR_WORKER_IN"))
            message = context.getResources().getString(R.string.notification_message_vendor_worker_in);
        else if (notificationType.equalsIgnoreCase("VENDOR_WORKER_OUT"))
            message = context.getResources().getString(R.string.notification_message_vendor_worker_out);
        else if (notificationType.equalsIgnoreCase("VENDOR_STATUS_CANCELLED_ADMIN"))
            message = context.getResources().getString(R.string.notification_message_vendor_status_cancelled_admin);
        else if (notificationType.equalsIgnoreCase("VENDOR_STATUS_DISABLED_ADMIN"))
            message = context.getResources().getString(R.string.notification_message_vendor_status_disabled_admin);
        else if (notificationType.equalsIgnoreCase("VENDOR_STATUS_ENABLED"))
            message = context.getResources().getString(R.string.notification_message_vendor_status_enabled);
        else if (notificationType.equalsIgnoreCase("VENDOR_STATUS_DISABLED"))
            message = context.getResources().getString(R.string.notification_message_vendor_status_disabled);
        else if (notificationType.equalsIgnoreCase("VENDOR_WORKER_PENDING_BLACKLIST_ADMIN") || notificationType.equalsIgnoreCase("VENDOR_WORKER_PENDING_BLACKLIST"))
            message = context.getResources().getString(R.string.notification_message_vendor_worker_pending_blacklist);
        else if (notificationType.equalsIgnoreCase("VENDOR_WORKER_BLACKLISTED"))
            message = context.getResources().getString(R.string.notification_message_vendor_worker_blacklisted);
        else if (notificationType.equalsIgnoreCase("VENDOR_WORKER_UNBLOCK"))
            message = context.getResources().getString(R.string.notification_message_vendor_worker_unblock);
        else if (notificationType.equalsIgnoreCase("VISITOR_CHECKIN_ACK") || notificationType.equalsIgnoreCase("WALK_IN_ACK"))
            message = context.getResources().getString(R.string.notification_message_visitor_acknowledgement_request);
        else if (notificationType.equalsIgnoreCase("VENDOR_WORKER_IN_ACK"))
            message = context.getResources().getString(R.string.notification_message_vendor_worker_acknowledgement_request);
        else if (notificationType.equalsIgnoreCase("VENDOR_WORKER_ACK_REMINDER") || notificationType.equalsIgnoreCase("VISITOR_ACK_REMINDER"))
            message = context.getResources().getString(R.string.notification_message_acknowledgement_reminder_request);
        else if (notificationType.equalsIgnoreCase("VISITATION_LPR_IN"))
            message = context.getResources().getString(R.string.notification_message_visitation_lpr_in);
        else if (notificationType.equalsIgnoreCase("VISITATION_LPR_OUT"))
            message = context.getResources().getString(R.string.notification_message_visitation_lpr_out);
        else if (notificationType.equalsIgnoreCase("VEHICLE_EXPIRY_N_DAYS"))
            message = context.getResources().getString(R.string.notification_message_vehicle_expiry_n_days);
        else if (notificationType.equalsIgnoreCase("VEHICLE_EXPIRY_TODAY"))
            message = context.getResources().getString(R.string.notification_message_vehicle_expiry_today);
        else
            message = "";

        // Every placeholder step has its own try block. If one step throws, message keeps the
        // value it had before that step and the remaining steps still run, so one bad value cannot
        // stop the whole body from being built.
        try {
            // TextUtils.isEmpty is true for both null and "", so replace is never handed a null
            // replacement.
            if (!TextUtils.isEmpty(visitorName))
                message = message.replace("[visitor_name]", visitorName);
        } catch (Exception e) {
            // Only the class name is passed to the logger; the exception and the failing value are
            // dropped.
            CommonUtilities.logError("TranslationUtils");
        }

        // The combined date-time token must be replaced before the separate date and time steps
        // below. Otherwise the "[visit date]" step would consume half of it and leave ", [visit
        // time]" for the time step. Example: with visitationDate "2024-05-01 14:30:00", the whole
        // "[visit date], [visit time]" token becomes one string from DateUtils.reformatDateTime,
        // and the later steps find nothing left to change.
        try {
            // visitationDate is parsed with the pattern "yyyy-MM-dd HH:mm:ss", so the input must
            // use that shape. If the conversion throws, the catch leaves the combined token in
            // place.
            if (!TextUtils.isEmpty(visitationDate))
                message = message.replace("[visit date], [visit time]", DateUtils.reformatDateTime(context, "yyyy-MM-dd HH:mm:ss", visitationDate));
        } catch (Exception e) {
            CommonUtilities.logError("TranslationUtils");
        }

        // Fills only the stand-alone "[visit date]" token, which is left over when the combined
        // token was absent or visitationDate was empty.
        try {
            // date is read with the pattern "yyyy-MM-dd" and reformatted through DateUtils before
            // insertion.
            if (!TextUtils.isEmpty(date))
                message = message.replace("[visit date]", DateUtils.reformatDate(context, "yyyy-MM-dd", date));
        } catch (Exception e) {
            CommonUtilities.logError("TranslationUtils");
        }

        // Fills the stand-alone time token; time is read with the pattern "HH:mm:ss" and converted
        // through DateUtils.convertDateToPreferredFormat.
        try {
            if (!TextUtils.isEmpty(time))
                message = message.replace("[visit time]", DateUtils.convertDateToPreferredFormat(context, "HH:mm:ss", time));
        } catch (Exception e) {
            CommonUtilities.logError("TranslationUtils");
        }

        // adminName gets the first chance at "[admin_name]". It also fills the separate
        // "[AdminName]" token further down.
        try {
            if (!TextUtils.isEmpty(adminName))
                message = message.replace("[admin_name]", adminName);
        } catch (Exception e) {
            CommonUtilities.logError("TranslationUtils");
        }

        // guardName is used again later for "[SecurityAccountName]". This step covers only the
        // lowercase "[guard_name]" token.
        try {
            if (!TextUtils.isEmpty(guardName))
                message = message.replace("[guard_name]", guardName);
        } catch (Exception e) {
            CommonUtilities.logError("TranslationUtils");
        }

        // Replaces "[employee_name]" and has no fallback; an empty employeeName leaves the token
        // in the text.
        try {
            if (!TextUtils.isEmpty(employeeName))
                message = message.replace("[employee_name]", employeeName);
        } catch (Exception e) {
            CommonUtilities.logError("TranslationUtils");
        }

        // Targets the same token as the adminName step above, so approverName only shows when
        // adminName was null or empty. Example: adminName "Lee" and approverName "Tan" gives
        // "Lee"; adminName "" and approverName "Tan" gives "Tan".
        try {
            if (!TextUtils.isEmpty(approverName))
                message = message.replace("[admin_name]", approverName);
        } catch (Exception e) {
            CommonUtilities.logError("TranslationUtils");
        }

        // Fills the facility title and has no fallback for an empty value.
        try {
            if (!TextUtils.isEmpty(facilityTitle))
                message = message.replace("[facility]", facilityTitle);
        } catch (Exception e) {
            CommonUtilities.logError("TranslationUtils");
        }

        // facilityDate is inserted exactly as given, with no reformatting, unlike the visit date
        // and time above.
        try {
            if (!TextUtils.isEmpty(facilityDate))
                message = message.replace("[date]", facilityDate);
        } catch (Exception e) {
            CommonUtilities.logError("TranslationUtils");
        }

        // Fills the courier name and leaves the token in place when courierName is empty.
        try {
            if (!TextUtils.isEmpty(courierName))
                message = message.replace("[courier_name]", courierName);
        } catch (Exception e) {
            CommonUtilities.logError("TranslationUtils");
        }

        // Fills the account name and leaves the token in place when accountName is empty.
        try {
            if (!TextUtils.isEmpty(accountName))
                message = message.replace("[account_name]", accountName);
        } catch (Exception e) {
            CommonUtilities.logError("TranslationUtils");
        }

        // The capitalised "[AdminName]" token is a different token from "[admin_name]" above. When
        // adminName is empty, the step drops the whole phrase " by [AdminName]", including its
        // leading space, so no dangling "by" is left. Example: "Visit approved by [AdminName]."
        // becomes "Visit approved.".
        try {
            // The removal branch only matches the exact text " by [AdminName]"; a bare
            // "[AdminName]" without that prefix is not touched when the name is empty.
            if (!TextUtils.isEmpty(adminName))
                message = message.replace("[AdminName]", adminName);
            else
                message = message.replace(" by [AdminName]", "");
        } catch (Exception e) {
            CommonUtilities.logError("TranslationUtils");
        }

        // Fills the host name with no fallback, so an empty hostName leaves "[HostName]" visible.
        try {
            if (!TextUtils.isEmpty(hostName))
                message = message.replace("[HostName]", hostName);
        } catch (Exception e) {
            CommonUtilities.logError("TranslationUtils");
        }

        // When departmentName is empty, the step deletes the separator together with the token.
        // Example: "[HostName] - [Department/Company]" becomes just the host name.
        try {
            // Removal needs the exact text " - [Department/Company]"; spacing that differs from
            // this leaves the token in place.
            if (!TextUtils.isEmpty(departmentName))
                message = message.replace("[Department/Company]", departmentName);
            else
                message = message.replace(" - [Department/Company]", "");
        } catch (Exception e) {
            CommonUtilities.logError("TranslationUtils");
        }

        // companyName fills four differently spelled company tokens in this step and the next
        // three. One template can use any of them and still get the same value.
        try {
            if (!TextUtils.isEmpty(companyName))
                message = message.replace("[VendorCompanyName]", companyName);
        } catch (Exception e) {
            CommonUtilities.logError("TranslationUtils");
        }

        // Covers the snake_case spelling of the vendor company token, using the same companyName
        // as the step above.
        try {
            if (!TextUtils.isEmpty(companyName))
                message = message.replace("[vendor_company_name]", companyName);
        } catch (Exception e) {
            CommonUtilities.logError("TranslationUtils");
        }

        // Covers the generic "[CompanyName]" token, again from companyName.
        try {
            if (!TextUtils.isEmpty(companyName))
                message = message.replace("[CompanyName]", companyName);
        } catch (Exception e) {
            CommonUtilities.logError("TranslationUtils");
        }

        // Covers the contractor spelling, again from companyName.
        try {
            if (!TextUtils.isEmpty(companyName))
                message = message.replace("[ContractorCompanyName]", companyName);
        } catch (Exception e) {
            CommonUtilities.logError("TranslationUtils");
        }

        // For the vendor worker acknowledgement reminder, the company name stands in for the
        // visitor name. This only has an effect when visitorName was empty, because the
        // visitorName step near the top has already replaced the token otherwise. Example:
        // visitorName null and companyName set means "[visitor_name]" shows the company name.
        try {
            // notificationType was trimmed at the start, so padded codes still match here. The
            // check ignores case like the chain above.
            if (!TextUtils.isEmpty(companyName) && notificationType.equalsIgnoreCase("VENDOR_WORKER_ACK_REMINDER"))
                message = message.replace("[visitor_name]", companyName);
        } catch (Exception e) {
            CommonUtilities.logError("TranslationUtils");
        }

        // Fills the free-text reason as given, with no fallback for an empty value.
        try {
            if (!TextUtils.isEmpty(reason))
                message = message.replace("[Reason]", reason);
        } catch (Exception e) {
            CommonUtilities.logError("TranslationUtils");
        }

        // guardName fills this token. When guardName is empty, only the token itself is removed,
        // not any text around it, so the surrounding words stay in the message.
        try {
            // The empty-value branch replaces the token with "", which differs from the
            // space-stripping removals used for the worker, vehicle and expiry tokens below.
            if (!TextUtils.isEmpty(guardName))
                message = message.replace("[SecurityAccountName]", guardName);
            else
                message = message.replace("[SecurityAccountName]", "");
        } catch (Exception e) {
            CommonUtilities.logError("TranslationUtils");
        }

        // When workerName is empty, the step deletes the token together with the single space
        // before it, so the words on either side join with one space.
        try {
            if (!TextUtils.isEmpty(workerName))
                message = message.replace("[WorkerName]", workerName);
            else
                message = message.replace(" [WorkerName]", "");
        } catch (Exception e) {
            CommonUtilities.logError("TranslationUtils");
        }

        // Same pattern as the worker name: the vehicle number is inserted, or " [vehicleNumber]"
        // with its leading space is deleted.
        try {
            if (!TextUtils.isEmpty(vehicleNumber))
                message = message.replace("[vehicleNumber]", vehicleNumber);
            else
                message = message.replace(" [vehicleNumber]", "");
        } catch (Exception e) {
            CommonUtilities.logError("TranslationUtils");
        }

        // expiryDate is inserted as given, without going through DateUtils, or " [expiryDate]" is
        // deleted with its leading space.
        try {
            if (!TextUtils.isEmpty(expiryDate))
                message = message.replace("[expiryDate]", expiryDate);
            else
                message = message.replace(" [expiryDate]", "");
        } catch (Exception e) {
            CommonUtilities.logError("TranslationUtils");
        }

        // Can still hold bracketed tokens for values that were empty and have no removal rule, or
        // where a conversion threw.
        return message;
    }

    /**
     * Returns the title line for a notification from the same type codes as
     * getNotificationMessage. Some codes share a title, and an unrecognised code is returned as
     * its own title. status is only read for PRE_REG.
     */
    public static String getNotificationText(Context context, String notificationType, String status) {
        // A null type throws NullPointerException here; there is no guard around it.
        notificationType = notificationType.trim();
        // Defaulting to the trimmed code means an unknown type yields the raw code, not the empty
        // string that getNotificationMessage returns. For example, "DELIVERY_CHECKOUT" gets a
        // title here, but its message body is empty.
        String text = notificationType;

        // Check-in and walk-in share the acknowledgement-request title with the two *_ACK codes
        // and the two exceed-visitation-hour codes below.
        if (notificationType.equalsIgnoreCase("VISITOR_CHECKIN") || notificationType.equalsIgnoreCase("WALK_IN"))
            text = context.getResources().getString(R.string.notification_message_visitor_acknowledgement_request_title);
        else if (notificationType.equalsIgnoreCase("VISITOR_CHECKOUT"))
            text = context.getResources().getString(R.string.notification_message_visitor_checkout_notify);
        else if (notificationType.equalsIgnoreCase("INVITE_VISITOR_ACCEPT"))
            text = context.getResources().getString(R.string.notification_message_invite_visitor_accepted);
        else if (notificationType.equalsIgnoreCase("INVITE_VISITOR_REJECT"))
            text = context.getResources().getString(R.string.notification_message_invite_visitor_rejected);
        else if (notificationType.equalsIgnoreCase("VISITATION_REMINDER_HOST_1DAY") || notificationType.equalsIgnoreCase("VISITATION_REMINDER_HOST_3HOURS"))
            text = context.getResources().getString(R.string.notification_message_visitation_reminder);
        else if (notificationType.equalsIgnoreCase("VISITOR_PENDING_BLACKLIST"))
            text = context.getResources().getString(R.string.notification_message_pending_blacklist_visitor_notify);
        else if (notificationType.equalsIgnoreCase("VISITOR_WHITELIST"))
            text = context.getResources().getString(R.string.notification_message_visitor_whitelist_notify);
        else if (notificationType.equalsIgnoreCase("VISITOR_BLACKLIST"))
            text = context.getResources().getString(R.string.notification_message_visitor_blacklist_notify);
        else if (notificationType.equalsIgnoreCase("PRE_REG")) {
            // PRE_REG is the only branch that fills a placeholder. Its template holds a "[status]"
            // token filled from the status argument.
            text = context.getResources().getString(R.string.notification_message_preregistration_notify);

            // The try covers only the status substitution. The template lookup above it sits
            // outside, so a missing resource would propagate to the caller.
            try {
                // Status letters are matched ignoring case: P gives pending, A approved, C
                // cancelled, R rejected, O the "all" string, and any other non-empty value also
                // gives approved. Example: "r" becomes the rejected string, and "X" becomes
                // approved. A null or empty status leaves "[status]" in the title.
                if (!TextUtils.isEmpty(status))
                    text = text.replace("[status]", status.equalsIgnoreCase("P") ? context.getResources().getString(R.string.pending) : (status.equalsIgnoreCase("A") ? context.getResources().getString(R.string.approved) : (status.equalsIgnoreCase("C") ? context.getResources().getString(R.string.cancelled) : (status.equalsIgnoreCase("R") ? context.getResources().getString(R.string.rejected) : (status.equalsIgnoreCase("O") ? context.getResources().getString(R.string.all) : context.getResources().getString(R.string.approved))))));
            } catch (Exception e) {
                // Logs only the class name, and text keeps the unfilled template when the
                // substitution fails.
                CommonUtilities.logError("TranslationUtils");
            }
        } else if (notificationType.equalsIgnoreCase("VISITATION_HEALTH_SCREENING"))
            text = context.getResources().getString(R.string.notification_message_health_screening_result);
        else if (notificationType.equalsIgnoreCase("VISITOR_EXCEED_VISITATION_HOUR") || notificationType.equalsIgnoreCase("VISITOR_EXCEED_VISITATION_HOUR_QUEUE_RELIEF"))
            text = context.getResources().getString(R.string.notification_message_visitor_acknowledgement_request_title);
        else if (notificationType.equalsIgnoreCase("FACILITY_BOOKING_BUZZ_ADMIN"))
            text = context.getResources().getString(R.string.notification_message_facility_booking_buzz_admin_title);
        else if (notificationType.equalsIgnoreCase("FACILITY_BOOKING_BUZZ_ADMIN_CANCELLATION"))
            text = context.getResources().getString(R.string.notification_message_facility_booking_buzz_admin_cancellation_title);
        else if (notificationType.equalsIgnoreCase("FACILITY_BOOKING_CONFIRM") || notificationType.equalsIgnoreCase("FACILITY_BOOKING_NEXT_APPROVER"))
            text = context.getResources().getString(R.string.notification_message_facility_booking_confirmation_request);
        else if (notificationType.equalsIgnoreCase("FACILITY_BOOKING_APPROVE_USER"))
            text = context.getResources().getString(R.string.notification_message_facility_booking_successful);
        else if (notificationType.equalsIgnoreCase("FACILITY_BOOKING_REJECT_ADMIN") || notificationType.equalsIgnoreCase("FACILITY_BOOKING_REJECT_USER"))
            text = context.getResources().getString(R.string.notification_message_facility_booking_rejected);
        else if (notificationType.equalsIgnoreCase("FACILITY_BOOKING_CANCEL") || notificationType.equalsIgnoreCase("FACILITY_BOOKING_NEXT_CANCEL"))
            text = context.getResources().getString(R.string.notification_message_facility_booking_cancellation_request);
        else if (notificationType.equalsIgnoreCase("FACILITY_BOOKING_CANCEL_APPROVED_USER"))
            text = context.getResources().getString(R.string.notification_message_facility_booking_cancellation_approved);
        else if (notificationType.equalsIgnoreCase("FACILITY_BOOKING_CANCEL_REJECTED_ADMIN"))
            text = context.getResources().getString(R.string.notification_message_facility_booking_cancellation_rejected_admin_title);
        else if (notificationType.equalsIgnoreCase("FACILITY_BOOKING_CANCEL_REJECTED_USER"))
            text = context.getResources().getString(R.string.notification_message_facility_booking_cancellation_rejected);
        else if (notificationType.equalsIgnoreCase("FACILITY_BOOKING_CANCEL_AUTO_APPROVED_USER"))
            text = context.getResources().getString(R.string.notification_message_facility_booking_cancellation_auto_approved);
        else if (notificationType.equalsIgnoreCase("DELIVERY_CHECKIN"))
            text = context.getResources().getString(R.string.notification_message_delivery);
        else if (notificationType.equalsIgnoreCase("DELIVERY_CHECKOUT"))
            text = context.getResources().getString(R.string.notification_message_delivery);
        else if (notificationType.equalsIgnoreCase("DELIVERY_LOCATION_RECEIVED"))
            text = context.getResources().getString(R.string.notification_message_delivery_location_received_title);
        else if (notificationType.equalsIgnoreCase("DELIVERY_LOCATION_ABSENT"))
            text = context.getResources().getString(R.string.notification_message_delivery_visitor_left);
        else if (notificationType.equalsIgnoreCase("DELIVERY_VISITOR_BLACKLIST"))
            text = context.getResources().getString(R.string.notification_message_visitor_blacklist_notify);
        else if (notificationType.equalsIgnoreCase("DELIVERY_VISITOR_WHITELIST"))
            text = context.getResources().getString(R.string.notification_message_visitor_whitelist_notify);
        else if (notificationType.equalsIgnoreCase("DELIVERY_VISITOR_PENDING_BLACKLIST"))
            text = context.getResources().getString(R.string.notification_message_pending_blacklist_visitor_notify);
        else if (notificationType.equalsIgnoreCase("DELIVERY_LOCATION_ABSENT_AUTO"))
            text = context.getResources().getString(R.string.notification_message_delivery_visitor_left);
        else if (notificationType.equalsIgnoreCase("VENDOR_STATUS_PENDING_APPROVAL_ADMIN"))
            text = context.getResources().getString(R.string.notification_message_vendor_status_pending_approval_admin_title);
        else if (notificationType.equalsIgnoreCase("VENDOR_STATUS_PENDING_APPROVAL"))
            text = context.getResources().getString(R.string.notification_message_vendor_status_pending_approval_title);
        else if (notificationType.equalsIgnoreCase("VENDOR_STATUS_APPROVED"))
            text = context.getResources().getString(R.string.notification_message_vendor_status_approved_title);
        else if (notificationType.equalsIgnoreCase("VENDOR_STATUS_REJECTED"))
            text = context.getResources().getString(R.string.notification_message_vendor_status_rejected_title);
        else if (notificationType.equalsIgnoreCase("VENDOR_INFO_UPDATED"))
            text = context.getResources().getString(R.string.notification_message_vendor_info_updated_title);
        else if (notificationType.equalsIgnoreCase("VENDOR_WORKER_IN"))
            text = context.getResources().getString(R.string.notification_message_vendor_worker_in_title);
        else if (notificationType.equalsIgnoreCase("VENDOR_WORKER_OUT"))
            text = context.getResources().getString(R.string.notification_message_vendor_worker_out_title);
        else if (notificationType.equalsIgnoreCase("VENDOR_STATUS_CANCELLED_ADMIN"))
            text = context.getResources().getString(R.string.notification_message_vendor_status_cancelled_admin_title);
        else if (notificationType.equalsIgnoreCase("VENDOR_STATUS_DISABLED_ADMIN"))
            text = context.getResources().getString(R.string.notification_message_vendor_status_disabled_admin_title);
        else if (notificationType.equalsIgnoreCase("VENDOR_STATUS_ENABLED"))
            text = context.getResources().getString(R.string.notification_message_vendor_status_enabled_title);
        else if (notificationType.equalsIgnoreCase("VENDOR_STATUS_DISABLED"))
            text = context.getResources().getString(R.string.notification_message_vendor_status_disabled_admin_title);
        else if (notificationType.equalsIgnoreCase("VENDOR_WORKER_PENDING_BLACKLIST_ADMIN") || notificationType.equalsIgnoreCase("VENDOR_WORKER_PENDING_BLACKLIST"))
            text = context.getResources().getString(R.string.notification_message_pending_blacklist_visitor_notify);
        else if (notificationType.equalsIgnoreCase("VENDOR_WORKER_BLACKLISTED"))
            text = context.getResources().getString(R.string.notification_message_vendor_worker_blacklisted_title);
        else if (notificationType.equalsIgnoreCase("VENDOR_WORKER_UNBLOCK"))
            text = context.getResources().getString(R.string.notification_message_vendor_worker_unblock_title);
        else if (notificationType.equalsIgnoreCase("VISITOR_CHECKIN_ACK") || notificationType.equalsIgnoreCase("WALK_IN_ACK"))
            text = context.getResources().getString(R.string.notification_message_visitor_acknowledgement_request_title);
        else if (notificationType.equalsIgnoreCase("VENDOR_WORKER_IN_ACK"))
            text = context.getResources().getString(R.string.notification_message_vendor_worker_in_title);
        else if (notificationType.equalsIgnoreCase("VENDOR_WORKER_ACK_REMINDER") || notificationType.equalsIgnoreCase("VISITOR_ACK_REMINDER"))
            text = context.getResources().getString(R.string.notification_message_acknowledgement_reminder_request_title);
        else if (notificationType.equalsIgnoreCase("VISITATION_LPR_IN"))
            text = context.getResources().getString(R.string.notification_message_visitation_lpr_in_title);
        else if (notificationType.equalsIgnoreCase("VISITATION_LPR_OUT"))
            text = context.getResources().getString(R.string.notification_message_visitation_lpr_out_title);
        else if (notificationType.equalsIgnoreCase("VEHICLE_EXPIRY_N_DAYS"))
            text = context.getResources().getString(R.string.notification_message_vehicle_expiry_n_days_title);
        else if (notificationType.equalsIgnoreCase("VEHICLE_EXPIRY_TODAY"))
            text = context.getResources().getString(R.string.notification_message_vehicle_expiry_today_title);

        // For PRE_REG the value may still contain "[status]"; for unknown codes it is the trimmed
        // input.
        return text;
    }

    /**
     * Turns a visit purpose code into its localized label, reading resources through the h
     * parameter. A null purpose throws NullPointerException at the trim, and an unknown purpose
     * comes back trimmed but untranslated.
     */
    public static String getPurposeLabel(h activityContext, String purpose) {
        // Trimming before the comparison lets " meeting " match "MEETING", and the trimmed value
        // is what falls through when nothing matches.
        purpose = purpose.trim();
        String label = purpose;

        // Every comparison ignores case. Both "DROPOFF" and "PICKUP/DROP-OFF" map to the same
        // drop-off label.
        if (purpose.equalsIgnoreCase("MEETING"))
            label = activityContext.getResources().getString(R.string.meeting);
        else if (purpose.equalsIgnoreCase("CONTRACTOR"))
            label = activityContext.getResources().getString(R.string.contractor);
        else if (purpose.equalsIgnoreCase("DROPOFF") || purpose.equalsIgnoreCase("PICKUP/DROP-OFF"))
            label = activityContext.getResources().getString(R.string.drop_off);
        else if (purpose.equalsIgnoreCase("DINEIN"))
            label = activityContext.getResources().getString(R.string.dine_in);
        else if (purpose.equalsIgnoreCase("DELIVERY"))
            label = activityContext.getResources().getString(R.string.delivery);
        else if (purpose.equalsIgnoreCase("OTHERS"))
            label = activityContext.getResources().getString(R.string.others);

        // Returns either a resource string or the trimmed input. A caller cannot tell from the
        // result alone whether a translation happened.
        return label;
    }

    /**
     * Translates the fixed caption "Car Plate No." and passes any other value through trimmed.
     * Real plate numbers are therefore returned as given, for example " ab 12 " comes back as "ab
     * 12". A null argument throws at the trim.
     */
    public static String getCarPlateLabel(h activityContext, String carplateNo) {
        carplateNo = carplateNo.trim();
        String label = carplateNo;

        // Matching ignores case but needs the trailing full stop, so "car plate no" without the
        // dot is returned untranslated.
        if (carplateNo.equalsIgnoreCase("Car Plate No."))
            label = activityContext.getResources().getString(R.string.car_plate_no);

        // Returns the localized caption on a match, or the trimmed input otherwise.
        return label;
    }

}
