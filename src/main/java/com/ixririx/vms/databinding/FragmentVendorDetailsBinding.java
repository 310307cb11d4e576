/*
 * Gathers the vendor details screen's views into final fields for its fragment. The fragment finds
 * every view and passes all of them to a single constructor, which copies each argument into the
 * field of the same name; apart from these references there is no lookup, inflation or state. By
 * name the fields form three sections, each with an arrow ImageView and a content LinearLayout,
 * but nothing in this class links them.
 */
package com.ixririx.vms.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

/**
 * Holds the views of fragment_vendor_details; VendorDetailsFragment looks them up itself and
 * passes them in.
 */
public final class FragmentVendorDetailsBinding {
    /**
     * secondaryActionText and primaryActionText are MaterialButtons despite their names, so they
     * carry button styling and click handling, not only text.
     */
    @NonNull
    public final MaterialButton secondaryActionText;

    @NonNull
    public final MaterialButton primaryActionText;

    /**
     * actionButtonsRow is the only ConstraintLayout here; every other row and container is a
     * LinearLayout.
     */
    @NonNull
    public final ConstraintLayout actionButtonsRow;

    @NonNull
    public final ImageView firstSectionArrow;

    @NonNull
    public final ImageView secondSectionArrow;

    @NonNull
    public final ImageView thirdSectionArrow;

    /**
     * Held as the ToolbarBinding the caller supplies, not as a View of this layout.
     */
    @NonNull
    public final ToolbarBinding toolbar;

    @NonNull
    public final LinearLayout notesRow;

    @NonNull
    public final LinearLayout locationRow;

    @NonNull
    public final LinearLayout contactsRow;

    @NonNull
    public final LinearLayout referenceRow;

    @NonNull
    public final LinearLayout companyRow;

    @NonNull
    public final LinearLayout remarkRow;

    @NonNull
    public final LinearLayout checkedInRow;

    @NonNull
    public final LinearLayout firstSectionContent;

    @NonNull
    public final LinearLayout workersContainer;

    @NonNull
    public final LinearLayout departmentRow;

    @NonNull
    public final LinearLayout checkedOutRow;

    @NonNull
    public final LinearLayout noteRow;

    @NonNull
    public final LinearLayout addRow;

    @NonNull
    public final LinearLayout secondSectionContent;

    @NonNull
    public final LinearLayout actionsRow;

    /**
     * secondSectionEmptyView is a plain LinearLayout, not a NoDataBinding like the empty-state
     * fields of the listing bindings.
     */
    @NonNull
    public final LinearLayout secondSectionEmptyView;

    @NonNull
    public final LinearLayout extraFieldContainer;

    @NonNull
    public final LinearLayout dateRow;

    @NonNull
    public final LinearLayout purposeRow;

    @NonNull
    public final LinearLayout workersRow;

    @NonNull
    public final LinearLayout thirdSectionContent;

    @NonNull
    public final TextView notesText;

    @NonNull
    public final TextView locationText;

    @NonNull
    public final TextView referenceText;

    @NonNull
    public final TextView companyText;

    @NonNull
    public final TextView remarkText;

    /**
     * The contact TextViews come in the parameter list as 3, then departmentText, then 2, then 1;
     * a caller must follow that order, not the numeric one, or the texts land in the wrong fields.
     */
    @NonNull
    public final TextView contactText3;

    @NonNull
    public final TextView departmentText;

    @NonNull
    public final TextView contactText2;

    @NonNull
    public final TextView contactText1;

    @NonNull
    public final TextView noteText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView actionLabel;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView purposeText;

    /**
     * Every argument is matched by position and the types repeat heavily: after the root come
     * twenty-one LinearLayouts and fourteen TextViews, so swapping two of the same type compiles
     * and quietly points a field at the wrong view.
     */
    public FragmentVendorDetailsBinding(@NonNull LinearLayout root,
            @NonNull MaterialButton secondaryActionText, @NonNull MaterialButton primaryActionText,
            @NonNull ConstraintLayout actionButtonsRow, @NonNull ImageView firstSectionArrow,
            @NonNull ImageView secondSectionArrow, @NonNull ImageView thirdSectionArrow,
            @NonNull ToolbarBinding toolbar, @NonNull LinearLayout notesRow,
            @NonNull LinearLayout locationRow, @NonNull LinearLayout contactsRow,
            @NonNull LinearLayout referenceRow, @NonNull LinearLayout companyRow,
            @NonNull LinearLayout remarkRow, @NonNull LinearLayout checkedInRow,
            @NonNull LinearLayout firstSectionContent, @NonNull LinearLayout workersContainer,
            @NonNull LinearLayout departmentRow, @NonNull LinearLayout checkedOutRow,
            @NonNull LinearLayout noteRow, @NonNull LinearLayout addRow,
            @NonNull LinearLayout secondSectionContent, @NonNull LinearLayout actionsRow,
            @NonNull LinearLayout secondSectionEmptyView,
            @NonNull LinearLayout extraFieldContainer, @NonNull LinearLayout dateRow,
            @NonNull LinearLayout purposeRow, @NonNull LinearLayout workersRow,
            @NonNull LinearLayout thirdSectionContent, @NonNull TextView notesText,
            @NonNull TextView locationText, @NonNull TextView referenceText,
            @NonNull TextView companyText, @NonNull TextView remarkText,
            @NonNull TextView contactText3, @NonNull TextView departmentText,
            @NonNull TextView contactText2, @NonNull TextView contactText1,
            @NonNull TextView noteText, @NonNull TextView statusText,
            @NonNull TextView actionLabel, @NonNull TextView dateText,
            @NonNull TextView purposeText) {
        // Each field is final and set exactly once here, so the binding keeps the same view
        // references for its whole life; to point at other views a new binding must be built.
        this.secondaryActionText = secondaryActionText;
        this.primaryActionText = primaryActionText;
        this.actionButtonsRow = actionButtonsRow;
        this.firstSectionArrow = firstSectionArrow;
        this.secondSectionArrow = secondSectionArrow;
        this.thirdSectionArrow = thirdSectionArrow;
        this.toolbar = toolbar;
        this.notesRow = notesRow;
        this.locationRow = locationRow;
        this.contactsRow = contactsRow;
        this.referenceRow = referenceRow;
        this.companyRow = companyRow;
        this.remarkRow = remarkRow;
        this.checkedInRow = checkedInRow;
        this.firstSectionContent = firstSectionContent;
        this.workersContainer = workersContainer;
        this.departmentRow = departmentRow;
        this.checkedOutRow = checkedOutRow;
        this.noteRow = noteRow;
        this.addRow = addRow;
        this.secondSectionContent = secondSectionContent;
        this.actionsRow = actionsRow;
        this.secondSectionEmptyView = secondSectionEmptyView;
        this.extraFieldContainer = extraFieldContainer;
        this.dateRow = dateRow;
        this.purposeRow = purposeRow;
        this.workersRow = workersRow;
        this.thirdSectionContent = thirdSectionContent;
        this.notesText = notesText;
        this.locationText = locationText;
        this.referenceText = referenceText;
        this.companyText = companyText;
        this.remarkText = remarkText;
        this.contactText3 = contactText3;
        this.departmentText = departmentText;
        this.contactText2 = contactText2;
        this.contactText1 = contactText1;
        this.noteText = noteText;
        this.statusText = statusText;
        this.actionLabel = actionLabel;
        this.dateText = dateText;
        // purposeText is the last assignment and matches the last parameter; a new view needs a
        // field, a parameter, an assignment and an updated call in the fragment, all together.
        this.purposeText = purposeText;
    }
}
