/*
 * Hosts NotificationFragment, passing the push extras on to it, and watches connectivity
 * broadcasts to show a bar while the network is down. Back presses are routed by the type of the
 * fragment on top. Most types pop the fragment back stack, a few call their own close or back
 * logic, and unlisted types do nothing. The connectivity receiver is registered in onCreate and
 * unregistered in onDestroy, where the static instance is also cleared.
 */
package com.ixririx.vms.activity;

import app.click.ViewClickListener;

import logging.DebugLog;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.widgets.ClickWrapper;

import com.ixririx.vms.R;
import com.ixririx.vms.databinding.ActivityNotificationBinding;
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
import com.ixririx.vms.fragment.TabVisitorFragment;
import com.ixririx.vms.fragment.UserProfileFragment;
import com.ixririx.vms.fragment.VisitorDetailsFragment;
import com.ixririx.vms.fragment.WebViewFragment;
import com.ixririx.vms.utils.BroadcastUtils;
import com.ixririx.vms.utils.ClickUtils;
import com.ixririx.vms.utils.CommonUtilities;
import com.ixririx.vms.utils.CustomWidget.CustomDialog.GroupVisitorListDialog;
import com.ixririx.vms.utils.NetworkUtils;

import compat.NotificationHelper;

import g.h;

import java.util.Objects;

public class NotificationActivity extends h {

    /**
     * Set in onCreate and reset to null in onDestroy. With two activities alive, destroying the
     * older one clears this as well, even though the newer one still runs.
     */
    public static NotificationActivity instance;
    public ActivityNotificationBinding binding;
    /**
     * These five values are copied from the launching intent's extras and passed unchanged to
     * NotificationFragment. The flag defaults to false, and each string defaults to an empty
     * string.
     */
    public boolean isPushNotification = false;
    public String typeId = "";
    public String notiType = "";
    public String extraId = "";
    public String notificationId = "";
    /**
     * Shown while the device is offline. It is built once in onCreate, with its message and action
     * label taken from string resources, and is only shown or dismissed by the receiver.
     */
    public ClickWrapper snackbar;
    public BroadcastReceiver receiver;
    /**
     * While false, onBackPressed returns at once and back does nothing. The field is public and is
     * not changed in this class.
     */
    public boolean backEnabled = true;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNotificationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        instance = this;

        // getExtras returns null when the intent carries no extras, and the fields then keep their
        // initial values.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Bundle.getString with a default returns that default both for a missing key and for
            // a key mapped to null, so these strings never become null here.
            isPushNotification = extras.getBoolean("is_push_notification", false);
            typeId = extras.getString("type_id", "");
            notiType = extras.getString("noti_type", "");
            extraId = extras.getString("extra_id", "");
            notificationId = extras.getString("notification_id", "");
            DebugLog.log(new Object[]{extras});
        }

        snackbar =  ClickWrapper.make(binding.notificationLayout, getResources().getString(2131821228));
        snackbar.setAction(getResources().getString(2131821051),new ViewClickListener(this, 1));

        // Only the two connectivity actions are acted on. Other actions are logged and otherwise
        // ignored.
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                DebugLog.log(new Object[]{intent.getAction()});
                try {
                    // The action is compared with Objects.equals, so a null action matches neither
                    // string instead of throwing.
                    if(Objects.equals(intent.getAction(), "android.net.conn.CONNECTIVITY_CHANGE") || Objects.equals(intent.getAction(), "android.net.wifi.WIFI_STATE_CHANGED")) {
                        // The isShown checks make repeated broadcasts harmless. A second
                        // disconnect does not show the bar again, and a connect while the bar is
                        // hidden does nothing.
                        if(NetworkUtils.isNetworkConnected(context)) {
                            if (snackbar.isShown()) snackbar.dismiss(3);
                        } else {
                            if (!snackbar.isShown()) snackbar.show();
                        }
                    }
                } catch (Exception e) {
                    // Exceptions thrown while checking the network or toggling the bar are logged
                    // and swallowed inside the receiver.
                    CommonUtilities.logError("NotificationActivity");
                }
            }
        };

        // API 33 (TIRAMISU) and above register through NotificationHelper, and older versions use
        // the plain registerReceiver. Both use the filter from BroadcastUtils.createFilter.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            NotificationHelper.registerReceiver(this, receiver, BroadcastUtils.createFilter());
        } else {
            registerReceiver(receiver, BroadcastUtils.createFilter());
        }

        // The fragment receives the same five values under the same keys, plus fragment_from set
        // to this class's simple name, "NotificationActivity".
        Fragment notificationFragment = new NotificationFragment();
        Bundle bundle = new Bundle();
        bundle.putString("fragment_from", NotificationActivity.class.getSimpleName());
        bundle.putBoolean("is_push_notification", isPushNotification);
        bundle.putString("type_id", typeId);
        bundle.putString("noti_type", notiType);
        bundle.putString("extra_id", extraId);
        bundle.putString("notification_id", notificationId);
        notificationFragment.setArguments(bundle);

        // Added without addToBackStack, so it is the base of this screen. popBackStack cannot
        // remove it, and a back press while it alone is shown takes the NotificationFragment
        // branch.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.container, notificationFragment)
                .commit();
    }

    @Override
    public final void onDestroy() {
        DebugLog.log(new Object[0]);
        super.onDestroy();
        instance = null;
        // Skips unregistering when no receiver was set; unregisterReceiver throws
        // IllegalArgumentException for a receiver that is not registered.
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
    }

    @Override
    public final void onBackPressed() {
        // Checked first, so no branch below runs while back is disabled.
        if(!backEnabled) return;

        // Branches test the fragment returned by CommonUtilities.getCurrentFragment. A type not
        // listed falls through every branch, the press is ignored and the activity stays open.
        Fragment currentFragment = CommonUtilities.getCurrentFragment(this);
        if (currentFragment instanceof HomeFragment) {
            ClickUtils.handleBackPress(this);
        } else if (currentFragment instanceof CalendarFragment) {
            // The calendar screen does not pop; it calls CalendarFragment.checkMainMenuItem with
            // this activity instead.
            CalendarFragment.checkMainMenuItem(this);
        } else if (currentFragment instanceof MoreMenuFragment) {
            // Most types just pop the top back-stack transaction. popBackStack is queued and runs
            // asynchronously, and on an empty back stack it does nothing.
            getSupportFragmentManager().popBackStack();
        } else if (currentFragment instanceof UserProfileFragment) {
            getSupportFragmentManager().popBackStack();
        } else if (currentFragment instanceof InformationFragment) {
            getSupportFragmentManager().popBackStack();
        } else if (currentFragment instanceof WebViewFragment) {
            getSupportFragmentManager().popBackStack();
        } else if (currentFragment instanceof VisitorDetailsFragment) {
            // Resets the dialog's static key before leaving the visitor details, so the value does
            // not carry over to a later visit.
            GroupVisitorListDialog.extraKeyOne = "";
            getSupportFragmentManager().popBackStack();
        } else if (currentFragment instanceof CompanyProfileDetailsFragment) {
            getSupportFragmentManager().popBackStack();
        } else if (currentFragment instanceof InvitationFragment) {
            getSupportFragmentManager().popBackStack();
        } else if (currentFragment instanceof TabVisitorFragment) {
            getSupportFragmentManager().popBackStack();
        } else if (currentFragment instanceof BlacklistedVisitorFragment) {
            getSupportFragmentManager().popBackStack();
        } else if (currentFragment instanceof CompanyListingFragment) {
            getSupportFragmentManager().popBackStack();
        } else if (currentFragment instanceof ContactDetailsFragment) {
            getSupportFragmentManager().popBackStack();
        } else if (currentFragment instanceof ContactListingFragment) {
            getSupportFragmentManager().popBackStack();
        } else if (currentFragment instanceof CalendarDetailsFragment) {
            getSupportFragmentManager().popBackStack();
        } else if (currentFragment instanceof NotificationFragment) {
            try {
                // Takes the last entry of NotificationFragment.fragmentStack and lets it handle
                // back with this activity. An empty stack asks for index -1. That exception, like
                // a ClassCastException for an entry that is not a NotificationFragment, is caught
                // and logged, so the press does nothing.
                NotificationFragment notificationFragment = (NotificationFragment) NotificationFragment.fragmentStack.get(NotificationFragment.fragmentStack.size() - 1);
                notificationFragment.handleBack(this);
            } catch (Exception e) {
                CommonUtilities.logError("NotificationActivity");
            }
        } else if (currentFragment instanceof SearchCompanyFragment) {
            getSupportFragmentManager().popBackStack();
        } else if (currentFragment instanceof SearchEmployeeFragment) {
            getSupportFragmentManager().popBackStack();
        } else if (currentFragment instanceof EncryptionFragment) {
            getSupportFragmentManager().popBackStack();
        } else if (currentFragment instanceof CheckInVisitationDetailsFragment) {
            getSupportFragmentManager().popBackStack();
        } else if (currentFragment instanceof HealthScreeningFragment) {
            getSupportFragmentManager().popBackStack();
        } else if (currentFragment instanceof CheckInPersonalDetailsFragment) {
            getSupportFragmentManager().popBackStack();
        } else if (currentFragment instanceof LiftAccessFragment) {
            getSupportFragmentManager().popBackStack();
        } else if (currentFragment instanceof LiftAccessListingFragment) {
            getSupportFragmentManager().popBackStack();
        } else if (currentFragment instanceof FacilityFragment) {
            getSupportFragmentManager().popBackStack();
        } else if (currentFragment instanceof FacilityBookingFragment) {
            getSupportFragmentManager().popBackStack();
        } else if (currentFragment instanceof FacilityDetailsFragment) {
            getSupportFragmentManager().popBackStack();
        } else if (currentFragment instanceof FacilityBookingDetailsFragment) {
            getSupportFragmentManager().popBackStack();
        } else if (currentFragment instanceof SelectCompanyUserFragment) {
            getSupportFragmentManager().popBackStack();
        } else if (currentFragment instanceof MyFacilityBookingRequestFragment) {
            getSupportFragmentManager().popBackStack();
        } else if (currentFragment instanceof TabFacilityBookingRequestFragment) {
            getSupportFragmentManager().popBackStack();
        } else if (currentFragment instanceof FacilityBookingConfirmationFragment) {
            getSupportFragmentManager().popBackStack();
        } else if (currentFragment instanceof ShareInvitationFragment) {
            getSupportFragmentManager().popBackStack();
        } else if (currentFragment instanceof SmartAccessFragment) {
            getSupportFragmentManager().popBackStack();
        } else if (currentFragment instanceof HealthScreeningV2Fragment) {
            getSupportFragmentManager().popBackStack();
        } else if (currentFragment instanceof TabDeliveriesFragment) {
            getSupportFragmentManager().popBackStack();
        } else if (currentFragment instanceof DeliveryDetailsFragment) {
            // Delivery details close through the fragment's own static closeFragment rather than a
            // direct pop.
            DeliveryDetailsFragment.closeFragment(this);
        } else if (currentFragment instanceof DeliveryStatusFragment) {
            getSupportFragmentManager().popBackStack();
        } else if (currentFragment instanceof ScanQRCodeFragment) {
            getSupportFragmentManager().popBackStack();
        }  else if (currentFragment instanceof AccountDeletionFragment) {
            getSupportFragmentManager().popBackStack();
        }
    }
}
