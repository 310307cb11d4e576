/*
 * Handles events for the lift access screen, with kind choosing the behaviour. As a Consumer, kind
 * 0 treats the item as a click and calls k().N() on the fragment's T(), while any other kind shows
 * the progress dialog when a subscription starts. As a refresh listener, kind 1 drives the content
 * layout and every other kind the empty-state layout. Both refresh paths call disableModule for
 * LIFT_ACCESS on the shared DataCacheViewModel before calling loadLiftAccess.
 */
package app.listeners;

import com.ixririx.vms.ViewModel.DataCacheViewModel;
import com.ixririx.vms.ViewModel.ModuleEnum;
import com.ixririx.vms.fragment.LiftAccessFragment;
import com.ixririx.vms.utils.ClickUtils;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.disposables.Disposable;
import kotlin.Unit;

public final class LiftAccessHandler implements Consumer<Object>, app.refresh.RefreshListener {
    public final LiftAccessFragment fragment;
    public final int kind;

    public LiftAccessHandler(LiftAccessFragment fragment, final int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void accept(Object obj) {
        switch(kind) {
            case 0:
                Unit uiEvent = (Unit) obj;
                fragment.T().k().N();
                break;
            default:
                Disposable dataEvent = (Disposable) obj;

                fragment.progress.show();
                break;
        }
    }

    @Override
    public void onRefresh() {
        switch(kind) {
            case 1:
                // setRefreshing(false) follows loadLiftAccess directly, so the indicator lasts
                // only as long as that call; afterwards the layout is briefly disabled through
                // ClickUtils.
                fragment.binding.contentRefreshLayout.setRefreshing(true);
                // Must run before loadLiftAccess so the reload happens with the module already
                // disabled.
                DataCacheViewModel.getInstance().disableModule(ModuleEnum.LIFT_ACCESS);
                fragment.loadLiftAccess();
                fragment.binding.contentRefreshLayout.setRefreshing(false);
                ClickUtils.disableRefreshBriefly(fragment.binding.contentRefreshLayout);
                break;
            // Kind 0 also lands here, so a kind-0 instance used as a refresh listener drives the
            // empty layout.
            default:
                fragment.binding.emptyRefreshLayout.setRefreshing(true);
                DataCacheViewModel.getInstance().disableModule(ModuleEnum.LIFT_ACCESS);
                fragment.loadLiftAccess();
                fragment.binding.emptyRefreshLayout.setRefreshing(false);
                ClickUtils.disableRefreshBriefly(fragment.binding.emptyRefreshLayout);
                break;
        }
    }
}
