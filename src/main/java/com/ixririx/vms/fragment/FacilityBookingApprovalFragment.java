/*
 * Shows a pageable list of facility bookings, fetched by a background task and extended as the
 * user scrolls. loadBookings starts each load, the scroll listener advances pageOffset in steps of
 * 20, and the observer class fills the adapter and clears loading. A refresh broadcast reloads
 * from offset zero. The paging fields are public so these helper classes can share them as common
 * state.
 */
package com.ixririx.vms.fragment;

import app.receiver.LocalBroadcastHelper;

import app.listeners.ProxyRetentionCallback;

import android.content.BroadcastReceiver;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.tasks.ServiceTask;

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
import logging.DebugLog;

public class FacilityBookingApprovalFragment extends Fragment {
    public FragmentFacilityBookingRequestBinding binding;
    public LoadingProgress loadingProgress;
    public Y4.a disposables;
    public Result result;
    public User user;
    public FacilityBookingAdapter adapter;
    /**
     * Counts rows already requested and steps by 20; zero means the first page, which makes the
     * observer build a new adapter.
     */
    public int pageOffset = 0;
    public int totalCount = 0;
    public boolean loading = false;
    /**
     * Set on a load error and stops the scroll listener until loadBookings(true, ...) clears it.
     */
    public boolean endReached = false;
    public final ArrayList<FacilityBooking> bookings = new ArrayList<>();
    public BroadcastReceiver receiver;
    /**
     * Read once from the arguments in C; while it is false, each load shows the connection error
     * instead.
     */
    public boolean connectionAvailable = false;

    @Override
    public final void C(Bundle savedInstanceState) {
        super.C(savedInstanceState);
        user = new SessionManager(T()).getUser(true);

        if (this.a0 != null) {
            connectionAvailable = this.a0.getBoolean("is_connection_available", false);

            DebugLog.log(this.a0);
        }

    }

    @Override
    public final View D(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentFacilityBookingRequestBinding.inflate(inflater, container);

        binding.toolbar.appBar.setVisibility(View.GONE);
        
        loadingProgress = new LoadingProgress(T());

        disposables = new Y4.a(0);

        CommonUtilities.setupRootViewInsets(binding.toolbar.appBar);

        // Runs a task 50 ms after the view is built, once D has returned the root.
        new Handler().postDelayed(new FragmentTask(this, 7), 50);

        return binding.getRoot();
    }

    public final void loadBookings(boolean clear, boolean showLoader) {
        if (!w()) return;

        // The offline path shows the error panel and returns before any paging state is reset.
        if (!connectionAvailable || !NetworkUtils.checkNetworkOrShowError(T(), true)) {
            binding.swipeRefreshSecond.setVisibility(View.VISIBLE);
            String message = r().getString(R.string.error_failed_to_connect_server);
            binding.noData.title.setText(message);
            binding.swipeRefreshFirst.setVisibility(View.GONE);

            return;
        }

        // A cleared reload restarts at offset zero, so the observer will replace the adapter
        // rather than refresh it.
        if (clear) {
            bookings.clear();
            pageOffset = 0;
            totalCount = 0;
            endReached = false;
        }

        // The task runs on the io scheduler and its result is delivered on the main thread, where
        // the observer touches views.
        i3.a bookingSource = new f5.g_2(new ServiceTask(this, 6)).n(Schedulers.io()).k(AndroidSchedulers.mainThread());
        ProxyRetentionCallback subscribeCallback = new ProxyRetentionCallback(this, showLoader, 0);
        FacilityBookingApprovalFragment$3 observer = new FacilityBookingApprovalFragment$3(this);
        // Subscribe; anything other than a NullPointerException is rethrown wrapped
        try {
            bookingSource.l(new e5.c_2(observer, subscribeCallback));
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            throw A.e_2.h(e, e, "Actually not, but can't throw other exceptions due to RS", e);
        }
        // Adding the observer lets the dispose in E or F cut off a load that is still running.
        disposables.a(observer);
    }

    @Override
    public final void E() {
        super.E();
        DebugLog.log();

        // The null checks let E run even if D never built the dialog or the disposables.
        if (loadingProgress != null) {
            loadingProgress.dismiss();
        }

        if (disposables != null && !disposables.V) {
            disposables.dispose();
        }

        if (receiver != null) {
            LocalBroadcastHelper.getInstance(T()).unregisterReceiver(receiver);
        }
    }

    @Override
    public final void F() {
        super.F();

        // Loads still running are disposed with the view; D() creates a fresh composite.
        if (!disposables.V) {
            disposables.dispose();
        }

        binding = null;
    }
}
