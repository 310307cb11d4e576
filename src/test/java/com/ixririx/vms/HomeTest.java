/*
 * Signs in as one staff member and checks the home screen: the names shown, which tiles are
 * hidden, each tile's title, and which screen each tile, tab or button puts in the container.
 * assertOpens, companyPage and back share one pattern: click, run for a fixed time, read the
 * container, then go back. The company test edits the backend's company record and the cache
 * instance, and restores both in a finally block.
 */
package com.ixririx.vms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;

import backend.Store;

import com.ixririx.vms.ViewModel.DataCacheViewModel;
import com.ixririx.vms.activity.MainActivity;
import com.ixririx.vms.fragment.BlacklistedVisitorFragment;
import com.ixririx.vms.fragment.CalendarFragment;
import com.ixririx.vms.fragment.CompanyProfileDetailsFragment;
import com.ixririx.vms.fragment.ContactListingFragment;
import com.ixririx.vms.fragment.HomeFragment;
import com.ixririx.vms.fragment.InvitationFragment;
import com.ixririx.vms.fragment.MoreMenuFragment;
import com.ixririx.vms.fragment.NotificationFragment;
import com.ixririx.vms.fragment.TabVisitorFragment;
import com.ixririx.vms.fragment.UserProfileFragment;

import java.time.YearMonth;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The home screen of a staff member: who is signed in, the tiles the role gets, and where each leads. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Test
    public void tilesOpenTheirScreens() throws Exception {
        MainActivity main = TestApp.mainScreen("pier@vms.example", "Pier@123");
        HomeFragment home = (HomeFragment) main.k().B(R.id.container);
        assertEquals("Pete Ng", home.binding.userName.getText().toString());
        assertEquals("Harbour Tower", home.binding.companyName.getText().toString());
        // For this role the first and fourth tiles are hidden, while the remaining tiles are
        // checked by title and by target below.
        assertEquals(View.GONE, home.binding.firstCard.getVisibility());
        assertEquals(View.GONE, home.binding.fourthCard.getVisibility());

        assertEquals("Invitation", home.binding.secondCardTitle.getText().toString());
        // assertOpens returns to the same home fragment each time, so the next tile is tapped on
        // the screen that is still live.
        assertOpens(main, home, home.binding.secondCard, InvitationFragment.class);
        assertEquals("Visitors", home.binding.thirdCardTitle.getText().toString());
        assertOpens(main, home, home.binding.thirdCard, TabVisitorFragment.class);
        assertEquals("Contacts", home.binding.fifthCardTitle.getText().toString());
        assertOpens(main, home, home.binding.fifthCard, ContactListingFragment.class);
        assertEquals("Restricted", home.binding.sixthCardTitle.getText().toString());
        assertOpens(main, home, home.binding.sixthCard, BlacklistedVisitorFragment.class);
        assertOpens(main, home, home.binding.userAvatar, UserProfileFragment.class);
        assertOpens(main, home, home.binding.companyName, CompanyProfileDetailsFragment.class);
    }

    /** The company page opened again is built from what the first opening loaded. */
    @Test
    @SuppressWarnings("unchecked")
    public void companyPageOpensAgainFromWhatItLoaded() throws Exception {
        // Clearing the cache first makes the first company page load from the backend after the
        // edits below.
        DataCacheViewModel.instance = null;
        Map<String, Object> company = TestApp.startBackend().db.find("companies", "companyId", "1");
        List<Object> addresses = (List<Object>) company.get("MULTIPLE_ADDRESS");
        Object management = company.get("MANAGEMENT");
        // a second block at Tower A's address is shown in Tower A's row
        addresses.add(Store.of("blockId", "3", "blockName", "Tower C", "address", "1 Harbour Road, Tower A"));
        try {
            MainActivity main = TestApp.mainScreen("pier@vms.example", "Pier@123");
            HomeFragment home = (HomeFragment) main.k().B(R.id.container);
            // The first pass loads from the backend and the second is built from what the first
            // loaded, so both must show the joined row.
            for (int i = 0; i < 2; i++) {
                assertTrue(TestApp.shows(companyPage(main, home).binding.addressListLayout, "Tower A, Tower C"));
                back(main);
            }
            // a building with no management
            DataCacheViewModel.instance = null;
            company.put("MANAGEMENT", null);
            for (int i = 0; i < 2; i++) {
                assertTrue(companyPage(main, home).binding.contentLayout.isShown());
                back(main);
            }
        } finally {
            // The added block is the last address, so removing the last entry restores the list.
            // The cache is cleared so later tests load the unchanged company.
            addresses.remove(addresses.size() - 1);
            company.put("MANAGEMENT", management);
            DataCacheViewModel.instance = null;
        }
    }

    private static CompanyProfileDetailsFragment companyPage(MainActivity main, HomeFragment home) throws Exception {
        home.binding.companyName.performClick();
        TestApp.run(1000);
        return (CompanyProfileDetailsFragment) main.k().B(R.id.container);
    }

    private static void back(MainActivity main) throws Exception {
        // Goes back one screen and runs 500 ms so the previous fragment is shown again.
        main.k().N();
        TestApp.run(500);
    }

    /** The bottom tabs in any order: each shows its own screen alone, and Home shows home. */
    @Test
    public void tabsSwitchInAnyOrder() throws Exception {
        MainActivity main = TestApp.mainScreen("pier@vms.example", "Pier@123");
        HomeFragment home = (HomeFragment) main.k().B(R.id.container);
        // More, Notification, Calendar and Home each appear twice in different orders, so switches
        // are covered both forward and backward between tabs.
        int[] tabs = {R.id.navigation_more, R.id.navigation_calendar, R.id.navigation_notification, R.id.navigation_more,
                R.id.navigation_home, R.id.navigation_notification, R.id.navigation_calendar, R.id.navigation_home};
        Class<?>[] screens = {MoreMenuFragment.class, CalendarFragment.class, NotificationFragment.class, MoreMenuFragment.class,
                HomeFragment.class, NotificationFragment.class, CalendarFragment.class, HomeFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            main.binding.bottomNavigation.findViewById(tabs[i]).performClick();
            TestApp.run(1500);
            List<Fragment> shown = new ArrayList<>();
            // Counts the fragments that pass the shown check: exactly one may be visible after
            // each switch, and it must be the screen expected for that tab.
            for (Fragment f : main.k().c.o())
                if (f.z0.isShown()) shown.add(f);
            assertEquals(1, shown.size());
            assertTrue(screens[i].isInstance(shown.get(0)));
        }
        // Returning to Home reuses the home fragment from sign-in rather than a new one.
        assertSame(home, main.k().B(R.id.container));
    }

    /** The calendar's Next button shows the month after, its Previous button the month before. */
    @Test
    public void calendarMonthButtons() throws Exception {
        MainActivity main = TestApp.mainScreen("pier@vms.example", "Pier@123");
        main.binding.bottomNavigation.findViewById(R.id.navigation_calendar).performClick();
        TestApp.run(1500);
        CalendarFragment calendar = null;
        for (Fragment f : main.k().c.o())
            if (f instanceof CalendarFragment) calendar = (CalendarFragment) f;
        // The month is read before any click. Next, then Previous twice, is a net change of minus
        // one: from month m to m+1 and back to m-1.
        YearMonth month = YearMonth.now();
        calendar.binding.nextButton.performClick();
        TestApp.run(1500);
        assertEquals(month.plusMonths(1), YearMonth.from(calendar.currentCalendar.toInstant().atZone(ZoneId.systemDefault())));
        calendar.binding.previousButton.performClick();
        TestApp.run(1500);
        calendar.binding.previousButton.performClick();
        TestApp.run(1500);
        assertEquals(month.minusMonths(1), YearMonth.from(calendar.currentCalendar.toInstant().atZone(ZoneId.systemDefault())));
    }

    /** Taps the view, checks the screen it opens over home, and goes back to home. */
    private static void assertOpens(MainActivity main, HomeFragment home, View tile, Class<?> screen) throws Exception {
        // Taps the view, waits 1000 ms, checks the type of the screen in the container, then goes
        // back and checks that home is the same instance again.
        tile.performClick();
        TestApp.run(1000);
        assertTrue(screen.isInstance(main.k().B(R.id.container)));
        main.k().N();
        TestApp.run(300);
        assertSame(home, main.k().B(R.id.container));
    }
}
