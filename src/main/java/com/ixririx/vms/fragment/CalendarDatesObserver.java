/*
 * Receives the result of the calendar-dates load that CalendarFragment.loadEvents starts for users
 * who are neither staff nor unit owners. Each emitted value redraws the grid, and completion
 * dismisses the loading dialog. An error redraws, dismisses, and shows a confirm dialog when
 * lastResult reports an expired session.
 */
package com.ixririx.vms.fragment;

import logging.DebugLog;

import com.ixririx.vms.utils.CommonUtilities;

class CalendarDatesObserver extends W4.a
{
    public final CalendarFragment fragment;

    public CalendarDatesObserver(CalendarFragment fragment){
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
        // Redraws before dismissing, so after a failed load the grid still shows, built from
        // whatever is in events.
        CalendarFragment.refreshCalendar(fragment);
        fragment.loadingProgress.dismiss();
        if (fragment.lastResult.isSessionExpired()) {
            CommonUtilities.showConfirmDialog(fragment.requireActivity());
        }
    }
}
