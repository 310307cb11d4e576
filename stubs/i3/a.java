// Stand-in for io.reactivex.rxjava3.core.Observable under its R8 name (l = subscribe,
// n = subscribeOn, k = observeOn; the readable names are called too). The work is done by the real
// RxJava 3 Observable it holds.
package i3;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

@SuppressWarnings({"rawtypes", "unchecked"})
public class a implements ObservableSource<Object> {

    private final Observable<Object> source;

    // For sources that emit from subscribeActual (the RxBinding ones in app/ui).
    public a() {
        source = new Observable<Object>() {
            @Override
            protected void subscribeActual(Observer<? super Object> observer) {
                a.this.subscribeActual(observer);
            }
        };
    }

    public a(Observable<?> source) {
        this.source = (Observable<Object>) source;
    }

    protected void subscribeActual(Observer<? super Object> observer) {
        source.subscribe(observer);
    }

    @Override
    public final void subscribe(Observer observer) {
        source.subscribe(observer);
    }

    public final void l(Observer observer) {
        subscribe(observer);
    }

    public final Disposable subscribe(Consumer<Object> onNext) {
        return source.subscribe(onNext);
    }

    public final a subscribeOn(Scheduler scheduler) {
        return new a(source.subscribeOn(scheduler));
    }

    public final a n(Scheduler scheduler) {
        return subscribeOn(scheduler);
    }

    public final a observeOn(Scheduler scheduler) {
        return new a(source.observeOn(scheduler));
    }

    public final a k(Scheduler scheduler) {
        return observeOn(scheduler);
    }
}
