/*
 * Shows one tab of visitations, chosen by a visitation-type code: "P,A,R,CI" for upcoming, "I" for
 * checked in, anything else for history. C loads the user and account settings and registers a
 * local broadcast receiver for visitor-type changes, company and employee picks, and refresh
 * requests. D either restores the tab's list from DataCacheViewModel, when that tab's module flag
 * is enabled, or posts a delayed DispatchRunnable. loadVisitors fetches a page off the main
 * thread, writes it to the shared cache under the key from getVisitorCacheKey, and hands it to
 * showVisitors or showEmptyState. Scrolling to the last row asks for more, and refreshVisitors
 * clears the cache and starts again.
 */
package com.ixririx.vms.fragment;

import app.listeners.SimpleDialogClickListener;
import app.listeners.VisitorListingClickListener;
import app.receiver.LocalBroadcastHelper;
import app.tasks.DispatchRunnable;
import app.tasks.ServiceTask;

import logging.DebugLog;

import W0.l_2;
import W0.X_2;
import W0.k_2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import transition.SlideTransition;

import com.ixririx.vms.R;
import com.ixririx.vms.ViewModel.DataCacheViewModel;
import com.ixririx.vms.ViewModel.ModuleEnum;
import com.ixririx.vms.adapter.VisitorAdapter;
import com.ixririx.vms.databinding.FragmentTabVisitorListingBinding;
import com.ixririx.vms.model.accountSettings.AccountSettings;
import com.ixririx.vms.model.user.User;
import com.ixririx.vms.utils.CommonUtilities;
import com.ixririx.vms.utils.CustomWidget.CustomDialog.AppDialog;
import com.ixririx.vms.utils.CustomWidget.CustomDialog.LoadingProgress;
import com.ixririx.vms.utils.CustomWidget.CustomDialog.SimpleAppDialog;
import com.ixririx.vms.utils.DateUtils;
import com.ixririx.vms.utils.NetworkUtils;
import com.ixririx.vms.utils.SharedPreferenceUtils.AccountSettingsManager;
import com.ixririx.vms.utils.SharedPreferenceUtils.SessionManager;
import com.ixririx.vms.utils.WebServiceUtils.Result;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import app.ui.binding.TextChangeMapper;

/**
 * The fields are public and the helper objects (ServiceTask, DispatchRunnable,
 * VisitorListingClickListener) each get this fragment plus an int selector, so these objects can
 * read and change the fragment's state.
 */
public class TabVisitorListingFragment extends Fragment {


    /**
     * Set in D and set to null in F; the receivers and setupListeners treat a null binding as a
     * destroyed view and do nothing.
     */
    public FragmentTabVisitorListingBinding binding;
    /**
     * onError reads message and isInvalidSession() from this with no null check, so it must be
     * assigned before any load error is delivered.
     */
    public Result lastResult;

    /**
     * Registered in C and, on D's cache path, unregistered and replaced; E unregisters whichever
     * instance is current.
     */
    public BroadcastReceiver visitorTypeReceiver;
    /**
     * Defaults to "MY" when read in C; updateSearchVisibility shows the employee field to allowed
     * roles only when this is "ALL".
     */
    public String visitorType;

    public User user;
    public AccountSettings accountSettings;

    public VisitorAdapter visitorAdapter;
    /**
     * Compared with .equals in D, getVisitorCacheKey and refreshVisitors, so it must be non-null
     * before D runs.
     */
    public String visitationType;

    public String searchKeyword;
    /**
     * While false, loadVisitors returns before resetting anything or sending a request.
     */
    public boolean isConnectionAvailable = false;
    public boolean isSearchExpanded = false;
    /**
     * Passed to loadVisitors as loadFromCache. It also picks the paging mode in the scroll
     * listener and decides whether E writes visitors back to the cache.
     */
    public boolean isFreshLoad = false;
    /**
     * Set true only in updateSearchVisibility for admins and owners of a MULTI company. It makes a
     * company pick reveal and clear the employee field, and makes refresh hide that field again.
     */
    public boolean isEmployeeSearchEnabled = false;
    /**
     * The company, office and employee selections are filled by the receiver and reset to empty
     * strings on every refresh load.
     */
    public String companyId;
    public String officeId;
    public String employeeId;
    public String employeeName;

    /**
     * The visit fields are read by checkVisitTiming and showLateDialog. Dates are parsed as "dd
     * MMM yyyy" and times as "hh:mm a", both with Locale.ENGLISH.
     */
    public String visitorName;
    public String visitationId;
    public String visitDate;
    public String visitStartTime;
    public String visitEntryMode;
    public String visitEndDate;
    public String visitEndTime;

    /**
     * Zero means the first page. showVisitors and onError use it to choose between building a new
     * list and showing the empty state.
     */
    public int pageOffset = 0;
    /**
     * Static, so every instance shares it. The scroll listener adds 20 to it, and refreshVisitors
     * puts it back to 20. A reply shorter than this value marks the tab as fully loaded.
     */
    public static int pageSize = 20; // Number of items to fetch per page
    /**
     * The scroll listener asks for no page while this is true; onComplete and onError set it back
     * to false.
     */
    public boolean isLoadingMore = false;
    /**
     * Blocks further paging after a failed load until a refresh load clears it.
     */
    public boolean hasLoadError = false;
    /**
     * Set by the scroll listener. While true, showVisitors refills the existing adapter instead of
     * building a new one, even when pageOffset is 0.
     */
    public boolean isPaging = false;

    /**
     * Stops the scroll listener from requesting more. It is mirrored into the cache through
     * setTabLoading and restored from there in D.
     */
    public boolean isAllLoaded = false;
    // Whether the last search (VisitorListingClickListener) had any filter set.
    public boolean isFiltered = false;

    /**
     * Cleared on refresh, and replaced by the cached list in onNext and onError when loading from
     * cache. E saves it back to the cache when isFreshLoad is set.
     */
    public ArrayList visitors = new ArrayList<>();

    /**
     * Created in D; dismissed in onComplete, onError and E.
     */
    public LoadingProgress loadingProgress;
    public String searchFilter;

    /**
     * Created fresh in D. Load callbacks and click subscriptions are added through a(...), and E
     * and F call dispose() unless V is already set.
     */
    public Y4.a disposables;

    /**
     * A count of minutes taken from the account's check-in time setting; checkVisitTiming turns it
     * into whole hours.
     */
    public String timeOffset;
    /**
     * Holds the minutes negated and divided by 60, so "120" gives -2.
     */
    public Integer timeOffsetHours;
    /**
     * Holds the same hours without the sign change ("120" gives "2"), for the [hour] placeholder
     * in showLateDialog.
     */
    public String timeOffsetHoursText;

    public ArrayList visitorTypes = new ArrayList<>();

    public AppDialog dialog;

    public boolean isRetryPending = false;

    public boolean hasTimeLimit;


    /**
     * Reads the session user and account settings, copies the time offset, visitor types and
     * time-limit flag, then reads the tab parameters from a0 and registers the broadcast receiver
     * for four actions.
     */
    @Override
    public final void C(Bundle bundle) {
        super.C(bundle);
        user = new SessionManager(T()).getUser(true);

        accountSettings = new AccountSettingsManager(T()).getAccountSettings();

        // Calls getVisitorSetting() and getTimeSetting() in a chain, so both must be non-null in
        // the stored settings.
        timeOffset = accountSettings.getVisitorSetting().getTimeSetting().checkInTimeOffset;
        visitorTypes = accountSettings.getVisitorSetting().visitorTypes;
        hasTimeLimit = accountSettings.getVisitorSetting().timeLimitEnabled;


        // When a0 is null, visitorType and visitationType stay null and isConnectionAvailable
        // stays false.
        if (a0 != null) {
            visitorType = a0.getString("list_visitor_type", "MY");  // "MY" or "ALL" visitors
            visitationType = a0.getString("visitation_type", null);
            isConnectionAvailable = a0.getBoolean("is_connection_available", false);
            DebugLog.log(a0);
        }

        visitorTypeReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {

                DebugLog.log(intent.getAction());

                // Broadcasts arriving when w() is false, or while the view is destroyed, are dropped.
                if (!w() || binding == null)
                    return;

                // String.valueOf turns a null action into "null", so the switch falls to default
                // instead of throwing on a null string.
                switch (String.valueOf(intent.getAction())) {
                    case "com.ixririx.vms.visitor_type_change":
                        String visitorType = intent.getStringExtra("list_visitor_type");
                        // A reload happens only when the new type is non-empty and differs,
                        // ignoring case, from the current one; repeated broadcasts of the same
                        // type are ignored.
                        if (!TextUtils.isEmpty(visitorType) && !visitorType.equalsIgnoreCase(TabVisitorListingFragment.this.visitorType)) {
                            TabVisitorListingFragment.this.visitorType = visitorType;
                            // With isFreshLoad false, loadVisitors writes the fetched page into
                            // the cache instead of reading the list from it.
                            TabVisitorListingFragment.this.isFreshLoad = false;
                            updateSearchVisibility();
                            loadVisitors(true, TabVisitorListingFragment.this.isFreshLoad);
                        }


                        break;

                    case "com.ixririx.vms.search_visitor_by_company":
                        // Every tab instance receives this broadcast, so the visitation_type extra
                        // limits it to the tab it was meant for; Objects.equals also accepts a
                        // null extra.
                        if (Objects.equals(intent.getStringExtra("visitation_type"), visitationType)) {
                            companyId = intent.getStringExtra("companyId");
                            officeId = intent.getStringExtra("officeId");
                            binding.visitorSearch.companyField.setText(intent.getStringExtra("companyName"));

                            // Picking a new company drops any earlier employee pick and shows the
                            // employee field, so an employee is chosen within that company.
                            if (isEmployeeSearchEnabled) {
                                binding.visitorSearch.employeeField.setVisibility(View.VISIBLE);
                                employeeId = "";
                                binding.visitorSearch.employeeField.setText(null);

                            }
                        }
                        break;

                    case "com.ixririx.vms.search_visitor_by_employee":
                        if (Objects.equals(intent.getStringExtra("visitation_type"), visitationType)) {
                            employeeId = intent.getStringExtra("selectedEmployeeId");

                            binding.visitorSearch.employeeField.setText(intent.getStringExtra("selectedEmployeeName"));
                        }
                        break;

                    // This action checks no visitation_type, so every registered tab refreshes.
                    case "com.ixririx.vms.refresh_visitor_listing":
                        refreshVisitors();
                        break;

                    default:
                        break;
                }
            }
        };

        // The IntentFilter is an anonymous subclass whose initializer block adds the other three
        // actions to the first.
        LocalBroadcastHelper.getInstance(T()).registerReceiver(visitorTypeReceiver, new IntentFilter("com.ixririx.vms.visitor_type_change") {{
            addAction("com.ixririx.vms.search_visitor_by_company");
            addAction("com.ixririx.vms.search_visitor_by_employee");
            addAction("com.ixririx.vms.refresh_visitor_listing");
        }});
    }

    /**
     * Maps a visitation code to the cache key "upcoming", "checkedin" or "history". Any unmatched
     * code falls to "history", so "I" gives "checkedin" while "O,B,PB,W" gives "history". With
     * addModule true it also enables that tab's module flag, which D checks before restoring from
     * the cache.
     */
    public static String getVisitorCacheKey(String visitationType, boolean addModule) {
        String tabType;
        // The match is exact, so the same codes in another order or spacing are treated as
        // history.
        if (visitationType.equals("P,A,R,CI")) {
            tabType = "upcoming";

            if (addModule) DataCacheViewModel.getInstance().enableModule(ModuleEnum.UPCOMING_VISITOR);

        } else if (visitationType.equals("I")) {
            tabType = "checkedin";

            if (addModule) DataCacheViewModel.getInstance().enableModule(ModuleEnum.CHECKED_IN_VISITOR);
        } else {
            tabType = "history";

            if (addModule) DataCacheViewModel.getInstance().enableModule(ModuleEnum.HISTORY_VISITOR);
        }

        return tabType;
    }


    /**
     * Inflates the layout and creates the progress dialog and disposables. When the tab's module
     * flag is set and blacklistedVisitors is not true, it restores the cached list, swaps the
     * receiver and attaches listeners; otherwise it posts DispatchRunnable(this, 25) after 50 ms.
     */
    @Override
    public final View D(LayoutInflater inflater, android.view.ViewGroup container) {
        binding = FragmentTabVisitorListingBinding.inflate(inflater, container);
        loadingProgress = new LoadingProgress(T());
        disposables = new Y4.a(0);

        // The cast to k_2 fails for another animator type, or when there is no animator; the
        // exception is caught and logged so the view is still created.
        try {
            ((k_2) binding.recyclerView.getItemAnimator()).g = false;
        } catch (Exception e) {
            CommonUtilities.logError("TabVisitorListingFragment");
        }

        // Needs binding, so it must come after the inflate above.
        updateSearchVisibility();


        // && binds tighter than ||, so each tab code is paired only with its own module flag. Only
        // the two history codes listed here count as history in this check.
        if (visitationType.equals("P,A,R,CI") && Boolean.TRUE.equals(DataCacheViewModel.getInstance().isModuleEnabled(ModuleEnum.UPCOMING_VISITOR)) ||
                visitationType.equals("I") && Boolean.TRUE.equals(DataCacheViewModel.getInstance().isModuleEnabled(ModuleEnum.CHECKED_IN_VISITOR)) ||
                (visitationType.equals("O,B,PB,C,E,W") || visitationType.equals("O,B,PB,W")) &&
                        Boolean.TRUE.equals(DataCacheViewModel.getInstance().isModuleEnabled(ModuleEnum.HISTORY_VISITOR))) {


            // A true blacklistedVisitors value skips the cache and takes the same delayed-dispatch
            // path as a disabled module.
            if (Boolean.TRUE.equals(DataCacheViewModel.getInstance().blacklistedVisitors.d())) {
                NetworkUtils.setProgressVisible(false);

                new Handler().postDelayed(new DispatchRunnable(this, 25), 50);
            } else {
                String cacheKey = getVisitorCacheKey(visitationType, false);
                DataCacheViewModel cache = DataCacheViewModel.getInstance();
                // Checks that this tab's own cached list exists before reading it; otherwise the
                // tab-specific empty message is shown.
                if (cacheKey.equalsIgnoreCase("upcoming") ? cache.upcomingList.d() != null
                        : cacheKey.equalsIgnoreCase("checkedin") ? cache.checkedInList.d() != null : cache.historyList.d() != null) {
                    String loadingKey = getVisitorCacheKey(visitationType, false);
                    DataCacheViewModel loadingCache = DataCacheViewModel.getInstance();
                    // Restores the all-loaded flag with the list, so a tab that had reached its
                    // last page does not page again.
                    isAllLoaded = loadingKey.equalsIgnoreCase("upcoming") ? Boolean.TRUE.equals(loadingCache.upcomingAllLoaded.d())
                            : loadingKey.equalsIgnoreCase("checkedin") ? Boolean.TRUE.equals(loadingCache.checkedInAllLoaded.d())
                            : Boolean.TRUE.equals(loadingCache.historyAllLoaded.d());
                    ArrayList cachedVisitors = (ArrayList) DataCacheViewModel.getInstance().getTabLiveData(getVisitorCacheKey(visitationType, false)).d();
                    Objects.requireNonNull(cachedVisitors);
                    showVisitors(cachedVisitors);

                } else {
                    showEmptyState(false);
                }

                // The receiver registered in C is removed before its replacement is registered, so
                // this fragment does not handle each broadcast twice.
                if (visitorTypeReceiver != null) LocalBroadcastHelper.getInstance(T()).unregisterReceiver(visitorTypeReceiver);
                // Handles the same four actions as the receiver built in C.
                visitorTypeReceiver = new BroadcastReceiver() {
                    @Override
                    public void onReceive(Context context, Intent intent) {

                        DebugLog.log(intent.getAction());

                        if (!w() || binding == null)
                            return;

                        switch (String.valueOf(intent.getAction())) {
                            case "com.ixririx.vms.visitor_type_change":
                                String visitorType = intent.getStringExtra("list_visitor_type");
                                if (!TextUtils.isEmpty(visitorType) && !visitorType.equalsIgnoreCase(TabVisitorListingFragment.this.visitorType)) {
                                    TabVisitorListingFragment.this.visitorType = visitorType;
                                    TabVisitorListingFragment.this.isFreshLoad = false;
                                    updateSearchVisibility();
                                    loadVisitors(true, TabVisitorListingFragment.this.isFreshLoad);
                                }


                                break;

                            case "com.ixririx.vms.search_visitor_by_company":
                                if (Objects.equals(intent.getStringExtra("visitation_type"), visitationType)) {
                                    companyId = intent.getStringExtra("companyId");
                                    officeId = intent.getStringExtra("officeId");
                                    binding.visitorSearch.companyField.setText(intent.getStringExtra("companyName"));

                                    if (isEmployeeSearchEnabled) {
                                        binding.visitorSearch.employeeField.setVisibility(View.VISIBLE);
                                        employeeId = "";
                                        binding.visitorSearch.employeeField.setText(null);

                                    }
                                }
                                break;

                            case "com.ixririx.vms.search_visitor_by_employee":
                                if (Objects.equals(intent.getStringExtra("visitation_type"), visitationType)) {
                                    employeeId = intent.getStringExtra("selectedEmployeeId");

                                    binding.visitorSearch.employeeField.setText(intent.getStringExtra("selectedEmployeeName"));
                                }
                                break;
                            case "com.ixririx.vms.refresh_visitor_listing":
                                refreshVisitors();
                                break;

                            default:
                                break;
                        }
                    }
                };

                LocalBroadcastHelper.getInstance(T()).registerReceiver(visitorTypeReceiver, new IntentFilter("com.ixririx.vms.visitor_type_change") {{
                    addAction("com.ixririx.vms.search_visitor_by_company");
                    addAction("com.ixririx.vms.search_visitor_by_employee");
                    addAction("com.ixririx.vms.refresh_visitor_listing");

                }});
                // Listeners are attached only on this branch within D, which then returns at once.
                setupListeners();
                return binding.root;
            }

        } else {
            // Module not enabled for this tab: no cached list is shown and no listeners are
            // attached here.
            NetworkUtils.setProgressVisible(false);

            new Handler().postDelayed(new DispatchRunnable(this, 25), 50);
        }


        return binding.root;
    }

    /**
     * Dismisses the progress dialog, disposes pending work, unregisters the receiver and, when
     * isFreshLoad is set, saves the current list under this tab's cache key.
     */
    @Override
    public final void E() {
        x0 = true;

        DebugLog.log();

        if (loadingProgress != null) loadingProgress.dismiss();

        // Checking V first stops the composite from being disposed a second time after F.
        if (disposables != null && !disposables.V) disposables.dispose();

        if (visitorTypeReceiver != null) LocalBroadcastHelper.getInstance(T()).unregisterReceiver(visitorTypeReceiver);

        if (DataCacheViewModel.getInstance() != null) {
            if (isFreshLoad) {
                DataCacheViewModel.getInstance().setTabList(getVisitorCacheKey(visitationType, false), visitors);
            }
        }

    }

    @Override
    public final void F() {
        x0 = true;

        // Pending requests go with the view; D creates a fresh composite.
        if (!disposables.V) disposables.dispose();
        // Without a binding, the receivers and setupListeners return early.
        binding = null;
    }

    /**
     * Decides whether a visit can be checked in. Dates are compared by day; on the deciding day
     * the time of day is compared. It opens the check-in screen or shows the late dialog, and if
     * visitDate does not parse it does neither.
     */
    public final void checkVisitTiming() {
        Date currentDate = null, visitStartDate = null, visitEndDate = null;

        // A null, empty, "null" or "0" offset means no window around the start time.
        if (timeOffset == null || TextUtils.isEmpty(timeOffset) || timeOffset.equalsIgnoreCase("null") || timeOffset.equals("0")) {
            timeOffsetHours = 0;
            timeOffsetHoursText = "0";
        } else {
            // Unary minus applies before the integer division, which truncates toward zero: "90"
            // gives -1 and text "1", "-120" gives 2 and text "-2".
            timeOffsetHours = -Integer.parseInt(timeOffset) / 60;
            timeOffsetHoursText = String.valueOf(Integer.parseInt(timeOffset) / 60);
        }
        // Formatting the current time and parsing it back drops the time of day, so currentDate is
        // midnight today and compares with the visit dates by day only.
        DateFormat sdf = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);
        String currentDateString = sdf.format(Calendar.getInstance().getTime());


        // A parse failure only prints a stack trace and leaves that date null.
        try {
            currentDate = sdf.parse(currentDateString);
            visitStartDate = sdf.parse(visitDate);
            // The end date is optional here; visits that are not MULTIPLE may have none.
            if (this.visitEndDate != null && !TextUtils.isEmpty(this.visitEndDate))
                visitEndDate = sdf.parse(this.visitEndDate);

            DebugLog.log(currentDate);

            DebugLog.log(visitStartDate);

        } catch (ParseException e) {
            e.printStackTrace();
        }

        if (visitStartDate != null) {


            // The visit started on an earlier day. Only MULTIPLE-entry visits can still be checked
            // in, up to their end date.
            if (visitStartDate.before(currentDate)) {


                // Date is in the past

                if (visitEntryMode.equalsIgnoreCase("MULTIPLE")) {
                    try {
                        // visitEndDate must parse for MULTIPLE visits, because
                        // currentDate.before(visitEndDate) below is called with it.
                        visitEndDate = sdf.parse(this.visitEndDate);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (Objects.equals(currentDate, visitEndDate) || currentDate.before(visitEndDate)) {
                        DateFormat sdf2 = new SimpleDateFormat("hh:mm a", Locale.ENGLISH);
                        // Both times are turned into "hh:mm a" strings and parsed on the same base
                        // day, so only the time of day is compared. For example, with end "05:30
                        // PM" and now "04:10 PM" the check-in screen opens; at "05:45 PM" the late
                        // dialog shows.
                        String currentTimeString = sdf2.format(Calendar.getInstance().getTime());

                        /// check end time and current time


                        if (Objects.equals(currentDate, visitEndDate)) {


                            try {
                                Date endTime = sdf2.parse(visitEndTime);
                                Date compareTime = sdf2.parse(currentTimeString);

                                if (compareTime.before(endTime)) {
                                    openCheckInDetails();
                                } else {
                                    showLateDialog();
                                }


                            } catch (ParseException e) {
                                e.printStackTrace();
                            }


                        } else {

                            // current date not on the date of endtime  and is before the end date , allow to checkin



                            openCheckInDetails();

                        }

                    } else {
                        // The end date has passed.
                        showLateDialog();
                    }


                } else {

                    // A single-entry visit whose day has passed.
                    showLateDialog();
                }
            } else if (visitStartDate.after(currentDate)) {


                // The visit starts on a later day. A MULTIPLE visit gets the late dialog; a
                // single-entry visit opens only if today equals its end date and the end time has
                // not passed.
                if (visitEntryMode.equalsIgnoreCase("MULTIPLE")) {
                    try {
                        visitEndDate = sdf.parse(this.visitEndDate);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    showLateDialog();
                } else {
                    if (Objects.equals(currentDate, visitEndDate)) {


                        DateFormat sdf2 = new SimpleDateFormat("hh:mm a", Locale.ENGLISH);
                        String currentTimeString = sdf2.format(Calendar.getInstance().getTime());

                        /// check end time and current time

                        try {
                            Date endTime = sdf2.parse(visitEndTime);
                            Date compareTime = sdf2.parse(currentTimeString);

                            if (compareTime.before(endTime)) {
                                openCheckInDetails();
                            } else {
                                showLateDialog();
                            }


                        } catch (ParseException e) {
                            e.printStackTrace();
                        }


                    } else {

                        showLateDialog();
                    }

                }
                // date is in the future
            } else {

                // The visit is today, so the current time is checked against a window of
                // timeOffsetHours around visitStartTime, bounded above by 11:59 PM.
                DateFormat sdf2 = new SimpleDateFormat("hh:mm a", Locale.ENGLISH);
                String currentTimeString = sdf2.format(Calendar.getInstance().getTime());

                /// check end time and current time

                try {
                    Date endTime = sdf2.parse("11:59 PM");
                    Date visitTime = sdf2.parse(currentTimeString);
                    Date startTime = sdf2.parse(visitStartTime);
                    // Shift the start time by the offset hours in both directions
                    long addedTimeMillis = startTime.getTime() + TimeUnit.HOURS.toMillis(timeOffsetHours);
                    // With start "10:00 AM" and offset "120", timeOffsetHours is -2, so addedTime
                    // is 08:00 AM and subtractedTime is 12:00 PM. At 09:15 AM the else branch runs
                    // and check-in opens; at 07:30 AM this branch runs and the late dialog shows.
                    Date addedTime = new Date(addedTimeMillis);

                    long subtractedTimeMillis = startTime.getTime() - TimeUnit.HOURS.toMillis(timeOffsetHours);
                    Date subtractedTime = new Date(subtractedTimeMillis);


                    // This branch is taken when the current time is not after addedTime, or is not
                    // before 11:59 PM. A zero offset sets no window, so check-in opens. With any
                    // other offset the late dialog is shown.
                    if (!visitTime.after(addedTime) || !visitTime.before(endTime)) {
                        if (timeOffsetHours == -1) {
                            showLateDialog();
                        } else if (timeOffsetHours == 0) {
                            openCheckInDetails();
                        } else {
                            showLateDialog();
                        }

                    } else {


                        // With a zero offset, addedTime and subtractedTime both equal the start
                        // time, so no window is set and check-in opens.
                        if (timeOffsetHours == 0 || visitTime.after(addedTime) && visitTime.before(subtractedTime)) {


                            openCheckInDetails();

                        } else {
                            showLateDialog();
                        }

                    }


                } catch (ParseException e) {
                    e.printStackTrace();
                }


            }

        }
    }

    /**
     * Builds a CheckInVisitationDetailsFragment with a SlideTransition from Gravity.END and a
     * Bundle holding visitationId under "visitationId". It then runs a BackStackRecord on
     * R.id.container, tagged with this class's simple name.
     */
    public final void openCheckInDetails() {
        Fragment fragment = new CheckInVisitationDetailsFragment();
        fragment.a0(new SlideTransition(Gravity.END));
        fragment.X(false);
        Bundle args = new Bundle();
        args.putString("visitationId", visitationId);
        fragment.Z(args);


        BackStackRecord ft = new BackStackRecord(T().k());
        ft.j(R.id.container, fragment);
        ft.c(TabVisitorListingFragment.class.getSimpleName());
        ft.e(false);
    }


    /**
     * Both inputs must be "HH:mm:ss" strings. Each is converted by DateUtils to the context's
     * preferred format, and the two are joined with " - ".
     */
    public static String formatTimeRange(Context context, String startTime, String endTime) {


        String formattedStartTime = DateUtils.convertDateToPreferredFormat(
                context,
                "HH:mm:ss",
                startTime
        );

        String formattedEndTime = DateUtils.convertDateToPreferredFormat(
                context,
                "HH:mm:ss",
                endTime
        );

        return formattedStartTime + " - " + formattedEndTime;
    }


    /**
     * With refresh set, the list, paging and every search field are cleared first. loadFromCache
     * decides whether results are written to the cache or the list is read back from it. The
     * request's callback is added to disposables, so E and F stop it.
     */
    public final void loadVisitors(boolean refresh, boolean loadFromCache) {

        // Collapses an open search panel by simulating a click on its toggle before the reload.
        if (isSearchExpanded) {
            binding.visitorSearch.filterToggle.performClick();
        }

        // Returns before any reset when w() is false, the connection flag is off, or NetworkUtils'
        // network check (second argument true) fails.
        if (!w() || !isConnectionAvailable || !NetworkUtils.checkNetworkOrShowError(T(), true)) {
            return;
        }

        // A refresh starts again from offset 0 with no keyword, filter, company or employee, and
        // clears the error flag that blocks paging.
        if (refresh) {
            visitors.clear();
            pageOffset = 0;
            searchKeyword = "";
            searchFilter = "";
            companyId = "";
            officeId = "";

            employeeId = "";
            employeeName = "";

            binding.visitorSearch.companyField.setText(null);
            binding.visitorSearch.employeeField.setText(null);
            binding.visitorSearch.keywordField.setText(null);
            binding.visitorSearch.fromDateField.setText(null);
            binding.visitorSearch.toDateField.setText(null);


            if (isEmployeeSearchEnabled) {
                binding.visitorSearch.employeeField.setVisibility(View.GONE);
            }
            hasLoadError = false;
        }


        // The fetch is built from ServiceTask(this, 17), wrapped, and given Schedulers.io() and
        // then AndroidSchedulers.mainThread(); the callback below touches views.
        ServiceTask task = new ServiceTask(this, 17);
        i3.a observable = new f5.g_2(task)
                .n(Schedulers.io())
                .k(AndroidSchedulers.mainThread());
        VisitorListingClickListener onSubscribe = new VisitorListingClickListener(this, 2);

        // onNext marks the last page, updates or reads the cache and shows the page; onError
        // records the failure and shows the session dialog or the empty state.
        W4.a callback = new W4.a(1) {
            @Override
            public final void onComplete() {
                loadingProgress.dismiss();
                isLoadingMore = false;
            }

            @Override
            public final void onNext(Object t) {

                ArrayList visitors = (ArrayList) t;

                // exit listing if all pages are loaded

                if (visitors.size() < TabVisitorListingFragment.pageSize) {
                    isAllLoaded = true;

                    DataCacheViewModel.getInstance().setTabLoading(getVisitorCacheKey(visitationType, false), isAllLoaded);
                }

                // The cache is written with addModule true, which also enables this tab's module
                // flag so the next D restores from the cache. In the other branch the field is
                // replaced by the cached list, but showVisitors still gets the list just received.
                if (!loadFromCache) {
                    DataCacheViewModel.getInstance().setTabList(getVisitorCacheKey(visitationType, true), visitors);
                } else {

                    TabVisitorListingFragment.this.visitors = (ArrayList) DataCacheViewModel.getInstance().getTabLiveData(getVisitorCacheKey(visitationType, true)).d();
                }

                DataCacheViewModel.getInstance().blacklistedVisitors.j(false);


                showVisitors(visitors);

            }

            @Override
            public final void onError(Throwable e) {
                DebugLog.log(lastResult.message);
                // Called only for its side effect: it enables the tab's module flag even when the
                // load failed.
                getVisitorCacheKey(visitationType, true);
                loadingProgress.dismiss();
                isLoadingMore = false;
                hasLoadError = true;

                if (loadFromCache) {
                    TabVisitorListingFragment.this.visitors = (ArrayList) DataCacheViewModel.getInstance().getTabLiveData(getVisitorCacheKey(visitationType, true)).d();
                }

                // An invalid session shows CommonUtilities' confirm dialog. Other failures show
                // the empty state only on the first page, so a failed later page keeps the rows
                // already shown.
                if (lastResult.isInvalidSession()) {
                    CommonUtilities.showConfirmDialog(T());

                } else {
                    if (pageOffset == 0) {
                        showEmptyState(loadFromCache);
                    }

                }
            }
        };

        // Failures other than NullPointerException are rethrown wrapped in one
        try {
            observable.l(new e5.c_2(callback, onSubscribe));
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            throw A.e_2.h(e, e, "Actually not, but can't throw other exceptions due to RS", e);
        }

        // Kept in the composite so E or F can dispose it and stop delivery once the view is gone.
        disposables.a(callback);
    }

    /**
     * An empty first page shows the empty state, with the search wording when isFiltered is set.
     * Otherwise it either builds a new adapter (first page, not paging) or refills the existing
     * adapter's list, then swaps the list container into view.
     */
    public final void showVisitors(ArrayList visitors) {


        if (visitors.isEmpty() && pageOffset == 0) {
            showEmptyState(isFiltered);
        } else {
            if (pageOffset == 0 && !isPaging) {
                U();
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(1);
                binding.recyclerView.setLayoutManager(linearLayoutManager);

                // The decoration is added only when none exist, so repeated first-page loads on
                // the same RecyclerView do not stack dividers.
                if (binding.recyclerView.getItemDecorationCount() == 0) {
                    binding.recyclerView.l(new l_2(binding.recyclerView.getContext()));
                }

                visitorAdapter = new VisitorAdapter(T(), visitors);
                binding.recyclerView.setAdapter(visitorAdapter);

                // The adapter keeps a reference back to this fragment.
                visitorAdapter.listingFragment = this;
                visitorAdapter.d();

            } else {
                // The adapter's list is cleared and refilled with the whole list passed in, so a
                // paging call must pass every row to show, not just the new page. The adapter must
                // already exist from an earlier first-page call.
                ArrayList data = visitorAdapter.visitors;
                data.clear();
                data.addAll(visitors);
                visitorAdapter.d();
            }


            // swipeRefresh2 holds the empty view and swipeRefresh holds the list; exactly one of
            // them is visible.
            binding.swipeRefresh2.setVisibility(View.GONE);
            binding.swipeRefresh.setVisibility(View.VISIBLE);
        }

        // The click listener is set again on every call, including for a reused adapter.
        if (visitorAdapter != null) {
            visitorAdapter.visitorClickListener = new VisitorListingClickListener(this, 3);
        }


    }

    /**
     * With true, shows the search no-result text. With false, staff get the primary-guest message
     * and a generate-QR button (hidden for lite accounts); other roles get the tab's own message
     * and no button.
     */
    public final void showEmptyState(boolean loadFromCache) {


        if (loadFromCache) {
            binding.noData.title.setText(r().getString(R.string.search_no_result));
        } else {

            if (user.profile.isStaff()) {

                binding.noData.title.setText(r().getString(R.string.no_visitations_data_primary_guest));
                binding.noData.button.setText(r().getString(R.string.generate_qr));

                if (accountSettings.accountType.equalsIgnoreCase(r().getString(R.string.account_type_lite))) {
                    binding.noData.button.setVisibility(View.GONE);
                } else {
                    binding.noData.button.setVisibility(View.VISIBLE);
                }


            } else {

                // A code that matches no case leaves the title text unchanged.
                switch (visitationType) {
                    case "P,A,R,CI":
                        binding.noData.title.setText(r().getString(R.string.no_visitations_data_upcoming));
                        break;
                    case "O,B,PB,C,E,W":
                    case "O,B,PB,W":
                        binding.noData.title.setText(r().getString(R.string.no_visitations_data_history));
                        break;
                    case "I":
                        binding.noData.title.setText(r().getString(R.string.no_visitations_data_checkedin));
                        break;

                }

                binding.noData.button.setVisibility(View.GONE);

            }
        }

        binding.swipeRefresh.setVisibility(View.GONE);
        binding.swipeRefresh2.setVisibility(View.VISIBLE);
    }

    /**
     * Attaches every click, refresh and scroll handler; it does nothing if w() is false or there
     * is no binding.
     */
    public final void setupListeners() {

        if (!w() || binding == null) {
            return;
        }

        CommonUtilities.setupTouchToHideKeyboard(T(), binding.root);

        // Each view's events pass through a TextChangeMapper to an e5.d_2 wrapping a
        // VisitorListingClickListener with its own selector. Each subscription is added to
        // disposables so F ends it with the view.
        e5.d_2 actionClick = new e5.d_2(new VisitorListingClickListener(this, 4));
        new TextChangeMapper(binding.noData.button).l(actionClick);
        disposables.a(actionClick);

        e5.d_2 toggleClick = new e5.d_2(new VisitorListingClickListener(this, 5));
        new TextChangeMapper(binding.visitorSearch.filterToggle).l(toggleClick);
        disposables.a(toggleClick);


        e5.d_2 companyClick = new e5.d_2(new VisitorListingClickListener(this, 6));
        new TextChangeMapper(binding.visitorSearch.companyField).l(companyClick);
        disposables.a(companyClick);

        e5.d_2 employeeClick = new e5.d_2(new VisitorListingClickListener(this, 7));
        new TextChangeMapper(binding.visitorSearch.employeeField).l(employeeClick);
        disposables.a(employeeClick);


        e5.d_2 fromDateClick = new e5.d_2(new VisitorListingClickListener(this, 8));
        new TextChangeMapper(binding.visitorSearch.fromDateField).l(fromDateClick);
        disposables.a(fromDateClick);

        e5.d_2 toDateClick = new e5.d_2(new VisitorListingClickListener(this, 9));
        new TextChangeMapper(binding.visitorSearch.toDateField).l(toDateClick);
        disposables.a(toDateClick);

        e5.d_2 searchClick = new e5.d_2(new VisitorListingClickListener(this, 10));
        new TextChangeMapper(binding.visitorSearch.searchButton).l(searchClick);
        disposables.a(searchClick);

        // The list container and the empty-state container each get their own refresh listener,
        // selectors 11 and 0.
        binding.swipeRefresh.setOnRefreshListener(new VisitorListingClickListener(this, 11));
        binding.swipeRefresh2.setOnRefreshListener(new VisitorListingClickListener(this, 0));


        // Triggers the next page from scroll events when the value from R0() equals the cached
        // list size minus one, for example 19 with 20 cached rows, and no load, end or error flag
        // is set.
        binding.recyclerView.m(new X_2() {
            @Override
            public final void b(RecyclerView recyclerView, int dx, int dy) {
                try {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) binding.recyclerView.getLayoutManager();
                    if (layoutManager != null) {
                        int visibleItemCount = layoutManager.R0();

                        // A missing cached list makes requireNonNull throw; the catch below logs
                        // it and the scroll is ignored.
                        if (!isLoadingMore && !isAllLoaded && !hasLoadError && visibleItemCount == ((ArrayList) Objects.requireNonNull(DataCacheViewModel.getInstance().getTabLiveData(getVisitorCacheKey(visitationType, false)).d())).size() - 1 && ((ArrayList) DataCacheViewModel.getInstance().getTabLiveData(getVisitorCacheKey(visitationType, false)).d()).size() > 0) {
                            isPaging = true;
                            // Not fresh: pageSize grows by 20 (20 to 40) and the whole list is
                            // fetched again from offset 0. Fresh: the offset moves forward by
                            // pageSize (0 to 20).
                            if (!isFreshLoad) {
                                // pageSize is static, so the larger size carries into every
                                // instance until refreshVisitors resets it.
                                pageSize += 20;
                                pageOffset = 0;
                            } else {
                                pageOffset += pageSize;
                            }


                            loadVisitors(false, isFreshLoad);
                        }
                    }
                } catch (Exception e) {
                    CommonUtilities.logError("TabVisitorListingFragment");
                }
            }

        });

        DataCacheViewModel.getInstance().refreshing.e(t(), new VisitorListingClickListener(this, 1));
    }


    /**
     * Disables this tab's module flag so D will not restore the cleared cache. It empties the
     * cached list and resets the all-loaded, paging and page-size state, in the cache too, then
     * reloads from scratch.
     */
    public final void refreshVisitors() {

        if (visitationType.equals("P,A,R,CI")) {
            DataCacheViewModel.getInstance().disableModule(ModuleEnum.UPCOMING_VISITOR);
        } else if (visitationType.equals("I")) {
            DataCacheViewModel.getInstance().disableModule(ModuleEnum.CHECKED_IN_VISITOR);
        } else {
            DataCacheViewModel.getInstance().disableModule(ModuleEnum.HISTORY_VISITOR);
        }

        DataCacheViewModel.getInstance().setTabList(getVisitorCacheKey(visitationType, false), new ArrayList<>());
        isFreshLoad = false;
        isAllLoaded = false;
        isPaging = false;
        pageSize = 20;
        DataCacheViewModel.getInstance().setTabLoading(getVisitorCacheKey(visitationType, false), isAllLoaded);


        loadVisitors(true, isFreshLoad);
    }


    /**
     * For a MULTI company, admins and owners get the company field, with the employee field hidden
     * until a company is picked; staff get the employee field only for "ALL"; others get neither.
     * For other companies the company field is hidden, and admins, owners and staff get the
     * employee field only for "ALL".
     */
    public final void updateSearchVisibility() {


        if (user.profile.company.type.equalsIgnoreCase("MULTI")) {

            if (user.profile.isAdmin() || user.profile.isOwner()) {
                binding.visitorSearch.companyField.setVisibility(View.VISIBLE);
                binding.visitorSearch.employeeField.setVisibility(View.GONE);


                // Only this branch sets the flag; the other branches leave its earlier value as it
                // was.
                isEmployeeSearchEnabled = true;
            } else if (user.profile.isStaff()) {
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
            if (user.profile.isAdmin() || user.profile.isOwner() || user.profile.isStaff()) {

                if (visitorType.equals("ALL")) {
                    binding.visitorSearch.employeeField.setVisibility(View.VISIBLE);
                } else {
                    binding.visitorSearch.employeeField.setVisibility(View.GONE);
                }


            } else {
                binding.visitorSearch.employeeField.setVisibility(View.GONE);
            }
        }


        // Keeps the soft keyboard from opening when these four fields get focus; their text is set
        // by handlers and broadcasts.
        binding.visitorSearch.companyField.setShowSoftInputOnFocus(false);
        binding.visitorSearch.employeeField.setShowSoftInputOnFocus(false);
        binding.visitorSearch.fromDateField.setShowSoftInputOnFocus(false);
        binding.visitorSearch.toDateField.setShowSoftInputOnFocus(false);
    }


    /**
     * Fills the [hour] and [name] placeholders and turns each newline into <br /> before parsing
     * as HTML. String.replace throws on a null replacement, so timeOffsetHoursText (set by
     * checkVisitTiming) and visitorName must be set first.
     */
    public final void showLateDialog() {

        SimpleAppDialog dialog = new SimpleAppDialog(T());
        dialog.setIcon(R.drawable.ic_clock_time);

        String message = T().getResources().getString(R.string.list_dialog_visit_time_late_content).replace("[hour]", timeOffsetHoursText).replace("[name]", visitorName);
        dialog.setSpannedMessage(Html.fromHtml(message.replace("\n", "<br />")));

        // The positive button passes null for its text, with a SimpleDialogClickListener on this
        // dialog using selector 3.
        dialog.setPositiveButton((String) null, new SimpleDialogClickListener(dialog, 3));

        dialog.show();
    }




}
