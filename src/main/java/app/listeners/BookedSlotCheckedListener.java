/*
 * Reacts to a slot checkbox on the facility booking screen by changing the fragment's shared
 * booking state, then rebuilding the list of booked dates. On check, and only while
 * fragment.hasCheckedSlot is false, it builds a BookedSlot from the unit and slot at
 * unitIndex/slotIndex. It merges that slot into fragment.bookings and the per-date groups in
 * fragment.cachedSlots, adds bookingMap to the cart, and records the date and slot maps in
 * fragment.slotList and unitList. On uncheck it clears the slot's isSelected flag and removes
 * matching entries and empty groups from cachedSlots. Both paths end by flattening cachedSlots
 * into cachedItems, sorting them, and then either showing a new AddDateBookedAdapter with its
 * header, title, footer and toolbar button or hiding them.
 */
package app.listeners;

import android.view.View;
import android.widget.CompoundButton;

import app.booking.BookingAdapterHolder;
import app.tasks.SortComparator;

import com.ixririx.vms.adapter.AddDateBookedAdapter;
import com.ixririx.vms.fragment.FacilityBookingFragment;
import com.ixririx.vms.model.facility.BookFacility;
import com.ixririx.vms.model.facility.BookedSlot;
import com.ixririx.vms.model.facility.FacilitySlot;
import com.ixririx.vms.model.facility.FacilityUnit;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import logging.DebugLog;

/**
 * Holds what was known when the slot row was bound, so the callback knows which unit, slot and
 * date it acts on; every change it makes goes to fields of the fragment.
 */
public final class BookedSlotCheckedListener implements CompoundButton.OnCheckedChangeListener {

    public final FacilityBookingFragment fragment;
    /**
     * Booking groups and pending dates are matched against this value by name, ignoring case.
     */
    public final String selectedDate;
    /**
     * Indexes fragment.facilityUnits, and slotIndex indexes that unit's slots; both must still be
     * in range when the callback fires, or the get calls throw.
     */
    public final int unitIndex;
    public final int slotIndex;
    /**
     * Added to fragment.bookedSlotMaps on check and removed from it by equality on uncheck.
     */
    public final HashMap bookingMap;
    /**
     * Must hold a "date" key; its toString is compared with fragment.pendingSlots, and the map
     * itself is put into fragment.slotList.
     */
    public final HashMap dateMap;
    /**
     * Added to or removed from fragment.unitList, the list stored under "bookedSlot" in the
     * matching date maps.
     */
    public final HashMap slotMap;

    public BookedSlotCheckedListener(FacilityBookingFragment fragment, String selectedDate, int unitIndex, int slotIndex, HashMap bookingMap, HashMap dateMap, HashMap slotMap) {
        this.fragment = fragment;
        this.selectedDate = selectedDate;
        this.unitIndex = unitIndex;
        this.slotIndex =slotIndex;
        this.bookingMap = bookingMap;
        this.dateMap = dateMap;
        this.slotMap = slotMap;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        FacilityBookingFragment fragment = this.fragment;
        String selectedDate = this.selectedDate;
        int pos = this.unitIndex;
        int pos2 = this.slotIndex;
        HashMap slotmap = this.bookingMap;
        HashMap date = this.dateMap;
        HashMap slot = this.slotMap;
        // cartList, facilityUnitList and selectedBook refer to the fragment's own lists, so every
        // add or remove below changes fragment state directly.
        ArrayList<HashMap> cartList = fragment.bookedSlotMaps;
        ArrayList<FacilityUnit> facilityUnitList = fragment.facilityUnits;
        ArrayList<ArrayList<BookFacility>> selectedBook = fragment.cachedSlots;
        if (isChecked) {
            // While hasCheckedSlot is true the checked path does nothing, but the list rebuild at
            // the end of the method still runs.
            if (!fragment.hasCheckedSlot) {
                if (!fragment.bookings.isEmpty()) {
                    // bookings not empty

                    for (int i = 0; i < fragment.bookings.size(); i++) {
                        // Each booking is named by its date; dates are compared ignoring case
                        // throughout.
                        if (fragment.bookings.get(i).name.equalsIgnoreCase(selectedDate)) {
                            // booking found inside bookings
                            fragment.loadFlag = true;
                            // BookedSlot fields are filled crosswise: startTime gets the slot's
                            // slotId, slotId the unit id, endTime the unit name, status the slot's
                            // startTime and date the slot's endTime. Every branch repeats this
                            // mapping, and the uncheck path matches on startTime against slotId,
                            // so it must change everywhere at once.
                            fragment.bookedSlot = new BookedSlot();
                            fragment.bookedSlot.startTime = facilityUnitList.get(pos).slots.get(pos2).slotId;
                            fragment.bookedSlot.slotId = facilityUnitList.get(pos).id;
                            fragment.bookedSlot.endTime = facilityUnitList.get(pos).name;
                            fragment.bookedSlot.status = facilityUnitList.get(pos).slots.get(pos2).startTime;
                            fragment.bookedSlot.date = facilityUnitList.get(pos).slots.get(pos2).endTime;
                            fragment.pendingItems.add(fragment.bookedSlot);
                            // For each cached group named after the date, every booking entry
                            // whose startTime equals one of the group's entries is passed to
                            // fragment.bookings.remove, and then the group's entries are replaced.
                            for (int j = 0; j < selectedBook.size(); j++) {
                                for (int k = 0; k < selectedBook.get(j).size(); k++) {
                                    if (selectedBook.get(j).get(k).name.equalsIgnoreCase(selectedDate)) {
                                        for (int l = 0; l < fragment.bookings.get(i).entries.size(); l++) {
                                            for (int m = 0; m < selectedBook.get(j).get(k).entries.size(); m++) {
                                                String slotId = fragment.bookings.get(i).entries.get(l).startTime;
                                                String slotId2 = selectedBook.get(j).get(k).entries.get(m).startTime;
                                                if (slotId2.equalsIgnoreCase(slotId)) {
                                                    fragment.bookings.remove(fragment.bookings.get(i).entries.get(l));
                                                    break;
                                                }
                                            }
                                        }
                                        // The group now holds the pendingItems list object itself,
                                        // so later adds to pendingItems also show up in this
                                        // group.
                                        selectedBook.get(j).get(k).entries = fragment.pendingItems;
                                    }
                                }
                            }
                            // The loop stops at the first booking named after the date, with
                            // loadFlag left true.
                            break;
                        } else {
                            // loadFlag ends false only when no booking matched, because a match
                            // leaves the loop through the break above.
                            fragment.loadFlag = false;
                        }
                    }
                } else {
                    // bookings empty
                    if (selectedBook.isEmpty()) {
                        // With nothing booked or cached, one BookFacility named after the date is
                        // created, with pendingItems as its entries.
                        fragment.bookFacility = new BookFacility();
                        fragment.bookedSlot = new BookedSlot();
                        fragment.bookFacility.name = selectedDate;
                        fragment.bookedSlot.startTime = facilityUnitList.get(pos).slots.get(pos2).slotId;
                        fragment.bookedSlot.slotId = facilityUnitList.get(pos).id;
                        fragment.bookedSlot.endTime = facilityUnitList.get(pos).name;
                        fragment.bookedSlot.status = facilityUnitList.get(pos).slots.get(pos2).startTime;
                        fragment.bookedSlot.date = facilityUnitList.get(pos).slots.get(pos2).endTime;
                        fragment.pendingItems.add(fragment.bookedSlot);
                        fragment.bookFacility.entries = fragment.pendingItems;
                        fragment.bookings.add(fragment.bookFacility);
                        // The bookings list object itself becomes a group, so later adds to
                        // bookings appear in that group too.
                        selectedBook.add(fragment.bookings);
                        fragment.loadFlag = true;
                    } else {
                        // add to bookings
                        for (int j = 0; j < selectedBook.size(); j++) {
                            for (int k = 0; k < selectedBook.get(j).size(); k++) {
                                if (selectedBook.get(j).get(k).name.equalsIgnoreCase(selectedDate)) {
                                    fragment.bookedSlot = new BookedSlot();
                                    // The existing fragment.bookFacility is reused and renamed to
                                    // the selected date rather than replaced.
                                    fragment.bookFacility.name = selectedDate;
                                    fragment.bookedSlot.startTime = facilityUnitList.get(pos).slots.get(pos2).slotId;
                                    fragment.bookedSlot.slotId = facilityUnitList.get(pos).id;
                                    fragment.bookedSlot.endTime = facilityUnitList.get(pos).name;
                                    fragment.bookedSlot.status = facilityUnitList.get(pos).slots.get(pos2).startTime;
                                    fragment.bookedSlot.date = facilityUnitList.get(pos).slots.get(pos2).endTime;
                                    fragment.pendingItems.add(fragment.bookedSlot);
                                    fragment.bookFacility.entries = fragment.pendingItems;
                                    fragment.bookings.add(fragment.bookFacility);
                                    fragment.loadFlag = true;
                                }  else {
                                    fragment.loadFlag = false;
                                }
                            }
                        }
                    }
                }

                // When no match was found for the date, groups with that name are dropped from
                // cachedSlots, and a new group holding just this slot is added.
                if (!fragment.loadFlag) {
                    for (int i = 0; i < selectedBook.size(); i++) {
                        for (int j = 0; j < selectedBook.get(i).size(); j++) {
                            if (selectedBook.get(i).get(j).name.equalsIgnoreCase(selectedDate)) {
                                // This removes the matching item at index j.
                                selectedBook.get(i).remove(j--);
                            }
                        }
                    }
                    for (int i = 0; i < fragment.bookings.size(); i++) {
                        if (!fragment.bookings.get(i).name.equalsIgnoreCase(fragment.bookFacility.name)) {
                            fragment.bookings.add(fragment.bookFacility);
                        }
                    }
                    // Fresh lists replace bookings and pendingItems, so groups added earlier keep
                    // the old list objects and no longer change through these fields.
                    fragment.bookings = new ArrayList<>();
                    fragment.bookFacility = new BookFacility();
                    fragment.bookedSlot = new BookedSlot();
                    fragment.pendingItems = new ArrayList<>();
                    fragment.bookFacility.name = selectedDate;
                    fragment.bookedSlot.startTime = facilityUnitList.get(pos).slots.get(pos2).slotId;
                    fragment.bookedSlot.slotId = facilityUnitList.get(pos).id;
                    fragment.bookedSlot.endTime = facilityUnitList.get(pos).name;
                    fragment.bookedSlot.status = facilityUnitList.get(pos).slots.get(pos2).startTime;
                    fragment.bookedSlot.date = facilityUnitList.get(pos).slots.get(pos2).endTime;
                    fragment.pendingItems.add(fragment.bookedSlot);
                    fragment.bookFacility.entries = fragment.pendingItems;
                    fragment.bookings.add(fragment.bookFacility);
                    selectedBook.add(fragment.bookings);
                }
                // Logging reads entries.get(0), so every booking here needs at least one entry.
                for (int i = 0; i < fragment.bookings.size(); i++) {
                    DebugLog.log(fragment.bookings.get(i).name);
                    DebugLog.log(fragment.bookings.get(i).entries.get(0).startTime);
                    DebugLog.log(fragment.bookings.get(i).entries.size());
                }
                // The same map is removed again on uncheck.
                cartList.add(slotmap);
                ArrayList<String> slotList = fragment.pendingSlots;
                // If pendingSlots is empty it is seeded with the selected date before the date
                // check below.
                if (slotList.isEmpty()) {
                    slotList.add(selectedDate);
                }
                // loadFlag becomes true if any pending date equals the map's "date": with pending
                // "x", "y" and a date of "Y", the first pass sets false and the second sets true
                // and breaks.
                for (int i = 0; i < slotList.size(); i++) {
                    if (slotList.get(i).equalsIgnoreCase(date.get("date").toString())) {
                        fragment.loadFlag = true;
                        break;
                    } else {
                        fragment.loadFlag = false;
                    }
                }
                DebugLog.log(slotList.toString());

                // For a date not yet pending, the first old date map moves to selectedSlots, and
                // slotList and unitList are replaced with one-element lists; slotList.get(0)
                // throws if slotList is empty.
                if (!fragment.loadFlag) {
                    // reset slotlist
                    fragment.selectedSlots.add(fragment.slotList.get(0));

                    fragment.pendingSlots.add(selectedDate);
                    fragment.unitList = new ArrayList<>();
                    fragment.unitList.add(slot);
                    fragment.slotList = new ArrayList<>();
                    fragment.slotList.add(date);
                    // Each date map whose "date" matches a pending date gets unitList under
                    // "bookedSlot"; it stores the list object, so later adds to unitList appear
                    // there.
                    for (int j = 0; j < fragment.slotList.size(); j++) {
                        for (int k = 0; k < slotList.size(); k++) {
                            if (fragment.slotList.get(j).get("date").toString().equalsIgnoreCase(slotList.get(k))) {
                                fragment.slotList.get(j).put("bookedSlot", fragment.unitList);
                            }
                        }
                    }

                } else {
                    // add to slotList
                    fragment.unitList.add(slot);
                    // Gives the matching loop below at least one date map to attach unitList to.
                    if (fragment.slotList.isEmpty()) {
                        fragment.slotList.add(date);
                    }
                    for (int j = 0; j < fragment.slotList.size(); j++) {
                        for (int k = 0; k < slotList.size(); k++) {
                            if (fragment.slotList.get(j).get("date").toString().equalsIgnoreCase(slotList.get(k))) {
                                fragment.slotList.get(j).put("bookedSlot", fragment.unitList);
                            }
                        }
                    }
                }

                // Debug output only; these calls change no state.
                DebugLog.log(facilityUnitList.get(pos).id);
                DebugLog.log(new Object[]{null});
                DebugLog.log(facilityUnitList.get(pos).name);
                DebugLog.log(facilityUnitList.get(pos).slots.get(pos2).slotId);
                DebugLog.log(facilityUnitList.get(pos).slots.get(pos2).isSelected);
                for (int j = 0; j < facilityUnitList.size(); j++) {
                    for (int k = 0; k < facilityUnitList.get(j).slots.size(); k++) {
                        if (facilityUnitList.get(j).slots.get(k).isSelected) {
                            DebugLog.log(facilityUnitList.get(j).slots.get(k).startTime);
                        }
                    }
                }

                // k steps back after a removal, so the entry that moves into k is still checked.
                for (int j = 0; j < selectedBook.size(); j++) {
                    for (int k = 0; k < selectedBook.get(j).size(); k++) {
                        // Groups left with no entries are removed here.
                        if (selectedBook.get(j).get(k).entries.isEmpty()) {
                            selectedBook.get(j).remove(k--);
                        }
                    }
                }
            }
        }
        else {
            // remove slot from selection
            facilityUnitList.get(pos).slots.get(pos2).isSelected = false;
            // Removes the first element equal to the slot map, if there is one.
            fragment.unitList.remove(slot);
            for (int i = 0; i < selectedBook.size(); i++) {
                for (int j = 0; j < selectedBook.get(i).size(); j++) {
                    for (int k = 0; k < selectedBook.get(i).get(j).entries.size(); k++) {
                        // Entries are found by startTime against the slot's slotId, matching how
                        // they were filled on check.
                        if (selectedBook.get(i).get(j).entries.get(k).startTime.equalsIgnoreCase(facilityUnitList.get(pos).slots.get(pos2).slotId)) {
                            selectedBook.get(i).get(j).entries.remove(k);
                            // The cart map is removed once for each matching entry; removing a map
                            // that is no longer present leaves the list unchanged.
                            cartList.remove(slotmap);
                        }
                    }
                }
            }

            for (int i = 0; i < selectedBook.size(); i++) {
                for (int j = 0; j < selectedBook.get(i).size(); j++) {
                    // Groups whose entries are all gone are removed, with j stepped back so the
                    // group that moves into j is still checked.
                    if (selectedBook.get(i).get(j).entries.isEmpty()) {
                        selectedBook.get(i).remove(j--);
                    }
                }
                // A group left empty is dropped, and the index steps back so the next group is
                // still checked.
                if (selectedBook.get(i).isEmpty()) {
                    selectedBook.remove(i--);
                }
            }
            DebugLog.log(selectedBook);
            DebugLog.log(selectedBook.size());
            DebugLog.log(selectedBook.isEmpty());

        }
        // Both paths end here: the visible list is rebuilt whenever any group remains.
        if (!selectedBook.isEmpty()) {
            ArrayList<BookFacility> tempList = fragment.cachedItems;
            // cachedItems is cleared and refilled with every group's bookings, so the adapter sees
            // the flattened list sorted by SortComparator(8).
            tempList.clear();
            for (int i = 0; i < selectedBook.size(); i++) {
                tempList.addAll((Collection) selectedBook.get(i));
            }
            Collections.sort(tempList, new SortComparator(8));
            DebugLog.log(selectedBook.size());
            DebugLog.log(selectedBook);
            DebugLog.log(selectedBook.isEmpty());
            DebugLog.log(fragment.bookings.isEmpty());
            fragment.binding.bookedHeader.setVisibility(View.VISIBLE);
            // the toolbar's save button, hidden at start, leads on once a slot is picked
            fragment.binding.toolbar.button1.setVisibility(View.VISIBLE);
            // A new adapter is built on each change over tempList, with
            // BookingAdapterHolder(fragment, 3, selectedDate) for actions and the fragment for
            // item clicks.
            fragment.dateBookedAdapter = new AddDateBookedAdapter();
            fragment.dateBookedAdapter.context = fragment.T();
            fragment.dateBookedAdapter.bookings = tempList;
            fragment.dateBookedAdapter.actionListener = new BookingAdapterHolder(fragment, 3, selectedDate);
            fragment.binding.bookedDatesList.setAdapter(fragment.dateBookedAdapter);
            fragment.dateBookedAdapter.itemClickListener = fragment;
            AddDateBookedAdapter adapter = fragment.dateBookedAdapter;
            adapter.d();
            fragment.binding.bookedDatesTitle.setVisibility(View.VISIBLE);
            fragment.binding.bookedDatesFooter.setVisibility(View.VISIBLE);
        } else {
            // The existing adapter is reused, so dateBookedAdapter must already be set, or d()
            // throws a NullPointerException.
            AddDateBookedAdapter adapter2 = fragment.dateBookedAdapter;
            adapter2.d();
            fragment.binding.bookedDatesTitle.setVisibility(View.GONE);
            fragment.binding.bookedDatesFooter.setVisibility(View.GONE);
            fragment.binding.bookedHeader.setVisibility(View.GONE);
            fragment.binding.toolbar.button1.setVisibility(View.GONE);
        }
        DebugLog.log(new Object[0]);
    }
}
