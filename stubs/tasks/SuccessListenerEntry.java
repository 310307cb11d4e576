// Stand-in for the Play services Tasks listener entry that addOnCompleteListener queues: the
// listener and the executor it runs on.
package tasks;

import java.util.concurrent.Executor;

public class SuccessListenerEntry {
    public final Executor executor;
    public final TaskCompleteListener listener;

    public SuccessListenerEntry(Executor executor, TaskCompleteListener listener) {
        this.executor = executor;
        this.listener = listener;
    }
}
