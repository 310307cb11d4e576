/*
 * Runs the app for the start command under Robolectric with native graphics. After the backend and
 * permissions are set up, the splash screen is launched and the activity it starts is polled for,
 * then launched with that same intent. The window it ends on is printed as a text outline of its
 * visible fields, buttons and texts, and saved as a PNG. The system property screenshot can
 * override the output path.
 */
package com.ixririx.vms;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.ixririx.vms.activity.SplashScreenActivity;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's host for the start command: starts the backend stand-in, launches SplashScreenActivity
 * as the launcher would, lets the session check run, then prints what the screen it lands on shows
 * and writes a screenshot of it to target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppHost {

    @Test
    public void start() throws Exception {
        TestApp.startBackend();
        TestApp.grantPermissions();
        Activity screen = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        Intent next = null;
        // Polls in 100 ms steps, at most 100 times (about ten seconds), stopping at the first
        // activity started anywhere in the application.
        for (int i = 0; i < 100 && next == null; i++) {
            TestApp.run(100);
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        // If nothing was started in time, the splash screen itself is printed and captured.
        if (next != null)
            screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        TestApp.run(1000);
        View root = screen.getWindow().getDecorView();
        System.out.println("Screen: " + screen.getClass().getSimpleName());
        print(root);
        // The bitmap takes the decor view's laid-out size; a width or height of zero would make
        // createBitmap throw.
        Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shot));
        try (FileOutputStream out = new FileOutputStream(System.getProperty("screenshot", "target/start-screen.png"))) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void print(View view) {
        // A hidden or gone view is skipped with its whole subtree. EditText is tested before
        // Button and TextView because both extend TextView, and a TextView with empty text prints
        // nothing.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof EditText)
            System.out.println("  field: " + ((EditText) view).getHint() + " [" + ((EditText) view).getText() + "]");
        else if (view instanceof Button)
            System.out.println("  button: " + ((Button) view).getText());
        else if (view instanceof TextView && ((TextView) view).getText().length() > 0)
            System.out.println("  text: " + ((TextView) view).getText());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
    }
}
