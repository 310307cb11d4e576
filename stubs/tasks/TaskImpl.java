// Stand-in for the Play services Task implementation: completes once, then hands itself to each
// queued listener on that listener's executor.
package tasks;

import java.util.ArrayDeque;
import java.util.Queue;

public class TaskImpl implements TaskResult {
    public final Queue<SuccessListenerEntry> listenerQueue = new ArrayDeque<>();
    private boolean complete;
    private Object result;
    private Exception exception;

    synchronized void complete(Object result, Exception exception) {
        this.result = result;
        this.exception = exception;
        complete = true;
        dispatchListeners();
    }

    // Runs the queued listeners if the task is complete; otherwise completion runs them.
    public synchronized void dispatchListeners() {
        if (!complete) {
            return;
        }
        SuccessListenerEntry entry;
        while ((entry = listenerQueue.poll()) != null) {
            TaskCompleteListener listener = entry.listener;
            entry.executor.execute(() -> listener.onComplete(this));
        }
    }

    @Override
    public synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    @Override
    public synchronized Exception getException() {
        return exception;
    }

    @Override
    public synchronized Object getResult() {
        // This gives null before completion or on failure; Play services throws in both cases.
        return result;
    }
}
