/*
 * Builds a deliveries screen with two TabDeliveriesListingFragment pages, checked-in and history,
 * in a ViewPager linked to a TabLayout. C loads the session user and, when a0 is non-null, the
 * is_receiving_staff flag. D copies both into each page's argument Bundle, so C must run before D.
 * The two toolbar buttons feed TabDeliveriesActionConsumer with the numbers 0 and 1. Their
 * observers are collected in disposables, which E disposes, and F clears the binding.
 */
package com.ixririx.vms.fragment;

import app.listeners.TabDeliveriesActionConsumer;

import logging.DebugLog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.internal.measurement.x1;
import com.google.android.material.tabs.TabLayout;
import com.ixririx.vms.adapter.TabAdapter;
import com.ixririx.vms.databinding.DeliveriesTabBinding;
import com.ixririx.vms.databinding.ToolbarBinding;
import com.ixririx.vms.model.user.User;
import com.ixririx.vms.utils.CommonUtilities;
import com.ixririx.vms.utils.CustomWidget.CustomDialog.LoadingProgress;
import com.ixririx.vms.utils.NetworkUtils;
import com.ixririx.vms.utils.SharedPreferenceUtils.SessionManager;

import app.ui.binding.TextChangeMapper;

public class TabDeliveriesFragment extends Fragment {

    /**
     * Set in D once all three required views are found, and cleared in F.
     */
    public DeliveriesTabBinding binding;
    /**
     * Created in D, so it stays null if D throws before that point; E checks for this.
     */
    public Y4.a disposables;
    public User user;
    /**
     * Stays false when a0 is null, and both listing pages receive this value.
     */
    public boolean isReceivingStaff = false;

    @Override
    public final void C(Bundle savedInstanceState) {

        super.C(savedInstanceState);

        this.user = new SessionManager(T()).getUser(true);
        if (this.a0 != null)
            this.isReceivingStaff = this.a0.getBoolean("is_receiving_staff");
    }

    @Override
    public final View D(LayoutInflater inflater, ViewGroup container) {

        // The inflated root is not attached here, because attachToRoot is false.
        View view = inflater.inflate(2131427367, container, false);

        // Holds the id of the view being looked up, for the error message
        int id = 2131231401;
        View toolbarView = x1.c(view, 2131231401);
        if (toolbarView != null) {
            ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbarView);
            LinearLayout rootLayout = (LinearLayout) view;
            id = 2131231947;
            TabLayout tabLayout = (TabLayout) x1.c(view, 2131231947);
            if (tabLayout != null) {
                id = 2131232368;
                ViewPager viewPager = (ViewPager) x1.c(view, 2131232368);
                if (viewPager != null) {

                    // The root LinearLayout is passed twice, so binding.rootLayout and the
                    // binding's root are the same view.
                    binding = new DeliveriesTabBinding(rootLayout, toolbarBinding, rootLayout, tabLayout, viewPager);

                    String toolbarTitle = r().getString(2131821030);
                    binding.toolbar.title.setText(toolbarTitle);

                    LoadingProgress loadingProgress = new LoadingProgress(T());

                    binding.toolbar.button1.setBackgroundResource(2131165727);
                    binding.toolbar.button1.setVisibility(View.VISIBLE);

                    CommonUtilities.setupRootViewInsets(binding.toolbar.appBar);

                    // Connectivity is checked once here, and the same result is copied into both
                    // page bundles, so the pages do not see later changes.
                    boolean isConnectionAvailable = NetworkUtils.checkNetworkOrShowError(T(), false);

                    TabAdapter adapter = new TabAdapter(n());

                    Bundle checkedInBundle = new Bundle();
                    Bundle historyBundle = new Bundle();

                    checkedInBundle.putBoolean("is_connection_available", isConnectionAvailable);
                    historyBundle.putBoolean("is_connection_available", isConnectionAvailable);

                    // Assign visitor type
                    if (this.user.profile.isAdmin() ||
                            this.user.profile.isOwner() ||
                            this.user.profile.isGuard()) {

                        checkedInBundle.putString("list_visitor_type", "ALL");
                        historyBundle.putString("list_visitor_type", "ALL");
                    }
                    else {

                        checkedInBundle.putString("list_visitor_type", "MY");
                        historyBundle.putString("list_visitor_type", "MY");
                    }

                    // Each page gets its own Bundle, and the two differ only in visitation_type.
                    Fragment checkedInFragment = new TabDeliveriesListingFragment();

                    checkedInBundle.putString("visitation_type", "CHECKED_IN");
                    checkedInBundle.putBoolean("is_receiving_staff", this.isReceivingStaff);
                    checkedInFragment.Z(checkedInBundle);

                    Fragment historyFragment = new TabDeliveriesListingFragment();

                    historyBundle.putString("visitation_type", "HISTORY");

                    historyBundle.putBoolean("is_receiving_staff", this.isReceivingStaff);

                    historyFragment.Z(historyBundle);

                    // The order of the addFragment calls sets the tab order: checked-in first,
                    // then history.
                    adapter.addFragment(checkedInFragment, r().getString(2131820969));
                    adapter.addFragment(historyFragment, r().getString(2131821114));

                    binding.viewPager.setAdapter(adapter);
                    // A limit of 2 with only two pages keeps both pages alive while switching.
                    binding.viewPager.setOffscreenPageLimit(2);

                    // The tabs are built from the adapter set just above, so the adapter must be
                    // set before this call.
                    binding.tabLayout.setupWithViewPager(binding.viewPager);

                    CommonUtilities.setupTouchToHideKeyboard(T(), binding.rootLayout);

                    // Handle action; the number selects the action inside TabDeliveriesActionConsumer
                    this.disposables = new Y4.a(0);

                    Y4.a backButtonDisposables = disposables;
                    i3.a backButtonClicks = new TextChangeMapper(binding.toolbar.button);
                    e5.d_2 backButtonObserver = new e5.d_2(new TabDeliveriesActionConsumer(this, 0));
                    backButtonClicks.subscribe(backButtonObserver);
                    backButtonDisposables.add(backButtonObserver);

                    Y4.a filterDisposables = disposables;
                    i3.a filterClicks = new TextChangeMapper(binding.toolbar.button1);
                    e5.d_2 filterObserver = new e5.d_2(new TabDeliveriesActionConsumer(this, 1));
                    filterClicks.subscribe(filterObserver);
                    filterDisposables.add(filterObserver);

                    return view;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void E() {
        super.E();
        
        DebugLog.log(new Object[0]);
        
        // The null check covers E running when D never created disposables, and the disposed flag
        // avoids disposing twice.
        if (disposables != null && !disposables.disposed)
            this.disposables.dispose();
    }

    @Override
    public final void F() {

        super.F();
        // Clearing the binding drops the references to the views; the binding must not be used
        // after F.
        binding = null;
    }
}
