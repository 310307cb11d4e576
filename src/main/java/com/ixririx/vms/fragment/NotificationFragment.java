/*
 * Shows a paged list of notifications with swipe-to-delete, multi-select and bulk actions, and
 * routes a push notification to the matching detail screen. C reads the arguments and pushes the
 * instance onto a static stack that E pops. D binds the views and then either loads from the
 * network (push case) or shows the list held in DataCacheViewModel. loadNotifications and
 * performAction start background calls whose results reach NotificationListObserver and
 * NotificationActionObserver, which update the notifications, pageOffset and selection fields kept
 * here. setSelectionMode drives toolbar buttons, refresh, swipe and selection state, and it needs
 * binding to be non-null.
 */
package com.ixririx.vms.fragment;

import app.tasks.DispatchRunnable;
import app.click.ServiceCallTask;
import app.ui.listeners.BlacklistClickListener;
import app.listeners.NotificationActionHandler;
import app.listeners.NotificationLoader;
import app.listeners.NotificationSelectionHandler;

import W0.O;
import W0.X_2;
import W0.x_2;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import transition.SlideTransition;

import com.google.android.gms.internal.measurement.x1;
import com.ixririx.vms.ViewModel.DataCacheViewModel;
import com.ixririx.vms.ViewModel.ModuleEnum;
import com.ixririx.vms.activity.MainActivity;
import com.ixririx.vms.activity.NotificationActivity;
import com.ixririx.vms.adapter.NotificationAdapter;
import com.ixririx.vms.databinding.FragmentNotificationBinding;
import com.ixririx.vms.databinding.NoDataBinding;
import com.ixririx.vms.databinding.ToolbarBinding;
import com.ixririx.vms.model.Notification;
import com.ixririx.vms.model.user.User;
import com.ixririx.vms.utils.CommonUtilities;
import com.ixririx.vms.utils.CustomWidget.CustomDialog.AppDialog;
import com.ixririx.vms.utils.CustomWidget.CustomDialog.LoadingProgress;
import com.ixririx.vms.utils.NetworkUtils;
import com.ixririx.vms.utils.Notification.NotificationHelper;
import com.ixririx.vms.utils.SharedPreferenceUtils.SessionManager;
import com.ixririx.vms.utils.SwipeToDeleteHelper;
import com.ixririx.vms.utils.WebServiceUtils.Result;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;
import java.util.Stack;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import app.ui.binding.TextChangeMapper;
import logging.DebugLog;

public class NotificationFragment extends Fragment {

    /**
     * Shared by all instances and created lazily. C pushes each new fragment and E pops one, so
     * its size counts the instances that have passed C but not yet E.
     */
    public static Stack fragmentStack;
    public String fragmentFrom;

    public FragmentNotificationBinding binding;
    public LoadingProgress loadingProgress;
    public Y4.a disposables;
    public x_2 itemTouchHelper;
    public SwipeToDeleteHelper swipeToDeleteHelper;
    public NotificationAdapter adapter;
    public User user;
    public AppDialog dialog;

    /**
     * Set from the arguments in C. When true, D loads from the network and opens a detail screen
     * chosen by notiType, and NotificationListObserver later marks notificationId read.
     */
    public boolean isPushNotification = false;
    public String typeId = "";
    public String notiType = "";
    public String extraId = "";
    public String notificationId = "";

    /**
     * Read by the error handlers of NotificationListObserver, NotificationActionObserver and
     * RefreshObserver, in that order, for their message and their invalid-session check.
     */
    public Result loadResult;
    public Result actionResult;
    public Result refreshResult;

    /**
     * Offset of the requested page, where 0 marks the first page. showNotifications and
     * showEmptyState treat 0 specially. The scroll listener adds 20, a reset load sets it back to
     * 0, and a successful delete in modes 0 or 2 subtracts the number of deleted ids.
     */
    public int pageOffset = 0;
    public int pageCount = 0;

    /**
     * isLoading is cleared by NotificationListObserver when a load completes. hasLoadError is set
     * when a load fails and cleared only by a reset load. The scroll listener requests no further
     * page while either is true.
     */
    public boolean isLoading = false;
    public boolean hasLoadError = false;

    public final ArrayList notifications = new ArrayList();
    /**
     * When true, showNotifications marks rows from later pages as selected as they arrive. Mode 0
     * sets it back to false.
     */
    public boolean isSelectMode = false;
    /**
     * Holds -1, 0, 1, 2 or 3, as interpreted by setSelectionMode. Only modes -1 and 0 allow
     * pull-to-refresh.
     */
    public int selectionMode = -1;
    /**
     * selectedIds holds notification ids, and selectedPositions holds adapter indexes as strings
     * that are parsed back with Integer.parseInt wherever they are used. Modes -1, 0 and 1 clear
     * both, and so does every successful action.
     */
    public final ArrayList selectedIds = new ArrayList();
    public final ArrayList selectedPositions = new ArrayList();

    /**
     * Pushes this instance onto fragmentStack and reads the push arguments. The string arguments
     * other than fragment_from default to empty when missing or null, so the contains checks in D
     * never see null. fragmentFrom may be null, which handleBack handles through
     * TextUtils.isEmpty.
     */
    @Override
    public final void C(Bundle savedInstanceState) {
        super.C(savedInstanceState);
        if (fragmentStack == null) {
            fragmentStack = new Stack();
        }
        fragmentStack.push(this);

        // D dereferences user.profile when routing a DELIVERY push, so a user must be returned in
        // that case.
        user = new SessionManager(T()).getUser(true);

        if (a0 != null) {
            fragmentFrom = a0.getString("fragment_from");
            isPushNotification = a0.getBoolean("is_push_notification", false);
            typeId = a0.getString("type_id", "");
            notiType = a0.getString("noti_type", "");
            extraId = a0.getString("extra_id", "");
            notificationId = a0.getString("notification_id", "");

            DebugLog.log(new Object[]{a0});
        }
        DebugLog.log(new Object[]{fragmentStack.size()});
    }

    /**
     * Binds each required view by ID and builds FragmentNotificationBinding. i always holds the ID
     * currently being looked up, so when a lookup returns null the exception at the end names that
     * exact view. Once bound, D prepares progress, disposables and the toolbar, and then takes
     * either the push path or the cached-list path.
     */
    @Override
    public final View D(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(2131427433, container, false);
        int i = 2131230935;
        CheckBox anonCheckBox = (CheckBox) x1.c(view, 2131230935);
        if (anonCheckBox != null) {
            i = 2131231400;
            View anonNoDataLayout = x1.c(view, 2131231400);
            if (anonNoDataLayout != null) {
                NoDataBinding anonNoDataLayoutBinding = NoDataBinding.bind(anonNoDataLayout);
                i = 2131231401;
                View anonToolbarLayout = x1.c(view, 2131231401);
                if (anonToolbarLayout != null) {
                    ToolbarBinding anonToolbarLayoutBinding = ToolbarBinding.bind(anonToolbarLayout);
                    i = 2131231606;
                    LinearLayout anonButtonLayout = (LinearLayout) x1.c(view, 2131231606);
                    if (anonButtonLayout != null) {
                        i = 2131231841;
                        RecyclerView anonRecyclerView = (RecyclerView) x1.c(view, 2131231841);
                        if (anonRecyclerView != null) {
                            i = 2131231924;
                            SwipeRefreshLayout anonRefreshLayout = (SwipeRefreshLayout) x1.c(view, 2131231924);
                            if (anonRefreshLayout != null) {
                                i = 2131231925;
                                SwipeRefreshLayout anonRefreshLayout2 = (SwipeRefreshLayout) x1.c(view, 2131231925);
                                if (anonRefreshLayout2 != null) {
                                    LinearLayout root = (LinearLayout) view;
                                    binding = new FragmentNotificationBinding(root, anonCheckBox, anonNoDataLayoutBinding, anonToolbarLayoutBinding, anonButtonLayout, anonRecyclerView, anonRefreshLayout, anonRefreshLayout2);
                                    CommonUtilities.setupRootViewInsets(anonToolbarLayoutBinding.appBar);
                                    binding.toolbar.title.setText(r().getString(2131821271));
                                    binding.noData.title.setText(r().getString(2131821230));

                                    g.h activity = T();
                                    loadingProgress = new LoadingProgress(activity);
                                    disposables = new Y4.a(0);

                                    // Disable RecyclerView blinking
                                    try {
                                        O itemAnimator = binding.recyclerView.getItemAnimator();
                                        Objects.requireNonNull(itemAnimator);
                                        ((W0.k_2) itemAnimator).g = false;
                                    } catch (Exception e) {
                                        CommonUtilities.logError("NotificationFragment");
                                    }

                                    // Must come after binding is assigned, because
                                    // setSelectionMode uses binding without a null check.
                                    setSelectionMode(-1); // Hide all button

                                    try {
                                        g.h activity2 = T();
                                        NotificationHelper notificationHelper = new NotificationHelper(activity2);
                                        notificationHelper.cancelAllNotifications();
                                    } catch (Exception e) {
                                        CommonUtilities.logError("NotificationFragment");
                                    }

                                    if (isPushNotification) {
                                        setupClickListeners();
                                        loadNotifications(true, false);

                                        // Checks run in this order, so a type containing FACILITY
                                        // wins. A DELIVERY type that fails the staff or admin
                                        // check, or that names BLACKLIST or WHITELIST, opens
                                        // nothing instead of falling through. VENDOR_WORKER_IN_ACK
                                        // is matched exactly before the generic VENDOR branch,
                                        // because it also contains WORKER and would otherwise open
                                        // worker details. Any unmatched type opens visitor details
                                        // with typeId and extraId.
                                        if (notiType.contains("FACILITY")) openFacilityBooking(typeId);
                                        else if (notiType.contains("DELIVERY")) {
                                            if ((user.profile.isStaff() || user.profile.isAdmin()) && (!notiType.contains("BLACKLIST") && !notiType.contains("WHITELIST"))) openDeliveryDetails(typeId);
                                        } else if (notiType.equalsIgnoreCase("VENDOR_WORKER_IN_ACK")) openVendorDetails(typeId);
                                        else if (notiType.contains("VENDOR")) {
                                            if (notiType.contains("WORKER")) openWorkerDetails(typeId);
                                            else openVendorDetails(typeId);
                                        } else openVisitorDetails(typeId, extraId);
                                    } else {
                                        // Boolean.TRUE.equals treats a null flag as disabled. With
                                        // the flag set, no request is made here; the rows come
                                        // from scanResults, which NotificationListObserver fills
                                        // after each successful load.
                                        if (Boolean.TRUE.equals(DataCacheViewModel.getInstance().isModuleEnabled(ModuleEnum.NOTIFICATIONS))) {
                                            if (DataCacheViewModel.getInstance().scanResults.d() != null) {
                                                ArrayList resultList = (ArrayList) DataCacheViewModel.getInstance().scanResults.d();
                                                Objects.requireNonNull(resultList);
                                                // addAll puts the cached entries into the fragment's
                                                // own list, so later removals from notifications
                                                // leave the cached ArrayList itself unchanged.
                                                notifications.clear();
                                                notifications.addAll(resultList);
                                                showNotifications(notifications);
                                            } else showEmptyState();

                                            setupClickListeners();
                                        } else {
                                            // When the module is not flagged, nothing is shown or
                                            // loaded here. Progress is hidden and DispatchRunnable
                                            // with code 23 is posted after 50 ms.
                                            NetworkUtils.setProgressVisible(false);
                                            new Handler().postDelayed(new DispatchRunnable(this, 23), 50L);
                                        }
                                    }
                                    return root;
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the ID held in i into the resource name of the view that was not
        // found.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Releases what C and D set up: it dismisses progress, disposes disposables unless already
     * disposed, and pops fragmentStack. Popping an empty Stack throws EmptyStackException, which
     * is logged here rather than propagated.
     */
    @Override
    public final void E() {
        x0 = true;
        DebugLog.log(new Object[0]);

        if (loadingProgress != null) loadingProgress.dismiss();
        if (disposables != null && !disposables.V) disposables.dispose();
        try {
            fragmentStack.pop();
        } catch (Exception e) {
            CommonUtilities.logError("NotificationFragment");
        }
    }

    /**
     * After this, showNotifications, showEmptyState, setSwipeEnabled and setupClickListeners
     * return early, while setSelectionMode and handleBack need binding to still be set.
     */
    @Override
    public final void F() {
        x0 = true;
        binding = null;
    }

    /**
     * An empty first page shows the no-data layout and enters mode -1. Any other first page builds
     * a new adapter over result and enters mode 0. A later page only refreshes the existing
     * adapter, so an earlier first page must have created it. Click and long-click handlers are
     * attached again on every non-empty call.
     */
    public final void showNotifications(ArrayList result) {
        if (binding == null) return;

        if (result.isEmpty() && pageOffset == 0) {
            binding.swipeRefreshLayout.setVisibility(View.GONE);
            binding.noDataRefreshLayout.setVisibility(View.VISIBLE);
            setSelectionMode(-1);
        } else {
            if (pageOffset == 0) {
                U();
                LinearLayoutManager layoutManager = new LinearLayoutManager(1);
                binding.recyclerView.setLayoutManager(layoutManager);

                g.h activity = T();
                adapter = new NotificationAdapter();
                adapter.selectionMode = false;
                adapter.context = activity;
                adapter.items = result;
                binding.recyclerView.setAdapter(adapter);
                adapter.d();
                setSelectionMode(0);
            } else {
                if (isSelectMode) {
                    // Example: with pageOffset 20 and 35 rows, indexes 20 to 34 are marked
                    // selected and their ids and string positions are appended, so rows loaded
                    // while selecting join the selection.
                    for (int i = pageOffset; i < result.size(); i++) {
                        ((Notification) result.get(i)).selected = true;
                        selectedIds.add(((Notification) result.get(i)).id);
                        selectedPositions.add(String.valueOf(i));
                    }
                }
                adapter.d();
            }
            adapter.clickListener = new NotificationActionHandler(this, 7);
            adapter.longClickListener = new NotificationActionHandler(this, 7);

            binding.noDataRefreshLayout.setVisibility(View.GONE);
            binding.swipeRefreshLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Called for an empty cache and after a failed load. It changes the view only when pageOffset
     * is 0, so a failure on a later page leaves the rows already shown in place.
     */
    public final void showEmptyState() {
        if (binding == null) return;

        if (pageOffset == 0) {
            binding.swipeRefreshLayout.setVisibility(View.GONE);
            binding.noDataRefreshLayout.setVisibility(View.VISIBLE);
            setSelectionMode(-1);
        }
    }

    /**
     * Does nothing unless w() returns true and the network check passes. A reset clears the list,
     * the paging counters and the load-error flag before the request, so the scroll listener can
     * page again. showProgress goes to NotificationSelectionHandler, and results arrive in
     * NotificationListObserver.
     */
    public final void loadNotifications(boolean isResetPageIndex, boolean showProgress) {
        if (w() && NetworkUtils.checkNetworkOrShowError(T(), true)) {
            if (isResetPageIndex) {
                notifications.clear();
                pageOffset = 0;
                pageCount = 0;
                hasLoadError = false;
            }

            i3.a observable = new f5.g_2(new NotificationLoader(this, 0)).n(Schedulers.io()).k(AndroidSchedulers.mainThread());
            NotificationSelectionHandler subscribeHandler = new NotificationSelectionHandler(this, showProgress, 1);
            NotificationListObserver observer = new NotificationListObserver(this);
            try {
                observable.l(new e5.c_2(observer, subscribeHandler));
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                throw A.e_2.h(e, e, "Actually not, but can't throw other exceptions due to RS", e);
            }
            disposables.a(observer);
        }
    }

    /**
     * Opens FacilityBookingDetailsFragment with the id under bookingId and hands this fragment and
     * the name NotificationFragment to the transaction. The four openers below repeat these steps
     * and differ only in target class and bundle keys.
     */
    public final void openFacilityBooking(String bookingId) {
        Fragment fragment = new FacilityBookingDetailsFragment();
        fragment.a0(new SlideTransition(8388613));
        fragment.X(false);

        Bundle bundle = new Bundle();
        bundle.putString("bookingId", bookingId);
        fragment.Z(bundle);

        FragmentManager fragmentManager = T().k();
        fragmentManager.getClass();
        androidx.fragment.app.BackStackRecord transaction = new androidx.fragment.app.BackStackRecord(fragmentManager);
        transaction.f(2131231231, fragment, null, 1);
        transaction.h(this);
        transaction.c("NotificationFragment");
        transaction.e(false);
    }

    /**
     * D reaches this only for staff or admin users and only when the type names neither BLACKLIST
     * nor WHITELIST.
     */
    public final void openDeliveryDetails(String deliveryId) {
        Fragment fragment = new DeliveryDetailsFragment();
        fragment.a0(new SlideTransition(8388613));
        fragment.X(false);

        Bundle bundle = new Bundle();
        bundle.putString("deliveryId", deliveryId);
        fragment.Z(bundle);

        FragmentManager fragmentManager = T().k();
        fragmentManager.getClass();
        androidx.fragment.app.BackStackRecord transaction = new androidx.fragment.app.BackStackRecord(fragmentManager);
        transaction.f(2131231231, fragment, null, 1);
        transaction.h(this);
        transaction.c("NotificationFragment");
        transaction.e(false);
    }

    /**
     * D passes typeId as visitationId and extraId as visitorId, so visitorId is empty when the
     * push carried no extra id.
     */
    public final void openVisitorDetails(String visitationId, String visitorId) {
        Fragment fragment = new VisitorDetailsFragment();
        fragment.a0(new SlideTransition(8388613));
        fragment.X(false);

        Bundle bundle = new Bundle();
        bundle.putString("visitationId", visitationId);
        bundle.putString("visitorId", visitorId);
        fragment.Z(bundle);

        FragmentManager fragmentManager = T().k();
        fragmentManager.getClass();
        androidx.fragment.app.BackStackRecord transaction = new androidx.fragment.app.BackStackRecord(fragmentManager);
        transaction.f(2131231231, fragment, null, 1);
        transaction.h(this);
        transaction.c("NotificationFragment");
        transaction.e(false);
    }

    /**
     * Reached both for VENDOR_WORKER_IN_ACK and for VENDOR types that do not contain WORKER.
     */
    public final void openVendorDetails(String vendorId) {
        Fragment fragment = new VendorDetailsFragment();
        fragment.a0(new SlideTransition(8388613));
        fragment.X(false);

        Bundle bundle = new Bundle();
        bundle.putString("vendorId", vendorId);
        fragment.Z(bundle);

        FragmentManager fragmentManager = T().k();
        fragmentManager.getClass();
        androidx.fragment.app.BackStackRecord transaction = new androidx.fragment.app.BackStackRecord(fragmentManager);
        transaction.f(2131231231, fragment, null, 1);
        transaction.h(this);
        transaction.c("NotificationFragment");
        transaction.e(false);
    }

    /**
     * Reached for VENDOR types that contain WORKER, other than VENDOR_WORKER_IN_ACK.
     */
    public final void openWorkerDetails(String workerId) {
        Fragment fragment = new WorkerDetailsFragment();
        fragment.a0(new SlideTransition(8388613));
        fragment.X(false);

        Bundle bundle = new Bundle();
        bundle.putString("workerId", workerId);
        fragment.Z(bundle);

        FragmentManager fragmentManager = T().k();
        fragmentManager.getClass();
        androidx.fragment.app.BackStackRecord transaction = new androidx.fragment.app.BackStackRecord(fragmentManager);
        transaction.f(2131231231, fragment, null, 1);
        transaction.h(this);
        transaction.c("NotificationFragment");
        transaction.e(false);
    }

    /**
     * setSelectionMode shows the toolbar button only in modes 1, 2 and 3, so in those modes back
     * clears every row's selected flag and returns to mode 0 instead of leaving. Otherwise, if
     * fragment_from was NotificationActivity, it starts MainActivity when a user is stored and
     * none is active, and then finishes. Any other origin goes through the fragment manager and
     * checks the first bottom navigation item, which needs MainActivity.activeInstance to be set.
     */
    public final void handleBack(g.h activity) {
        if (binding.toolbar.button.getVisibility() == View.VISIBLE) {
            for (Iterator it = notifications.iterator(); it.hasNext();) {
                ((Notification) it.next()).selected = false;
            }
            adapter.d();
            setSelectionMode(0);
        } else {
            if (!TextUtils.isEmpty(fragmentFrom)) {
                String value = fragmentFrom;

                NotificationActivity notificationActivity = NotificationActivity.instance;
                if (value.equals("NotificationActivity")) {
                    if (new SessionManager(T()).getUser(true) != null && MainActivity.activeInstance == null) {
                        c0(new Intent(activity, MainActivity.class));
                    }
                    activity.finish();
                    return;
                }
            }
            activity.k().N();
            MainActivity.activeInstance.binding.bottomNavigation.getMenu().getItem(0).setChecked(true);
        }
    }

    /**
     * Creates the swipe helper and its touch helper on the first call and reuses them afterwards.
     * Enabling passes the RecyclerView to the touch helper and disabling passes null. Mode 0
     * enables swiping, mode 1 disables it, and other modes leave it as it was.
     */
    public final void setSwipeEnabled(boolean enable) {
        if (binding == null) return;

        if (swipeToDeleteHelper == null) {
            NotificationActionHandler swipeCallback = new NotificationActionHandler(this, 7);

            SwipeToDeleteHelper helper = new SwipeToDeleteHelper();
            helper.a = -1;
            helper.b = 4;
            helper.swipeCallback = swipeCallback;
            swipeToDeleteHelper = helper;
        }

        if (itemTouchHelper == null) {
            SwipeToDeleteHelper deleteHelper = swipeToDeleteHelper;
            itemTouchHelper = new x_2(deleteHelper);
        }

        if (enable) {
            itemTouchHelper.g(binding.recyclerView);
        } else {
            itemTouchHelper.g(null);
        }
    }

    /**
     * Wires the three toolbar buttons, the bottom button layout, both refresh layouts and a scroll
     * listener, each to a NotificationActionHandler code. Earlier listeners are not removed, and D
     * calls this once per created view.
     */
    public final void setupClickListeners() {
        if (binding == null) return;

        e5.d_2 buttonObserver = new e5.d_2(new NotificationActionHandler(this, 0));
        new TextChangeMapper(binding.toolbar.button).l(buttonObserver);
        disposables.a(buttonObserver);

        e5.d_2 button1Observer = new e5.d_2(new NotificationActionHandler(this, 2));
        new TextChangeMapper(binding.toolbar.button1).l(button1Observer);
        disposables.a(button1Observer);

        e5.d_2 button2Observer = new e5.d_2(new NotificationActionHandler(this, 3));
        new TextChangeMapper(binding.toolbar.button2).l(button2Observer);
        disposables.a(button2Observer);

        binding.swipeRefreshLayout.setOnRefreshListener(new NotificationActionHandler(this, 4));
        binding.noDataRefreshLayout.setOnRefreshListener(new NotificationActionHandler(this, 5));
        binding.recyclerView.m(new X_2() {

            @Override
            public final void b(RecyclerView recyclerView, int dx, int dy) {
                try {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) binding.recyclerView.getLayoutManager();
                    if (layoutManager != null) {
                        int lastItemIndex = layoutManager.R0();
                        // Requests the next page once the index from the layout manager is the
                        // last row. Example: with 20 rows and index 19, pageOffset goes from 0 to
                        // 20 and loadNotifications(false, true) keeps the current rows and shows
                        // progress. The isLoading and hasLoadError checks stop repeated scroll
                        // events from stacking requests or retrying a failed page.
                        if (!isLoading && !hasLoadError && lastItemIndex == notifications.size() - 1 && notifications.size() > 0) {
                            pageOffset += 20;
                            loadNotifications(false, true);
                        }
                    }
                } catch (Exception e) {
                    CommonUtilities.logError("NotificationFragment");
                }
            }
        });

        e5.d_2 buttonLayoutObserver = new e5.d_2(new NotificationActionHandler(this, 6));
        new TextChangeMapper(binding.buttonLayout).l(buttonLayoutObserver);
        disposables.a(buttonLayoutObserver);
    }

    /**
     * Asks for delete confirmation. NotificationClickListener handles the primary button and
     * BlacklistClickListener handles the secondary one, with the row position and code 4. The
     * dialog is kept in the dialog field.
     */
    public final void showDeleteDialog(int position) {
        dialog = new AppDialog(T());
        dialog.setIcon();
        dialog.setMessageText(r().getString(2131821028));
        dialog.setPrimaryButton(r().getString(2131821628), new NotificationClickListener(this));
        dialog.setSecondaryButton(null, new BlacklistClickListener(position, 4, this));
        dialog.show();
    }

    /**
     * Mode -1 hides every toolbar button and the button layout. Mode 0 shows only button1, turns
     * adapter selection off, unchecks the select-all box and enables swiping. Mode 1 shows button
     * and the button layout, turns adapter selection on and disables swiping. Mode 2 shows all
     * three toolbar buttons, and mode 3 shows only button. Modes -1, 0 and 1 clear both selection
     * lists, while 2 and 3 keep the current selection.
     */
    public final void setSelectionMode(int mode) {
        selectionMode = mode;

        if (mode == -1 || mode == 0) {
            binding.swipeRefreshLayout.setEnabled(true);
            binding.noDataRefreshLayout.setEnabled(true);
        } else {
            binding.swipeRefreshLayout.setEnabled(false);
            binding.noDataRefreshLayout.setEnabled(false);
        }

        switch (selectionMode) {
            case -1:
                binding.toolbar.button1.setVisibility(View.INVISIBLE);
                binding.toolbar.button2.setVisibility(View.INVISIBLE);
                binding.toolbar.button.setVisibility(View.INVISIBLE);
                binding.buttonLayout.setVisibility(View.GONE);
                selectedIds.clear();
                selectedPositions.clear();
                break;
            case 0:
                binding.toolbar.button1.setBackgroundResource(2131165643);
                binding.toolbar.button1.setVisibility(View.VISIBLE);
                binding.toolbar.button2.setVisibility(View.INVISIBLE);
                binding.toolbar.button.setVisibility(View.INVISIBLE);

                if (adapter != null) {
                    adapter.selectionMode = false;
                    adapter.d();
                }
                binding.buttonLayout.setVisibility(View.GONE);
                binding.selectAllCheckBox.setChecked(false);
                isSelectMode = false;

                setSwipeEnabled(true);
                selectedIds.clear();
                selectedPositions.clear();
                break;
            case 1:
                binding.toolbar.button1.setVisibility(View.INVISIBLE);
                binding.toolbar.button2.setVisibility(View.INVISIBLE);
                binding.toolbar.button.setVisibility(View.VISIBLE);

                if (adapter != null) {
                    adapter.selectionMode = true;
                    adapter.d();
                }
                binding.buttonLayout.setVisibility(View.VISIBLE);

                setSwipeEnabled(false);
                selectedIds.clear();
                selectedPositions.clear();
                break;
            case 2:
                binding.toolbar.button1.setBackgroundResource(2131165787);
                binding.toolbar.button1.setVisibility(View.VISIBLE);
                binding.toolbar.button2.setBackgroundResource(2131165778);
                binding.toolbar.button2.setVisibility(View.VISIBLE);
                binding.toolbar.button.setVisibility(View.VISIBLE);
                break;
            case 3:
                binding.toolbar.button1.setVisibility(View.INVISIBLE);
                binding.toolbar.button2.setVisibility(View.INVISIBLE);
                binding.toolbar.button.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Sends status for the current selection and leaves the result to NotificationActionObserver.
     * isResetPageIndex is passed on to NotificationSelectionHandler. The statements before the w()
     * check only evaluate sizes and strings and log.
     */
    public final void performAction(String status, boolean isResetPageIndex) {
        selectedIds.size();
        selectedIds.toString();
        DebugLog.log(new Object[0]);
        selectedPositions.size();
        selectedPositions.toString();
        DebugLog.log();

        if (w()) {
            if (NetworkUtils.checkNetworkOrShowError(T(), status.equals("DELETE"))) {
                i3.a observable = new f5.g_2(new ServiceCallTask(this, 7, status)).n(Schedulers.io()).k(AndroidSchedulers.mainThread());
                NotificationSelectionHandler subscribeHandler = new NotificationSelectionHandler(this, isResetPageIndex, 0);
                NotificationActionObserver observer = new NotificationActionObserver(this, status);
                try {
                    observable.l(new e5.c_2(observer, subscribeHandler));
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    throw A.e_2.h(e, e, "Actually not, but can't throw other exceptions due to RS", e);
                }
                disposables.a(observer);
            } else if (status.equals("DELETE") && selectionMode == 0) {
                try {
                    O itemAnimator = binding.recyclerView.getItemAnimator();
                    Objects.requireNonNull(itemAnimator);
                    ((W0.k_2) itemAnimator).g = true;
                } catch (Exception e) {
                    CommonUtilities.logError("NotificationFragment");
                }
                for (String position : (ArrayList<String>) selectedPositions) {
                    try {
                        adapter.e(Integer.parseInt(position));
                    } catch (Exception e) {
                        CommonUtilities.logError("NotificationFragment");
                    }
                }
            }
        }
    }
}
