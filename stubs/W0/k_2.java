// Stand-in for androidx.recyclerview.widget.SimpleItemAnimator (R8 name W0.k_2), also the default
// animator of RecyclerView. g = supportsChangeAnimations, which the app turns off and on again.
package W0;

public class k_2 extends O {
    public boolean g = true;
}
