// Stand-in for androidx.camera.core.impl.utils.futures.Futures (R8 name D.i): transform(input,
// function, executor), with the input already complete.
package D;

import V.l_2;
import X3.c_2;

public class i {
    /**
     * The executor is ignored and the function runs at once here; CameraX runs it on that executor
     * once the input completes.
     */
    public static b_2 f(l_2 input, c_2 function, C.a executor) {
        return new b_2(function.apply(input.value));
    }
}
