/*
 * Checks that an intercom push rings the phone only while it is fresh. push builds the message
 * Bundle and hands it to the messaging service. The first test then builds IntercomActivity from
 * the next started intent, answers the ring screen with an upward swipe, reaches the call screen
 * and ends the call. signIn runs before each test and registers a ringtone and a front camera for
 * the activity to find.
 */
package com.ixririx.vms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.hardware.Camera;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;

import backend.Store;

import com.ixririx.vms.activity.IntercomActivity;
import com.ixririx.vms.activity.MainActivity;
import com.ixririx.vms.fragment.CallFragment;
import com.ixririx.vms.fragment.RingFragment;
import com.ixririx.vms.utils.Notification.MyFirebaseMessagingService;

import java.time.LocalDateTime;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * The intercom: a walk-in push rings, a swipe answers, the call screen ends the call. WebRTC and the
 * signalling server are stand-ins, so no media flows.
 */
@RunWith(RobolectricTestRunner.class)
public class IntercomTest {

    private MainActivity main;

    /** The device has a ringtone and a front camera. */
    @Before
    public void signIn() throws Exception {
        main = TestApp.mainScreen("evan@vms.example", "Evan@123");
        // The default ringtone is registered as a 1000 ms clip with no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(main, Settings.System.DEFAULT_RINGTONE_URI),
                new ShadowMediaPlayer.MediaInfo(1000, 0));
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        // A single camera, id 0, facing front.
        ShadowCamera.addCameraInfo(0, front);
    }

    @Test
    public void aWalkInRingsIsAnsweredAndEnded() throws Exception {
        push(Store.now());
        // The activity is built from the intent the push started, so it receives whatever extras
        // the messaging service put there.
        IntercomActivity intercom = Robolectric.buildActivity(IntercomActivity.class, TestApp.nextStarted()).setup().get();
        TestApp.run(1000);
        RingFragment ring = (RingFragment) intercom.k().B(R.id.intercom_container);
        assertEquals("Walk-in guest", ring.binding.tvName.getText().toString());
        assertTrue(TestApp.shows(ring.z0, "Harbour Tower"));

        // Swiping the answer button up takes the call
        View answer = ring.binding.acceptBorderView;
        // Both events share t as their down time. The finger goes down at y 300 and moves to y 100
        // within 50 ms, an upward drag of 200 pixels over the answer button.
        long t = SystemClock.uptimeMillis();
        answer.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 300, 0));
        answer.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 10, 100, 0));
        TestApp.run(1000);
        CallFragment call = (CallFragment) intercom.k().B(R.id.intercom_container);
        assertEquals("Walk-in guest", call.binding.visitorNameText.getText().toString());

        call.binding.endCallButton.performClick();
        TestApp.run(1000);
        // Ending the call finishes the activity rather than going back to the ring screen.
        assertTrue(intercom.isFinishing());
    }

    @Test
    public void aRingOlderThanTwentySecondsIsNotShown() throws Exception {
        // Thirty seconds is past the twenty-second limit. The time is formatted with Store.TS to
        // match the pattern of a fresh push.
        push(LocalDateTime.now().minusSeconds(30).format(Store.TS));
        TestApp.run(1000);
        assertFalse(TestApp.started(IntercomActivity.class));
    }

    private static void push(String createdTime) {
        Bundle push = new Bundle();
        push.putString("type", "INTERCOM_WALKIN");
        push.putString("typeId", "0");
        // profileIds lists the recipient profiles as a bracketed list, and arrParam carries the
        // visitor name that the ring and call screens show.
        push.putString("profileIds", "[721]");
        push.putString("createdTime", createdTime);
        push.putString("arrParam", "{\"visitorName\":\"Walk-in guest\",\"totalVisitor\":\"2\"}");
        Robolectric.setupService(MyFirebaseMessagingService.class).d(new V3.r_2(push));
    }
}
