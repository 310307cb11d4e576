// Stand-in for androidx.camera.core.ImageAnalysis (R8 name compat.z_2): holds the analyzer; no
// camera images arrive to analyse.
package compat;

import A.W_2;

public class z_2 {
    public final W_2 config;
    public final Object p = new Object();
    public final C_2 o = new C_2();
    public Object q;

    public z_2(W_2 config) {
        this.config = config;
    }

    // notifyActive: nothing to start without a camera
    public void m() {
    }
}
