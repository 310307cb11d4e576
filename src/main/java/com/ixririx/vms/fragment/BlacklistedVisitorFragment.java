/*
 * Lists blacklisted visitors in a RecyclerView with search, pull-to-refresh and paged loading,
 * sharing data with DataCacheViewModel. C picks the ALL or MY scope from the user's role and
 * registers a receiver for the refresh_visitor_listing broadcast. D binds the views and either
 * shows the list cached in checkedInWorkers, with historyWorkers holding the all-loaded flag, or
 * posts a first load. loadVisitors fetches through ServiceTask(this, 3), stores non-search results
 * in that cache and hands them to showVisitors. Paging state (offset, the static pageSize, the
 * loading flags) is shared by the scroll listener, loadVisitors, showVisitors and both reset
 * methods.
 */
package com.ixririx.vms.fragment;

import app.receiver.LocalBroadcastHelper;

import app.listeners.BlacklistedVisitorHandler;
import app.listeners.EditorActionListener;
import app.listeners.SearchDrawableTouchListener;
import app.tasks.DispatchRunnable;
import app.tasks.ServiceTask;

import logging.DebugLog;

import W0.O;
import W0.X_2;
import W0.l_2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.internal.measurement.x1;
import com.ixririx.vms.ViewModel.DataCacheViewModel;
import com.ixririx.vms.ViewModel.ModuleEnum;
import com.ixririx.vms.adapter.VisitorAdapter;
import com.ixririx.vms.databinding.FragmentBlacklistedVisitorBinding;
import com.ixririx.vms.databinding.NoDataBinding;
import com.ixririx.vms.databinding.ToolbarBinding;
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

public class BlacklistedVisitorFragment extends Fragment {
    public FragmentBlacklistedVisitorBinding binding;
    public LoadingProgress loadingProgress;
    public User user;
    public Y4.a disposables;
    public boolean searchActive = false;
    public String visitorScope;
    public String searchQuery = "";
    /**
     * Static, so the value grown by the scroll listener in steps of 20 carries over to every
     * instance until resetAndReload or restartPaging sets it back to 20.
     */
    public static int pageSize = 20;
    /**
     * Stays 0 for non-search paging and advances by pageSize for search pages; showVisitors treats
     * offset 0 as a first page.
     */
    public int offset = 0;
    public boolean loading = false;
    /**
     * loading, loadFailed and allLoaded each stop the scroll listener from asking for more;
     * loadFailed is cleared only by a reset load and by restartPaging.
     */
    public boolean loadFailed = false;
    /**
     * Set by the scroll listener; when true, showVisitors changes the existing adapter's list
     * instead of building a new adapter, even at offset 0.
     */
    public boolean loadingMore = false;
    public boolean allLoaded = false;
    /**
     * Holds the cache list captured when a search response or error arrives; E writes it back to
     * checkedInWorkers while a search is active.
     */
    public ArrayList cachedVisitors = new ArrayList<>();
    public VisitorAdapter adapter;
    public BroadcastReceiver refreshReceiver;
    public Result result;

    @Override
    public final void C(Bundle savedInstanceState) {
        super.C(savedInstanceState);
        user = new SessionManager(T()).getUser(true);

        // Owners, admins and guards get the ALL scope; every other profile gets MY.
        if (user.profile.isOwner() || user.profile.isAdmin() || user.profile.isGuard()) {
            visitorScope = "ALL";
        } else {
            visitorScope = "MY";
        }

        // The receiver only logs the action it receives and is unregistered in E.
        refreshReceiver = new BroadcastReceiver() {
            @Override
            public final void onReceive(Context context, Intent intent) {
                DebugLog.log(intent.getAction());
            }
        };
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.ixririx.vms.refresh_visitor_listing");
        LocalBroadcastHelper.getInstance(T()).registerReceiver(refreshReceiver, intentFilter);

    }

    @Override
    public final View D(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(2131427405, container, false);
        // missingId follows each lookup so the exception names the first view found missing.
        int missingId = 2131231163;
        EditText searchInput = (EditText) x1.c(view, 2131231163);
        if (searchInput != null) {
            missingId = 2131231400;
            View noDataView = x1.c(view, 2131231400);
            if (noDataView != null) {
                NoDataBinding noData = NoDataBinding.bind(noDataView);
                missingId = 2131231401;
                View toolbarView = x1.c(view, 2131231401);
                if (toolbarView != null) {
                    ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);
                    LinearLayout rootLayout = (LinearLayout) view;
                    missingId = 2131231844;
                    RecyclerView recyclerView = (RecyclerView) x1.c(view, 2131231844);
                    if (recyclerView != null) {
                        missingId = 2131231924;
                        SwipeRefreshLayout listRefreshLayout = (SwipeRefreshLayout) x1.c(view, 2131231924);
                        if (listRefreshLayout != null) {
                            missingId = 2131231925;
                            SwipeRefreshLayout emptyRefreshLayout = (SwipeRefreshLayout) x1.c(view, 2131231925);
                            if (emptyRefreshLayout != null) {
                                binding = new FragmentBlacklistedVisitorBinding(rootLayout, searchInput, noData, toolbar,
                                        rootLayout, recyclerView, listRefreshLayout, emptyRefreshLayout);

                                toolbar.title.setText(r().getString(2131821370));
                                binding.noData.title.setText(r().getString(2131821214));

                                loadingProgress = new LoadingProgress(T());
                                disposables = new Y4.a(0);

                                // Any failure here, such as a null animator from requireNonNull or
                                // a different animator type, is only logged and view creation goes
                                // on.
                                try {
                                    // disable the animation
                                    O itemAnimator = binding.recyclerView.getItemAnimator();
                                    Objects.requireNonNull(itemAnimator);
                                    ((W0.k_2) itemAnimator).g = false;
                                } catch (Exception ex) {
                                    CommonUtilities.logError("BlacklistedVisitorFragment");
                                }

                                CommonUtilities.setupRootViewInsets(binding.toolbar.appBar);

                                // If the module is cached, show the cached visitors and skip the loading
                                if (Boolean.TRUE.equals(DataCacheViewModel.getInstance().isModuleEnabled(ModuleEnum.BLACKLISTED_VISITOR))) {
                                    // Boolean.TRUE.equals treats a null value as false; with the
                                    // module enabled but no cached list, the empty state shows
                                    // instead.
                                    if (DataCacheViewModel.getInstance().checkedInWorkers.d() != null) {
                                        allLoaded = Boolean.TRUE.equals(DataCacheViewModel.getInstance().historyWorkers.d());

                                        ArrayList listedVisitors = DataCacheViewModel.getInstance().checkedInWorkers.d();
                                        Objects.requireNonNull(listedVisitors);
                                        showVisitors(listedVisitors);
                                    } else {
                                        showEmptyState(searchActive);
                                    }
                                    setupListeners();
                                }
                                // Else load the visitors for the first time
                                else {
                                    // This path posts DispatchRunnable(this, 16) to a Handler on
                                    // the current thread's looper with a 50 ms delay, and
                                    // setupListeners is not called here.
                                    NetworkUtils.setProgressVisible(false);
                                    new Handler().postDelayed(new DispatchRunnable(this, 16), 50);
                                }
                                return rootLayout;
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void E() {
        x0 = true;
        DebugLog.log();

        if (loadingProgress != null) {
            loadingProgress.dismiss();
        }

        // disposables holds the observers passed to disposables.a in loadVisitors and
        // setupListeners.
        if (disposables != null && !disposables.V) {
            disposables.dispose();
        }

        if (refreshReceiver != null) {
            LocalBroadcastHelper.getInstance(T()).unregisterReceiver(refreshReceiver);
        }

        // Restore the cached listing after a search
        if (DataCacheViewModel.getInstance() != null && searchActive) {
            // cachedVisitors is the list taken from the cache when a search response or error
            // arrived, or an empty list if none has arrived since the last reset.
            DataCacheViewModel.getInstance().checkedInWorkers.j(cachedVisitors);
            System.currentTimeMillis();
        }
    }

    @Override
    public final void F() {
        x0 = true;
        // showVisitors, showEmptyState and setupListeners all read binding, so they must run only
        // between D and this point.
        binding = null;
    }

    /**
     * reset clears the saved list, offset, query text, search input and failure flag, but leaves
     * pageSize, so callers wanting 20 set it first as resetAndReload does; search keeps results
     * out of the shared cache.
     */
    public final void loadVisitors(boolean reset, boolean search) {
        // If the fragment isn't added or there is no network connectivity, exit
        if (!w() || !NetworkUtils.checkNetworkOrShowError(T(), true)) {
            return;
        }

        if (reset) {
            cachedVisitors.clear();
            offset = 0;
            searchQuery = "";
            binding.searchInput.setText(null);
            loadFailed = false;
        }

        i3.a visitorsSource = new f5.g_2(new ServiceTask(this, 3)).n(Schedulers.io()).k(AndroidSchedulers.mainThread());
        BlacklistedVisitorHandler onSubscribe = new BlacklistedVisitorHandler(this, 5);
        W4.a observer = new W4.a(1) {
            @Override
            public final void b() {
                loadingProgress.dismiss();
                loading = false;
            }

            @Override
            public final void d(Object response) {
                ArrayList visitors = (ArrayList) response;

                // Set this boolean to true when we reach the end of the listing in order to stop the multiple loading
                if (visitors.size() < pageSize) {
                    // Example: with pageSize 40, a response of 35 rows sets allLoaded, and
                    // historyWorkers keeps it so D restores it from the cache later.
                    allLoaded = true;
                    DataCacheViewModel.getInstance().historyWorkers.j(allLoaded);
                }

                // Cache the loaded visitors unless searching
                if (!search) {
                    // Enabling the module and storing the list lets D show these rows without a
                    // request; a search result only captures the current cache into
                    // cachedVisitors.
                    DataCacheViewModel.getInstance().enableModule(ModuleEnum.BLACKLISTED_VISITOR);
                    DataCacheViewModel.getInstance().checkedInWorkers.j(visitors);
                    System.currentTimeMillis();
                } else {
                    cachedVisitors = DataCacheViewModel.getInstance().checkedInWorkers.d();
                }
                showVisitors(visitors);
            }

            @Override
            public final void onError(Throwable t) {
                DebugLog.log(result.message);
                // Disabling the module makes D fetch afresh next time; loadFailed then blocks
                // scroll loading until restartPaging or a reset load clears it.
                DataCacheViewModel.getInstance().disableModule(ModuleEnum.BLACKLISTED_VISITOR);

                loadingProgress.dismiss();
                loadFailed = true;

                if (search) {
                    cachedVisitors = DataCacheViewModel.getInstance().checkedInWorkers.d();
                }

                if (result.isInvalidSession()) {
                    CommonUtilities.showConfirmDialog(T());
                } else if (offset == 0) {
                    showEmptyState(search);
                }
            }
        };
        // A NullPointerException propagates unchanged; any other Throwable is passed to A.e_2.h
        // and the result is thrown.
        try {
            visitorsSource.l(new e5.c_2(observer, onSubscribe));
        } catch (NullPointerException ex) {
            throw ex;
        } catch (Throwable ex) {
            throw A.e_2.h(ex, ex, "Actually not, but can't throw other exceptions due to RS", ex);
        }
        // Added so E can dispose this observer with the others.
        disposables.a(observer);
    }

    /**
     * An empty first page shows the empty state; a first page that is not a load-more builds a new
     * adapter; anything else changes the existing adapter's visitors list, so an adapter must
     * already exist on that path.
     */
    public final void showVisitors(ArrayList visitors) {
        // If there are no result for page 1, show the empty state
        if (visitors.isEmpty() && offset == 0) {
            showEmptyState(searchActive);
        }
        // Else load the first page into adapter
        else {
            if (offset == 0 && !loadingMore) {
                U();

                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(1);

                binding.recyclerView.setLayoutManager(linearLayoutManager);

                // A divider is added only when none is present, so rebuilding the first page does
                // not stack dividers.
                if (binding.recyclerView.getItemDecorationCount() == 0) {
                    l_2 dividerItemDecoration = new l_2(
                            binding.recyclerView.getContext()
                    );

                    binding.recyclerView.l(dividerItemDecoration);
                }

                adapter = new VisitorAdapter(T(), visitors);
                adapter.fragmentTag = "BlacklistedVisitorFragment";
                binding.recyclerView.setAdapter(adapter);
                adapter.d();
            }
            // Else find and update the current listing with new result
            else {
                // A refetch from offset 0 with a larger pageSize replaces the adapter contents;
                // a load-more at an advanced offset appends to them.
                VisitorAdapter visitorAdapter = adapter;
                if (offset == 0) {
                    visitorAdapter.visitors.clear();
                }
                visitorAdapter.visitors.addAll(visitors);
                visitorAdapter.d();
            }

            // Also reached when a later page comes back empty, so the list stays visible with its
            // earlier rows.
            binding.emptyRefreshLayout.setVisibility(View.GONE);
            binding.listRefreshLayout.setVisibility(View.VISIBLE);
        }

        // Attach the item listener
        if (adapter != null) {
            // Reattached on every call, including the empty-state path when an adapter remains
            // from an earlier load.
            adapter.visitorClickListener = new BlacklistedVisitorHandler(this, 0);
        }
    }

    /**
     * The parameter, not the field, chooses between the empty-search and empty-listing messages;
     * the refresh layouts swap visibility opposite to showVisitors.
     */
    public final void showEmptyState(boolean searchActive) {
        if (searchActive) {
            binding.noData.title.setText(
                    r().getString(2131821597));
        } else {
            binding.noData.title.setText(
                    r().getString(2131821214));
        }
        binding.listRefreshLayout.setVisibility(View.GONE);
        binding.emptyRefreshLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Needs binding and disposables from D. The BlacklistedVisitorHandler index separates the back
     * button (1), list refresh (2), empty-state refresh (3) and the refreshing observer (4).
     */
    public final void setupListeners() {
        CommonUtilities.setupTouchToHideKeyboard(T(), binding.rootLayout);

        i3.a backClicks = new TextChangeMapper(binding.toolbar.button);
        e5.d_2 backObserver = new e5.d_2(new BlacklistedVisitorHandler(this, 1));
        backClicks.l(backObserver);
        disposables.a(backObserver);

        binding.listRefreshLayout.setOnRefreshListener(new BlacklistedVisitorHandler(this, 2));

        binding.emptyRefreshLayout.setOnRefreshListener(new BlacklistedVisitorHandler(this, 3));

        binding.searchInput.setOnEditorActionListener(new EditorActionListener(0, this));

        binding.searchInput.setOnTouchListener(new SearchDrawableTouchListener(this, 0));

        binding.recyclerView.m(new X_2() {
            @Override
            public final void b(RecyclerView recyclerView, int dx, int dy) {
                try {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) binding.recyclerView.getLayoutManager();

                    if (layoutManager != null) {
                        // lastIndex is compared with the last index of the cached list in
                        // checkedInWorkers, not with the adapter's own list.
                        int lastIndex = layoutManager.R0();

                        if (!loading && !allLoaded && !loadFailed) {

                            ArrayList browsedVisitors = DataCacheViewModel.getInstance().checkedInWorkers.d();
                            Objects.requireNonNull(browsedVisitors);

                            // If the current page is exhausted, get the next page and store into adapter
                            if (lastIndex == browsedVisitors.size() - 1 && DataCacheViewModel.getInstance().checkedInWorkers.d().size() > 0) {
                                loadingMore = true;

                                // Non-search paging re-requests from offset 0 with a page 20
                                // larger: after a first page of 20, reaching index 19 sets
                                // pageSize 40, and showVisitors replaces the rows. Search paging
                                // keeps pageSize and moves offset 0, 20, 40, appending rows.
                                boolean search = searchActive;
                                if (!search) {
                                    pageSize += 20;
                                    offset = 0;
                                } else {
                                    offset += pageSize;
                                }

                                loadVisitors(false, search);
                            }
                        }
                    }
                } catch (Exception ex) {
                    CommonUtilities.logError("BlacklistedVisitorFragment");
                }
            }
        });

        DataCacheViewModel.getInstance().refreshing.e(t(), new BlacklistedVisitorHandler(this, 4));
    }

    /**
     * Clears and disables the cache, leaves search mode, resets the paging flags and the static
     * pageSize, stores allLoaded false, then loads with reset so offset, query, input and
     * loadFailed are cleared too.
     */
    public final void resetAndReload() {
        DataCacheViewModel.getInstance().disableModule(ModuleEnum.BLACKLISTED_VISITOR);
        DataCacheViewModel.getInstance().checkedInWorkers.j(new ArrayList<>());
        System.currentTimeMillis();

        searchActive = false;
        allLoaded = false;
        loadingMore = false;
        pageSize = 20;
        DataCacheViewModel.getInstance().historyWorkers.j(allLoaded);
        loadVisitors(true, searchActive);
    }

    /**
     * Keeps the cache and search mode; with offset 0 and loadingMore false the next response
     * rebuilds the adapter, and clearing loadFailed lets the scroll listener load again.
     */
    public final void restartPaging() {
        allLoaded = false;
        pageSize = 20;
        offset = 0;
        loadingMore = false;
        loadFailed = false;
        DataCacheViewModel.getInstance().historyWorkers.j(allLoaded);
        loadVisitors(false, searchActive);
    }
}
