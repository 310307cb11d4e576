// Stand-in for androidx.lifecycle.Lifecycle (with LifecycleRegistry folded in): holds the current
// state of an owner and tells its listeners when the state changes.
package androidx.lifecycle;

import java.util.ArrayList;

public class Lifecycle {

    /** Told of every state change; LiveData uses it to follow its observers' owners. */
    public interface Listener {
        void onStateChanged(m_2 state);
    }

    private m_2 state = m_2.INITIALIZED;
    private final ArrayList<Listener> listeners = new ArrayList<>();

    public m_2 getCurrentState() {
        return state;
    }

    public void addObserver(Listener listener) {
        // Unlike the real registry, a new listener is not brought up to the current state.
        listeners.add(listener);
    }

    public void removeObserver(Listener listener) {
        listeners.remove(listener);
    }

    public void setCurrentState(m_2 newState) {
        if (state == newState) return;
        state = newState;
        // A copy, since a listener may remove itself while told
        for (Listener listener : new ArrayList<>(listeners)) {
            listener.onStateChanged(newState);
        }
    }
}
