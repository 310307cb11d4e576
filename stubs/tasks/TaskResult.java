// Stand-in for com.google.android.gms.tasks.Task: what a completion listener reads.
package tasks;

public interface TaskResult {
    boolean isSuccessful();

    Exception getException();

    Object getResult();
}
