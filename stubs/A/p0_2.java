// Stand-in for androidx.camera.core.impl.PreviewConfig (R8 name A.p0_2).
package A;

public class p0_2 implements Z_2 {
    public final o0_2 options;

    public p0_2(o0_2 options) {
        this.options = options;
    }
}
