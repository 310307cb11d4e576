// Stand-in for androidx.lifecycle.Lifecycle.State (R8 name m_2): the states a lifecycle passes
// through, in order, so that isAtLeast compares them.
package androidx.lifecycle;

public enum m_2 {
    DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED;

    public boolean isAtLeast(m_2 state) {
        return compareTo(state) >= 0;
    }
}
