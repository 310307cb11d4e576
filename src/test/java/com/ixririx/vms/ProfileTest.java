/*
 * Opens a single-profile user's own profile by tapping the home screen's avatar, then checks two
 * changes against the backend database: profile fields saved through the edit form, and a password
 * change through the profile's dialog. Saved values are read back from the backend's user rows by
 * id, so each test proves the server stored them. The profile screen that follows shows the saved
 * values again.
 */
package com.ixririx.vms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import backend.Store;

import com.ixririx.vms.activity.MainActivity;
import com.ixririx.vms.databinding.DialogChangePasswordBinding;
import com.ixririx.vms.fragment.EditProfileFragment;
import com.ixririx.vms.fragment.HomeFragment;
import com.ixririx.vms.fragment.UserProfileFragment;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The own profile: editing it, and changing the password in its dialog. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    @Test
    public void anEditedProfileIsSavedAndShown() throws Exception {
        UserProfileFragment profile = openProfile("evan@vms.example", "Evan@123");
        assertEquals("Evan Koh", profile.binding.nameText.getText().toString());
        assertEquals("+60121237201", profile.binding.phoneText.getText().toString());
        // A missing second number is shown as a dash.
        assertEquals("-", profile.binding.mobileText.getText().toString());

        profile.binding.editIcon.performClick();
        TestApp.run(3000);
        EditProfileFragment edit = (EditProfileFragment) profile.T().k().B(R.id.container);
        // The form starts from the numbers the profile shows
        assertEquals("121237201", edit.binding.etContact1.getText().toString());
        edit.binding.etName.setText("Evan Koh Jr");
        edit.binding.etContact2.setText("129998888");
        // The toolbar's first button saves the form.
        edit.binding.layoutToolbar.button1.performClick();
        TestApp.run(3000);

        Map<String, Object> saved = TestApp.startBackend().db.user("72");
        assertEquals("Evan Koh Jr", saved.get("userName"));
        // The untouched first number is kept, and the new second number 129998888 is stored with
        // the prefix as +60129998888.
        assertEquals("+60121237201", saved.get("userMobile"));
        assertEquals("+60129998888", saved.get("userMobile2"));
        UserProfileFragment shown = (UserProfileFragment) profile.T().k().B(R.id.container);
        assertEquals("Evan Koh Jr", shown.binding.nameText.getText().toString());
        assertEquals("+60129998888", shown.binding.mobileText.getText().toString());
    }

    @Test
    public void thePasswordChangesOnlyWithTheCurrentOne() throws Exception {
        UserProfileFragment profile = openProfile("paula@vms.example", "Paula@123");
        profile.binding.lockIcon.performClick();
        TestApp.run(1500);
        DialogChangePasswordBinding dialog = profile.changePasswordDialog.binding;
        dialog.currentPasswordInput.setText("Wrong@123");
        dialog.newPasswordInput.setText("Paula@456");
        dialog.confirmPasswordInput.setText("Paula@456");
        dialog.confirmButton.performClick();
        TestApp.run(1500);
        assertEquals(profile.getString(R.string.invalid_password), String.valueOf(dialog.currentPasswordInput.getError()));
        // A wrong current password is refused on its own field, and the stored hash still matches
        // the old password.
        assertEquals(Store.md5("Paula@123"), TestApp.startBackend().db.user("73").get("password"));

        // Only the current password is corrected; the new and confirm fields keep the new password
        // typed before the refusal.
        dialog.currentPasswordInput.setText("Paula@123");
        dialog.confirmButton.performClick();
        TestApp.run(3000);
        assertFalse(profile.changePasswordDialog.dialog.isShowing());
        assertEquals(Store.md5("Paula@456"), TestApp.startBackend().db.user("73").get("password"));
        // Signing in with the new password must start the next activity; nextStarted returns null
        // after its 30 s wait otherwise, which fails the assertion.
        TestApp.signIn("paula@vms.example", "Paula@456");
        assertNotNull(TestApp.nextStarted());
    }

    private static UserProfileFragment openProfile(String email, String password) throws Exception {
        MainActivity main = TestApp.mainScreen(email, password);
        ((HomeFragment) main.k().B(R.id.container)).binding.userAvatar.performClick();
        TestApp.run(3000);
        UserProfileFragment profile = (UserProfileFragment) main.k().B(R.id.container);
        // isAdded confirms the profile screen is attached to the activity, not only created.
        assertTrue(profile.isAdded());
        return profile;
    }
}
