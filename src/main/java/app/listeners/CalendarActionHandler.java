/*
 * Handles RxJava events for the calendar screen, taking one action chosen by the caseIndex fixed
 * at construction. Index 0 passes T() to CalendarFragment.checkMainMenuItem. Index 1 opens an
 * InvitationFragment over the calendar. Indexes 2 and 3 step the fragment's shared currentCalendar
 * back or forward and reload its events. Any other index shows the fragment's loadingProgress.
 */
package app.listeners;

import com.ixririx.vms.fragment.CalendarFragment;
import com.ixririx.vms.fragment.InvitationFragment;
import com.ixririx.vms.utils.ClickUtils;
import io.reactivex.rxjava3.functions.Consumer;

public final class CalendarActionHandler implements Consumer<Object> {
    /**
     * Chooses the branch taken in accept; every value other than 0 to 3 ends in showing the
     * loading indicator.
     */
    public final int caseIndex;
    public final CalendarFragment fragment;

    public CalendarActionHandler(CalendarFragment calendarFragment, int i) {
        this.caseIndex = i;
        this.fragment = calendarFragment;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.caseIndex) {
            case 0:
                CalendarFragment.checkMainMenuItem(this.fragment.T());
                return;
            case 1:
                CalendarFragment calendarFragment = this.fragment;
                calendarFragment.getClass();
                // The invitation screen is built only when ClickUtils.isDoubleClick(500L) returns
                // false, and the same check guards both month steps below.
                if (!ClickUtils.isDoubleClick(500L)) {
                    InvitationFragment invitationFragment = new InvitationFragment();
                    invitationFragment.a0(new transition.SlideTransition(8388613));
                    invitationFragment.X(false);
                    androidx.fragment.app.FragmentManager fragmentManager = calendarFragment.T().k();
                    fragmentManager.getClass();
                    androidx.fragment.app.BackStackRecord transaction = new androidx.fragment.app.BackStackRecord(fragmentManager);
                    // A back-stack transaction is built on the host's fragment manager for the new
                    // screen; the container id 2131231231 and the calls f, h, c and e are used as
                    // they stand.
                    transaction.f(2131231231, invitationFragment, (String) null, 1);
                    transaction.h(calendarFragment);
                    transaction.c("CalendarFragment");
                    transaction.e(false);
                }
                return;
            case 2:
                CalendarFragment calendarFragment2 = this.fragment;
                calendarFragment2.getClass();
                if (!ClickUtils.isDoubleClick(500L)) {
                    // Field 2 of java.util.Calendar is MONTH, so this moves back one month; from
                    // January, Calendar also moves the year back, giving December of the prior
                    // year, and loadEvents then reloads for that month.
                    calendarFragment2.currentCalendar.add(2, -1);
                    calendarFragment2.loadEvents();
                    return;
                }
                return;
            case 3:
                CalendarFragment calendarFragment3 = this.fragment;
                calendarFragment3.getClass();
                if (!ClickUtils.isDoubleClick(500L)) {
                    // Moves forward one month; from December, Calendar rolls over to January of
                    // the next year before the events are reloaded.
                    calendarFragment3.currentCalendar.add(2, 1);
                    calendarFragment3.loadEvents();
                    return;
                }
                return;
            case 4:
                this.fragment.loadingProgress.show();
                return;
            default:
                this.fragment.loadingProgress.show();
                return;
        }
    }
}
