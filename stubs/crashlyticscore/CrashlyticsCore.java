// Stand-in for com.google.firebase.crashlytics.internal.common.CrashlyticsCore: its workers (o) and
// its controller. Crash reports are not collected or sent here.
package crashlyticscore;

import crash.CrashReportController;

public class CrashlyticsCore {
    // CrashlyticsWorkers: a_2 is the common worker
    public static class Workers {
        public final v3.b_2 a_2 = new v3.b_2();
    }

    public final Workers o = new Workers();
    public CrashReportController reportController;
}
