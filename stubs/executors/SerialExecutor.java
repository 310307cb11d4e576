// Stand-in for an unidentified library serial executor; only in the DispatchRunnable default
// branch, which the app never runs.
package executors;

public interface SerialExecutor {
    void post(Runnable runnable);
}
