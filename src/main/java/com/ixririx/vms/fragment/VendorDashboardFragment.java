/*
 * Fragment that lists vendors for the filter named by its arguments, such as ACTIVE or HISTORY.
 * When the view is created and the matching module is enabled in DataCacheViewModel, it draws the
 * cached list and wires its listeners. Otherwise it posts VendorDashboardRefreshTask after 50 ms.
 * fetchVendors runs ServiceTask on the io scheduler and hands the result to
 * VendorDashboardFragment$2 on the main thread, which caches it and calls showVendors or
 * showEmptyState. The paging fields are shared with that observer and with the scroll listener,
 * and subscriptions end in onDestroy.
 */
package com.ixririx.vms.fragment;

import app.tasks.CallableRunnable;
import app.tasks.ServiceTask;
import app.listeners.VendorDashboardRefreshTask;
import app.listeners.VendorDashboardHandler;
import app.listeners.ListItemClickListener;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.ixririx.vms.R;
import com.ixririx.vms.ViewModel.DataCacheViewModel;
import com.ixririx.vms.ViewModel.ModuleEnum;
import com.ixririx.vms.adapter.VendorAdapter;
import com.ixririx.vms.databinding.FragmentVendorDashboardBinding;
import com.ixririx.vms.model.user.User;
import com.ixririx.vms.utils.CommonUtilities;
import com.ixririx.vms.utils.CustomWidget.CustomDialog.LoadingProgress;
import com.ixririx.vms.utils.NetworkUtils;
import com.ixririx.vms.utils.SharedPreferenceUtils.SessionManager;
import com.ixririx.vms.utils.WebServiceUtils.Result;

import java.util.ArrayList;
import java.util.Objects;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import app.ui.binding.TextChangeMapper;
import logging.DebugLog;

public class VendorDashboardFragment extends Fragment {

    /**
     * Comes only from the filter_type argument and must be non-null by onCreateView, which calls
     * equalsIgnoreCase on it.
     */
    public String filterType;
    public FragmentVendorDashboardBinding viewBinding;
    public boolean connectionAvailable = false;
    /**
     * Cleared by a refreshing fetch.
     */
    public final ArrayList vendorList = new ArrayList<>();
    public Result serviceResult;
    /**
     * Start of the current page. The scroll listener advances it by 20, and a refresh resets it to
     * 0; 0 marks the first page in showVendors and onError.
     */
    public int offset = 0;
    public int previousTotalCount = 0;
    public VendorAdapter vendorAdapter;

    /**
     * Checked by the scroll listener and reset to false by the observer when the fetch ends.
     */
    public boolean isLoading = false;
    public boolean loadFailed = false;

    public LoadingProgress loadingProgress;
    /**
     * Holds the fetch observers and the empty-state button observer; created in onCreateView and
     * disposed in onDestroy.
     */
    public Y4.a disposables;
    public User currentUser;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read once here and used only to decide whether showEmptyState shows the action button.
        currentUser = new SessionManager(requireContext()).getUser(true);
        if (getArguments() != null) {
            this.filterType = getArguments().getString("filter_type");
            // Defaults to false, in which case fetchVendors does nothing.
            this.connectionAvailable = getArguments().getBoolean("is_connection_available", false);
            DebugLog.log(new Object[]{getArguments()});
        }
    }

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        viewBinding = FragmentVendorDashboardBinding.inflate(inflater, container, false);

        loadingProgress = new LoadingProgress(requireContext());
        disposables = new Y4.a(0);

        // Uses the cache only for ACTIVE or HISTORY when that filter's module is enabled; any
        // other filter always goes to the delayed refresh. Boolean.TRUE.equals treats a null
        // answer as disabled.
        if ((filterType.equalsIgnoreCase("ACTIVE") && Boolean.TRUE.equals(DataCacheViewModel.getInstance().isModuleEnabled(ModuleEnum.DASHBOARD_ACTIVE_VENDOR)))
        || (filterType.equalsIgnoreCase("HISTORY") && Boolean.TRUE.equals(DataCacheViewModel.getInstance().isModuleEnabled(ModuleEnum.DASHBOARD_HISTORY_VENDOR)))) {
            // An empty but non-null cached list still goes to showVendors, which turns it into the
            // empty state while offset is 0.
            if ((filterType.equalsIgnoreCase("ACTIVE") ? DataCacheViewModel.getInstance().facilityBookings : DataCacheViewModel.getInstance().myBookings).getValue() != null) {
                ArrayList vendorsList = (ArrayList) (filterType.equalsIgnoreCase("ACTIVE") ? DataCacheViewModel.getInstance().facilityBookings : DataCacheViewModel.getInstance().myBookings).getValue();
                Objects.requireNonNull(vendorsList);
                showVendors(vendorsList);
            } else {
                showEmptyState();
            }
            setupListeners();
        } else {
            // The progress indicator is hidden for every filter except MIDDLE_LINE.
            if (!filterType.equalsIgnoreCase("MIDDLE_LINE")) {
                NetworkUtils.setProgressVisible(false);
            }
            new Handler().postDelayed(new VendorDashboardRefreshTask(this, 0), 50);
        }
        return viewBinding.getRoot();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        DebugLog.log(new Object[0]);

        if (loadingProgress != null) {
            loadingProgress.dismiss();
        }

        // disposables is created in onCreateView, so it is still null if the view was never
        // created before destroy.
        if (disposables != null && !disposables.disposed) {
            disposables.dispose();
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();

        // After this, the observer and showVendors must not touch the view; the observer checks
        // for null first.
        viewBinding = null;
    }

    public final void fetchVendors(boolean refresh) {
        if (isAdded() && connectionAvailable && NetworkUtils.checkNetworkOrShowError(requireContext(), true)) {
            // A refresh restarts paging from the first page and clears a previous failure, so
            // scrolling can load again.
            if (refresh) {
                vendorList.clear();
                offset = 0;
                previousTotalCount = 0;
                loadFailed = false;
            }
            // The task runs on an io thread, and its result is observed on the main thread, where
            // the views are touched.
            i3.a source = new f5.g_2(new ServiceTask(this, 19))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
            VendorDashboardHandler onSubscribe = new VendorDashboardHandler(this, 4);
            VendorDashboardFragment$2 observer = new VendorDashboardFragment$2(this);
            try {
                source.subscribe(new e5.c_2(observer, onSubscribe));
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                // any other subscription failure is rethrown wrapped in a NullPointerException
                throw A.e_2.h(e, e, "Actually not, but can't throw other exceptions due to RS", e);
            }
            // Tracked so that onDestroy disposes an unfinished fetch.
            disposables.add(observer);
        }
    }

    public final void showVendors(ArrayList data) {
        try {
            // An empty result counts as "no vendors" only on the first page; an empty later page
            // keeps the rows already shown.
            if (data.isEmpty() && offset == 0) {
                showEmptyState();
            } else {
                if (offset == 0) {
                    // The first page is handed over after 50 ms, while later pages only refresh
                    // vendorAdapter, which must already exist by then.
                    new Handler().postDelayed(new CallableRunnable(this, 17, data), 50);
                } else {
                    vendorAdapter.notifyDataSetChanged();
                }

                viewBinding.vendor.setVisibility(View.GONE);
                viewBinding.listview.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            // Any failure, such as a null adapter or binding, is logged with only the class name,
            // so the views stay as they were.
            CommonUtilities.logError(VendorDashboardFragment.class.getSimpleName());
        }
    }

    public final void showEmptyState() {
        if (filterType.equalsIgnoreCase("ACTIVE")) {
            String str = getResources().getString(R.string.no_active) + "\n" + getResources().getString(R.string.no_active_info);
            viewBinding.novendors.title.setText(str);

            // On the ACTIVE empty state, the button appears only for users who are neither staff
            // nor unit owners.
            if (!currentUser.profile.isStaff() && !currentUser.profile.isUnitOwner()) {
                viewBinding.novendors.button.setText(getResources().getString(R.string.o365_loading_msg));
                viewBinding.novendors.button.setVisibility(View.VISIBLE);
            }
        } else if (filterType.equalsIgnoreCase("HISTORY")) {
            String str = getResources().getString(R.string.no_active) + "\n" + getResources().getString(R.string.no_history_info);
            viewBinding.novendors.title.setText(str);
        } else {
            viewBinding.novendors.title.setText(getResources().getString(R.string.no_upcoming));
        }

        // Shows the empty-state container, undoing the visibility swap in showVendors.
        viewBinding.listview.setVisibility(View.GONE);
        viewBinding.vendor.setVisibility(View.VISIBLE);
    }

    /**
     * Needs viewBinding and disposables, so it is called only from onCreateView.
     */
    public final void setupListeners() {
        viewBinding.listview.setOnRefreshListener(new VendorDashboardHandler(this, 0));

        viewBinding.vendor.setOnRefreshListener(new VendorDashboardHandler(this, 1));

        viewBinding.vendorListView.setOnScrollListener(new VendorDashboardFragment$1(this));

        viewBinding.vendorListView.setOnItemClickListener(new ListItemClickListener(this, 5));

        // Tied to the view lifecycle, so the observation stops when the view is destroyed.
        DataCacheViewModel.getInstance().sharedInvitations.observe(getViewLifecycleOwner(), new VendorDashboardHandler(this, 2));

        i3.a clicks = new TextChangeMapper(viewBinding.novendors.button);
        e5.d_2 clickObserver = new e5.d_2(new VendorDashboardHandler(this, 3));
        clicks.subscribe(clickObserver);
        // Added so that the click subscription ends with the other subscriptions in onDestroy.
        disposables.add(clickObserver);
    }
}
