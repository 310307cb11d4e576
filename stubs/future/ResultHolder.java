// Stand-in for CallbackToFutureAdapter.Completer; only in DispatchRunnable case 4, a library branch
// the app never runs.
package future;

public interface ResultHolder {
    boolean set(Object value);
}
