// Stand-in for library code under one R8 name: Firebase Messaging SharedPreferencesQueue.create
// (BackgroundTaskCallable) and an object with a publisher map (DispatchRunnable case 11). Both are
// library branches the app never runs.
package app.tasks;

import android.content.SharedPreferences;

import java.util.concurrent.ScheduledThreadPoolExecutor;

public class SharedStoreFactory {
    public Object publishers;

    public static SharedStoreFactory create(SharedPreferences preferences, ScheduledThreadPoolExecutor executor) {
        return new SharedStoreFactory();
    }
}
