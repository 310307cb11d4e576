/*
 * Reacts to Rx events on FacilityBookingDetailsFragment, with the action code set at construction
 * picking what each event does. Code 0 takes a Unit and calls through the fragment's T().k().
 * Codes 1, 5, 6 and any unlisted code take a Disposable and dismiss loadingProgress.
 */
package app.listeners;

import com.ixririx.vms.fragment.FacilityBookingDetailsFragment;
import io.reactivex.rxjava3.disposables.Disposable;
import kotlin.Unit;

public final class FacilityBookingDetailsHandler implements io.reactivex.rxjava3.functions.Consumer<Object> {
    public final int action;
    public final FacilityBookingDetailsFragment fragment;

    public FacilityBookingDetailsHandler(FacilityBookingDetailsFragment fragment, int i) {
        this.action = i;
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.action) {
            case 0:
                Unit event = (Unit) obj;
                this.fragment.T().k().N();
                return;
            // Codes 2, 3 and 4 each open showRemarkDialog with a fixed number (1, 2 or 3) and a
            // matching string resource read through the fragment, so each button always pairs the
            // same number with the same text.
            case 1:
                Disposable event2 = (Disposable) obj;
                // The event is cast to Disposable before dismissing, so these codes must only be
                // wired to subscription callbacks.
                this.fragment.loadingProgress.dismiss();
                return;
            case 2:
                Unit event3 = (Unit) obj;
                FacilityBookingDetailsFragment fragment = this.fragment;
                fragment.getClass();
                fragment.showRemarkDialog(1, fragment.r().getString(2131820866));
                return;
            case 3:
                Unit event4 = (Unit) obj;
                FacilityBookingDetailsFragment fragment2 = this.fragment;
                fragment2.getClass();
                fragment2.showRemarkDialog(2, fragment2.r().getString(2131821348));
                return;
            case 4:
                Unit event5 = (Unit) obj;
                FacilityBookingDetailsFragment fragment3 = this.fragment;
                fragment3.getClass();
                fragment3.showRemarkDialog(3, fragment3.r().getString(2131820932));
                return;
            case 5:
                Disposable event6 = (Disposable) obj;
                this.fragment.loadingProgress.dismiss();
                return;
            case 6:
                Disposable event7 = (Disposable) obj;
                this.fragment.loadingProgress.dismiss();
                return;
            default:
                Disposable event8 = (Disposable) obj;
                this.fragment.loadingProgress.dismiss();
                return;
        }
    }
}
