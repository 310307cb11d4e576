// Stand-in for io.reactivex.rxjava3.internal.operators.observable.ObservableDebounceTimed
// (debounce(timeout, unit, scheduler)) as the search boxes build it.
package f5;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import java.util.concurrent.TimeUnit;

public final class d_2 extends i3.a {

    // R8 folded the timeout into the call sites' removed code; this is the quiet period a
    // search box waits for after the last keystroke.
    private static final long TIMEOUT = 300;

    public d_2(i3.a source, TimeUnit unit, Scheduler scheduler) {
        super(Observable.wrap(source).debounce(TIMEOUT, unit, scheduler));
    }
}
