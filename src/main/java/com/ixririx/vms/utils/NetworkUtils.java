/*
 * Checks for an active network through ConnectivityManager and, around that check, toggles flags
 * on the live MainActivity and NotificationActivity instances. checkNetworkOrShowError first
 * clears those flags with setProgressVisible(false). On either branch it then calls
 * setProgressVisible(true), which posts FlagResetTask(1) to run 800 ms later. The error dialog
 * appears only when no network is found and show is true.
 */
package com.ixririx.vms.utils;

import app.tasks.FlagResetTask;

import logging.DebugLog;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Handler;

import com.ixririx.vms.R;

public abstract class NetworkUtils {
    /** return {@code true} if network connectivity exists, and show
     * an error message if show parameter is true.
     * {@code false} if no connectivity found. **/
    public static boolean checkNetworkOrShowError(final Context context, final boolean show) {
        boolean isNetworkOnline = false;

        // Clears the flags before the connectivity test; both branches below then schedule the
        // delayed task, unless a NullPointerException cuts the method short first.
        setProgressVisible(false);

        try
        {
            if (NetworkUtils.isNetworkConnected(context))
            {
                /* Emulator check; its result is not used. */
                if (!Build.FINGERPRINT.contains("generic") && !Build.BRAND.equalsIgnoreCase("generic"))
                {
                    Build.MANUFACTURER.contains("Genymotion");
                }

                setProgressVisible(true);
                isNetworkOnline = true;
            }
            else
            {
                /* No internet connectivity, show error message. */
                if (show) CommonUtilities.showMessageDialog(context, context.getResources().getString(R.string.error_network_no_connectivity));
                setProgressVisible(true);
            }
        }
        catch (NullPointerException exception)
        {
            CommonUtilities.logError("NetworkUtils");
        }

        return isNetworkOnline;
    }

    /** Return {@code true} if an internet connectivity exists,
     * {@code false} otherwise. */
    public static boolean isNetworkConnected(final Context context) {
        try
        {
            final android.net.NetworkInfo networkInfo = ((ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();

            // getActiveNetworkInfo returns null when there is no default network.
            // isConnectedOrConnecting also counts a network that is still connecting, so true does
            // not guarantee traffic can flow yet.
            return networkInfo != null && networkInfo.isConnectedOrConnecting();
        }
        catch (NullPointerException exception)
        {
            CommonUtilities.logError("NetworkUtils");
        }

        return false;
    }

    public static void setProgressVisible(final boolean visible) {
        try
        {
            if (!visible)
            {
                if (com.ixririx.vms.activity.MainActivity.activeInstance != null)
                {
                    // Each activity reference is null-checked first, so only screens that
                    // currently have a live instance get their flag cleared.
                    com.ixririx.vms.activity.MainActivity.activeInstance.handleBackPress = false;

                    DebugLog.log(new Object[]{Boolean.FALSE});
                }

                if (com.ixririx.vms.activity.NotificationActivity.instance != null)
                {
                    com.ixririx.vms.activity.NotificationActivity.instance.backEnabled = false;
                    DebugLog.log(new Object[]{Boolean.FALSE});
                }
            }
            else
            {
                // new Handler() binds to the calling thread's Looper, so this branch needs a
                // thread that has one, such as the main thread; otherwise the constructor throws
                // and the catch below only logs it.
                new Handler().postDelayed(new FlagResetTask(1), 800);
            }
        }
        catch (Exception exception)
        {
            CommonUtilities.logError("NetworkUtils");
        }
    }

    // Other names the screens use for the connectivity check and the back-handling flag.
    public static boolean isNetworkAvailable(final Context context, final boolean show) {
        return checkNetworkOrShowError(context, show);
    }

    public static boolean isConnected(final Context context, final boolean show) {
        return checkNetworkOrShowError(context, show);
    }

    public static void setNetworkChecked(final boolean visible) {
        setProgressVisible(visible);
    }

    /**
     * These aliases neither check the network nor show a dialog; they pass the flag unchanged to
     * setProgressVisible.
     */
    public static void setShowErrorDialog(final boolean visible) {
        setProgressVisible(visible);
    }
}
