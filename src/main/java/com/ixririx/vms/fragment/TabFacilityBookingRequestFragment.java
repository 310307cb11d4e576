/*
 * Builds a two-tab screen that holds a MyFacilityBookingRequestFragment and a
 * FacilityBookingApprovalFragment in a view pager, with the tab layout bound to it. D checks the
 * network once and passes the result and the origin name to both tabs through their arguments. It
 * then subscribes a back-button observer whose subscription E disposes. C only reads the user
 * session and logs the arguments.
 */
package com.ixririx.vms.fragment;

import app.actions.LanguageUpdateErrorAction;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.ixririx.vms.R;
import com.ixririx.vms.adapter.TabAdapter;
import com.ixririx.vms.databinding.CommonTabViewerBinding;
import com.ixririx.vms.utils.CommonUtilities;
import com.ixririx.vms.utils.NetworkUtils;
import com.ixririx.vms.utils.SharedPreferenceUtils.SessionManager;
import app.ui.binding.TextChangeMapper;
import logging.DebugLog;

public class TabFacilityBookingRequestFragment extends Fragment {

    /**
     * Created in D and holding the toolbar button subscription; E disposes it.
     */
    public Y4.a disposables;

    public CommonTabViewerBinding viewBinding;

    /**
     * Set once in D; the value is copied into both child bundles and not updated afterwards.
     */
    public boolean isConnectionAvailable = false;

    @Override
    public final void C(Bundle savedInstanceState) {
        super.C(savedInstanceState);
        new SessionManager(this.T()).getUser(true);
        Bundle arguments = this.a0;
        if (arguments != null) {
            DebugLog.log(new Object[]{arguments});
        }
    }

    @Override
    public final View D(LayoutInflater inflater, ViewGroup view) {
        CommonTabViewerBinding binding = CommonTabViewerBinding.a(inflater, view);
        viewBinding = binding;
        binding.toolbar.title.setText(R.string.request);
        CommonUtilities.setupRootViewInsets(viewBinding.toolbar.appBar);

        // The check runs each time D builds the view, so tabs built later get a fresh value.
        isConnectionAvailable = NetworkUtils.checkNetworkOrShowError(this.T(), true);


        TabAdapter adapter = new TabAdapter(this.n());
        Bundle myRequestBundle = new Bundle();
        Bundle approvalRequestBundle = new Bundle();
        // Each tab gets its own bundle with the same two entries, so either child can read the
        // network state and that it was opened from this screen.
        myRequestBundle.putBoolean("is_connection_available", isConnectionAvailable);
        approvalRequestBundle.putBoolean("is_connection_available", isConnectionAvailable);
        myRequestBundle.putString("fragment_from", "TabFacilityBookingRequestFragment");
        approvalRequestBundle.putString("fragment_from", "TabFacilityBookingRequestFragment");

        //my request

        MyFacilityBookingRequestFragment myFacilityBookingRequestFragment = new MyFacilityBookingRequestFragment();
        myFacilityBookingRequestFragment.Z(myRequestBundle);

        //approval

        FacilityBookingApprovalFragment facilityBookingApprovalFragment = new FacilityBookingApprovalFragment();
        facilityBookingApprovalFragment.Z(approvalRequestBundle);


        adapter.addFragment(myFacilityBookingRequestFragment, r().getString(R.string.my_request));
        adapter.addFragment(facilityBookingApprovalFragment, r().getString(R.string.approval));


        this.viewBinding.viewPager.setAdapter(adapter);
        // With only two pages, a limit of 2 keeps both tab fragments' views alive while switching
        // between them.
        this.viewBinding.viewPager.setOffscreenPageLimit(2);

        this.viewBinding.tabLayout.setupWithViewPager(this.viewBinding.viewPager);
        CommonUtilities.setupTouchToHideKeyboard(this.T(), this.viewBinding.contentLayout);


        disposables = new Y4.a(0);

        // LanguageUpdateErrorAction with this fragment and 7 handles the toolbar button's events
        // through TextChangeMapper; adding the observer to disposables lets E end it.
        e5.d_2 backClickObserver = new e5.d_2(new LanguageUpdateErrorAction(this, 7));
        new TextChangeMapper(viewBinding.toolbar.button).l(backClickObserver);
        disposables.a(backClickObserver);


        return binding.rootLayout;
    }

    @Override
    public final void E() {
        this.x0 = true;
        DebugLog.log(new Object[0]);
        // Only disposed if it was not disposed already; disposables is created in D, so it is
        // still null if D never ran.
        if (disposables != null && !disposables.V) {
            disposables.dispose();
        }
    }

    @Override
    public final void F() {
        this.x0 = true;
        // Only the binding is dropped here; disposables is released in E.
        viewBinding = null;
    }
}
