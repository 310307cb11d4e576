// Stand-in for androidx.lifecycle.MutableLiveData (LiveData folded in). R8 names the app calls:
// d() = getValue, j(value) = setValue, e(owner, observer) = observe. A value set on the main
// thread reaches every observer whose owner is started or resumed; an observer whose owner becomes
// active later gets the latest value then, and observers go away when their owner is destroyed.
package androidx.lifecycle;

import java.util.ArrayList;

public class MutableLiveData<T> {

    private static final Object NOT_SET = new Object();

    private Object data = NOT_SET;
    private int version;
    private final ArrayList<Binding> bindings = new ArrayList<>();

    /** One observer bound to one owner, with the version it last received. */
    private final class Binding implements Lifecycle.Listener {
        final LifecycleOwner owner;
        final Observer<? super T> observer;
        // -1: a value set before observe() is still new to this observer
        int lastVersion = -1;

        Binding(LifecycleOwner owner, Observer<? super T> observer) {
            this.owner = owner;
            this.observer = observer;
        }

        boolean active() {
            return owner.getLifecycle().getCurrentState().isAtLeast(m_2.STARTED);
        }

        @Override
        public void onStateChanged(m_2 state) {
            if (state == m_2.DESTROYED) {
                removeObserver(observer);
            } else if (active()) {
                deliver(this);
            }
        }
    }

    public MutableLiveData() {
    }

    public MutableLiveData(T value) {
        data = value;
    }

    @SuppressWarnings("unchecked")
    private void deliver(Binding binding) {
        if (data == NOT_SET || binding.lastVersion >= version || !binding.active()) return;
        binding.lastVersion = version;
        binding.observer.onChanged((T) data);
    }

    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        if (owner.getLifecycle().getCurrentState() == m_2.DESTROYED) return;
        for (Binding b : bindings) {
            // The same observer bound to another owner is ignored here; real LiveData throws
            // IllegalArgumentException.
            if (b.observer == observer) return;
        }
        Binding binding = new Binding(owner, observer);
        bindings.add(binding);
        owner.getLifecycle().addObserver(binding);
        deliver(binding);
    }

    public void e(LifecycleOwner owner, Observer<? super T> observer) {
        observe(owner, observer);
    }

    private void removeObserver(Observer<? super T> observer) {
        for (Binding b : new ArrayList<>(bindings)) {
            if (b.observer == observer) {
                bindings.remove(b);
                b.owner.getLifecycle().removeObserver(b);
            }
        }
    }

    public void setValue(T value) {
        // There is no main-thread check here, unlike LiveData, which throws off the main thread.
        version++;
        data = value;
        for (Binding b : new ArrayList<>(bindings)) {
            if (bindings.contains(b)) deliver(b);
        }
    }

    public void j(T value) {
        setValue(value);
    }

    @SuppressWarnings("unchecked")
    public T getValue() {
        return data == NOT_SET ? null : (T) data;
    }

    public T d() {
        return getValue();
    }
}
