// Stand-in for com.google.android.gms.tasks.OnCompleteListener.
package tasks;

public interface TaskCompleteListener {
    void onComplete(TaskResult task);
}
