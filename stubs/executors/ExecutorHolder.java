// Stand-in for Firebase DelegatingScheduledExecutorService; only in the WebServiceCallable default
// branch, which the app never runs.
package executors;

import java.util.concurrent.ExecutorService;

public class ExecutorHolder {
    public ExecutorService executor;
}
