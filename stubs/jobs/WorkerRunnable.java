// Stand-in for CrashlyticsCore's merged Runnable (kind 7 = setUserId): there is no crash report to
// carry the user id, so running it does nothing.
package jobs;

import crashlyticscore.CrashlyticsCore;

public class WorkerRunnable implements Runnable {
    public final CrashlyticsCore core;
    public final int kind;
    public final String value;

    public WorkerRunnable(CrashlyticsCore core, int kind, String value) {
        this.core = core;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public void run() {
    }
}
