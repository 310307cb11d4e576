// Stand-in for the R8-merged lambda (kind 13) that adapts I.m_2 to the Function that CameraX
// Futures.transform takes.
package X3;

import I.m_2;

public class c_2 {
    public final m_2 function;
    public final int kind;

    public c_2(m_2 function, int kind) {
        this.function = function;
        this.kind = kind;
    }

    public Object apply(Object input) {
        return function.apply(input);
    }
}
