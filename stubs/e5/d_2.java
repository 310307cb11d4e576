// Stand-in for io.reactivex.rxjava3.internal.observers.LambdaObserver as subscribe(onNext)
// builds it (a = onSubscribe, e = isDisposed); the real LambdaObserver does the work.
package e5;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.observers.LambdaObserver;

@SuppressWarnings("unchecked")
public final class d_2 implements Observer<Object>, Disposable {

    private final LambdaObserver<Object> observer;

    public d_2(Consumer<?> onNext) {
        observer = new LambdaObserver<>((Consumer<Object>) onNext, Functions.ON_ERROR_MISSING,
                Functions.EMPTY_ACTION, Functions.emptyConsumer());
    }

    @Override
    public void onSubscribe(Disposable d) {
        observer.onSubscribe(d);
    }

    public void a(Disposable d) {
        onSubscribe(d);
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

    public boolean e() {
        return isDisposed();
    }
}
