/*
 * Consumer that marks a CalendarDetailsFragment as loading when an RxJava event arrives. Every
 * caseIndex takes the same steps: when the hideProgress flag given at construction is true, it
 * shows loadingProgress, and in all cases it sets the fragment's loading field to true.
 */
package app.listeners;

import com.ixririx.vms.fragment.CalendarDetailsFragment;
import io.reactivex.rxjava3.functions.Consumer;

public final class CalendarDetailsRefresher implements Consumer<Object> {
    public final int caseIndex;
    public final CalendarDetailsFragment fragment;
    public final boolean hideProgress;


    public CalendarDetailsRefresher(CalendarDetailsFragment fragment, boolean z, int i) {
        this.caseIndex = i;
        this.fragment = fragment;
        this.hideProgress = z;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.caseIndex) {
            case 0:
                boolean z = this.hideProgress;
                CalendarDetailsFragment fragment = this.fragment;
                // A true hideProgress shows the progress indicator, and false leaves its
                // visibility as it is. The loading flag is set either way.
                if (z) {
                    fragment.loadingProgress.show();
                }
                fragment.loading = true;
                return;
            default:
                boolean z2 = this.hideProgress;
                CalendarDetailsFragment fragment2 = this.fragment;
                if (z2) {
                    fragment2.loadingProgress.show();
                }
                fragment2.loading = true;
                return;
        }
    }
}
