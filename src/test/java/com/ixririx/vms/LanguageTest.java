package com.ixririx.vms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import com.ixririx.vms.activity.MainActivity;
import com.ixririx.vms.fragment.MoreMenuFragment;
import com.ixririx.vms.utils.SharedPreferenceUtils.SettingsManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The language dialog: the choice goes to the server and the settings; other locales show the default strings. */
@RunWith(RobolectricTestRunner.class)
public class LanguageTest {

    @Test
    public void aNewLanguageIsSavedSentAndShown() throws Exception {
        MainActivity main = TestApp.mainScreen("liang@vms.example", "Liang@123");

        // The language in use sends nothing and restarts nothing
        TestApp.openMoreModule(main, "Language");
        Dialog dialog = ShadowDialog.getLatestDialog();
        TestApp.find(dialog.getWindow().getDecorView(), "English").performClick();
        TestApp.run(1500);
        assertFalse(dialog.isShowing());
        assertFalse(TestApp.started(MainActivity.class));
        assertEquals("EN", TestApp.startBackend().db.user("74").get("userLanguage"));

        TestApp.openMoreModule(main, "Language");
        dialog = ShadowDialog.getLatestDialog();
        TestApp.find(dialog.getWindow().getDecorView(), "Bahasa Melayu").performClick();
        Intent restart = TestApp.nextStarted();
        assertNotNull(restart);
        assertEquals("MS", TestApp.startBackend().db.user("74").get("userLanguage"));
        assertEquals("ms", new SettingsManager(main).preferences.getString("language", null));
        // the code it is sent under elsewhere reads back as Malay too
        new SettingsManager(main).setLanguage(new SettingsManager(main).getLanguageCode());
        assertEquals("ms", new SettingsManager(main).preferences.getString("language", null));

        // The app starts again on the More tab, in Malay, with the default texts
        MainActivity again = Robolectric.buildActivity(MainActivity.class, restart).setup().get();
        TestApp.run(2000);
        assertEquals("ms", again.getResources().getConfiguration().getLocales().get(0).getLanguage());
        MoreMenuFragment more = (MoreMenuFragment) again.k().B(R.id.container);
        assertTrue(TestApp.shows(more.z0, "Software"));
    }
}
