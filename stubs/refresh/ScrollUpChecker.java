// Stand-in for androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnChildScrollUpCallback
// (also named Z0.i in the app), with the layout and child arguments dropped.
package refresh;

public interface ScrollUpChecker {
    boolean canScrollUp();
}
