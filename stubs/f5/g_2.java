// Stand-in for io.reactivex.rxjava3.internal.operators.observable.ObservableFromCallable
// (Observable.fromCallable): the callable runs on subscribe, a null result ends in onError.
package f5;

import io.reactivex.rxjava3.core.Observable;
import java.util.concurrent.Callable;

public final class g_2 extends i3.a {

    public g_2(Callable<?> callable) {
        super(Observable.fromCallable(callable));
    }
}
