/*
 * Holds the toolbar binding, root layout, tab layout and view pager of a deliveries tab screen,
 * each set from the matching constructor argument.
 */
package com.ixririx.vms.databinding;

import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public final class DeliveriesTabBinding {
    public final LinearLayout rootLayout;

    public final TabLayout tabLayout;

    public final ViewPager viewPager;

    public final ToolbarBinding toolbar;

    public DeliveriesTabBinding(LinearLayout rootView, ToolbarBinding toolbar, LinearLayout rootLayout, TabLayout tabLayout, ViewPager viewPager) {
        this.toolbar = toolbar;
        this.rootLayout = rootLayout;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
