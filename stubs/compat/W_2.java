// Stand-in for androidx.camera.core.Preview (R8 name compat.W_2): keeps its surface provider; no
// frames are produced for it.
package compat;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import A.p0_2;

public class W_2 {
    // the default surface-provider executor: the main thread
    public static final Executor w = command -> new Handler(Looper.getMainLooper()).post(command);

    public final p0_2 config;
    public Executor p;
    public Object surfaceProvider;

    public W_2(p0_2 config) {
        this.config = config;
    }

    // setSurfaceProvider
    public void C(Object surfaceProvider) {
        this.surfaceProvider = surfaceProvider;
    }
}
