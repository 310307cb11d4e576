// Stand-in for the R8-merged CameraX resolver lambda (kind 13) of
// ProcessCameraProvider.getOrCreateCameraXInstance: completes the future with the CameraX
// instance, which needs no start-up here as there is no camera service.
package I;

import V.l_2;

public class c_2 {
    public final Object provider;
    public final int kind;
    public final Object cameraX;

    public c_2(Object provider, int kind, Object cameraX) {
        this.provider = provider;
        this.kind = kind;
        this.cameraX = cameraX;
    }

    public void attachCompleter(l_2 completer) {
        completer.set(cameraX);
    }
}
