// Stand-in for CrashlyticsCore's merged Runnable (kind 13 = setCustomKey): there is no crash
// report to carry the key, so running it does nothing.
package runnables;

import crashlyticscore.CrashlyticsCore;

public class KeyValueRunnable implements Runnable {
    public final CrashlyticsCore core;
    public final String key;
    public final String value;
    public final int kind;

    public KeyValueRunnable(CrashlyticsCore core, String key, String value, int kind) {
        this.core = core;
        this.key = key;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
