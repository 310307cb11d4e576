// Stand-in for com.google.android.gms.tasks.OnSuccessListener (the Firebase Messaging
// proxy-retention step): onSuccess is storeProxyRetention here.
package app.callbacks;

public interface ResultCallback {
    void storeProxyRetention(Object result);
}
