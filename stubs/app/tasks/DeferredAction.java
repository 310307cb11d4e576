// Stand-in for a library callback; only in DispatchRunnable case 7, a branch the app never runs.
package app.tasks;

public interface DeferredAction {
    void perform();
}
