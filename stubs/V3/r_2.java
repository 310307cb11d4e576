// Stand-in for com.google.firebase.messaging.RemoteMessage (R8 name V3.r_2): the message bundle T
// and its data payload a().
package V3;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class r_2 {
    public final Bundle T;

    public r_2(Bundle bundle) {
        T = bundle;
    }

    // getData(): the string extras that are not FCM's own keys
    public Map<String, String> a() {
        // The map is built anew on each call; RemoteMessage builds it once and caches it.
        Map<String, String> data = new HashMap<>();
        for (String key : T.keySet()) {
            Object value = T.get(key);
            if (value instanceof String && !key.startsWith("google.") && !key.startsWith("gcm.")
                    && !key.equals("from") && !key.equals("message_type") && !key.equals("collapse_key")) {
                data.put(key, (String) value);
            }
        }
        return data;
    }
}
