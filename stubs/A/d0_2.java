// Stand-in for androidx.camera.core.impl.LensFacingCameraFilter (R8 name A.d0_2).
package A;

public class d0_2 {
    public final int lensFacing;

    public d0_2(int lensFacing) {
        this.lensFacing = lensFacing;
    }
}
