// Stand-in for androidx.camera.lifecycle.ProcessCameraProvider (R8 name d_2): keeps which use
// cases are bound (readable, so a test can hand a decoded code to the bound analyzer); there is no
// camera service to open a camera for them.
package androidx.camera.lifecycle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import V.l_2;
import compat.o_2;

public class d_2 {
    public static final d_2 g = new d_2();

    // lock over b, the shared CameraX instance future
    public final Object a = new Object();
    public l_2 b;
    public final List<Object> bound = new ArrayList<>();

    // bindToLifecycle(owner, selector, useCases...)
    public void c(Object lifecycleOwner, o_2 cameraSelector, Object... useCases) {
        // A use case bound twice is listed twice here.
        bound.addAll(Arrays.asList(useCases));
    }

    // unbindAll()
    public void f() {
        bound.clear();
    }
}
