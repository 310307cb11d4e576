/*
 * Holds typed references to the company profile screen: an app bar and toolbar, company, office
 * and management cards, an edit area, address and opening-hours sections, and one row plus one
 * text view per weekday for both company and management hours. It has no inflate or bind. The
 * constructor stores the views it is handed, then fills four more containers by passing rootView
 * and an id to x1.c. Because of that second step, rootView must already hold the full layout when
 * the constructor runs, and each of those four results must be a LinearLayout or construction
 * fails.
 */
package com.ixririx.vms.databinding;

import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.internal.measurement.x1;
import com.google.android.material.appbar.AppBarLayout;
import com.ixririx.vms.R;

/**
 * Holds the views of fragment_company_profile_details; CompanyProfileDetailsFragment looks them up
 * itself and passes them in.
 */
public final class FragmentCompanyProfileDetailsBinding {
    /**
     * The root LinearLayout, also the view the constructor passes to x1.c for the four containers
     * at the end.
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * The app bar and toolbar are plain views here, not a nested ToolbarBinding as in the other
     * screens, so the toolbar's children are not reached through this class.
     */
    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final Button actionButton;

    /**
     * Each card is held as a ConstraintLayout, so the view supplied for it must be of that type.
     */
    @NonNull
    public final ConstraintLayout companyCardLayout;

    @NonNull
    public final ConstraintLayout managementCardLayout;

    @NonNull
    public final CoordinatorLayout contentLayout;

    @NonNull
    public final ConstraintLayout officeCardLayout;

    @NonNull
    public final ConstraintLayout editHeaderLayout;

    /**
     * companyButton and managementButton are separate ImageButtons; no click handling is set in
     * this class.
     */
    @NonNull
    public final ImageButton companyButton;

    @NonNull
    public final ImageButton managementButton;

    /**
     * expandButton and collapseButton are two distinct buttons rather than one toggle; this class
     * keeps no expanded state.
     */
    @NonNull
    public final ImageButton expandButton;

    @NonNull
    public final ImageButton collapseButton;

    @NonNull
    public final ImageView companyLogoImage;

    /**
     * The four toggle ImageViews for office, details, addresses and hours are plain images;
     * nothing here tracks whether their sections are open.
     */
    @NonNull
    public final ImageView officeToggle;

    @NonNull
    public final ImageView officeLogoImage;

    @NonNull
    public final ImageView detailsToggle;

    @NonNull
    public final ImageView addressesToggle;

    @NonNull
    public final ImageView hoursToggle;

    /**
     * Management hours: one LinearLayout row per weekday, Monday through Sunday, each matched by
     * name to a managementXText field further down.
     */
    @NonNull
    public final LinearLayout managementFridayRow;

    @NonNull
    public final LinearLayout managementMondayRow;

    @NonNull
    public final LinearLayout managementSaturdayRow;

    @NonNull
    public final LinearLayout managementSundayRow;

    @NonNull
    public final LinearLayout managementThursdayRow;

    @NonNull
    public final LinearLayout managementTuesdayRow;

    @NonNull
    public final LinearLayout managementWednesdayRow;

    /**
     * summaryLayout and editLayout are both always held; which of them is visible is not decided
     * in this class.
     */
    @NonNull
    public final LinearLayout summaryLayout;

    @NonNull
    public final LinearLayout editLayout;

    /**
     * Company hours rows use the same one-per-weekday scheme, but these fields are interleaved
     * with the edit layouts, so check the constructor order when adding a row.
     */
    @NonNull
    public final LinearLayout companyFridayRow;

    @NonNull
    public final LinearLayout editManagementLayout;

    @NonNull
    public final LinearLayout editOfficeLayout;

    @NonNull
    public final LinearLayout detailsContainer;

    @NonNull
    public final LinearLayout editUnitsLayout;

    @NonNull
    public final LinearLayout editAddressLayout;

    @NonNull
    public final LinearLayout companyMondayRow;

    /**
     * Both multipleAddressesLayout and the single-address texts below are always held, whichever
     * number of addresses applies.
     */
    @NonNull
    public final LinearLayout multipleAddressesLayout;

    @NonNull
    public final LinearLayout addressListLayout;

    @NonNull
    public final LinearLayout placeholderLayout;

    @NonNull
    public final LinearLayout editHoursLayout;

    @NonNull
    public final LinearLayout companySaturdayRow;

    @NonNull
    public final LinearLayout companySundayRow;

    @NonNull
    public final LinearLayout companyThursdayRow;

    @NonNull
    public final LinearLayout companyTuesdayRow;

    @NonNull
    public final LinearLayout companyWednesdayRow;

    /**
     * scrollView and swipeRefreshLayout are held independently; this binding sets no refresh or
     * scroll listeners.
     */
    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView companyAddressText;

    @NonNull
    public final TextView singleAddressText;

    @NonNull
    public final TextView singleBlockText;

    @NonNull
    public final TextView companyNameText;

    @NonNull
    public final TextView companyWebsiteText;

    @NonNull
    public final TextView employeeCountText;

    @NonNull
    public final TextView officeNameText;

    @NonNull
    public final TextView officeRegNoText;

    @NonNull
    public final TextView officeTelText;

    @NonNull
    public final TextView officeUnitsText;

    @NonNull
    public final TextView managementFridayText;

    @NonNull
    public final TextView companyFridayText;

    @NonNull
    public final TextView managementAddressText;

    @NonNull
    public final TextView managementEmailText;

    @NonNull
    public final TextView managementNameText;

    @NonNull
    public final TextView managementWebsiteText;

    @NonNull
    public final TextView managementTelText;

    @NonNull
    public final TextView managementMondayText;

    @NonNull
    public final TextView companyMondayText;

    /**
     * managementHoursEmptyText and companyHoursEmptyText are separate empty-state texts for the
     * two hours sections; showing or hiding them is up to callers.
     */
    @NonNull
    public final TextView managementHoursEmptyText;

    @NonNull
    public final TextView managementSaturdayText;

    @NonNull
    public final TextView companySaturdayText;

    @NonNull
    public final TextView managementSundayText;

    @NonNull
    public final TextView companySundayText;

    @NonNull
    public final TextView managementThursdayText;

    @NonNull
    public final TextView companyThursdayText;

    @NonNull
    public final TextView companyEmailText;

    /**
     * titleText is a TextView separate from the Toolbar field; this class does not set the
     * toolbar's title.
     */
    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView managementTuesdayText;

    @NonNull
    public final TextView companyTuesdayText;

    @NonNull
    public final TextView companyHoursEmptyText;

    @NonNull
    public final TextView managementWednesdayText;

    @NonNull
    public final TextView companyWednesdayText;

    /**
     * Unlike every other field, addressesContainer, hoursContainer, officeContainer and headerView
     * have no constructor parameter; the constructor fills them after all assignments from its
     * arguments.
     */
    @NonNull
    public final LinearLayout addressesContainer;

    @NonNull
    public final LinearLayout hoursContainer;

    @NonNull
    public final LinearLayout officeContainer;

    @NonNull
    public final LinearLayout headerView;

    /**
     * Argument order must match the parameter list exactly: dozens of neighbouring parameters
     * share the LinearLayout or TextView type, so swapping two still compiles but wires the wrong
     * views to the wrong fields.
     */
    public FragmentCompanyProfileDetailsBinding(@NonNull LinearLayout rootView,
            @NonNull AppBarLayout appBarLayout, @NonNull Button actionButton,
            @NonNull ConstraintLayout companyCardLayout,
            @NonNull ConstraintLayout managementCardLayout,
            @NonNull CoordinatorLayout contentLayout, @NonNull ConstraintLayout officeCardLayout,
            @NonNull ConstraintLayout editHeaderLayout, @NonNull ImageButton companyButton,
            @NonNull ImageButton managementButton, @NonNull ImageButton expandButton,
            @NonNull ImageButton collapseButton, @NonNull ImageView companyLogoImage,
            @NonNull ImageView officeToggle, @NonNull ImageView officeLogoImage,
            @NonNull ImageView detailsToggle, @NonNull ImageView addressesToggle,
            @NonNull ImageView hoursToggle, @NonNull LinearLayout managementFridayRow,
            @NonNull LinearLayout managementMondayRow, @NonNull LinearLayout managementSaturdayRow,
            @NonNull LinearLayout managementSundayRow, @NonNull LinearLayout managementThursdayRow,
            @NonNull LinearLayout managementTuesdayRow,
            @NonNull LinearLayout managementWednesdayRow, @NonNull LinearLayout summaryLayout,
            @NonNull LinearLayout editLayout, @NonNull LinearLayout companyFridayRow,
            @NonNull LinearLayout editManagementLayout, @NonNull LinearLayout editOfficeLayout,
            @NonNull LinearLayout detailsContainer, @NonNull LinearLayout editUnitsLayout,
            @NonNull LinearLayout editAddressLayout, @NonNull LinearLayout companyMondayRow,
            @NonNull LinearLayout multipleAddressesLayout, @NonNull LinearLayout addressListLayout,
            @NonNull LinearLayout placeholderLayout, @NonNull LinearLayout editHoursLayout,
            @NonNull LinearLayout companySaturdayRow, @NonNull LinearLayout companySundayRow,
            @NonNull LinearLayout companyThursdayRow, @NonNull LinearLayout companyTuesdayRow,
            @NonNull LinearLayout companyWednesdayRow, @NonNull NestedScrollView scrollView,
            @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull Toolbar toolbar,
            @NonNull TextView companyAddressText, @NonNull TextView singleAddressText,
            @NonNull TextView singleBlockText, @NonNull TextView companyNameText,
            @NonNull TextView companyWebsiteText, @NonNull TextView employeeCountText,
            @NonNull TextView officeNameText, @NonNull TextView officeRegNoText,
            @NonNull TextView officeTelText, @NonNull TextView officeUnitsText,
            @NonNull TextView managementFridayText, @NonNull TextView companyFridayText,
            @NonNull TextView managementAddressText, @NonNull TextView managementEmailText,
            @NonNull TextView managementNameText, @NonNull TextView managementWebsiteText,
            @NonNull TextView managementTelText, @NonNull TextView managementMondayText,
            @NonNull TextView companyMondayText, @NonNull TextView managementHoursEmptyText,
            @NonNull TextView managementSaturdayText, @NonNull TextView companySaturdayText,
            @NonNull TextView managementSundayText, @NonNull TextView companySundayText,
            @NonNull TextView managementThursdayText, @NonNull TextView companyThursdayText,
            @NonNull TextView companyEmailText, @NonNull TextView titleText,
            @NonNull TextView managementTuesdayText, @NonNull TextView companyTuesdayText,
            @NonNull TextView companyHoursEmptyText, @NonNull TextView managementWednesdayText,
            @NonNull TextView companyWednesdayText) {
        // Plain assignments in parameter order; none of these arguments is checked for null at run
        // time.
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.actionButton = actionButton;
        this.companyCardLayout = companyCardLayout;
        this.managementCardLayout = managementCardLayout;
        this.contentLayout = contentLayout;
        this.officeCardLayout = officeCardLayout;
        this.editHeaderLayout = editHeaderLayout;
        this.companyButton = companyButton;
        this.managementButton = managementButton;
        this.expandButton = expandButton;
        this.collapseButton = collapseButton;
        this.companyLogoImage = companyLogoImage;
        this.officeToggle = officeToggle;
        this.officeLogoImage = officeLogoImage;
        this.detailsToggle = detailsToggle;
        this.addressesToggle = addressesToggle;
        this.hoursToggle = hoursToggle;
        this.managementFridayRow = managementFridayRow;
        this.managementMondayRow = managementMondayRow;
        this.managementSaturdayRow = managementSaturdayRow;
        this.managementSundayRow = managementSundayRow;
        this.managementThursdayRow = managementThursdayRow;
        this.managementTuesdayRow = managementTuesdayRow;
        this.managementWednesdayRow = managementWednesdayRow;
        this.summaryLayout = summaryLayout;
        this.editLayout = editLayout;
        this.companyFridayRow = companyFridayRow;
        this.editManagementLayout = editManagementLayout;
        this.editOfficeLayout = editOfficeLayout;
        this.detailsContainer = detailsContainer;
        this.editUnitsLayout = editUnitsLayout;
        this.editAddressLayout = editAddressLayout;
        this.companyMondayRow = companyMondayRow;
        this.multipleAddressesLayout = multipleAddressesLayout;
        this.addressListLayout = addressListLayout;
        this.placeholderLayout = placeholderLayout;
        this.editHoursLayout = editHoursLayout;
        this.companySaturdayRow = companySaturdayRow;
        this.companySundayRow = companySundayRow;
        this.companyThursdayRow = companyThursdayRow;
        this.companyTuesdayRow = companyTuesdayRow;
        this.companyWednesdayRow = companyWednesdayRow;
        this.scrollView = scrollView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.toolbar = toolbar;
        this.companyAddressText = companyAddressText;
        this.singleAddressText = singleAddressText;
        this.singleBlockText = singleBlockText;
        this.companyNameText = companyNameText;
        this.companyWebsiteText = companyWebsiteText;
        this.employeeCountText = employeeCountText;
        this.officeNameText = officeNameText;
        this.officeRegNoText = officeRegNoText;
        this.officeTelText = officeTelText;
        this.officeUnitsText = officeUnitsText;
        this.managementFridayText = managementFridayText;
        this.companyFridayText = companyFridayText;
        this.managementAddressText = managementAddressText;
        this.managementEmailText = managementEmailText;
        this.managementNameText = managementNameText;
        this.managementWebsiteText = managementWebsiteText;
        this.managementTelText = managementTelText;
        this.managementMondayText = managementMondayText;
        this.companyMondayText = companyMondayText;
        this.managementHoursEmptyText = managementHoursEmptyText;
        this.managementSaturdayText = managementSaturdayText;
        this.companySaturdayText = companySaturdayText;
        this.managementSundayText = managementSundayText;
        this.companySundayText = companySundayText;
        this.managementThursdayText = managementThursdayText;
        this.companyThursdayText = companyThursdayText;
        this.companyEmailText = companyEmailText;
        this.titleText = titleText;
        this.managementTuesdayText = managementTuesdayText;
        this.companyTuesdayText = companyTuesdayText;
        this.companyHoursEmptyText = companyHoursEmptyText;
        this.managementWednesdayText = managementWednesdayText;
        this.companyWednesdayText = companyWednesdayText;
        // The caller looks up only the views passed in; these are found here from the root.
        this.addressesContainer = (LinearLayout) x1.c(rootView, R.id.addresses_container);
        // Each of these results is cast to LinearLayout, so a view of another type under one of
        // these ids throws ClassCastException and no binding is returned.
        this.hoursContainer = (LinearLayout) x1.c(rootView, R.id.hours_container);
        this.officeContainer = (LinearLayout) x1.c(rootView, R.id.office_container);
        this.headerView = (LinearLayout) x1.c(rootView, R.id.header_view);
    }
}
