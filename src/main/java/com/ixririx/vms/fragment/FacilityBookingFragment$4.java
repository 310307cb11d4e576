/*
 * Observer for one facility slot load, created and subscribed by loadFacilitySlots. On success it
 * decides whether the date has anything bookable. It then either shows an empty state or rebuilds
 * the unit container with one section per facility unit and one checkbox row per slot. A row is
 * available only if the slot's own flag is set and, on the current day, its end time has not
 * passed. Rows that match an entry in the fragment's bookedSlotMaps for the shown date are checked
 * again. It reads and writes the fragment's fields directly, including facilityUnits, bookings,
 * hasCheckedSlot and maintenances.
 */
package com.ixririx.vms.fragment;

import app.tasks.SortComparator;

import app.listeners.BookedSlotCheckedListener;
import app.listeners.FacilityUnitToggleListener;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.internal.measurement.x1;
import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;
import com.ixririx.vms.databinding.ListSingleCheckboxBinding;
import com.ixririx.vms.databinding.SingleFacilityUnitBinding;
import com.ixririx.vms.model.facility.FacilitySlot;
import com.ixririx.vms.model.facility.FacilityUnit;
import com.ixririx.vms.model.facility.Maintenance;
import com.ixririx.vms.utils.CommonUtilities;
import com.ixririx.vms.utils.DateUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import logging.DebugLog;

class FacilityBookingFragment$4 extends W4.a {

    public final FacilityBookingFragment fragment;

    public FacilityBookingFragment$4(final FacilityBookingFragment facilityBookingFragment) {
        super(1);
        this.fragment = facilityBookingFragment;
    }

    @Override
    public final void b() {
        // The loading dialog is dismissed here and in onError, whichever ends the load.
        this.fragment.loadingProgress.dismiss();
    }

    @Override
    public final void d(final Object value) {
        // The value is read as a list of FacilityUnit. It only decides availability; the rows
        // below are built from the fragment's facilityUnits list.
        final ArrayList list = (ArrayList) value;
        // set when the list is empty, none of its units has slots, or the date is under maintenance
        boolean unavailable = list.isEmpty();
        if (!list.isEmpty()) {
            this.fragment.binding.contentLayout.setVisibility(View.VISIBLE);
            this.fragment.binding.emptyLayout.setVisibility(View.GONE);
            // Example: units whose slots are [none, three] set unavailable to true at index 0. At
            // index 1 the loop clears the three slots' isSelected, sets unavailable to false and
            // stops, so only the first unit with slots has its flags cleared.
            for (int i = 0; i < list.size(); ++i) {
                if (((FacilityUnit) list.get(i)).slots != null && !((FacilityUnit) list.get(i)).slots.isEmpty()) {
                    for (int j = 0; j < ((FacilityUnit) list.get(i)).slots.size(); ++j) {
                        ((FacilitySlot) ((FacilityUnit) list.get(i)).slots.get(j)).isSelected = false;
                    }
                    unavailable = false;
                    break;
                }
                unavailable = true;
            }
        }
        // Only the first maintenance entry is checked, and both ends count as inside. A selected
        // day equal to the start day, equal to the end day, or between them makes the whole date
        // unavailable, even when slots exist.
        if (!this.fragment.maintenances.isEmpty()) {
            final String maintenanceStart = ((Maintenance) this.fragment.maintenances.get(0)).startDate;
            final String maintenanceEnd = ((Maintenance) this.fragment.maintenances.get(0)).endDate;
            // Locale.ENGLISH keeps parsing independent of the device locale. selectedDate and both
            // maintenance dates must be in yyyy-MM-dd form.
            final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
            Date parse = null;
            Date parse2 = null;
            Date parse3 = null;
            try {
                parse = simpleDateFormat.parse(this.fragment.selectedDate);
                parse2 = simpleDateFormat.parse(maintenanceStart);
                parse3 = simpleDateFormat.parse(maintenanceEnd);
            }
            catch (ParseException ex) {
                ex.printStackTrace();
            }
            // If any date fails to parse, it stays null and the window is not applied.
            if (parse != null && parse2 != null && parse3 != null && (parse.equals(parse2) || parse.after(parse2)) && (parse.equals(parse3) || parse.before(parse3))) {
                unavailable = true;
            }
        }
        if (!unavailable) {
            // The container is emptied before rebuilding, so repeated loads for the same date or a
            // new one do not stack old sections.
            this.fragment.binding.unitContainer.removeAllViews();
            DebugLog.log(new Object[] { this.fragment.bookings.size() });
            // Reset before any row is built, so the restore loop below starts from a cleared flag.
            this.fragment.hasCheckedSlot = false;
            final ArrayList facilityUnits = this.fragment.facilityUnits;
            if (!facilityUnits.isEmpty()) {
                for (int k = 0; k < facilityUnits.size(); ++k) {
                    // Units without slots get no section and are skipped without error.
                    if (((FacilityUnit) facilityUnits.get(k)).slots != null && !((FacilityUnit) facilityUnits.get(k)).slots.isEmpty()) {
                        // Inflated without attaching; the section is added to unitContainer only
                        // after all its rows exist.
                        final View unitView = LayoutInflater.from(this.fragment.U()).inflate(2131427555, this.fragment.binding.unitContainer, false);
                        // id always holds the lookup being checked, so when any result is null the
                        // exception after the chain names that view's resource.
                        int id = 2131230996;
                        final ConstraintLayout container = (ConstraintLayout) x1.c(unitView, 2131230996);
                        if (container != null) {
                            id = 2131231350;
                            final ImageView icon = (ImageView) x1.c(unitView, 2131231350);
                            if (icon != null) {
                                final LinearLayout unitRoot = (LinearLayout) unitView;
                                id = 2131231620;
                                final LinearLayout content = (LinearLayout) x1.c(unitView, 2131231620);
                                if (content != null) {
                                    id = 2131231833;
                                    if ((FastScrollRecyclerView) x1.c(unitView, 2131231833) != null) {
                                        id = 2131232169;
                                        final TextView title = (TextView) x1.c(unitView, 2131232169);
                                        if (title != null) {
                                            final SingleFacilityUnitBinding inflate = new SingleFacilityUnitBinding(unitRoot, container, icon, content, title);
                                            inflate.textView5.setText((CharSequence) ((FacilityUnit) facilityUnits.get(k)).name);
                                            final LinearLayout linearLayout = new LinearLayout(this.fragment.U());
                                            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full
                                            // width, with the height fitted to the rows.
                                            linearLayout.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
                                            linearLayout.setOrientation(LinearLayout.VERTICAL);
                                            linearLayout.setVisibility(View.VISIBLE);
                                            inflate.icon.setImageResource(2131165716);
                                            // Builds one checkbox row per slot, in the unit's slot
                                            // order.
                                            for (int l = 0; l < ((FacilityUnit) facilityUnits.get(k)).slots.size(); ++l) {
                                                final ListSingleCheckboxBinding inflate2 = ListSingleCheckboxBinding.inflate(LayoutInflater.from(this.fragment.U()), linearLayout);
                                                final String startTimeText = DateUtils.formatTimeTo12Hour(((FacilitySlot) ((FacilityUnit) facilityUnits.get(k)).slots.get(l)).startTime);
                                                final String endTimeText = DateUtils.formatTimeTo12Hour(((FacilitySlot) ((FacilityUnit) facilityUnits.get(k)).slots.get(l)).endTime);
                                                final String endTime = ((FacilitySlot) ((FacilityUnit) facilityUnits.get(k)).slots.get(l)).endTime;
                                                // The current time is read once per row and
                                                // formatted as HH:mm:ss, so it parses with the same
                                                // pattern as the slot's endTime.
                                                final String currentTime = DateUtils.formatDateInEnglish("HH:mm:ss", Calendar.getInstance().getTime());
                                                final String bookingDate = DateUtils.formatDateInEnglish("yyyy-MM-dd", DateUtils.parseDate("yyyy-MM-dd", this.fragment.selectedDate));
                                                final SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("HH:mm:ss");
                                                // on the current day, a slot whose end time has passed cannot be booked
                                                boolean notPassed;
                                                try {
                                                    if (DateUtils.isToday("yyyy-MM-dd", bookingDate)) {
                                                        // Both sides parse with the same HH:mm:ss pattern,
                                                        // so only times of day are compared. Now 14:05:00
                                                        // against an end of 14:00:00 gives false and
                                                        // disables the row; now 13:59:59 gives true.
                                                        notPassed = simpleDateFormat2.parse(currentTime).before(simpleDateFormat2.parse(endTime));
                                                    }
                                                    else {
                                                        notPassed = true;
                                                    }
                                                }
                                                catch (ParseException ex) {
                                                    // A time that fails to parse counts the slot as
                                                    // passed, so the row is disabled instead of offered.
                                                    ex.printStackTrace();
                                                    notPassed = false;
                                                }
                                                final boolean available = ((FacilitySlot) ((FacilityUnit) facilityUnits.get(k)).slots.get(l)).available;
                                                final CheckBox checkBox = inflate2.checkBox;
                                                // The label template's [start_time] and [end_time]
                                                // placeholders are filled with 12-hour times for
                                                // both enabled and disabled rows.
                                                if (available && notPassed) {
                                                    checkBox.setText((CharSequence) this.fragment.r().getString(2131820878).replace("[start_time]", startTimeText).replace("[end_time]", endTimeText));
                                                }
                                                else {
                                                    // Disabled rows add a red suffix from resource
                                                    // 2131821267, rendered through Html.fromHtml.
                                                    checkBox.setText(Html.fromHtml(this.fragment.r().getString(2131820878).replace("[start_time]", startTimeText).replace("[end_time]", endTimeText) + " <font color='#FF0000'>(" + this.fragment.r().getString(2131821267) + ")</font>"));
                                                    checkBox.setChecked(false);
                                                    // Disabled rows are also unchecked and their slot's
                                                    // isSelected is cleared, so a slot that can no
                                                    // longer be booked cannot stay selected.
                                                    checkBox.setEnabled(false);
                                                    ((FacilitySlot) ((FacilityUnit) facilityUnits.get(k)).slots.get(l)).isSelected = false;
                                                }
                                                // Slot details for the listener: unit and slot ids,
                                                // the unit name, and the raw start and end times.
                                                final HashMap hashMap = new HashMap<>();
                                                hashMap.put("unitId", ((FacilityUnit) facilityUnits.get(k)).id);
                                                hashMap.put("slotId", ((FacilitySlot) ((FacilityUnit) facilityUnits.get(k)).slots.get(l)).slotId);
                                                hashMap.put("facilityName", ((FacilityUnit) facilityUnits.get(k)).name);
                                                hashMap.put("facilityStartTime", ((FacilitySlot) ((FacilityUnit) facilityUnits.get(k)).slots.get(l)).startTime);
                                                hashMap.put("facilityEndTime", ((FacilitySlot) ((FacilityUnit) facilityUnits.get(k)).slots.get(l)).endTime);
                                                final String selectedDate2 = this.fragment.selectedDate;
                                                // Pairs the yyyy-MM-dd selectedDate with the slot
                                                // details under the key bookedSlot.
                                                final HashMap hashMap2 = new HashMap<>();
                                                hashMap2.put("date", selectedDate2);
                                                hashMap2.put("bookedSlot", hashMap);
                                                // Keyed by the date as shown in dateInput rather
                                                // than selectedDate, the same text the restore loop
                                                // below compares against bookedSlotMaps.
                                                final HashMap hashMap3 = new HashMap<>();
                                                hashMap3.put("date", this.fragment.binding.dateInput.getText().toString().trim());
                                                hashMap3.put("unitId", ((FacilityUnit) facilityUnits.get(k)).id);
                                                hashMap3.put("slotId", ((FacilitySlot) ((FacilityUnit) facilityUnits.get(k)).slots.get(l)).slotId);
                                                hashMap.put("facilityName", ((FacilityUnit) facilityUnits.get(k)).name);
                                                hashMap.put("facilityStartTime", ((FacilitySlot) ((FacilityUnit) facilityUnits.get(k)).slots.get(l)).startTime);
                                                hashMap.put("facilityEndTime", ((FacilitySlot) ((FacilityUnit) facilityUnits.get(k)).slots.get(l)).endTime);
                                                Collections.sort(this.fragment.bookings, new SortComparator(7));
                                                // Each row's listener gets the date, the unit
                                                // position k, the slot position l and the three maps
                                                // built above.
                                                checkBox.setOnCheckedChangeListener((CompoundButton.OnCheckedChangeListener) new BookedSlotCheckedListener(this.fragment, selectedDate2, k, l, hashMap3, hashMap2, hashMap));
                                                // Restores checked state from earlier selections.
                                                // hasCheckedSlot is raised only while a restored box
                                                // is checked, so BookedSlotCheckedListener does not
                                                // record it again; later picks are still recorded.
                                                for (int m = 0; m < this.fragment.bookedSlotMaps.size(); ++m) {
                                                    // Entries are matched on the displayed date text and
                                                    // on slotId, both ignoring case; the unit id is not
                                                    // compared.
                                                    if (((String) ((HashMap) this.fragment.bookedSlotMaps.get(m)).get("date")).equalsIgnoreCase(this.fragment.binding.dateInput.getText().toString().trim())) {
                                                        if (!((FacilitySlot) ((FacilityUnit) facilityUnits.get(k)).slots.get(l)).slotId.equalsIgnoreCase((String) ((HashMap) this.fragment.bookedSlotMaps.get(m)).get("slotId"))) {
                                                            this.fragment.hasCheckedSlot = false;
                                                        }
                                                        else {
                                                            this.fragment.hasCheckedSlot = true;
                                                            checkBox.setChecked(true);
                                                            this.fragment.hasCheckedSlot = false;
                                                        }
                                                    }
                                                    else {
                                                        this.fragment.hasCheckedSlot = false;
                                                    }
                                                }
                                                // The row is added to the vertical layout only after
                                                // its listener and restored state are set.
                                                linearLayout.addView(inflate2.root);
                                            }
                                            // The icon and the header container both get a
                                            // FacilityUnitToggleListener over the same row layout;
                                            // only the final argument differs.
                                            inflate.icon.setOnClickListener((View.OnClickListener) new FacilityUnitToggleListener(this.fragment, linearLayout, inflate, 0));
                                            inflate.container.setOnClickListener((View.OnClickListener) new FacilityUnitToggleListener(this.fragment, linearLayout, inflate, 1));
                                            this.fragment.binding.unitContainer.addView(inflate.root);
                                            // The row layout goes into the section's content area
                                            // after the section is already in unitContainer.
                                            inflate.content.addView(linearLayout);
                                            // continue skips the throw below, which only runs when
                                            // a lookup in the chain returned null.
                                            continue;
                                        }
                                    }
                                }
                            }
                        }
                        final String resourceName = unitView.getResources().getResourceName(id);
                        // The exception names the resource of the view that failed, so a layout
                        // that lacks one fails when the first section is built.
                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                    }
                }
            }
        }
        else {
            // Empty state: sections are removed, the list area is hidden, and the no-data area is
            // shown with the title from resource 2131821227.
            this.fragment.binding.unitContainer.removeAllViews();
            this.fragment.binding.contentLayout.setVisibility(View.GONE);
            this.fragment.binding.emptyLayout.setVisibility(View.VISIBLE);
            this.fragment.binding.noData.title.setText((CharSequence) this.fragment.r().getString(2131821227));
        }
        // 33 is View.FOCUS_UP, so the scroll view jumps back to the top after either outcome.
        this.fragment.binding.scrollView.fullScroll(33);
    }

    @Override
    public final void onError(final Throwable e) {
        // The log and the session check read the fragment's result field, not the Throwable passed
        // in.
        DebugLog.log(new Object[] { this.fragment.result.message });
        this.fragment.result.message.equalsIgnoreCase("No Facility.");
        this.fragment.loadingProgress.dismiss();
        // When result reports an expired session, a logout dialog is shown; otherwise only the log
        // and the dismissal happen.
        if (this.fragment.result.isSessionExpired()) {
            CommonUtilities.showLogoutDialog(this.fragment.T());
        }
    }
}
