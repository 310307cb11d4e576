/*
 * Handles UI callbacks for a CalendarDetailsFragment, with one class serving several roles picked
 * by the constructor's kind value. As an RxJava Consumer, kind 0 calls a chain on the fragment,
 * while any other kind opens an InvitationFragment in R.id.container unless the click repeats too
 * fast. As a RefreshListener, kind 2 reloads visitors through the swipe container used when there
 * is data, and any other kind through the no-data container. Both refresh paths call loadVisitors
 * with the same flags and then clear the spinner.
 */
package app.listeners;

import android.view.Gravity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import com.ixririx.vms.R;
import com.ixririx.vms.fragment.CalendarDetailsFragment;
import com.ixririx.vms.fragment.InvitationFragment;
import com.ixririx.vms.utils.ClickUtils;
import io.reactivex.rxjava3.functions.Consumer;
import app.refresh.RefreshListener;
import transition.SlideTransition;

public final class CalendarDetailsListener implements Consumer<Object>, RefreshListener {
    // Selects which callback body runs for this instance
    public final int kind;
    public final CalendarDetailsFragment calendarFragment;

    public CalendarDetailsListener(CalendarDetailsFragment cdf, int i) {
        this.kind = i;
        this.calendarFragment = cdf;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                this.calendarFragment.T().k().N();
                return;
            default:
                CalendarDetailsFragment calendarDetailsFragment = this.calendarFragment;
                // The whole transaction is skipped when ClickUtils reports a repeat click within
                // 500 ms, so quick taps do not push several invitation screens.
                if (!ClickUtils.isDoubleClick(500L)) {
                    Fragment fragment = new InvitationFragment();
                    fragment.a0(new SlideTransition(Gravity.END));
                    fragment.X(false);
                    // The fragment's a0 value reaches the new screen only when canAddVisit is set;
                    // otherwise Z is never called on it.
                    if (calendarDetailsFragment.canAddVisit) {
                        fragment.Z(calendarDetailsFragment.a0);
                    }
                    FragmentManager supportFragmentManager = calendarDetailsFragment.T().k();
                    BackStackRecord aVar = new BackStackRecord(supportFragmentManager);
                    aVar.f(R.id.container, fragment, null, 1);
                    aVar.h(calendarDetailsFragment);
                    aVar.c("CalendarDetailsFragment");
                    aVar.e(false);
                    return;
                }
                return;
        }
    }

    @Override
    public final void onRefresh() {
        switch (this.kind) {
            case 2:
                CalendarDetailsFragment calendarDetailsFragment = this.calendarFragment;
                // The spinner is shown before loadVisitors and cleared as soon as that call
                // returns, then ClickUtils is applied to the same container.
                calendarDetailsFragment.binding.swipeVisitorContainer.setRefreshing(true);
                calendarDetailsFragment.loadVisitors(true, true);
                calendarDetailsFragment.binding.swipeVisitorContainer.setRefreshing(false);
                ClickUtils.disableRefreshBriefly(calendarDetailsFragment.binding.swipeVisitorContainer);
                return;
            default:
                CalendarDetailsFragment calendarDetailsFragment2 = this.calendarFragment;
                // Same steps as the kind 2 branch, but on the container shown when there are no
                // visitors, so a pull there also reloads.
                calendarDetailsFragment2.binding.swipeVisitorContainerNoData.setRefreshing(true);
                calendarDetailsFragment2.loadVisitors(true, true);
                calendarDetailsFragment2.binding.swipeVisitorContainerNoData.setRefreshing(false);
                ClickUtils.disableRefreshBriefly(calendarDetailsFragment2.binding.swipeVisitorContainerNoData);
                return;
        }
    }
}
