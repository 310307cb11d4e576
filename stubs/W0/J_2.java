// Stand-in for androidx.recyclerview.widget.RecyclerView.Adapter (R8 name W0.J_2). The app writes
// some adapters with the R8 names (h = onCreateViewHolder, f = onBindViewHolder, b = getItemCount,
// i = onViewRecycled, c = getItemId) and some with the readable ones; RecyclerView calls the R8
// names, whose default bodies hand on to the readable ones.
package W0;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public abstract class J_2<VH extends j0_2> {
    // the lists showing this adapter, told about changes
    private final ArrayList<RecyclerView> observers = new ArrayList<>();

    public VH h(ViewGroup parent) {
        return onCreateViewHolder(parent);
    }

    public void f(VH holder, int position) {
        onBindViewHolder(holder, position);
    }

    public int b() {
        return getItemCount();
    }

    public void i(VH holder) {
        onViewRecycled(holder);
    }

    public long c(int position) {
        return -1L; // NO_ID
    }

    /**
     * Abstract in RecyclerView.Adapter; here an adapter overriding neither name throws on row
     * creation and reports 0 rows.
     */
    public VH onCreateViewHolder(ViewGroup parent) {
        throw new UnsupportedOperationException(getClass().getName() + " creates no rows");
    }

    public void onBindViewHolder(VH holder, int position) {
    }

    public int getItemCount() {
        return 0;
    }

    public void onViewRecycled(VH holder) {
    }

    /** notifyDataSetChanged */
    public final void d() {
        for (RecyclerView view : new ArrayList<>(observers)) {
            view.dataSetChanged();
        }
    }

    public final void notifyDataSetChanged() {
        d();
    }

    /** notifyItemChanged */
    public final void e(int position) {
        for (RecyclerView view : new ArrayList<>(observers)) {
            view.itemChanged(position);
        }
    }

    public final void registerObserver(RecyclerView view) {
        if (!observers.contains(view)) observers.add(view);
    }

    public final void unregisterObserver(RecyclerView view) {
        observers.remove(view);
    }
}
