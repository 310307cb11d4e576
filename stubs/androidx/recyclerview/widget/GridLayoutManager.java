// Stand-in for androidx.recyclerview.widget.GridLayoutManager: a vertical grid of spanCount
// columns. (int, int) is the R8 form without the Context; its second argument is always 0.
package androidx.recyclerview.widget;

import android.content.Context;

public class GridLayoutManager extends LinearLayoutManager {
    public final int span;

    public GridLayoutManager(Context context, int spanCount) {
        super(VERTICAL);
        // Not checked here; the real manager throws below 1.
        span = spanCount;
    }

    public GridLayoutManager(int spanCount, int unused) {
        this(null, spanCount);
    }

    @Override
    public int spanCount() {
        return span;
    }
}
