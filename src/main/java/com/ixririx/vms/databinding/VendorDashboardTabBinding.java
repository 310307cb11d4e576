/*
 * Holds a vendor dashboard tab layout's content container, tab strip and pager as final fields, so
 * callers reach each view without looking it up again.
 */
package com.ixririx.vms.databinding;

import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public final class VendorDashboardTabBinding {
    public final LinearLayout contentLayout;
    public final TabLayout tabLayout;
    public final ViewPager viewPager;

    public VendorDashboardTabBinding(LinearLayout rootView, LinearLayout contentLayout, TabLayout tabLayout, ViewPager viewPager) {
        this.contentLayout = contentLayout;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
