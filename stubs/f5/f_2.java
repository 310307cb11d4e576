// Stand-in for io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged
// (distinctUntilChanged() with equals).
package f5;

import io.reactivex.rxjava3.core.Observable;

public final class f_2 extends i3.a {

    public f_2(i3.a source) {
        super(Observable.wrap(source).distinctUntilChanged());
    }
}
