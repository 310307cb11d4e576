/*
 * Wraps the facility detail screen's views for a layout inflated elsewhere. bind checks each
 * required child in a fixed order and passes them, with the root cast to LinearLayout, to the
 * constructor, which keeps them in final fields. There is no inflate method, so the caller must
 * inflate the layout first and then call bind on its root. The toolbar becomes its own
 * ToolbarBinding, and a missing child ends bind with an exception naming its id.
 */
package com.ixririx.vms.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.internal.measurement.x1;
import com.google.android.material.tabs.TabLayout;
import com.ixririx.vms.R;

/**
 * Holds the views of a facility's details (fragment_facility_details); the fragment inflates it
 * and binds it here.
 */
public final class FragmentFacilityDetailsBinding {
    /**
     * The view given to bind; getRoot returns it.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ToolbarBinding toolbar;

    @NonNull
    public final LinearLayout photoSection;

    /**
     * photoPager and tabLayout are separate fields, and nothing here connects them to each other.
     */
    @NonNull
    public final ViewPager photoPager;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final TextView operatingHourText;

    @NonNull
    public final TextView picNameText;

    /**
     * Held as an ImageButton, so its step in bind fails at the cast if the layout declares a
     * widget that is not an ImageButton.
     */
    @NonNull
    public final ImageButton mobileButton;

    @NonNull
    public final LinearLayout emailContainer;

    @NonNull
    public final TextView advanceBookDayText;

    @NonNull
    public final TextView depositText;

    @NonNull
    public final TextView remarkText;

    @NonNull
    public final LinearLayout maintenanceSection;

    @NonNull
    public final TextView maintenanceText;

    @NonNull
    public final LinearLayout ruleSection;

    @NonNull
    public final RecyclerView ruleList;

    /**
     * Only stores its arguments; calling it directly skips the checks bind performs.
     */
    public FragmentFacilityDetailsBinding(@NonNull LinearLayout rootView,
            @NonNull ToolbarBinding toolbar, @NonNull LinearLayout photoSection,
            @NonNull ViewPager photoPager, @NonNull TabLayout tabLayout,
            @NonNull TextView descriptionText, @NonNull TextView operatingHourText,
            @NonNull TextView picNameText, @NonNull ImageButton mobileButton,
            @NonNull LinearLayout emailContainer, @NonNull TextView advanceBookDayText,
            @NonNull TextView depositText, @NonNull TextView remarkText,
            @NonNull LinearLayout maintenanceSection, @NonNull TextView maintenanceText,
            @NonNull LinearLayout ruleSection, @NonNull RecyclerView ruleList) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.photoSection = photoSection;
        this.photoPager = photoPager;
        this.tabLayout = tabLayout;
        this.descriptionText = descriptionText;
        this.operatingHourText = operatingHourText;
        this.picNameText = picNameText;
        this.mobileButton = mobileButton;
        this.emailContainer = emailContainer;
        this.advanceBookDayText = advanceBookDayText;
        this.depositText = depositText;
        this.remarkText = remarkText;
        this.maintenanceSection = maintenanceSection;
        this.maintenanceText = maintenanceText;
        this.ruleSection = ruleSection;
        this.ruleList = ruleList;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks up every view the layout must hold; a missing one throws, naming its id.
     */
    @NonNull
    public static FragmentFacilityDetailsBinding bind(@NonNull View rootView) {
        // Declared outside the block so the failing id survives the break.
        int id;
        // Exits only by return or by break, and a break leads straight to the throw.
        missingId: {
            id = R.id.toolbar;
            View toolbarView = x1.c(rootView, id);
            if (toolbarView == null) {
                break missingId;
            }
            // Called only once the toolbar view is known to be non-null.
            ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);

            id = R.id.photo_section;
            LinearLayout photoSection = (LinearLayout) x1.c(rootView, id);
            if (photoSection == null) {
                break missingId;
            }

            id = R.id.photo_pager;
            // A view of the wrong type under this id throws ClassCastException at the cast, before
            // its null check runs.
            ViewPager photoPager = (ViewPager) x1.c(rootView, id);
            if (photoPager == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            TabLayout tabLayout = (TabLayout) x1.c(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.description_text;
            TextView descriptionText = (TextView) x1.c(rootView, id);
            if (descriptionText == null) {
                break missingId;
            }

            id = R.id.operating_hour_text;
            TextView operatingHourText = (TextView) x1.c(rootView, id);
            if (operatingHourText == null) {
                break missingId;
            }

            id = R.id.pic_name_text;
            TextView picNameText = (TextView) x1.c(rootView, id);
            if (picNameText == null) {
                break missingId;
            }

            id = R.id.mobile_button;
            ImageButton mobileButton = (ImageButton) x1.c(rootView, id);
            if (mobileButton == null) {
                break missingId;
            }

            id = R.id.email_container;
            LinearLayout emailContainer = (LinearLayout) x1.c(rootView, id);
            if (emailContainer == null) {
                break missingId;
            }

            id = R.id.advance_book_day_text;
            TextView advanceBookDayText = (TextView) x1.c(rootView, id);
            if (advanceBookDayText == null) {
                break missingId;
            }

            id = R.id.deposit_text;
            TextView depositText = (TextView) x1.c(rootView, id);
            if (depositText == null) {
                break missingId;
            }

            // Order matters for the message: if both remark_text and rule_list are missing,
            // remark_text is checked earlier, so it is the one named.
            id = R.id.remark_text;
            TextView remarkText = (TextView) x1.c(rootView, id);
            if (remarkText == null) {
                break missingId;
            }

            id = R.id.maintenance_section;
            LinearLayout maintenanceSection = (LinearLayout) x1.c(rootView, id);
            if (maintenanceSection == null) {
                break missingId;
            }

            id = R.id.maintenance_text;
            TextView maintenanceText = (TextView) x1.c(rootView, id);
            if (maintenanceText == null) {
                break missingId;
            }

            id = R.id.rule_section;
            LinearLayout ruleSection = (LinearLayout) x1.c(rootView, id);
            if (ruleSection == null) {
                break missingId;
            }

            id = R.id.rule_list;
            // The last child checked; reaching the return below means all sixteen children were
            // non-null.
            RecyclerView ruleList = (RecyclerView) x1.c(rootView, id);
            if (ruleList == null) {
                break missingId;
            }

            // rootView is cast, so a root that is not a LinearLayout throws ClassCastException
            // even when every child is present.
            return new FragmentFacilityDetailsBinding((LinearLayout) rootView, toolbar,
                    photoSection, photoPager, tabLayout, descriptionText, operatingHourText,
                    picNameText, mobileButton, emailContainer, advanceBookDayText, depositText,
                    remarkText, maintenanceSection, maintenanceText, ruleSection, ruleList);
        }
        // id holds the first id whose result was null; for example, a missing deposit_text gives a
        // message ending in id/deposit_text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
