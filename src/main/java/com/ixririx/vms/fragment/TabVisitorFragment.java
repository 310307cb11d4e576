/*
 * Builds the visitors screen: a toolbar plus three TabVisitorListingFragment pages for active,
 * checked-in and history visitation codes. D picks visitorType, MY or ALL. It reads the shared
 * blacklistedVisitorList value in DataCacheViewModel, or falls back to the user's role when that
 * value is unset and then stores the choice back into that value. Each page bundle carries the
 * connection flag checked once, visitorType, and a comma-separated visitation_type list. Toolbar
 * clicks reach VisitorTypeDialogHandler with index 0 or 1 through subscriptions kept in
 * disposables. E disposes them, and F drops binding.
 */
package com.ixririx.vms.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.ixririx.vms.R;
import com.ixririx.vms.ViewModel.DataCacheViewModel;
import com.ixririx.vms.adapter.TabAdapter;
import com.ixririx.vms.databinding.CommonTabViewerBinding;
import com.ixririx.vms.model.user.User;
import com.ixririx.vms.utils.CommonUtilities;
import com.ixririx.vms.utils.NetworkUtils;
import com.ixririx.vms.utils.SharedPreferenceUtils.SessionManager;

import app.listeners.VisitorTypeDialogHandler;
import app.ui.binding.TextChangeMapper;
import logging.DebugLog;

public class TabVisitorFragment extends Fragment {

    public Y4.a disposables;

    public CommonTabViewerBinding binding;

    public User user;

    public String visitorType;

    @Override
    public final void C(Bundle savedInstanceState)
    {
        super.C(savedInstanceState);

        // D reads user.profile for the role checks, so user must be set before D runs.
        user = new SessionManager(T()).getUser(true);
    }

    @Override
    public final View D(LayoutInflater inflater, ViewGroup container)
    {
        binding = CommonTabViewerBinding.inflate(inflater, container);

        CommonUtilities.setupRootViewInsets(binding.toolbar.appBar);

        String headerTitle;

        // Once the shared value is set, it decides the type regardless of role. For example, true
        // gives MY with the blacklisted title.
        if (DataCacheViewModel.getInstance().blacklistedVisitorList.d() != null)
        {
            DataCacheViewModel cacheViewModel = DataCacheViewModel.getInstance();

            if (Boolean.TRUE.equals(cacheViewModel.blacklistedVisitorList.d()))
            {
                visitorType = "MY";
                headerTitle = r().getString(R.string.all_my_temporary_blacklisted);
            }
            else
            {
                visitorType = "ALL";
                headerTitle = r().getString(R.string.all_visitors);
            }
        }
        else if (user.profile.isAdmin() || user.profile.isGuard() || user.profile.isOwner())
        {
            headerTitle = r().getString(R.string.all_visitors);
            visitorType = "ALL";
            DataCacheViewModel.getInstance().blacklistedVisitorList.j(false);
        }
        else
        {
            headerTitle = r().getString(R.string.all_my_temporary_blacklisted);
            visitorType = "MY";
            DataCacheViewModel.getInstance().blacklistedVisitorList.j(true);
        }

        binding.toolbar.title.setText(headerTitle);

        binding.toolbar.button1.setBackgroundResource(R.drawable.ic_more_vert);

        // The role is matched with a case-sensitive equals against UNITOWNER. Every other role
        // gets GONE.
        if (user.profile.role.equals("UNITOWNER"))
            binding.toolbar.button1.setVisibility(View.VISIBLE);
        else
            binding.toolbar.button1.setVisibility(View.GONE);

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

        tabBundle1.putBoolean("is_connection_available", isConnectionAvailable);
        tabBundle2.putBoolean("is_connection_available", isConnectionAvailable);
        tabBundle3.putBoolean("is_connection_available", isConnectionAvailable);

        // Tab fragment data
        if (user.profile.isAdmin() || user.profile.isGuard() || user.profile.isOwner())
        {
            tabBundle1.putString("list_visitor_type", visitorType);
            tabBundle2.putString("list_visitor_type", visitorType);
            tabBundle3.putString("list_visitor_type", visitorType);
        }
        else
        {
            tabBundle1.putString("list_visitor_type", visitorType);
            tabBundle2.putString("list_visitor_type", visitorType);
            tabBundle3.putString("list_visitor_type", visitorType);
        }

        Fragment frg1 = new TabVisitorListingFragment();
        // The first page asks for codes P, A, R and CI, and the second page asks only for I.
        tabBundle1.putString("visitation_type", "P,A,R,CI");
        frg1.Z(tabBundle1);

        Fragment frg2 = new TabVisitorListingFragment();
        tabBundle2.putString("visitation_type", "I");
        frg2.Z(tabBundle2);

        Fragment frg3 = new TabVisitorListingFragment();

        // Guards get a history list without the C and E codes that the other roles receive.
        if(user.profile.isGuard())
            tabBundle3.putString("visitation_type", "O,B,PB,W");
        else
            tabBundle3.putString("visitation_type", "O,B,PB,C,E,W");

        frg3.Z(tabBundle3);

        // Set fragment and title to ViewPager
        adapter.addFragment(frg1, r().getString(R.string.all_actives));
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
        // Index 0 handles the plain toolbar button, and index 1 below handles button1, which only
        // UNITOWNER users can see.
        e5.d_2 buttonObserver = new e5.d_2(new VisitorTypeDialogHandler(this, 0));
        buttonClicks.subscribe(buttonObserver);
        disposables.add(buttonObserver);

        // Listen to clicks on the toolbar more button
        i3.a moreClicks = new TextChangeMapper(binding.toolbar.button1);
        e5.d_2 moreObserver = new e5.d_2(new VisitorTypeDialogHandler(this, 1));
        moreClicks.subscribe(moreObserver);
        disposables.add(moreObserver);

        // The binding's root layout is returned as this fragment's view, and F clears binding
        // afterwards.
        return binding.rootLayout;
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
