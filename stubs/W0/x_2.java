// Stand-in for androidx.recyclerview.widget.ItemTouchHelper (R8 name W0.x_2): g = attachToRecyclerView
// (null detaches). It keeps the list and its callback; the row swipe itself is not driven here.
package W0;

import androidx.recyclerview.widget.RecyclerView;

public class x_2 {
    public final w callback;
    public RecyclerView recyclerView;

    public x_2(w callback) {
        this.callback = callback;
    }

    public void g(RecyclerView view) {
        recyclerView = view;
    }
}
