// Stand-in for androidx.concurrent.futures.CallbackToFutureAdapter.SafeFuture (R8 name V.l_2): a
// future completed through its completer, here the future itself.
package V;

public class l_2 {
    public Object value;

    /**
     * A later set overwrites the value here; the real completer keeps the first result and returns
     * false.
     */
    public void set(Object result) {
        value = result;
    }
}
