/*
 * Hosts the vendors screen: a toolbar plus a three-page pager. The pages are a
 * TabVendorDashboardFragment for DASHBOARD and two TabVendorsListingFragment pages for CHECKED_IN
 * and HISTORY. C loads the session user, which D reads to decide how the menu button appears. D
 * checks connectivity once and writes that flag, with a filter type, into each page's bundle.
 * Toolbar clicks become subscriptions that are kept in disposables and handed to VendorsTabHandler
 * with index 0 or 1. E disposes those subscriptions, and F drops binding.
 */
package com.ixririx.vms.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.internal.measurement.x1;
import com.google.android.material.tabs.TabLayout;
import com.ixririx.vms.R;
import com.ixririx.vms.adapter.TabAdapter;
import com.ixririx.vms.databinding.ToolbarBinding;
import com.ixririx.vms.databinding.VendorsTabBinding;
import com.ixririx.vms.model.user.User;
import com.ixririx.vms.utils.CommonUtilities;
import com.ixririx.vms.utils.CustomWidget.CustomDialog.LoadingProgress;
import com.ixririx.vms.utils.NetworkUtils;
import com.ixririx.vms.utils.SharedPreferenceUtils.SessionManager;

import app.listeners.VendorsTabHandler;
import app.ui.binding.TextChangeMapper;
import logging.DebugLog;

public class TabVendorsFragment extends Fragment {

    public Y4.a disposables;

    public VendorsTabBinding binding;
    public User user;

    @Override
    public final void C(Bundle savedInstanceState)
    {
        super.C(savedInstanceState);

        // D reads user.profile without a null check, so user has to be set here before D runs.
        user = new SessionManager(T()).getUser(true);
    }

    @Override
    public final View D(LayoutInflater inflater, ViewGroup container)
    {
        View view = inflater.inflate(R.layout.vendors_tab, container, false);

        // Id of the view being looked up, reported when it is missing
        int id = 2131231401;
        // The toolbar is looked up first, then the tab layout, then the pager. id is moved on
        // before each lookup so that a failure reports the right view.
        View toolbarView = x1.c(view, 2131231401);
        if (toolbarView != null)
        {
            ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbarView);
            LinearLayout layout = (LinearLayout) view;
            id = 2131231947;
            TabLayout tabLayout = (TabLayout) x1.c(view, 2131231947);
            if (tabLayout != null)
            {
                id = 2131232368;
                ViewPager viewPager = (ViewPager) x1.c(view, 2131232368);
                if (viewPager != null)
                {
                    // The root layout fills both the root and content slots, next to the bound
                    // toolbar.
                    binding = new VendorsTabBinding(layout, toolbarBinding, layout, tabLayout, viewPager);

                    String headerTitle = r().getString(R.string.all_vendors);
                    binding.toolbar.title.setText(headerTitle);

                    new LoadingProgress(T());

                    CommonUtilities.setupRootViewInsets(binding.toolbar.appBar);

                    // Guards and admins get visibility 4 and keep the button's existing
                    // background. Every other role gets the ic_menu background and VISIBLE.
                    if (user.profile.isGuard() || user.profile.isAdmin())
                        binding.toolbar.button1.setVisibility(4);
                    else
                    {
                        binding.toolbar.button1.setBackgroundResource(R.drawable.ic_menu);
                        binding.toolbar.button1.setVisibility(View.VISIBLE);
                    }

                    /*
                      Check network availability once and pass it to every tab
                     */
                    boolean isConnectionAvailable = NetworkUtils.checkNetworkOrShowError(T(), false);

                    /*
                      Setup TabLayout UI interface setting and logic
                     */
                    TabAdapter adapter = new TabAdapter(n());

                    // Fragment tab layout bundle data
                    Bundle tabBundle1 = new Bundle();
                    Bundle tabBundle2 = new Bundle();
                    Bundle tabBundle3 = new Bundle();

                    // All three pages get the same connection result. The dashboard page forwards
                    // it again to its own ACTIVE and HISTORY pages.
                    tabBundle1.putBoolean("is_connection_available", isConnectionAvailable);
                    tabBundle2.putBoolean("is_connection_available", isConnectionAvailable);
                    tabBundle3.putBoolean("is_connection_available", isConnectionAvailable);

                    // Tab fragment data
                    Fragment frg1 = new TabVendorDashboardFragment();
                    tabBundle1.putString("filter_type", "DASHBOARD");
                    frg1.Z(tabBundle1);

                    Fragment frg2 = new TabVendorsListingFragment();
                    // CHECKED_IN and HISTORY are the exact values TabVendorsListingFragment
                    // compares, ignoring case, to choose its cache module and empty-state text.
                    tabBundle2.putString("filter_type", "CHECKED_IN");
                    frg2.Z(tabBundle2);

                    Fragment frg3 = new TabVendorsListingFragment();
                    tabBundle3.putString("filter_type", "HISTORY");
                    frg3.Z(tabBundle3);

                    // Set fragment and title to ViewPager
                    adapter.addFragment(frg1, r().getString(R.string.dashboard));
                    adapter.addFragment(frg2, r().getString(R.string.checked_in));
                    adapter.addFragment(frg3, r().getString(R.string.all_history));
                    binding.viewPager.setAdapter(adapter);

                    // A limit of 3 with three pages keeps every page alive once it is created.
                    binding.viewPager.setOffscreenPageLimit(3);
                    binding.tabLayout.setupWithViewPager(binding.viewPager);

                    CommonUtilities.setupTouchToHideKeyboard(T(), binding.contentLayout);

                    /*
                      Holds the click subscriptions; disposed in E()
                     */
                    disposables = new Y4.a(0);

                    // Listen to clicks on the toolbar button
                    i3.a buttonClicks = new TextChangeMapper(binding.toolbar.button);
                    // Index 0 routes the plain toolbar button to VendorsTabHandler, and index 1
                    // below routes button1.
                    e5.d_2 buttonObserver = new e5.d_2(new VendorsTabHandler(this, 0));
                    buttonClicks.subscribe(buttonObserver);
                    // Adding the observer here means the dispose in E also ends this click
                    // subscription.
                    disposables.add(buttonObserver);

                    // Listen to clicks on the toolbar menu button
                    i3.a menuClicks = new TextChangeMapper(binding.toolbar.button1);
                    e5.d_2 menuObserver = new e5.d_2(new VendorsTabHandler(this, 1));
                    menuClicks.subscribe(menuObserver);
                    disposables.add(menuObserver);

                    return layout;
                }
            }
        }

        // This is reached only when one of the three lookups returned null, and it names the view
        // whose id was last stored.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void E()
    {
        this.x0 = true;

        DebugLog.log(new Object[0]);

        if (disposables != null && !disposables.disposed)
            disposables.dispose();
    }

    @Override
    public final void F()
    {
        this.x0 = true;
        binding = null;
    }
}
