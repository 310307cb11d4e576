/*
 * Walks the Visitors screen opened from the home screen's second card: its three tab pages, a
 * keyword filter on the first, paging on the third, and the details of a checked-in visitor.
 * visitorTabs returns the pages in tab order from the view pager's TabAdapter. As the checks show,
 * index 0 lists active visitors, index 1 checked-in ones and index 2 history. Each step waits with
 * TestApp.run, so the backend can answer list requests before the lists are read.
 */
package com.ixririx.vms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.ixririx.vms.activity.MainActivity;
import com.ixririx.vms.adapter.TabAdapter;
import com.ixririx.vms.fragment.HomeFragment;
import com.ixririx.vms.fragment.TabVisitorFragment;
import com.ixririx.vms.fragment.TabVisitorListingFragment;
import com.ixririx.vms.fragment.VisitorDetailsFragment;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Listing visitors: the three tabs, a keyword filter, paging, and a visitor's details. */
@RunWith(RobolectricTestRunner.class)
public class VisitorsTest {

    /** Taps the Visitors tile of the home screen; the pages of its tabs, in order. */
    static TabVisitorListingFragment[] visitorTabs(MainActivity main) throws Exception {
        ((HomeFragment) main.k().B(R.id.container)).binding.secondCard.performClick();
        TestApp.run(2500);
        TabAdapter tabs = (TabAdapter) ((TabVisitorFragment) main.k().B(R.id.container)).binding.viewPager.getAdapter();
        // The pages are read straight from the adapter's fragment list, in tab order.
        return new TabVisitorListingFragment[]{(TabVisitorListingFragment) tabs.fragments.get(0),
                (TabVisitorListingFragment) tabs.fragments.get(1), (TabVisitorListingFragment) tabs.fragments.get(2)};
    }

    @Test
    public void tabsFilterPagingAndDetails() throws Exception {
        MainActivity main = TestApp.mainScreen("quay@vms.example", "Quay@123");
        TabVisitorListingFragment[] tab = visitorTabs(main);
        TabVisitorFragment screen = (TabVisitorFragment) main.k().B(R.id.container);
        assertEquals(main.getString(R.string.all_visitors), screen.binding.toolbar.title.getText().toString());
        ViewGroup active = tab[0].binding.recyclerView, checkedIn = tab[1].binding.recyclerView;
        assertTrue(TestApp.shows(active, "Vera Holt"));
        // Uma Reyes is checked in, so she is listed under tab 1 and not in the active list.
        assertFalse(TestApp.shows(active, "Uma Reyes"));
        assertTrue(TestApp.shows(checkedIn, "Uma Reyes"));
        // The check-in time as the list shows it
        String today = new SimpleDateFormat("dd MMM, yyyy", Locale.ENGLISH).format(new Date());
        // The list joins the date and the 12-hour time, so a visitor checked in today shows
        // today's date followed by ", 12:25 AM".
        assertTrue(TestApp.shows(checkedIn, today + ", 12:25 AM"));

        // The filter panel opens from its toggle; a keyword narrows the active list
        tab[0].binding.visitorSearch.filterToggle.performClick();
        tab[0].binding.visitorSearch.keywordField.setText("Vera");
        tab[0].binding.visitorSearch.searchButton.performClick();
        TestApp.run(1500);
        // Only Vera Holt matches the keyword, which leaves a single row.
        assertEquals(1, active.getChildCount());
        assertTrue(TestApp.shows(active, "Vera Holt"));

        // History holds more than a page: scrolling to its end loads the rest
        ((ViewGroup) screen.binding.tabLayout.getChildAt(0)).getChildAt(2).performClick();
        // The tab strip is the tab layout's first child, and its third child is the History tab.
        TestApp.run(500);
        ViewGroup history = tab[2].binding.recyclerView;
        int firstPage = history.getChildCount();
        // The first load fills exactly one page of rows.
        assertEquals(TabVisitorListingFragment.pageSize, firstPage);
        // Integer.MAX_VALUE scrolls past the end whatever the list's real height, so the next page
        // is requested.
        history.scrollTo(0, Integer.MAX_VALUE);
        TestApp.run(1500);
        assertTrue(history.getChildCount() > firstPage);

        ((ViewGroup) screen.binding.tabLayout.getChildAt(0)).getChildAt(1).performClick();
        TestApp.run(600);
        TestApp.tapRow(checkedIn, "Uma Reyes");
        TestApp.run(2000);
        VisitorDetailsFragment details = (VisitorDetailsFragment) main.k().B(R.id.container);
        assertEquals("Uma Reyes", details.binding.toolbar.title.getText().toString());
        // A checked-in visitor's main button offers check-out.
        assertEquals(main.getString(R.string.action_check_out), details.binding.checkInButton.getText().toString());
    }
}
