/*
 * Shows a company's profile: company details with grouped addresses, management details, office
 * details and per-day operating hours for the company and the management. D picks the data source.
 * It uses the values stored in a0 when loadDataFromBundle is set, otherwise the slots cached in
 * DataCacheViewModel, otherwise it posts a delayed task. loadData fetches through a ServiceTask on
 * an IO thread, then caches and binds on the main thread. bindProfile is the one method that
 * writes profile data to the views, and it calls bindOperationHours for each hours list. The click
 * subscriptions from loadImages and the load subscription share disposables, which E disposes;
 * binding lives from D until F clears it.
 */
package com.ixririx.vms.fragment;

import logging.DebugLog;

import app.listeners.CompanyProfileActions;
import app.listeners.CompanyProfileTask;
import app.receiver.LocalBroadcastHelper;
import app.tasks.RequestParamsFactory;
import app.tasks.ServiceTask;
import appbar.AppBarOffsetListener;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.internal.measurement.x1;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ixririx.vms.ViewModel.DataCacheViewModel;
import com.ixririx.vms.ViewModel.ModuleEnum;
import com.ixririx.vms.databinding.FragmentCompanyProfileDetailsBinding;
import com.ixririx.vms.model.Company;
import com.ixririx.vms.model.Management;
import com.ixririx.vms.model.MultipleAddress;
import com.ixririx.vms.model.Office;
import com.ixririx.vms.model.OfficeUnit;
import com.ixririx.vms.model.contact.OperationHour;
import com.ixririx.vms.model.user.User;
import com.ixririx.vms.utils.CommonUtilities;
import com.ixririx.vms.utils.CustomWidget.CustomDialog.LoadingProgress;
import com.ixririx.vms.utils.DateUtils;
import com.ixririx.vms.utils.ImageLoader;
import com.ixririx.vms.utils.NetworkUtils;
import com.ixririx.vms.utils.PermissionHelper;
import com.ixririx.vms.utils.SharedPreferenceUtils.SessionManager;
import com.ixririx.vms.utils.SharedPreferenceUtils.SettingsManager;
import com.ixririx.vms.utils.WebServiceUtils.Result;

import java.util.ArrayList;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import app.ui.binding.TextChangeMapper;

/**
 * Company Profile (Company Details) page
 */
public class CompanyProfileDetailsFragment extends Fragment implements AppBarOffsetListener {
    public FragmentCompanyProfileDetailsBinding binding;
    public PermissionHelper permissionHelper;
    /**
     * Only read in loadData's onError, where its isInvalidSession answer picks which error message
     * the user sees.
     */
    public Result lastResult;
    /**
     * Created in D for each new view. It is dismissed in loadData's onComplete and onError, and in
     * E when it is non-null.
     */
    public LoadingProgress loadingProgress;
    /**
     * Collects the load observer from loadData and every click observer from loadImages, so E ends
     * all of them with one dispose call. D creates it before either data path runs, because
     * loadImages adds to it straight away.
     */
    public Y4.a disposables;

    /**
     * -1 means not yet known. The first onOffsetChanged call stores the app bar's total scroll
     * range here, and later calls keep that first value.
     */
    public int totalScrollRange = -1;
    public boolean hoursExpanded = true;
    public boolean officeExpanded = true;
    /**
     * Read from a0 in C and false when the key is absent. When true, D binds the passed-in values,
     * skips the cache and turns swipe refresh off.
     */
    public boolean loadDataFromBundle;

    public boolean addressesExpanded = true;

    /**
     * Loaded once in C. bindProfile reads currentUser.profile.isStaff() on every bind, so both the
     * user and its profile must be non-null before any bind.
     */
    public User currentUser;
    /**
     * Starts as an empty list, but C replaces it with whatever sits under "multipleAddress", which
     * is null when that key is missing. bindProfile treats null and empty the same and hides the
     * address list.
     */
    public ArrayList<MultipleAddress> multipleAddresses = new ArrayList<>();
    /**
     * Rebuilt on every bindProfile call: cleared, then filled with one entry per distinct address,
     * compared ignoring case. Its size decides between the single-address views and the row list.
     */
    public final ArrayList<MultipleAddress> addressList = new ArrayList<>();
    /**
     * These three fields and multipleAddresses are filled from a0 in C. loadData's onNext caches
     * and binds the same fields.
     */
    public Company company;
    public Management management;
    public Office office;
    /**
     * When this equals "CompanyListingFragment", ignoring case, bindProfile sends the local
     * refresh broadcast, but only for a non-empty address list.
     */
    public String fragmentFrom;

    /**
     * Loads the current user, then, only when a0 is non-null, reads four serialized objects and
     * two plain values under fixed string keys. Any key that is absent leaves its field null, or
     * false for loadDataFromBundle, and D and bindProfile handle each null section by skipping it.
     */
    @Override
    public final void C(Bundle savedInstanceState) {
        super.C(savedInstanceState);

        // The user is read here rather than in bindProfile, so a bind uses whichever user was
        // current when C ran.
        currentUser = new SessionManager(T()).getUser(true);

        if (a0 != null) {
            company = (Company) a0.getSerializable("company");
            management = (Management) a0.getSerializable("management");
            office = (Office) a0.getSerializable("office");
            // The cast checks only that the value is an ArrayList, and anything else throws
            // ClassCastException here. The element type is unchecked, so a wrong element type
            // fails later when bindProfile reads the addresses.
            multipleAddresses = (ArrayList<MultipleAddress>) a0.getSerializable("multipleAddress");
            // The explicit default false means an a0 without this key takes the cache or fetch
            // path in D.
            loadDataFromBundle = a0.getBoolean("loadDataFromBundle", false);
            fragmentFrom = a0.getString("fragmentFrom");

            // Logs the whole a0 object after the fields are set.
            DebugLog.log(new Object[]{a0});
        }
    }

    /**
     * Inflates the layout, checks every view the binding needs, builds the binding, then chooses
     * the data path. The order matters: binding, loadingProgress and disposables are all assigned
     * before either branch, because bindProfile writes through binding and loadImages adds to
     * disposables.
     */
    @Override
    public final View D(LayoutInflater inflater, ViewGroup container) {
        // With false as the last argument the inflated hierarchy is not attached to container;
        // container only supplies layout parameters, and the caller attaches the returned root.
        View view = inflater.inflate(2131427412, container, false);
        // i is set to each id just before that id is checked. When a check fails, control drops
        // out of the nested ifs with i still naming that view. For example, if the first two views
        // are found and the third is null, i holds the third id and the exception message carries
        // that resource's name.
        int i = 2131230833;
        AppBarLayout appBarLayout = (AppBarLayout) x1.c(view, 2131230833);
        if (appBarLayout != null) {
        i = 2131230910;
        Button actionButton = (Button) x1.c(view, 2131230910);
        if (actionButton != null) {
        i = 2131230971;
        ConstraintLayout companyCardLayout = (ConstraintLayout) x1.c(view, 2131230971);
        if (companyCardLayout != null) {
        i = 2131230978;
        ConstraintLayout managementCardLayout = (ConstraintLayout) x1.c(view, 2131230978);
        if (managementCardLayout != null) {
        i = 2131230997;
        CoordinatorLayout contentLayout = (CoordinatorLayout) x1.c(view, 2131230997);
        if (contentLayout != null) {
        i = 2131231002;
        ConstraintLayout officeCardLayout = (ConstraintLayout) x1.c(view, 2131231002);
        if (officeCardLayout != null) {
        i = 2131231009;
        ConstraintLayout editHeaderLayout = (ConstraintLayout) x1.c(view, 2131231009);
        if (editHeaderLayout != null) {
        i = 2131231040;
        // Some lookups, like this one, are only checked for presence and never passed to the
        // binding. Removing such a view from the layout would still make D throw.
        if ((CollapsingToolbarLayout) x1.c(view, 2131231040) != null) {
        i = 2131231260;
        ImageButton companyButton = (ImageButton) x1.c(view, 2131231260);
        if (companyButton != null) {
        i = 2131231261;
        ImageButton managementButton = (ImageButton) x1.c(view, 2131231261);
        if (managementButton != null) {
        i = 2131231262;
        ImageButton expandButton = (ImageButton) x1.c(view, 2131231262);
        if (expandButton != null) {
        i = 2131231269;
        ImageButton collapseButton = (ImageButton) x1.c(view, 2131231269);
        if (collapseButton != null) {
        i = 2131231326;
        ImageView companyLogoImage = (ImageView) x1.c(view, 2131231326);
        if (companyLogoImage != null) {
        i = 2131231329;
        ImageView managementLogoImage = (ImageView) x1.c(view, 2131231329);
        if (managementLogoImage != null) {
        i = 2131231339;
        ImageView officeLogoImage = (ImageView) x1.c(view, 2131231339);
        if (officeLogoImage != null) {
        i = 2131231361;
        ImageView companyIconImage = (ImageView) x1.c(view, 2131231361);
        if (companyIconImage != null) {
        i = 2131231366;
        ImageView managementIconImage = (ImageView) x1.c(view, 2131231366);
        if (managementIconImage != null) {
        i = 2131231370;
        ImageView officeIconImage = (ImageView) x1.c(view, 2131231370);
        if (officeIconImage != null) {
        i = 2131231411;
        LinearLayout managementFridayRow = (LinearLayout) x1.c(view, 2131231411);
        if (managementFridayRow != null) {
        i = 2131231412;
        LinearLayout managementMondayRow = (LinearLayout) x1.c(view, 2131231412);
        if (managementMondayRow != null) {
        i = 2131231413;
        LinearLayout managementSaturdayRow = (LinearLayout) x1.c(view, 2131231413);
        if (managementSaturdayRow != null) {
        i = 2131231415;
        LinearLayout managementSundayRow = (LinearLayout) x1.c(view, 2131231415);
        if (managementSundayRow != null) {
        i = 2131231416;
        LinearLayout managementThursdayRow = (LinearLayout) x1.c(view, 2131231416);
        if (managementThursdayRow != null) {
        i = 2131231417;
        LinearLayout managementTuesdayRow = (LinearLayout) x1.c(view, 2131231417);
        if (managementTuesdayRow != null) {
        i = 2131231418;
        LinearLayout managementWednesdayRow = (LinearLayout) x1.c(view, 2131231418);
        if (managementWednesdayRow != null) {
        i = 2131231451;
        // Another presence-only check: the view must exist in the layout even though nothing here
        // keeps a reference to it.
        if ((LinearLayout) x1.c(view, 2131231451) != null) {
        i = 2131231453;
        LinearLayout summaryLayout = (LinearLayout) x1.c(view, 2131231453);
        if (summaryLayout != null) {
        i = 2131231454;
        if ((LinearLayout) x1.c(view, 2131231454) != null) {
        i = 2131231455;
        if ((LinearLayout) x1.c(view, 2131231455) != null) {
        i = 2131231456;
        LinearLayout editLayout = (LinearLayout) x1.c(view, 2131231456);
        if (editLayout != null) {
        i = 2131231483;
        if ((LinearLayout) x1.c(view, 2131231483) != null) {
        i = 2131231484;
        if ((LinearLayout) x1.c(view, 2131231484) != null) {
        i = 2131231486;
        if ((LinearLayout) x1.c(view, 2131231486) != null) {
        i = 2131231487;
        if ((LinearLayout) x1.c(view, 2131231487) != null) {
        i = 2131231525;
        LinearLayout companyFridayRow = (LinearLayout) x1.c(view, 2131231525);
        if (companyFridayRow != null) {
        i = 2131231548;
        LinearLayout editManagementLayout = (LinearLayout) x1.c(view, 2131231548);
        if (editManagementLayout != null) {
        i = 2131231549;
        LinearLayout editOfficeLayout = (LinearLayout) x1.c(view, 2131231549);
        if (editOfficeLayout != null) {
        i = 2131231550;
        LinearLayout companyInfoLayout = (LinearLayout) x1.c(view, 2131231550);
        if (companyInfoLayout != null) {
        i = 2131231551;
        LinearLayout editUnitsLayout = (LinearLayout) x1.c(view, 2131231551);
        if (editUnitsLayout != null) {
        i = 2131231552;
        if ((LinearLayout) x1.c(view, 2131231552) != null) {
        i = 2131231553;
        LinearLayout editAddressLayout = (LinearLayout) x1.c(view, 2131231553);
        if (editAddressLayout != null) {
        i = 2131231560;
        LinearLayout companyMondayRow = (LinearLayout) x1.c(view, 2131231560);
        if (companyMondayRow != null) {
        i = 2131231562;
        LinearLayout multipleAddressesLayout = (LinearLayout) x1.c(view, 2131231562);
        if (multipleAddressesLayout != null) {
        i = 2131231563;
        LinearLayout addressListLayout = (LinearLayout) x1.c(view, 2131231563);
        if (addressListLayout != null) {
        i = 2131231567;
        LinearLayout placeholderLayout = (LinearLayout) x1.c(view, 2131231567);
        if (placeholderLayout != null) {
        i = 2131231571;
        LinearLayout editHoursLayout = (LinearLayout) x1.c(view, 2131231571);
        if (editHoursLayout != null) {
        i = 2131231574;
        if ((LinearLayout) x1.c(view, 2131231574) != null) {
        i = 2131231604;
        LinearLayout companySaturdayRow = (LinearLayout) x1.c(view, 2131231604);
        if (companySaturdayRow != null) {
        i = 2131231615;
        LinearLayout companySundayRow = (LinearLayout) x1.c(view, 2131231615);
        if (companySundayRow != null) {
        i = 2131231618;
        LinearLayout companyThursdayRow = (LinearLayout) x1.c(view, 2131231618);
        if (companyThursdayRow != null) {
        i = 2131231623;
        if ((LinearLayout) x1.c(view, 2131231623) != null) {
        i = 2131231630;
        LinearLayout companyTuesdayRow = (LinearLayout) x1.c(view, 2131231630);
        if (companyTuesdayRow != null) {
        i = 2131231650;
        if ((LinearLayout) x1.c(view, 2131231650) != null) {
        i = 2131231660;
        LinearLayout companyWednesdayRow = (LinearLayout) x1.c(view, 2131231660);
        if (companyWednesdayRow != null) {
        i = 2131231762;
        NestedScrollView scrollView = (NestedScrollView) x1.c(view, 2131231762);
        if (scrollView != null) {
        i = 2131231926;
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) x1.c(view, 2131231926);
        if (swipeRefreshLayout != null) {
        i = 2131231961;
        Toolbar toolbar = (Toolbar) x1.c(view, 2131231961);
        if (toolbar != null) {
        i = 2131232081;
        if ((TextView) x1.c(view, 2131232081) != null) {
        i = 2131232088;
        TextView companyAddressText = (TextView) x1.c(view, 2131232088);
        if (companyAddressText != null) {
        i = 2131232089;
        TextView singleAddressText = (TextView) x1.c(view, 2131232089);
        if (singleAddressText != null) {
        i = 2131232090;
        TextView singleBlockText = (TextView) x1.c(view, 2131232090);
        if (singleBlockText != null) {
        i = 2131232091;
        if ((TextView) x1.c(view, 2131232091) != null) {
        i = 2131232092;
        TextView companyNameText = (TextView) x1.c(view, 2131232092);
        if (companyNameText != null) {
        i = 2131232093;
        TextView companyWebsiteText = (TextView) x1.c(view, 2131232093);
        if (companyWebsiteText != null) {
        i = 2131232094;
        TextView employeeCountText = (TextView) x1.c(view, 2131232094);
        if (employeeCountText != null) {
        i = 2131232119;
        TextView officeNameText = (TextView) x1.c(view, 2131232119);
        if (officeNameText != null) {
        i = 2131232120;
        TextView officeRegNoText = (TextView) x1.c(view, 2131232120);
        if (officeRegNoText != null) {
        i = 2131232122;
        TextView officeTelText = (TextView) x1.c(view, 2131232122);
        if (officeTelText != null) {
        i = 2131232123;
        TextView officeUnitsText = (TextView) x1.c(view, 2131232123);
        if (officeUnitsText != null) {
        i = 2131232177;
        TextView managementFridayText = (TextView) x1.c(view, 2131232177);
        if (managementFridayText != null) {
        i = 2131232178;
        TextView companyFridayText = (TextView) x1.c(view, 2131232178);
        if (companyFridayText != null) {
        i = 2131232201;
        TextView managementAddressText = (TextView) x1.c(view, 2131232201);
        if (managementAddressText != null) {
        i = 2131232202;
        TextView managementEmailText = (TextView) x1.c(view, 2131232202);
        if (managementEmailText != null) {
        i = 2131232203;
        if ((TextView) x1.c(view, 2131232203) != null) {
        i = 2131232204;
        TextView managementNameText = (TextView) x1.c(view, 2131232204);
        if (managementNameText != null) {
        i = 2131232205;
        TextView managementWebsiteText = (TextView) x1.c(view, 2131232205);
        if (managementWebsiteText != null) {
        i = 2131232206;
        TextView managementTelText = (TextView) x1.c(view, 2131232206);
        if (managementTelText != null) {
        i = 2131232221;
        TextView managementMondayText = (TextView) x1.c(view, 2131232221);
        if (managementMondayText != null) {
        i = 2131232222;
        TextView companyMondayText = (TextView) x1.c(view, 2131232222);
        if (companyMondayText != null) {
        i = 2131232237;
        if ((TextView) x1.c(view, 2131232237) != null) {
        i = 2131232241;
        TextView managementHoursEmptyText = (TextView) x1.c(view, 2131232241);
        if (managementHoursEmptyText != null) {
        i = 2131232269;
        TextView managementSaturdayText = (TextView) x1.c(view, 2131232269);
        if (managementSaturdayText != null) {
        i = 2131232270;
        TextView companySaturdayText = (TextView) x1.c(view, 2131232270);
        if (companySaturdayText != null) {
        i = 2131232280;
        TextView managementSundayText = (TextView) x1.c(view, 2131232280);
        if (managementSundayText != null) {
        i = 2131232281;
        TextView companySundayText = (TextView) x1.c(view, 2131232281);
        if (companySundayText != null) {
        i = 2131232287;
        TextView managementThursdayText = (TextView) x1.c(view, 2131232287);
        if (managementThursdayText != null) {
        i = 2131232288;
        TextView companyThursdayText = (TextView) x1.c(view, 2131232288);
        if (companyThursdayText != null) {
        i = 2131232294;
        TextView companyEmailText = (TextView) x1.c(view, 2131232294);
        if (companyEmailText != null) {
        i = 2131232297;
        TextView titleText = (TextView) x1.c(view, 2131232297);
        if (titleText != null) {
        i = 2131232305;
        TextView managementTuesdayText = (TextView) x1.c(view, 2131232305);
        if (managementTuesdayText != null) {
        i = 2131232306;
        TextView companyTuesdayText = (TextView) x1.c(view, 2131232306);
        if (companyTuesdayText != null) {
        i = 2131232324;
        TextView companyHoursEmptyText = (TextView) x1.c(view, 2131232324);
        if (companyHoursEmptyText != null) {
        i = 2131232332;
        TextView managementWednesdayText = (TextView) x1.c(view, 2131232332);
        if (managementWednesdayText != null) {
        i = 2131232333;
        TextView companyWednesdayText = (TextView) x1.c(view, 2131232333);
        if (companyWednesdayText != null) {
            // The constructor takes the views by position. Many neighbouring arguments share a
            // type, so a swapped pair would still compile and silently bind the wrong views. Any
            // change to the binding's parameter list must be mirrored here in the same order.
            binding = new FragmentCompanyProfileDetailsBinding((LinearLayout) view, appBarLayout, actionButton,
                    companyCardLayout, managementCardLayout, contentLayout, officeCardLayout, editHeaderLayout,
                    companyButton, managementButton, expandButton, collapseButton, companyLogoImage,
                    managementLogoImage, officeLogoImage, companyIconImage, managementIconImage, officeIconImage,
                    managementFridayRow, managementMondayRow, managementSaturdayRow, managementSundayRow,
                    managementThursdayRow, managementTuesdayRow, managementWednesdayRow, summaryLayout, editLayout,
                    companyFridayRow, editManagementLayout, editOfficeLayout, companyInfoLayout, editUnitsLayout,
                    editAddressLayout, companyMondayRow, multipleAddressesLayout, addressListLayout,
                    placeholderLayout, editHoursLayout, companySaturdayRow, companySundayRow, companyThursdayRow,
                    companyTuesdayRow, companyWednesdayRow, scrollView, swipeRefreshLayout, toolbar,
                    companyAddressText, singleAddressText, singleBlockText, companyNameText, companyWebsiteText,
                    employeeCountText, officeNameText, officeRegNoText, officeTelText, officeUnitsText,
                    managementFridayText, companyFridayText, managementAddressText, managementEmailText,
                    managementNameText, managementWebsiteText, managementTelText, managementMondayText,
                    companyMondayText, managementHoursEmptyText, managementSaturdayText, companySaturdayText,
                    managementSundayText, companySundayText, managementThursdayText, companyThursdayText,
                    companyEmailText, titleText, managementTuesdayText, companyTuesdayText, companyHoursEmptyText,
                    managementWednesdayText, companyWednesdayText);
            // This is what D returns on success. The constructor call casts view to LinearLayout,
            // so the layout's root element must be a LinearLayout.
            LinearLayout rootView = binding.rootView;
            // Posting to summaryLayout queues CompanyProfileTask with code 1 on the main thread,
            // so it runs after D has returned rather than during inflation.
            binding.summaryLayout.post(new CompanyProfileTask(this, 1));
            // 8 is View.GONE, so the action button starts hidden even though loadImages still
            // subscribes to its clicks with code 8.
            binding.actionButton.setVisibility(8);
            loadingProgress = new LoadingProgress(T());
            // A new disposables is made every time D runs, so observers added for this view are
            // held apart from any earlier instance.
            disposables = new Y4.a(0);
            // On API level 35 and above the toolbar's top margin is replaced with a dimension
            // resource. Setting the params back is what makes the toolbar apply the new margin; on
            // older levels the layout's own margin stays.
            if (Build.VERSION.SDK_INT >= 35) {
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) binding.toolbar.getLayoutParams();
                layoutParams.topMargin = r().getDimensionPixelSize(2131099769);
                binding.toolbar.setLayoutParams(layoutParams);
            }
            // In the bundle path loadImages runs before bindProfile, while the cache path binds
            // first. Both orders work because binding and disposables already exist at this point.
            if (loadDataFromBundle) {
                loadImages();
                // Swipe refresh is turned off for passed-in data, so the refresh listener that
                // loadImages installs with code 3 cannot be triggered in this path.
                binding.swipeRefreshLayout.setEnabled(false);
                bindProfile(management, company, office, multipleAddresses);
            } else {
                // Boolean.TRUE.equals treats a null answer from isModuleEnabled as not enabled,
                // which sends control to the delayed-task branch.
                if (Boolean.TRUE.equals(DataCacheViewModel.getInstance().isModuleEnabled(ModuleEnum.COMPANY_PROFILE_DETAILS))) {
                    // Binding happens when any one of the three slots holds a value. For example,
                    // a cached office with no company still binds, because bindProfile skips each
                    // null section on its own.
                    if (DataCacheViewModel.getInstance().liftAccess.d() != null || DataCacheViewModel.getInstance().notifications.d() != null || DataCacheViewModel.getInstance().dashboardActiveVendors.d() != null) {
                        // The slots are read in the same mapping loadData's onNext writes them:
                        // liftAccess holds management, notifications the company,
                        // dashboardActiveVendors the office and dashboardHistoryVendors the
                        // addresses. Changing one side requires the same change on the other.
                        Management management1 = (Management) DataCacheViewModel.getInstance().liftAccess.d();
                        // The management slot is empty when the load found no management;
                        // bindProfile shows the company without it.
                        bindProfile(management1,
                                (Company) DataCacheViewModel.getInstance().notifications.d(),
                                (Office) DataCacheViewModel.getInstance().dashboardActiveVendors.d(),
                                (ArrayList) DataCacheViewModel.getInstance().dashboardHistoryVendors.d());
                    }
                    // Click handling is set up in this branch even when no slot held data and
                    // nothing was bound.
                    loadImages();
                } else {
                    // When the module is not enabled, the shared progress indicator is hidden and
                    // CompanyProfileTask with code 0 runs 50 ms later. The no-argument Handler
                    // posts to the looper of the thread running D.
                    NetworkUtils.setProgressVisible(false);
                    new Handler().postDelayed(new CompanyProfileTask(this, 0), 50L);
                }
                // Both non-bundle paths enable swipe refresh. They install CompanyProfileActions
                // code 0 as the callback that decides whether the content can still scroll up
                // before a pull gesture counts as a refresh.
                binding.swipeRefreshLayout.setEnabled(true);
                binding.swipeRefreshLayout.setOnChildScrollUpCallback(new CompanyProfileActions(this, 0));
            }
            return rootView;
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        // Reached only after one lookup returned null. getResourceName turns the id left in i into
        // the resource's name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Dismisses the loading dialog and disposes disposables, which ends the load subscription and
     * every click subscription together. The disposed check means a second call does not dispose
     * again.
     */
    @Override
    public final void E() {
        x0 = true;
        DebugLog.log(new Object[0]);
        if (loadingProgress != null) {
            loadingProgress.dismiss();
        }
        if (disposables != null && !disposables.disposed) {
            disposables.dispose();
        }
    }

    /**
     * After binding is cleared, any method that reads binding, including bindProfile and I, throws
     * NullPointerException, so nothing may bind once this has run.
     */
    @Override
    public final void F() {
        x0 = true;
        binding = null;
    }

    /**
     * Takes this fragment back out of the app bar's e0 list, pairing with the call in K. The null
     * check covers a list that was never created.
     */
    @Override
    public final void I() {
        x0 = true;
        DebugLog.log(new Object[0]);
        ArrayList offsetListeners = binding.appBarLayout.e0;
        if (offsetListeners != null) {
            offsetListeners.remove(this);
        }
    }

    /**
     * Passes the request code, null, the grant results and then the permissions to
     * permissionHelper, in that order, rather than this method's own parameter order.
     */
    @Override
    public final void J(int requestCode, String[] permissions, int[] grantResults) {
        permissionHelper.handlePermissionResult(requestCode, null, grantResults, permissions);
    }

    @Override
    public final void K() {
        x0 = true;
        DebugLog.log(new Object[0]);
        binding.appBarLayout.a(this);
    }

    /**
     * Only the first callback does any work: it records the total scroll range. verticalOffset is
     * not used.
     */
    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        if (totalScrollRange == -1) {
            totalScrollRange = appBarLayout.getTotalScrollRange();
        }
    }

    /**
     * Bind operation hours display to views.
     * Categorizes operation hours by day and displays them in respective views.
     */
    public final void bindOperationHours(Context context, ArrayList<OperationHour> operationHours,
                                   LinearLayout llMonday, LinearLayout llTuesday, LinearLayout llWednesday,
                                   LinearLayout llThursday, LinearLayout llFriday, LinearLayout llSaturday,
                                   LinearLayout llSunday, TextView tvMondayHours, TextView tvTuesdayHours,
                                   TextView tvWednesdayHours, TextView tvThursdayHours, TextView tvFridayHours,
                                   TextView tvSaturdayHours, TextView tvSundayHours) {
        // Builds one string per day. Each entry's start and end times are parsed with the HH:mm:ss
        // pattern, reformatted to the time format from SettingsManager and paired through
        // joinWithDash. The first pair for a day gets ": " in front; each later pair follows a
        // newline and two spaces. For example, entries MON, TUE, MON give mondayHours ": P1\n  P3"
        // and tuesdayHours ": P2", where each P is the formatted pair of that entry.
        String mondayHours = "";
        String tuesdayHours = "";
        String wednesdayHours = "";
        String thursdayHours = "";
        String fridayHours = "";
        String saturdayHours = "";
        String sundayHours = "";

        // Entries are taken in list order and nothing here sorts them, so the lines for a day
        // appear in the order the list gives them.
        for (int pos = 0; pos < operationHours.size(); pos++) {
            OperationHour operationHour = operationHours.get(pos);
            String day = operationHour.day;
            String endTime = operationHour.endTime;
            String startTime = operationHour.startTime;

            // Switching on a String throws NullPointerException when day is null. Any code other
            // than the seven three-letter day codes falls to default and is dropped.
            switch (day) {
                case "MON":
                    // A row becomes visible as soon as one entry names its day. This method never
                    // hides rows, so a row shown by an earlier call stays visible.
                    llMonday.setVisibility(View.VISIBLE);
                    // Only one branch of the conditional runs, so each entry reformats its start
                    // and end exactly once. Each reformat builds its own SettingsManager to read
                    // the time format.
                    mondayHours = TextUtils.isEmpty(mondayHours)
                            ? ": " + joinWithDash(
                                    DateUtils.reformatDateWithPattern(context, "HH:mm:ss", startTime, new SettingsManager(context).getTimeFormat()),
                                    DateUtils.reformatDateWithPattern(context, "HH:mm:ss", endTime, new SettingsManager(context).getTimeFormat()))
                            : mondayHours + "\n  " + joinWithDash(
                                    DateUtils.reformatDateWithPattern(context, "HH:mm:ss", startTime, new SettingsManager(context).getTimeFormat()),
                                    DateUtils.reformatDateWithPattern(context, "HH:mm:ss", endTime, new SettingsManager(context).getTimeFormat()));
                    break;
                case "TUE":
                    // Tuesday through Sunday repeat the Monday pattern exactly; a change to the
                    // prefix or separator has to be made in all seven cases.
                    llTuesday.setVisibility(View.VISIBLE);
                    tuesdayHours = TextUtils.isEmpty(tuesdayHours)
                            ? ": " + joinWithDash(
                                    DateUtils.reformatDateWithPattern(context, "HH:mm:ss", startTime, new SettingsManager(context).getTimeFormat()),
                                    DateUtils.reformatDateWithPattern(context, "HH:mm:ss", endTime, new SettingsManager(context).getTimeFormat()))
                            : tuesdayHours + "\n  " + joinWithDash(
                                    DateUtils.reformatDateWithPattern(context, "HH:mm:ss", startTime, new SettingsManager(context).getTimeFormat()),
                                    DateUtils.reformatDateWithPattern(context, "HH:mm:ss", endTime, new SettingsManager(context).getTimeFormat()));
                    break;
                case "WED":
                    llWednesday.setVisibility(View.VISIBLE);
                    wednesdayHours = TextUtils.isEmpty(wednesdayHours)
                            ? ": " + joinWithDash(
                                    DateUtils.reformatDateWithPattern(context, "HH:mm:ss", startTime, new SettingsManager(context).getTimeFormat()),
                                    DateUtils.reformatDateWithPattern(context, "HH:mm:ss", endTime, new SettingsManager(context).getTimeFormat()))
                            : wednesdayHours + "\n  " + joinWithDash(
                                    DateUtils.reformatDateWithPattern(context, "HH:mm:ss", startTime, new SettingsManager(context).getTimeFormat()),
                                    DateUtils.reformatDateWithPattern(context, "HH:mm:ss", endTime, new SettingsManager(context).getTimeFormat()));
                    break;
                case "THU":
                    llThursday.setVisibility(View.VISIBLE);
                    thursdayHours = TextUtils.isEmpty(thursdayHours)
                            ? ": " + joinWithDash(
                                    DateUtils.reformatDateWithPattern(context, "HH:mm:ss", startTime, new SettingsManager(context).getTimeFormat()),
                                    DateUtils.reformatDateWithPattern(context, "HH:mm:ss", endTime, new SettingsManager(context).getTimeFormat()))
                            : thursdayHours + "\n  " + joinWithDash(
                                    DateUtils.reformatDateWithPattern(context, "HH:mm:ss", startTime, new SettingsManager(context).getTimeFormat()),
                                    DateUtils.reformatDateWithPattern(context, "HH:mm:ss", endTime, new SettingsManager(context).getTimeFormat()));
                    break;
                case "FRI":
                    llFriday.setVisibility(View.VISIBLE);
                    fridayHours = TextUtils.isEmpty(fridayHours)
                            ? ": " + joinWithDash(
                                    DateUtils.reformatDateWithPattern(context, "HH:mm:ss", startTime, new SettingsManager(context).getTimeFormat()),
                                    DateUtils.reformatDateWithPattern(context, "HH:mm:ss", endTime, new SettingsManager(context).getTimeFormat()))
                            : fridayHours + "\n  " + joinWithDash(
                                    DateUtils.reformatDateWithPattern(context, "HH:mm:ss", startTime, new SettingsManager(context).getTimeFormat()),
                                    DateUtils.reformatDateWithPattern(context, "HH:mm:ss", endTime, new SettingsManager(context).getTimeFormat()));
                    break;
                case "SAT":
                    llSaturday.setVisibility(View.VISIBLE);
                    saturdayHours = TextUtils.isEmpty(saturdayHours)
                            ? ": " + joinWithDash(
                                    DateUtils.reformatDateWithPattern(context, "HH:mm:ss", startTime, new SettingsManager(context).getTimeFormat()),
                                    DateUtils.reformatDateWithPattern(context, "HH:mm:ss", endTime, new SettingsManager(context).getTimeFormat()))
                            : saturdayHours + "\n  " + joinWithDash(
                                    DateUtils.reformatDateWithPattern(context, "HH:mm:ss", startTime, new SettingsManager(context).getTimeFormat()),
                                    DateUtils.reformatDateWithPattern(context, "HH:mm:ss", endTime, new SettingsManager(context).getTimeFormat()));
                    break;
                case "SUN":
                    llSunday.setVisibility(View.VISIBLE);
                    sundayHours = TextUtils.isEmpty(sundayHours)
                            ? ": " + joinWithDash(
                                    DateUtils.reformatDateWithPattern(context, "HH:mm:ss", startTime, new SettingsManager(context).getTimeFormat()),
                                    DateUtils.reformatDateWithPattern(context, "HH:mm:ss", endTime, new SettingsManager(context).getTimeFormat()))
                            : sundayHours + "\n  " + joinWithDash(
                                    DateUtils.reformatDateWithPattern(context, "HH:mm:ss", startTime, new SettingsManager(context).getTimeFormat()),
                                    DateUtils.reformatDateWithPattern(context, "HH:mm:ss", endTime, new SettingsManager(context).getTimeFormat()));
                    break;
                // Unknown day codes change neither a row's visibility nor any text.
                default:
                    break;
            }
        }

        // Apply non-empty hours to views
        if (!TextUtils.isEmpty(mondayHours)) tvMondayHours.setText(mondayHours);
        // A day with no entries keeps whatever text its view already had, because only non-empty
        // strings are written.
        if (!TextUtils.isEmpty(tuesdayHours)) tvTuesdayHours.setText(tuesdayHours);
        if (!TextUtils.isEmpty(wednesdayHours)) tvWednesdayHours.setText(wednesdayHours);
        if (!TextUtils.isEmpty(thursdayHours)) tvThursdayHours.setText(thursdayHours);
        if (!TextUtils.isEmpty(fridayHours)) tvFridayHours.setText(fridayHours);
        if (!TextUtils.isEmpty(saturdayHours)) tvSaturdayHours.setText(saturdayHours);
        if (!TextUtils.isEmpty(sundayHours)) tvSundayHours.setText(sundayHours);
    }

    /**
     * Load company profile details in the background.
     */
    public final void loadData() {
        // Does nothing unless both w() and NetworkUtils.checkNetworkOrShowError pass. The network
        // check is called with true, and in that case no stream is built and nothing is added to
        // disposables.
        if (w() && NetworkUtils.checkNetworkOrShowError(T(), true)) {
            // The ServiceTask with code 4 runs on an RxJava IO-scheduler thread, and its results
            // are delivered on the Android main thread, which is what allows onNext and onError to
            // touch views.
            i3.a stream = new f5.g_2(new ServiceTask(this, 4))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
            // CompanyProfileActions with code 4 goes into e5.c_2 together with the observer when
            // the stream is subscribed.
            CompanyProfileActions onSubscribe = new CompanyProfileActions(this, 4);
            W4.a observer = new W4.a(1) {
                @Override
                public final void onComplete() {
                    loadingProgress.dismiss();
                }

                @Override
                public final void onNext(Object o) {
                    // enableModule is called before the slots are written, so a later D that finds
                    // the module enabled reads the values just stored. Each slot receives the same
                    // object that bindProfile then shows.
                    Result result = (Result) o;
                    DataCacheViewModel vendorViewModel = DataCacheViewModel.getInstance();
                    vendorViewModel.enableModule(ModuleEnum.COMPANY_PROFILE_DETAILS);
                    vendorViewModel.liftAccess.j(management);
                    vendorViewModel.notifications.j(company);
                    vendorViewModel.dashboardActiveVendors.j(office);
                    vendorViewModel.dashboardHistoryVendors.j(multipleAddresses);

                    // Binds from the fragment's own management, company, office and
                    // multipleAddresses fields, the same references just put in the cache.
                    bindProfile(management, company, office, multipleAddresses);
                }

                @Override
                public final void onError(Throwable e) {
                    // enableModule is called on failure as well as on success. The dialog is
                    // dismissed before the error message is chosen, so it never stays over the
                    // toast or dialog.
                    DebugLog.log(new Object[]{e.getMessage()});
                    DataCacheViewModel vendorViewModel = DataCacheViewModel.getInstance();
                    vendorViewModel.enableModule(ModuleEnum.COMPANY_PROFILE_DETAILS);

                    loadingProgress.dismiss();

                    // An invalid session leads to the confirm dialog; any other failure shows the
                    // generic error toast.
                    if (lastResult.isInvalidSession()) {
                        CommonUtilities.showConfirmDialog(T());
                    } else {
                        CommonUtilities.showGenericErrorToast(T());
                    }
                }
            };
            // A NullPointerException from subscribe is rethrown unchanged. Any other Throwable is
            // passed to A.e_2.h and what it returns is thrown.
            try {
                stream.subscribe(new e5.c_2(observer, onSubscribe));
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                throw A.e_2.h(e, e, "Actually not, but can't throw other exceptions due to RS", e);
            }
            // The observer is added after subscribing, which ties this load to E: disposing there
            // ends it along with the click observers.
            disposables.add(observer);
        }
    }

    /**
     * Bind company profile details to views.
     */
    public final void bindProfile(Management management, Company company, Office office, ArrayList<MultipleAddress> addresses) {
        // Swaps the placeholder for the content, then fills the company, management and office
        // sections, each skipped when its argument is null; a skipped section keeps its previous
        // text. Text fields show "-" for an empty value or the literal string "null", compared
        // ignoring case.
        binding.placeholderLayout.setVisibility(View.GONE);
        binding.contentLayout.setVisibility(View.VISIBLE);

        // TextUtils.isEmpty runs first so equalsIgnoreCase is never called on a null fragmentFrom.
        // The broadcast also needs a non-null, non-empty address list.
        if (!TextUtils.isEmpty(fragmentFrom) && fragmentFrom.equalsIgnoreCase("CompanyListingFragment") && addresses != null && !addresses.isEmpty()) {
            Intent refreshListingIntent = new Intent("com.ixririx.vms.refresh_company_listing");
            LocalBroadcastHelper.getInstance(T()).sendBroadcast(refreshListingIntent);
        }

        // Staff users get all seven edit views hidden and any other user gets them shown. The
        // choice is remade on every bind, so a change of user takes effect at the next bind.
        if (currentUser.profile.isStaff()) {
            binding.editLayout.setVisibility(View.GONE);
            binding.editUnitsLayout.setVisibility(View.GONE);
            binding.editAddressLayout.setVisibility(View.GONE);
            binding.editOfficeLayout.setVisibility(View.GONE);
            binding.editManagementLayout.setVisibility(View.GONE);
            binding.editHeaderLayout.setVisibility(View.GONE);
            binding.editHoursLayout.setVisibility(View.GONE);
        } else {
            binding.editLayout.setVisibility(View.VISIBLE);
            binding.editUnitsLayout.setVisibility(View.VISIBLE);
            binding.editAddressLayout.setVisibility(View.VISIBLE);
            binding.editOfficeLayout.setVisibility(View.VISIBLE);
            binding.editManagementLayout.setVisibility(View.VISIBLE);
            binding.editHeaderLayout.setVisibility(View.VISIBLE);
            binding.editHoursLayout.setVisibility(View.VISIBLE);
        }

        if (company != null) {
            Context context = U();

            ImageView imgCompanyLogo = binding.companyLogoImage;
            String companyLogo = company.logo;
            // A logo equal to "null" in any case is treated like a missing one, and the built-in
            // placeholder drawable is loaded instead of a URL.
            if (!TextUtils.isEmpty(companyLogo) && !companyLogo.equalsIgnoreCase("null")) {
                ImageLoader.loadUrlWithPlaceholder(context, companyLogo, imgCompanyLogo, 2131165310);
            } else {
                ImageLoader.loadResourceInto(context, 2131165310, imgCompanyLogo);
            }

            String companyName = company.name;
            // The emptiness test and the displayed text both use unescapeJava's output. A name
            // that unescapes to an empty string therefore also shows "-".
            if (TextUtils.isEmpty(CommonUtilities.unescapeJava(companyName)) || CommonUtilities.unescapeJava(companyName).equalsIgnoreCase("null")) {
                binding.companyNameText.setText("-");
            } else {
                binding.companyNameText.setText(CommonUtilities.unescapeJava(companyName));
            }

            // companyWebsiteText is filled from company.tel, with the same "-" fallback as the
            // other fields.
            String companyWebsite = company.tel;
            if (TextUtils.isEmpty(companyWebsite) || companyWebsite.equalsIgnoreCase("null")) {
                binding.companyWebsiteText.setText("-");
            } else {
                binding.companyWebsiteText.setText(companyWebsite);
            }

            // String.valueOf is applied with no "-" fallback, so a total of zero shows as "0".
            binding.employeeCountText.setText(String.valueOf(company.totalUnits));

            String address1 = company.address;
            // An empty address sets "-" but leaves visibility as it was. Only the non-empty branch
            // shows companyAddressText and hides the single-address views, and the grouping below
            // may switch them again.
            if (TextUtils.isEmpty(address1) || address1.equalsIgnoreCase("null")) {
                binding.companyAddressText.setText("-");
            } else {
                binding.companyAddressText.setVisibility(View.VISIBLE);
                binding.singleBlockText.setVisibility(View.GONE);
                binding.singleAddressText.setVisibility(View.GONE);
                binding.companyAddressText.setText(address1);
            }

            if (addresses == null || addresses.isEmpty()) {
                binding.multipleAddressesLayout.setVisibility(View.GONE);
            } else {
                binding.multipleAddressesLayout.setVisibility(View.VISIBLE);

                // Old rows are removed first, so repeated binds do not stack duplicate rows.
                binding.addressListLayout.removeAllViews();
                boolean isDuplicate = false;

                // Group addresses by same address text
                addressList.clear();
                // Grouping is quadratic: each incoming entry is compared, ignoring case, with
                // every kept entry until one matches. equalsIgnoreCase is called on each incoming
                // address, so none of them may be null.
                for (int pos = 0; pos < addresses.size(); pos++) {
                    if (!addressList.isEmpty()) {
                        // isDuplicate is reset before each scan so a match found for an earlier
                        // entry does not suppress this one.
                        isDuplicate = false;
                        for (int pos1 = 0; pos1 < addressList.size(); pos1++) {
                            if (addresses.get(pos).address.equalsIgnoreCase(addressList.get(pos1).address)) {
                                // A matching entry's block name is appended to the entry already
                                // kept in addressList. That kept entry is a copy, so the incoming
                                // list, which the cache also holds, is left as it came.
                                // For example, A/"Block 1", B/"Block 2", A/"Block 3" becomes
                                // A/"Block 1, Block 3" and B/"Block 2".
                                addressList.get(pos1).blockName += ", " + addresses.get(pos).blockName;
                                isDuplicate = true;
                                break;
                            }
                        }
                        if (!isDuplicate) {
                            // The first entry seen for an address is the one kept, so its spelling
                            // and case are what the views show when later entries differ only in
                            // case.
                            addressList.add(new MultipleAddress(addresses.get(pos)));
                        }
                    } else {
                        addressList.add(new MultipleAddress(addresses.get(pos)));
                    }
                }

                // One group means every entry shared an address. For example, A/"Block 1" and
                // a/"Block 2" collapse to one entry with blockName "Block 1, Block 2", shown in
                // the single block and address views while the list is hidden.
                if (addressList.size() == 1) {
                    // Single address
                    binding.singleBlockText.setText(addressList.get(0).blockName);
                    binding.singleAddressText.setText(addressList.get(0).address);

                    binding.companyAddressText.setVisibility(View.GONE);
                    binding.multipleAddressesLayout.setVisibility(View.GONE);

                    binding.singleBlockText.setVisibility(View.VISIBLE);
                    binding.singleAddressText.setVisibility(View.VISIBLE);
                } else {
                    // Multiple addresses - one row per address
                    for (int pos = 0; pos < addressList.size(); pos++) {
                        // Each row is inflated unattached and then added explicitly. A row missing
                        // either text view makes bindProfile throw, and addressViewId names the
                        // missing resource in the message.
                        View multipleAddressView = LayoutInflater.from(U()).inflate(2131427535, binding.addressListLayout, false);
                        int addressViewId = 2131232082;
                        TextView tvAddress = (TextView) x1.c(multipleAddressView, 2131232082);
                        if (tvAddress != null) {
                            addressViewId = 2131232083;
                            TextView tvBlockName = (TextView) x1.c(multipleAddressView, 2131232083);
                            if (tvBlockName != null) {
                                LinearLayout addressRow = (LinearLayout) multipleAddressView;
                                tvBlockName.setText(addressList.get(pos).blockName);
                                tvAddress.setText(addressList.get(pos).address);

                                binding.addressListLayout.addView(addressRow);
                                continue;
                            }
                        }
                        throw new NullPointerException("Missing required view with ID: ".concat(multipleAddressView.getResources().getResourceName(addressViewId)));
                    }

                    // With two or more groups, companyAddressText stays visible above the list and
                    // both single-address views are hidden.
                    binding.companyAddressText.setVisibility(View.VISIBLE);
                    binding.multipleAddressesLayout.setVisibility(View.VISIBLE);

                    binding.singleBlockText.setVisibility(View.GONE);
                    binding.singleAddressText.setVisibility(View.GONE);
                }
            }

            // companyEmailText is filled from company.timezone.
            String companyEmail = company.timezone;
            if (TextUtils.isEmpty(companyEmail) || companyEmail.equalsIgnoreCase("null")) {
                binding.companyEmailText.setText("-");
            } else {
                binding.companyEmailText.setText(companyEmail);
            }

            // operationHours must be non-null. An empty list shows the hours placeholder with "-".
            // A non-empty list does not hide that placeholder, so it stays as an earlier bind left
            // it.
            if (company.operationHours.isEmpty()) {
                binding.companyHoursEmptyText.setVisibility(View.VISIBLE);
                binding.companyHoursEmptyText.setText("-");
            } else {
                // The company's rows and texts are passed Monday to Sunday, rows first.
                // bindOperationHours matches them purely by position.
                bindOperationHours(U(), company.operationHours,
                        binding.companyMondayRow, binding.companyTuesdayRow, binding.companyWednesdayRow, binding.companyThursdayRow,
                        binding.companyFridayRow, binding.companySaturdayRow, binding.companySundayRow,
                        binding.companyMondayText, binding.companyTuesdayText, binding.companyWednesdayText,
                        binding.companyThursdayText, binding.companyFridayText, binding.companySaturdayText, binding.companySundayText);
            }
        }

        // The management fields follow the same "-" rules as the company. managementWebsiteText is
        // filled from managementRegNo.
        if (management != null) {
            String managementName = management.managementName;
            if (TextUtils.isEmpty(CommonUtilities.unescapeJava(managementName)) || CommonUtilities.unescapeJava(managementName).equalsIgnoreCase("null")) {
                binding.managementNameText.setText("-");
            } else {
                binding.managementNameText.setText(CommonUtilities.unescapeJava(managementName));
            }

            String managementWebsite = management.managementRegNo;
            if (TextUtils.isEmpty(managementWebsite) || managementWebsite.equalsIgnoreCase("null")) {
                binding.managementWebsiteText.setText("-");
            } else {
                binding.managementWebsiteText.setText(managementWebsite);
            }

            String managementTel = management.managementTel;
            if (TextUtils.isEmpty(managementTel) || managementTel.equalsIgnoreCase("null")) {
                binding.managementTelText.setText("-");
            } else {
                binding.managementTelText.setText(managementTel);
            }

            String managementEmail = management.managementEmail;
            if (TextUtils.isEmpty(managementEmail) || managementEmail.equalsIgnoreCase("null")) {
                binding.managementEmailText.setText("-");
            } else {
                binding.managementEmailText.setText(managementEmail);
            }

            String managementAddress = management.managementAddress;
            if (TextUtils.isEmpty(managementAddress) || managementAddress.equalsIgnoreCase("null")) {
                binding.managementAddressText.setText("-");
            } else {
                binding.managementAddressText.setText(managementAddress);
            }

            // As with the company, the list must be non-null, and the empty-hours text is shown
            // for an empty list but never hidden here.
            if (management.operationHours.isEmpty()) {
                binding.managementHoursEmptyText.setVisibility(View.VISIBLE);
                binding.managementHoursEmptyText.setText("-");
            } else {
                bindOperationHours(U(), management.operationHours,
                        binding.managementMondayRow, binding.managementTuesdayRow, binding.managementWednesdayRow, binding.managementThursdayRow,
                        binding.managementFridayRow, binding.managementSaturdayRow, binding.managementSundayRow,
                        binding.managementMondayText, binding.managementTuesdayText, binding.managementWednesdayText,
                        binding.managementThursdayText, binding.managementFridayText, binding.managementSaturdayText, binding.managementSundayText);
            }
        }

        if (office != null) {
            TextView tvOfficeName = binding.titleText;
            // The title takes the unescaped office name with no "-" fallback, unlike
            // officeNameText below.
            tvOfficeName.setText(CommonUtilities.unescapeJava(office.officeName));

            Context context = U();
            ImageView imgOfficeLogo = binding.officeLogoImage;
            String officeLogo = office.officeLogo;
            if (!TextUtils.isEmpty(officeLogo) && !officeLogo.equalsIgnoreCase("null")) {
                // Office logos use the cropped loader variants with the office placeholder
                // drawable, both when a URL is given and when it is not.
                ImageLoader.loadUrlWithPlaceholderCropped(context, officeLogo, imgOfficeLogo, 2131165666);
            } else {
                ImageLoader.loadResourceCropped(context, 2131165666, imgOfficeLogo);
            }

            String officeName = office.officeName;
            if (TextUtils.isEmpty(CommonUtilities.unescapeJava(officeName)) || CommonUtilities.unescapeJava(officeName).equalsIgnoreCase("null")) {
                binding.officeNameText.setText("-");
            } else {
                binding.officeNameText.setText(CommonUtilities.unescapeJava(officeName));
            }

            String officeRegNo = office.officeRegNo;
            if (TextUtils.isEmpty(officeRegNo) || officeRegNo.equalsIgnoreCase("null")) {
                binding.officeRegNoText.setText("-");
            } else {
                binding.officeRegNoText.setText(officeRegNo);
            }

            String officeTel = office.officeTelNo;
            if (TextUtils.isEmpty(officeTel) || officeTel.equalsIgnoreCase("null")) {
                binding.officeTelText.setText("-");
            } else {
                binding.officeTelText.setText(officeTel);
            }

            // units must be non-null. While the joined string is still empty, the next name
            // replaces it, so empty leading names are dropped. For example, ["", "B1", "C2"] gives
            // "B1, C2", and ["A1", "A2"] gives "A1, A2".
            if (office.units.isEmpty()) {
                binding.officeUnitsText.setText("-");
            } else {
                String units = "";
                for (int pos = 0; pos < office.units.size(); pos++) {
                    if (TextUtils.isEmpty(units)) {
                        units = ((OfficeUnit) office.units.get(pos)).unitName;
                    } else {
                        units = units + ", " + ((OfficeUnit) office.units.get(pos)).unitName;
                    }
                }
                binding.officeUnitsText.setText(units);
            }

        }
        // Fallback: show company logo and name when office doesn't exist
        else if (company != null) {
            // Without an office, the header title and office logo view show the company's name and
            // logo. The no-logo branch uses loadResourceInto rather than the cropped loader.
            TextView tvOfficeName = binding.titleText;
            tvOfficeName.setText(CommonUtilities.unescapeJava(company.name));

            Context context = U();
            ImageView imgOfficeLogo = binding.officeLogoImage;
            String companyLogo = company.logo;
            if (!TextUtils.isEmpty(companyLogo) && !companyLogo.equalsIgnoreCase("null")) {
                ImageLoader.loadUrlWithPlaceholderCropped(context, companyLogo, imgOfficeLogo, 2131165666);
            } else {
                ImageLoader.loadResourceInto(context, 2131165666, imgOfficeLogo);
            }
        }
    }

    /**
     * Subscribes the click handlers of the header and card views and sets the refresh listener.
     */
    public final void loadImages() {
        // Subscribes nine view streams built by TextChangeMapper, each to CompanyProfileActions
        // with its own code, and adds every observer to disposables so E ends them together.
        // Calling this twice for one view would add a second set of subscriptions.
        i3.a clicks = new TextChangeMapper(binding.companyButton);
        e5.d_2 observer = new e5.d_2(new CompanyProfileActions(this, 5));
        clicks.subscribe(observer);
        disposables.add(observer);

        clicks = new TextChangeMapper(binding.managementButton);
        observer = new e5.d_2(new CompanyProfileActions(this, 6));
        clicks.subscribe(observer);
        disposables.add(observer);

        clicks = new TextChangeMapper(binding.companyCardLayout);
        observer = new e5.d_2(new CompanyProfileActions(this, 7));
        clicks.subscribe(observer);
        disposables.add(observer);

        clicks = new TextChangeMapper(binding.actionButton);
        observer = new e5.d_2(new CompanyProfileActions(this, 8));
        clicks.subscribe(observer);
        disposables.add(observer);

        clicks = new TextChangeMapper(binding.managementCardLayout);
        observer = new e5.d_2(new CompanyProfileActions(this, 9));
        clicks.subscribe(observer);
        disposables.add(observer);

        clicks = new TextChangeMapper(binding.officeCardLayout);
        observer = new e5.d_2(new CompanyProfileActions(this, 10));
        clicks.subscribe(observer);
        disposables.add(observer);

        clicks = new TextChangeMapper(binding.editHeaderLayout);
        observer = new e5.d_2(new CompanyProfileActions(this, 11));
        clicks.subscribe(observer);
        disposables.add(observer);

        // Expand and collapse use codes 1 and 2. Together with 5 to 11 above, 3 for refresh, 0 in
        // D and 4 in loadData, each code used in this class appears exactly once.
        clicks = new TextChangeMapper(binding.expandButton);
        observer = new e5.d_2(new CompanyProfileActions(this, 1));
        clicks.subscribe(observer);
        disposables.add(observer);

        clicks = new TextChangeMapper(binding.collapseButton);
        observer = new e5.d_2(new CompanyProfileActions(this, 2));
        clicks.subscribe(observer);
        disposables.add(observer);

        // Setup swipe refresh listener
        binding.swipeRefreshLayout.setOnRefreshListener(new CompanyProfileActions(this, 3));
    }

    /**
     * Joins two strings with a dash separator.
     */
    public static String joinWithDash(String str1, String str2) {
        // Used by bindOperationHours for every start and end pair. The two times are passed to
        // RequestParamsFactory.concat with " - " as the middle argument.
        return RequestParamsFactory.concat(str1, " - ", str2);
    }
}
