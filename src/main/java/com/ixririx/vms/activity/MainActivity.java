/*
 * Runs the app's main screen, where a bottom navigation bar swaps four tab fragments (home,
 * calendar, notifications and more menu) into R.id.container, and back presses are routed by the
 * type of the visible fragment. onCreate builds the view binding, registers a connectivity
 * receiver and a local badge receiver, records crash-report keys for a logged-in user, and shows
 * the home tab, then the notification tab if the launch intent carries a push notification. Each
 * onResume reloads the session user and starts background requests for account status, the unread
 * count and the latest app version, adding their subscriptions to disposables, which onDestroy
 * disposes before it unregisters both receivers. badgeCount is shared mutable state: the badge
 * receiver adds one to it, the server count replaces it, and removeBadge sets it back to zero.
 */
package com.ixririx.vms.activity;

import androidx.core.content.ContextCompat;

import app.click.FirebaseTokenCallback;
import app.click.MainActivityClickListener;
import app.click.MainActivityRunnable;
import app.receiver.LocalBroadcastHelper;
import app.tasks.CallableRunnable;
import runnables.KeyValueRunnable;
import app.tasks.ServiceTask;
import app.tasks.BackgroundTask;
import jobs.WorkerRunnable;

import tasks.SuccessListenerEntry;
import tasks.TaskCompletionSource;
import tasks.TaskExecutors;
import tasks.TaskImpl;

import badge.BadgeDrawable;
import badge.BadgeState;
import badge.State;

import bottomnavigation.BottomNavigationItemView;
import bottomnavigation.BottomNavigationMenuView;


import crashlytics.FirebaseCrashlytics;

import crashlyticscore.CrashlyticsCore;

import firebase.FirebaseApp;

import playservices.GoogleApiAvailability;
import playservices.PlayServicesConstants;

import shape.MaterialShapeDrawable;

import text.TextDrawableHelper;

import navigation.NavigationBarItemView;
import navigation.NavigationBarMenuView;

import logging.DebugLog;

import transition.SlideTransition;

import app.widgets.ClickWrapper;

import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.firebase.messaging.FirebaseMessaging;
import com.welnoro.telescope.TelescopeLayout;
import com.ixririx.vms.R;
import com.ixririx.vms.databinding.ActivityMainBinding;
import com.ixririx.vms.fragment.AccountDeletionFragment;
import com.ixririx.vms.fragment.BlacklistedVisitorFragment;
import com.ixririx.vms.fragment.CalendarDetailsFragment;
import com.ixririx.vms.fragment.CalendarFragment;
import com.ixririx.vms.fragment.CheckInPersonalDetailsFragment;
import com.ixririx.vms.fragment.CheckInVisitationDetailsFragment;
import com.ixririx.vms.fragment.CompanyListingFragment;
import com.ixririx.vms.fragment.CompanyProfileDetailsFragment;
import com.ixririx.vms.fragment.ContactDetailsFragment;
import com.ixririx.vms.fragment.ContactListingFragment;
import com.ixririx.vms.fragment.DeliveryDetailsFragment;
import com.ixririx.vms.fragment.DeliveryStatusFragment;
import com.ixririx.vms.fragment.EditProfileFragment;
import com.ixririx.vms.fragment.EncryptionFragment;
import com.ixririx.vms.fragment.FacilityBookingConfirmationFragment;
import com.ixririx.vms.fragment.FacilityBookingDetailsFragment;
import com.ixririx.vms.fragment.FacilityBookingFragment;
import com.ixririx.vms.fragment.FacilityDetailsFragment;
import com.ixririx.vms.fragment.FacilityFragment;
import com.ixririx.vms.fragment.HealthScreeningFragment;
import com.ixririx.vms.fragment.HealthScreeningV2Fragment;
import com.ixririx.vms.fragment.HomeFragment;
import com.ixririx.vms.fragment.InformationFragment;
import com.ixririx.vms.fragment.InvitationFragment;
import com.ixririx.vms.fragment.LiftAccessFragment;
import com.ixririx.vms.fragment.LiftAccessListingFragment;
import com.ixririx.vms.fragment.MoreMenuFragment;
import com.ixririx.vms.fragment.MyFacilityBookingRequestFragment;
import com.ixririx.vms.fragment.NotificationFragment;
import com.ixririx.vms.fragment.ScanQRCodeFragment;
import com.ixririx.vms.fragment.SearchCompanyFragment;
import com.ixririx.vms.fragment.SearchEmployeeFragment;
import com.ixririx.vms.fragment.SelectCompanyUserFragment;
import com.ixririx.vms.fragment.ShareInvitationFragment;
import com.ixririx.vms.fragment.SmartAccessFragment;
import com.ixririx.vms.fragment.TabDeliveriesFragment;
import com.ixririx.vms.fragment.TabFacilityBookingRequestFragment;
import com.ixririx.vms.fragment.TabVendorsFragment;
import com.ixririx.vms.fragment.TabVisitorFragment;
import com.ixririx.vms.fragment.UserProfileFragment;
import com.ixririx.vms.fragment.VendorDashboardFragment;
import com.ixririx.vms.fragment.VendorDetailsFragment;
import com.ixririx.vms.fragment.VendorRegistrationFragment;
import com.ixririx.vms.fragment.VisitorDetailsFragment;
import com.ixririx.vms.fragment.WebViewFragment;
import com.ixririx.vms.fragment.WorkerDetailsFragment;
import com.ixririx.vms.model.user.User;
import com.ixririx.vms.utils.BackgroundProcess;
import com.ixririx.vms.utils.BroadcastUtils;
import com.ixririx.vms.utils.ClickUtils;
import com.ixririx.vms.utils.CommonUtilities;
import com.ixririx.vms.utils.CustomWidget.CustomDialog.AppDialog;
import com.ixririx.vms.utils.CustomWidget.CustomDialog.GroupVisitorListDialog;
import com.ixririx.vms.utils.DeviceUtils;
import com.ixririx.vms.utils.MyApp;
import com.ixririx.vms.utils.NetworkUtils;
import com.ixririx.vms.utils.SharedPreferenceUtils.SessionManager;
import com.ixririx.vms.utils.SharedPreferenceUtils.SettingsManager;
import com.ixririx.vms.utils.WebServiceUtils.Result;

import g.h;

import java.io.File;
import java.util.Objects;
import java.util.Stack;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The fields below carry state between the lifecycle callbacks, the two broadcast receivers and
 * the stream observers created in onResume, and all of it is read and written on the main thread.
 */
public class MainActivity extends h {

    public ActivityMainBinding binding;

    public AppDialog appDialog;

    /**
     * onCreate points both static references at the new instance, but onDestroy clears only
     * activeInstance, so launchedInstance still refers to the most recently created activity after
     * it is destroyed.
     */
    public static MainActivity activeInstance;
    public static MainActivity launchedInstance;

    /**
     * onCreate fills these push fields from the launch intent's extras, and showFragment(2) copies
     * them into the notification fragment's arguments.
     */
    public boolean isPushNotification = false;
    public String typeId = "";
    public String notiType = "";
    public String extraId = "";
    public String notificationId = "";

    // Updated if the app version changes
    public String appVersion;
    /**
     * This flag is set to true only after the update dialog is shown and is never reset, so each
     * activity instance runs the version check in onResume until the dialog has appeared once.
     */
    public boolean appUpdateShown = false;

    public SettingsManager settingsManager;

    public User user;

    public BroadcastReceiver connectivityReceiver;
    public ClickWrapper snackbar;

    /**
     * The view for the notification menu item is looked up in onCreate so that a runnable can be
     * posted on it once the view is ready.
     */
    public BottomNavigationItemView notificationBadge;
    public BroadcastReceiver badgeReceiver;
    /**
     * updateBadge draws a badge only when this value is above zero, and a value of zero set by the
     * server count leaves whatever badge is already drawn in place.
     */
    public int badgeCount = 0;

    /**
     * This field stays null until the first onResume creates it, and onDestroy checks for that
     * case before it disposes.
     */
    public Y4.a disposables;

    /**
     * When badgeCount is zero or less the method does nothing. Otherwise it takes the
     * BadgeDrawable stored in the menu view's sparse array under the notification item id, or
     * creates one and stores it there, so later calls reuse the same drawable until removeBadge
     * clears the entry. It then attaches the drawable to the matching item view and writes the
     * colours and count, touching each one only when it differs from the current value.
     */
    public static void updateBadge(MainActivity mainActivity) {
        if (mainActivity.badgeCount > 0) {

            // Create badge
            BottomNavigationMenuView bottomNavigationMenuView = mainActivity.binding.bottomNavigation.V;
            int[] stateSet = NavigationBarMenuView.C0;
            SparseArray sparseArray = bottomNavigationMenuView.p0;

            // The drawable is keyed by R.id.navigation_notification, which is the same key
            // removeBadge sets to null, so a null here after removeBadge means a new drawable is
            // built.
            BadgeDrawable badge = (BadgeDrawable) sparseArray.get(R.id.navigation_notification);
            if (badge == null) {
                Context context = bottomNavigationMenuView.getContext();
                badge = new BadgeDrawable(context, null);
                sparseArray.put(R.id.navigation_notification, badge);
            }

            // This is a linear scan for the item view whose id matches the notification item. If
            // c0 is null or holds no match, the drawable is still created and stored but is never
            // attached to any view.
            NavigationBarItemView itemView = null;
            NavigationBarItemView[] itemViews = bottomNavigationMenuView.c0;
            if (itemViews != null) {
                int length = itemViews.length;
                for (int i = 0; i < length; i++) {
                    NavigationBarItemView candidate = itemViews[i];
                    if (candidate.getId() == R.id.navigation_notification) {
                        itemView = candidate;
                        break;
                    }
                }
            }

            if (itemView != null) {
                itemView.setBadge(badge);
            }

            // Change background color
            int backgroundColor = mainActivity.getResources().getColor(R.color.text_link);
            BadgeState badgeState = badge.Y;
            State overrideState = badgeState.a_2;
            State currentState = badgeState.b;
            // The background colour is written into both State objects of the badge state, so the
            // override and the current value stay equal.
            Integer boxedColor = backgroundColor;
            overrideState.V = boxedColor;
            currentState.V = boxedColor;
            ColorStateList backgroundColorList = ColorStateList.valueOf(badgeState.b.V);
            MaterialShapeDrawable shapeDrawable = badge.V;
            if (shapeDrawable.T.c != backgroundColorList) {
                shapeDrawable.m(backgroundColorList);
                badge.invalidateSelf();
            }

            // Change text color
            int textColor = mainActivity.getResources().getColor(R.color.component_white);
            TextDrawableHelper textDrawableHelper = badge.W;
            // The text colour is compared with the colour the text paint already uses, so i() runs
            // only on a real change and not on every count update.
            if (textDrawableHelper.a.getColor() != textColor) {
                overrideState.W = textColor;
                currentState.W = textColor;
                badge.i();
            }

            // Update badge count
            int max = Math.max(0, mainActivity.badgeCount);
            if (currentState.e0 != max) {
                overrideState.e0 = max;
                currentState.e0 = max;
                // The four redraw calls run only when badgeState.a() returns false. The stored
                // count still changes either way.
                if (!badgeState.a()) {
                    textDrawableHelper.e = true;
                    badge.h();
                    badge.l();
                    badge.invalidateSelf();
                }
            }

            // The value 3 is written on every call, but j() runs only while f0 differs, in
            // practice the first time a given drawable is updated.
            int num = 3;
            if (currentState.f0 != num) {
                overrideState.f0 = num;
                currentState.f0 = num;
                badge.j();
            }
        }
    }

    /**
     * When this is false, onBackPressed returns without doing anything and does not call super, so
     * the back press is swallowed.
     */
    public boolean handleBackPress = true;

    /**
     * The first instanceof match on the current fragment decides the action. Home delegates to
     * ClickUtils.handleBackPress, calendar to CalendarFragment.checkMainMenuItem, notifications to
     * the top of NotificationFragment's static stack, and delivery details to
     * DeliveryDetailsFragment.closeFragment, while most other types call N() on the fragment
     * manager. A fragment type not listed here, or a null fragment, gets no handling at all.
     */
    @Override
    public final void onBackPressed() {
        if (handleBackPress) {

            Fragment fragment = CommonUtilities.getCurrentFragment(this);

            if (fragment instanceof HomeFragment) {
                ClickUtils.handleBackPress(MainActivity.this);

            } else if (fragment instanceof CalendarFragment) {
                CalendarFragment.checkMainMenuItem(this);

            } else if (fragment instanceof MoreMenuFragment) {
                getSupportFragmentManager().N();
                // Leaving the more menu also re-checks the first menu item, so the bar shows the
                // home tab as selected.
                binding.bottomNavigation.getMenu().getItem(0).setChecked(true);

            } else if (fragment instanceof UserProfileFragment) {
                getSupportFragmentManager().N();

            } else if (fragment instanceof InformationFragment) {
                getSupportFragmentManager().N();

            } else if (fragment instanceof WebViewFragment) {
                getSupportFragmentManager().N();

            } else if (fragment instanceof VisitorDetailsFragment) {
                // The shared dialog key is cleared before leaving visitor details, and the same
                // reset happens for worker details further down.
                GroupVisitorListDialog.extraKeyOne = "";
                getSupportFragmentManager().N();

            } else if (fragment instanceof CompanyProfileDetailsFragment) {
                getSupportFragmentManager().N();

            } else if (fragment instanceof InvitationFragment) {
                getSupportFragmentManager().N();

            } else if (fragment instanceof TabVisitorFragment) {
                getSupportFragmentManager().N();

            } else if (fragment instanceof BlacklistedVisitorFragment) {
                getSupportFragmentManager().N();

            } else if (fragment instanceof CompanyListingFragment) {
                getSupportFragmentManager().N();

            } else if (fragment instanceof ContactDetailsFragment) {
                getSupportFragmentManager().N();

            } else if (fragment instanceof ContactListingFragment) {
                getSupportFragmentManager().N();

            } else if (fragment instanceof CalendarDetailsFragment) {
                getSupportFragmentManager().N();

            } else if (fragment instanceof NotificationFragment) {
                // The back press is forwarded to the last fragment on
                // NotificationFragment.fragmentStack. If that stack is empty, get(-1) throws, the
                // exception is caught and logged, and the back press has no effect.
                try {
                    Stack fragmentStack = NotificationFragment.fragmentStack;
                    NotificationFragment notificationFragment = (NotificationFragment) fragmentStack.get(
                            fragmentStack.size() - 1);
                    notificationFragment.handleBack(MainActivity.this);

                } catch (Exception e) {
                    CommonUtilities.logError("MainActivity");
                }

            } else if (fragment instanceof SearchCompanyFragment) {
                getSupportFragmentManager().N();

            } else if (fragment instanceof SearchEmployeeFragment) {
                getSupportFragmentManager().N();

            } else if (fragment instanceof EncryptionFragment) {
                getSupportFragmentManager().N();

            } else if (fragment instanceof CheckInVisitationDetailsFragment) {
                getSupportFragmentManager().N();

            } else if (fragment instanceof HealthScreeningFragment) {
                getSupportFragmentManager().N();

            } else if (fragment instanceof CheckInPersonalDetailsFragment) {
                getSupportFragmentManager().N();

            } else if (fragment instanceof LiftAccessFragment) {
                getSupportFragmentManager().N();

            } else if (fragment instanceof LiftAccessListingFragment) {
                getSupportFragmentManager().N();

            } else if (fragment instanceof FacilityFragment) {
                getSupportFragmentManager().N();

            } else if (fragment instanceof FacilityBookingFragment) {
                getSupportFragmentManager().N();

            } else if (fragment instanceof FacilityDetailsFragment) {
                getSupportFragmentManager().N();

            } else if (fragment instanceof FacilityBookingDetailsFragment) {
                getSupportFragmentManager().N();

            } else if (fragment instanceof SelectCompanyUserFragment) {
                getSupportFragmentManager().N();

            } else if (fragment instanceof MyFacilityBookingRequestFragment) {
                getSupportFragmentManager().N();

            } else if (fragment instanceof TabFacilityBookingRequestFragment) {
                getSupportFragmentManager().N();

            } else if (fragment instanceof FacilityBookingConfirmationFragment) {
                getSupportFragmentManager().N();

            } else if (fragment instanceof ShareInvitationFragment) {
                getSupportFragmentManager().N();

            } else if (fragment instanceof SmartAccessFragment) {
                getSupportFragmentManager().N();

            } else if (fragment instanceof EditProfileFragment) {
                getSupportFragmentManager().N();

            } else if (fragment instanceof HealthScreeningV2Fragment) {
                getSupportFragmentManager().N();

            } else if (fragment instanceof TabDeliveriesFragment) {
                getSupportFragmentManager().N();

            } else if (fragment instanceof DeliveryDetailsFragment) {
                DeliveryDetailsFragment.closeFragment(MainActivity.this);

            } else if (fragment instanceof DeliveryStatusFragment) {
                getSupportFragmentManager().N();

            } else if (fragment instanceof ScanQRCodeFragment) {
                getSupportFragmentManager().N();

            } else if (fragment instanceof TabVendorsFragment) {
                getSupportFragmentManager().N();

            } else if (fragment instanceof VendorDashboardFragment) {
                getSupportFragmentManager().N();

            } else if (fragment instanceof VendorRegistrationFragment) {
                getSupportFragmentManager().N();

            } else if (fragment instanceof VendorDetailsFragment) {
                getSupportFragmentManager().N();

            } else if (fragment instanceof WorkerDetailsFragment) {
                GroupVisitorListDialog.extraKeyOne = "";
                getSupportFragmentManager().N();

            } else if (fragment instanceof AccountDeletionFragment) {
                getSupportFragmentManager().N();
            }

        }
    }

    /**
     * Only indices 0 to 3 create a fragment. Any other index leaves fragment null and returns
     * without a transaction. Index 2 also calls removeBadge, so opening notifications resets the
     * badge and the count.
     */
    public final void showFragment(int index) {

        Fragment fragment = null;

        switch (index) {

            case 0:
                fragment = new HomeFragment();
                break;
            case 1:
                fragment = new CalendarFragment();
                break;
            case 2:
                fragment = new NotificationFragment();
                removeBadge();
                break;
            case 3:
                fragment = new MoreMenuFragment();
                break;
        }

        if (fragment != null) {
            // When the back stack holds any entries, CommonUtilities.popBackStackTo(this, 0) runs
            // before the new tab's transaction is built.
            if (CommonUtilities.getBackStackCount(this) > 0) {
                CommonUtilities.popBackStackTo(this, 0);
            }

            // Every tab gets "fragment_from" set to "MainActivity". Only the notification tab also
            // gets the five push fields, which hold whatever onCreate last stored, for example
            // is_push_notification true on the launch from a notification and false on later tab
            // taps.
            Bundle data = new Bundle();
            // Define fragment
            data.putString("fragment_from", "MainActivity");
            if (index == 2) {
                data.putBoolean("is_push_notification", isPushNotification);
                data.putString("type_id", typeId);
                data.putString("noti_type", notiType);
                data.putString("extra_id", extraId);
                data.putString("notification_id", notificationId);
            }
            fragment.Z(data);

            try {

                final FragmentManager fragmentManager = getSupportFragmentManager();

                // The home fragment is tagged with its class simple name and added only when
                // fragmentManager.c.o() is empty. When that list is not empty, index 0 runs no
                // transaction.
                if (fragment instanceof HomeFragment) {
                    if (fragmentManager.c.o().size() == 0) {
                        androidx.fragment.app.BackStackRecord fragmentTransaction = new androidx.fragment.app.BackStackRecord(fragmentManager);
                        fragmentTransaction.f(R.id.container, fragment, HomeFragment.class.getSimpleName(), 1);
                        fragmentTransaction.e(false);
                    }
                } else {
                    // Every tab other than home gets a SlideTransition built with Gravity.BOTTOM
                    // and is added under the "MainActivity" back-stack name.
                    fragment.a0(new SlideTransition(Gravity.BOTTOM));
                    fragment.X(false);

                    // The two branches differ only in the extra h(HomeFragment.instance) call,
                    // which is made only while the static home reference is set.
                    if (HomeFragment.instance != null) {
                        androidx.fragment.app.BackStackRecord fragmentTransaction = new androidx.fragment.app.BackStackRecord(fragmentManager);
                        fragmentTransaction.f(R.id.container, fragment, null, 1);
                        fragmentTransaction.h(HomeFragment.instance);
                        fragmentTransaction.c(MainActivity.class.getSimpleName());
                        fragmentTransaction.e(false);
                    } else {
                        androidx.fragment.app.BackStackRecord fragmentTransaction = new androidx.fragment.app.BackStackRecord(fragmentManager);
                        fragmentTransaction.f(R.id.container, fragment, null, 1);
                        fragmentTransaction.c(MainActivity.class.getSimpleName());
                        fragmentTransaction.e(false);
                    }
                }

                // This loop calls DebugLog.log() once for each entry of fragmentManager.c.o(). Any
                // exception anywhere in the try block is logged under "MainActivity", and the
                // screen is left as it was.
                for (int i = 0; i < fragmentManager.c.o().size(); i++) {
                    Objects.toString(fragmentManager.c.o().get(i));
                    DebugLog.log();
                }

            } catch (Exception e) {
                CommonUtilities.logError("MainActivity");
            }
        }
    }

    /**
     * The method finds the notification item view, detaches its badge, clears the item's C0
     * reference, sets the sparse-array entry to null and sets badgeCount to zero. Because the
     * entry is set to null, the next updateBadge call builds a fresh drawable instead of reusing
     * this one.
     */
    public final void removeBadge() {
        NavigationBarMenuView bottomNavigationMenuView = binding.bottomNavigation.V;
        int[] stateSet = NavigationBarMenuView.C0;

        NavigationBarItemView itemView = null;
        NavigationBarItemView[] itemViews = bottomNavigationMenuView.c0;
        if (itemViews != null) {
            int length = itemViews.length;
            int i = 0;
            while (true) {
                if (i < length) {
                    NavigationBarItemView candidate = itemViews[i];
                    if (candidate.getId() == R.id.navigation_notification) {
                        itemView = candidate;
                        break;
                    }
                    i++;
                } else {
                    break;
                }
            }
        }

        if (itemView != null) {
            // Detaching happens only when the item has a badge and a k0 view. If k0 is null, C0 is
            // still cleared but nothing is removed from a view.
            if (itemView.C0 != null) {
                View view = itemView.k0;
                if (view != null) {
                    itemView.setClipChildren(true);
                    itemView.setClipToPadding(true);

                    BadgeDrawable badge = itemView.C0;
                    if (badge != null) {
                        // When badge.d() returns a view, that view's foreground is cleared.
                        // Otherwise the badge is removed from k0's overlay.
                        if (badge.d() != null) {
                            badge.d().setForeground(null);
                        } else {
                            view.getOverlay().remove(badge);
                        }
                    }
                }
                itemView.C0 = null;
            }
        }

        bottomNavigationMenuView.p0.put(R.id.navigation_notification, null);
        badgeCount = 0;
    }

    /**
     * The method first tries the market: scheme. Only an ActivityNotFoundException falls back to
     * the https store page, and if that also fails the error is logged and a generic error dialog
     * is shown. Any other exception from the first startActivity is not caught here.
     */
    public final void openPlayStore() {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + DeviceUtils.getPackageName(MainActivity.this))));
        } catch (ActivityNotFoundException ant) {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + DeviceUtils.getPackageName(MainActivity.this))));
            } catch (Exception ex) {
                CommonUtilities.logError("MainActivity");
                CommonUtilities.showMessageDialog(this, getResources().getString(R.string.error_something_went_wrong));
            }
        }
    }

    /**
     * The menu item is checked after the fragment is shown, so the bar stays in step even when
     * showFragment(0) adds nothing.
     */
    public final void goHome() {
        showFragment(0);
        binding.bottomNavigation.getMenu().getItem(0).setChecked(true);
    }

    /**
     * This is assigned only in onCreate and only when a session user exists, so it stays null for
     * a logged-out launch.
     */
    public FirebaseCrashlytics crashlytics;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both static references must be set before anything else can read them during setup.
        activeInstance = launchedInstance = this;

        MyApp.lifecycle.register(MainActivity.this);

        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Define settings manager
        settingsManager = new SettingsManager(MainActivity.this);
        // appVersion starts as the installed version name, and the server's version replaces it in
        // onResume.
        appVersion = DeviceUtils.getVersionName(MainActivity.this);

        // Setup inset
        CommonUtilities.setupViewInsets(binding.bottomNavigation);

        // Create our snackbar
        snackbar = ClickWrapper.make(binding.contentLayout, getResources().getString(R.string.error_network));
        snackbar.setAction(getResources().getString(R.string.action_retry), new MainActivityClickListener(
                this, 0));

        // The receiver ignores any action other than the two connectivity actions. It shows the
        // snackbar when offline and dismisses it when online, and checks isShown first so repeated
        // broadcasts neither stack it nor dismiss it twice.
        connectivityReceiver = new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {
                DebugLog.log(intent.getAction());
                try {

                    if (!(Objects.equals(intent.getAction(), "android.net.conn.CONNECTIVITY_CHANGE") ||
                            Objects.equals(intent.getAction(), "android.net.wifi.WIFI_STATE_CHANGED"))) {
                        return;
                    }

                    if (NetworkUtils.isNetworkConnected(context)) {
                        if (snackbar.isShown()) {
                            snackbar.dismiss(3);
                        }
                    } else {
                        if (!snackbar.isShown()) {
                            snackbar.show();
                        }
                    }

                } catch (Exception e) {
                    CommonUtilities.logError("MainActivity");
                }
            }
        };

        // This is a local broadcast, and each update_badge intent adds exactly one to badgeCount
        // before the badge is redrawn. For example, three broadcasts starting from 0 end at 3.
        badgeReceiver = new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {
                DebugLog.log(intent.getAction());
                try {
                    if (Objects.equals(intent.getAction(), "com.ixririx.vms.notification.update_badge")) {
                        badgeCount++;
                        updateBadge(MainActivity.this);
                    }
                } catch (Exception e) {
                    CommonUtilities.logError("MainActivity");
                }
            }
        };

        // On API 33 and above the receiver is registered through ContextCompat.registerReceiver,
        // and below that through the plain Context method. onDestroy unregisters it in both cases.
        if (Build.VERSION.SDK_INT >= 33) {
            ContextCompat.registerReceiver(
                    MainActivity.this,
                    connectivityReceiver,
                    BroadcastUtils.createFilter());
        } else {
            registerReceiver(connectivityReceiver, BroadcastUtils.createFilter());
        }

        LocalBroadcastHelper.getInstance(this).registerReceiver(badgeReceiver, new IntentFilter(
                "com.ixririx.vms.notification.update_badge"));

        // Retrieve user
        user = new SessionManager(this).getUser(true);

        binding.bottomNavigation.getMenu().getItem(1).setVisible(true);
        notificationBadge = (BottomNavigationItemView) binding.bottomNavigation.findViewById(R.id.navigation_notification);

        if (user != null) {
            // Firebase Crashlytics key records
            FirebaseCrashlytics instance = (FirebaseCrashlytics) FirebaseApp.getInstance().get(FirebaseCrashlytics.class);
            // A missing Crashlytics component throws from onCreate instead of leaving crashlytics
            // null.
            if (instance == null) {
                throw new NullPointerException("FirebaseCrashlytics component is not present.");
            }
            crashlytics = instance;

            // UserID
            CrashlyticsCore core = crashlytics.a;
            // The user id is sent through WorkerRunnable, and ProfileID, ProfileRole and Server
            // are sent through KeyValueRunnable. Each one is queued on core.o.a_2 and not written
            // inline.
            core.o.a_2.a(new WorkerRunnable(core, 7, user.id));

            core = crashlytics.a;
            core.o.a_2.a(new KeyValueRunnable(core, "ProfileID", user.profileId, 13));
            core = crashlytics.a;
            core.o.a_2.a(new KeyValueRunnable(core, "ProfileRole", user.profile.role, 13));
            core = crashlytics.a;
            core.o.a_2.a(new KeyValueRunnable(core, "Server", "https://app2.server.example", 13));
        }

        // Posting on the view defers MainActivityRunnable(this, 1) until after onCreate has
        // returned, not running it during setup.
        notificationBadge.post(new MainActivityRunnable(this, 1));

        // Register listeners
        binding.bottomNavigation.setOnNavigationItemSelectedListener(new FirebaseTokenCallback(this));
        binding.bottomNavigation.setOnNavigationItemReselectedListener(new FirebaseTokenCallback(this));

        DeviceUtils.configureTelescope(this, binding.telescopeLayout);

        // Default layout
        showFragment(0);
        if (settingsManager.preferences.getBoolean("language_updated", false)) {
            binding.bottomNavigation.getMenu().getItem(3).setChecked(true);
            showFragment(3);
            SharedPreferences.Editor editor = settingsManager.editor;
            editor.putBoolean("language_updated", false);
            editor.commit();
            new Handler().postDelayed(new MainActivityRunnable(this, 0), 500);
        }

        // Check push notification

        final Bundle extras = getIntent().getExtras();
        // Missing keys fall back to false or "", so an intent without push extras never opens the
        // notification tab.
        if (extras != null) {
            DebugLog.log(extras);

            isPushNotification = extras.getBoolean("is_push_notification", false);
            typeId = extras.getString("type_id", "");
            notiType = extras.getString("noti_type", "");
            extraId = extras.getString("extra_id", "");
            notificationId = extras.getString("notification_id", "");

            if (isPushNotification) {
                // showFragment(2) must run before the fields are reset below, because it copies
                // them into the notification fragment's arguments at that moment.
                showFragment(2);
                binding.bottomNavigation.getMenu().getItem(2).setChecked(true);
            }
        }
        // After this reset, later taps on the notification tab send is_push_notification as false.
        // notificationId keeps its launch value.
        isPushNotification = false;
        typeId = "";
        notiType = "";
        extraId = "";

        // Adjust system UI
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

    }

    /**
     * Teardown runs after super.onDestroy(): it clears the static reference, disposes the stream
     * subscriptions, unregisters both receivers and passes the "telescope" directory under
     * external files to TelescopeLayout.b when that directory exists.
     */
    @Override
    public final void onDestroy() {
        DebugLog.log();

        super.onDestroy();

        activeInstance = null;

        // disposables is only created in onResume, so it is still null if onResume never ran
        // before the activity is destroyed.
        if (disposables != null && !disposables.disposed) {
            disposables.dispose();
        }

        if (connectivityReceiver != null) {
            unregisterReceiver(connectivityReceiver);
        }
        // The badge receiver was registered through LocalBroadcastHelper, so it must be
        // unregistered through the same helper and not through Context.
        if (badgeReceiver != null) {
            LocalBroadcastHelper.getInstance(this).unregisterReceiver(badgeReceiver);
        }

        File directory = new File(getExternalFilesDir(null), "telescope");
        if (directory.exists()) {
            TelescopeLayout.b(directory);
        }

    }

    /**
     * Nothing is paused or released here. Subscriptions live on until onDestroy.
     */
    @Override
    public final void onPause() {
        super.onPause();
        DebugLog.log();
    }

    /**
     * Every resume reloads the user, starts the account-status and unread-count requests when
     * online, checks Play services, requests the messaging token, and, until the update dialog has
     * been shown, fetches the latest version.
     */
    @Override
    public final void onResume() {
        super.onResume();

        DebugLog.log();

        // The container is created once and reused across resumes, so subscriptions from earlier
        // resumes stay in it until onDestroy.
        if (disposables == null) {
            disposables = new Y4.a(0);
        }

        // Re-reading the session on every resume lets a logout made on another screen stop the
        // user-specific requests here.
        user = new SessionManager(this).getUser(true);
        if (user != null) {

            // Check account status
            if (NetworkUtils.checkNetworkOrShowError(this, false)) {
                BackgroundProcess backgroundProcess = new BackgroundProcess(
                        MainActivity.this);
                disposables.add(backgroundProcess.checkAccountStatus());
            }

            if (NetworkUtils.checkNetworkOrShowError(this, false)) {
                // The work runs on the io scheduler, and results are delivered on the main thread,
                // where badgeCount and the badge views can be touched.
                i3.a countStream = new f5.g_2(new ServiceTask(
                        MainActivity.this,
                        1))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
                W4.a countObserver = new W4.a(1) {
                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onNext(Object object) {
                        Result result = (Result) object;
                        // An unsuccessful result is ignored. A count such as "7" sets badgeCount
                        // to 7 and redraws, while a non-numeric count throws before the
                        // assignment, so badgeCount keeps its old value and the error is logged.
                        if (result.success) {
                            try {
                                String count = result.getDataObject().getString(
                                        "count");
                                badgeCount = Integer.parseInt(count);
                                updateBadge(MainActivity.this);
                            } catch (Exception e) {
                                CommonUtilities.logError("MainActivity");
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable th) {
                        // Request errors are only logged, and the badge stays as it was.
                        th.getMessage();
                        DebugLog.log();
                    }
                };
                countStream.subscribe(countObserver);
                // The observer is added to disposables so that onDestroy can cancel it if the
                // activity goes away before the result arrives.
                disposables.add(countObserver);
            }
        }

        // Offer to resolve Google Play services errors
        try {
            // Status 0 is only logged. Of the non-zero statuses, only 1, 2, 3 and 9 show an error
            // dialog, called with 2404 and a null listener, and every other status is silently
            // skipped.
            GoogleApiAvailability availability = GoogleApiAvailability.d;
            int status = availability.isGooglePlayServicesAvailable(this, PlayServicesConstants.VERSION_CODE);
            if (status != 0) {
                if (status == 1 || status == 2 || status == 3 || status == 9) {
                    availability.getErrorDialog(this, status, 2404, null).show();
                }
            } else {
                DebugLog.log();
            }
        } catch (Exception e) {
            CommonUtilities.logError("DeviceUtils");
        }

        // Fetch the Firebase messaging token
        try {
            // The instance is fetched while holding the class lock. A TaskCompletionSource is
            // handed to CallableRunnable on executor f, and a FirebaseTokenCallback success
            // listener is queued on the main-thread executor, followed by an immediate
            // dispatchListeners call. Any exception is logged and the rest of onResume still runs.
            FirebaseMessaging firebaseMessaging;
            synchronized (FirebaseMessaging.class) {
                firebaseMessaging = FirebaseMessaging.getInstance(FirebaseApp.getInstance());
            }
            TaskCompletionSource tokenSource = new TaskCompletionSource();
            firebaseMessaging.f.execute(new CallableRunnable(firebaseMessaging, 21, tokenSource));
            TaskImpl tokenTask = tokenSource.task;
            FirebaseTokenCallback tokenCallback = new FirebaseTokenCallback(this);
            tokenTask.listenerQueue.add(new SuccessListenerEntry(TaskExecutors.MAIN_THREAD, tokenCallback));
            tokenTask.dispatchListeners();
        } catch (Exception e) {
            CommonUtilities.logError("MainActivity");
        }

        // The version check repeats on each resume until appUpdateShown becomes true.
        if (!appUpdateShown) {
            if (NetworkUtils.checkNetworkOrShowError(this, false)) {
                i3.a updateStream = new f5.g_2(new BackgroundTask(new BackgroundProcess(
                        MainActivity.this), 0))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
                W4.a updateObserver = new W4.a(1) {
                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onNext(Object object) {
                        String version = (String) object;
                        DebugLog.log(version);
                        // A null or empty version is ignored. Any other value replaces appVersion
                        // and is broadcast as an app_version_change before the comparison.
                        if (!TextUtils.isEmpty(version)) {
                            appVersion = version;

                            LocalBroadcastHelper.getInstance(MainActivity.this).sendBroadcast(new Intent(
                                    "com.ixririx.vms.app_version_change"));

                            // The dialog is built only once and reused, with Later having no
                            // listener and Update using MainActivityClickListener(this, 1). If the
                            // server version is not newer, any dialog already on screen is
                            // dismissed.
                            if (DeviceUtils.isVersionNewer(MainActivity.this, appVersion)) {
                                if (appDialog == null) {
                                    appDialog = new AppDialog(MainActivity.this);
                                    appDialog.setIcon();
                                    appDialog.setMessageText(getResources().getString(
                                            R.string.dialog_update_required));
                                    appDialog.setSecondaryButton(getResources().getString(R.string.action_later), null);
                                    appDialog.setPrimaryButton(getResources().getString(R.string.action_update),
                                            new MainActivityClickListener(
                                                    MainActivity.this, 1));
                                }

                                appDialog.show();
                                appUpdateShown = true;
                            } else {
                                // Make sure app dialog is dismissed
                                if (appDialog != null) {
                                    appDialog.dismiss();
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable th) {
                    }
                };
                updateStream.subscribe(updateObserver);
                disposables.add(updateObserver);
            }
        }

    }
}
