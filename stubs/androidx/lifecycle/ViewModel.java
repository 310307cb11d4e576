// Stand-in for androidx.lifecycle.ViewModel: the app keeps its one model in a static field, so the
// base class carries nothing.
package androidx.lifecycle;

public abstract class ViewModel {
}
