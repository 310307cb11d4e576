/*
 * Turns horizontal swipes into clicks on the fragment's next or previous button, so a swipe runs
 * the same handler as a tap; vertical swipes are only logged. Each swipe reads binding, so the
 * fragment's view must still exist.
 */
package com.ixririx.vms.fragment;

import logging.DebugLog;

import com.ixririx.vms.utils.OnSwipeListener;

import g.h;

class CalendarSwipeListener extends OnSwipeListener
{
    public final CalendarFragment fragment;

    public CalendarSwipeListener(CalendarFragment fragment, h context){
        super(context);
        this.fragment = fragment;
    }

    @Override
    public final void onSwipeLeft() {
        DebugLog.log(new Object[0]);
        fragment.binding.nextButton.callOnClick();
    }

    @Override
    public final void onSwipeRight() {
        DebugLog.log(new Object[0]);
        fragment.binding.previousButton.callOnClick();
    }

    @Override
    public final void onSwipeUp() {
        DebugLog.log(new Object[0]);
    }

    @Override
    public final void onSwipeDown() {
        DebugLog.log(new Object[0]);
    }
}
