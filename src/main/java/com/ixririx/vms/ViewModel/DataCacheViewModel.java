/*
 * Holds the app's screen data in one shared set of LiveData slots, plus a map of Boolean flags per
 * module that records which modules are enabled, also read as cached or loaded. Screens reach it
 * through getInstance, which keeps one lazily created object in a static field, so every caller
 * shares the same slots. The String-keyed helpers pick a slot by a case-insensitive comparison,
 * and any key that matches nothing falls through to the history slot. Every setter uses
 * LiveData.setValue, which must run on the main thread. clearAll resets the slots it lists and
 * drops all module flags.
 */
package com.ixririx.vms.ViewModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

public class DataCacheViewModel extends ViewModel {
    /**
     * Created by getInstance with a plain constructor call. It is public and static, so any code
     * can read or replace the shared object.
     */
    public static DataCacheViewModel instance;
    /**
     * Holds one flag per module. An entry is made on first lookup with an initial value of false,
     * so a missing key and a false flag read the same.
     */
    public final HashMap<ModuleEnum, MutableLiveData<Boolean>> moduleLiveData = new HashMap<>();

    public final MutableLiveData userDetails = new MutableLiveData();
    public final MutableLiveData<ArrayList> calendarEvents = new MutableLiveData();
    public final MutableLiveData<ArrayList> contactList = new MutableLiveData();
    public final MutableLiveData<ArrayList> companyList = new MutableLiveData();
    public final MutableLiveData<ArrayList> companyProfile = new MutableLiveData();
    public final MutableLiveData<ArrayList> checkedInDeliveries = new MutableLiveData();
    public final MutableLiveData<ArrayList> historyDeliveries = new MutableLiveData();
    public final MutableLiveData facilities = new MutableLiveData();
    public final MutableLiveData liftAccess = new MutableLiveData();
    public final MutableLiveData notifications = new MutableLiveData();
    public final MutableLiveData dashboardActiveVendors = new MutableLiveData();
    public final MutableLiveData<ArrayList> dashboardHistoryVendors = new MutableLiveData();
    public final MutableLiveData<ArrayList> checkedInWorkers = new MutableLiveData();
    public final MutableLiveData historyWorkers = new MutableLiveData();

    public final MutableLiveData<ArrayList> upcomingVisitors = new MutableLiveData();
    public final MutableLiveData<ArrayList> checkedInVisitors = new MutableLiveData();
    public final MutableLiveData<ArrayList> historyVisitors = new MutableLiveData();

    public final MutableLiveData<Boolean> upcomingLoading = new MutableLiveData<>();
    public final MutableLiveData<Boolean> checkedInLoading = new MutableLiveData<>();
    public final MutableLiveData<Boolean> historyLoading = new MutableLiveData<>();
    // The visitor listing reads the tab lists and their all-loaded flags (set through
    // setTabLoading) under these names.
    public final MutableLiveData<ArrayList> upcomingList = upcomingVisitors, checkedInList = checkedInVisitors,
            historyList = historyVisitors;
    /**
     * Like the list names above, each of these is the very same LiveData object as the matching
     * loading flag, not a copy. So setTabLoading("upcoming", true) also makes upcomingAllLoaded
     * read true, and observers of either name are notified.
     */
    public final MutableLiveData<Boolean> upcomingAllLoaded = upcomingLoading, checkedInAllLoaded = checkedInLoading,
            historyAllLoaded = historyLoading;

    public final MutableLiveData blacklistedVisitorList = new MutableLiveData();
    public final MutableLiveData<Boolean> blacklistedVisitors = new MutableLiveData<>();
    public final MutableLiveData<Boolean> refreshing = new MutableLiveData<>();
    public final MutableLiveData<ArrayList> checkedInVisitorDetails = new MutableLiveData();
    public final MutableLiveData<ArrayList> historyVisitorDetails = new MutableLiveData();
    public final MutableLiveData<Boolean> checkedInFlag = new MutableLiveData<>();
    public final MutableLiveData<Boolean> historyFlag = new MutableLiveData<>();
    public final MutableLiveData<ArrayList> facilityBookings = new MutableLiveData();
    public final MutableLiveData<ArrayList> myBookings = new MutableLiveData();
    public final MutableLiveData<ArrayList> bookingDetails = new MutableLiveData();
    public final MutableLiveData<ArrayList> bookingConfirmations = new MutableLiveData();
    public final MutableLiveData sharedInvitations = new MutableLiveData();
    public final MutableLiveData<ArrayList> scanResults = new MutableLiveData();
    // The facility screen's list and its pending-approval flag. Slots declared raw above hold a
    // single object or a flag on some screens rather than a list.
    public final MutableLiveData<ArrayList> facilityList = new MutableLiveData();
    public final MutableLiveData<Boolean> pendingApprovalBooking = new MutableLiveData<>();

    /**
     * Creates the shared instance on the first call; later calls return that same object.
     */
    public static DataCacheViewModel getInstance() {
        if (instance == null) {
            instance = new DataCacheViewModel();
        }
        return instance;
    }

    /**
     * "CHECKED_IN" in any case, such as "checked_in", writes checkedInVisitorDetails. Every other
     * value, including the tab key "checkedin" without the underscore, writes
     * historyVisitorDetails. A null module throws NullPointerException.
     */
    public final void setVisitorList(String module, ArrayList list) {
        if(module.equalsIgnoreCase("CHECKED_IN")) {
            checkedInVisitorDetails.setValue(list);
            System.currentTimeMillis();
        } else {
            historyVisitorDetails.setValue(list);
            System.currentTimeMillis();
        }
    }

    /**
     * Uses the same matching as setVisitorList, so a getter and a setter called with the same
     * status always meet on the same slot.
     */
    public final MutableLiveData<ArrayList> getVisitorDetails(String status) {
        if(status.equalsIgnoreCase("CHECKED_IN")) {
            return checkedInVisitorDetails;
        } else {
            return historyVisitorDetails;
        }
    }

    /**
     * Follows the same CHECKED_IN rule as setVisitorList; the boolean is autoboxed into
     * checkedInFlag or historyFlag.
     */
    public final void setCheckedFlag(String status, boolean isFlagged) {
        if(status.equalsIgnoreCase("CHECKED_IN")) {
            checkedInFlag.setValue(isFlagged);
            System.currentTimeMillis();
        } else {
            historyFlag.setValue(isFlagged);
            System.currentTimeMillis();
        }
    }

    /**
     * Creates the flag with false on first request, so observers get a non-null object to watch
     * even before enableModule runs. Later calls return that same object.
     */
    public final MutableLiveData<Boolean> getModuleLiveData(ModuleEnum module) {
        if(!moduleLiveData.containsKey(module)) {
            moduleLiveData.put(module, new MutableLiveData<>(false));
        }
        return moduleLiveData.get(module);
    }

    /**
     * Also inserts a false flag when none exists, so the lookup after it never finds null and
     * requireNonNull cannot fail there. Boolean.TRUE.equals reads a null value as false.
     */
    public final boolean isModuleEnabled(ModuleEnum module) {
        if(!moduleLiveData.containsKey(module)) {
            moduleLiveData.put(module, new MutableLiveData<>(false));
        }
        return Boolean.TRUE.equals(Objects.requireNonNull(moduleLiveData.get(module)).getValue());
    }

    // Other names the screens use: a module whose data is cached is an enabled one.
    public final boolean isCached(ModuleEnum module) {
        return isModuleEnabled(module);
    }

    public final void markModuleLoaded(ModuleEnum module) {
        enableModule(module);
    }

    /**
     * Sets the value on the existing LiveData instead of replacing it, so observers registered
     * through getModuleLiveData are notified.
     */
    public final void enableModule (ModuleEnum module) {
        getModuleLiveData(module).setValue(true);
    }

    public final void disableModule (ModuleEnum module) {
        getModuleLiveData(module).setValue(false);
    }

    /**
     * Nulls only the slots named here. Others, such as facilities, companyProfile, historyWorkers
     * and the Boolean flag slots, keep their values.
     */
    public final void clearAll() {
        contactList.setValue(null);
        userDetails.setValue(null);
        calendarEvents.setValue(null);
        historyDeliveries.setValue(null);
        liftAccess.setValue(null);
        notifications.setValue(null);
        dashboardActiveVendors.setValue(null);
        companyList.setValue(null);
        checkedInDeliveries.setValue(null);
        checkedInWorkers.setValue(null);
        // Each clearTab call also empties that list's alias, since the alias is the same object.
        clearTab("upcoming");
        clearTab("checkedin");
        clearTab("history");
        checkedInVisitorDetails.setValue(null);
        historyVisitorDetails.setValue(null);
        facilityBookings.setValue(null);
        myBookings.setValue(null);
        bookingDetails.setValue(null);
        bookingConfirmations.setValue(null);
        scanResults.setValue(null);
        // Clearing the map drops the flag objects themselves. Observers still attached to an old
        // flag keep watching it, while the next getModuleLiveData call for that module makes a new
        // flag set to false.
        moduleLiveData.clear();
    }

    /**
     * The tab keys are "upcoming" and "checkedin", in any case. Anything else, such as "history"
     * or "checked_in", selects the history slot. setTabList, clearTab and getTabLiveData use the
     * same three-way match, and a null tab throws NullPointerException.
     */
    public final void setTabLoading(String tab, boolean loading) {
        if(tab.equalsIgnoreCase("upcoming")) {
            upcomingLoading.setValue(loading);
            System.currentTimeMillis();
        } else if(tab.equalsIgnoreCase("checkedin")) {
            checkedInLoading.setValue(loading);
            System.currentTimeMillis();
        } else {
            historyLoading.setValue(loading);
            System.currentTimeMillis();
        }
    }

    public final void setRefreshing(boolean isRefreshing) {
        refreshing.setValue(isRefreshing);
    }

    public final void setTabList(String tab, ArrayList newList) {
        if(tab.equalsIgnoreCase("upcoming")) {
            upcomingVisitors.setValue(newList);
        } else if(tab.equalsIgnoreCase("checkedin")) {
            checkedInVisitors.setValue(newList);
        } else {
            historyVisitors.setValue(newList);
        }
    }

    public final void clearTab(String tab) {
        if(tab.equalsIgnoreCase("upcoming")) {
            upcomingVisitors.setValue(null);
        } else if(tab.equalsIgnoreCase("checkedin")) {
            checkedInVisitors.setValue(null);
        } else {
            historyVisitors.setValue(null);
        }
    }

    /**
     * Returns the slot itself, so observers attach to the same object that setTabList and clearTab
     * write.
     */
    public final MutableLiveData<ArrayList> getTabLiveData(String tab) {
        if(tab.equalsIgnoreCase("upcoming")) {
            return upcomingVisitors;
        } else if(tab.equalsIgnoreCase("checkedin")) {
            return checkedInVisitors;
        } else {
            return historyVisitors;
        }
    }
}
