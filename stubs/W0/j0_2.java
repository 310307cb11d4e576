// Stand-in for androidx.recyclerview.widget.RecyclerView.ViewHolder (R8 name W0.j0_2): one row
// view and the adapter position it is bound to.
package W0;

import android.view.View;

public class j0_2 {
    public final View itemView;
    // set by RecyclerView when it binds the row; -1 while unbound
    public int boundPosition = -1;

    public j0_2(View itemView) {
        this.itemView = itemView;
    }

    /** getAdapterPosition */
    public final int c() {
        return boundPosition;
    }

    public final int getAdapterPosition() {
        return boundPosition;
    }

    public final int getBindingAdapterPosition() {
        return boundPosition;
    }
}
