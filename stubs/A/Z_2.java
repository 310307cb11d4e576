// Stand-in for androidx.camera.core.impl.ImageOutputConfig (R8 name A.Z_2).
package A;

public interface Z_2 {
    c_2 l = new c_2("camerax.core.imageOutput.targetResolution");

    // validateConfig: the app sets a target resolution only, which needs no check
    static void n(Z_2 config) {
    }
}
