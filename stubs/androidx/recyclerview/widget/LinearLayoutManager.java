// Stand-in for androidx.recyclerview.widget.LinearLayoutManager: one row a line, vertical or
// horizontal. The (int) constructor is the R8 form without the unused Context.
// R0 = findLastVisibleItemPosition.
package androidx.recyclerview.widget;

import android.content.Context;

import W0.T_2;

public class LinearLayoutManager extends T_2 {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    public final int orientation;

    public LinearLayoutManager(int orientation) {
        this.orientation = orientation;
    }

    public LinearLayoutManager(Context context) {
        this(VERTICAL);
    }

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        // reverseLayout is ignored; the real manager lays rows out reversed.
        this(orientation);
    }

    @Override
    public boolean vertical() {
        return orientation == VERTICAL;
    }

    /** findLastVisibleItemPosition; -1 when no row is visible (or the list is not laid out). */
    public int R0() {
        if (recyclerView == null) return -1;
        for (int i = recyclerView.getChildCount() - 1; i >= 0; i--) {
            if (recyclerView.isRowVisible(i)) return i;
        }
        return -1;
    }
}
