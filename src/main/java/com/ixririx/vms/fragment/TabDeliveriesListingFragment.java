/*
 * Shows the checked-in or history deliveries for one visitation type. The list comes from
 * DataCacheViewModel when that type's module is enabled and its list is present, and is otherwise
 * requested from the web service. C reads the user, account settings and arguments and registers
 * the broadcast receiver; D builds the view, then either shows the cache and binds listeners, or
 * posts a DispatchRunnable. loadDeliveries starts a request whose result reaches showDeliveries or
 * showStatus through the $3 observer, while the $2 scroll listener and the receiver adjust paging
 * and filter fields before calling it again. E disposes subscriptions, unregisters the receiver
 * and writes cachedList back to the cache during a refresh; F drops the binding.
 */
package com.ixririx.vms.fragment;

import app.receiver.LocalBroadcastHelper;

import app.listeners.DeliveriesListingHandler;
import app.listeners.ProxyRetentionCallback;
import app.tasks.ServiceTask;
import app.tasks.DispatchRunnable;

import W0.k_2;
import W0.l_2;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixririx.vms.R;
import com.ixririx.vms.ViewModel.DataCacheViewModel;
import com.ixririx.vms.ViewModel.ModuleEnum;
import com.ixririx.vms.adapter.DeliveryAdapter;
import com.ixririx.vms.databinding.FragmentTabVisitorListingBinding;
import com.ixririx.vms.model.accountSettings.AccountSettings;
import com.ixririx.vms.model.user.User;
import com.ixririx.vms.utils.CommonUtilities;
import com.ixririx.vms.utils.CustomWidget.CustomDialog.LoadingProgress;
import com.ixririx.vms.utils.NetworkUtils;
import com.ixririx.vms.utils.SharedPreferenceUtils.AccountSettingsManager;
import com.ixririx.vms.utils.SharedPreferenceUtils.SessionManager;
import com.ixririx.vms.utils.WebServiceUtils.Result;

import java.util.ArrayList;
import java.util.Objects;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import app.ui.binding.TextChangeMapper;
import logging.DebugLog;

/**
 * Tab that lists checked-in or history deliveries, preferring the lists cached in
 * {@link DataCacheViewModel} and paging further results from the web service.
 */
public class TabDeliveriesListingFragment extends Fragment {

    public FragmentTabVisitorListingBinding binding;
    public DeliveryAdapter adapter;

    /**
     * Holds the subscriptions made by loadDeliveries and bindListeners so E and F can dispose them
     * together; created in D, so it is null before then.
     */
    public Y4.a disposables;

    //checks internet connection
    public boolean isConnectionAvailable = false;
    /**
     * Set in C; updateFilterVisibility dereferences its profile and company, so it must be
     * non-null by then.
     */
    public User currentUser;
    /**
     * When true, loadDeliveries clicks the filter toggle before it loads.
     */
    public boolean searchActive = false;

    /**
     * Passed as isRefresh to loads; while it is true, results do not overwrite the shared cache,
     * and E restores cachedList into it.
     */
    public boolean refreshing = false;
    public boolean isReceivingStaff;

    /**
     * Set only by updateFilterVisibility, for admins or guards in a "MULTI" company; while set, a
     * company pick reveals and clears the employee field.
     */
    public boolean showEmployeeFilter = false; //determine whether it shows employee EditText

    /**
     * Taken from the arguments and compared case-insensitively with "CHECKED_IN" and "HISTORY" to
     * pick the cache module and list; D dereferences it, so it must be non-null.
     */
    public String visitationType;

    /**
     * Defaults to "MY" from the arguments, is replaced by the visitor_type_change broadcast, and
     * is compared with "ALL" when choosing filter fields.
     */
    public String visitorType;

    // used for pagination
    public int pageOffset = 0;
    /**
     * Static, so shared by every instance; grown by 20 per scroll page and put back to 20 by
     * resetAndReload.
     */
    public static int pageSize = 20;
    /**
     * The scroll listener requests no page while this is set; the observer clears it when a
     * request ends.
     */
    public boolean loadingMore = false;
    /**
     * Set when a request fails and cleared only by a reset load; paging stays stopped in between.
     */
    public boolean hasError = false;
    /**
     * Set by the scroll listener so showDeliveries refills the existing adapter even at offset 0;
     * cleared by resetAndReload.
     */
    public boolean pageIncreased = false;
    /**
     * Snapshot of the cached list taken during refresh loads; cleared on each reset load and
     * written back to the cache in E while refreshing.
     */
    public ArrayList cachedList = new ArrayList<>();
    /**
     * True once a page returns fewer than pageSize items; mirrored to the cache flag so a
     * recreated view keeps it.
     */
    public boolean endReached = false;

    /**
     * appliedSearchText takes the first non-empty searchText in loadDeliveries and keeps it until
     * a reset load clears both.
     */
    public String appliedSearchText;
    public String searchText;
    public String companyId, employeeId, employeeSearchText;
    public BroadcastReceiver receiver;
    public LoadingProgress loadingProgress;

    public AccountSettings accountSettings;

    /**
     * Read by the observer on failure for its message and the session check.
     */
    public Result result;

    public TabDeliveriesListingFragment() {
        new ArrayList<>();
    }

    @Override
    public final void C(Bundle savedInstanceState) {
        super.C(savedInstanceState);
        // User and account settings are loaded before any view exists, because
        // updateFilterVisibility and the loads read them.
        this.currentUser = new SessionManager(T()).getUser(true);

        this.accountSettings = new AccountSettingsManager(T()).getAccountSettings();

        // the visitor settings and their system role must be present
        Objects.requireNonNull(accountSettings.getSystemRole());
        Objects.requireNonNull(accountSettings.getVisitorSetting());
        Objects.requireNonNull(accountSettings.getVisitorSetting());

        // Without arguments visitationType stays null, and the equalsIgnoreCase calls in D would
        // throw.
        Bundle bundle = this.a0;
        if (bundle != null) {
            visitorType = bundle.getString("list_visitor_type", "MY");
            visitationType = bundle.getString("visitation_type");
            isReceivingStaff = bundle.getBoolean("is_receiving_staff");
            this.isConnectionAvailable = bundle.getBoolean("is_connection_available", false);
            DebugLog.log(new Object[]{this.a0});
        }

        // Registered here and unregistered in E; between F and E the receiver ignores broadcasts
        // because the binding is null.
        receiver = new TabDeliveriesListingFragment$1(this);

        LocalBroadcastHelper broadcastManager = LocalBroadcastHelper.getInstance(this.T());
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.ixririx.vms.visitor_type_change");
        filter.addAction("com.ixririx.vms.search_visitor_by_company");
        filter.addAction("com.ixririx.vms.search_visitor_by_employee");
        filter.addAction("com.ixririx.vms.refresh_visitor_listing");
        broadcastManager.registerReceiver(receiver, filter);
    }

    @Override
    public final View D(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentTabVisitorListingBinding.a(inflater, container);

        View view = binding.root;

        // hide is true here, so only the empty-state title is set and neither container is
        // switched yet.
        showStatus(false, true);

        loadingProgress = new LoadingProgress(T());
        disposables = new Y4.a(0);

        // Any failure while setting the flag on the item animator, including a missing animator,
        // is only logged so the view still builds.
        try {
            ((k_2) Objects.requireNonNull(binding.recyclerView.getItemAnimator())).g = false;
        } catch (Exception e) {
            CommonUtilities.logError("TabVisitorListingFragment");
        }

        // Runs before the cache check, so the filter fields are set up whichever path follows.
        updateFilterVisibility();

        // Prioritize loading from cache
        if (((visitationType.equalsIgnoreCase("CHECKED_IN") && Boolean.TRUE.equals(DataCacheViewModel.getInstance().isModuleEnabled(ModuleEnum.CHECKED_IN_DELIVERY)))
                || (visitationType.equalsIgnoreCase("HISTORY") && Boolean.TRUE.equals(DataCacheViewModel.getInstance().isModuleEnabled(ModuleEnum.HISTORY_DELIVERY))))) {
            // Reached only when this type's module is enabled; needFetch is true when that type's
            // cached list is null, so an enabled checked-in module with no list shows the empty
            // status.
            boolean needFetch = visitationType.equalsIgnoreCase("CHECKED_IN") ?
                    (DataCacheViewModel.getInstance().checkedInVisitorDetails.d() == null)
                    : DataCacheViewModel.getInstance().historyVisitorDetails.d() == null;
            if (!needFetch) {
                // The stored end flag is restored along with the cached list, so scrolling does
                // not request pages that were already used up.
                endReached = visitationType.equalsIgnoreCase("CHECKED_IN") ?
                        Boolean.TRUE.equals(DataCacheViewModel.getInstance().checkedInFlag.d()) : Boolean.TRUE.equals(DataCacheViewModel.getInstance().historyFlag.d());
                showDeliveries((ArrayList) Objects.requireNonNull(DataCacheViewModel.getInstance().getVisitorDetails(visitationType).d()));
            } else {
                showStatus(false, false);
            }

            bindListeners();
        } else {
            // Otherwise the progress indicator is hidden and a DispatchRunnable for this fragment
            // is posted 50 ms later; listeners are not bound on this path here.
            NetworkUtils.setProgressVisible(false);
            new Handler().postDelayed(new DispatchRunnable(this, 24), 50L);
        }

        return view;
    }

    @Override
    public final void E() {
        this.x0 = true;
        DebugLog.log(new Object[0]);
        if (loadingProgress != null) {
            loadingProgress.dismiss();
        }
        // disposables is only created in D, hence the null check.
        if (disposables != null && !disposables.V) {
            disposables.dispose();
        }
        if (receiver != null) {
            LocalBroadcastHelper.getInstance(this.T()).unregisterReceiver(receiver);
        }

        // During a refresh the cache was not overwritten, so the snapshot kept in cachedList is
        // written back as the tab's cached list.
        if (DataCacheViewModel.getInstance() != null && refreshing) {
            DataCacheViewModel.getInstance().setVisitorList(visitationType, cachedList);
        }
    }

    @Override
    public final void F() {
        this.x0 = true;
        if (disposables != null && !disposables.V) {
            disposables.dispose();
        }
        // With the binding null, loadDeliveries and the broadcast receiver return early from here
        // on.
        this.binding = null;
    }

    /**
     * Starts one deliveries request: resetPage clears paging, search state and filter fields,
     * showList goes to the start callback, and isRefresh decides in the observer whether the
     * result overwrites the cache. Returns without a request when binding is null, w() is false,
     * isConnectionAvailable is false, or the network check fails.
     */
    public final void loadDeliveries(boolean resetPage, boolean showList, boolean isRefresh) {
        if (binding == null) return;

        if (searchActive) {
            // An active filter panel is toggled by a simulated click before loading.
            binding.visitorSearch.filterToggle.performClick();
        }

        // isConnectionAvailable is set in C from the arguments, so it reflects the state when the
        // tab was created.
        if (!w() || !isConnectionAvailable || !NetworkUtils.checkNetworkOrShowError(T(), true)) {
            return;
        }

        if (resetPage) {
            // cachedList is cleared so a later E does not write stale items back to the cache.
            cachedList.clear();
            pageOffset = 0;
            searchText = "";
            appliedSearchText = "";
            companyId = "";
            employeeId = "";
            employeeSearchText = "";
            binding.visitorSearch.companyField.setText(null);
            binding.visitorSearch.employeeField.setText(null);
            binding.visitorSearch.keywordField.setText(null);
            binding.visitorSearch.fromDateField.setText(null);
            binding.visitorSearch.toDateField.setText(null);
            if (showEmployeeFilter)
                binding.visitorSearch.employeeField.setVisibility(View.GONE);
            // hasError is cleared only here, which lets paging resume after a failure.
            hasError = false; // reset
        }

        if (!TextUtils.isEmpty(searchText)) {
            // Only the first non-empty search text is applied; later changes to searchText are
            // ignored until a reset clears both.
            if (TextUtils.isEmpty(appliedSearchText)) {
                appliedSearchText = searchText;
            }
        }

        // ServiceTask with this fragment and 15 supplies the request; the start callback gets
        // showList and the observer gets isRefresh.
        i3.a request = new f5.g_2(new ServiceTask(this, 15)).n(Schedulers.io()).k(AndroidSchedulers.mainThread());
        ProxyRetentionCallback onStart = new ProxyRetentionCallback(this, showList, 2);
        TabDeliveriesListingFragment$3 observer = new TabDeliveriesListingFragment$3(this, isRefresh);
        try {
            request.l(new e5.c_2(observer, onStart));
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            throw A.e_2.h(e, e, "Actually not, but can't throw other exceptions due to RS", e);
        }
        // Added to disposables so E or F can cancel a request still in flight.
        disposables.a(observer);
    }

    /**
     * An empty result at offset 0 shows the empty status. Otherwise a first page that is not an
     * extension rebuilds the layout manager, divider and adapter, and any other page clears and
     * refills the existing adapter's list.
     */
    public final void showDeliveries(ArrayList deliveries) {
        if (deliveries.isEmpty() && pageOffset == 0) {
            showStatus(refreshing, false);
        } else {
            // E.g. after the scroll listener sets pageIncreased and grows pageSize to 40 at offset
            // 0, the 40 items go into the existing adapter instead of a new one.
            if (pageOffset == 0 && !pageIncreased) {//this pageIncreased variable is to check if the current API request is to load more item, since tab switching also includes offset as 0 which will recreate the adapter instance, this is to check wether is it tab switching or not.
                this.U();

                LinearLayoutManager layoutManager = new LinearLayoutManager(1);
                binding.recyclerView.setLayoutManager(layoutManager);

                // The divider is added only once, because the same recycler view is reused on
                // every rebuild.
                if (binding.recyclerView.getItemDecorationCount() == 0) {
                    binding.recyclerView.l(new l_2(binding.recyclerView.getContext()));
                }

                adapter = new DeliveryAdapter(T(), deliveries);
                binding.recyclerView.setAdapter(adapter);
                adapter.d();
            } else {
                // Refills the adapter's own list, so an adapter from an earlier call must already
                // exist.
                ArrayList list = adapter.deliveries;
                list.clear();
                list.addAll(deliveries);
                adapter.d();
            }
            // swipeRefresh holds the list and swipeRefresh2 the empty state; showStatus switches
            // them the other way.
            binding.swipeRefresh2.setVisibility(View.GONE);
            binding.swipeRefresh.setVisibility(View.VISIBLE);
        }

        // The click handler is reattached on every call, including the empty case when an adapter
        // already exists.
        if (adapter != null) {
            adapter.clickListener = new DeliveriesListingHandler(this, 1);
        }
    }

    /**
     * Sets the empty-state title; unless hide is true it also hides the list container and shows
     * the empty one.
     */
    public final void showStatus(boolean isRefresh, boolean hide) {
        binding.noData.title.setText(r().getString(R.string.information_is_unavailable));

        if (isRefresh) {
            binding.noData.title.setText(r().getString(R.string.information_is_unavailable));
        }

        if (!hide) {
            binding.swipeRefresh.setVisibility(View.GONE);
            binding.swipeRefresh2.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Each observer is added to disposables so E and F release them. The two refresh listeners and
     * the scroll listener are set on the views directly, and each DeliveriesListingHandler gets
     * this fragment and a distinct index.
     */
    public final void bindListeners() {

        CommonUtilities.setupTouchToHideKeyboard(T(), binding.root);

        e5.d_2 noDataObserver = new e5.d_2(new DeliveriesListingHandler(this, 2));
        new TextChangeMapper(binding.noData.root).l(noDataObserver);
        disposables.a(noDataObserver);
        e5.d_2 filterObserver = new e5.d_2(new DeliveriesListingHandler(this, 3));
        new TextChangeMapper(binding.visitorSearch.filterToggle).l(filterObserver);
        disposables.a(filterObserver);
        e5.d_2 companyObserver = new e5.d_2(new DeliveriesListingHandler(this, 4));
        new TextChangeMapper(binding.visitorSearch.companyField).l(companyObserver);
        disposables.a(companyObserver);
        e5.d_2 employeeObserver = new e5.d_2(new DeliveriesListingHandler(this, 5));
        new TextChangeMapper(binding.visitorSearch.employeeField).l(employeeObserver);
        disposables.a(employeeObserver);
        e5.d_2 startDateObserver = new e5.d_2(new DeliveriesListingHandler(this, 6));
        new TextChangeMapper(binding.visitorSearch.fromDateField).l(startDateObserver);
        disposables.a(startDateObserver);
        e5.d_2 endDateObserver = new e5.d_2(new DeliveriesListingHandler(this, 7));
        new TextChangeMapper(binding.visitorSearch.toDateField).l(endDateObserver);
        disposables.a(endDateObserver);
        e5.d_2 filterRootObserver = new e5.d_2(new DeliveriesListingHandler(this, 8));
        new TextChangeMapper(binding.visitorSearch.root).l(filterRootObserver);
        disposables.a(filterRootObserver);

        binding.swipeRefresh.setOnRefreshListener(new DeliveriesListingHandler(this, 9));
        binding.swipeRefresh2.setOnRefreshListener(new DeliveriesListingHandler(this, 0));

        binding.recyclerView.m(new TabDeliveriesListingFragment$2(this));
    }

    /**
     * Drops this tab's cache: the module is disabled, the list emptied and the end flag cleared,
     * and pageSize goes back to 20. It then loads from the first page with isRefresh false, so the
     * result refills the cache. While the module is disabled, a view recreated before the load
     * finishes takes the non-cache path in D.
     */
    public final void resetAndReload() {
        if (visitationType.equalsIgnoreCase("CHECKED_IN")) {
            DataCacheViewModel.getInstance().disableModule(ModuleEnum.CHECKED_IN_DELIVERY);
        } else {
            DataCacheViewModel.getInstance().disableModule(ModuleEnum.HISTORY_DELIVERY);
        }

        DataCacheViewModel.getInstance().setVisitorList(visitationType, new ArrayList<>());

        refreshing = false;
        endReached = false;
        pageIncreased = false;
        // pageSize is static, so this also resets it for other instances.
        pageSize = 20;
        DataCacheViewModel.getInstance().setCheckedFlag(visitationType, endReached);

        loadDeliveries(true, true, refreshing);
    }

    /**
     * In a "MULTI" company admins and guards get the company field and showEmployeeFilter, staff
     * get the employee field only for visitor type "ALL", and others get neither; outside "MULTI"
     * the company field is hidden. All four fields are set not to raise the soft keyboard on
     * focus, and the last two lines then hide the company and employee fields whatever branch ran.
     */
    public final void updateFilterVisibility() {
        if (currentUser.profile.company.type.equalsIgnoreCase("MULTI")) {
            if (currentUser.profile.isAdmin() || currentUser.profile.isGuard()) {
                binding.visitorSearch.companyField.setVisibility(View.VISIBLE);

                binding.visitorSearch.employeeField.setVisibility(View.GONE);
                showEmployeeFilter = true;
            } else if (currentUser.profile.isStaff()) {
                binding.visitorSearch.companyField.setVisibility(View.GONE);
                if (visitorType.equals("ALL")) {
                    binding.visitorSearch.employeeField.setVisibility(View.VISIBLE);
                } else {
                    binding.visitorSearch.employeeField.setVisibility(View.GONE);
                }
            } else {
                binding.visitorSearch.companyField.setVisibility(View.GONE);
                binding.visitorSearch.employeeField.setVisibility(View.GONE);
            }
        } else {
            binding.visitorSearch.companyField.setVisibility(View.GONE);
            if (currentUser.profile.isAdmin() || currentUser.profile.isGuard() || currentUser.profile.isStaff()) {
                if (visitorType.equals("ALL")) {
                    binding.visitorSearch.employeeField.setVisibility(View.GONE);
                } else {
                    binding.visitorSearch.employeeField.setVisibility(View.GONE);
                }
            } else {
                binding.visitorSearch.employeeField.setVisibility(View.GONE);
            }
        }
        binding.visitorSearch.companyField.setShowSoftInputOnFocus(false);
        binding.visitorSearch.employeeField.setShowSoftInputOnFocus(false);
        binding.visitorSearch.fromDateField.setShowSoftInputOnFocus(false);
        binding.visitorSearch.toDateField.setShowSoftInputOnFocus(false);

        binding.visitorSearch.employeeField.setVisibility(View.GONE);
        binding.visitorSearch.companyField.setVisibility(View.GONE);

    }
}
