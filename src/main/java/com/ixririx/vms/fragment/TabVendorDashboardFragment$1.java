/*
 * Keeps the vendor dashboard pager from resting on its middle page by watching page selection and
 * reusing the fragment's currentPosition and binding.
 */
package com.ixririx.vms.fragment;

import app.pager.PageChangeListener;

// Selecting the separator tab in the middle jumps to the tab on the other side
class TabVendorDashboardFragment$1 implements PageChangeListener
{
    public final TabVendorDashboardFragment fragment;

    public TabVendorDashboardFragment$1(TabVendorDashboardFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final void onPageScrollStateChanged(int state) { }

    @Override
    public final void onPageScrolled(int position, float positionOffset) { }

    @Override
    public final void onPageSelected(int position)
    {
        if (position == 1)
        {
            if (fragment.currentPosition == 0)
                fragment.currentPosition = 2;
            else if (fragment.currentPosition == 2)
                fragment.currentPosition = 0;

            // This selects the target page, which calls onPageSelected again with 0 or 2 and just
            // stores it. For example, a swipe from 0 to 1 ends on page 2.
            fragment.binding.viewPager.setCurrentItem(fragment.currentPosition);
        }
        else
            fragment.currentPosition = position;
    }
}
