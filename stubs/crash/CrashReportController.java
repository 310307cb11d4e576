// Stand-in for com.google.firebase.crashlytics.internal.common.CrashlyticsController; only in the
// default branch of ServiceTask (didCrashOnPreviousExecution), which the app never runs.
package crash;

import marker.MarkerInfo;

public class CrashReportController {
    // SessionReportingCoordinator: its report persistence
    public static class SessionCoordinator {
        public Object reportStore;
    }

    // the native crash component
    public static class SessionChecker {
        public boolean hasSession(String sessionId) {
            return false;
        }
    }

    public MarkerInfo markerInfo;
    public SessionCoordinator sessionCoordinator;
    public SessionChecker sessionChecker;
}
