/*
 * Gathers device, OS and installed-app facts as display strings, falling back to 0 or an empty
 * string when a system lookup fails. It also compares a remote version string with the installed
 * one. getVersionLabel and isVersionNewer both rely on getVersionName, which finds the package
 * through getPackageName. configureTelescope stands apart and sets up a TelescopeLayout from app
 * resources.
 */
package com.ixririx.vms.utils;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;
import android.webkit.WebSettings;

import com.welnoro.telescope.TelescopeLayout;
import com.ixririx.vms.R;
import logging.DebugLog;

public abstract class DeviceUtils {
    /**
     * Upper-cases only the first character, so "acme" becomes "Acme". An empty string gives "",
     * and null throws.
     */
    public static String capitalize(String s) {
        if (s.isEmpty()) return "";
        char first = s.charAt(0);
        if (Character.isUpperCase(first)) {
            return s;
        } else {
            return Character.toUpperCase(first) + s.substring(1);
        }
    }

    public static String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;

        String displayDevice;
        // Keeps the name from repeating the maker: with manufacturer "acme", model "Acme X1" gives
        // "Acme X1" and model "X1" gives "Acme X1".
        if (model.toLowerCase().startsWith(manufacturer.toLowerCase())) {
            displayDevice = capitalize(model);
        } else {
            displayDevice = capitalize(manufacturer) + " " + model;
        }

        DebugLog.log(displayDevice);
        return displayDevice;
    }

    public static String getOsVersion() {
        String osVer = Build.VERSION.RELEASE;
        // Appends the numeric SDK level in parentheses after the release string.
        osVer = osVer + " (" + Build.VERSION.SDK_INT + ")";
        DebugLog.log(osVer);

        return osVer;
    }

    /**
     * Width in pixels of the default display, or 0 if any step throws.
     */
    public static int getScreenWidth(Context context) {
        try {
            DisplayMetrics metrics = new DisplayMetrics();
            WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            Display display = windowManager.getDefaultDisplay();
            display.getMetrics(metrics);
            return metrics.widthPixels;
        } catch (Exception ignored) {
            CommonUtilities.logError("DeviceUtils");
        }

        return 0;
    }

    /**
     * An Application is already the app-wide context; any other context is asked for its
     * application context first.
     */
    public static String getPackageName(Context context) {
        if (context instanceof Application) {
            return context.getPackageName();
        }
        return context.getApplicationContext().getPackageName();
    }

    /**
     * Uses the static MyApp.instance as the context, so callers pass nothing. The result goes to
     * the error log.
     */
    public static String getUserAgent() {
        String versionLabel = WebSettings.getDefaultUserAgent(MyApp.instance);
        DebugLog.error(versionLabel);

        return versionLabel;
    }

    public static String getVersionName(Context context) {
        try {
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(getPackageName(context), 0);
            return pInfo.versionName;
        } catch (PackageManager.NameNotFoundException ignored) {
            CommonUtilities.logError("DeviceUtils");
        }

        return "";
    }

    /**
     * Gives "v" + version name + " (" + version code + ")", so name "2.1" and code 40 give "v2.1
     * (40)". A failed lookup leaves either piece empty.
     */
    public static String getVersionLabel(Context context) {
        String versionNumber;

        try {
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(getPackageName(context), 0);
            versionNumber = String.valueOf(pInfo.versionCode);
        } catch (PackageManager.NameNotFoundException ignored) {
            CommonUtilities.logError("DeviceUtils");
            versionNumber = "";
        }

        String versionLabel = "v" + getVersionName(context) + " (" + versionNumber + ")";

        DebugLog.log(versionLabel);
        return versionLabel;
    }

    public static boolean isVersionNewer(Context context, String version) {
        try {
            String currentVersion = getVersionName(context);
            // Every "v" is removed, not just a leading one, so "v2.3" becomes "2.3". The method
            // returns true only when the given version is strictly newer than the installed one.
            version = version.replace("v", "");

            // Dot-separated parts are compared as numbers, so "10.0" is newer than "9.0". Any
            // exception gives false.
            return compareVersions(version, currentVersion) > 0;
        } catch (Exception ex) {
            CommonUtilities.logError("DeviceUtils");
        }

        return false;
    }

    /**
     * Compares part by part and treats a missing part as 0, so "1.2" equals "1.2.0" and "1.10" is
     * newer than "1.9".
     */
    private static int compareVersions(String a, String b) {
        String[] pa = a.split("\\.");
        String[] pb = b.split("\\.");
        for (int i = 0; i < Math.max(pa.length, pb.length); i++) {
            int diff = Integer.compare(versionPart(pa, i), versionPart(pb, i));
            if (diff != 0) return diff;
        }
        return 0;
    }

    private static int versionPart(String[] parts, int i) {
        // Each part is trimmed and cut at its first non-digit, so "3-beta" reads as 3 and "rc1" as
        // 0. A digit run too long for an int throws NumberFormatException, which isVersionNewer
        // turns into false.
        String digits = i < parts.length ? parts[i].trim().replaceAll("\\D.*$", "") : "";
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }

    /**
     * Sets the pointer count to 2, the progress colour from R.color.bg_info and a lens built from
     * the export item's title and description strings, then enables the layout.
     */
    public static void configureTelescope(Context context, TelescopeLayout telescopeLayout) {
        telescopeLayout.setPointerCount(2);
        telescopeLayout.setProgressColor(context.getResources().getColor(R.color.bg_info));
        telescopeLayout.setLens(new D4.a(context, context.getResources().getString(R.string.settings_export_item_title),
                context.getResources().getString(R.string.settings_export_item_desc)));
        telescopeLayout.setEnabled(true);
    }
}
