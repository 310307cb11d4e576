// Stand-in for the Crashlytics worker-thread checks; only in library branches of ServiceTask that
// the app never runs.
package crashlog;

public class CrashLogger {
    public static void start() {
    }

    public static void init() {
    }
}
