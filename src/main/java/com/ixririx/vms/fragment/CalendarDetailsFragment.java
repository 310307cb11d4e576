/*
 * Shows the visitors planned for one selected date, fetched page by page through one of two
 * request paths chosen by the user's role. C reads the session user, account settings and selected
 * date, and registers a refresh receiver; D needs those values to bind the layout, title and
 * no-data text, so C must run first. loadVisitors subscribes CalendarAdminObserver for staff and
 * unit owners, or CalendarVisitorObserver for everyone else. Those observers share the public
 * paging fields offset, loading, hasError and lastPage with CalendarDetailsScrollListener. E
 * releases what C and D set up, and F drops the binding.
 */
package com.ixririx.vms.fragment;

import app.receiver.LocalBroadcastHelper;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.view.GravityCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import transition.SlideTransition;

import app.listeners.CalendarDetailsRefresher;
import app.listeners.VisitorListLoader;

import com.google.android.gms.internal.measurement.x1;

import com.ixririx.vms.R;
import com.ixririx.vms.adapter.VisitorAdapter;
import com.ixririx.vms.adapter.VisitorAdminCalendarAdapter;
import com.ixririx.vms.databinding.FragmentCalendarDetailsBinding;
import com.ixririx.vms.databinding.NoDataBinding;
import com.ixririx.vms.databinding.ToolbarBinding;
import com.ixririx.vms.model.Visitor;
import com.ixririx.vms.model.accountSettings.AccountSettings;
import com.ixririx.vms.model.user.User;
import com.ixririx.vms.utils.CommonUtilities;
import com.ixririx.vms.utils.CustomWidget.CustomDialog.LoadingProgress;
import com.ixririx.vms.utils.DateUtils;
import com.ixririx.vms.utils.NetworkUtils;
import com.ixririx.vms.utils.SharedPreferenceUtils.AccountSettingsManager;
import com.ixririx.vms.utils.SharedPreferenceUtils.SessionManager;
import com.ixririx.vms.utils.WebServiceUtils.Result;

import java.util.ArrayList;
import java.util.Objects;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import logging.DebugLog;

public class CalendarDetailsFragment extends Fragment {

    public FragmentCalendarDetailsBinding binding;
    public VisitorAdapter visitorAdapter;

    public User currentUser;
    /**
     * Set in C to "ALL" for users who are neither staff nor unit owners, and to "MY" otherwise;
     * nothing in this class reads it.
     */
    public String visitorScope;
    public Result result;
    public AccountSettings accountSettings;
    public LoadingProgress loadingProgress;
    /**
     * Set by D: false for staff, unit owners and dates before today, true otherwise.
     */
    public boolean canAddVisit = false;

    /**
     * Both values come from the bundle read in C and stay null without one; D formats the title
     * from them.
     */
    public String selectedDate;
    public String selectedDateFormat;

    /**
     * Emptied on a clearing reload; the scroll listener compares its size with the position it
     * reads.
     */
    public final ArrayList<Visitor> visitors = new ArrayList<>();
    public Y4.a disposables;
    /**
     * Row offset of the next request, 0 for the first page; the observers build a new adapter only
     * at 0, and the scroll listener raises it by 20.
     */
    public int offset = 0;
    public boolean loading = false;
    /**
     * hasError and lastPage each block further paging in the scroll listener; a clearing reload
     * resets hasError to false.
     */
    public boolean hasError = false;
    public boolean lastPage = false;
    public BroadcastReceiver refreshReceiver;
    /**
     * Adapter for staff and unit owners; visitorAdapter serves everyone else.
     */
    public VisitorAdminCalendarAdapter calendarAdapter;

    /**
     * Loads the session user and account settings from their managers on each call, then derives
     * the scope, dates and receiver from them.
     */
    @Override
    public void C(Bundle savedInstanceState) {
        super.C(savedInstanceState);

        SessionManager sessionManager = new SessionManager(T());
        currentUser = sessionManager.getUser(true);
        accountSettings = new AccountSettingsManager(T()).getAccountSettings();

        if(!currentUser.profile.isStaff() && !currentUser.profile.isUnitOwner()){
            visitorScope = "ALL";
        }else{
            visitorScope = "MY";
        }

        Bundle bundle = this.a0;
        if(bundle != null){
            selectedDate = bundle.getString("selected_date");
            selectedDateFormat = bundle.getString("selected_date_format");
            DebugLog.log(new Object[]{bundle});
        }

        // A refresh broadcast restarts from the first page, clearing visitors, offset and
        // hasError, without the progress flag.
        refreshReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                DebugLog.log(new Object[]{intent.getAction()});
                if (Objects.equals(intent.getAction(), "com.ixririx.vms.refresh_visitor_listing")) {
                    loadVisitors(true, false);
                }
            }
        };
        // Registered here and unregistered in E, so the receiver stays active between those two
        // calls.
        LocalBroadcastHelper.getInstance(T()).registerReceiver(refreshReceiver, new IntentFilter("com.ixririx.vms.refresh_visitor_listing"));
    }

    /**
     * Inflates the layout and binds each required child view. It then fills the header title and
     * no-data text by role and date, and finally creates the progress dialog and the disposables
     * that loadVisitors uses.
     */
    @Override
    public View D(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_calendar_details, container, false);
        View noDataView;
        View toolbarView;

        // i always holds the ID being looked up, so the exception below names the first child that
        // was missing.
        int i = R.id.include_1;
        noDataView = x1.c(view, i);
        if (noDataView != null) {
            NoDataBinding noDataBinding = NoDataBinding.bind(noDataView);
            i = R.id.include_calendar_header;
            toolbarView = x1.c(view, i);
            if (toolbarView != null) {
                ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbarView);
                i = R.id.rv_list;
                RecyclerView recyclerView = (RecyclerView) x1.c(view, i);
                if (recyclerView != null) {
                    i = R.id.swipeVisitorContainer;
                    SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) x1.c(view, i);
                    if (swipeRefreshLayout != null) {
                        i = R.id.swipeVisitorContainer_no_data;
                        SwipeRefreshLayout swipeNoDataLayout = (SwipeRefreshLayout) x1.c(view, i);
                        if (swipeNoDataLayout != null) {
                            binding = new FragmentCalendarDetailsBinding((LinearLayout) view, noDataBinding, toolbarBinding, recyclerView, swipeRefreshLayout, swipeNoDataLayout);

                            // The title is the reformatted date followed by its weekday in
                            // parentheses, using the pattern "EEEE" (full day name), such as a
                            // date plus " (Monday)"; any failure is only logged and the title
                            // keeps its layout text.
                            try {
                                toolbarBinding.title.setText(DateUtils.reformatDate(T(), selectedDateFormat, selectedDate) + " (" + DateUtils.reformatDateWithPattern(T(), selectedDateFormat, selectedDate, "EEEE") + ")");
                            } catch (Exception e) {
                                CommonUtilities.logError("CalendarDetailsFragment");
                            }

                            binding.includeCalendarHeader.button1.setBackgroundResource(R.drawable.btn_secondary_color_selector_thin);

                            if (currentUser.profile.isStaff() || currentUser.profile.isUnitOwner()) {
                                // Staff and vendor can only view
                                binding.include1.title.setText(r().getString(R.string.please_return_to_the_list_view_to_see_all_planned_visits));
                                canAddVisit = false;
                            }else{
                                // A date before today does not allow adding a visit
                                if(DateUtils.compareDateStrings(selectedDateFormat, selectedDate) < 0 && !DateUtils.isToday(selectedDateFormat, selectedDate)){
                                    binding.include1.title.setText(r().getString(R.string.please_return_to_the_list_view_to_see_all_planned_visits));
                                    canAddVisit = false;
                                }else{
                                    binding.include1.title.setText(r().getString(R.string.no_visit_planned));
                                    binding.include1.button.setText(r().getString(R.string.plan_visit));

                                    // Account types equal to the express-system string, ignoring
                                    // case, hide the plan button even though canAddVisit stays
                                    // true.
                                    if (accountSettings.accountType.equalsIgnoreCase(r().getString(R.string.express_system))) {
                                        binding.include1.button.setVisibility(View.GONE);
                                    }else{
                                        binding.include1.button.setVisibility(View.VISIBLE);
                                    }
                                    canAddVisit = true;
                                }
                            }

                            Context mContext = T();

                            // Create loading dialog
                            loadingProgress = new LoadingProgress(mContext);

                            // Holds the request subscriptions
                            disposables = new Y4.a(0);

                            // Apply window inset to toolbar
                            CommonUtilities.setupRootViewInsets(toolbarBinding.appBar);

                            // Hide progress
                            NetworkUtils.setProgressVisible(false);

                            // Schedules FragmentTask to run 50 ms later on a Handler bound to the
                            // current thread's looper, after this method has returned the view.
                            new Handler().postDelayed(new FragmentTask(this, 0), 50);

                            return view;
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null; the resource name of the failed ID is added to the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Dismisses the progress dialog, disposes pending requests and unregisters the refresh
     * receiver, skipping each one that is null; loadingProgress and disposables are null if D
     * never ran.
     */
    @Override
    public void E() {
        x0 = true;
        DebugLog.log(new Object[0]);

        if (loadingProgress != null) {
            loadingProgress.dismiss();
        }

        // Dispose pending requests unless already disposed
        if (disposables != null && !disposables.V) {
            disposables.dispose();
        }

        if (refreshReceiver != null) {
            LocalBroadcastHelper.getInstance(T()).unregisterReceiver(refreshReceiver);
        }
    }

    /**
     * Only the binding is cleared here; D builds a new one.
     */
    @Override
    public void F() {
        x0 = true;

        binding = null;
    }

    /**
     * Static helper that opens VisitorDetailsFragment for a row. It passes visitorId and
     * visitationId in its bundle and commits through a BackStackRecord built on the manager from
     * mFragment.T().k().
     */
    public static void openVisitorDetails(CalendarDetailsFragment mFragment, Visitor visitor) {
        VisitorDetailsFragment visitorDetailsFragment = new VisitorDetailsFragment();
        visitorDetailsFragment.a0(new SlideTransition(GravityCompat.END));
        visitorDetailsFragment.X(false);
        Bundle bundle = new Bundle();
        bundle.putString("visitorId", visitor.visitorId);
        bundle.putString("visitationId", visitor.visitationId);
        visitorDetailsFragment.Z(bundle);
        FragmentManager supportFragmentManager = mFragment.T().k();
        androidx.fragment.app.BackStackRecord transaction = new androidx.fragment.app.BackStackRecord(supportFragmentManager);
        transaction.f(R.id.container, visitorDetailsFragment, null, 1);
        transaction.h(mFragment);
        transaction.c("CalendarDetailsFragment");
        transaction.e(false);
    }

    /**
     * Passing clearAdapter as true restarts at the first page by resetting visitors, offset and
     * hasError; showProgress only reaches CalendarDetailsRefresher. Nothing happens when w() is
     * false or the network check fails.
     */
    public void loadVisitors(boolean clearAdapter, boolean showProgress) {
        if (w()) {
            // The role picks the set: staff and unit owners get loader variant 1,
            // CalendarAdminObserver and refresher flag 0; everyone else gets 0,
            // CalendarVisitorObserver and 1.
            if (currentUser.profile.isStaff() || currentUser.profile.isUnitOwner()) {
                if (NetworkUtils.checkNetworkOrShowError(T(), true)) {
                    if (clearAdapter) {
                        visitors.clear();
                        offset = 0;
                        hasError = false;
                    }
                    // Subscribe the observer and keep it for disposal
                    i3.a observable = new f5.g_2(new VisitorListLoader(this, 1)).n(Schedulers.io()).k(AndroidSchedulers.mainThread());
                    CalendarAdminObserver observer = new CalendarAdminObserver(this);
                    // A NullPointerException is rethrown as is; any other Throwable is passed to
                    // A.e_2.h and the result is thrown.
                    try {
                        observable.l(new e5.c_2(observer, new CalendarDetailsRefresher(this, showProgress, 0)));
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        throw A.e_2.h(e, e, "Actually not, but can't throw other exceptions due to RS", e);
                    }
                    disposables.a(observer);
                }
            } else {
                if (NetworkUtils.checkNetworkOrShowError(T(), true)) {
                    if (clearAdapter) {
                        visitors.clear();
                        offset = 0;
                        hasError = false;
                    }
                    // Subscribe the observer and keep it for disposal
                    i3.a observable = new f5.g_2(new VisitorListLoader(this, 0)).n(Schedulers.io()).k(AndroidSchedulers.mainThread());
                    CalendarVisitorObserver observer = new CalendarVisitorObserver(this);
                    try {
                        observable.l(new e5.c_2(observer, new CalendarDetailsRefresher(this, showProgress, 1)));
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        throw A.e_2.h(e, e, "Actually not, but can't throw other exceptions due to RS", e);
                    }
                    disposables.a(observer);
                }
            }
        }
    }
}
