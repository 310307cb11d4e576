// Stand-in for Firebase Messaging TopicsSubscriber; only in the library branch of the app's
// BackgroundTaskCallable, which the app never runs.
package support;

import android.content.Context;

import java.util.concurrent.ScheduledThreadPoolExecutor;

public class InstanceIdTokenTask {
    public InstanceIdTokenTask(Object messaging, Object metadata, InstanceIdStore store, Object rpc,
            Context context, ScheduledThreadPoolExecutor executor) {
    }
}
