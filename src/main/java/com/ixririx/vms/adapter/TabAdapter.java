/*
 * Pages a fixed list of fragments and titles in a ViewPager, with entries added through
 * addFragment before the pager asks for its count. A single pending transaction is created lazily
 * and shared by h, d and j. e commits it and then clears it, so the pager's calls to those methods
 * batch into one commit. Each page is tagged "android:switcher:<pager id>:<position>", which lets
 * h find a fragment already held by the FragmentManager and reuse it instead of taking the one
 * from the list. currentFragment tracks the primary page: j raises it to RESUMED and lowers the
 * previous one to STARTED, and d forgets it when that fragment is removed.
 */
package com.ixririx.vms.adapter;

import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Q_2;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.m_2;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

public class TabAdapter extends f1.a {
    /**
     * Set while e is committing, so that a nested call to e does not commit the same transaction
     * twice.
     */
    public boolean committing;
    /**
     * Null between commits; d, h and j create it on demand, and e commits it and sets it back to
     * null.
     */
    public androidx.fragment.app.BackStackRecord currentTransaction = null;
    public Fragment currentFragment = null;
    public final FragmentManager fragmentManager;
    /**
     * The constructor fixes this at 1, so the branches that call b0 are not taken with this
     * constructor.
     */
    public final int behavior;

    /**
     * fragments and titles are parallel lists indexed by page position; addFragment appends to
     * both, which keeps them the same length.
     */
    public final ArrayList fragments;
    public final ArrayList titles;

    public TabAdapter(FragmentManager fragmentmanager) {
        this.fragmentManager = fragmentmanager;
        this.behavior = 1;
        this.fragments = new ArrayList();
        this.titles = new ArrayList();
    }

    @Override
    public void d(ViewPager viewPager, Object object) {
        Fragment fragment = (Fragment) object;
        if (this.currentTransaction == null) {
            this.currentTransaction = new androidx.fragment.app.BackStackRecord(this.fragmentManager);
        }
        androidx.fragment.app.BackStackRecord transaction = this.currentTransaction;
        FragmentManager attachedManager = fragment.m0;
        // Throws when the fragment's m0 manager is set and differs from the transaction's q
        // manager; a fragment with no manager passes.
        if (attachedManager != null && attachedManager != transaction.q) {
            throw new IllegalStateException("Cannot detach Fragment attached to a different FragmentManager. Fragment "
                    + fragment.toString() + " is already attached to a FragmentManager.");
        }
        // The op is queued with code 6 on the pending transaction and takes effect only when e
        // commits it.
        transaction.b(new Q_2(6, fragment));
        // Clearing the reference stops j from later changing the state of a fragment that has left
        // the pager.
        if (fragment.equals(this.currentFragment)) {
            this.currentFragment = null;
        }
    }

    @Override
    public void e() {
        androidx.fragment.app.BackStackRecord transaction = this.currentTransaction;
        if (transaction != null) {
            if (!this.committing) {
                try {
                    this.committing = true;
                    // A transaction whose g flag is set is rejected before its h flag is cleared
                    // and it is handed to q.z.
                    if (transaction.g) {
                        throw new IllegalStateException("This transaction is already being added to the back stack");
                    }
                    transaction.h = false;
                    transaction.q.z(transaction, true);
                    this.committing = false;
                } catch (Throwable throwable) {
                    // The flag is reset on failure as well, so one failed commit does not leave e
                    // skipping every later commit.
                    this.committing = false;
                    throw throwable;
                }
            }
            // Cleared even when a nested call skipped the commit, so the next h, d or j starts a
            // new transaction.
            this.currentTransaction = null;
        }
    }

    @Override
    public int f() {
        return this.fragments.size();
    }

    @Override
    public CharSequence g(int i) {
        return (CharSequence) this.titles.get(i);
    }

    @Override
    public Object h(int i, ViewPager viewPager) {
        if (this.currentTransaction == null) {
            this.currentTransaction = new androidx.fragment.app.BackStackRecord(this.fragmentManager);
        }
        long itemId = (long)i;
        // For example, position 2 in a pager with id 100 gives the tag "android:switcher:100:2".
        Fragment findFragmentByTag = this.fragmentManager.C("android:switcher:" + viewPager.getId() + ":" + itemId);
        if (findFragmentByTag != null) {
            // A fragment the manager already has under this tag gets an op with code 7 queued, and
            // the instance from the list is not used.
            this.currentTransaction.b(new Q_2(7, findFragmentByTag));
        } else {
            findFragmentByTag = (Fragment) this.fragments.get(i);
            // A new page is added into the pager's container under the same tag, so a later h call
            // finds it.
            this.currentTransaction.f(viewPager.getId(), findFragmentByTag, "android:switcher:" + viewPager.getId() + ":" + itemId, 1);
        }
        // A page other than the primary one has its w0 flag cleared and, with behavior 1, is
        // capped at STARTED.
        if (findFragmentByTag != this.currentFragment) {
            if (findFragmentByTag.w0) {
                findFragmentByTag.w0 = false;
            }
            if (this.behavior == 1) {
                this.currentTransaction.k(findFragmentByTag, m_2.STARTED);
            } else {
                findFragmentByTag.b0(false);
            }
        }
        return findFragmentByTag;
    }
    @Override
    public boolean i(View view, Object object) {
        // A page matches a view when that view is the fragment's z0.
        return ((Fragment) object).z0 == view;
    }

    @Override
    public void j(Object object) {
        Fragment fragment = (Fragment) object;
        Fragment fragment2 = this.currentFragment;
        // Nothing happens when the fragment is already primary, so repeated calls for the same
        // page queue no ops.
        if (fragment != fragment2) {
            // The old primary page has w0 cleared and, with behavior 1, is lowered to STARTED on
            // the pending transaction.
            if (fragment2 != null) {
                if (fragment2.w0) {
                    fragment2.w0 = false;
                }
                if (this.behavior == 1) {
                    if (this.currentTransaction == null) {
                        this.currentTransaction = new androidx.fragment.app.BackStackRecord(this.fragmentManager);
                    }
                    this.currentTransaction.k(this.currentFragment, m_2.STARTED);
                } else {
                    fragment2.b0(false);
                }
            }
            // The new primary page has w0 set and, with behavior 1, is raised to RESUMED, and it
            // is then recorded as currentFragment.
            if (!fragment.w0) {
                fragment.w0 = true;
            }
            if (this.behavior == 1) {
                if (this.currentTransaction == null) {
                    this.currentTransaction = new androidx.fragment.app.BackStackRecord(this.fragmentManager);
                }
                this.currentTransaction.k(fragment, m_2.RESUMED);
            } else {
                fragment.b0(true);
            }
            this.currentFragment = fragment;
        }
    }

    @Override
    public void k(ViewPager viewPager) {
        // An id of -1, which is View.NO_ID, is rejected because every page tag embeds the pager's
        // id.
        if (viewPager.getId() == -1) {
            throw new IllegalStateException("ViewPager with adapter " + this + " requires a view id");
        }
    }

    /**
     * The insertion order defines the page position, and the title is stored at that same index
     * for g.
     */
    public void addFragment(Fragment fragment, String str) {
        this.fragments.add(fragment);
        this.titles.add(str);
    }
}
