// Stand-in for Firebase Messaging TopicsStore; only in the library branch of the app's
// BackgroundTaskCallable, which the app never runs.
package support;

import android.content.SharedPreferences;

import java.lang.ref.Reference;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public class InstanceIdStore {
    public static Reference cachedRef;
    public Object sharedStore;

    public InstanceIdStore(SharedPreferences preferences, ScheduledThreadPoolExecutor executor) {
    }
}
