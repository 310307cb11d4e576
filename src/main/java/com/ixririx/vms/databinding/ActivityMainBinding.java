/*
 * Inflates the main layout without attaching it and checks two required children in order, the
 * content layout first and then the bottom navigation. Only then does it build the holder; the
 * first child found missing is named in a NullPointerException.
 */
package com.ixririx.vms.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.gms.internal.measurement.x1;
import com.ixririx.vms.R;
import com.welnoro.telescope.TelescopeLayout;

/**
 * View holder for the main screen; the root is the telescope layout itself.
 */
public final class ActivityMainBinding {
    public final TelescopeLayout root;

    public final BottomNavigationView bottomNavigation;

    /**
     * Differs from root only when the constructor is called directly with two different layouts.
     */
    public final TelescopeLayout telescopeLayout;

    public final ConstraintLayout contentLayout;

    public ActivityMainBinding(TelescopeLayout parentView, ConstraintLayout cl, BottomNavigationView bn, TelescopeLayout tv) {
        root = parentView;
        contentLayout = cl;
        bottomNavigation = bn;
        telescopeLayout = tv;
    }

    public TelescopeLayout getRoot() {
        return root;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_main, null, false);
        // id is reassigned before each lookup, so at the throw it holds the id that failed. For
        // example, with the content layout present but the navigation absent, the message names
        // bottom_navigation.
        int id = R.id.content_layout;
        ConstraintLayout contentLayout = (ConstraintLayout) x1.c(root, id);
        if (contentLayout != null) {
            id = R.id.bottom_navigation;
            BottomNavigationView bottomNavigation = (BottomNavigationView) x1.c(root, id);
            if (bottomNavigation != null) {
                // The root is the telescope layout, so it is passed for both.
                TelescopeLayout telescope = (TelescopeLayout) root;
                return new ActivityMainBinding(telescope, contentLayout, bottomNavigation, telescope);
            }
        }
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
