/*
 * Shows a paged list of facilities, with pull-to-refresh and an approval-list button in the
 * toolbar. When the view is built and the facility module is enabled in the shared
 * DataCacheViewModel, the cached list and the pending-approval flag are shown; otherwise a delayed
 * task is posted. fetchFacilities runs a load on an IO thread and passes the result, on the main
 * thread, to showFacilities or showEmptyState, writing the list back to the cache. Scroll and
 * refresh listeners start more fetches through the paging fields, and each observer is added to
 * disposables so they are disposed together.
 */
package com.ixririx.vms.fragment;

import app.listeners.FacilityClickHandler;
import app.listeners.FacilityLoadTask;
import app.listeners.ListItemClickListener;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.internal.measurement.x1;
import com.ixririx.vms.R;
import com.ixririx.vms.ViewModel.DataCacheViewModel;
import com.ixririx.vms.ViewModel.ModuleEnum;
import com.ixririx.vms.adapter.FacilityAdapter;
import com.ixririx.vms.databinding.FragmentFacilityBinding;
import com.ixririx.vms.databinding.NoDataBinding;
import com.ixririx.vms.databinding.ToolbarBinding;
import com.ixririx.vms.model.user.User;
import com.ixririx.vms.utils.CommonUtilities;
import com.ixririx.vms.utils.CustomWidget.CustomDialog.LoadingProgress;
import com.ixririx.vms.utils.NetworkUtils;
import com.ixririx.vms.utils.SharedPreferenceUtils.SessionManager;
import com.ixririx.vms.utils.WebServiceUtils.Result;

import g.h;

import java.util.ArrayList;
import java.util.Objects;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import app.ui.binding.TextChangeMapper;
import logging.DebugLog;

public class FacilityFragment extends Fragment {
    /**
     * Assigned when the view is built and set to null after disposables is disposed; nothing may
     * use it after that.
     */
    public FragmentFacilityBinding binding;
    public User currentUser;
    /**
     * Read by the error handlers for the log message and the invalid-session check.
     */
    public Result pendingApprovalResult;
    public Result facilityResult;
    public LoadingProgress loadingProgress;

    /*
        pageOffset : Integer
            current point that loading item from
        loadedCount : Integer
            this variable hold previous count of item that added to the list view
        isLoading : Boolean
            boolean hold state that tell that is currently loading data or not loading
        endReached : Boolean
            boolean hold state that tell that is reaches the end of data or not
     */
    public int pageOffset = 0;
    public int loadedCount = 0;
    public boolean isLoading, endReached = false;

    /**
     * Emptied when fetchFacilities starts a refresh.
     */
    public final ArrayList facilities = new ArrayList<>();
    public FacilityAdapter facilityAdapter;
    /**
     * Chooses the icon for toolbar button1: the pending icon when true, the plain approval-list
     * icon when false.
     */
    public boolean hasPendingApproval = false;
    public boolean isNetworkAvailable = false;
    /**
     * Holds the fetch observer and the toolbar button observers so one dispose call cancels them
     * all.
     */
    public Y4.a disposables;

    @Override
    public final void C(Bundle savedInstanceState) {
        super.C(savedInstanceState);
        currentUser = new SessionManager(T()).getUser(true);
    }

    @Override
    public final View D(LayoutInflater inflater, ViewGroup container) {
        View v = inflater.inflate(R.layout.fragment_facility, container, false);
        // Child views are bound one by one; the first missing one ends in the exception below
        int missingId = 2131231400;
        View noDataView = x1.c(v, 2131231400);
        if (noDataView != null) {
            NoDataBinding noData = NoDataBinding.bind(noDataView);
            missingId = 2131231401;
            View toolbarView = x1.c(v, 2131231401);
            if (toolbarView != null) {
                ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);
                LinearLayout root = (LinearLayout) v;
                missingId = 2131231670;
                ListView listView = (ListView) x1.c(v, 2131231670);
                if (listView != null) {
                    missingId = 2131231924;
                    SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) x1.c(v, 2131231924);
                    if (refreshLayout != null) {
                        missingId = 2131231925;
                        SwipeRefreshLayout emptyRefreshLayout = (SwipeRefreshLayout) x1.c(v, 2131231925);
                        if (emptyRefreshLayout != null) {
                            // root fills two constructor slots because the inflated layout's root
                            // LinearLayout serves both.
                            binding = new FragmentFacilityBinding(root, noData, toolbar, root, listView, refreshLayout, emptyRefreshLayout);

                            String ptitlestring = r().getString(R.string.facility);
                            binding.toolbar.title.setText(ptitlestring);

                            // Both are created before any fetch, so the observers' dismiss calls
                            // and disposables.add always have a target.
                            loadingProgress = new LoadingProgress(T());
                            disposables = new Y4.a(0);

                            CommonUtilities.setupRootViewInsets(binding.toolbar.appBar);
                            // Checked once, with no error shown; fetchFacilities returns at once
                            // while this is false.
                            isNetworkAvailable = NetworkUtils.checkNetworkOrShowError(T(), false);

                            // Boolean.TRUE.equals treats a null flag as disabled, and below it
                            // treats a null pending flag as false.
                            if (Boolean.TRUE.equals(DataCacheViewModel.getInstance().isModuleEnabled(ModuleEnum.FACILITY))) {
                                hasPendingApproval = Boolean.TRUE.equals(DataCacheViewModel.getInstance().pendingApprovalBooking.d());
                                binding.toolbar.button1.setVisibility(View.VISIBLE);
                                if (hasPendingApproval) {
                                    binding.toolbar.button1.setBackgroundResource(R.drawable.approval_list_pending_ico);
                                } else {
                                    binding.toolbar.button1.setBackgroundResource(R.drawable.approval_list_ico);
                                }
                                // With a cached empty list and pageOffset 0, showFacilities
                                // changes nothing, so the layouts stay as inflated.
                                if (DataCacheViewModel.getInstance().facilityList.d() != null) {
                                    final ArrayList facilities = (ArrayList) DataCacheViewModel.getInstance().facilityList.d();
                                    Objects.requireNonNull(facilities);
                                    showFacilities(facilities);
                                } else {
                                    showEmptyState();
                                }
                                setUpListeners();
                            } else {
                                // Module not enabled: a FragmentTask with code 9 runs after 50 ms,
                                // and no listeners are set up on this path.
                                new Handler().postDelayed(new FragmentTask(this, 9), 50L);
                            }
                            return v;
                        }
                    }
                }
            }
        }
        // Turns the last ID tried into its resource name for the error message.
        String resourceName = v.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    /**
     * Dismisses the loading dialog and disposes requests; both are null-checked because they exist
     * only once the view has been built.
     */
    @Override
    public final void E() {
        x0 = true;
        DebugLog.log(new Object[0]);
        if (loadingProgress != null) loadingProgress.dismiss();
        if (disposables != null && !disposables.disposed) disposables.dispose();
    }

    @Override
    public final void F() {
        x0 = true;
        // The view's requests are disposed before binding is cleared, so no callback uses it
        // later.
        if (!disposables.disposed) disposables.dispose();
        binding = null;
    }

    /**
     * Starts one page load. It returns early when w() is false, when the network flag is false, or
     * when a fresh check (which shows an error) fails. A refresh resets the paging state first, so
     * the result is shown as page zero.
     */
    public final void fetchFacilities(final boolean isRefreshing) {
        if (!w() || !isNetworkAvailable) return;
        if (!NetworkUtils.checkNetworkOrShowError(T(), true)) {
            return;
        }
        if (isRefreshing) {
            facilities.clear();
            pageOffset = 0;
            loadedCount = 0;
            endReached = false;
        }
        // The load runs on an IO thread and its callbacks arrive on the main thread, so the
        // observer may touch views.
        i3.a request = new f5.g_2(new FacilityLoadTask(this, 1))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        FacilityClickHandler facilityClickHandler = new FacilityClickHandler(this, 1);
        W4.a observer = new W4.a(1) {
            @Override
            public final void onComplete() {
                loadingProgress.dismiss();
                isLoading = false;
            }

            @Override
            public final void onNext(Object o) {
                final ArrayList facArr = (ArrayList) o;
                DebugLog.log(new Object[]{facArr.size()});
                DataCacheViewModel dc = DataCacheViewModel.getInstance();
                dc.enableModule(ModuleEnum.FACILITY);
                dc.facilityList.j(facArr);
                System.currentTimeMillis();
                showFacilities(facArr);
            }

            @Override
            public final void onError(Throwable e) {
                DebugLog.log(new Object[]{facilityResult.message});

                DataCacheViewModel dc = DataCacheViewModel.getInstance();
                dc.enableModule(ModuleEnum.FACILITY);
                showEmptyState();
                loadingProgress.dismiss();
                endReached = true;
                // An invalid session brings up the confirm dialog instead of leaving the user on
                // the empty state.
                if (facilityResult.isInvalidSession()) {
                    CommonUtilities.showConfirmDialog(T());
                }
            }
        };
        // Failures while subscribing are rethrown as NullPointerException
        try {
            request.subscribe(new e5.c_2(observer, facilityClickHandler));
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            throw A.e_2.h(e, e, "Actually not, but can't throw other exceptions due to RS", e);
        }
        // Registered so that disposing the set cancels this request before binding is cleared.
        disposables.add(observer);
    }

    /**
     * Builds a new adapter only for the first page (pageOffset 0); later pages only notify the
     * existing adapter. For example, 20 items at offset 0 create the adapter, while at offset 20
     * only notifyDataSetChanged runs. An empty first page is ignored, but any later page, even an
     * empty one, switches to the list layout.
     */
    public final void showFacilities(ArrayList facArr) {
        if (!facArr.isEmpty() || pageOffset != 0) {
            if (pageOffset == 0) {
                h activity = T();
                FacilityAdapter adapter = new FacilityAdapter();
                adapter.context = activity;
                adapter.facilities = facArr;
                // The system inflater the adapter uses to build its rows comes from the activity
                // context.
                adapter.inflater = (LayoutInflater) activity.getSystemService("layout_inflater");
                facilityAdapter = adapter;
                binding.listView.setAdapter(facilityAdapter);
                facilityAdapter.notifyDataSetChanged();
            } else {
                facilityAdapter.notifyDataSetChanged();
            }
            binding.emptyRefreshLayout.setVisibility(View.GONE);
            binding.refreshLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Swaps in the empty layout, which has its own refresh listener, and hides the list layout.
     */
    public final void showEmptyState() {
        binding.emptyRefreshLayout.setVisibility(View.VISIBLE);
        String ptitlestring = r().getString(R.string.no_company);
        binding.noData.title.setText(ptitlestring);
        binding.refreshLayout.setVisibility(View.GONE);
    }

    /**
     * Wires the toolbar buttons, both refresh layouts, list scrolling and item clicks; it needs
     * binding and disposables to exist first.
     */
    public final void setUpListeners() {
        CommonUtilities.setupTouchToHideKeyboard(T(), binding.root);
        e5.d_2 buttonObserver = new e5.d_2(new FacilityClickHandler(this, 2));
        new TextChangeMapper(binding.toolbar.button).subscribe(buttonObserver);
        disposables.add(buttonObserver);

        binding.refreshLayout.setOnRefreshListener(
                new FacilityClickHandler(this, 3));

        binding.emptyRefreshLayout.setOnRefreshListener(
                new FacilityClickHandler(this, 4));

        e5.d_2 button1Observer = new e5.d_2(new FacilityClickHandler(this, 5));
        new TextChangeMapper(binding.toolbar.button1).subscribe(button1Observer);
        disposables.add(button1Observer);

        binding.listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView v, int first, int vc, int itemCount) {
                // A fetch needs all of these: loadedCount is at least the adapter count, the list
                // is longer than the screen, the last row is visible, and the count is a nonzero
                // multiple of the page size 20, meaning the last page came back full. Example:
                // with 40 items, 10 visible, first 30 and loadedCount 40, 30+10 == 40 and 40 % 20
                // == 0, so pageOffset grows by 20 and a fetch starts; with 35 items, nothing is
                // fetched.
                if (loadedCount >= itemCount) {
                    if (((itemCount > vc) && ((first + vc) == itemCount)) && (itemCount != 0) && (itemCount % 20 == 0)) {
                        // Skips the fetch while isLoading is set or after endReached.
                        if (!isLoading && !endReached) {
                            pageOffset += 20;
                            fetchFacilities(false);
                        }
                    }
                }
            }
        });

        binding.listView.setOnItemClickListener(new ListItemClickListener(this, 2));
    }
}
