// Stand-in for the R8-merged CameraX lambda (kind 2) that captures the context in
// ProcessCameraProvider.getInstance(context).
package A0;

import android.content.Context;

public class K_2 {
    public final Context context;
    public final int kind;

    public K_2(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }
}
