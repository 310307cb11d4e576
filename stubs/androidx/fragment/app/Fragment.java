// Stand-in for androidx.fragment.app.Fragment (also its R8 name t_2). Its FragmentManager drives
// the lifecycle through the R8-named callbacks the app overrides, and each of those falls back to
// the real-named one that some fragments override instead:
//   C(Bundle) = onCreate, D(LayoutInflater, ViewGroup) = onCreateView, onViewCreated(),
//   K() = onResume, I() = onPause, F() = onDestroyView, E() = onDestroy,
//   A(int, int, Intent) = onActivityResult, J(int, String[], int[]) = onRequestPermissionsResult.
// Fields by R8 name: x0 = mCalled, a0 = arguments, z0 = root view, w0 = menu visible,
// m0 = the FragmentManager it is added to.
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.m_2;

public class Fragment implements LifecycleOwner {

    // States a fragment moves through, in order
    static final int INITIALIZING = 0, CREATED = 1, VIEW_CREATED = 2, STARTED = 3, RESUMED = 4;

    public boolean x0;
    public Bundle a0;
    public View z0;
    public boolean w0 = true;
    public FragmentManager m0;

    g.h host;
    Fragment parent;
    FragmentManager children;
    int state = INITIALIZING;
    int containerId;
    String tag;
    boolean added, hidden, detached;
    // How many back stack entries still refer to it; while above 0 a removed fragment is kept
    int backStackNesting;
    m_2 maxState = m_2.RESUMED;
    ViewGroup container;
    Object enterTransition;
    boolean allowEnterTransitionOverlap = true, userVisibleHint = true;

    private final Lifecycle lifecycle = new Lifecycle();
    private Lifecycle viewLifecycle;
    private LifecycleOwner viewOwner;

    public Fragment() {
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    // ---- lifecycle callbacks (R8 names first, each handing on to the real name) ----

    public void C(Bundle savedInstanceState) {
        onCreate(savedInstanceState);
    }

    public void onCreate(Bundle savedInstanceState) {
        x0 = true;
    }

    public View D(LayoutInflater inflater, ViewGroup container) {
        return onCreateView(inflater, container);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return onCreateView(inflater, container, null);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onViewCreated() {
    }

    public void K() {
        onResume();
    }

    public void onResume() {
        x0 = true;
    }

    public void I() {
        onPause();
    }

    public void onPause() {
        x0 = true;
    }

    public void F() {
        onDestroyView();
    }

    public void onDestroyView() {
        x0 = true;
    }

    public void E() {
        onDestroy();
    }

    public void onDestroy() {
        x0 = true;
    }

    public void A(int requestCode, int resultCode, Intent data) {
        onActivityResult(requestCode, resultCode, data);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void J(int requestCode, String[] permissions, int[] grantResults) {
        onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }

    // ---- called by the FragmentManager, one step at a time ----

    void performCreate() {
        state = CREATED;
        C(null);
        lifecycle.setCurrentState(m_2.CREATED);
        if (children != null) children.dispatch(CREATED);
    }

    void performCreateView() {
        // As in androidx, the view's owner exists while onCreateView runs, and goes if no view came
        final Lifecycle viewLife = new Lifecycle();
        viewLifecycle = viewLife;
        viewOwner = () -> viewLife;
        View view = D(host.getLayoutInflater(), container);
        state = VIEW_CREATED;
        if (view == null) {
            viewLifecycle = null;
            viewOwner = null;
            return;
        }
        z0 = view;
        viewLife.setCurrentState(m_2.CREATED);
        if (container != null) container.addView(view);
        if (hidden) view.setVisibility(View.GONE);
        onViewCreated();
        if (children != null) children.dispatch(VIEW_CREATED);
    }

    /**
     * No onStart is called here; androidx calls onStart before the lifecycle reaches STARTED.
     */
    void performStart() {
        state = STARTED;
        lifecycle.setCurrentState(m_2.STARTED);
        if (viewLifecycle != null) viewLifecycle.setCurrentState(m_2.STARTED);
        if (children != null) children.dispatch(STARTED);
    }

    void performResume() {
        state = RESUMED;
        K();
        lifecycle.setCurrentState(m_2.RESUMED);
        if (viewLifecycle != null) viewLifecycle.setCurrentState(m_2.RESUMED);
        if (children != null) children.dispatch(RESUMED);
    }

    void performPause() {
        if (children != null) children.dispatch(STARTED);
        if (viewLifecycle != null) viewLifecycle.setCurrentState(m_2.STARTED);
        lifecycle.setCurrentState(m_2.STARTED);
        I();
        state = STARTED;
    }

    /**
     * onStop is never called here; androidx calls it after the lifecycle reaches CREATED.
     */
    void performStop() {
        if (children != null) children.dispatch(VIEW_CREATED);
        if (viewLifecycle != null) viewLifecycle.setCurrentState(m_2.CREATED);
        lifecycle.setCurrentState(m_2.CREATED);
        state = VIEW_CREATED;
    }

    void performDestroyView() {
        if (children != null) children.dispatch(CREATED);
        if (viewLifecycle != null) viewLifecycle.setCurrentState(m_2.DESTROYED);
        F();
        if (z0 != null && z0.getParent() instanceof ViewGroup) {
            ((ViewGroup) z0.getParent()).removeView(z0);
        }
        z0 = null;
        viewLifecycle = null;
        viewOwner = null;
        state = CREATED;
    }

    void performDestroy() {
        if (children != null) children.dispatch(INITIALIZING);
        lifecycle.setCurrentState(m_2.DESTROYED);
        E();
        state = INITIALIZING;
    }

    // ---- what the app calls ----

    /** requireActivity */
    public g.h T() {
        return requireActivity();
    }

    public g.h requireActivity() {
        if (host == null) throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        return host;
    }

    /** requireContext */
    public Context U() {
        return requireContext();
    }

    public Context requireContext() {
        return requireActivity();
    }

    public Context getContext() {
        return host;
    }

    /** getResources */
    public Resources r() {
        return getResources();
    }

    public Resources getResources() {
        return requireContext().getResources();
    }

    /** getString */
    public String s(int resId) {
        return getString(resId);
    }

    public String getString(int resId) {
        return getResources().getString(resId);
    }

    /** getViewLifecycleOwner: valid from the view's creation until onDestroyView */
    public LifecycleOwner t() {
        return getViewLifecycleOwner();
    }

    public LifecycleOwner getViewLifecycleOwner() {
        if (viewOwner == null) {
            throw new IllegalStateException("Can't access the Fragment View's LifecycleOwner when getView() is null");
        }
        return viewOwner;
    }

    /** isAdded */
    public boolean w() {
        return isAdded();
    }

    public boolean isAdded() {
        return host != null && added;
    }

    /** getChildFragmentManager */
    public FragmentManager n() {
        if (children == null) {
            if (host == null) throw new IllegalStateException("Fragment " + this + " has not been attached yet.");
            children = new FragmentManager(host, this);
            children.dispatch(state);
        }
        return children;
    }

    /** setArguments */
    public void Z(Bundle args) {
        setArguments(args);
    }

    public void setArguments(Bundle args) {
        a0 = args;
    }

    public Bundle getArguments() {
        return a0;
    }

    /** setEnterTransition */
    public void a0(Object transition) {
        enterTransition = transition;
    }

    /** setAllowEnterTransitionOverlap */
    public void X(boolean allow) {
        allowEnterTransitionOverlap = allow;
    }

    /** setUserVisibleHint */
    public void b0(boolean visible) {
        userVisibleHint = visible;
    }

    /** startActivity */
    public void c0(Intent intent) {
        startActivity(intent);
    }

    public void startActivity(Intent intent) {
        requireActivity().startActivity(intent);
    }

    /** startActivityForResult: the result comes back to A() */
    public void d0(int requestCode, Intent intent) {
        requireActivity().startActivityFromFragment(this, intent, requestCode);
    }

    /** requestPermissions: the result comes back to J() */
    public void S(int requestCode, String[] permissions) {
        requireActivity().requestPermissionsFromFragment(this, permissions, requestCode);
    }

    /** registerForActivityResult: launching the returned launcher starts the contract's intent */
    public n_2 R(ActivityResultCallback callback, F_2 contract) {
        // No state check here; androidx throws IllegalStateException once the fragment is past
        // CREATED.
        return new n_2(this, contract, callback);
    }
}
