// Stand-in for io.reactivex.rxjava3.disposables.CompositeDisposable under its R8 name (a = add,
// V = the disposed flag; the readable add / disposed are called too). The real one is final and
// keeps its flag private, so this wraps one.
package Y4;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

public final class a implements Disposable {

    private final CompositeDisposable disposables = new CompositeDisposable();
    public boolean V;
    public boolean disposed;

    // The int is R8's class-merge id.
    public a(int mergeId) {
    }

    public boolean a(Disposable d) {
        return disposables.add(d);
    }

    public boolean add(Disposable d) {
        return a(d);
    }

    @Override
    public void dispose() {
        V = true;
        disposed = true;
        disposables.dispose();
    }

    @Override
    public boolean isDisposed() {
        return disposables.isDisposed();
    }
}
