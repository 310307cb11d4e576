package com.ixririx.vms.fragment;

import android.widget.AbsListView;

class TabVendorsListingFragment$1 implements AbsListView.OnScrollListener
{
    public final TabVendorsListingFragment fragment;

    public TabVendorsListingFragment$1(TabVendorsListingFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount)
    {
        /*
            This callback will invoke when scrolling
            to check whether fetch data by using the new offset value (AKA page).
            A page holds 20 items.
         */
        if (fragment.previousTotalItemCount >= totalItemCount)
        {
            // Triggers only when the last item is visible and the list overflows the screen.
            if (totalItemCount > visibleItemCount && (firstVisibleItem + visibleItemCount == totalItemCount) && totalItemCount != 0)
            {
                // A full page is a multiple of 20; any remainder means the last page was short, so
                // no more is requested.
                if ((totalItemCount % 20 == 0) && !fragment.loading && !fragment.endReached)
                {
                    // Offset advances one page before the request, e.g. 20 items loaded gives
                    // offset 20 for the second page.
                    fragment.offset += 20;
                    fragment.fetchWorkers(false);
                }
            }
        }
    }

    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState) { }
}
