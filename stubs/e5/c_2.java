// Stand-in for io.reactivex.rxjava3.internal.observers.DisposableLambdaObserver, i.e.
// doOnSubscribe(onSubscribe).subscribe(downstream) inlined; the real class does the work.
package e5;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.observers.DisposableLambdaObserver;

@SuppressWarnings("unchecked")
public final class c_2 implements Observer<Object>, Disposable {

    private final DisposableLambdaObserver<Object> observer;

    public c_2(Observer<?> downstream, Consumer<?> onSubscribe) {
        observer = new DisposableLambdaObserver<>((Observer<Object>) downstream,
                (Consumer<Disposable>) onSubscribe, Functions.EMPTY_ACTION);
    }

    @Override
    public void onSubscribe(Disposable d) {
        observer.onSubscribe(d);
    }

    @Override
    public void onNext(Object value) {
        observer.onNext(value);
    }

    @Override
    public void onError(Throwable e) {
        observer.onError(e);
    }

    @Override
    public void onComplete() {
        observer.onComplete();
    }

    @Override
    public void dispose() {
        observer.dispose();
    }

    @Override
    public boolean isDisposed() {
        return observer.isDisposed();
    }
}
