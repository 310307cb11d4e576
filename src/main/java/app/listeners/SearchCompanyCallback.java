/*
 * Serves the company search fragment as both an Rx consumer and a pull-to-refresh listener, each
 * instance acting according to the mode set at construction. For accept, mode 0 calls
 * fragment.T().k().N() and any other mode shows the loading indicator. For onRefresh, mode 1
 * drives the list's refresh layout and any other mode drives the empty-state layout.
 */
package app.listeners;

import app.refresh.RefreshListener;
import com.ixririx.vms.fragment.SearchCompanyFragment;
import com.ixririx.vms.utils.ClickUtils;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.disposables.Disposable;
import kotlin.Unit;

public final class SearchCompanyCallback implements Consumer<Object>, RefreshListener {

  public final SearchCompanyFragment fragment;
  public final int mode;

  public SearchCompanyCallback(SearchCompanyFragment fragment, int f) {
    this.mode = f;
    this.fragment = fragment;
  }

  @Override
  public void accept(Object dataEvent) {
    // Mode 0 casts to Unit; any other mode expects a Disposable, and a mismatched event type
    // throws ClassCastException.
    switch (mode) {
      case 0:
        Unit uiEvent = (Unit) dataEvent;
        fragment.T().k().N();
        break;
      default:
        Disposable event = (Disposable) dataEvent;
        // The Disposable itself is not used; receiving it only shows the loading indicator.
        fragment.loadingProgress.show();
    }
  }

  @Override
  public void onRefresh() {
    switch (mode) {
      case 1:
        // The spinner is turned off as soon as searchCompanies returns. Then
        // ClickUtils.disableRefreshBriefly is applied to the same layout.
        fragment.binding.swipeRefreshLayout.setRefreshing(true);
        fragment.searchCompanies();
        fragment.binding.swipeRefreshLayout.setRefreshing(false);
        ClickUtils.disableRefreshBriefly(fragment.binding.swipeRefreshLayout);
        break;
      default:
        // Every mode except 1, including mode 0, refreshes through the empty-state layout.
        fragment.binding.emptySwipeRefreshLayout.setRefreshing(true);
        fragment.searchCompanies();
        fragment.binding.emptySwipeRefreshLayout.setRefreshing(false);
        ClickUtils.disableRefreshBriefly(fragment.binding.emptySwipeRefreshLayout);
    }
  }
}
