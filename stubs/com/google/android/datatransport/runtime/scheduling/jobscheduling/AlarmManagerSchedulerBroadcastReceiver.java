// Stand-in for the datatransport AlarmManagerSchedulerBroadcastReceiver: only the static field
// that FlagResetTask case 2 reads to load the class.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

public class AlarmManagerSchedulerBroadcastReceiver {
    public static int a_2;
}
