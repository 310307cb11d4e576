// Stand-in for androidx.fragment.app.BackStackRecord, the fragment transaction (also its R8 name
// a, and FragmentTransaction). Its FragmentManager runs the steps.
// R8 names: f(containerId, fragment, tag, cmd) = doAddOp (also called by that name), j(id, fragment) = replace,
// h(fragment) = hide, c(name) = addToBackStack, e(allowStateLoss) = commit, b(op) = addOp,
// k(fragment, state) = setMaxLifecycle; fields q = manager, g = added to the back stack,
// h = may be added to the back stack, s = back stack index (-1 when not on it).
package androidx.fragment.app;

import androidx.lifecycle.m_2;

import java.util.ArrayList;

public class BackStackRecord {

    public final FragmentManager q;
    public boolean g;
    public boolean h = true;
    public int s = -1;
    String name;
    boolean committed;
    final ArrayList<Q_2> ops = new ArrayList<>();

    public BackStackRecord(FragmentManager manager) {
        this.q = manager;
    }

    /** addOp */
    public void b(Q_2 op) {
        ops.add(op);
    }

    /** doAddOp */
    public void f(int containerId, Fragment fragment, String tag, int cmd) {
        doAddOp(containerId, fragment, tag, cmd);
    }

    /** cmd 1 adds, 2 replaces */
    public void doAddOp(int containerId, Fragment fragment, String tag, int cmd) {
        // A new tag or container overwrites the old; androidx throws IllegalStateException when
        // either changes.
        if (tag != null) fragment.tag = tag;
        if (containerId != 0) fragment.containerId = containerId;
        b(new Q_2(cmd, fragment));
    }

    public BackStackRecord add(int containerId, Fragment fragment) {
        f(containerId, fragment, null, 1);
        return this;
    }

    /** replace */
    public void j(int containerId, Fragment fragment) {
        // A 0 container is accepted here; androidx's replace throws IllegalArgumentException.
        f(containerId, fragment, null, 2);
    }

    public BackStackRecord replace(int containerId, Fragment fragment) {
        j(containerId, fragment);
        return this;
    }

    /** hide */
    public void h(Fragment fragment) {
        b(new Q_2(4, fragment));
    }

    /** setMaxLifecycle */
    public void k(Fragment fragment, m_2 state) {
        Q_2 op = new Q_2(10, fragment);
        op.maxState = state;
        b(op);
    }

    /** addToBackStack */
    public void c(String name) {
        addToBackStack(name);
    }

    public BackStackRecord addToBackStack(String name) {
        if (!h) throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
        g = true;
        this.name = name;
        return this;
    }

    /** commit (allowing state loss or not: no state is ever saved here) */
    public int e(boolean allowStateLoss) {
        return q.commit(this);
    }

    public int commit() {
        return q.commit(this);
    }
}
