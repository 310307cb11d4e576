// Stand-in for com.google.firebase.crashlytics.FirebaseCrashlytics: its core, field a.
package crashlytics;

import crashlyticscore.CrashlyticsCore;

public class FirebaseCrashlytics {
    public final CrashlyticsCore a = new CrashlyticsCore();
}
