// Stand-in for androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener (also
// named Z0.j_2, refresh.RefreshListener and swiperefresh.RefreshListener in the app; their
// implementers use this one).
package app.refresh;

public interface RefreshListener {
    void onRefresh();
}
