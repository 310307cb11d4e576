// Stand-in for androidx.fragment.app.FragmentTransaction.Op (R8 name Q_2): one step of a
// transaction. Commands: 1 add, 2 replace, 3 remove, 4 hide, 5 show, 6 detach, 7 attach,
// 10 set max lifecycle.
package androidx.fragment.app;

import androidx.lifecycle.m_2;

public class Q_2 {
    final int cmd;
    final Fragment fragment;
    m_2 maxState, oldMaxState;

    public Q_2(int cmd, Fragment fragment) {
        this.cmd = cmd;
        this.fragment = fragment;
    }
}
