/*
 * Handles clicks from several unrelated screens in one place: the type code chosen at construction
 * decides how target is cast and what the stored position means. Type 0 picks a booked date for
 * facility booking, 1 opens a visitor after an operating-hours check, 2 submits a blacklist
 * dialog, 3 switches a lift-access page and 4 removes a notification. Any other value removes an
 * e-mail chip from a share-invitation screen. Each branch reads and writes fields of its target
 * fragment directly, so target must have the class the branch casts to, or the click fails with
 * ClassCastException.
 */
package app.ui.listeners;

import app.listeners.VisitorListingActionListener;

import logging.DebugLog;

import W0.O;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.ixririx.vms.R;
import com.ixririx.vms.adapter.AddDateBookedAdapter;
import com.ixririx.vms.adapter.VisitorAdapter;
import com.ixririx.vms.fragment.DeliveryDetailsFragment;
import com.ixririx.vms.fragment.FacilityBookingFragment;
import com.ixririx.vms.fragment.LiftAccessFragment;
import com.ixririx.vms.fragment.NotificationFragment;
import com.ixririx.vms.fragment.ShareInvitationFragment;
import com.ixririx.vms.fragment.TabVisitorListingFragment;
import com.ixririx.vms.model.Visitor;
import com.ixririx.vms.model.contact.OperationHour;
import com.ixririx.vms.model.facility.BookFacility;
import com.ixririx.vms.model.user.UserPreviousInvitationEmail;
import com.ixririx.vms.utils.CommonUtilities;
import com.ixririx.vms.utils.CustomWidget.CustomDialog.AppDialog;
import com.ixririx.vms.utils.DateUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

/**
 * Shared click handler; {@code type} selects which screen the click belongs to.
 */
public final class BlacklistClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick and must match the runtime class of target, because each
     * branch casts target without checking.
     */
    public final int type;
    /**
     * Adapter or fragment the click acts on; its expected class depends on type.
     */
    public final Object target;
    /**
     * Index into the list the chosen branch uses: booked dates, visitors, notifications or
     * previous invitations. For type 3 it is a pager page index.
     */
    public final int position;

    public BlacklistClickListener(int position, int type, Object target) {
        this.type = type;
        this.target = target;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        int position = this.position;
        Object target = this.target;
        switch (type) {
            case 0:
                // The adapter's listener is read at click time and cast to
                // FacilityBookingFragment; a null listener makes the click do nothing.
                AddDateBookedAdapter.OnItemClickListener listener = ((AddDateBookedAdapter) target).itemClickListener;
                if (listener != null) {
                    FacilityBookingFragment facilityBookingFragment = (FacilityBookingFragment) listener;
                    DebugLog.log(new Object[]{facilityBookingFragment.cachedItems});
                    BookFacility bookFacility = (BookFacility) facilityBookingFragment.cachedItems.get(position);

                    // The booked item's name carries the date and is passed to reformatDate with
                    // the pattern yyyy-MM-dd. The formatted result goes to the date field and to
                    // loadFacilitySlots, while selectedDate keeps the unformatted name, so the two
                    // values must not be swapped.
                    String formattedDate = DateUtils.reformatDate(facilityBookingFragment.T(),
                            "yyyy-MM-dd", bookFacility.name);

                    String selectedDate = bookFacility.name;
                    DebugLog.log(new Object[]{selectedDate});

                    facilityBookingFragment.binding.dateInput.setText(formattedDate);
                    facilityBookingFragment.selectedDate = selectedDate;
                    facilityBookingFragment.loadFacilitySlots(formattedDate);
                }
                break;
            case 1:
                VisitorAdapter visitorAdapter = (VisitorAdapter) target;
                visitorAdapter.getClass();
                DebugLog.log(new Object[0]);

                // The click acts only while the adapter still references its listing fragment;
                // otherwise it is ignored.
                TabVisitorListingFragment fragment = visitorAdapter.listingFragment;
                if (fragment != null) {
                    DebugLog.log(new Object[0]);
                    // position indexes the fragment's visitorAdapter.visitors list. The visitor's
                    // details are copied into fragment fields before any check runs, so they are
                    // set whichever path follows.
                    Visitor visitor = (Visitor) fragment.visitorAdapter.visitors.get(position);
                    fragment.visitorName = CommonUtilities.unescapeJava(visitor.visitorName);
                    fragment.visitDate = visitor.visitDate;
                    fragment.visitEndDate = visitor.departDate;
                    fragment.visitEntryMode = visitor.visitType;
                    fragment.visitStartTime = visitor.visitTime;
                    fragment.visitEndTime = visitor.departTime;
                    fragment.visitationId = visitor.visitationId;

                    // The operating-hours check runs only when the fragment has a time limit and a
                    // non-empty visitorTypes list of OperationHour entries; in every other case
                    // checkVisitTiming is called directly.
                    if (fragment.hasTimeLimit) {
                        ArrayList operationHours = fragment.visitorTypes;
                        if (operationHours != null && !operationHours.isEmpty()) {
                            DateUtils.now();

                            // Locale.ENGLISH keeps the three-letter day abbreviation, for example
                            // Wed, in English whatever the device language, so it can be compared
                            // with the day names of the hour entries.
                            SimpleDateFormat dayFormat = new SimpleDateFormat("EEE", Locale.ENGLISH);
                            Date now = DateUtils.now();
                            String currentDay = dayFormat.format(now);

                            String currentTime = DateUtils.formatNow("HH:mm:ss");
                            DebugLog.log(DateUtils.now());
                            DebugLog.log(new Object[]{currentDay});
                            DebugLog.log(currentTime);

                            // Joining the day and time and parsing them with EEE HH:mm:ss gives a
                            // Date that carries only the weekday and clock time. It can then be
                            // compared with the start and end built the same way inside the loop.
                            String currentDayTime = currentDay + " " + currentTime;
                            DebugLog.log(new Object[]{DateUtils.parseDate("EEE HH:mm:ss", currentDayTime)});

                            Date currentDate = DateUtils.parseDate("EEE HH:mm:ss", currentDayTime);
                            // Stops at the first of today's operation hours that contains the current time
                            int index = 0;
                            while (true) {
                                if (index < fragment.visitorTypes.size()) {
                                    OperationHour operationHour = (OperationHour) fragment.visitorTypes.get(index);
                                    String day = operationHour.day;
                                    // Day matching ignores case, so an entry whose day is WED
                                    // matches the formatted Wed.
                                    if (day.equalsIgnoreCase(currentDay)) {
                                        String startDateWithDay = operationHour.day + " " + operationHour.startTime;
                                        String endDateWithDay = operationHour.day + " " + operationHour.endTime;
                                        Date d1 = DateUtils.parseDate("EEE HH:mm:ss", startDateWithDay);
                                        Date d2 = DateUtils.parseDate("EEE HH:mm:ss", endDateWithDay);
                                        // Example: at Wed 14:30:00, an entry WED 09:00:00 to
                                        // 17:00:00 lies within both bounds, so it clears
                                        // isRetryPending and ends the loop. An entry WED 09:00:00
                                        // to 12:00:00 instead sets the flag, and the loop moves
                                        // on.
                                        if (!(DateUtils.compareDates(currentDate, d1) >= 0) || !(DateUtils.compareDates(currentDate, d2) <= 0)) {
                                            fragment.isRetryPending = true;
                                            index++;
                                        } else {
                                            fragment.isRetryPending = false;
                                            break;
                                        }
                                    } else {
                                        DebugLog.log(new Object[0]);
                                        fragment.isRetryPending = true;
                                        index++;
                                    }
                                } else {
                                    break;
                                }
                            }
                            // Because the list is non-empty, the loop always writes the flag, so
                            // no earlier value carries through. True means that no entry for today
                            // contains the current time.
                            if (fragment.isRetryPending) {
                                // A new AppDialog is created and stored on the fragment on each
                                // such click, replacing any earlier one.
                                fragment.dialog = new AppDialog(fragment.T());
                                fragment.dialog.setIcon();
                                // The message is HTML, with the title in bold and a line break
                                // before the description, and is rendered through Html.fromHtml.
                                String message = "<b>" + fragment.r().getString(R.string.outside_visit_period_title) + "</b><br>" + fragment.r().getString(R.string.outside_visit_period_description);
                                DebugLog.log(new Object[]{message});
                                fragment.dialog.setMessageHtml(Html.fromHtml(message));
                                // Visibility value 0 is View.VISIBLE; it reveals the dialog's
                                // content layout.
                                fragment.dialog.llContentLayout.setVisibility(0);
                                Context context = fragment.U();
                                ArrayList hours = fragment.visitorTypes;
                                AppDialog appDialog = fragment.dialog;
                                // The dialog's seven rows and seven text views are mapped to
                                // Monday through Sunday in order, so each day's hours always land
                                // in a fixed slot.
                                View mondayRow = appDialog.llFirstRow;
                                View tuesdayRow = appDialog.llSecondRow;
                                View wednesdayRow = appDialog.llThirdRow;
                                View thursdayRow = appDialog.llFourthRow;
                                View fridayRow = appDialog.llFifthRow;
                                View saturdayRow = appDialog.llSixthRow;
                                View sundayRow = appDialog.llSeventhRow;
                                TextView mondayText = appDialog.tvSubTitle;
                                TextView tuesdayText = appDialog.tvDetail;
                                TextView wednesdayText = appDialog.tvLabel;
                                TextView thursdayText = appDialog.tvValue;
                                TextView fridayText = appDialog.tvCaption;
                                TextView saturdayText = appDialog.tvFooter;
                                TextView sundayText = appDialog.tvHint;
                                // Each day's text starts empty; the emptiness check below decides
                                // whether an entry starts the text or is appended to it.
                                String mondayHours = "";
                                String tuesdayHours = mondayHours;
                                String wednesdayHours = tuesdayHours;
                                String thursdayHours = wednesdayHours;
                                String fridayHours = thursdayHours;
                                String saturdayHours = fridayHours;
                                String sundayHours = saturdayHours;
                                for (int hourIndex = 0; hourIndex < hours.size(); hourIndex++) {
                                    OperationHour hour = (OperationHour) hours.get(hourIndex);
                                    String dayName = hour.day;
                                    dayName.getClass();
                                    String endTime = hour.endTime;
                                    String startTime = hour.startTime;
                                    // This switch is case-sensitive and matches only upper-case
                                    // codes such as MON, unlike the case-insensitive day check
                                    // above. Entries with any other day value are skipped, and a
                                    // null day throws NullPointerException at the getClass call.
                                    switch (dayName) {
                                        case "MON":
                                            mondayRow.setVisibility(0);
                                            // The first entry for a day gives ": " followed by its
                                            // formatted range. Each later entry appends a line
                                            // break, two spaces and its own range, so two Monday
                                            // slots show as the first range with the second range
                                            // on an indented line below.
                                            mondayHours = TextUtils.isEmpty(mondayHours) ? ": " + TabVisitorListingFragment.formatTimeRange(context, startTime, endTime) : mondayHours + "\n  " + TabVisitorListingFragment.formatTimeRange(context, startTime, endTime);
                                            break;
                                        case "TUE":
                                            tuesdayRow.setVisibility(0);
                                            tuesdayHours = TextUtils.isEmpty(tuesdayHours) ? ": " + TabVisitorListingFragment.formatTimeRange(context, startTime, endTime) : tuesdayHours + "\n  " + TabVisitorListingFragment.formatTimeRange(context, startTime, endTime);
                                            break;
                                        case "WED":
                                            wednesdayRow.setVisibility(0);
                                            wednesdayHours = TextUtils.isEmpty(wednesdayHours) ? ": " + TabVisitorListingFragment.formatTimeRange(context, startTime, endTime) : wednesdayHours + "\n  " + TabVisitorListingFragment.formatTimeRange(context, startTime, endTime);
                                            break;
                                        case "THU":
                                            thursdayRow.setVisibility(0);
                                            thursdayHours = TextUtils.isEmpty(thursdayHours) ? ": " + TabVisitorListingFragment.formatTimeRange(context, startTime, endTime) : thursdayHours + "\n  " + TabVisitorListingFragment.formatTimeRange(context, startTime, endTime);
                                            break;
                                        case "FRI":
                                            fridayRow.setVisibility(0);
                                            fridayHours = TextUtils.isEmpty(fridayHours) ? ": " + TabVisitorListingFragment.formatTimeRange(context, startTime, endTime) : fridayHours + "\n  " + TabVisitorListingFragment.formatTimeRange(context, startTime, endTime);
                                            break;
                                        case "SAT":
                                            saturdayRow.setVisibility(0);
                                            saturdayHours = TextUtils.isEmpty(saturdayHours) ? ": " + TabVisitorListingFragment.formatTimeRange(context, startTime, endTime) : saturdayHours + "\n  " + TabVisitorListingFragment.formatTimeRange(context, startTime, endTime);
                                            break;
                                        case "SUN":
                                            sundayRow.setVisibility(0);
                                            sundayHours = TextUtils.isEmpty(sundayHours) ? ": " + TabVisitorListingFragment.formatTimeRange(context, startTime, endTime) : sundayHours + "\n  " + TabVisitorListingFragment.formatTimeRange(context, startTime, endTime);
                                            break;
                                    }
                                }
                                // Only days that received at least one entry get text. Rows for
                                // other days are never made visible, and their text views keep
                                // what the layout already holds.
                                if (!TextUtils.isEmpty(mondayHours)) {
                                    mondayText.setText(mondayHours);
                                }

                                if (!TextUtils.isEmpty(tuesdayHours)) {
                                    tuesdayText.setText(tuesdayHours);
                                }
                                if (!TextUtils.isEmpty(wednesdayHours)) {
                                    wednesdayText.setText(wednesdayHours);
                                }
                                if (!TextUtils.isEmpty(thursdayHours)) {
                                    thursdayText.setText(thursdayHours);
                                }
                                if (!TextUtils.isEmpty(fridayHours)) {
                                    fridayText.setText(fridayHours);
                                }
                                if (!TextUtils.isEmpty(saturdayHours)) {
                                    saturdayText.setText(saturdayHours);
                                }
                                if (!TextUtils.isEmpty(sundayHours)) {
                                    sundayText.setText(sundayHours);
                                }

                                // The dialog is shown before its buttons are set. The yes and no
                                // buttons each get a VisitorListingActionListener on this
                                // fragment, with action code 0 and 1 respectively.
                                fragment.dialog.show();

                                fragment.dialog.setPrimaryButton(fragment.r().getString(R.string.yes),
                                        new VisitorListingActionListener(fragment, 0));
                                fragment.dialog.setSecondaryButton(fragment.r().getString(R.string.no),
                                        new VisitorListingActionListener(fragment, 1));
                            } else {
                                // When the current time falls within today's hours, the flow goes
                                // straight to checkVisitTiming without any dialog.
                                fragment.checkVisitTiming();
                            }
                        } else {
                            fragment.checkVisitTiming();
                        }
                    } else {
                        fragment.checkVisitTiming();
                    }
                    DebugLog.log();
                }
                break;
            case 2:
                // Every value below is read from the fragment's open blacklist dialog.
                DeliveryDetailsFragment deliveryDetailsFragment = (DeliveryDetailsFragment) target;
                String description = deliveryDetailsFragment.blacklistDialog.getDescription();
                String reason = deliveryDetailsFragment.blacklistDialog.getRemarks();
                String startDate = deliveryDetailsFragment.blacklistDialog.startDate;
                String endDate = deliveryDetailsFragment.blacklistDialog.getEndDate();
                // This local type shadows the field. The switch has already used the field, so
                // from here on type means the dialog's blacklist type string.
                String type = deliveryDetailsFragment.blacklistDialog.blacklistType;
                String banTerm = deliveryDetailsFragment.blacklistDialog.getTitleText();
                // The expiry date is computed and formatted as yyyy-MM-dd in English on every
                // submit, even when the DURATION branch that uses it is not taken.
                String expiredDate = DateUtils.formatDateInEnglish("yyyy-MM-dd",
                        deliveryDetailsFragment.blacklistDialog.computeExpiryDate());

                // Description, remarks and title must all be non-empty. Otherwise, or when the
                // type matches none of the three values, the click does nothing. A null
                // blacklistType throws NullPointerException at the first comparison.
                if (!TextUtils.isEmpty(description) && !TextUtils.isEmpty(reason) && !TextUtils.isEmpty(banTerm)) {
                    if (type.equalsIgnoreCase("DURATION")) {
                        // DURATION uses the computed expiry as its end date.
                        deliveryDetailsFragment.showBlacklistDialog("DURATION", startDate, expiredDate, banTerm, position);
                    } else if (type.equalsIgnoreCase("DURATION2") && !TextUtils.isEmpty(endDate)) {
                        // DURATION2 needs a non-empty end date entered in the dialog and is passed
                        // on as DURATION with that date; with an empty end date nothing happens.
                        deliveryDetailsFragment.showBlacklistDialog("DURATION", startDate, endDate, banTerm, position);
                    } else if (type.equalsIgnoreCase("PERMANENT")) {
                        // PERMANENT passes an empty end date.
                        deliveryDetailsFragment.showBlacklistDialog("PERMANENT", startDate, "", banTerm, position);
                    }
                }
                break;
            case 3:
                ((LiftAccessFragment) target).binding.viewPager.setCurrentItem(position);
                break;
            case 4:
                NotificationFragment notificationFragment = (NotificationFragment) target;
                // The dialog is dismissed on every click, even when position is negative and
                // nothing is removed.
                notificationFragment.dialog.dismiss();

                if (position >= 0) {
                    try {
                        // Changing the item animator is best effort. A null animator fails
                        // requireNonNull and an animator of another class fails the cast; both
                        // failures are caught and logged, so the item is still removed.
                        O itemAnimator = notificationFragment.binding.recyclerView.getItemAnimator();
                        Objects.requireNonNull(itemAnimator);
                        ((W0.k_2) itemAnimator).g = true;
                    } catch (Exception e) {
                        CommonUtilities.logError("NotificationFragment");
                    }
                    notificationFragment.adapter.removeItem(position);
                }
                break;
            default:
                // v must be a Chip whose parent is a ChipGroup; otherwise the casts throw
                // ClassCastException.
                ShareInvitationFragment shareInvitationFragment = (ShareInvitationFragment) target;
                shareInvitationFragment.getClass();
                ChipGroup chipGroup = (ChipGroup) ((Chip) v).getParent();
                chipGroup.removeView(v);

                ((UserPreviousInvitationEmail) shareInvitationFragment.previousInvitations.get(position)).selected = false;
                ((UserPreviousInvitationEmail) shareInvitationFragment.previousInvitations.get(position)).added = false;
                // Example: with chipCount at 5, removing a chip leaves 4 and the counter reads
                // 4/20.
                shareInvitationFragment.chipCount--;
                shareInvitationFragment.binding.chipCountText.setText(shareInvitationFragment.chipCount + "/20");
                break;
        }
    }
}
