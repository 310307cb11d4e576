/*
 * Consumer that opens a home tab through openTab, with each caseIndex mapped to a fixed tab
 * number. Several indexes share a tab: 0, 3, 6 and 8 open tab 3; 4 and 10 open tab 5; 9 and every
 * index outside 0 to 10 open tab 4; and 1, 2, 5 and 7 open tabs 0, 1, 6 and 2.
 */
package app.listeners;

import com.ixririx.vms.fragment.HomeFragment;
import io.reactivex.rxjava3.functions.Consumer;

public final class HomeFragmentNavigator implements Consumer<Object> {
    public final int caseIndex;
    public final HomeFragment fragment;

    public HomeFragmentNavigator(HomeFragment homeFragment, int i) {
        this.caseIndex = i;
        this.fragment = homeFragment;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.caseIndex) {
            case 0:
                this.fragment.openTab(3);
                return;
            case 1:
                this.fragment.openTab(0);
                return;
            case 2:
                this.fragment.openTab(1);
                return;
            case 3:
                this.fragment.openTab(3);
                return;
            case 4:
                this.fragment.openTab(5);
                return;
            case 5:
                this.fragment.openTab(6);
                return;
            case 6:
                this.fragment.openTab(3);
                return;
            case 7:
                this.fragment.openTab(2);
                return;
            case 8:
                this.fragment.openTab(3);
                return;
            case 9:
                this.fragment.openTab(4);
                return;
            case 10:
                this.fragment.openTab(5);
                return;
            // Any index outside 0 to 10, negative ones included, lands on tab 4.
            default:
                this.fragment.openTab(4);
                return;
        }
    }
}
