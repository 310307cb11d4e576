package com.ixririx.vms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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
import org.robolectric.shadows.ShadowDialog;

/** The first job: start, sign in, and a refused sign-in, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Before
    public void startBackend() throws Exception {
        AppHost.startBackend();
        AppHost.grantPermissions();
    }

    private static Intent nextStarted() throws Exception {
        for (int i = 0; i < 100; i++) {
            AppHost.run(100);
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent() != null) return next;
        }
        return null;
    }

    private static LoginActivity signIn(String email, String password) throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.binding.emailInput.setText(email);
        login.binding.passwordInput.setText(password);
        login.binding.loginButton.performClick();
        return login;
    }

    @Test
    public void freshStartLandsOnLogin() throws Exception {
        Robolectric.buildActivity(SplashScreenActivity.class).setup();
        Intent next = nextStarted();
        assertNotNull(next);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void signingInReachesTheMainScreen() throws Exception {
        signIn("staff@vms.example", "Staff@123");
        Intent next = nextStarted();
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        AppHost.run(1000);
        assertTrue(main.k().B(R.id.container) instanceof HomeFragment);
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() throws Exception {
        LoginActivity login = signIn("staff@vms.example", "wrong");
        AppHost.run(3000);
        boolean shown = false;
        for (Dialog dialog : ShadowDialog.getShownDialogs())
            shown |= dialog.isShowing() && shows(dialog.getWindow().getDecorView(), login.getString(R.string.textLoginIncorrect));
        assertTrue(shown);
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
        return false;
    }
}
