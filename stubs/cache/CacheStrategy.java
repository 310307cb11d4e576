// Stand-in for com.bumptech.glide.load.engine.DiskCacheStrategy (the callers' k1.j_2 points here too).
// Which constant DEFAULT was is not recoverable; the loader keeps no disk cache.
package cache;

public final class CacheStrategy {
    public static final CacheStrategy DEFAULT = new CacheStrategy();
}
