// Stand-in for androidx.camera.core.impl.utils.executor.DirectExecutor: runs on the calling thread.
package C;

import java.util.concurrent.Executor;

public class a implements Executor {
    public static final a INSTANCE = new a();

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
