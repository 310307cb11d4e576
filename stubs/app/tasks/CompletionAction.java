// Stand-in for a library callback; only in DispatchRunnable case 13, a branch the app never runs.
package app.tasks;

public interface CompletionAction {
    void complete();
}
