// Stand-in for the R8-merged CameraX lambda (kind 9) of ImageAnalysis.setAnalyzer that hands each
// image to the analyzer; no images arrive here.
package r;

public class C_2 {
    public final Object analyzer;
    public final int kind;

    public C_2(Object analyzer, int kind) {
        this.analyzer = analyzer;
        this.kind = kind;
    }
}
