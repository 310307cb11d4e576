// Stand-in for a CameraX ListenableFuture; only in DispatchRunnable case 2, a library branch the
// app never runs.
package future;

public interface PendingResult {
    boolean cancel(boolean mayInterruptIfRunning);
}
