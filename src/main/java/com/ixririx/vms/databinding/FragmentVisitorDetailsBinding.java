/*
 * Holds, as public final fields, the views of a visitor details screen: eleven MaterialButtons,
 * three ConstraintLayouts, a TextInputEditText, nine ImageViews, a nested ToolbarBinding, sixty
 * LinearLayouts, a RecyclerView, a Spinner and forty-eight TextViews. The constructor takes 132 of
 * these as arguments and stores each one in the field of the same name. It then fills the
 * remaining four, two TextViews and two buttons, itself by calling x1.c with the root and an R.id
 * constant. Every other view comes from the caller, in the parameter order the constructor fixes.
 */
package com.ixririx.vms.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.measurement.x1;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.ixririx.vms.R;

/**
 * The constructor is the only member besides the fields, and all 136 fields are public and final,
 * so callers read views straight from the fields and cannot swap one after construction.
 */
public final class FragmentVisitorDetailsBinding {
    /**
     * The top-level LinearLayout, passed first to the constructor; it is also the view the
     * constructor hands to x1.c for the four fields it fills itself.
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * Nine MaterialButtons, from here through photoButton, are constructor arguments; the other
     * two, rejectButton and unblockButton, are declared after the TextViews and set differently.
     */
    @NonNull
    public final MaterialButton approveButton;

    @NonNull
    public final MaterialButton blacklistButton;

    @NonNull
    public final MaterialButton callButton;

    @NonNull
    public final MaterialButton checkInButton;

    @NonNull
    public final MaterialButton checkOutButton;

    @NonNull
    public final MaterialButton emailButton;

    @NonNull
    public final MaterialButton historyButton;

    @NonNull
    public final MaterialButton noteButton;

    @NonNull
    public final MaterialButton photoButton;

    /**
     * The three ConstraintLayout fields keep this order in the parameter list too; adjacent
     * parameters of one type can be swapped by a caller without a compile error.
     */
    @NonNull
    public final ConstraintLayout vaccineLayout;

    @NonNull
    public final ConstraintLayout visitTimesLayout;

    @NonNull
    public final ConstraintLayout overstayLayout;

    /**
     * TextInputEditText is the Material Components subclass of EditText, so its getText returns an
     * Editable that can be changed in place.
     */
    @NonNull
    public final TextInputEditText siteInput;

    /**
     * Nine ImageView fields, in alphabetical order from companionPhoto to visitorPhoto, arrive as
     * one consecutive run of arguments, so two images passed in each other's slots compile and
     * only show up at run time.
     */
    @NonNull
    public final ImageView companionPhoto;

    /**
     * The five toggle icons are ordered alphabetically by their ordinal word, fifth, first,
     * fourth, second, third, not numerically, both here and in the constructor.
     */
    @NonNull
    public final ImageView fifthSectionToggleIcon;

    @NonNull
    public final ImageView firstSectionToggleIcon;

    @NonNull
    public final ImageView fourthSectionToggleIcon;

    @NonNull
    public final ImageView secondSectionToggleIcon;

    @NonNull
    public final ImageView thirdSectionToggleIcon;

    @NonNull
    public final ImageView typeIcon;

    @NonNull
    public final ImageView vaccineStatusIcon;

    @NonNull
    public final ImageView visitorPhoto;

    /**
     * This is the only field whose type is another binding class rather than a View subclass.
     */
    @NonNull
    public final ToolbarBinding toolbar;

    /**
     * Sixty LinearLayout fields follow, from acknowledgeLayout to travelLayout, mostly in
     * alphabetical order; the constructor takes them as one unbroken run of LinearLayout
     * parameters, so position alone ties each argument to its field.
     */
    @NonNull
    public final LinearLayout acknowledgeLayout;

    @NonNull
    public final LinearLayout approvalLayout;

    @NonNull
    public final LinearLayout approvalRemarkLayout;

    @NonNull
    public final LinearLayout attachmentLayout;

    @NonNull
    public final LinearLayout birthDateLayout;

    @NonNull
    public final LinearLayout blacklistInfoLayout;

    @NonNull
    public final LinearLayout blockReasonLayout;

    @NonNull
    public final LinearLayout blockedByLayout;

    @NonNull
    public final LinearLayout blockedDateLayout;

    @NonNull
    public final LinearLayout cancelLayout;

    @NonNull
    public final LinearLayout checkInLayout;

    @NonNull
    public final LinearLayout checkInRemarkLayout;

    @NonNull
    public final LinearLayout checkInTimeLayout;

    @NonNull
    public final LinearLayout checkOutLayout;

    @NonNull
    public final LinearLayout companionBirthDateLayout;

    @NonNull
    public final LinearLayout companionGenderLayout;

    @NonNull
    public final LinearLayout companionIdLayout;

    @NonNull
    public final LinearLayout companionLayout;

    @NonNull
    public final LinearLayout companionNameLayout;

    @NonNull
    public final LinearLayout companionPhoneLayout;

    @NonNull
    public final LinearLayout contactInfectedLayout;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final LinearLayout departmentLayout;

    @NonNull
    public final LinearLayout emailLayout;

    @NonNull
    public final LinearLayout endDateLayout;

    @NonNull
    public final LinearLayout escortLayout;

    @NonNull
    public final LinearLayout extraFieldsLayout;

    @NonNull
    public final LinearLayout extraSection;

    /**
     * The section content layouts share the toggle icons' ordinal order: fifth, first and fourth
     * are close together here, while secondSectionContent and thirdSectionContent come further
     * down, placed by their alphabetical position.
     */
    @NonNull
    public final LinearLayout fifthSectionContent;

    @NonNull
    public final LinearLayout firstSectionContent;

    @NonNull
    public final LinearLayout footageLabelLayout;

    @NonNull
    public final LinearLayout footageLayout;

    @NonNull
    public final LinearLayout fourthSectionContent;

    @NonNull
    public final LinearLayout healthExtraFieldsLayout;

    @NonNull
    public final LinearLayout healthScreeningLayout;

    @NonNull
    public final LinearLayout hostFieldsLayout;

    @NonNull
    public final LinearLayout hostLayout;

    @NonNull
    public final LinearLayout householdLayout;

    @NonNull
    public final LinearLayout invitedDateLayout;

    @NonNull
    public final LinearLayout keyLayout;

    @NonNull
    public final LinearLayout mediaLayout;

    @NonNull
    public final LinearLayout meetingRoomLayout;

    @NonNull
    public final LinearLayout noteLayout;

    /**
     * visitorFieldsLayout sits out of alphabetical order between noteLayout and passNoLayout, and
     * holds the same slot among the constructor's parameters.
     */
    @NonNull
    public final LinearLayout visitorFieldsLayout;

    @NonNull
    public final LinearLayout passNoLayout;

    @NonNull
    public final LinearLayout photoLayout;

    @NonNull
    public final LinearLayout purposeDetailLayout;

    @NonNull
    public final LinearLayout quarantineLayout;

    @NonNull
    public final LinearLayout reasonLayout;

    @NonNull
    public final LinearLayout remarkLayout;

    @NonNull
    public final LinearLayout reminderLayout;

    @NonNull
    public final LinearLayout secondSectionContent;

    @NonNull
    public final LinearLayout siteLayout;

    @NonNull
    public final LinearLayout siteSelectLayout;

    @NonNull
    public final LinearLayout statusLayout;

    @NonNull
    public final LinearLayout symptomsLayout;

    @NonNull
    public final LinearLayout temperatureLayout;

    @NonNull
    public final LinearLayout testedLayout;

    @NonNull
    public final LinearLayout thirdSectionContent;

    @NonNull
    public final LinearLayout travelLayout;

    /**
     * A RecyclerView shows nothing until a layout manager and an adapter are set on it; the
     * constructor sets neither.
     */
    @NonNull
    public final RecyclerView attachmentList;

    /**
     * The Spinner's entries come from whatever adapter is attached to it; this class attaches
     * none.
     */
    @NonNull
    public final Spinner siteSpinner;

    /**
     * Forty-six TextView fields, from ackText to vaccineStatusText, are constructor arguments in
     * this order; visitTypeText and warningText are the two TextViews the constructor fills
     * itself.
     */
    @NonNull
    public final TextView ackText;

    @NonNull
    public final TextView birthDateText;

    @NonNull
    public final TextView blockReasonText;

    @NonNull
    public final TextView blockedByText;

    @NonNull
    public final TextView blockedDateText;

    /**
     * checkInRemarkLabel and checkInRemarkText are separate TextViews in adjacent argument slots,
     * so a caller that swaps them still compiles.
     */
    @NonNull
    public final TextView checkInRemarkLabel;

    @NonNull
    public final TextView checkInRemarkText;

    @NonNull
    public final TextView checkInTimeText;

    @NonNull
    public final TextView checkOutByText;

    @NonNull
    public final TextView checkOutRemarkText;

    @NonNull
    public final TextView checkOutTimeText;

    @NonNull
    public final TextView companionBirthDateText;

    @NonNull
    public final TextView companionGenderText;

    @NonNull
    public final TextView companionIdText;

    @NonNull
    public final TextView companionNameText;

    @NonNull
    public final TextView companionPhoneText;

    @NonNull
    public final TextView companyText;

    @NonNull
    public final TextView contactInfectedLabel;

    @NonNull
    public final TextView contactInfectedText;

    @NonNull
    public final TextView contactText;

    @NonNull
    public final TextView emailText;

    @NonNull
    public final TextView endDateText;

    @NonNull
    public final TextView hostText;

    @NonNull
    public final TextView householdText;

    @NonNull
    public final TextView invitedDateText;

    @NonNull
    public final TextView passNoText;

    @NonNull
    public final TextView purposeDetailText;

    @NonNull
    public final TextView purposeText;

    @NonNull
    public final TextView quarantineText;

    @NonNull
    public final TextView reasonLabel;

    @NonNull
    public final TextView reasonText;

    @NonNull
    public final TextView registrationTypeText;

    @NonNull
    public final TextView remarkText;

    @NonNull
    public final TextView reminderText;

    @NonNull
    public final TextView siteText;

    @NonNull
    public final TextView startDateText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView symptomListText;

    @NonNull
    public final TextView temperatureText;

    @NonNull
    public final TextView testedText;

    /**
     * textAddress and textStatus follow a different naming pattern from the other TextViews but
     * are ordinary constructor arguments like them.
     */
    @NonNull
    public final TextView textAddress;

    @NonNull
    public final TextView textStatus;

    @NonNull
    public final TextView travelText;

    @NonNull
    public final TextView vaccineDetailText;

    @NonNull
    public final TextView vaccineLabel;

    @NonNull
    public final TextView vaccineStatusText;

    /**
     * Declared after vaccineStatusText but not among the constructor's parameters; its value comes
     * from x1.c at the end of the constructor.
     */
    @NonNull
    public final TextView visitTypeText;

    @NonNull
    public final TextView warningText;

    /**
     * rejectButton and unblockButton are the two MaterialButton fields not taken as arguments;
     * both are filled from x1.c, like the two TextViews above.
     */
    @NonNull
    public final MaterialButton rejectButton;

    @NonNull
    public final MaterialButton unblockButton;

    public FragmentVisitorDetailsBinding(@NonNull LinearLayout rootView,
            @NonNull MaterialButton approveButton, @NonNull MaterialButton blacklistButton,
            @NonNull MaterialButton callButton, @NonNull MaterialButton checkInButton,
            @NonNull MaterialButton checkOutButton, @NonNull MaterialButton emailButton,
            @NonNull MaterialButton historyButton, @NonNull MaterialButton noteButton,
            @NonNull MaterialButton photoButton, @NonNull ConstraintLayout vaccineLayout,
            @NonNull ConstraintLayout visitTimesLayout, @NonNull ConstraintLayout overstayLayout,
            @NonNull TextInputEditText siteInput, @NonNull ImageView companionPhoto,
            @NonNull ImageView fifthSectionToggleIcon, @NonNull ImageView firstSectionToggleIcon,
            @NonNull ImageView fourthSectionToggleIcon, @NonNull ImageView secondSectionToggleIcon,
            @NonNull ImageView thirdSectionToggleIcon, @NonNull ImageView typeIcon,
            @NonNull ImageView vaccineStatusIcon, @NonNull ImageView visitorPhoto,
            @NonNull ToolbarBinding toolbar, @NonNull LinearLayout acknowledgeLayout,
            @NonNull LinearLayout approvalLayout, @NonNull LinearLayout approvalRemarkLayout,
            @NonNull LinearLayout attachmentLayout, @NonNull LinearLayout birthDateLayout,
            @NonNull LinearLayout blacklistInfoLayout, @NonNull LinearLayout blockReasonLayout,
            @NonNull LinearLayout blockedByLayout, @NonNull LinearLayout blockedDateLayout,
            @NonNull LinearLayout cancelLayout, @NonNull LinearLayout checkInLayout,
            @NonNull LinearLayout checkInRemarkLayout, @NonNull LinearLayout checkInTimeLayout,
            @NonNull LinearLayout checkOutLayout, @NonNull LinearLayout companionBirthDateLayout,
            @NonNull LinearLayout companionGenderLayout, @NonNull LinearLayout companionIdLayout,
            @NonNull LinearLayout companionLayout, @NonNull LinearLayout companionNameLayout,
            @NonNull LinearLayout companionPhoneLayout, @NonNull LinearLayout contactInfectedLayout,
            @NonNull LinearLayout contentLayout, @NonNull LinearLayout departmentLayout,
            @NonNull LinearLayout emailLayout, @NonNull LinearLayout endDateLayout,
            @NonNull LinearLayout escortLayout, @NonNull LinearLayout extraFieldsLayout,
            @NonNull LinearLayout extraSection, @NonNull LinearLayout fifthSectionContent,
            @NonNull LinearLayout firstSectionContent, @NonNull LinearLayout footageLabelLayout,
            @NonNull LinearLayout footageLayout, @NonNull LinearLayout fourthSectionContent,
            @NonNull LinearLayout healthExtraFieldsLayout, @NonNull LinearLayout healthScreeningLayout,
            @NonNull LinearLayout hostFieldsLayout, @NonNull LinearLayout hostLayout,
            @NonNull LinearLayout householdLayout, @NonNull LinearLayout invitedDateLayout,
            @NonNull LinearLayout keyLayout, @NonNull LinearLayout mediaLayout,
            @NonNull LinearLayout meetingRoomLayout, @NonNull LinearLayout noteLayout,
            @NonNull LinearLayout visitorFieldsLayout, @NonNull LinearLayout passNoLayout,
            @NonNull LinearLayout photoLayout, @NonNull LinearLayout purposeDetailLayout,
            @NonNull LinearLayout quarantineLayout, @NonNull LinearLayout reasonLayout,
            @NonNull LinearLayout remarkLayout, @NonNull LinearLayout reminderLayout,
            @NonNull LinearLayout secondSectionContent, @NonNull LinearLayout siteLayout,
            @NonNull LinearLayout siteSelectLayout, @NonNull LinearLayout statusLayout,
            @NonNull LinearLayout symptomsLayout, @NonNull LinearLayout temperatureLayout,
            @NonNull LinearLayout testedLayout, @NonNull LinearLayout thirdSectionContent,
            @NonNull LinearLayout travelLayout, @NonNull RecyclerView attachmentList, @NonNull Spinner siteSpinner,
            @NonNull TextView ackText, @NonNull TextView birthDateText, @NonNull TextView blockReasonText,
            @NonNull TextView blockedByText, @NonNull TextView blockedDateText, @NonNull TextView checkInRemarkLabel,
            @NonNull TextView checkInRemarkText, @NonNull TextView checkInTimeText, @NonNull TextView checkOutByText,
            @NonNull TextView checkOutRemarkText, @NonNull TextView checkOutTimeText, @NonNull TextView companionBirthDateText,
            @NonNull TextView companionGenderText, @NonNull TextView companionIdText, @NonNull TextView companionNameText,
            @NonNull TextView companionPhoneText, @NonNull TextView companyText, @NonNull TextView contactInfectedLabel,
            @NonNull TextView contactInfectedText, @NonNull TextView contactText, @NonNull TextView emailText,
            @NonNull TextView endDateText, @NonNull TextView hostText, @NonNull TextView householdText,
            @NonNull TextView invitedDateText, @NonNull TextView passNoText, @NonNull TextView purposeDetailText,
            @NonNull TextView purposeText, @NonNull TextView quarantineText, @NonNull TextView reasonLabel,
            @NonNull TextView reasonText, @NonNull TextView registrationTypeText, @NonNull TextView remarkText,
            @NonNull TextView reminderText, @NonNull TextView siteText, @NonNull TextView startDateText,
            @NonNull TextView statusText, @NonNull TextView symptomListText, @NonNull TextView temperatureText,
            @NonNull TextView testedText, @NonNull TextView textAddress, @NonNull TextView textStatus,
            @NonNull TextView travelText, @NonNull TextView vaccineDetailText, @NonNull TextView vaccineLabel,
            @NonNull TextView vaccineStatusText) {
        // Every argument is stored before the x1.c calls at the end; those calls use the rootView
        // parameter, not this field.
        this.rootView = rootView;
        // The nine button assignments keep the parameter order, approveButton through photoButton.
        this.approveButton = approveButton;
        this.blacklistButton = blacklistButton;
        this.callButton = callButton;
        this.checkInButton = checkInButton;
        this.checkOutButton = checkOutButton;
        this.emailButton = emailButton;
        this.historyButton = historyButton;
        this.noteButton = noteButton;
        this.photoButton = photoButton;
        this.vaccineLayout = vaccineLayout;
        this.visitTimesLayout = visitTimesLayout;
        this.overstayLayout = overstayLayout;
        // siteInput is the only TextInputEditText; its slot sits between the ConstraintLayouts and
        // the ImageViews.
        this.siteInput = siteInput;
        this.companionPhoto = companionPhoto;
        this.fifthSectionToggleIcon = fifthSectionToggleIcon;
        this.firstSectionToggleIcon = firstSectionToggleIcon;
        this.fourthSectionToggleIcon = fourthSectionToggleIcon;
        this.secondSectionToggleIcon = secondSectionToggleIcon;
        this.thirdSectionToggleIcon = thirdSectionToggleIcon;
        this.typeIcon = typeIcon;
        this.vaccineStatusIcon = vaccineStatusIcon;
        this.visitorPhoto = visitorPhoto;
        // The toolbar binding is stored as given, and nothing is read from it here.
        this.toolbar = toolbar;
        // The sixty LinearLayout assignments match the parameter run one to one, ending at
        // travelLayout.
        this.acknowledgeLayout = acknowledgeLayout;
        this.approvalLayout = approvalLayout;
        this.approvalRemarkLayout = approvalRemarkLayout;
        this.attachmentLayout = attachmentLayout;
        this.birthDateLayout = birthDateLayout;
        this.blacklistInfoLayout = blacklistInfoLayout;
        this.blockReasonLayout = blockReasonLayout;
        this.blockedByLayout = blockedByLayout;
        this.blockedDateLayout = blockedDateLayout;
        this.cancelLayout = cancelLayout;
        this.checkInLayout = checkInLayout;
        this.checkInRemarkLayout = checkInRemarkLayout;
        this.checkInTimeLayout = checkInTimeLayout;
        this.checkOutLayout = checkOutLayout;
        this.companionBirthDateLayout = companionBirthDateLayout;
        this.companionGenderLayout = companionGenderLayout;
        this.companionIdLayout = companionIdLayout;
        this.companionLayout = companionLayout;
        this.companionNameLayout = companionNameLayout;
        this.companionPhoneLayout = companionPhoneLayout;
        this.contactInfectedLayout = contactInfectedLayout;
        this.contentLayout = contentLayout;
        this.departmentLayout = departmentLayout;
        this.emailLayout = emailLayout;
        this.endDateLayout = endDateLayout;
        this.escortLayout = escortLayout;
        this.extraFieldsLayout = extraFieldsLayout;
        this.extraSection = extraSection;
        this.fifthSectionContent = fifthSectionContent;
        this.firstSectionContent = firstSectionContent;
        this.footageLabelLayout = footageLabelLayout;
        this.footageLayout = footageLayout;
        this.fourthSectionContent = fourthSectionContent;
        this.healthExtraFieldsLayout = healthExtraFieldsLayout;
        this.healthScreeningLayout = healthScreeningLayout;
        this.hostFieldsLayout = hostFieldsLayout;
        this.hostLayout = hostLayout;
        this.householdLayout = householdLayout;
        this.invitedDateLayout = invitedDateLayout;
        this.keyLayout = keyLayout;
        this.mediaLayout = mediaLayout;
        this.meetingRoomLayout = meetingRoomLayout;
        this.noteLayout = noteLayout;
        this.visitorFieldsLayout = visitorFieldsLayout;
        this.passNoLayout = passNoLayout;
        this.photoLayout = photoLayout;
        this.purposeDetailLayout = purposeDetailLayout;
        this.quarantineLayout = quarantineLayout;
        this.reasonLayout = reasonLayout;
        this.remarkLayout = remarkLayout;
        this.reminderLayout = reminderLayout;
        this.secondSectionContent = secondSectionContent;
        this.siteLayout = siteLayout;
        this.siteSelectLayout = siteSelectLayout;
        this.statusLayout = statusLayout;
        this.symptomsLayout = symptomsLayout;
        this.temperatureLayout = temperatureLayout;
        this.testedLayout = testedLayout;
        this.thirdSectionContent = thirdSectionContent;
        this.travelLayout = travelLayout;
        // attachmentList and siteSpinner fall between the LinearLayout and TextView runs, so the argument order
        // changes type at this point.
        this.attachmentList = attachmentList;
        this.siteSpinner = siteSpinner;
        // The TextView assignments start here and run to vaccineStatusText, one per parameter in
        // declaration order.
        this.ackText = ackText;
        this.birthDateText = birthDateText;
        this.blockReasonText = blockReasonText;
        this.blockedByText = blockedByText;
        this.blockedDateText = blockedDateText;
        this.checkInRemarkLabel = checkInRemarkLabel;
        this.checkInRemarkText = checkInRemarkText;
        this.checkInTimeText = checkInTimeText;
        this.checkOutByText = checkOutByText;
        this.checkOutRemarkText = checkOutRemarkText;
        this.checkOutTimeText = checkOutTimeText;
        this.companionBirthDateText = companionBirthDateText;
        this.companionGenderText = companionGenderText;
        this.companionIdText = companionIdText;
        this.companionNameText = companionNameText;
        this.companionPhoneText = companionPhoneText;
        this.companyText = companyText;
        this.contactInfectedLabel = contactInfectedLabel;
        this.contactInfectedText = contactInfectedText;
        this.contactText = contactText;
        this.emailText = emailText;
        this.endDateText = endDateText;
        this.hostText = hostText;
        this.householdText = householdText;
        this.invitedDateText = invitedDateText;
        this.passNoText = passNoText;
        this.purposeDetailText = purposeDetailText;
        this.purposeText = purposeText;
        this.quarantineText = quarantineText;
        this.reasonLabel = reasonLabel;
        this.reasonText = reasonText;
        this.registrationTypeText = registrationTypeText;
        this.remarkText = remarkText;
        this.reminderText = reminderText;
        this.siteText = siteText;
        this.startDateText = startDateText;
        this.statusText = statusText;
        this.symptomListText = symptomListText;
        this.temperatureText = temperatureText;
        this.testedText = testedText;
        this.textAddress = textAddress;
        this.textStatus = textStatus;
        this.travelText = travelText;
        this.vaccineDetailText = vaccineDetailText;
        this.vaccineLabel = vaccineLabel;
        this.vaccineStatusText = vaccineStatusText;
        // The fragment does not look these up; they are found here from the root.
        this.visitTypeText = (TextView) x1.c(rootView, R.id.visit_type_text);
        // Uses the same root and the same pattern with R.id.warning_text; the four calls do not
        // depend on each other, so their order does not matter.
        this.warningText = (TextView) x1.c(rootView, R.id.warning_text);
        // Whatever x1.c returns for R.id.reject_button must be a MaterialButton, a subclass of
        // one, or null, or the cast throws.
        this.rejectButton = (MaterialButton) x1.c(rootView, R.id.reject_button);
        // The last assignment; once it runs, all 136 fields are set, and none can change
        // afterwards because each is final.
        this.unblockButton = (MaterialButton) x1.c(rootView, R.id.unblock_button);
    }

}
