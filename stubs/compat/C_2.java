// Stand-in for androidx.camera.core.ImageAnalysisAbstractAnalyzer (R8 name compat.C_2): the
// analyzer and its executor, set under lock l0.
package compat;

import java.util.concurrent.Executor;

public class C_2 {
    public final Object l0 = new Object();
    public r.C_2 T;
    public Executor a0;
}
