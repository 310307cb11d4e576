// Stand-in for androidx.fragment.app.FragmentManager (also its R8 name J_2). It adds, replaces,
// hides, shows, detaches and removes fragments in their container views, keeps the back stack
// that the back button and popBackStack unwind, and moves each fragment through its lifecycle as
// far as its host (activity or parent fragment) has gone. Like the real one, commit() runs on the
// main looper; the *Immediate forms and z() run at once.
// R8 names: c = FragmentStore (c.o() = added fragments), d = back stack (null until first used),
// B(id) = findFragmentById, C(tag) = findFragmentByTag, N() = popBackStack,
// P() = popBackStackImmediate, O(index, allowStateLoss) = popBackStack(index, POP_BACK_STACK_INCLUSIVE),
// z(transaction, allowStateLoss) = execSingleAction (commitNow).
package androidx.fragment.app;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.m_2;

import java.util.ArrayList;

public class FragmentManager {

    public final FragmentStore c = new FragmentStore();
    public ArrayList<BackStackRecord> d;

    final g.h host;
    final Fragment parent;
    int state = Fragment.INITIALIZING;

    // Every fragment it still holds: added ones, detached ones, removed ones kept by the back stack
    private final ArrayList<Fragment> active = new ArrayList<>();
    private final ArrayList<Runnable> pending = new ArrayList<>();
    private boolean scheduled;
    private int nextIndex;

    public FragmentManager(g.h host, Fragment parent) {
        this.host = host;
        this.parent = parent;
    }

    public BackStackRecord beginTransaction() {
        return new BackStackRecord(this);
    }

    // ---- queue ----

    private void enqueue(Runnable action) {
        pending.add(action);
        if (!scheduled) {
            scheduled = true;
            new Handler(Looper.getMainLooper()).post(this::execPendingActions);
        }
    }

    void execPendingActions() {
        scheduled = false;
        while (!pending.isEmpty()) {
            pending.remove(0).run();
        }
    }

    int commit(BackStackRecord record) {
        // Unlike the real manager, nothing here checks whether the host has saved its state; the
        // real commit() then throws IllegalStateException.
        if (record.committed) throw new IllegalStateException("commit already called");
        record.committed = true;
        record.s = record.g ? nextIndex++ : -1;
        enqueue(() -> execute(record));
        return record.s;
    }

    /** execSingleAction: runs the transaction now (commitNow) */
    public void z(BackStackRecord record, boolean allowStateLoss) {
        // allowStateLoss is ignored, as no saved-state check is made in this stub.
        record.committed = true;
        execPendingActions();
        execute(record);
    }

    // ---- back stack ----

    /** popBackStack */
    public void N() {
        popBackStack();
    }

    public void popBackStack() {
        enqueue(this::popTop);
    }

    /** popBackStackImmediate */
    public boolean P() {
        return popBackStackImmediate();
    }

    public boolean popBackStackImmediate() {
        execPendingActions();
        return popTop();
    }

    /** Pops the entry with this index and every entry above it (an inclusive pop) */
    public void O(int index, boolean allowStateLoss) {
        // A negative index finds nothing and is silently ignored here, where the real
        // popBackStack(int, int) throws IllegalArgumentException.
        enqueue(() -> {
            if (d == null) return;
            for (int i = d.size() - 1; i >= 0; i--) {
                if (d.get(i).s == index) {
                    while (d.size() > i) reverse(d.remove(d.size() - 1));
                    moveAll();
                    return;
                }
            }
        });
    }

    private boolean popTop() {
        if (d == null || d.isEmpty()) return false;
        reverse(d.remove(d.size() - 1));
        moveAll();
        return true;
    }

    // ---- lookups ----

    /** findFragmentById: the fragment last added to that container */
    public Fragment B(int id) {
        for (int i = c.added.size() - 1; i >= 0; i--) {
            if (c.added.get(i).containerId == id) return c.added.get(i);
        }
        for (int i = active.size() - 1; i >= 0; i--) {
            if (active.get(i).containerId == id) return active.get(i);
        }
        return null;
    }

    /** findFragmentByTag */
    public Fragment C(String tag) {
        if (tag == null) return null;
        for (int i = c.added.size() - 1; i >= 0; i--) {
            if (tag.equals(c.added.get(i).tag)) return c.added.get(i);
        }
        for (int i = active.size() - 1; i >= 0; i--) {
            if (tag.equals(active.get(i).tag)) return active.get(i);
        }
        return null;
    }

    // ---- running transactions ----

    private void execute(BackStackRecord record) {
        // A replace becomes the removal of what its container holds, last added first, then an
        // add; popping it undoes those steps in reverse, so the fragments return in their order
        ArrayList<Q_2> ops = new ArrayList<>();
        for (Q_2 op : record.ops) {
            if (op.cmd == 2) {
                boolean alreadyThere = false;
                for (int i = c.o().size() - 1; i >= 0; i--) {
                    Fragment old = c.o().get(i);
                    if (old.containerId != op.fragment.containerId) continue;
                    if (old == op.fragment) alreadyThere = true;
                    else ops.add(new Q_2(3, old));
                }
                if (!alreadyThere) ops.add(new Q_2(1, op.fragment));
            } else {
                ops.add(op);
            }
        }
        record.ops.clear();
        record.ops.addAll(ops);
        if (record.g) {
            if (d == null) d = new ArrayList<>();
            d.add(record);
            for (Q_2 op : ops) op.fragment.backStackNesting++;
        }
        for (Q_2 op : ops) apply(op.cmd, op);
        moveAll();
    }

    private void reverse(BackStackRecord record) {
        for (int i = record.ops.size() - 1; i >= 0; i--) {
            Q_2 op = record.ops.get(i);
            op.fragment.backStackNesting--;
            switch (op.cmd) {
                case 1: apply(3, op); break;
                case 3: apply(1, op); break;
                case 4: apply(5, op); break;
                case 5: apply(4, op); break;
                case 6: apply(7, op); break;
                case 7: apply(6, op); break;
                case 10: op.fragment.maxState = op.oldMaxState; break;
            }
        }
    }

    private void apply(int cmd, Q_2 op) {
        Fragment f = op.fragment;
        switch (cmd) {
            case 1:
                if (c.added.contains(f)) throw new IllegalStateException("Fragment already added: " + f);
                c.added.add(f);
                f.added = true;
                f.m0 = this;
                f.host = host;
                f.parent = parent;
                if (!active.contains(f)) active.add(f);
                break;
            case 3:
                c.added.remove(f);
                f.added = false;
                break;
            case 4:
            case 5:
                f.hidden = cmd == 4;
                if (f.z0 != null) f.z0.setVisibility(f.hidden ? View.GONE : View.VISIBLE);
                break;
            case 6:
                f.detached = true;
                c.added.remove(f);
                break;
            case 7:
                f.detached = false;
                if (!c.added.contains(f)) c.added.add(f);
                break;
            case 10:
                op.oldMaxState = f.maxState;
                f.maxState = op.maxState;
                break;
        }
    }

    // The host activity's lifecycle, handed on to its fragments
    public void dispatchCreate() {
        dispatch(Fragment.CREATED);
    }

    public void dispatchStart() {
        dispatch(Fragment.VIEW_CREATED);
        dispatch(Fragment.STARTED);
    }

    public void dispatchResume() {
        dispatch(Fragment.RESUMED);
    }

    public void dispatchPause() {
        dispatch(Fragment.STARTED);
    }

    public void dispatchStop() {
        dispatch(Fragment.VIEW_CREATED);
    }

    public void dispatchDestroy() {
        dispatch(Fragment.INITIALIZING);
    }

    /** Follows the host to a new state: the host activity or parent fragment calls this */
    void dispatch(int newState) {
        state = newState;
        execPendingActions();
        moveAll();
    }

    private void moveAll() {
        // Those leaving go down first, so their views are gone before the others come up
        for (Fragment f : new ArrayList<>(active)) {
            if (target(f) < f.state) moveToState(f, target(f));
        }
        for (Fragment f : new ArrayList<>(active)) moveToState(f, target(f));
    }

    private int target(Fragment f) {
        int target = state;
        if (f.detached) {
            target = Math.min(target, Fragment.CREATED);
        } else if (!f.added) {
            target = Math.min(target, f.backStackNesting > 0 ? Fragment.CREATED : Fragment.INITIALIZING);
        }
        if (f.maxState == m_2.CREATED) target = Math.min(target, Fragment.CREATED);
        else if (f.maxState == m_2.STARTED) target = Math.min(target, Fragment.STARTED);
        return target;
    }

    private void moveToState(Fragment f, int target) {
        while (f.state < target) {
            switch (f.state) {
                case Fragment.INITIALIZING:
                    f.performCreate();
                    break;
                case Fragment.CREATED:
                    f.container = f.containerId != 0 ? findContainer(f) : null;
                    f.performCreateView();
                    break;
                case Fragment.VIEW_CREATED:
                    f.performStart();
                    break;
                default:
                    f.performResume();
                    break;
            }
        }
        while (f.state > target) {
            switch (f.state) {
                case Fragment.RESUMED:
                    f.performPause();
                    break;
                case Fragment.STARTED:
                    f.performStop();
                    break;
                case Fragment.VIEW_CREATED:
                    f.performDestroyView();
                    break;
                default:
                    f.performDestroy();
                    break;
            }
        }
        if (f.state == Fragment.INITIALIZING && !f.added && !f.detached && f.backStackNesting <= 0) {
            // Gone for good: no longer attached to this host
            active.remove(f);
            f.m0 = null;
            f.host = null;
        }
    }

    private ViewGroup findContainer(Fragment f) {
        View root = parent != null ? parent.z0 : host.getWindow().getDecorView();
        View container = root != null ? root.findViewById(f.containerId) : null;
        if (!(container instanceof ViewGroup)) {
            throw new IllegalArgumentException("No view found for id 0x" + Integer.toHexString(f.containerId)
                    + " for fragment " + f);
        }
        return (ViewGroup) container;
    }
}
