// Stand-in for androidx.lifecycle.LifecycleOwner: what LiveData observers are bound to (a fragment,
// its view, an activity).
package androidx.lifecycle;

public interface LifecycleOwner {
    Lifecycle getLifecycle();
}
