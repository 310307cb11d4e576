// Stand-in for the R8 holder of CallbackToFutureAdapter.getFuture(resolver): makes the future and
// hands it to the resolver to complete.
package com.bumptech.glide;

import I.c_2;
import V.l_2;

public class e_2 {
    public static l_2 l(c_2 resolver) {
        l_2 future = new l_2();
        // An exception from attachCompleter propagates here, whereas androidx sets it on the
        // future.
        resolver.attachCompleter(future);
        return future;
    }
}
