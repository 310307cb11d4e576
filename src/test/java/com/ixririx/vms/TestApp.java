package com.ixririx.vms;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.BackendServer;

import com.ixririx.vms.activity.LoginActivity;
import com.ixririx.vms.activity.MainActivity;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** What the host and the tests share: the backend stand-in, the user's permissions, time passing. */
final class TestApp {

    private static BackendServer server;

    private TestApp() {
    }

    /**
     * Starts the backend stand-in on a free port, once for this JVM, and points the app's settings
     * at it (the app reads them once).
     */
    static synchronized BackendServer startBackend() throws Exception {
        if (server == null) {
            server = BackendServer.start(0);
            System.setProperty("vms.backend", server.baseUrl());
            System.setProperty("vms.vaccine", server.baseUrl());
            System.setProperty("vms.kone", server.lift.baseUrl());
        }
        return server;
    }

    /** The user allows what the app asks for. */
    static void grantPermissions() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
    }

    /** Lets the main looper and the background work run for the given time. */
    static void run(long millis) throws InterruptedException {
        for (long t = 0; t < millis; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }

    /** The next activity the app starts, waiting up to 10 s for it. */
    static Intent nextStarted() throws Exception {
        for (int i = 0; i < 100; i++) {
            run(100);
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent() != null) return next;
        }
        return null;
    }

    /** Types the e-mail and password on the login screen and taps Log In. */
    static LoginActivity signIn(String email, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.binding.emailInput.setText(email);
        login.binding.passwordInput.setText(password);
        login.binding.loginButton.performClick();
        return login;
    }

    /** Signs in as a user with one profile and opens the main screen that the app starts. */
    static MainActivity mainScreen(String email, String password) throws Exception {
        startBackend();
        grantPermissions();
        signIn(email, password);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, nextStarted()).setup().get();
        run(1000);
        return main;
    }

    /** Whether a dialog on screen shows the text. */
    static boolean dialogShows(String text) {
        for (Dialog dialog : ShadowDialog.getShownDialogs())
            if (dialog.isShowing() && shows(dialog.getWindow().getDecorView(), text)) return true;
        return false;
    }

    /** Whether the view or one of its children shows the text. */
    static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
        return false;
    }
}
