// Stand-in for a library callback; only in DispatchRunnable case 8, a branch the app never runs.
package app.tasks;

public interface ScheduledAction {
    void execute();
}
