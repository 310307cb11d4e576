/*
 * Drives a user with several login profiles through the More tab's profile switch and through
 * sign-out, checking each result on screen and in the backend database, which TestApp starts once
 * per JVM. Both tests sign in at profile index 0. openProfiles then taps More and its switch
 * button, and builds the chooser from the intent the app starts. session reads the backend's
 * sessions row for a token, so on-screen state can be matched against the server.
 */
package com.ixririx.vms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import com.ixririx.vms.activity.ChooseLoginProfileActivity;
import com.ixririx.vms.activity.LoginActivity;
import com.ixririx.vms.activity.MainActivity;
import com.ixririx.vms.fragment.MoreMenuFragment;
import com.ixririx.vms.utils.SharedPreferenceUtils.SessionManager;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Switching the login profile from the More tab, and signing out. */
@RunWith(RobolectricTestRunner.class)
public class ProfileSwitchTest {

    @Test
    public void anotherProfileIsChosenFromTheMoreTab() throws Exception {
        // Profile index 0 of this user opens with the STAFF role, which the switch must change.
        MainActivity main = TestApp.mainScreen("sara@vms.example", "Sara@123", 0);
        assertEquals("STAFF", main.user.profile.role);
        ChooseLoginProfileActivity choose = openProfiles(main);
        assertTrue(TestApp.shows(choose.profileList, "Cedar Works"));

        // Card index 1 is the second profile; tapping it makes the chooser start a new
        // MainActivity, built here from the next started intent.
        choose.profileList.getChildAt(1).findViewById(R.id.material_card_view).performClick();
        MainActivity admin = Robolectric.buildActivity(MainActivity.class, TestApp.nextStarted()).setup().get();
        TestApp.run(1000);
        assertEquals("ADMIN", admin.user.profile.role);
        // The backend session of the new token records the chosen profile's id as the string 752.
        assertEquals("752", session(admin.user.token).get("profileId"));
    }

    @Test
    public void signingOutEndsTheSession() throws Exception {
        MainActivity main = TestApp.mainScreen("sara@vms.example", "Sara@123", 0);
        // Kept before signing out, because the backend session row is looked up by this token
        // afterwards.
        String token = main.user.token;
        ChooseLoginProfileActivity choose = openProfiles(main);
        choose.logoutButton.performClick();
        TestApp.run(1500);
        Dialog exit = ShadowDialog.getLatestDialog();
        // Sign-out waits for the OK of the confirmation dialog, and only then starts the login
        // screen.
        TestApp.find(exit.getWindow().getDecorView(), choose.getString(R.string.ok)).performClick();
        Intent next = TestApp.nextStarted();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // Both ends are cleared: the backend has no session row left for the old token, and the
        // local SessionManager holds no user.
        assertNull(session(token));
        assertNull(new SessionManager(choose).getUser(true));
    }

    /** Taps the switch button of the More tab and opens the profile screen it starts. */
    private static ChooseLoginProfileActivity openProfiles(MainActivity main) throws Exception {
        main.binding.bottomNavigation.findViewById(R.id.navigation_more).performClick();
        TestApp.run(1500);
        ((MoreMenuFragment) main.k().B(R.id.container)).binding.imageButton.performClick();
        ChooseLoginProfileActivity choose =
                Robolectric.buildActivity(ChooseLoginProfileActivity.class, TestApp.nextStarted()).setup().get();
        TestApp.run(1500);
        return choose;
    }

    private static Map<String, Object> session(String token) throws Exception {
        return TestApp.startBackend().db.find("sessions", "token", token);
    }
}
