package app.tasks;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;
import com.ixririx.vms.activity.MainActivity;
import com.ixririx.vms.activity.NotificationActivity;
import com.ixririx.vms.utils.ClickUtils;

import org.webrtc.EglBase10Impl;
import logging.DebugLog;

/**
 * Runnable whose kind selects one small action. Kind 0 clears ClickUtils.exitPending. Kind 1 turns
 * back handling on again for the current MainActivity and NotificationActivity, when they exist.
 * Kind 2 reads a static field and discards it, kinds 3 and 4 call static methods on the
 * EglConnection classes, and any other kind does nothing.
 */
public final class FlagResetTask implements Runnable {
   public final int kind;

   public FlagResetTask(int kind) {
      this.kind = kind;
   }

   @Override
   public final void run() {
      switch (this.kind) {
      case 0:
         ClickUtils.exitPending = false;
         return;
      case 1:
         // Each static activity reference is null-checked before its flag is set, so either may be
         // absent without failing.
         MainActivity mainActivity = MainActivity.activeInstance;
         if (mainActivity != null) {
            mainActivity.handleBackPress = true;
            DebugLog.debug(new Object[]{Boolean.TRUE});
         }

         NotificationActivity notificationActivity = NotificationActivity.instance;
         if (notificationActivity != null) {
            notificationActivity.backEnabled = true;
            DebugLog.debug(new Object[]{Boolean.TRUE});
         }

         return;
      case 2:
         int ignored = AlarmManagerSchedulerBroadcastReceiver.a_2;
         return;
      case 3:
         EglBase10Impl.EglConnection.a();
         return;
      case 4:
         org.webrtc.EglBase14Impl.EglConnection.b();
         return;
      default:
      }
   }
}
