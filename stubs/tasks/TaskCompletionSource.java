// Stand-in for com.google.android.gms.tasks.TaskCompletionSource: the producer side of task.
package tasks;

public class TaskCompletionSource {
    public final TaskImpl task = new TaskImpl();

    public void setResult(Object result) {
        // A second result overwrites the first here, while Play services throws.
        task.complete(result, null);
    }

    public void setException(Exception exception) {
        task.complete(null, exception);
    }
}
