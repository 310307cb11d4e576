package com.ixririx.vms.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.welnoro.telescope.TelescopeLayout;

/**
 * View holder for the main screen; the parentView argument is not stored.
 */
public final class ActivityMainBinding {
    public final BottomNavigationView bottomNavigation;

    public final TelescopeLayout telescopeLayout;

    public final ConstraintLayout contentLayout;

    /**
     * parentView and tv are both TelescopeLayout; only tv is kept as telescopeLayout.
     */
    public ActivityMainBinding(TelescopeLayout parentView, ConstraintLayout cl, BottomNavigationView bn, TelescopeLayout tv) {
        contentLayout = cl;
        bottomNavigation = bn;
        telescopeLayout = tv;
    }
}
