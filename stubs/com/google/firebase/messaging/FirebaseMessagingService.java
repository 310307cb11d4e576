// Stand-in for com.google.firebase.messaging.FirebaseMessagingService: no FCM connection; an intent
// started on the service is handed to the hooks the app overrides, c() = onDeletedMessages,
// d(message) = onMessageReceived, e(token) = onNewToken.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import V3.r_2;

public class FirebaseMessagingService extends Service {
    public void c() {
    }

    public void d(r_2 message) {
    }

    public void e(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            if ("com.google.firebase.messaging.NEW_TOKEN".equals(intent.getAction())) {
                e(intent.getStringExtra("token"));
            } else if ("deleted_messages".equals(intent.getStringExtra("message_type"))) {
                c();
            } else if (intent.getExtras() != null) {
                d(new r_2(intent.getExtras()));
            }
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }
}
