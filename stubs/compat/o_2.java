// Stand-in for androidx.camera.core.CameraSelector (R8 name compat.o_2): its camera filters.
package compat;

import java.util.LinkedHashSet;

public class o_2 {
    public final LinkedHashSet filters;

    public o_2(LinkedHashSet filters) {
        this.filters = filters;
    }
}
