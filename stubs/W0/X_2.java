// Stand-in for androidx.recyclerview.widget.RecyclerView.OnScrollListener (R8 name W0.X_2):
// b = onScrolled(recyclerView, dx, dy), called after each layout (0, 0) and each scroll.
package W0;

import androidx.recyclerview.widget.RecyclerView;

public abstract class X_2 {
    public void b(RecyclerView recyclerView, int dx, int dy) {
    }
}
