/*
 * One class serves the smart access screen as both a click Consumer and a refresh handler, with
 * actionId picking the branch in each. As a Consumer, 0 calls N() on T().k(), 3 selects the
 * ACCESS_POINT tab, and any other value, 1 and 2 included, selects LIFT_ACCESS. As a refresh
 * handler, 1 uses pointRefresh and any other value uses liftRefresh.
 */
package app.listeners;

import com.ixririx.vms.fragment.SmartAccessFragment;
import com.ixririx.vms.utils.ClickUtils;

import app.refresh.RefreshListener;
import io.reactivex.rxjava3.functions.Consumer;

public final class SmartAccessCallback implements Consumer<Object>, RefreshListener {
    public final int actionId;
    public final SmartAccessFragment fragment;

    public SmartAccessCallback(SmartAccessFragment smartAccessFragment, int i) {
        this.actionId = i;
        this.fragment = smartAccessFragment;
    }

    @Override
    public void accept(Object obj) {
        SmartAccessFragment smartAccessFragment = this.fragment;
        switch (this.actionId) {
            case 0:
                smartAccessFragment.T().k().N();
                return;
            case 3:
                smartAccessFragment.updateTabSelection("ACCESS_POINT");
                return;
            default:
                smartAccessFragment.updateTabSelection("LIFT_ACCESS");
                return;
        }
    }

    @Override
    public void onRefresh() {
        switch (this.actionId) {
            case 1:
                SmartAccessFragment smartAccessFragment = this.fragment;
                // The indicator is switched on and straight off again before the layout is passed
                // to ClickUtils.disableRefreshBriefly; the default branch does the same with
                // liftRefresh.
                smartAccessFragment.binding.pointRefresh.setRefreshing(true);
                smartAccessFragment.binding.pointRefresh.setRefreshing(false);
                ClickUtils.disableRefreshBriefly(smartAccessFragment.binding.pointRefresh);
                return;
            default:
                SmartAccessFragment smartAccessFragment2 = this.fragment;
                smartAccessFragment2.binding.liftRefresh.setRefreshing(true);
                smartAccessFragment2.binding.liftRefresh.setRefreshing(false);
                ClickUtils.disableRefreshBriefly(smartAccessFragment2.binding.liftRefresh);
                return;
        }
    }
}
