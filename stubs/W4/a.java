// Stand-in for io.reactivex.rxjava3.observers.DisposableObserver under its R8 name: subclasses
// override d (onNext) and b (onComplete), or the real names.
package W4;

import io.reactivex.rxjava3.observers.DisposableObserver;

public abstract class a extends DisposableObserver<Object> {

    // The int is R8's class-merge id.
    public a(int mergeId) {
    }

    @Override
    public void onNext(Object value) {
        d(value);
    }

    @Override
    public void onComplete() {
        b();
    }

    public void d(Object value) {
    }

    public void b() {
    }
}
