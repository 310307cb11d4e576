// Stand-in for Crashlytics CrashlyticsFileMarker; only in a ServiceTask branch the app never runs.
package marker;

public class MarkerInfo {
    public Object sessionId;
    public Object fileDirectory;
}
