package com.ixririx.vms.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;

import com.ixririx.vms.utils.SharedPreferenceUtils.SettingsManager;

import java.util.Locale;

/**
 * The application: keeps the activity in front and puts the user's language on every screen
 * and on the contexts the push service builds notifications with.
 */
public class MyApp extends Application {

    public static MyApp instance;

    /** Follows the activities; LoginActivity and MainActivity register themselves too. */
    public static final ActivityTracker lifecycle = new ActivityTracker();

    /** The activity in front, or null when the app is in the background. */
    public Activity currentActivity;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // This runs before any activity exists, so the application context's resources already use
        // the saved language.
        Companion.applyLanguage(this);
        registerActivityLifecycleCallbacks(lifecycle);
    }

    /** Start-up hook of the splash screen. */
    public final void init(Activity activity) {
        Companion.applyLanguage(this);
        setActivity(activity);
    }

    public final void setActivity(Activity activity) {
        currentActivity = activity;
    }

    public static final class ActivityTracker implements ActivityLifecycleCallbacks {

        /** Called before the activity's views are inflated, so they come out in its language. */
        public final void register(Activity activity) {
            Companion.applyLanguage(activity);
            if (instance != null)
                instance.setActivity(activity);
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            // Every created activity gets the language here, including ones that never call
            // register.
            Companion.applyLanguage(activity);
        }

        @Override
        public void onActivityResumed(Activity activity) {
            if (instance != null)
                instance.setActivity(activity);
        }

        @Override
        public void onActivityPaused(Activity activity) {
            // The field is cleared only if it still holds this activity, so a pause that arrives
            // after the next activity's resume does not wipe the newer one.
            if (instance != null && instance.currentActivity == activity)
                instance.setActivity(null);
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }

    public static final class Companion {

        private Companion() {
        }

        /**
         * Switches the context's resources to the saved language (SettingsManager "language":
         * en, zh, zh-rTW, ar, hi, in, ms, es, th, tr, vi).
         */
        public static void applyLanguage(Context context) {
            // With no saved language, English is used.
            String language = new SettingsManager(context).preferences.getString("language", Locale.ENGLISH.getLanguage());
            // zh-rTW is the resource qualifier form of Traditional Chinese
            String[] parts = language.split("-r");
            // For example, "zh-rTW" gives Locale("zh", "TW") and "en" gives Locale("en").
            Locale locale = parts.length > 1 ? new Locale(parts[0], parts[1]) : new Locale(parts[0]);
            // This also changes the default locale for number and date formatting across the whole
            // process.
            Locale.setDefault(locale);
            Resources resources = context.getResources();
            // The configuration is copied, so the one in use changes only through
            // updateConfiguration.
            Configuration configuration = new Configuration(resources.getConfiguration());
            configuration.setLocale(locale);
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
    }
}
