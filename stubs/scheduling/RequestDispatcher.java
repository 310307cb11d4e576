// Stand-in for datatransport Uploader, with its WorkScheduler as executor; only in a
// ProfileSelectTask role the app never uses. No transport uploads here.
package scheduling;

import requests.DispatchRequest;

public class RequestDispatcher {
    public static class WorkScheduler {
        // schedule(transportContext, attemptNumber, force)
        public void dispatch(DispatchRequest request, int attempt, boolean force) {
        }
    }

    public WorkScheduler executor;
}
