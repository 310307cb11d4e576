// Stand-in for androidx.recyclerview.widget.RecyclerView.LayoutManager (R8 name W0.T_2). The
// RecyclerView lays its rows out itself; the manager says how (orientation, columns) and answers
// for the rows it shows.
package W0;

import androidx.recyclerview.widget.RecyclerView;

public abstract class T_2 {
    public RecyclerView recyclerView;

    /** Rows per line across the scrolling direction (1 for a plain list). */
    public int spanCount() {
        return 1;
    }

    public abstract boolean vertical();

    /** getChildCount: the rows laid out at least partly inside the list's visible area. */
    public final int v() {
        if (recyclerView == null) return 0;
        int count = 0;
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            if (recyclerView.isRowVisible(i)) count++;
        }
        return count;
    }
}
