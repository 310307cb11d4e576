/*
 * Checks notifications from both ends, with Robolectric shadows used for the notification manager
 * and PendingIntent. The first test counts the badge, opens the list, opens one notification and
 * deletes another, asserting both the rows shown and the stored records read back through
 * notification. The second test delivers a worker-out push to the messaging service, checks the
 * badge count and the posted system notification, and replays the notification's tap intent into
 * NotificationActivity.
 */
package com.ixririx.vms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import backend.Store;

import com.ixririx.vms.activity.MainActivity;
import com.ixririx.vms.activity.NotificationActivity;
import com.ixririx.vms.fragment.NotificationFragment;
import com.ixririx.vms.fragment.WorkerDetailsFragment;
import com.ixririx.vms.utils.Notification.MyFirebaseMessagingService;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Notifications: the badge, the list, opening and deleting one, and a push opening its screen. */
@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {

    @Test
    public void theListOpensAndDeletesNotifications() throws Exception {
        MainActivity main = TestApp.mainScreen("nina@vms.example", "Nina@123");
        // The badge on the bell counts the two unread of her three notifications
        assertEquals(2, main.notificationBadge.C0.Y.b.e0);

        main.notificationBadge.performClick();
        TestApp.run(3000);
        NotificationFragment list = (NotificationFragment) main.k().B(R.id.container);
        assertNull(main.notificationBadge.C0);
        // The three rows match the user's three notifications, including the checked-out one
        // deleted later.
        assertEquals(3, list.binding.recyclerView.getChildCount());
        assertTrue(TestApp.shows(list.binding.recyclerView, "Worker Checked Out"));

        // Opening one marks it read and shows what it is about
        list.binding.recyclerView.getChildAt(0).findViewById(R.id.container).performClick();
        TestApp.run(3000);
        assertTrue(main.k().B(R.id.container) instanceof WorkerDetailsFragment);
        // The first row is notification 7101, which is stored as read once opened.
        assertEquals("Y", notification("7101").get("read"));
        main.onBackPressed();
        TestApp.run(1500);
        // Going back returns to the same list screen, so the later clicks act on rows already
        // loaded.
        assertTrue(main.k().B(R.id.container) instanceof NotificationFragment);

        // A long press selects one, the bin asks, and the server drops it
        list.binding.recyclerView.getChildAt(1).findViewById(R.id.container).performLongClick();
        TestApp.run(1500);
        list.binding.toolbar.button1.performClick();
        TestApp.run(1500);
        list.dialog.primaryButton.performClick();
        TestApp.run(2000);
        // The stored record is gone, and the list drops to two rows without the checked-out entry.
        assertNull(notification("7102"));
        assertEquals(2, list.binding.recyclerView.getChildCount());
        assertFalse(TestApp.shows(list.binding.recyclerView, "Worker Checked Out"));
    }

    @Test
    public void aPushRaisesTheBadgeAndItsTapOpensTheNotificationScreen() throws Exception {
        MainActivity main = TestApp.mainScreen("nina@vms.example", "Nina@123");
        // badgeCount is read just before the push, so the test checks an increase of exactly one
        // and not a fixed total.
        int before = main.badgeCount;
        Bundle push = new Bundle();
        push.putString("type", "VENDOR_WORKER_OUT");
        push.putString("typeId", "701");
        push.putString("notificationId", "[7102]");
        push.putString("profileIds", "[711]");
        // typeId 701 and the worker fields in arrParam fill the title and text asserted below and
        // choose the screen that the tap opens.
        push.putString("createdTime", Store.now());
        push.putString("arrParam", "{\"workerName\":\"Ahmad Zaki\",\"companyName\":\"Sparks\",\"guardName\":\"Gary Lim\"}");
        Robolectric.setupService(MyFirebaseMessagingService.class).d(new V3.r_2(push));
        TestApp.run(500);
        assertEquals(before + 1, main.badgeCount);

        NotificationManager manager = (NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE);
        // The first posted notification is taken as the one this push raised.
        Notification posted = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Worker Checked Out", posted.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Ahmad Zaki of Sparks has checked out by Gary Lim.", posted.extras.getString(Notification.EXTRA_TEXT));

        // Replaying the PendingIntent's saved intent into NotificationActivity acts as the user's
        // tap, which has to open the worker details.
        Intent tap = shadowOf(posted.contentIntent).getSavedIntent();
        NotificationActivity screen = Robolectric.buildActivity(NotificationActivity.class, tap).setup().get();
        TestApp.run(3000);
        assertTrue(screen.k().B(R.id.container) instanceof WorkerDetailsFragment);
    }

    private static Map<String, Object> notification(String id) throws Exception {
        // Returns null once the notification has been deleted, which the delete check relies on.
        return TestApp.startBackend().db.find("notifications", "id", id);
    }
}
