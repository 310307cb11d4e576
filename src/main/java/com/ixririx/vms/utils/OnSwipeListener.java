/*
 * An abstract View.OnTouchListener that feeds each touch event to a GestureDetector and turns its
 * callbacks into empty hooks for a subclass to override. A touch down calls onPress, dragging
 * calls onSwiping, and a fling calls one of the four swipe hooks. Every raw event also goes to
 * onTouchEventReceived before the detector sees it.
 */
package com.ixririx.vms.utils;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import g.h;

public abstract class OnSwipeListener implements View.OnTouchListener {

    public final GestureDetector gestureDetector;

    public OnSwipeListener(h activityContext) {
        gestureDetector = new GestureDetector(activityContext, new GestureListener());
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // The raw hook runs first, for every event; the value returned to the view comes from the
        // detector alone.
        onTouchEventReceived(motionEvent);
        return gestureDetector.onTouchEvent(motionEvent);
    }

    public void onTouchEventReceived(MotionEvent motionEvent) {

    }

    public void onSwipeUp() {
    }

    public void onSwipeDown() {
    }

    public void onSwipeLeft() {
    }

    public void onSwipeRight() {
    }

    public void onSwiping(float swipeX, float swipeY) {

    }

    public void onPress() {
    }

    public final class GestureListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public final boolean onDown(MotionEvent motionEvent) {
            onPress();
            // Returning false here makes onTouch return false for the down event. Later events of
            // that gesture then reach this listener only if the view itself consumes the down.
            return false;
        }

        @Override
        public final boolean onFling(MotionEvent eventStart, MotionEvent eventEnd, final float velocityX, final float velocityY) {
            boolean result = false;

            try
            {
                final float DIFF_Y = eventEnd.getY() - eventStart.getY();
                final float DIFF_X = eventEnd.getX() - eventStart.getX();

                // Horizontal wins only when abs(dx) is strictly larger than abs(dy); a tie goes to
                // the vertical test. On the chosen axis both the distance and the velocity must
                // exceed 100. With dx 150, dy 40 and vx 300, onSwipeRight runs; with dx -80 and dy
                // 20 nothing runs, because the vertical branch is never tried.
                if (Math.abs(DIFF_X) > Math.abs(DIFF_Y))
                {
                    if (Math.abs(DIFF_X) > 100 && Math.abs(velocityX) > 100)
                    {
                        if (DIFF_X > 0) onSwipeRight();
                        else onSwipeLeft();

                        result = true;
                    }
                }
                else if (Math.abs(DIFF_Y) > 100 && Math.abs(velocityY) > 100)
                {
                    if (DIFF_Y > 0) onSwipeDown();
                    else onSwipeUp();
                    result = true;
                }
            }
            catch (Exception exception) {
                exception.printStackTrace();
            }

            return result;
        }

        @Override
        public final boolean onScroll(MotionEvent eventStart, MotionEvent eventEnd, final float distanceX, final float distanceY) {
            final float DIFF_Y = eventEnd.getY() - eventStart.getY();
            final float DIFF_X = eventEnd.getX() - eventStart.getX();

            // Reports the total offset from the down point, end minus start, so positive x is
            // rightward and positive y is downward; the incremental distanceX and distanceY are
            // ignored.
            onSwiping(DIFF_X, DIFF_Y);
            return true;
        }
    }
}
