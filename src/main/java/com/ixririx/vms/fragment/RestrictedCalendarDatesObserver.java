/*
 * Receives the result of the calendar-dates load that CalendarFragment.loadEvents starts for staff
 * and unit owners. Each emitted value redraws the grid, and completion dismisses the loading
 * dialog. An error redraws and dismisses; when lastResult reports an expired session, it also
 * hands the activity to CommonUtilities.onSessionExpired.
 */
package com.ixririx.vms.fragment;

import logging.DebugLog;

import com.ixririx.vms.utils.CommonUtilities;

class RestrictedCalendarDatesObserver extends W4.a
{
    public final CalendarFragment fragment;

    public RestrictedCalendarDatesObserver(CalendarFragment fragment){
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final void onComplete() {
        fragment.loadingProgress.dismiss();
    }

    @Override
    public final void onNext(Object dates) {
        CalendarFragment.refreshCalendar(fragment);
    }

    @Override
    public final void onError(Throwable e) {
        e.getMessage();
        CalendarFragment fragment = this.fragment;
        String message = fragment.lastResult.message;
        DebugLog.log(new Object[0]);
        CalendarFragment.refreshCalendar(fragment);
        fragment.loadingProgress.dismiss();
        // Differs from CalendarDatesObserver only here: it calls onSessionExpired where the other
        // shows a confirm dialog.
        if (fragment.lastResult.isSessionExpired()) {
            CommonUtilities.onSessionExpired(fragment.requireActivity());
        }
    }
}
