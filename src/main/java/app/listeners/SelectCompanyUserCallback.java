/*
 * Lets the company user picker fragment use one class for refresh and Rx events. In mode 1,
 * onRefresh reloads through populateList using the main layout's spinner; any other mode uses the
 * empty-state layout's spinner. accept ignores the mode and calls fragment.T().k().N() for every
 * event.
 */
package app.listeners;

import com.ixririx.vms.fragment.SelectCompanyUserFragment;
import com.ixririx.vms.utils.ClickUtils;

import app.refresh.RefreshListener;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.Unit;

public final class SelectCompanyUserCallback implements Consumer<Object>, RefreshListener {

  public final SelectCompanyUserFragment fragment;
  public final int mode;

  public SelectCompanyUserCallback(SelectCompanyUserFragment fragment, int mode) {
    this.mode = mode;
    this.fragment = fragment;
  }

  @Override
  public final void onRefresh() {
    switch (mode) {
      case 1:
        fragment.binding.swipeRefreshLayout.setRefreshing(true);
        fragment.populateList();
        fragment.binding.swipeRefreshLayout.setRefreshing(false);
        ClickUtils.disableRefreshBriefly(fragment.binding.swipeRefreshLayout);
        break;
      default:
        fragment.binding.emptySwipeRefreshLayout.setRefreshing(true);
        fragment.populateList();
        fragment.binding.emptySwipeRefreshLayout.setRefreshing(false);
        ClickUtils.disableRefreshBriefly(fragment.binding.emptySwipeRefreshLayout);
    }
  }

  @Override
  public final void accept(Object dataEvent) {
    // Any event that is not a Unit throws ClassCastException before the fragment call.
    Unit uiEvent = (Unit) dataEvent;
    fragment.T().k().N();
  }
}
