/*
 * Holds a vendors tab layout's content container, tab strip and pager, plus a nested
 * ToolbarBinding, so the toolbar's own views are reached through the toolbar field.
 */
package com.ixririx.vms.databinding;

import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public final class VendorsTabBinding {
    public final LinearLayout contentLayout;
    public final TabLayout tabLayout;
    public final ToolbarBinding toolbar;
    public final ViewPager viewPager;

    public VendorsTabBinding(LinearLayout rootView, ToolbarBinding toolbar, LinearLayout contentLayout, TabLayout tabLayout, ViewPager viewPager) {
        this.toolbar = toolbar;
        this.contentLayout = contentLayout;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
