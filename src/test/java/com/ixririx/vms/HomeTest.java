package com.ixririx.vms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.ixririx.vms.activity.MainActivity;
import com.ixririx.vms.fragment.BlacklistedVisitorFragment;
import com.ixririx.vms.fragment.CompanyProfileDetailsFragment;
import com.ixririx.vms.fragment.ContactListingFragment;
import com.ixririx.vms.fragment.HomeFragment;
import com.ixririx.vms.fragment.InvitationFragment;
import com.ixririx.vms.fragment.TabVisitorFragment;
import com.ixririx.vms.fragment.UserProfileFragment;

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
        assertEquals(View.GONE, home.binding.firstCard.getVisibility());
        assertEquals(View.GONE, home.binding.fourthCard.getVisibility());

        assertEquals("Invitation", home.binding.secondCardTitle.getText().toString());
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

    /** Taps the view, checks the screen it opens over home, and goes back to home. */
    private static void assertOpens(MainActivity main, HomeFragment home, View tile, Class<?> screen) throws Exception {
        tile.performClick();
        TestApp.run(1000);
        assertTrue(screen.isInstance(main.k().B(R.id.container)));
        main.k().N();
        TestApp.run(300);
        assertSame(home, main.k().B(R.id.container));
    }
}
