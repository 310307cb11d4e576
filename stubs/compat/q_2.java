// Stand-in for androidx.camera.core.CameraX (R8 name compat.q_2): no camera service to start.
package compat;

import android.content.Context;

public class q_2 {
    public final Context context;

    public q_2(Context context) {
        this.context = context;
    }
}
