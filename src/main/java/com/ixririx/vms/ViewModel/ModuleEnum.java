/*
 * Keys for the per-module flag map in DataCacheViewModel. As enum constants, each stands for
 * exactly one flag entry there.
 */
package com.ixririx.vms.ViewModel;

public enum ModuleEnum {
    USER_DETAILS,
    CALENDAR,
    CONTACT,
    COMPANY_LISTING,
    COMPANY_PROFILE_DETAILS,
    CHECKED_IN_DELIVERY,
    HISTORY_DELIVERY,
    FACILITY, LIFT_ACCESS,
    NOTIFICATIONS,
    DASHBOARD_ACTIVE_VENDOR,
    DASHBOARD_HISTORY_VENDOR,
    CHECKED_IN_WORKER,
    HISTORY_WORKER,
    UPCOMING_VISITOR,
    CHECKED_IN_VISITOR,
    HISTORY_VISITOR,
    BLACKLISTED_VISITOR
}
