/*
 * Holds the lift access screen's views: a ViewPager with a LinearLayout for its dots, two
 * SwipeRefreshLayouts named for content and for the empty case, and the included toolbar and
 * no-data bindings. It has no inflate or bind, so every view comes in through the constructor.
 */
package com.ixririx.vms.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

/**
 * Holds the views of fragment_lift_access; LiftAccessFragment looks them up itself and passes them
 * in.
 */
public final class FragmentLiftAccessBinding {
    /**
     * Nested binding of an included layout, passed in already bound.
     */
    @NonNull
    public final NoDataBinding noData;

    @NonNull
    public final ToolbarBinding toolbar;

    @NonNull
    public final LinearLayout dotsLayout;

    @NonNull
    public final SwipeRefreshLayout contentRefreshLayout;

    @NonNull
    public final SwipeRefreshLayout emptyRefreshLayout;

    @NonNull
    public final ViewPager viewPager;

    public FragmentLiftAccessBinding(@NonNull LinearLayout rootLayout,
            @NonNull NoDataBinding noData, @NonNull ToolbarBinding toolbar,
            @NonNull LinearLayout dotsLayout, @NonNull SwipeRefreshLayout contentRefreshLayout,
            @NonNull SwipeRefreshLayout emptyRefreshLayout, @NonNull ViewPager viewPager) {
        this.noData = noData;
        this.toolbar = toolbar;
        this.dotsLayout = dotsLayout;
        this.contentRefreshLayout = contentRefreshLayout;
        this.emptyRefreshLayout = emptyRefreshLayout;
        this.viewPager = viewPager;
    }
}
