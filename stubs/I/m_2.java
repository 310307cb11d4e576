// Stand-in for the R8-merged CameraX lambda (kind 21) of ProcessCameraProvider.getInstance(context):
// turns the started CameraX into the shared camera provider.
package I;

import A0.K_2;

public class m_2 {
    public final K_2 contextHolder;
    public final int kind;

    public m_2(K_2 contextHolder, int kind) {
        this.contextHolder = contextHolder;
        this.kind = kind;
    }

    public Object apply(Object cameraX) {
        return androidx.camera.lifecycle.d_2.g;
    }
}
