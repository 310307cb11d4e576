// Stand-in for the ListenableFuture that CameraX Futures.transform returns; D.i completes it
// before handing it out.
package D;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public class b_2 {
    private final Object value;

    public b_2(Object value) {
        this.value = value;
    }

    public Object get() throws InterruptedException, ExecutionException {
        return value;
    }

    // addListener: already complete, so the listener runs at once on its executor
    public void a(Runnable listener, Executor executor) {
        executor.execute(listener);
    }
}
