// Stand-in for androidx.camera.core.impl.ImageAnalysisConfig (R8 name A.W_2).
package A;

public class W_2 implements Z_2 {
    public static final c_2 V = new c_2("camerax.core.imageAnalysis.backpressureStrategy");

    public final o0_2 options;

    public W_2(o0_2 options) {
        this.options = options;
    }
}
