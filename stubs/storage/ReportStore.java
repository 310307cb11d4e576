// Stand-in for Crashlytics CrashlyticsReportPersistence; only in a ServiceTask branch the app
// never runs. No reports are kept, so there are no open sessions.
package storage;

import java.util.NavigableSet;
import java.util.TreeSet;

public class ReportStore {
    public NavigableSet getOpenSessionIds() {
        return new TreeSet();
    }
}
