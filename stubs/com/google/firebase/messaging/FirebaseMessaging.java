// Stand-in for com.google.firebase.messaging.FirebaseMessaging: there is no FCM server, so the
// registration token is made here, once per process.
package com.google.firebase.messaging;

import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import firebase.FirebaseApp;

public class FirebaseMessaging {
    private static FirebaseMessaging instance;

    // the executor the token fetch runs on
    public final Executor f = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "Firebase-Messaging-Task");
        thread.setDaemon(true);
        return thread;
    });
    /**
     * Random per process, unlike the tokens FCM issues.
     */
    private final String token = UUID.randomUUID().toString();

    public static synchronized FirebaseMessaging getInstance(FirebaseApp app) {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    public String blockingGetToken() {
        return token;
    }
}
