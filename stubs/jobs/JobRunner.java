// Stand-in for an unidentified library object with a serial executor; only in the DispatchRunnable
// default branch, which the app never runs.
package jobs;

public class JobRunner {
    public Object executor;
}
