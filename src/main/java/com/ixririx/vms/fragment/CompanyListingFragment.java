/*
 * Shows a paged list of companies fetched from a web service, with search, pull-to-refresh, a
 * refresh button and a local broadcast that also triggers a refresh. D builds the view and then
 * takes one of two paths. If the company module is enabled, it shows the list held in
 * DataCacheViewModel.historyDeliveries and wires the listeners; otherwise it posts a
 * CompanyListingTask. loadCompanies runs the service call on an io thread and hands each result to
 * showCompanies on the main thread, which builds or updates the CompanyAdapter. The paging fields
 * offset and pageSize, together with the flags loading, allLoaded, loadFailed, paging and
 * searchActive, are shared by the scroll listener, refresh, search and the observer callbacks.
 */
package com.ixririx.vms.fragment;

import app.listeners.CompanyListingActionHandler;
import app.listeners.CompanyListingTask;
import app.listeners.EditorActionListener;
import app.listeners.SearchDrawableTouchListener;
import app.receiver.LocalBroadcastHelper;
import app.click.ServiceCallTask;

import logging.DebugLog;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixririx.vms.R;
import com.ixririx.vms.ViewModel.DataCacheViewModel;
import com.ixririx.vms.ViewModel.ModuleEnum;
import com.ixririx.vms.adapter.CompanyAdapter;
import com.ixririx.vms.databinding.FragmentCompanyListingBinding;
import com.ixririx.vms.model.Company;
import com.ixririx.vms.model.Management;
import com.ixririx.vms.model.user.User;
import com.ixririx.vms.utils.CommonUtilities;
import com.ixririx.vms.utils.CustomWidget.CustomDialog.LoadingProgress;
import com.ixririx.vms.utils.NetworkUtils;
import com.ixririx.vms.utils.SharedPreferenceUtils.SessionManager;
import com.ixririx.vms.utils.WebServiceUtils.Result;

import W0.X_2;

import java.util.ArrayList;
import java.util.Objects;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import app.ui.binding.TextChangeMapper;

public class CompanyListingFragment extends Fragment
{
    public ArrayList company = new ArrayList<>();
    public Company selectedCompany;
    public Management management;
    public Result result;

    public FragmentCompanyListingBinding binding;
    public LoadingProgress loadingProgress;
    public Y4.a disposables;
    /**
     * Start index of the next request; outside search mode it stays 0 and pageSize grows instead.
     */
    public int offset = 0;
    /**
     * Static, so its value is shared by every instance of this fragment; refresh and search put it
     * back to 20.
     */
    public static int pageSize = 20;
    /**
     * Chooses how the scroll listener pages: by advancing offset when true, or by enlarging
     * pageSize when false.
     */
    public boolean searchActive = false;
    public CompanyAdapter adapter;
    public boolean loading = false;
    /**
     * Set by onError to stop scroll paging; cleared by search, or by a load with isSearchMode true
     * as refresh makes.
     */
    public boolean loadFailed = false;
    public boolean paging = false;
    /**
     * Set when a response holds fewer than pageSize items; while set, the scroll listener requests
     * nothing more.
     */
    public boolean allLoaded = false;
    public boolean searchRequested = false;

    public BroadcastReceiver refreshReceiver;

    public ArrayList companyList = new ArrayList<>();
    public User user;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        user = new SessionManager(T()).getUser(true);
    }

    @Override
    public View D(LayoutInflater inflater,
                  ViewGroup container) {

        View rootView = inflater.inflate(R.layout.fragment_company_listing, container, false);
        binding = FragmentCompanyListingBinding.bind(rootView);

        CommonUtilities.setupRootViewInsets(binding.toolbar.appBar);

        /** set toolbar title */
        binding.toolbar.title.setText(r().getString(R.string.company));

        binding.toolbar.button1.setBackgroundResource(R.drawable.icon_refresh);
        binding.toolbar.button1.setVisibility(View.VISIBLE);

        binding.toolbar.searchInput.setHint(r().getString(R.string.search_by_company_name));

        binding.noData.title.setText(r().getString(R.string.no_company_yet));

        loadingProgress = new LoadingProgress(T());
        disposables = new Y4.a(0);

        // Boolean.TRUE.equals keeps a null result from isModuleEnabled on the else path instead of
        // failing on unboxing.
        if (Boolean.TRUE.equals(DataCacheViewModel.getInstance().isModuleEnabled(ModuleEnum.COMPANY_LISTING)))
        {

            if (DataCacheViewModel.getInstance().historyDeliveries.d() != null)
            {
                ArrayList cached = (ArrayList) DataCacheViewModel.getInstance().historyDeliveries.d();
                Objects.requireNonNull(cached);
                showCompanies(cached, false);
            }
            else if (offset == 0)
            {
                binding.swipeRefresh.setVisibility(View.GONE);
                binding.swipeRefreshEmpty.setVisibility(View.VISIBLE);
            }

            // The receiver and listeners are only set up on this path; the delayed-task branch
            // below does neither here.
            registerRefreshReceiver();

            bindListeners();
        }
        else
        {
            NetworkUtils.setProgressVisible(false);

            int timeFiller = 50;

            // The task is posted 50 ms later rather than run inside D.
            new Handler().postDelayed(new CompanyListingTask(this, 0), timeFiller);
        }

        return rootView;
    }

    @Override
    public void onDestroy() {
        x0 = true;

        DebugLog.log(new Object[0]);

        if (loadingProgress != null) loadingProgress.dismiss();

        // Disposing here also ends the service-call observers and button observers added in
        // loadCompanies and bindListeners.
        if (disposables != null && !disposables.disposed) disposables.dispose();

        if (refreshReceiver != null)
        {
            LocalBroadcastHelper.getInstance(T())
                    .unregisterReceiver(refreshReceiver);
        }

        // When a search is active, the list in company is passed to historyDeliveries.j before the
        // fragment goes.
        if (DataCacheViewModel.getInstance() != null && searchActive)
            DataCacheViewModel.getInstance().historyDeliveries.j(company);
    }

    @Override
    public void onDestroyView() {

        x0 = true;

        paging = false;
        // With binding null, showCompanies returns at once and onError skips its view changes, so
        // late stream results do not touch the destroyed view.
        binding = null;
    }

    public void loadCompanies(String search, boolean isSearchMode, boolean isRefresh)
    {
        if (!w()) return;


        // If there is no network, nothing is requested and every paging flag keeps its value.
        if (NetworkUtils.checkNetworkOrShowError(T(), true))
        {
            // A search-mode call restarts paging from scratch: it clears the accumulated list,
            // resets offset and lifts a previous failure.
            if (isSearchMode)
            {

                company.clear();
                offset = 0;
                loadFailed = false;
            }

            i3.a stream = new f5.g_2(new ServiceCallTask(this, 4, search))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
            CompanyListingActionHandler handler = new CompanyListingActionHandler(this, 0);
            W4.a observer = new W4.a(1) {

                @Override
                public void onNext(Object o)
                {
                    ArrayList items = (ArrayList) o;

                    // A short page means the end is reached; for example, pageSize 40 returning 33
                    // items sets allLoaded, while exactly 40 leaves it false.
                    if (items.size() < pageSize)
                    {
                        allLoaded = true;
                        DataCacheViewModel.getInstance().facilities.j(allLoaded);
                    }

                    // A normal load enables the module and passes the items to historyDeliveries;
                    // a refresh call instead reads company back from historyDeliveries.
                    if (!isRefresh)
                    {
                        DataCacheViewModel.getInstance().enableModule(ModuleEnum.COMPANY_LISTING);
                        DataCacheViewModel.getInstance().historyDeliveries.j(items);

                    }
                    else
                    {
                        company = (ArrayList) DataCacheViewModel.getInstance().historyDeliveries.d();
                    }

                    // isRefresh is passed as showCompanies' isSearchMode, so it also picks the "no
                    // company found" text over "no company yet".
                    showCompanies(items, isRefresh);

                }

                @Override
                public void onError(Throwable th)
                {
                    DebugLog.log(new Object[]{result.message});

                    DataCacheViewModel.getInstance().enableModule(ModuleEnum.COMPANY_LISTING);
                    loadingProgress.dismiss();
                    loading = false;
                    loadFailed = true;

                    if (result.isInvalidSession()) CommonUtilities.showConfirmDialog(T());
                    else if (offset == 0 && binding != null)
                    {
                        binding.swipeRefresh.setVisibility(View.GONE);
                        binding.swipeRefreshEmpty.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onComplete()
                {
                    loadingProgress.dismiss();
                    loading = false;
                }
            };

            // Any failure while subscribing is rethrown as a NullPointerException
            try
            {
                stream.subscribe(new e5.c_2(observer, handler));
            }
            catch (NullPointerException e)
            {
                throw e;
            }
            catch (Throwable e)
            {
                throw A.e_2.h(e, e, "Actually not, but can't throw other exceptions due to RS", e);
            }

            // The observer is added to disposables, so onDestroy disposes it along with the
            // others.
            disposables.add(observer);
        }
    }

    public void registerRefreshReceiver() {
        // Unregistering any previous receiver first stops a second call from leaving two
        // receivers, each of which would refresh on one broadcast.
        if (refreshReceiver != null)
        {
            LocalBroadcastHelper.getInstance(T())
                    .unregisterReceiver(refreshReceiver);
        }
        refreshReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                DebugLog.log(new Object[]{intent.getAction()});

                // The action is checked again even though the filter below names the same action.
                if (Objects.equals(intent.getAction(), "com.ixririx.vms.refresh_company_listing"))
                {
                    refresh();
                }
            }
        };

        LocalBroadcastHelper.getInstance(T())
                .registerReceiver(refreshReceiver,
                        new IntentFilter("com.ixririx.vms.refresh_company_listing"));
    }

    public void showCompanies(ArrayList items, boolean isSearchMode)
    {
        if (binding == null) return;

        // An empty first page shows the empty layout and returns before the adapter, so any
        // existing adapter keeps its old rows, hidden.
        if (items.isEmpty() && offset == 0)
        {
            if (isSearchMode)
            {
                binding.noData.title.setText(r().getString(R.string.no_company_found));
            }
            else
            {
                binding.noData.title.setText(r().getString(R.string.no_company_yet));
            }
            binding.swipeRefresh.setVisibility(View.GONE);
            binding.swipeRefreshEmpty.setVisibility(View.VISIBLE);

            return;
        }

        // A first, non-paging load builds a fresh layout manager and adapter; any other load
        // reuses the adapter, which must already exist.
        if (offset == 0 && !paging)
        {
            U();
            LinearLayoutManager layoutManager = new LinearLayoutManager(1);
            binding.recyclerView.setLayoutManager(layoutManager);

            adapter = new CompanyAdapter(T(), items);
            binding.recyclerView.setAdapter(adapter);
            adapter.d();
        }
        else
        {
            // A non-search page call returns the full list from offset 0, which replaces the
            // adapter's list; a search load-more at an advanced offset appends to it.
            ArrayList<Company> offices = adapter.offices;

            // For example, outside search a scroll with pageSize 40 reloads from offset 0, so the
            // 20 old rows are cleared and replaced by up to 40.
            if (offset == 0) offices.clear();
            offices.addAll(items);

            adapter.d();
        }

        binding.swipeRefreshEmpty.setVisibility(View.GONE);
        binding.swipeRefresh.setVisibility(View.VISIBLE);

        // The click handler is set again after every update, including when a new adapter was just
        // created.
        if (adapter != null) adapter.clickListener = new CompanyListingActionHandler(this, 1);
    }

    public void bindListeners()
    {
        CommonUtilities.setupTouchToHideKeyboard(T(), binding.root);

        // Handler modes 2 to 5 serve the toolbar button, the two swipe layouts and the refresh
        // icon respectively.
        e5.d_2 buttonObserver = new e5.d_2(new CompanyListingActionHandler(this, 2));
        new TextChangeMapper(binding.toolbar.button).subscribe(buttonObserver);
        disposables.add(buttonObserver);

        binding.swipeRefresh.setOnRefreshListener(new CompanyListingActionHandler(this, 3));

        binding.swipeRefreshEmpty.setOnRefreshListener(new CompanyListingActionHandler(this, 4));

        e5.d_2 refreshButtonObserver = new e5.d_2(new CompanyListingActionHandler(this, 5));
        new TextChangeMapper(binding.toolbar.button1).subscribe(refreshButtonObserver);
        disposables.add(refreshButtonObserver);

        binding.toolbar.searchInput.setOnEditorActionListener(new EditorActionListener(1, this));
        binding.toolbar.searchInput.setOnTouchListener(new SearchDrawableTouchListener(this, 1));

        binding.recyclerView.m(new X_2() {
            @Override
            public void b(RecyclerView recyclerView, int dx, int dy) {
                try
                {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) binding.recyclerView.getLayoutManager();
                    if (layoutManager == null) return;

                    int lastVisibleIndex = layoutManager.R0();

                    // Paging starts only when the last visible row is the last entry of the
                    // nonempty list from historyDeliveries and no load is running, finished or
                    // failed.
                    if (!loading && !allLoaded && !loadFailed && lastVisibleIndex == ((ArrayList)DataCacheViewModel.getInstance().historyDeliveries.d()).size() - 1 && ((ArrayList)DataCacheViewModel.getInstance().historyDeliveries.d()).size() > 0)
                    {
                        paging = true;

                        // Without a search the whole list is refetched with 20 more rows, so 20
                        // becomes 40 at offset 0; with a search the next page is appended, so
                        // offset goes 0, 20, 40.
                        if (!searchActive) {
                            pageSize += 20;
                            offset = 0;
                        }
                        else
                        {
                            offset += pageSize;
                        }

                        // The trimmed search text is sent when present, otherwise an empty string;
                        // isSearchMode false keeps the list already loaded.
                        loadCompanies(!TextUtils.isEmpty(binding.toolbar.searchInput.getText().toString().trim()) ? binding.toolbar.searchInput.getText().toString().trim() : "", false, false);
                    }
                }
                catch (Exception e)
                {
                    // Any failure in the scroll check is logged under the fragment's tag and does
                    // not stop scrolling.
                    CommonUtilities.logError("CompanyListingFragment");
                }


            }
        });
    }

    public void refresh() {
        
        // The module is disabled and historyDeliveries is given an empty list before reloading, so
        // the view starts again from the service response.
        DataCacheViewModel.getInstance().disableModule(ModuleEnum.COMPANY_LISTING);
        DataCacheViewModel.getInstance().historyDeliveries.j(new ArrayList<>());
        searchActive = false;
        allLoaded = false;
        paging = false;
        pageSize = 20;
        // Clearing the search box means later scroll paging sends an empty search string.
        binding.toolbar.searchInput.setText(null);
        binding.toolbar.searchInput.clearFocus();
        DataCacheViewModel.getInstance().facilities.j(allLoaded);

        // isSearchMode true resets company, offset and loadFailed; isRefresh is false because
        // searchActive was just cleared, so the response is passed to historyDeliveries.
        loadCompanies("", true, searchActive);
    }

    public void search(String keyword) {

        allLoaded = false;
        pageSize = 20;
        offset = 0;
        paging = false;
        loadFailed = false;
        // Paging state is reset here instead of through isSearchMode, so loadCompanies does not
        // clear company; offset 0 with paging false makes showCompanies build a new adapter.
        searchRequested = true;

        DataCacheViewModel.getInstance().facilities.j(allLoaded);
        // The current searchActive value is passed as isRefresh, which decides whether the
        // response is passed to historyDeliveries or company is read back from it.
        loadCompanies(keyword, false, searchActive);
    }


}
