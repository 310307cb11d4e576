package app.random;

import sdk.ApiLevelHolder;

import platformrandom.FallbackRandom;

public abstract class RandomSourceHolder {

    public static final RandomHelper helper = new RandomHelper();

    public static final RandomProvider provider;

    static {
        // Known API levels below 34 get the legacy provider, everything else FallbackRandom
        Integer num = ApiLevelHolder.apiLevel;
        // A null API level also selects FallbackRandom, so an unknown level is treated like 34 or
        // above.
        provider = (num == null || num.intValue() >= 34)
                ? new FallbackRandom()
                : new LegacyRandomProvider();
    }
}
