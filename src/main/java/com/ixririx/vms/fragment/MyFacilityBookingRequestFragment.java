/*
 * Shows the current user's facility booking requests as a paged list with an empty-state view. C
 * reads the session user and the fragment_from and is_connection_available arguments. D inflates
 * the binding, shows the toolbar only when opened from FacilityFragment, and posts a setup task 50
 * ms later. loadBookings starts a background request whose result
 * MyFacilityBookingRequestFragment$3 applies, while $1 reloads on a refresh broadcast and $2 asks
 * for further pages of 20. Those classes share offset, previousItemCount, isLoading and
 * reachedEnd, which decide when another page may be fetched.
 */
package com.ixririx.vms.fragment;

import app.listeners.ProxyRetentionCallback;

import logging.DebugLog;

import app.receiver.LocalBroadcastHelper;

import app.tasks.ServiceTask;

import android.content.BroadcastReceiver;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.ixririx.vms.R;
import com.ixririx.vms.adapter.FacilityBookingAdapter;
import com.ixririx.vms.databinding.FragmentFacilityBookingRequestBinding;
import com.ixririx.vms.model.facility.FacilityBooking;
import com.ixririx.vms.model.user.User;
import com.ixririx.vms.utils.CommonUtilities;
import com.ixririx.vms.utils.CustomWidget.CustomDialog.LoadingProgress;
import com.ixririx.vms.utils.NetworkUtils;
import com.ixririx.vms.utils.SharedPreferenceUtils.SessionManager;
import com.ixririx.vms.utils.WebServiceUtils.Result;

import java.util.ArrayList;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * My Facility Booking Request Fragment:
 *
 * Displays the facility booking requests of the current user.
 */

public class MyFacilityBookingRequestFragment extends Fragment {

    // Global variables.
    public FragmentFacilityBookingRequestBinding binding;

    /**
     * Holds the request observers; E and F each dispose it when it is not already disposed.
     */
    public Y4.a disposables;
    public LoadingProgress loadingProgress;
    public Result lastResult;
    public User currentUser;

    /**
     * Unregistered in E when it is non-null.
     */
    public BroadcastReceiver refreshReceiver;
    private Handler setupHandler;

    /**
     * offset is the paging start, moved by 20 per page; previousItemCount must be at least the
     * list's total for the scroll listener to page. A refresh resets both to 0.
     */
    public int offset = 0, previousItemCount = 0;
    /**
     * Both block further page requests in the scroll listener; reachedEnd is set on a request
     * error and cleared on refresh.
     */
    public boolean isLoading = false, reachedEnd = false;
    /**
     * Emptied by loadBookings when refresh is true.
     */
    public final ArrayList<FacilityBooking> bookings = new ArrayList<>();
    public FacilityBookingAdapter adapter;
    /**
     * Stays false when there are no arguments and becomes true when arguments exist without the
     * key; loadBookings fetches only while it is true.
     */
    public boolean connectionAvailable = false;
    public String fragmentFrom = "";

    @Override
    public final void C(Bundle savedInstanceState) {
        super.C(savedInstanceState);

        SessionManager sessionManager = new SessionManager(T());
        currentUser = sessionManager.getUser(true);

        // When a0 is null nothing is read, so fragmentFrom stays empty and connectionAvailable
        // stays false.
        if (this.a0 != null) {

            // retrieve passed arguments
            fragmentFrom = this.a0.getString("fragment_from");
            // A missing key counts as available: for example, arguments holding only fragment_from
            // give connectionAvailable true.
            if (this.a0.containsKey("is_connection_available"))
                connectionAvailable =
                    this.a0.getBoolean("is_connection_available", false);
            else connectionAvailable = true;

            Object[] infos = { this.a0 };
            DebugLog.log(infos);
        }
    }

    @Override
    public final View D(LayoutInflater inflater, ViewGroup container) {

        // init binding
        binding = FragmentFacilityBookingRequestBinding.inflate(
            inflater, container);

        // init loading progress
        loadingProgress = new LoadingProgress(T());
        disposables = new Y4.a(0);

        CommonUtilities.hideKeyboard(binding.toolbar.appBar);

        // Compared case-insensitively; any other origin hides the app bar.
        if (fragmentFrom.equalsIgnoreCase("FacilityFragment"))
            binding.toolbar.appBar.setVisibility(View.VISIBLE);
         else binding.toolbar.appBar.setVisibility(View.GONE);

        // add title in the toolbar
        binding.toolbar.title.setText(R.string.my_facility_booking);

        // run the remaining setup 50 ms after the view is created
        setupHandler = new Handler();
        setupHandler.postDelayed(new FragmentTask(this, 10), 50);

        return binding.rootLayout;
    }

    /**
     * Closes the progress dialog, disposes pending requests and unregisters the refresh receiver.
     */
    @Override
    public final void E() {
        x0 = true;
        Object[] infos = new Object[0];
        DebugLog.log(infos);

        if(loadingProgress != null)
            loadingProgress.dismiss();

        if(disposables != null && !disposables.disposed) {
            disposables.dispose();
        }

        if(refreshReceiver != null) {
            LocalBroadcastHelper.getInstance(T())
                .unregisterReceiver(refreshReceiver);
        }
    }

    @Override
    public final void F() {
        x0 = true;

        // A null token removes every pending post on this handler, so a setup task still waiting
        // its 50 ms does not run after binding is set to null below.
        if (setupHandler != null)
            setupHandler.removeCallbacksAndMessages(null);
        // The disposed check leaves alone a container that E already disposed.
        if (disposables != null && !disposables.disposed)
            disposables.dispose();

        binding = null;
    }

    /** Loads the booking requests of the current user. */
    public final void loadBookings(boolean refresh, boolean restore) {
        // Nothing happens unless w() returns true; then a false connection flag or no network
        // shows the no-data view instead of fetching.
        if(w()) {

            // load booking of current user
            if (connectionAvailable && NetworkUtils.isNetworkAvailable(T(), true)) {
                // A refresh empties bookings and resets offset, previousItemCount and reachedEnd
                // so paging restarts at the first page; a paging call keeps them.
                if(refresh) {
                    bookings.clear();
                    offset = previousItemCount = 0;
                    reachedEnd = false;
                }
                // ServiceTask with code 12 runs on the io scheduler, and results come back on the
                // main thread, where the $3 observer touches views.
                i3.a request = new f5.g_2(new ServiceTask(this, 12))
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                // restore is passed only to this error callback; nothing else in this method reads
                // it.
                ProxyRetentionCallback errorCallback = new ProxyRetentionCallback(this, restore, 1);
                MyFacilityBookingRequestFragment$3 observer = new MyFacilityBookingRequestFragment$3(this);
                // A NullPointerException is rethrown unchanged; any other Throwable is passed to
                // A.e_2.h and its return value is thrown.
                try {
                    request.subscribe(new e5.c_2(observer, errorCallback));
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    throw A.e_2.h(e, e,
                        "Actually not, but can't throw other exceptions due to RS", e);
                }
                // Added so that E or F can dispose the observer.
                disposables.add(observer);
            } else {
                // This is the same empty state that $3 shows for an empty first page.
                binding.swipeRefreshSecond.setVisibility(View.VISIBLE);
                binding.swipeRefreshFirst.setVisibility(View.GONE);
                String messageText = r().getString(R.string.no_data_available);
                binding.noData.title.setText(messageText);
            }
        }
    }
}
