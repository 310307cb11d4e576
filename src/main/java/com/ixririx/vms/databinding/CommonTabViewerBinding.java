/*
 * Inflates the shared tab screen against an optional parent without attaching it, requiring a
 * toolbar, a tab layout and a view pager in that order. The toolbar view is turned into a
 * ToolbarBinding before the other two are checked. The root LinearLayout fills both rootLayout and
 * contentLayout. The visitor-type label is looked up in the constructor rather than in inflate,
 * and its result is not checked for null.
 */
package com.ixririx.vms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.internal.measurement.x1;
import com.google.android.material.tabs.TabLayout;
import com.ixririx.vms.R;

public final class CommonTabViewerBinding {
    public final LinearLayout rootLayout;

    public final LinearLayout contentLayout;

    public final TabLayout tabLayout;

    public final ViewPager viewPager;

    public final ToolbarBinding toolbar;

    /**
     * Set in the constructor from rootLayout, with no null check, unlike the views that inflate
     * requires.
     */
    public final TextView visitorTypeText;

    public CommonTabViewerBinding(LinearLayout rootLayout, ToolbarBinding toolbar, LinearLayout cl, TabLayout tabLayout, ViewPager viewPager) {
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
        this.contentLayout = cl;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        // The visitor-type label sits under the toolbar; only the visitor tab sets it.
        this.visitorTypeText = (TextView) x1.c(rootLayout, R.id.visitor_type_text);
    }

    /**
     * The same as inflate; the facility booking tabs call it by this name.
     */
    public static CommonTabViewerBinding a(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent);
    }

    /**
     * Passing false keeps the view detached even when parent is given; the parent only supplies
     * layout params.
     */
    public static CommonTabViewerBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        var root = inflater.inflate(R.layout.common_tab_viewer, parent, false);
        View parentView;
        int id;
        {
            id = R.id.toolbar;
            parentView = x1.c(root, id);
            if (parentView != null) {
                var ts = ToolbarBinding.bind(parentView);
                LinearLayout parent1 = (LinearLayout) root;

                id = R.id.tabLayout;
                TabLayout tabLayout = (TabLayout) x1.c(root, id);
                if (tabLayout != null) {
                    id = R.id.viewPager;
                    ViewPager viewPager = (ViewPager) x1.c(root, id);
                    if (viewPager != null) {
                        // parent1 is passed twice, so contentLayout and rootLayout are the same
                        // view.
                        return new CommonTabViewerBinding(parent1, ts, parent1, tabLayout, viewPager);
                    }
                }
            }
        }
        // Any failed check ends here with the id last assigned; with the toolbar present but the
        // tab layout absent, the message names tabLayout.
        var missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
