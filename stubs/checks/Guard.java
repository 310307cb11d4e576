// Stand-in for RxBinding's checkMainThread (com.jakewharton.rxbinding4.internal.Preconditions):
// view listeners may only be attached on the main thread; elsewhere the observer gets an error.
package checks;

import android.os.Looper;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public final class Guard {

    public static boolean check(Observer<?> observer) {
        if (Looper.myLooper() == Looper.getMainLooper()) return true;
        observer.onSubscribe(Disposable.empty());
        observer.onError(new IllegalStateException(
                "Expected to be called on the main thread but was " + Thread.currentThread().getName()));
        return false;
    }
}
