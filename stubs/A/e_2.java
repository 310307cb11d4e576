// Stand-in for R8's outline of the catch block of io.reactivex.rxjava3.core.Observable.subscribe:
// the failure goes to RxJavaPlugins and comes back as the NullPointerException the caller throws.
package A;

import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

public final class e_2 {

    public static NullPointerException h(Throwable fatal, Throwable reported, String message, Throwable cause) {
        Exceptions.throwIfFatal(fatal);
        RxJavaPlugins.onError(reported);
        NullPointerException npe = new NullPointerException(message);
        npe.initCause(cause);
        return npe;
    }
}
