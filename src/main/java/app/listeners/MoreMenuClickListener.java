/*
 * Routes events from the More menu screen to actions, with caseIndex choosing both the case and
 * how the emitted value is cast. Case 0 shows the loading progress when a Disposable arrives. Case
 * 1 opens the user profile. Case 3 opens the screen of a tapped module tile through openModule.
 * Any other value reloads the session user and starts ChooseLoginProfileActivity with that user as
 * JSON. All click cases drop a click that ClickUtils.isDoubleClick(500L) flags, and screens are
 * placed in R.id.container through a BackStackRecord tagged "MoreMenuFragment".
 */
package app.listeners;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.ixririx.vms.R;
import com.ixririx.vms.activity.ChooseLoginProfileActivity;
import com.ixririx.vms.fragment.MoreMenuFragment;
import com.ixririx.vms.fragment.UserProfileFragment;
import com.ixririx.vms.utils.ClickUtils;
import com.ixririx.vms.utils.SharedPreferenceUtils.SessionManager;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.disposables.Disposable;
import kotlin.Unit;

import com.ixririx.vms.fragment.CompanyListingFragment;
import com.ixririx.vms.fragment.CompanyProfileDetailsFragment;
import com.ixririx.vms.fragment.ContactListingFragment;
import com.ixririx.vms.fragment.FacilityFragment;
import com.ixririx.vms.fragment.InformationFragment;
import com.ixririx.vms.fragment.TabDeliveriesFragment;
import com.ixririx.vms.fragment.TabVendorsFragment;
import com.ixririx.vms.fragment.TabVisitorFragment;
import com.ixririx.vms.model.MoreMenuModule;
import com.ixririx.vms.utils.CommonUtilities;
import com.ixririx.vms.utils.CustomWidget.CustomDialog.LanguageDialog;

public final class MoreMenuClickListener implements Consumer<Object> {
    /**
     * 0, 1 and 3 have their own cases. 2 and any other value fall to the login-profile case, which
     * casts the value to Unit.
     */
    public final int caseIndex;
    public final MoreMenuFragment fragment;

    public MoreMenuClickListener(MoreMenuFragment moreMenuFragment, int i) {
        this.caseIndex = i;
        this.fragment = moreMenuFragment;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.caseIndex;
        MoreMenuFragment moreMenuFragment = this.fragment;
        switch (i) {
            case 0:
                // The cast is the only use of the value; anything other than a Disposable throws
                // ClassCastException.
                Disposable subscription = (Disposable) obj;
                moreMenuFragment.loadingProgress.show();
                return;
            case 1:
                // Case 1 never reads the emitted value.
                Fragment hostFragment = moreMenuFragment;
                if (!ClickUtils.isDoubleClick(500L)) {
                    UserProfileFragment userProfileFragment = new UserProfileFragment();
                    // 8388613 is Gravity.END, passed to the slide transition.
                    userProfileFragment.a0(new transition.SlideTransition(8388613));
                    userProfileFragment.X(false);
                    FragmentManager fragmentManager = hostFragment.T().k();
                    androidx.fragment.app.BackStackRecord transaction = new androidx.fragment.app.BackStackRecord(fragmentManager);
                    transaction.f(R.id.container, userProfileFragment, (String) null, 1);
                    transaction.h(hostFragment);
                    transaction.c("MoreMenuFragment");
                    transaction.e(false);
                    return;
                }
                return;
            case 3:
                // A module tile of the menu grid (MoreMenuAdapter passes the tapped module).
                if (!ClickUtils.isDoubleClick(500L)) {
                    openModule(moreMenuFragment, (MoreMenuModule) obj);
                }
                return;
            default:
                Unit clickEvent = (Unit) obj;
                if (!ClickUtils.isDoubleClick(500L)) {
                    // The user is reread from SessionManager on every accepted tap. The fragment's
                    // currentUser is replaced, and the JSON sent below is the newly read user.
                    moreMenuFragment.currentUser = new SessionManager(moreMenuFragment.T()).getUser(true);
                    Intent intent = new Intent(moreMenuFragment.T(), ChooseLoginProfileActivity.class);
                    // The extras carry the calling screen's name and the user's JSON text.
                    intent.putExtra("fragment_from", "MoreMenuFragment");
                    intent.putExtra("user", moreMenuFragment.currentUser.json.toString());
                    moreMenuFragment.T().startActivity(intent);
                    return;
                }
                return;
        }
    }

    /**
     * Opens the screen of a tile, found by the module name the menu built it with; the visitor and
     * directory screens keep the access checks of the home screen. Modules without a screen of
     * their own in this app (arrival, parking, help center, handle to talk, feedback) do nothing.
     */
    public static void openModule(MoreMenuFragment host, MoreMenuModule module) {
        // The tile's name is compared with resolved string resources, so it must carry exactly
        // that text.
        String name = module.moduleName;
        Fragment next = null;
        if (name.equals(host.r().getString(R.string.visitor_system))) {
            // Without VISITORS view access next stays null, so only the logout dialog appears.
            if (host.systemRole.findAccess("VISITORS").canView) {
                next = new TabVisitorFragment();
            } else {
                CommonUtilities.showLogoutDialog(host.T());
            }
        } else if (name.equals(host.r().getString(R.string.articles))) {
            next = new InformationFragment();
        } else if (name.equals(host.r().getString(R.string.directory_menu))) {
            // The directory screen comes from the user's profile. A company listing needs MANAGE
            // COMPANY view access and company profile details need OFFICE. Any other fragment type
            // opens without a check, and a null simply ends the method.
            next = host.currentUser.profile.getCompanyFragment();
            if ((next instanceof CompanyListingFragment && !host.systemRole.findAccess("MANAGE COMPANY").canView)
                    || (next instanceof CompanyProfileDetailsFragment && !host.systemRole.findAccess("OFFICE").canView)) {
                next = null;
                CommonUtilities.showLogoutDialog(host.T());
            }
        } else if (name.equals(host.r().getString(R.string.staff))) {
            next = new ContactListingFragment();
        } else if (name.equals(host.r().getString(R.string.facility))) {
            next = new FacilityFragment();
        } else if (name.equals(host.r().getString(R.string.materials)) || name.equals(host.r().getString(R.string.delivery))) {
            next = new TabDeliveriesFragment();
        } else if (name.equals(host.r().getString(R.string.vendor))) {
            next = new TabVendorsFragment();
        } else if (name.equals(host.r().getString(R.string.language))) {
            // Language only shows a dialog and leaves next null, so no screen change follows.
            new LanguageDialog(host.T()).show();
        }
        // next is null after a failed access check, after the language dialog, or when no name
        // matched.
        if (next == null) {
            return;
        }
        next.a0(new transition.SlideTransition(8388613));
        next.X(false);
        androidx.fragment.app.BackStackRecord transaction = new androidx.fragment.app.BackStackRecord(host.T().k());
        transaction.f(R.id.container, next, (String) null, 1);
        transaction.h(host);
        transaction.c("MoreMenuFragment");
        transaction.e(false);
    }
}
