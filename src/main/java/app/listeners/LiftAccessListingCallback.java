/*
 * Consumes three RxJava event streams of the lift-access listing screen, with caseIndex deciding
 * how the emitted value is cast and handled. Case 0 takes a Unit and makes the fragment's call
 * chain. Case 1 takes a Boolean and forwards a click to the destination field while it has focus.
 * Any other value takes a Unit click that opens the lift-level dropdown unless ClickUtils flags
 * it.
 */
package app.listeners;

import com.ixririx.vms.fragment.LiftAccessListingFragment;
import com.ixririx.vms.utils.ClickUtils;
import com.ixririx.vms.utils.CommonUtilities;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.Unit;

public final class LiftAccessListingCallback implements Consumer<Object> {
    public final int caseIndex;
    public final LiftAccessListingFragment fragment;

    public LiftAccessListingCallback(LiftAccessListingFragment liftAccessListingFragment, int i) {
        this.caseIndex = i;
        this.fragment = liftAccessListingFragment;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.caseIndex;
        LiftAccessListingFragment liftAccessListingFragment = this.fragment;
        switch (i) {
            case 0:
                Unit event = (Unit) obj;
                liftAccessListingFragment.T().k().N();
                return;
            case 1:
                // The Boolean is never read. Only the field's focus at the moment of emission
                // decides whether the click is forwarded.
                Boolean bool = (Boolean) obj;
                if (liftAccessListingFragment.binding.customLiftDestination.hasFocus()) {
                    liftAccessListingFragment.binding.customLiftDestination.performClick();
                    return;
                }
                return;
            default:
                Unit clickEvent = (Unit) obj;
                // A click that isDoubleClick(500L) flags is dropped. Otherwise the field's error
                // is cleared and the keyboard hidden before the dropdown is clicked.
                if (!ClickUtils.isDoubleClick(500L)) {
                    liftAccessListingFragment.binding.customLiftDestination.setError((CharSequence) null);
                    CommonUtilities.hideKeyboard(liftAccessListingFragment.T(), liftAccessListingFragment.binding.customLiftDestination);
                    liftAccessListingFragment.binding.liftLevelDropdownMenu.performClick();
                    return;
                }
                return;
        }
    }
}
