/*
 * Renders notifications as rows with a photo or checkbox, a type-dependent title, a body message
 * and a relative date, and forwards clicks and long clicks to NotificationClickHandler.
 * onBindViewHolder rebuilds every view state from the Notification each time, because holders are
 * reused. It first resets the defaults and then lets the type override them. Each bind creates two
 * fresh event targets (mode 0 for click, mode 1 for long click), and onViewRecycled disposes them
 * along with clearing the text. selectionMode and each item's selected flag are read on bind, so
 * callers must rebind after changing them.
 */
package com.ixririx.vms.adapter;

import app.tasks.RequestParamsFactory;

import app.listeners.NotificationActionHandler;
import app.ui.listeners.NotificationClickHandler;

import logging.DebugLog;

import W0.J_2;
import W0.j0_2;

import android.annotation.SuppressLint;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ixririx.vms.databinding.SingleNotificationBinding;
import com.ixririx.vms.model.Notification;
import com.ixririx.vms.utils.CommonUtilities;
import com.ixririx.vms.utils.DateUtils;
import com.ixririx.vms.utils.ImageLoader;
import com.ixririx.vms.utils.TranslationUtils;

import g.h;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;
import checks.Guard;
import functions.AlwaysTrue;
import app.ui.binding.TextChangeMapper;
import app.ui.binding.LongClickEventSource;

public class NotificationAdapter extends J_2<NotificationAdapter.ViewHolder> {

    public h context;
    public ArrayList<Notification> items;
    public boolean selectionMode;
    public NotificationActionHandler clickListener;
    public NotificationActionHandler longClickListener;

    @NonNull
    @Override
    public NotificationAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        // The binding is attached to the holder right after construction, because the ViewHolder
        // constructor only takes the root view.
        SingleNotificationBinding binding = SingleNotificationBinding
                .inflate(LayoutInflater.from(parent.getContext()), parent, false);

        ViewHolder holder = new ViewHolder(binding.getRoot());
        holder.binding = binding;
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull NotificationAdapter.ViewHolder holder, int position) {
        Notification item = items.get(position);

        // Switch between selection mode and normal mode
        if (selectionMode) {
            holder.binding.photo.setVisibility(View.GONE);
            holder.binding.checkBox.setVisibility(View.VISIBLE);
        } else {
            holder.binding.checkBox.setVisibility(View.GONE);
            holder.binding.photo.setVisibility(View.VISIBLE);
        }

        // The title colour is reset to the default on every bind. A recycled holder may still
        // carry a colour from an earlier type, and PRE_REG items whose status is not "P" keep this
        // default.
        holder.binding.title.setTextColor(context.getResources().getColor(2131034205));

        if (!item.read) holder.binding.container.setBackgroundColor(context.getResources().getColor(2131034217));
        else  holder.binding.container.setBackgroundColor(context.getResources().getColor(2131034187));

        // A missing or empty visitor photo falls back to the same resource that is used as the
        // placeholder for URL loads.
        if (item.visitorPhoto != null && !item.visitorPhoto.isEmpty()) {
            ImageLoader.loadUrlWithPlaceholderCropped(context, item.visitorPhoto, holder.binding.photo, 2131165676);
        } else {
            ImageLoader.loadResourceInto(context, 2131165676, holder.binding.photo);
        }

        // This match is case-sensitive and also matches any type that merely contains "DELIVERY".
        // It is issued after the photo load above, so it replaces that image for such rows.
        if (item.type.contains("DELIVERY")) {
            ImageLoader.loadResourceInto(context, 2131165763, holder.binding.photo);
        }

        /* ===  Set the title based on notification type  === */
            holder.binding.title.setText(TranslationUtils.getNotificationText(context, item.type, item.status));

        // Set the title label style
        switch (item.type) {
            // These cases are case-sensitive, unlike the equalsIgnoreCase checks used for the body
            // below.
            case "DELIVERY_CHECKIN":
                holder.binding.title.setTextColor(context.getResources().getColor(2131034192));
                break;
            case "DELIVERY_LOCATION_ABSENT":
            case "DELIVERY_LOCATION_ABSENT_AUTO":
                holder.binding.title.setTextColor(context.getResources().getColor(2131034201));
                break;
            case "DELIVERY_LOCATION_RECEIVED":
                holder.binding.title.setTextColor(context.getResources().getColor(2131034168));
                break;
            case "VISITOR_BLACKLIST":
            case "VISITATION_HEALTH_SCREENING":
                holder.binding.title.setTextColor(context.getResources().getColor(2131034201));
                break;
            case "PRE_REG":
                if (item.status.equalsIgnoreCase("P")) {
                    String message = context.getResources().getString(2131821323).replace("[status]",
                            context.getResources().getString(2131821304));
                    Spannable spannable = new SpannableString(message);
                    // The span covers the status word while leaving out the message's last
                    // character. For example, with a 30-character message and a 6-character
                    // status, it runs from index 23 up to 29 exclusive. This relies on the
                    // template ending in the status followed by exactly one character.
                    spannable.setSpan(new ForegroundColorSpan(context.getResources().getColor(2131034173)),
                            message.length() - context.getResources().getString(2131821304).length() - 1,
                            message.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // For pending pre-registrations this replaces the translated title set just
                    // before the switch.
                    holder.binding.title.setText(spannable, TextView.BufferType.SPANNABLE);
                }
                break;
            default:
                holder.binding.title.setTextColor(context.getResources().getColor(2131034205));
                break;
        }
        /* ===  End of setting the title based on notification type  === */

        /* ===  Set the main body message of the notification  === */
        if (item.type.equalsIgnoreCase("VISITOR_EXCEED_VISITATION_HOUR")) {
            // Fields whose unescaped value is empty are set to "" on the model itself, so the
            // change persists on the item for later binds.
            if (TextUtils.isEmpty(CommonUtilities.unescapeJava(item.adminName))) {
                item.adminName = "";
            }
            if (TextUtils.isEmpty(CommonUtilities.unescapeJava(item.visitorName))) {
                item.visitorName = "";
            }
            String highlightedText = "<font color='#FF0000'>" + context.getResources().getString(2131820882) + "</font>";
            // The text is built as HTML, with the highlighted string in red inside parentheses and
            // a line break before it. Html.fromHtml then turns the font tag into a styled span.
            String message = ("(" + highlightedText + ")<br>")
                    + context.getResources().getString(2131821564)
                    .replace("[visitor_name]", CommonUtilities.unescapeJava(item.visitorName))
                    .replace("[admin_name]", CommonUtilities.unescapeJava(item.adminName));
            Spanned span = Html.fromHtml(message);
            holder.binding.message.setText(span);
        } else if(item.type.equalsIgnoreCase("VISITOR_EXCEED_VISITATION_HOUR_QUEUE_RELIEF")) {
            String adminName;
            if (TextUtils.isEmpty(CommonUtilities.unescapeJava(item.adminName))) {
                adminName = "";
            }
            if (TextUtils.isEmpty(CommonUtilities.unescapeJava(item.visitorName))) {
                item.visitorName = "";
            }
            String highlightedText = "<font color='#FF0000'>" + context.getResources().getString(2131820882) + "</font>";
            String message = ("(" + highlightedText + ")<br>")
                    + context.getResources().getString(2131821564)
                    .replace("[visitor_name]", CommonUtilities.unescapeJava(item.visitorName))
                    .replace("[admin_name]", context.getResources().getString(2131820928));
            Spanned span = Html.fromHtml(message);
            holder.binding.message.setText(span);
        }
        else {
            String dateRange = "";
            String locationName = "";
            String locationId = "";
            String bookingId = "";

            // Facility
            if (!item.facilityExtras.isEmpty()) {
                if (!item.facilityExtras.get(0).bookingDates.isEmpty()) {
                    // Dates are joined with ", " and cut off at index 3 with "...". Five dates
                    // give "d0, d1, d2...", and exactly four dates also end in "..." instead of
                    // showing the fourth.
                    for (int i = 0; i < item.facilityExtras.get(0).bookingDates.size(); i++) {
                        if (TextUtils.isEmpty(dateRange)) {
                            dateRange = DateUtils.reformatDate(context, "yyyy-MM-dd", item.facilityExtras.get(0).bookingDates.get(i).date);
                        } else {
                            // Stop at the fourth date and append an ellipsis
                            if (i == 3) {
                                dateRange += "...";
                                break;
                            } else {
                                dateRange += ", " + DateUtils.reformatDate(context, "yyyy-MM-dd", item.facilityExtras.get(0).bookingDates.get(i).date);
                            }
                        }
                    }
                }
                if (!item.facilityExtras.get(0).userName.isEmpty()) {
                    locationName = item.facilityExtras.get(0).userName;
                }
                if (!item.facilityExtras.get(0).adminName.isEmpty()) {
                    locationId = item.facilityExtras.get(0).adminName;
                }
                if (!item.facilityExtras.get(0).bookingDates.isEmpty()) {
                    bookingId = item.facilityExtras.get(0).facilityName;
                }
            }

            String visitorName = CommonUtilities.unescapeJava(item.visitorName);
            String adminName = CommonUtilities.unescapeJava(item.adminName);
            // vehicleNumber and expiryDate are passed in the check-in and check-out positions of
            // getNotificationMessage.
            String checkinDate = item.vehicleNumber;
            String checkoutDate = item.expiryDate;
            CharSequence message = TranslationUtils.getNotificationMessage(context, item.type, visitorName, item.visitDate, item.visitTime,
                    adminName, item.guardName, locationName, bookingId, dateRange, locationId, item.courierName,
                    item.accountName, item.hostName, item.companyName, item.reason, item.workerName, item.department,
                    item.dateTime, checkinDate, checkoutDate);
            holder.binding.message.setText(message);
        }
        /* ===  End of setting the main body message of the notification  === */

        /* ===  Set the date of notification received  === */
        String dateText = item.createdTime;
        // Format date
        try {
            // Formatting to "dd MMM yyyy" and parsing back drops the time of day, so convertedDate
            // is midnight of the day the notification was created.
            Date notiDate = DateUtils.parseDate("yyyy-MM-dd HH:mm:ss", item.createdTime);
            String date = DateUtils.formatDateInEnglish("dd MMM yyyy", notiDate);
            Date convertedDate = DateUtils.parseDate("dd MMM yyyy", date);

            long compareDiff;
            long currentDiff = Calendar.getInstance().getTimeInMillis();

            // Check notification is past/upcoming
            boolean future;
            if (convertedDate.getTime() > currentDiff) {
                compareDiff = convertedDate.getTime() - currentDiff;
                future = true;
            } else {
                compareDiff = currentDiff - convertedDate.getTime();
                future = false;
            }

            // TimeUnit.DAYS.convert truncates. A notification from yesterday 15:00, read today at
            // 10:00, gives 34 hours, which is 1 day. Anything within 24 hours of that midnight, in
            // either direction, gives 0.
            long diff = TimeUnit.DAYS.convert(compareDiff, TimeUnit.MILLISECONDS);

            String dayText;
            if (diff == 0) {
                // Today
                dayText = context.getResources().getString(2131821472);
            } else if (diff == 1) {
                // Past/Upcoming
                if (future) {
                    dayText = context.getResources().getString(2131821473);
                } else {
                    dayText = context.getResources().getString(2131821630);
                }
            } else if (diff >= 2 && diff <= 7) {
                // Past/Upcoming
                if (future) {
                    dayText = context.getResources().getString(2131821126).replace("[count]", String.valueOf(diff));
                } else {
                    dayText = context.getResources().getString(2131821012).replace("[count]", String.valueOf(diff));
                }
            } else {
                // > 1 week show original date format

                // Format date
                String reformattedDate = DateUtils.reformatDate(context, "yyyy-MM-dd HH:mm:ss", item.createdTime);
                dayText = reformattedDate;
            }

            // Both the relative label and the full timestamp come from createdTime. If any parse
            // fails, the catch leaves dateText as the raw createdTime string.
            dateText = dayText + ", " + DateUtils.convertDateToPreferredFormat(context, "yyyy-MM-dd HH:mm:ss", item.createdTime);
        } catch (Exception e) {
            CommonUtilities.logError("DateUtils");
        }
        holder.binding.date.setText(dateText);
        /* ===  End of setting the date of notification received  === */

        if (item.selected) holder.binding.checkBox.setChecked(true);
        else holder.binding.checkBox.setChecked(false);

        // A new target is built on every bind with the current item, so a click reports the item
        // that was bound last. Mode 0 is used for container clicks.
        holder.photoTarget = new e5.d_2(new NotificationClickHandler(this, holder, item, 0));
        new TextChangeMapper(holder.binding.container).subscribe(holder.photoTarget);

        holder.recordTarget = new e5.d_2(new NotificationClickHandler(this, holder, item, 1));
        // Attach the long-click listener if subscribing from the main thread
        AlwaysTrue handled = AlwaysTrue.instance;
        try {
            // The target is given the long-click source through onSubscribe before the view starts
            // delivering long clicks to it.
            if (Guard.check(holder.recordTarget)) {
                LongClickEventSource longClickHandler = new LongClickEventSource(holder.binding.container, handled,
                        holder.recordTarget);
                holder.recordTarget.onSubscribe(longClickHandler);
                holder.binding.container.setOnLongClickListener(longClickHandler);
            }
        } catch (NullPointerException e) {
            // A NullPointerException propagates unchanged.
            throw e;
        } catch (Throwable e) {
            throw A.e_2.h(e, e, "Actually not, but can't throw other exceptions due to RS", e);
        }

    }

    @SuppressLint("CheckResult")
    @Override
    public void onViewRecycled(@NonNull ViewHolder holder) {
        // Logs the outgoing title before it is cleared.
        if (holder.binding.title.getText() != null) DebugLog.debug(new Object[]{holder.binding.title.getText().toString()});
        holder.binding.title.setText(null);
        holder.binding.message.setText(null);
        holder.binding.date.setText(null);
        holder.binding.checkBox.setChecked(false);

        // Disposes the targets built in onBindViewHolder, which captured the previous item. The
        // null checks cover holders that were created but never bound.
        if (holder.photoTarget != null && !holder.photoTarget.isDisposed()) {
            holder.photoTarget.dispose();
        }

        if (holder.recordTarget != null && !holder.recordTarget.isDisposed()) {
            holder.recordTarget.dispose();
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    // Drops one notification (after it was deleted) and redraws the list
    public final void removeItem(int position) {
        // position must be a valid index into items, or ArrayList.remove throws
        // IndexOutOfBoundsException before anything is redrawn.
        items.remove(position);
        d();
    }

    public class ViewHolder extends j0_2 {
        /**
         * Not final, because onCreateViewHolder assigns it right after the holder is constructed.
         */
        public SingleNotificationBinding binding;
        /**
         * Both targets stay null until the first bind and are replaced on each later bind.
         */
        public e5.d_2 photoTarget;
        public e5.d_2 recordTarget;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
