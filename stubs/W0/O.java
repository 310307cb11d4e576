// Stand-in for androidx.recyclerview.widget.RecyclerView.ItemAnimator (R8 name W0.O): the type
// RecyclerView.getItemAnimator() returns. Rows change at once here, without animation.
package W0;

public abstract class O {
}
