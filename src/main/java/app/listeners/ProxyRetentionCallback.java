/*
 * Serves two roles from one object. As a Consumer it marks one of three fragments as loading,
 * choosing the fragment type by actionId and showing its progress view if enabled is set. As a
 * ResultCallback it writes enabled into preferences under proxy_retention. target must suit the
 * role used: a fragment of the expected type for accept and a Context for storeProxyRetention, or
 * the cast throws ClassCastException.
 */
package app.listeners;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.internal.measurement.X1_2;
import com.ixririx.vms.fragment.FacilityBookingApprovalFragment;
import com.ixririx.vms.fragment.MyFacilityBookingRequestFragment;
import com.ixririx.vms.fragment.TabDeliveriesListingFragment;

import app.callbacks.ResultCallback;
import io.reactivex.rxjava3.functions.Consumer;

public final class ProxyRetentionCallback implements Consumer<Object>, ResultCallback {
    public final int actionId;
    /**
     * Acts as the show-progress switch in accept and as the stored value in storeProxyRetention.
     */
    public final boolean enabled;
    public final Object target;

    public ProxyRetentionCallback(Object obj, boolean z, int i) {
        this.actionId = i;
        this.target = obj;
        this.enabled = z;
    }

    @Override
    public void accept(Object obj) {
        boolean z = this.enabled;
        switch (this.actionId) {
            case 0:
                FacilityBookingApprovalFragment facilityBookingApprovalFragment = (FacilityBookingApprovalFragment) this.target;
                if (z) {
                    facilityBookingApprovalFragment.loadingProgress.show();
                }
                // The loading flag is set whether or not the progress view was shown, so a silent
                // load still counts as in progress.
                facilityBookingApprovalFragment.loading = true;
                return;
            case 1:
                MyFacilityBookingRequestFragment myFacilityBookingRequestFragment = (MyFacilityBookingRequestFragment) this.target;
                if (z) {
                    myFacilityBookingRequestFragment.loadingProgress.show();
                }
                myFacilityBookingRequestFragment.isLoading = true;
                return;
            // Any actionId other than 0 or 1 treats target as a TabDeliveriesListingFragment and
            // sets loadingMore instead of a plain loading flag.
            default:
                TabDeliveriesListingFragment tabDeliveriesListingFragment = (TabDeliveriesListingFragment) this.target;
                if (z) {
                    tabDeliveriesListingFragment.loadingProgress.show();
                }
                tabDeliveriesListingFragment.loadingMore = true;
                return;
        }
    }

    @Override
    public void storeProxyRetention(Object obj) {
        // The argument is ignored; only target and enabled matter here.
        Context context = (Context) this.target;
        SharedPreferences.Editor edit = X1_2.j(context).edit();
        edit.putBoolean("proxy_retention", this.enabled);
        // apply updates the in-memory preferences at once and writes to disk in the background,
        // without reporting failure.
        edit.apply();
    }
}
