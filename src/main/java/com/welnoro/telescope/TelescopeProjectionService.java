package com.welnoro.telescope;

import compat.NotificationHelper;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

@TargetApi(29)
public class TelescopeProjectionService extends Service {
  private static final String EXTRA_DATA = "data";
  private static final int ID = 1519821810;
  public static final int DEFAULT_FLAGS = 0;

  @Override public final IBinder onBind(Intent intent) {
    return null;
  }

  @Override public final void onCreate() {
    super.onCreate();
    NotificationChannel channel = NotificationHelper.createChannel();
    getSystemService(NotificationManager.class).createNotificationChannel(channel);
    Notification notification = NotificationHelper.builder(this).setSmallIcon(2131165887).build();
    // The channel has to exist before startForeground posts the notification, so this order
    // matters.
    startForeground(ID, notification);
  }

  @Override public final int onStartCommand(Intent intent, int flags, int startId) {
    // A system restart of the sticky service brings no intent, and so no grant to pass on.
    if (intent == null) {
      stopSelf();
      return START_NOT_STICKY;
    }
    // A start with no "data" extra is rejected outright.
    if (!intent.hasExtra(EXTRA_DATA)) {
      throw new IllegalArgumentException("Service was started without extra: " + EXTRA_DATA);
    }

    // The action is prefixed with the package name, and the broadcast goes to this package alone,
    // so no other app receives the screen-capture grant.
    Intent broadCastIntent = new Intent(getPackageName() + ".telescope.SERVICE_STARTED");
    broadCastIntent.setPackage(getPackageName());
    broadCastIntent.putExtra("data", (Intent) intent.getParcelableExtra("data"));

    sendBroadcast(broadCastIntent);

    // The broadcast intent is passed in place of the original; the value returned is whatever the
    // Service default is for these flags.
    return super.onStartCommand(broadCastIntent, flags, startId);
  }

}
