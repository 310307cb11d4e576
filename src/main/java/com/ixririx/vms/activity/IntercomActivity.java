/*
 * Shows a full-screen ring screen for a visitor push that can appear over the lock screen and wake
 * the display. onCreate reads the PushNotification extra and hands its visitor name, number and
 * profile id to a RingFragment. It then posts dismissTask to run 20 seconds later, and onDestroy
 * removes that pending task. Back presses are ignored.
 */
package com.ixririx.vms.activity;

import app.tasks.DispatchRunnable;

import logging.DebugLog;

import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;

import com.ixririx.vms.R;
import com.ixririx.vms.databinding.ActivityIntercomBinding;
import com.ixririx.vms.fragment.RingFragment;
import com.ixririx.vms.utils.CommonUtilities;
import com.ixririx.vms.utils.MyApp;
import com.ixririx.vms.utils.Notification.PushNotification;

import g.h;

public class IntercomActivity extends h {

    /**
     * Public and static; it holds the most recently created activity.
     */
    public static IntercomActivity instance;
    public ActivityIntercomBinding binding;
    public PushNotification pushNotification;

    /**
     * Posted at creation and removed in onDestroy. Both calls use this same object, which
     * removeCallbacks needs in order to match the pending post.
     */
    public final DispatchRunnable dismissTask = new DispatchRunnable(this, 15);

    /**
     * Created without a Looper argument, so it posts to the thread that builds the activity, the
     * main thread.
     */
    public final Handler handler = new Handler();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyApp.instance.setActivity(this);
        binding = ActivityIntercomBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        CommonUtilities.setupViewInsets(binding.container);
        instance = this;

        // The flags are added in turn. If one throws, the rest are skipped, but the error is only
        // logged and the screen still opens.
        try {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        } catch (Exception e) {
            CommonUtilities.logError("IntercomActivity");
        }

        // When the extra is absent, pushNotification stays null and the fragment below gets no
        // arguments.
        if(getIntent() != null) {
            pushNotification = (PushNotification) getIntent().getSerializableExtra("push_notification");
        }

        Fragment fragment = new RingFragment();
        if (pushNotification != null) {
            // The name is unescaped before it goes into the arguments; the number and profile id
            // are passed as received.
            String visitorName = CommonUtilities.unescapeJava(pushNotification.getVisitorName());
            fragment = new RingFragment();
            Bundle args = new Bundle();
            args.putString("visitor_name", visitorName);
            args.putString("visitor_no", pushNotification.getVisitorNo());
            args.putString("profile_id", pushNotification.getProfileId());
            fragment.setArguments(args);
        }
        // Uses replace rather than add, so a recreated activity does not stack a second
        // RingFragment in the container.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.intercom_container, fragment)
                .commit();
        try {
            // 20000 ms, which is 20 seconds after creation.
            handler.postDelayed(dismissTask, 20000);
        } catch (Exception e) {
            CommonUtilities.logError("IntercomActivity");
        }
    }

    @Override
    public final void onBackPressed() {
        // Back navigation is disabled on this screen
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        DebugLog.log(new Object[0]);
        try {
            handler.removeCallbacks(dismissTask);
        } catch (Exception e) {
            CommonUtilities.logError("IntercomActivity");
        }
    }
}
