/*
 * Shows the worker list for one filter type, taken either from the DataCacheViewModel cache or
 * from pages of 20 fetched on demand. C reads filter_type and the connection flag from a0. D binds
 * the views, then either shows the cached list and wires the listeners, or posts a
 * VendorsListingRefresher after 50 ms. fetchWorkers sends a request observed by
 * TabVendorsListingFragment$2, which calls back into showWorkers or showEmptyState. The scroll
 * listener in TabVendorsListingFragment$1 adds 20 to offset and calls fetchWorkers(false), but
 * only while loading and endReached are both false.
 */
package com.ixririx.vms.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.internal.measurement.x1;
import com.ixririx.vms.R;
import com.ixririx.vms.ViewModel.DataCacheViewModel;
import com.ixririx.vms.ViewModel.ModuleEnum;
import com.ixririx.vms.adapter.WorkerAdapter;
import com.ixririx.vms.databinding.FragmentTabVendorListingBinding;
import com.ixririx.vms.databinding.NoDataBinding;
import com.ixririx.vms.model.user.User;
import com.ixririx.vms.utils.CommonUtilities;
import com.ixririx.vms.utils.CustomWidget.CustomDialog.LoadingProgress;
import com.ixririx.vms.utils.NetworkUtils;
import com.ixririx.vms.utils.SharedPreferenceUtils.SessionManager;
import com.ixririx.vms.utils.WebServiceUtils.Result;

import java.util.ArrayList;
import java.util.Objects;

import app.listeners.ListItemClickListener;
import app.listeners.VendorsListingHandler;
import app.listeners.VendorsListingRefresher;
import app.tasks.CallableRunnable;
import A.e_2;
import app.tasks.ServiceTask;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import logging.DebugLog;

/**
 * Lists the vendor workers of one filter type
 * (CHECKED_IN or HISTORY), loaded page by page
 */
public class TabVendorsListingFragment extends Fragment {

    public Y4.a disposables;

    public FragmentTabVendorListingBinding binding;

    /**
     * A refresh clears this list before the first page is requested again.
     */
    public final ArrayList items = new ArrayList<>();

    public LoadingProgress loadingProgress;

    public WorkerAdapter adapter;
    public Result result;
    public User user;

    public boolean isConnectionAvailable = false;
    /**
     * This is the item offset of the next page, stepping by 20 (0, 20, 40 and so on). A value of 0
     * marks the first page in showWorkers and in the error path.
     */
    public int offset = 0;
    /**
     * This is reset to 0 on refresh. The scroll listener compares it with the list's total item
     * count.
     */
    public int previousTotalItemCount = 0;
    public boolean loading = false;
    /**
     * This is set by a failed request and cleared only by a refresh in fetchWorkers.
     */
    public boolean endReached = false;

    /**
     * D, showEmptyState and TabVendorsListingFragment$2 call equalsIgnoreCase on this field, so a0
     * must carry filter_type before the view is built.
     */
    public String filterType;

    @Override
    public final void C(Bundle savedInstanceState)
    {
        super.C(savedInstanceState);

        user = new SessionManager(T()).getUser(true);

        // Get parameters passed by the parent fragment
        if (this.a0 != null)
        {
            filterType = this.a0.getString("filter_type");

            // If the flag is absent it stays false, and fetchWorkers then never sends a request,
            // not even on pull-to-refresh.
            isConnectionAvailable = a0.getBoolean("is_connection_available", false);

            DebugLog.log(new Object[]{this.a0});
        }
    }

    @Override
    public final View D(LayoutInflater inflater, ViewGroup container)
    {
        View view = inflater.inflate(R.layout.fragment_tab_vendor_listing, container, false);

        // Id of the view being looked up, reported when it is missing
        int id = 2131231400;
        View noDataView = x1.c(view, 2131231400);
        if (noDataView != null)
        {
            NoDataBinding noDataBinding = NoDataBinding.bind(noDataView);
            LinearLayout layout = (LinearLayout) view;
            id = 2131231674;
            ListView listView = (ListView) x1.c(view, 2131231674);
            if (listView != null)
            {
                id = 2131231924;
                SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) x1.c(view, 2131231924);
                if (swipeRefreshLayout != null)
                {
                    id = 2131231925;
                    SwipeRefreshLayout emptySwipeRefreshLayout = (SwipeRefreshLayout) x1.c(view, 2131231925);
                    if (emptySwipeRefreshLayout != null)
                    {
                        binding = new FragmentTabVendorListingBinding(layout, noDataBinding, layout, listView, swipeRefreshLayout, emptySwipeRefreshLayout);

                        // Dialog dismissed when a request finishes
                        loadingProgress = new LoadingProgress(T());

                        // A new composite is created on every D, because F disposed the previous
                        // one along with the old view.
                        disposables = new Y4.a(0);

                        /*
                         * Show current data if data exist in memory cache
                         */
                        if ((filterType.equalsIgnoreCase("CHECKED_IN") && Boolean.TRUE.equals(DataCacheViewModel.getInstance().isModuleEnabled(ModuleEnum.CHECKED_IN_WORKER)))
                                || (filterType.equalsIgnoreCase("HISTORY") && Boolean.TRUE.equals(DataCacheViewModel.getInstance().isModuleEnabled(ModuleEnum.HISTORY_WORKER))))
                        {
                            // The module can be enabled while its list is still null, and in that
                            // case the empty state is shown instead.
                            if ((filterType.equalsIgnoreCase("CHECKED_IN") ? DataCacheViewModel.getInstance().bookingDetails.d() != null : DataCacheViewModel.getInstance().bookingConfirmations.d() != null))
                            {
                                ArrayList resultList = (ArrayList) (filterType.equalsIgnoreCase("CHECKED_IN")
                                        ? DataCacheViewModel.getInstance().bookingDetails.d()
                                        : DataCacheViewModel.getInstance().bookingConfirmations.d());

                                Objects.requireNonNull(resultList);
                                showWorkers(resultList);
                            }
                            else
                                showEmptyState();

                            setupListeners();
                        }
                        else
                        {
                            // Without cached data, the fragment turns this progress off and posts
                            // VendorsListingRefresher after 50 ms.
                            NetworkUtils.setProgressVisible(false);

                            Handler handler = new Handler();
                            handler.postDelayed(new VendorsListingRefresher(this, 0), 50);
                        }

                        return layout;
                    }
                }
            }
        }

        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * This must run after D has assigned binding, because every listener here is attached to its
     * views.
     */
    public final void setupListeners()
    {
        CommonUtilities.setupTouchToHideKeyboard(T(), binding.contentLayout);

        /*
          Setup listener on swipe refresh layout which mean
          once user pull the listing data from top to bottom screen
          this listener will be trigger to reload the data
         */
        binding.swipeRefreshLayout.setOnRefreshListener(new VendorsListingHandler(this, 1));
        // The empty layout has its own refresh listener, so pulling down still reloads when no
        // rows are shown.
        binding.emptySwipeRefreshLayout.setOnRefreshListener(new VendorsListingHandler(this, 2));

        /*
         * Listens for the list scroll state change
         */
        binding.listView.setOnScrollListener(new TabVendorsListingFragment$1(this));

        // Index 4 routes row taps to ListItemClickListener with this fragment.
        binding.listView.setOnItemClickListener(new ListItemClickListener(this, 4));

        /*
          Observe shared invitation updates
         */
        DataCacheViewModel.getInstance().sharedInvitations.e(t(), new VendorsListingHandler(this, 3));
    }

    public final void fetchWorkers(boolean isRefresh)
    {
        // Both the connection flag from the arguments and a live check with showing enabled must
        // pass, otherwise the call does nothing.
        if (isConnectionAvailable)
        {
            if (NetworkUtils.checkNetworkOrShowError(T(), true))
            {
                // A refresh restarts paging from offset 0 with a cleared list and the end flag
                // reset.
                if (isRefresh)
                {
                    items.clear();
                    offset = 0;
                    previousTotalItemCount = 0;
                    endReached = false;
                }

                // The ServiceTask work runs on the io scheduler, and results arrive on the main
                // thread, so TabVendorsListingFragment$2 can touch views directly.
                i3.a request = new f5.g_2(new ServiceTask(this, 16))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
                VendorsListingHandler handler = new VendorsListingHandler(this, 0);
                TabVendorsListingFragment$2 observer = new TabVendorsListingFragment$2(this);

                try
                {
                    // A NullPointerException from subscribe is rethrown unchanged. Any other
                    // Throwable is rethrown through e_2.h.
                    request.subscribe(new e5.c_2(observer, handler));
                }
                catch (NullPointerException e)
                {
                    throw e;
                }
                catch (Throwable e)
                {
                    throw e_2.h(e, e, "Actually not, but can't throw other exceptions due to RS", e);
                }

                // Tracking the observer lets E and F cancel an unfinished request along with the
                // view.
                disposables.add(observer);
            }
        }
    }

    public final void showWorkers(ArrayList resultList)
    {
        // With offset 0 and no rows, the empty state is shown. With offset 20 and no rows, nothing
        // is hidden and the list already shown stays visible.
        if (resultList.isEmpty() && offset == 0)
            showEmptyState();
        else
        {
            /*
              The first page is handed over after a short delay,
              later pages only refresh the adapter
             */
            if (offset == 0)
            {
                Handler handler = new Handler();
                // Index 16 of CallableRunnable receives the first page's list after a 50 ms delay.
                handler.postDelayed(new CallableRunnable(this, 16, resultList), 50);
            }
            else
                adapter.notifyDataSetChanged();

            binding.emptySwipeRefreshLayout.setVisibility(View.GONE);
            binding.swipeRefreshLayout.setVisibility(View.VISIBLE);
        }
    }

    public final void showEmptyState()
    {
        // A filter other than CHECKED_IN or HISTORY falls through to the no_vendors_checked_in
        // text.
        if (filterType.equalsIgnoreCase("CHECKED_IN"))
            binding.noData.title.setText(r().getString(R.string.no_checked_in_workers));
        else if (filterType.equalsIgnoreCase("HISTORY"))
            binding.noData.title.setText(r().getString(R.string.no_history_workers));
        else
            binding.noData.title.setText(r().getString(R.string.no_vendors_checked_in));

        binding.swipeRefreshLayout.setVisibility(View.GONE);
        binding.emptySwipeRefreshLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public final void E()
    {
        this.x0 = true;

        DebugLog.log(new Object[0]);

        // Dismissing the dialog here keeps it from outliving the fragment when a request is still
        // open.
        if(loadingProgress != null)
            loadingProgress.dismiss();

        if (disposables != null && !disposables.disposed)
            disposables.dispose();
    }

    @Override
    public final void F()
    {
        this.x0 = true;
        // Pending requests go with the view; D creates a fresh composite.
        if (!disposables.disposed)
            disposables.dispose();
        // The listeners attached in setupListeners hold this fragment, not binding, so they can
        // still read this field after it is cleared.
        binding = null;
    }
}
