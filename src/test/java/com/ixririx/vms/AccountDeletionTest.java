/*
 * Robolectric test of account deletion, reached from the home avatar through the profile's action
 * button. A first submit with an empty reason must set the required-field error on the reason and
 * start no activity. A second submit with a reason must start a chooser that wraps an ACTION_SEND
 * mail, whose recipient, subject and body lines are then checked against the signed-in account's
 * data.
 */
package com.ixririx.vms;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.ixririx.vms.activity.MainActivity;
import com.ixririx.vms.fragment.AccountDeletionFragment;
import com.ixririx.vms.fragment.HomeFragment;
import com.ixririx.vms.fragment.UserProfileFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Deleting the account: a reason is required, then the request goes out by e-mail to support. */
@RunWith(RobolectricTestRunner.class)
public class AccountDeletionTest {

    @Test
    public void theRequestNeedsAReasonAndGoesOutByMail() throws Exception {
        // Every TestApp.run after a tap gives the screen change that tap started time to finish
        // before the next fragment is read from the container.
        MainActivity main = TestApp.mainScreen("nina@vms.example", "Nina@123");
        ((HomeFragment) main.k().B(R.id.container)).binding.userAvatar.performClick();
        TestApp.run(3000);
        ((UserProfileFragment) main.k().B(R.id.container)).binding.actionButton.performClick();
        TestApp.run(1500);
        AccountDeletionFragment deletion = (AccountDeletionFragment) main.k().B(R.id.container);

        deletion.binding.submitButton.performClick();
        TestApp.run(1500);
        assertEquals(deletion.getString(R.string.required_field), String.valueOf(deletion.binding.etReason.getError()));
        assertNull(shadowOf(main).getNextStartedActivity());

        deletion.binding.etReason.setText("Leaving the company");
        deletion.binding.submitButton.performClick();
        TestApp.run(500);
        // The chooser is the first activity started after the valid submit; the mail intent itself
        // travels inside it as EXTRA_INTENT.
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertArrayEquals(new String[] {"support@mail.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("Account deletion request - 71", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        String body = mail.getStringExtra(Intent.EXTRA_TEXT);
        // A staff member has no user type, so its placeholder goes with its brackets
        assertTrue(body.contains("Name: Nina Ho \n"));
        // The body is matched line by line with contains, so extra lines elsewhere would not fail
        // the test, but any trace of UserType would.
        assertFalse(body.contains("UserType"));
        assertTrue(body.contains("Contact no.: +60121237101"));
        assertTrue(body.contains("Company: Harbour Tower (1)"));
        assertTrue(body.contains("Reason: Leaving the company"));
    }
}
