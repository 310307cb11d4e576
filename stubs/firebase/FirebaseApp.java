// Stand-in for com.google.firebase.FirebaseApp: the default app and the one component the app asks
// it for, Crashlytics.
package firebase;

import crashlytics.FirebaseCrashlytics;

public class FirebaseApp {
    private static final FirebaseApp instance = new FirebaseApp();
    private final FirebaseCrashlytics crashlytics = new FirebaseCrashlytics();

    public static FirebaseApp getInstance() {
        return instance;
    }

    // component lookup; null for a component this app has not got
    public Object get(Class<?> type) {
        return type == FirebaseCrashlytics.class ? crashlytics : null;
    }
}
