// Stand-in for androidx.lifecycle.Observer: called with each value a LiveData delivers.
package androidx.lifecycle;

public interface Observer<T> {
    void onChanged(T value);
}
