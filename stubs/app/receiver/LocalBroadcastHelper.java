// Stand-in for androidx.localbroadcastmanager.content.LocalBroadcastManager (the app also calls it
// O0.c_2): broadcasts inside the app. sendBroadcast matches the intent against every registered
// filter and delivers to the matching receivers on the main looper, like the real one.
package app.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

public final class LocalBroadcastHelper {

    private static LocalBroadcastHelper instance;

    private final Context appContext;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    // Receiver and filter pairs, in the order registered
    private final ArrayList<Object[]> entries = new ArrayList<>();

    private LocalBroadcastHelper(Context context) {
        this.appContext = context;
    }

    public static synchronized LocalBroadcastHelper getInstance(Context context) {
        Context app = context.getApplicationContext();
        // A new application (each Robolectric test has one) starts with no receivers
        if (instance == null || instance.appContext != app) instance = new LocalBroadcastHelper(app);
        return instance;
    }

    public synchronized void registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        entries.add(new Object[]{receiver, filter});
    }

    public synchronized void unregisterReceiver(BroadcastReceiver receiver) {
        entries.removeIf(entry -> entry[0] == receiver);
    }

    /** True when at least one receiver matched */
    public boolean sendBroadcast(final Intent intent) {
        final ArrayList<BroadcastReceiver> targets = new ArrayList<>();
        synchronized (this) {
            for (Object[] entry : entries) {
                IntentFilter filter = (IntentFilter) entry[1];
                if (filter.match(intent.getAction(), intent.resolveTypeIfNeeded(appContext.getContentResolver()),
                        intent.getScheme(), intent.getData(), intent.getCategories(), "LocalBroadcastHelper") >= 0) {
                    targets.add((BroadcastReceiver) entry[0]);
                }
            }
        }
        if (targets.isEmpty()) return false;
        mainHandler.post(() -> {
            for (BroadcastReceiver receiver : targets) {
                // One unregistered meanwhile gets nothing
                if (isRegistered(receiver)) receiver.onReceive(appContext, intent);
            }
        });
        return true;
    }

    private synchronized boolean isRegistered(BroadcastReceiver receiver) {
        for (Object[] entry : entries) {
            if (entry[0] == receiver) return true;
        }
        return false;
    }
}
