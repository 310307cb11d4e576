/*
 * Builds a three-page vendor dashboard pager whose pages are VendorDashboardFragment instances for
 * ACTIVE, a MIDDLE_LINE separator, and HISTORY. C reads is_connection_available from a0, and D
 * copies it into the ACTIVE and HISTORY bundles but not the separator's. The listener in
 * TabVendorDashboardFragment$1 shares currentPosition and binding with this class, so a pick of
 * the separator is sent to the opposite page. D sets binding before the listener is attached, and
 * F sets it back to null.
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
import com.ixririx.vms.databinding.VendorDashboardTabBinding;
import com.ixririx.vms.utils.CommonUtilities;
import com.ixririx.vms.utils.CustomWidget.CustomDialog.LoadingProgress;
import logging.DebugLog;

public class TabVendorDashboardFragment extends Fragment {

    public Y4.a disposables;
    public VendorDashboardTabBinding binding;

    public boolean isConnectionAvailable = false;
    /**
     * This is the last page selected other than the separator. It starts at 0, and only 0 or 2 are
     * ever stored here, by TabVendorDashboardFragment$1.
     */
    public int currentPosition = 0;

    @Override
    public final void C(Bundle savedInstanceState)
    {
        super.C(savedInstanceState);

        if (this.a0 != null)
        {
            String filterType = a0.getString("filter_type");
            // When the key is absent the flag is false, and that false is what the ACTIVE and
            // HISTORY pages then receive.
            isConnectionAvailable = a0.getBoolean("is_connection_available", false);

            DebugLog.log(new Object[]{this.a0});
        }
    }

    @Override
    public final View D(LayoutInflater inflater, ViewGroup container)
    {
        // The view is inflated against container without attaching, and the returned root is the
        // same view cast to LinearLayout below.
        View view = inflater.inflate(2131427576, container, false);
        LinearLayout layout = (LinearLayout) view;

        // Id of the view being looked up, reported when it is missing
        int id = 2131231947;
        TabLayout tabLayout = (TabLayout) x1.c(view, 2131231947);
        if (tabLayout != null)
        {
            id = 2131232368;
            ViewPager viewPager = (ViewPager) x1.c(view, 2131232368);
            if (viewPager != null)
            {
                // The root layout fills both the root and content slots of the binding.
                binding = new VendorDashboardTabBinding(layout, layout, tabLayout, viewPager);

                new LoadingProgress(T());

                /*
                  Setup TabLayout UI interface setting and logic
                 */
                TabAdapter adapter = new TabAdapter(n());

                // Fragment tab layout bundle data
                Bundle tabBundle1 = new Bundle();
                Bundle tabBundle2 = new Bundle();
                Bundle tabBundle3 = new Bundle();

                // Tab fragment data
                Fragment frg1 = new VendorDashboardFragment();
                tabBundle1.putString("filter_type", "ACTIVE");
                tabBundle1.putBoolean("is_connection_available", isConnectionAvailable);
                frg1.Z(tabBundle1);

                // The middle tab only acts as a separator
                Fragment frg2 = new VendorDashboardFragment();
                tabBundle2.putString("filter_type", "MIDDLE_LINE");
                frg2.Z(tabBundle2);

                Fragment frg3 = new VendorDashboardFragment();
                tabBundle3.putString("filter_type", "HISTORY");
                tabBundle3.putBoolean("is_connection_available", isConnectionAvailable);
                frg3.Z(tabBundle3);

                // Set fragment and title to ViewPager
                adapter.addFragment(frg1, r().getString(R.string.all_access));
                // The separator page takes the literal title "|" and carries no connection flag.
                adapter.addFragment(frg2, "|");
                adapter.addFragment(frg3, r().getString(2131821324));
                binding.viewPager.setAdapter(adapter);

                // A limit of 2 with three pages keeps every page alive, so switching around the
                // separator does not rebuild the neighbours.
                binding.viewPager.setOffscreenPageLimit(2);
                binding.tabLayout.setupWithViewPager(binding.viewPager);
                // The listener reads binding.viewPager, so it has to be registered after binding
                // is assigned above.
                binding.viewPager.b(new TabVendorDashboardFragment$1(this));

                CommonUtilities.setupTouchToHideKeyboard(T(), binding.contentLayout);

                disposables = new Y4.a(0);

                return layout;
            }
        }

        // This is reached only when a lookup returned null. The id still held in id names the
        // first missing view in the exception message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void E()
    {
        this.x0 = true;

        DebugLog.log(new Object[0]);

        // The disposed check skips a second dispose when E runs on an already disposed composite.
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
