/*
 * Shows the current user's header and a menu of module tiles, choosing which tiles appear and
 * which icons they use from stored session, account, visitor and vendor settings. C loads those
 * settings and registers a receiver that redraws the header when the load_user_info action
 * arrives. D inflates the view, subscribes the click observers into disposables, draws the header
 * and calls buildMenuSections, which clears and refills the container each time it runs. For unit
 * owners with visitor delivery on, a background request fetches the delivery setting, and its
 * onNext stores deliveryEnabled and rebuilds the menu. E and F release the observers, the receiver
 * and the binding.
 */
package com.ixririx.vms.fragment;

import app.listeners.MoreMenuClickListener;

import logging.DebugLog;

import app.receiver.LocalBroadcastHelper;

import app.tasks.ServiceTask;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.measurement.x1;
import com.ixririx.vms.R;
import com.ixririx.vms.adapter.MoreMenuAdapter;
import com.ixririx.vms.databinding.FragmentMoreMenuBinding;
import com.ixririx.vms.model.MoreMenuModule;
import com.ixririx.vms.model.MoreMenuSection;
import com.ixririx.vms.model.accountSettings.AccountSettings;
import com.ixririx.vms.model.accountSettings.SystemRole;
import com.ixririx.vms.model.accountSettings.VisitorSetting;
import com.ixririx.vms.model.delivery.DeliverySetting;
import com.ixririx.vms.model.user.User;
import com.ixririx.vms.model.vendor.VendorSettings;
import com.ixririx.vms.utils.CommonUtilities;
import com.ixririx.vms.utils.CustomWidget.CustomDialog.LoadingProgress;
import com.ixririx.vms.utils.NetworkUtils;
import com.ixririx.vms.utils.SharedPreferenceUtils.AccountSettingsManager;
import com.ixririx.vms.utils.SharedPreferenceUtils.SessionManager;
import com.ixririx.vms.utils.SharedPreferenceUtils.VendorSettingsManager;
import com.ixririx.vms.utils.WebServiceUtils.Result;

import java.util.ArrayList;
import java.util.Objects;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import app.ui.binding.TextChangeMapper;

public class MoreMenuFragment extends Fragment {

    public static final String TAG = "MoreMenuFragment";

    /**
     * Assigned in D and set to null in F; buildMenuSections and refreshUserInfo both write through
     * it, so they only work while it is set.
     */
    public FragmentMoreMenuBinding binding;
    public LoadingProgress loadingProgress;
    public Result lastResult;
    /**
     * Holds the three click observers and the delivery-setting observer so that E can dispose them
     * together.
     */
    public Y4.a disposables;
    public User currentUser;
    /**
     * Replaced by a new list on every buildMenuSections call: index 0 holds the software section
     * and index 1 the support section.
     */
    public ArrayList<MoreMenuSection> sections;
    public AccountSettings accountSettings;
    public SystemRole systemRole;
    public VisitorSetting visitorSetting;
    /**
     * Starts false and is set only from the delivery-setting response; unit owners see the
     * delivery tile only while it is true.
     */
    public boolean deliveryEnabled;

    public VendorSettings vendorSettings;

    public BroadcastReceiver userInfoReceiver;

    @Override
    public final void C(Bundle savedInstanceState) {
        super.C(savedInstanceState);

        SessionManager sessionManager = new SessionManager(T());
        currentUser = sessionManager.getUser(true);

        // systemRole, visitorSetting and vendorSettings are read once here, and buildMenuSections
        // dereferences all of them; refreshUserInfo reloads only currentUser.
        AccountSettingsManager accountSettingsManager = new AccountSettingsManager(T());
        accountSettings = accountSettingsManager.getAccountSettings();
        systemRole = accountSettings.getSystemRole();
        visitorSetting = accountSettings.getVisitorSetting();

        VendorSettingsManager vendorSettingsManager = new VendorSettingsManager(T());
        vendorSettings = vendorSettingsManager.getVendorSettings();

        userInfoReceiver = new BroadcastReceiver() {
            @Override
            public final void onReceive(Context context, Intent intent) {
                Object[] infos = { intent.getAction() };
                DebugLog.log(infos);
                String action = intent.getAction();
                // requireNonNull throws a NullPointerException for an intent without an action,
                // before the case-insensitive comparison runs.
                Objects.requireNonNull(action);
                if (action.equalsIgnoreCase("com.ixririx.vms.load_user_info")) {
                    // Only the header is redrawn here; the menu tiles are not rebuilt.
                    refreshUserInfo();
                }
            }
        };

        IntentFilter filter = new IntentFilter();
        filter.addAction("com.ixririx.vms.load_user_info");
        // The filter lists only the load_user_info action, so this registration delivers nothing
        // else to the receiver.
        LocalBroadcastHelper.getInstance(T()).registerReceiver(userInfoReceiver, filter);
    }

    @Override
    public final View D(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_more_menu, container, false);

        // find required views
        ImageButton imageButton = (ImageButton) x1.c(view, 2131231279);
        // Each lookup must find its view, or a NullPointerException naming the resource is thrown,
        // so a layout missing any of these six views fails at this point instead of later.
        if (imageButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131231279)));
        }
        ImageView imageIcon = (ImageView) x1.c(view, 2131231385);
        if (imageIcon == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131231385)));
        }
        LinearLayout containerLayout = (LinearLayout) x1.c(view, 2131231556);
        if (containerLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131231556)));
        }
        // This LinearLayout and the ScrollView below are checked for presence but not stored in
        // the binding; the ScrollView's ID is used again for hideKeyboard at the end of D.
        if ((LinearLayout) x1.c(view, 2131231565) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131231565)));
        }
        if ((ScrollView) x1.c(view, 2131231941) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131231941)));
        }
        TextView labelText = (TextView) x1.c(view, 2131232228);
        if (labelText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131232228)));
        }
        // The inflated root must be a CoordinatorLayout or this cast throws ClassCastException; it
        // is also the view D returns.
        CoordinatorLayout rootLayout = (CoordinatorLayout) view;
        binding = new FragmentMoreMenuBinding(rootLayout, imageButton, imageIcon, containerLayout, labelText);

        loadingProgress = new LoadingProgress(T());
        // Both are created before any observer is subscribed, because the observers are added to
        // disposables and the delivery observer dismisses loadingProgress.
        disposables = new Y4.a(0);

        // bind listeners to views
        MoreMenuClickListener profileClickListener = new MoreMenuClickListener(this, 1);
        // The listener with code 1 is shared by the photo and name observers, so both views reach
        // the same handler, while the image button gets its own listener with code 2.
        e5.d_2 photoClickObserver = new e5.d_2(profileClickListener);
        new TextChangeMapper(binding.imageIcon).subscribe(photoClickObserver);
        disposables.add(photoClickObserver);
        e5.d_2 nameClickObserver = new e5.d_2(profileClickListener);
        new TextChangeMapper(binding.labelText).subscribe(nameClickObserver);
        disposables.add(nameClickObserver);
        e5.d_2 companyClickObserver = new e5.d_2(new MoreMenuClickListener(this, 2));
        new TextChangeMapper(binding.imageButton).subscribe(companyClickObserver);
        disposables.add(companyClickObserver);

        // load current user information
        refreshUserInfo();

        // check if delivery module enabled
        if(visitorSetting.deliveryEnabled &&
            currentUser.profile.isUnitOwner()) {

            // populate menu sections with the delivery tile hidden until the setting arrives
            buildMenuSections();

            // fetch the delivery setting
            if(w() && NetworkUtils.isNetworkAvailable(T(), true)) {
                // ServiceTask with code 11 runs on the io scheduler, and its results come back on
                // the Android main thread, so onNext can rebuild views directly.
                i3.a request = new f5.g_2(new ServiceTask(this, 11))
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                MoreMenuClickListener errorListener = new MoreMenuClickListener(this, 0);
                // For tenant admins with delivery on, the menu is rebuilt in onNext. If the
                // request fails, or there is no network, the delivery tile stays hidden.
                W4.a observer = new W4.a(1) {
                    @Override
                    public final void onComplete() {
                        loadingProgress.dismiss();
                    }
                    @Override
                    public final void onNext(Object objectData) {

                        // repopulate menu sections again
                        deliveryEnabled = ((DeliverySetting) objectData).settings.enabled;
                        // Storing the flag and rebuilding is what adds the tile: buildMenuSections
                        // clears the container first, so this second build replaces the first one.
                        // For example, a response with settings.enabled true yields the earlier
                        // tiles plus Delivery right after Parking.
                        buildMenuSections();
                    }
                    @Override
                    public final void onError(Throwable error) {
                        Object[] infos = { lastResult.message };
                        DebugLog.log(infos);

                        loadingProgress.dismiss();

                        // A Result carrying an error shows the error-result message, and any other
                        // failure shows the general error; either way the menu stays as already
                        // built.
                        if(lastResult.hasError()) {
                            CommonUtilities.showErrorResult(MoreMenuFragment.this.T());
                        } else {
                            CommonUtilities.showGeneralError(MoreMenuFragment.this.T());
                        }
                    }
                };
                // A NullPointerException from subscribing is rethrown unchanged; any other
                // Throwable is passed to A.e_2.h and its return value is thrown.
                try {
                    request.subscribe(new e5.c_2(observer, errorListener));
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    throw A.e_2.h(e, e,
                        "Actually not, but can't throw other exceptions due to RS", e);
                }
                disposables.add(observer);
            }
        } else {

            // populate menu sections without delivery option
            buildMenuSections();
        }

        CommonUtilities.hideKeyboard(rootLayout.findViewById(2131231941));

        return rootLayout;
    }

    @Override
    public final void E() {
        x0 = true;
        Object[] infos = new Object[0];
        DebugLog.log(infos);

        if(disposables != null && !disposables.disposed) {
            disposables.dispose();
        }

        if(userInfoReceiver != null) {
            LocalBroadcastHelper.getInstance(T())
                .unregisterReceiver(userInfoReceiver);
        }
    }

    @Override
    public final void F() {
        x0 = true;

        binding = null;

        if(userInfoReceiver != null) {
            LocalBroadcastHelper.getInstance(T())
                .unregisterReceiver(userInfoReceiver);
        }
    }

    /**
     * Recreates both sections on every call and replaces every child of containerLayout, so
     * repeated calls do not stack duplicate sections. It needs binding, currentUser, systemRole,
     * accountSettings, visitorSetting and vendorSettings to be set.
     */
    public final void buildMenuSections() {

        // init "more" menu modules
        sections = new ArrayList<>();

        // add first section to array list
        ArrayList<MoreMenuModule> softwareModules = new ArrayList<MoreMenuModule>();

        // Visitors module
        int resourceId = R.drawable.ic_walkthrough_visitors_colour;
        // Visitors is always listed; lacking VISITORS access only swaps in the grey icon.
        if(!systemRole.findAccess("VISITORS").allowed) {
            resourceId = R.drawable.ic_icon_walk_grey;
        }
        String resourceString = r().getString(R.string.visitor_system);
        softwareModules.add(new MoreMenuModule(resourceString, resourceId));

        // Arrival module
        User loggedInUser = currentUser;
        // Arrival needs an admin or unit-owner profile and a system type that does not match the
        // visitor_only string, compared case-insensitively.
        if((loggedInUser.profile.isAdmin() ||
            loggedInUser.profile.isUnitOwner()) &&
            !accountSettings.systemType.equalsIgnoreCase(T().getString(R.string.visitor_only))) {
            resourceId = R.drawable.ic_icon_walkthrough_arrival;
            resourceString = r().getString(R.string.arrival_system);
            softwareModules.add(new MoreMenuModule(resourceString, resourceId));
        }

        // Articles module
        resourceId = R.drawable.ic_icon_walkthrough_articles;
        resourceString = r().getString(R.string.articles);
        softwareModules.add(new MoreMenuModule(resourceString, resourceId));

        // Directory module
        Fragment currentTab = currentUser.profile.getCompanyFragment();
        // The tile is always added, and only its icon varies: a listing fragment checks MANAGE
        // COMPANY access, a profile-details fragment checks OFFICE access, and any other value,
        // including null, gets the same icon as a passed check.
        if(currentTab instanceof CompanyListingFragment) {
            if(systemRole.findAccess("MANAGE COMPANY").allowed) {
                resourceId = R.drawable.ic_icon_walkthrough_communities;
            } else {
                resourceId = R.drawable.ic_icon_walkthrough_communities_1;
            }
        } else if(currentTab instanceof CompanyProfileDetailsFragment) {
            if(systemRole.findAccess("OFFICE").allowed) {
                resourceId = R.drawable.ic_icon_walkthrough_communities;
            } else {
                resourceId = R.drawable.ic_icon_walkthrough_communities_1;
            }
        } else {
            resourceId = R.drawable.ic_icon_walkthrough_communities;
        }
        resourceString = r().getString(R.string.directory_menu);
        softwareModules.add(new MoreMenuModule(resourceString, resourceId));

        // Staff module
        if(loggedInUser.profile.isAdmin() ||
            loggedInUser.profile.isUnitOwner()) {
            resourceId = R.drawable.ic_walkthrough_staff;
            resourceString = r().getString(R.string.staff);
            softwareModules.add(new MoreMenuModule(resourceString, resourceId));
        }

        // Material Delivery module
        if(systemRole.findAccess("VISITORS").allowed) {
            resourceId = R.drawable.ic_walkthrough_materials_colour;
        } else {
            resourceId = R.drawable.ic_walkthrough_materials_grey;
        }
        // The Materials icon follows VISITORS access, but the tile is added only when the system
        // type is not visitor_only.
        if(!accountSettings.systemType.equalsIgnoreCase(T().getString(R.string.visitor_only))) {
            resourceString = r().getString(R.string.materials);
            softwareModules.add(new MoreMenuModule(resourceString, resourceId));
        }

        // Facility Booking & Register Booking managing
        if (loggedInUser.profile.isAdmin() ||
            loggedInUser.profile.isUnitOwner() ||
            (loggedInUser.profile.isStaff() && loggedInUser.profile.allowFacilityBooking)) {
            // Admins, unit owners and staff with allowFacilityBooking set get Facility; other
            // staff do not.
            resourceId = R.drawable.ic_walkthrough_facility;
            resourceString = r().getString(R.string.facility);
            softwareModules.add(new MoreMenuModule(resourceString, resourceId));
        }

        // Parking module
        resourceId = R.drawable.ic_walkthrough_parking;
        resourceString = r().getString(R.string.parking);
        softwareModules.add(new MoreMenuModule(resourceString, resourceId));

        // Delivery module
        if (visitorSetting.deliveryEnabled) {
            resourceId = R.drawable.ic_icon_packages_global;
            resourceString = r().getString(R.string.delivery);
            MoreMenuModule deliveryModule = new MoreMenuModule(resourceString, resourceId);
            // Non-unit-owner profiles get Delivery whenever the visitor setting enables it. Unit
            // owners also need the deliveryEnabled field, so on a new fragment their first build
            // from D leaves the tile out until the response sets the field.
            if(!loggedInUser.profile.isUnitOwner()) {

                // displayed by default for the other user levels
                softwareModules.add(deliveryModule);
            } else if(loggedInUser.profile.isUnitOwner() &&
                deliveryEnabled) {

                // display delivery module
                softwareModules.add(deliveryModule);
            }
        }

        // Vendor module
        if(vendorSettings.enabled) {
            resourceId = R.drawable.ic_icon_vendor_global;
            resourceString = r().getString(R.string.vendor);
            softwareModules.add(new MoreMenuModule(resourceString, resourceId));
        }

        // add first section to list
        resourceString = r().getString(R.string.softwares);
        MoreMenuSection softwareSection = new MoreMenuSection(
            resourceString, softwareModules);
        // Example: a staff user without allowFacilityBooking on a visitor_only system, with
        // delivery and vendor off, ends this section with four tiles: Visitors, Articles,
        // Directory and Parking.
        sections.add(softwareSection);


        // add second section to array list
        ArrayList<MoreMenuModule> supportModules = new ArrayList<MoreMenuModule>();

        // Help Center module
        resourceId = R.drawable.ic_function_help_center;
        resourceString = r().getString(R.string.help_center);
        supportModules.add(new MoreMenuModule(resourceString, resourceId));

        // Handle to Talk module
        resourceId = R.drawable.ic_function_push_to_talk;
        resourceString = r().getString(R.string.handle_to_talk);
        supportModules.add(new MoreMenuModule(resourceString, resourceId));

        // Feedback module
        resourceId = R.drawable.ic_function_feedback;
        resourceString = r().getString(R.string.feedback);
        supportModules.add(new MoreMenuModule(resourceString, resourceId));

        // Language module (opens the language dialog)
        resourceId = R.drawable.ic_function_help_center;
        resourceString = r().getString(R.string.language);
        supportModules.add(new MoreMenuModule(resourceString, resourceId));

        // add second section to list
        resourceString = r().getString(R.string.support);
        MoreMenuSection supportSection = new MoreMenuSection(
            resourceString, supportModules);
        // The support section always holds the same four tiles, so sections has exactly two
        // entries when the loop runs.
        sections.add(supportSection);


        // clear all views
        binding.containerLayout.removeAllViews();

        // loop each section to display title and its modules
        for(int i = 0; i < sections.size(); i++) {

            // adding view section
            View layoutSection = LayoutInflater.from(U()).inflate(
                R.layout.include_more_menu_section, binding.containerLayout, false);

            // find views
            RecyclerView recyclerView = (RecyclerView) x1.c(layoutSection, R.id.grid_view);
            // Each section is inflated without being attached and is added at the end of its
            // iteration; like D, it throws if the grid, title or line view is missing.
            if (recyclerView == null) throw new NullPointerException("Missing required view with ID: ".concat(layoutSection.getResources().getResourceName(R.id.grid_view)));

            TextView titleText = (TextView) x1.c(layoutSection, R.id.title_text);
            if (titleText == null) throw new NullPointerException("Missing required view with ID: ".concat(layoutSection.getResources().getResourceName(R.id.title_text)));

            if (x1.c(layoutSection, R.id.line_view) == null) throw new NullPointerException("Missing required view with ID: ".concat(layoutSection.getResources().getResourceName(R.id.line_view)));

            LinearLayout sectionLayout = (LinearLayout) layoutSection;

            // display to user
            titleText.setText(((MoreMenuSection)sections.get(i)).sectionTitle);

            // init recycler views
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setLayoutManager(new GridLayoutManager(4, 0));

            // set adapter to grid view
            MoreMenuAdapter adapter = new MoreMenuAdapter();
            adapter.context = T();
            adapter.items = ((MoreMenuSection)sections.get(i)).modules;
            // Each adapter gets a new listener with code 3 and takes the section's own module list
            // by reference, so taps in both sections go to the same handler case.
            adapter.listener = new MoreMenuClickListener(this, 3);
            recyclerView.setAdapter(adapter);
            adapter.d();

            // display UI section layout
            binding.containerLayout.addView(sectionLayout);
        }
    }

    /**
     * Display latest information of current user.
     */
    public final void refreshUserInfo() {

        // display user photo and information
        SessionManager sessionManager = new SessionManager(T());
        // The session is read on every call, and currentUser is replaced even with null; in that
        // case the header is left as it was.
        currentUser = sessionManager.getUser(true);
        if(currentUser != null) {

            // display user photo and information
            currentUser.loadAvatar(U(), binding.imageIcon);
            binding.labelText.setText(
                CommonUtilities.formatText(currentUser.name));

            // show the company button only when the user has more than one office
            if(currentUser.profiles != null && currentUser.profiles.size() > 1) {
                // Example: two profiles show the button, while one profile, none or a null list
                // set it to GONE, which also frees its layout space.
                binding.imageButton.setVisibility(View.VISIBLE);
            } else {
                binding.imageButton.setVisibility(View.GONE);
            }
        }
    }
}
