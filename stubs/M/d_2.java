// Stand-in for the R8-merged CameraX use-case builder (kind 6 Preview.Builder, kind 4
// ImageAnalysis.Builder): its options bundle b.
package M;

import A.o0_2;

public class d_2 {
    public final int kind;
    public final o0_2 b = new o0_2();

    public d_2(int kind) {
        this.kind = kind;
    }
}
