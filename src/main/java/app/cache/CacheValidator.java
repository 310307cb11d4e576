/*
 * Decides from a cache entry's start time and lifetime whether it expires within one hour of the
 * current clock, treating an empty value as expired too.
 */
package app.cache;

import android.text.TextUtils;

import model.CacheEntry;
import storage.KeyValueStore;

import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

public final class CacheValidator {
    public static CacheValidator instance;
    public final KeyValueStore store;
    /**
     * One hour, stored as 3600 seconds.
     */
    public static final long ttlSeconds = TimeUnit.HOURS.toSeconds(1L);
    public static final Pattern keyPattern = Pattern.compile("\\AA[\\w-]{38}\\z");

    public CacheValidator(KeyValueStore store) {
        this.store = store;
    }

    // True when the entry has no value or runs out within ttlSeconds from now.
    public final boolean isValid(CacheEntry key) {
        if (TextUtils.isEmpty(key.value)) {
            return true;
        }
        // Start 1000 plus lifetime 3600 gives expiry 4600; at now 2000 the limit is 5600, so this
        // returns true.
        return key.startSeconds + key.lifetimeSeconds < TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()) + ttlSeconds;
    }
}
