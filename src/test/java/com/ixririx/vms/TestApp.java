package com.ixririx.vms;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import backend.BackendServer;

import com.ixririx.vms.ViewModel.DataCacheViewModel;
import com.ixririx.vms.activity.ChooseLoginProfileActivity;
import com.ixririx.vms.activity.LoginActivity;
import com.ixririx.vms.activity.MainActivity;
import com.ixririx.vms.utils.ClickUtils;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.util.ReflectionHelpers;

/** What the host and the tests share: the backend stand-in, the user's permissions, time passing. */
final class TestApp {

    /**
     * Shared by every test in the JVM, so data written by one test is still there for the next.
     */
    private static BackendServer server;

    private TestApp() {
    }

    /**
     * Starts the backend stand-in on a free port, once for this JVM, and points the app's settings
     * at it (the app reads them once).
     */
    static synchronized BackendServer startBackend() throws Exception {
        if (server == null) {
            // Port 0 lets the system pick a free port.
            server = BackendServer.start(0);
            // Set only on the first start; the app reads these once, so a second server could
            // never be reached.
            System.setProperty("vms.backend", server.baseUrl());
            System.setProperty("vms.vaccine", server.baseUrl());
            System.setProperty("vms.kone", server.lift.baseUrl());
        }
        return server;
    }

    /** The user allows what the app asks for, display over other apps too. */
    static void grantPermissions() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
        // Display over other apps is not a runtime grant and is set apart from the others.
        ShadowSettings.setCanDrawOverlays(true);
    }

    /** Lets the main looper and the background work run for the given time. */
    static void run(long millis) throws InterruptedException {
        // Each step advances the main looper 50 ms and sleeps 20 ms of real time, so background
        // threads can post their results. run(1000) takes 20 steps, about 400 ms of real time;
        // run(30) still takes one step.
        for (long t = 0; t < millis; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }

    /** The next activity the app starts, waiting up to 30 s for it. */
    static Intent nextStarted() throws Exception {
        // 300 tries of run(100) make 30 s of looper time and about 12 s of real sleep; null when
        // nothing starts.
        for (int i = 0; i < 300; i++) {
            run(100);
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // Starts without a component are read and dropped, so they are lost to later calls.
            if (next != null && next.getComponent() != null) return next;
        }
        return null;
    }

    /** Types the e-mail and password on the login screen and taps Log In. */
    static LoginActivity signIn(String email, String password) {
        // A new app process has no earlier tap; the JVM keeps the last one of the previous test
        ClickUtils.lastClickTime = 0;
        // The login screen follows a fresh start or a logout: either way the in-memory cache is empty
        DataCacheViewModel.getInstance().clearAll();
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

    /** Whether the app has started an activity of the class since the last look (reads them all). */
    static boolean started(Class<?> activity) {
        boolean found = false;
        // Drains every recorded start, so a later nextStarted sees none of them.
        for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; )
            found |= next.getComponent() != null && activity.getName().equals(next.getComponent().getClassName());
        return found;
    }

    /**
     * Signs in as a user with several login profiles, taps the profile at the index on the
     * profile screen the app opens, and opens the main screen that follows.
     */
    static MainActivity mainScreen(String email, String password, int profile) throws Exception {
        startBackend();
        grantPermissions();
        signIn(email, password);
        ChooseLoginProfileActivity choose =
                Robolectric.buildActivity(ChooseLoginProfileActivity.class, nextStarted()).setup().get();
        run(1500);
        // The index follows the list's children on screen, so the profile must already be laid
        // out.
        choose.profileList.getChildAt(profile).findViewById(R.id.material_card_view).performClick();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, nextStarted()).setup().get();
        run(1000);
        return main;
    }

    /** Taps the item with the text in the spinner's open list. */
    static void pick(Spinner spinner, String text) throws InterruptedException {
        Object popup = ReflectionHelpers.getField(spinner, "mPopup");
        // Fails instead of tapping nothing when the spinner's list is closed.
        if (!(Boolean) ReflectionHelpers.callInstanceMethod(popup, "isShowing")) throw new AssertionError("the list is not open");
        ListView list = ReflectionHelpers.callInstanceMethod(popup, "getListView");
        // Every item with the text is clicked, not just the first; when none matches, nothing
        // happens.
        for (int i = 0; i < list.getCount(); i++)
            if (text.equals(String.valueOf(list.getItemAtPosition(i)))) list.performItemClick(list.getChildAt(i), i, i);
        run(300);
    }

    /** Whether a dialog on screen shows the text. */
    static boolean dialogShows(String text) {
        for (Dialog dialog : ShadowDialog.getShownDialogs())
            if (dialog.isShowing() && shows(dialog.getWindow().getDecorView(), text)) return true;
        return false;
    }

    /** The view, or the first of its children, that shows the text; null when none does. */
    static View find(View view, String text) {
        // contentEquals compares the text in any CharSequence form, including styled text.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        return null;
    }

    /** Opens the More tab of the bottom bar and taps the module tile with the label. */
    static void openMoreModule(MainActivity main, String label) throws InterruptedException {
        main.binding.bottomNavigation.findViewById(R.id.navigation_more).performClick();
        run(1500);
        // The label's parent is taken as the tile; when no tile shows the label, this throws a
        // NullPointerException.
        View tile = (View) find(main.k().B(R.id.container).z0, label).getParent();
        tile.findViewById(R.id.container).performClick();
        run(2000);
    }

    /** Taps the row of the list that shows the text. */
    static void tapRow(ViewGroup list, String text) {
        // Only direct children are checked, so only rows already laid out can match.
        for (int i = 0; i < list.getChildCount(); i++)
            if (shows(list.getChildAt(i), text)) {
                list.getChildAt(i).performClick();
                return;
            }
        throw new AssertionError("no row shows " + text);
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
