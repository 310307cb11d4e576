/*
 * Covers the first steps of the app: a fresh start, a good sign-in and a refused sign-in. Each
 * test checks either which activity is started next or which dialog text is shown.
 */
package com.ixririx.vms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.ixririx.vms.activity.LoginActivity;
import com.ixririx.vms.activity.MainActivity;
import com.ixririx.vms.activity.SplashScreenActivity;
import com.ixririx.vms.fragment.HomeFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The first job: start, sign in, and a refused sign-in, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Before
    public void startBackend() throws Exception {
        // Runs before every test, so the backend and permissions are ready before any activity is
        // built.
        TestApp.startBackend();
        TestApp.grantPermissions();
    }

    @Test
    public void freshStartLandsOnLogin() throws Exception {
        // With nobody signed in, the splash screen has to hand over to the login screen.
        Robolectric.buildActivity(SplashScreenActivity.class).setup();
        Intent next = TestApp.nextStarted();
        assertNotNull(next);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void signingInReachesTheMainScreen() throws Exception {
        TestApp.signIn("staff@vms.example", "Staff@123");
        Intent next = TestApp.nextStarted();
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The main screen is built from the intent the sign-in started, and it opens on the home
        // screen.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        TestApp.run(1000);
        assertTrue(main.k().B(R.id.container) instanceof HomeFragment);
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() throws Exception {
        LoginActivity login = TestApp.signIn("staff@vms.example", "wrong");
        // The longer pause covers the server's reply. The dialog then shows the app's
        // incorrect-login string.
        TestApp.run(3000);
        assertTrue(TestApp.dialogShows(login.getString(R.string.textLoginIncorrect)));
    }
}
