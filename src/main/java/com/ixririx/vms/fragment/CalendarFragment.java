/*
 * Shows a monthly calendar grid with event dates marked for the logged-in user. onCreate reads the
 * user and account settings from SessionManager and AccountSettingsManager and records which
 * screen opened it. onCreateView configures the toolbar buttons, creates the loading dialog and
 * subscription, and posts a FragmentTask to run after 50 ms. loadEvents clears events and runs a
 * background load whose results reach one of two observers, chosen by the user's role. Both
 * observers redraw the grid through refreshCalendar.
 */
package com.ixririx.vms.fragment;

import logging.DebugLog;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.listeners.CalendarActionHandler;
import app.listeners.CalendarDatesLoader;

import com.ixririx.vms.R;
import com.ixririx.vms.activity.MainActivity;
import com.ixririx.vms.adapter.CalendarAdapter;
import com.ixririx.vms.databinding.FragmentCalendarBinding;
import com.ixririx.vms.model.accountSettings.AccountSettings;
import com.ixririx.vms.model.user.User;
import com.ixririx.vms.utils.CommonUtilities;
import com.ixririx.vms.utils.CustomWidget.CustomDialog.LoadingProgress;
import com.ixririx.vms.utils.DateUtils;
import com.ixririx.vms.utils.NetworkUtils;
import com.ixririx.vms.utils.SharedPreferenceUtils.AccountSettingsManager;
import com.ixririx.vms.utils.SharedPreferenceUtils.SessionManager;
import com.ixririx.vms.utils.WebServiceUtils.Result;

import g.h;

import java.util.ArrayList;
import java.util.Calendar;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class CalendarFragment extends Fragment {
    /**
     * Dates marked in the grid; loadEvents clears it before each load, and refreshCalendar hands
     * it to a new adapter.
     */
    public final ArrayList events = new ArrayList();
    /**
     * Month being shown; loadEvents sets it to now if still null, and refreshCalendar reads it for
     * the title and adapter, so it must be set before any redraw.
     */
    public Calendar currentCalendar;
    public CalendarAdapter calendarAdapter;
    /**
     * Both observers read its message and session state in onError, so it must be set before an
     * error arrives.
     */
    public Result lastResult;
    /**
     * Static, so it is shared by every instance and stays set after this fragment is gone; the
     * static checkMainMenuItem reads it.
     */
    public static String sourceFragment;
    public AccountSettings accountSettings;
    public User currentUser;
    public LoadingProgress loadingProgress;
    /**
     * Collects each observer that loadEvents starts; created in onCreateView and disposed in
     * onDestroy unless already disposed.
     */
    public Y4.a subscription;
    public FragmentCalendarBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.currentUser = new SessionManager(requireActivity()).getUser(true);
        this.accountSettings = new AccountSettingsManager(requireActivity()).getAccountSettings();
        // When present, the fragment_from entry later decides whether the toolbar navigation
        // button is hidden and whether checkMainMenuItem re-checks the bottom menu.
        if (this.a0 != null) {
            sourceFragment = this.a0.getString("fragment_from");
            DebugLog.log(new Object[]{this.a0});
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        this.binding = FragmentCalendarBinding.inflate(inflater, container, false);
        String fragmentTitle = getResources().getString(R.string.calendar_tab_title);
        this.binding.toolbar.title.setText(fragmentTitle);

        /********************
         *** EDIT BUTTON  ***
         ********************/
        this.binding.toolbar.button1.setBackgroundResource(R.drawable.nav_edit_btn_list);

        // Personal accounts never see the edit button; on other accounts it is hidden for staff
        // and unit owners and shown to everyone else. accountSettings and its accountType must be
        // non-null here.
        if (accountSettings.accountType.equalsIgnoreCase(requireActivity().getString(R.string.account_type_personal))) {
            //For Personal Account, Hide Edit
            binding.toolbar.button1.setVisibility(View.GONE);
        } else {
            //Otherwise show edit, depending on the user's permission
            if (currentUser.profile.isStaff() ||
                    currentUser.profile.isUnitOwner()) {
                binding.toolbar.button1.setVisibility(View.GONE);
            } else {
                binding.toolbar.button1.setVisibility(View.VISIBLE);
            }
        }

        /**************************
         *** NAVIGATION BUTTON  ***
         **************************/
        if (!TextUtils.isEmpty(sourceFragment) &&
                sourceFragment.equals(MainActivity.class.getSimpleName()))
            binding.toolbar.button.setVisibility(View.INVISIBLE);
        else
            binding.toolbar.button.setVisibility(View.VISIBLE);



        // Created only here, not in onCreate, which is why onDestroy checks it for null.
        loadingProgress = new LoadingProgress(requireActivity());
        subscription = new Y4.a(0);
        CommonUtilities.setupRootViewInsets(binding.toolbar.appBar);
        // Hides the NetworkUtils progress indicator; the observers dismiss this screen's own
        // loadingProgress instead.
        NetworkUtils.setProgressVisible(false);
        (new Handler()).postDelayed(new FragmentTask(this, 1), 50L);
        return this.binding.getRoot();
    }


    /**
     * Pops the back stack and, when the calendar was opened from MainActivity, re-checks the first
     * bottom navigation item. Any exception while reaching MainActivity's active instance or its
     * menu is caught and logged rather than thrown.
     */
    public static void checkMainMenuItem(h context) {
        context.getSupportFragmentManager().popBackStack();

        //Re-check the first menu item when returning to MainActivity
        if(!TextUtils.isEmpty(sourceFragment)
                && sourceFragment.equals(MainActivity.class.getSimpleName())) {
            try {
                MainActivity.activeInstance.binding.bottomNavigation.getMenu().
                        getItem(0)
                        .setChecked(true);
            }catch (Exception e) {
                CommonUtilities.logError("CalendarFragment");
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        DebugLog.log(new Object[0]);
        // loadingProgress exists only once onCreateView has run, so it may be null here.
        if (loadingProgress != null)
            loadingProgress.dismiss();

        // If the view was never created, subscription is null here.
        if(subscription != null && !subscription.disposed)
            subscription.dispose();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Cleared so the destroyed view is not held; loadEvents checks binding for null before
        // using it.
        binding = null;
    }


    /* Internal Methods */
    public final void loadEvents() {
        // Returns without loading unless the fragment is attached and its view still exists, so it
        // cannot run after onDestroyView.
        if(isAdded() && binding != null) {
            if (currentCalendar == null) {
                this.currentCalendar = Calendar.getInstance();
            }

            // Staff and unit owners get RestrictedCalendarDatesObserver, which calls
            // onSessionExpired when the session has expired. Everyone else gets
            // CalendarDatesObserver, which shows a confirm dialog instead. The loader and action
            // handler also differ by their numeric argument.
            if (currentUser.profile.isUnitOwner() ||
                    currentUser.profile.isStaff()) {
                if (isAdded() && NetworkUtils.checkNetworkOrShowError(requireActivity(), true)) {
                    events.clear();
                    RestrictedCalendarDatesObserver observer = new RestrictedCalendarDatesObserver(this);
                    // The load runs on the io scheduler and is observed on the main thread, so the
                    // observer can touch views. The observer is then added to subscription so
                    // onDestroy can dispose it.
                    new f5.g_2(new CalendarDatesLoader(this, 1))
                                                       .subscribeOn(Schedulers.io())
                                                       .observeOn(AndroidSchedulers.mainThread())
                                                       .subscribe(new e5.c_2(observer, new CalendarActionHandler(this, 5)));
                    subscription.add(observer);
                }
            } else {
                if (isAdded() && NetworkUtils.checkNetworkOrShowError(requireActivity(), true)) {
                    events.clear();
                    CalendarDatesObserver observer = new CalendarDatesObserver(this);
                    new f5.g_2(new CalendarDatesLoader(this, 0))
                                                       .subscribeOn(Schedulers.io())
                                                       .observeOn(AndroidSchedulers.mainThread())
                                                       .subscribe(new e5.c_2(observer, new CalendarActionHandler(this, 4)));
                    subscription.add(observer);
                }
            }
        }
    }

    /**
     * Rebuilds the grid each call. It sets the title to the localized full month name and
     * four-digit year of currentCalendar, then attaches a new adapter holding the events list.
     * Needs binding and currentCalendar to be non-null.
     */
    public static void refreshCalendar(CalendarFragment fragment) {
        fragment.binding.monthTitle
                .setText(DateUtils.formatDateLocalized(fragment.requireActivity(),
                        fragment.currentCalendar.getTime(), "MMMM yyyy"));
        fragment.calendarAdapter = new CalendarAdapter(fragment.requireActivity(), fragment.currentCalendar);
        fragment.calendarAdapter.setEventDates(fragment.events);
        fragment.binding.calendarGrid.setAdapter(fragment.calendarAdapter);
        fragment.calendarAdapter.notifyDataSetChanged();
    }
}
