/*
 * Static guards against repeated input: a two-press exit on back, a time window for rapid clicks,
 * and a short pull-to-refresh lockout. Their state sits in static fields shared by every caller,
 * so a click on one screen counts against the next check on any other.
 */
package com.ixririx.vms.utils;

import app.tasks.FlagResetTask;

import android.os.CountDownTimer;
import android.os.Handler;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixririx.vms.R;

import g.h;
import logging.DebugLog;

public abstract class ClickUtils {
    /**
     * Starts at 0, so the first check returns false unless timeInterval exceeds the current epoch
     * time.
     */
    public static long lastClickTime;
    public static boolean exitPending = false;

    /**
     * new Handler() binds to the calling thread's Looper, so this must run on a thread that has
     * one.
     */
    public static void handleBackPress(h activity) {
        if (exitPending) {
            activity.finishAffinity();
        } else {
            exitPending = true;
            CommonUtilities.showToast(activity, activity.getResources().getString(R.string.back_press_exit_message));
            Handler mHandler = new Handler();
            mHandler.postDelayed(new FlagResetTask(0), 2000L);
        }
    }

    public static boolean isDoubleClick(long timeInterval) {
        long clickTime = System.currentTimeMillis();
        // Every call moves lastClickTime, even a rejected one. With 1000 ms, clicks at t, t+500
        // and t+1200 after a long pause give false, true, true, since 1200 − 500 = 700. A gap of
        // exactly timeInterval also counts as a double click.
        if (clickTime - lastClickTime > timeInterval) {
            lastClickTime = clickTime;
            return false;
        } else {
            DebugLog.log(new Object[0]);
            lastClickTime = clickTime;
            return true;
        }
    }

    /** The name most listeners call isDoubleClick by. */
    public static boolean isFastClick(long timeInterval) {
        return isDoubleClick(timeInterval);
    }

    /** Names the refresh listeners call disableRefreshBriefly by. */
    public static void throttle(SwipeRefreshLayout swipeRefresh) {
        disableRefreshBriefly(swipeRefresh);
    }

    public static void debounce(SwipeRefreshLayout swipeRefresh) {
        disableRefreshBriefly(swipeRefresh);
    }

    public static void onRefreshFinished(SwipeRefreshLayout swipeRefresh) {
        disableRefreshBriefly(swipeRefresh);
    }

    public static void disableRefreshBriefly(SwipeRefreshLayout swipeRefresh) {
        final SwipeRefreshLayout refresh = swipeRefresh;
        swipeRefresh.setEnabled(false);
        CountDownTimer timer = new CountDownTimer(500L, 500L) {
            public void onTick(long l) {
            }

            public void onFinish() {
                refresh.setEnabled(true);
            }
        };
        timer.start();
    }
}
