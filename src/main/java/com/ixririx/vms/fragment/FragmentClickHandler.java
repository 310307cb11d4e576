/*
 * Routes taps and list clicks from several screens to per-screen submit logic, choosing the branch
 * from the kind paired with a target object at construction. Each form branch clears earlier
 * errors and copies inputs into the target fragment's fields. It joins dynamic extra fields into a
 * "###"/"///" string or a JSON array, then validates in a fixed order and stops at the first
 * failure by setting an error and focusing that input. When every check passes and both w() and
 * the network check succeed, it builds an asynchronous request from a screen-specific task and
 * registers the observer with the fragment's disposables holder. All state lives on the target
 * fragment, which is read and written directly, so the kind and the target type must match.
 */
package com.ixririx.vms.fragment;

import androidx.core.content.ContextCompat;

import app.receiver.LocalBroadcastHelper;

import app.click.ServiceCallTask;
import app.click.WebServiceCallable;
import app.click.WebServiceTask;
import app.listeners.CheckInPickerHandler;
import app.listeners.EditProfileCallable;
import app.listeners.EditProfileConsumer;
import app.listeners.FacilityBookingConfirmationHandler;
import app.listeners.InvitationActionConsumer;
import app.listeners.InvitationActionHandler;
import app.listeners.ShareInvitationCallable;
import app.listeners.VendorRegistrationEventHandler;
import app.listeners.VisitorDetailsActionConsumer;
import app.listeners.VisitorDetailsTask;
import app.tasks.ServiceTask;
import app.tasks.RequestParamsFactory;

import com.google.android.gms.internal.measurement.r2_2;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ixririx.vms.adapter.VisitorAdapter;
import com.ixririx.vms.model.Company;
import com.ixririx.vms.model.Visitor;
import com.ixririx.vms.model.accountSettings.ContractorExtraField;
import com.ixririx.vms.model.accountSettings.VisitationExtraField;
import com.ixririx.vms.model.user.UserPreviousInvitationEmail;
import com.ixririx.vms.utils.ClickUtils;
import com.ixririx.vms.utils.CommonUtilities;
import com.ixririx.vms.utils.CustomWidget.CustomDialog.SimpleAppDialog;
import com.ixririx.vms.utils.DateUtils;
import com.ixririx.vms.utils.NetworkUtils;
import com.ixririx.vms.utils.ValidationUtils;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import logging.DebugLog;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * Click handler shared by several fragments; {@code kind} selects which fragment's handler runs.
 */
public final class FragmentClickHandler implements VisitorAdapter.OnVisitorClickListener, Consumer<Object> {
    /**
     * Branch selector. onVisitorClick treats 0 apart from every other value. accept handles 2, 3,
     * 4, 5, 7 and 8 in their own branches and sends every other value to the visitor-details
     * branch. onCompanySelected ignores it.
     */
    public final int kind;
    /**
     * Cast inside each branch to the type that branch expects, so the constructor pairing decides
     * which casts succeed.
     */
    public final Object target;

    /**
     * The target must have the type the chosen kind's branch casts it to, for example a
     * ShareInvitationFragment for kind 7 or a VendorRegistrationFragment for kind 8; any other
     * pairing fails with a ClassCastException on the first click.
     */
    public FragmentClickHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Collects addresses from the fragment's previous-invitation list and its selected emails,
     * then validates the input for the current visitorType. The request is sent only when
     * validation, w() and the network check all pass.
     */
    private final void submitInvitation(Object event) {
        ShareInvitationFragment fragment = (ShareInvitationFragment) this.target;
        ArrayList<String> emails = new ArrayList<>();
        // Only a previous email flagged both selected and added is kept; one that is selected but
        // not added is skipped.
        for (UserPreviousInvitationEmail previousEmail : fragment.previousInvitations) {
            if (previousEmail.selected && previousEmail.added) {
                emails.add(previousEmail.email);
            }
        }
        // Newly selected emails are appended after the previous ones, and ArrayList.addAll keeps
        // duplicates, so an address present in both lists appears twice.
        emails.addAll(fragment.selectedEmails);
        emails.toString();
        Object[] logArgs = new Object[0];
        DebugLog.log(logArgs);
        // visitorType is compared ignoring case; a value that matches neither "MULTIPLE_VISITOR"
        // nor "SINGLE_VISITOR" makes the tap do nothing.
        if (fragment.visitorType.equalsIgnoreCase("MULTIPLE_VISITOR")) {
            Editable text = fragment.binding.emailInput.getText();
            Objects.requireNonNull(text);
            // In multiple mode, any text still left in the email input blocks sending and shows an
            // error; the address list is checked only once that input is empty.
            if (!TextUtils.isEmpty(text.toString())) {
                fragment.binding.emailInput.setError(null);
                fragment.binding.emailInput.setError(fragment.r().getString(2131821505));
                fragment.binding.emailInput.requestFocus();
            } else if (emails.size() == 0 && fragment.chipCount <= 0) {
                fragment.binding.emailInput.setError(null);
                fragment.binding.emailInput.setError(fragment.r().getString(2131821316));
                fragment.binding.emailInput.requestFocus();
            } else if (fragment.w() && NetworkUtils.checkNetworkOrShowError(fragment.T(), true)) {
                Y4.a disposables = fragment.disposables;
                // Multiple mode passes 2 to ShareInvitationCallable and 4 to
                // InvitationActionConsumer, while single mode passes 1 and 5, so these numbers
                // choose the task and handler variant for each mode.
                ShareInvitationCallable callable = new ShareInvitationCallable(fragment, 2);
                // The callable is wrapped in f5.g_2, and the chain is given Schedulers.io() and
                // then the Android main-thread scheduler; the same chain shape is reused by every
                // submit branch in this class.
                i3.a request = new f5.g_2(callable).n(Schedulers.io()).k(AndroidSchedulers.mainThread());
                InvitationActionConsumer consumer = new InvitationActionConsumer(fragment, 4);
                ShareInvitationFragment$2 observer =
                        new ShareInvitationFragment$2(fragment);
                try {
                    // A NullPointerException from l propagates unchanged; any other Throwable is
                    // passed to A.e_2.h and whatever that returns is thrown, so the observer is
                    // not registered in either case.
                    request.l(new e5.c_2(observer, consumer));
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    throw A.e_2.h(e, e, "Actually not, but can't throw other exceptions due to RS", e);
                }
                // The observer is passed to the fragment's disposables holder only after l returns
                // normally.
                disposables.a(observer);
            }
        } else if (fragment.visitorType.equalsIgnoreCase("SINGLE_VISITOR")) {
            Editable text = fragment.binding.singleEmailInput.getText();
            Objects.requireNonNull(text);
            // In single mode, non-empty text that fails ValidationUtils.isValidEmail gets one
            // error message. Empty text falls through to the next branch and gets a different
            // message, so "abc" and "" produce different errors.
            if (!TextUtils.isEmpty(text.toString()) && !ValidationUtils.isValidEmail(fragment.binding.singleEmailInput.getText().toString())) {
                fragment.binding.singleEmailInput.setError(null);
                fragment.binding.singleEmailInput.setError(fragment.r().getString(2131821135));
                fragment.binding.singleEmailInput.requestFocus();
            } else if (TextUtils.isEmpty(fragment.binding.singleEmailInput.getText().toString())) {
                fragment.binding.singleEmailInput.setError(null);
                fragment.binding.singleEmailInput.setError(fragment.r().getString(2131821316));
                fragment.binding.singleEmailInput.requestFocus();
            } else if (fragment.w() && NetworkUtils.checkNetworkOrShowError(fragment.T(), true)) {
                Y4.a disposables = fragment.disposables;
                ShareInvitationCallable callable = new ShareInvitationCallable(fragment, 1);
                i3.a request = new f5.g_2(callable).n(Schedulers.io()).k(AndroidSchedulers.mainThread());
                InvitationActionConsumer consumer = new InvitationActionConsumer(fragment, 5);
                ShareInvitationFragment$3 observer =
                        new ShareInvitationFragment$3(fragment);
                try {
                    request.l(new e5.c_2(observer, consumer));
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    throw A.e_2.h(e, e, "Actually not, but can't throw other exceptions due to RS", e);
                }
                disposables.a(observer);
            }
        }
    }

    /**
     * Reads the company name, work dates, optional work scope and dynamic extra fields, then
     * collects the filled extra fields into a JSON array. That array is handed to the submit task
     * only when every required value is present.
     */
    private final void submitVendorRegistration(Object event) {
        VendorRegistrationFragment fragment = (VendorRegistrationFragment) this.target;
        // When ClickUtils.isDoubleClick(500L) returns true the whole method does nothing, leaving
        // errors and fields as they were.
        if (!ClickUtils.isDoubleClick(500L)) {
            fragment.binding.tilCompanyName.setError(null);
            fragment.binding.tilStartWorkDate.setError(null);
            fragment.binding.tilEndWorkDate.setError(null);
            JSONArray extraFieldValues = new JSONArray();
            // The work-scope error is cleared only when vendorSettings.enableWorkscope is set, but
            // the later work-scope check depends on the layout's visibility, not on this setting.
            if (fragment.vendorSettings.enableWorkscope) {
                fragment.binding.tilWorkScope.setError(null);
            }
            // inputEditText holds the first empty required extra field from the previous tap; it
            // is reset here so the loop below can record a fresh one.
            if (fragment.inputEditText != null) {
                fragment.inputLayout.setError(null);
                fragment.inputEditText = null;
            }
            // If the text is null, companyName keeps whatever value it had from before.
            if (fragment.binding.etCompanyName.getText() != null) {
                fragment.companyName = fragment.binding.etCompanyName.getText().toString().trim();
            }
            Object[] logArgs = {fragment.extraFieldLayouts.size()};
            DebugLog.log(logArgs);
            DebugLog.log(fragment.extraFieldEditTexts.size());
            DebugLog.log(fragment.vendorExtraFields.size());
            try {
                // Each extra-field tag is expected to be non-empty, since its first character is
                // read. The part after the first '#' is the field id, and a first character of 'Y'
                // marks the field optional.
                for (int i = 0; i < fragment.extraFieldEditTexts.size(); i++) {
                    String tag = (String) ((TextInputEditText) fragment.extraFieldEditTexts.get(i)).getTag();
                    // 35 is the char code of '#', so a tag "Y#Floor" yields the id "Floor". A tag
                    // without '#' makes indexOf return -1, and substring(0) then yields the whole
                    // tag.
                    String fieldId = tag.substring(tag.indexOf(35) + 1);
                    // A tag starting with 'Y' marks an optional field.
                    boolean optional = tag.charAt(0) == 'Y';
                    String value;
                    if (((TextInputEditText) fragment.extraFieldEditTexts.get(i)).getText() != null
                            && !TextUtils.isEmpty(value = ((TextInputEditText) fragment.extraFieldEditTexts.get(i)).getText().toString()
                            .trim())) {
                        // Slashes and hashes in the typed value become dashes, so "3/A" is sent as
                        // "3-A". Each filled field becomes one {"fieldId", "fieldValue"} object in
                        // the array.
                        String fieldValue = value.replace("/", "-").replace("#", "-");
                        JSONObject field = new JSONObject();
                        field.put("fieldId", fieldId);
                        field.put("fieldValue", fieldValue);
                        extraFieldValues.put(field);
                    } else if (fragment.inputEditText == null && !optional) {
                        fragment.inputLayout = (TextInputLayout) fragment.extraFieldLayouts.get(i);
                        fragment.inputEditText = (TextInputEditText) fragment.extraFieldEditTexts.get(i);
                    }
                }
                Object[] valuesLogArgs = {extraFieldValues};
                DebugLog.log(valuesLogArgs);
            } catch (JSONException e) {
                CommonUtilities.logError("VendorRegistrationFragment");
            }
            // Checks run in this order: company name, start date, end date, visible work scope,
            // then the first empty required extra field. Only the first failure is shown, and only
            // a form passing all of them reaches the request.
            if (TextUtils.isEmpty(fragment.companyName)) {
                fragment.binding.tilCompanyName.setError(fragment.r().getString(2131821362));
                fragment.binding.etCompanyName.requestFocus();
            } else if (TextUtils.isEmpty(fragment.workStartDate)) {
                fragment.binding.tilStartWorkDate.setError(fragment.r().getString(2131821362));
                fragment.binding.etStartWorkDate.requestFocus();
            } else if (TextUtils.isEmpty(fragment.workEndDate)) {
                fragment.binding.tilEndWorkDate.setError(fragment.r().getString(2131821362));
                fragment.binding.etEndWorkDate.requestFocus();
            } else if (fragment.binding.tilWorkScope.getVisibility() == 0 && TextUtils.isEmpty(fragment.extraText)) {
                fragment.binding.tilWorkScope.setError(fragment.r().getString(2131821362));
                fragment.binding.etWorkScope.requestFocus();
            } else if (fragment.inputEditText != null) {
                fragment.inputLayout.setError(fragment.r().getString(2131821362));
                fragment.inputEditText.requestFocus();
            } else {
                Object[] submitLogArgs = new Object[0];
                DebugLog.log(submitLogArgs);
                if (fragment.w() && NetworkUtils.checkNetworkOrShowError(fragment.T(), true)) {
                    Y4.a disposable = fragment.disposables;
                    // The collected JSON array goes to ServiceCallTask together with the selector
                    // 11, so this is the only place the extra-field values leave the method.
                    ServiceCallTask task = new ServiceCallTask(fragment, 11, extraFieldValues);
                    i3.a request = new f5.g_2(task).n(Schedulers.io()).k(AndroidSchedulers.mainThread());
                    VendorRegistrationEventHandler consumer = new VendorRegistrationEventHandler(fragment, 0);
                    VendorRegistrationFragment$2 observer =
                            new VendorRegistrationFragment$2(fragment);
                    try {
                        request.l(new e5.c_2(observer, consumer));
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        throw A.e_2.h(e, e, "Actually not, but can't throw other exceptions due to RS", e);
                    }
                    disposable.a(observer);
                }
            }
        }
    }

    @Override
    public void onVisitorClick(Visitor visitor) {
        switch (this.kind) {
            case 0:
                CalendarDetailsFragment.openVisitorDetails(((CalendarVisitorObserver) this.target).fragment, visitor);
                break;
            default:
                CalendarDetailsFragment.openVisitorDetails(((CalendarAdminObserver) this.target).fragment, visitor);
                break;
        }
    }

    @Override
    public void accept(Object event) {
        // Dispatches a tap to the form logic matching kind; the event argument is not read by any
        // branch shown here except the two delegated calls, which also ignore it.
        switch (this.kind) {
            case 2:
                {
                    // Check-in personal details: reads the pass name, ID number and extra fields,
                    // then decides whether the ID and profile photos are still needed. Validation
                    // runs in a fixed order, and the branch either sends a request or calls h0
                    // directly.
                    CheckInPersonalDetailsFragment fragment = (CheckInPersonalDetailsFragment) this.target;
                    String carPlate = "";
                    fragment.binding.visitorNameInput.setError(null);
                    fragment.binding.identityNoInput.setError(null);
                    fragment.binding.alternateIdInput.setError(null);
                    fragment.binding.passNameSelectInput.setError(null);
                    fragment.binding.passNameInput.setError(null);
                    // lastEditText remembers the first empty required extra field from the last
                    // tap; it is cleared so this tap records its own.
                    TextView lastEditText = fragment.lastEditText;
                    if (lastEditText != null) {
                        lastEditText.setError(null);
                        fragment.lastEditText = null;
                    }
                    Editable passText = fragment.binding.passNameInput.getText();
                    Objects.requireNonNull(passText);
                    // Typed pass-name text wins. If it is empty and the manual layout is visible,
                    // the selection is cleared. Otherwise selectedVisitorPassName keeps its
                    // earlier value, for example one chosen from the spinner.
                    if (!passText.toString().isEmpty()) {
                        fragment.selectedVisitorPassName = fragment.binding.passNameInput.getText().toString().trim();
                    } else if (fragment.binding.passNameManualLayout.getVisibility() == 0) {
                        fragment.selectedVisitorPassName = "";
                    }
                    String idNumber;
                    // The ID number is taken from the primary input only while its layout is
                    // visible; otherwise it starts as an empty string.
                    if (fragment.binding.identityNoLayout.getVisibility() == 0 && fragment.binding.identityNoInput.getText() != null) {
                        idNumber = fragment.binding.identityNoInput.getText().toString().trim();
                    } else {
                        idNumber = "";
                    }
                    // When the alternate-ID layout is visible its text replaces the primary value,
                    // so if both layouts are shown the alternate ID is the one used.
                    if (fragment.binding.identityNoInputLayout.getVisibility() == 0 && fragment.binding.alternateIdInput.getText() != null) {
                        idNumber = fragment.binding.alternateIdInput.getText().toString().trim();
                    }
                    fragment.allExtraField = fragment.a0.getString("allExtraField");
                    for (int i = 0; i < fragment.extraFieldInputs.size(); i++) {
                        // Tags follow the same rule as elsewhere: the text after the first "#" is
                        // the field name, and a leading 'Y' marks the field optional.
                        String tag = (String) ((TextInputEditText) fragment.extraFieldInputs.get(i)).getTag();
                        String fieldName = tag.substring(tag.indexOf("#") + 1);
                        boolean optional = tag.charAt(0) == 'Y';
                        boolean empty = true;
                        if (((TextInputEditText) fragment.extraFieldInputs.get(i)).getText() != null) {
                            Editable fieldText = ((TextInputEditText) fragment.extraFieldInputs.get(i)).getText();
                            Objects.requireNonNull(fieldText);
                            String value = fieldText.toString().trim();
                            if (!TextUtils.isEmpty(value)) {
                                // A field named "Car Plate No." (any case) is kept apart in
                                // carPlate and sent separately, never added to allExtraField.
                                if (fieldName.equalsIgnoreCase("Car Plate No.")) {
                                    carPlate = value;
                                } else {
                                    String fieldValue = value.replace("/", "-").replace("#", "-");
                                    // The separator goes in only before the second and later
                                    // entries, so there is never a leading "///". allExtraField is
                                    // reset before the loop to the value passed in, so no text
                                    // from an earlier tap stays in front.
                                    if (!TextUtils.isEmpty(fragment.allExtraField)) {
                                        fragment.allExtraField = r2_2.k(new StringBuilder(), fragment.allExtraField, "///");
                                    }
                                    // With fields "Floor" = "3/A" and "Unit" = "12", allExtraField
                                    // ends as "Floor###3-A///Unit###12"; replacing slashes and
                                    // hashes in values keeps them from being read as separators.
                                    fragment.allExtraField = fragment.allExtraField + fieldName + "###" + fieldValue;
                                }
                                empty = false;
                            }
                        }
                        // Only the first empty required field is stored, and it is reported after
                        // the date checks below.
                        if (empty && fragment.lastEditText == null && !optional) {
                            fragment.lastEditText = (TextInputEditText) fragment.extraFieldInputs.get(i);
                        }
                    }
                    Object[] logArgs = {fragment.visitationExtraFieldSettings.size()};
                    DebugLog.log(logArgs);
                    DebugLog.log(fragment.contractorExtraFieldSettings.size());
                    // Contractor visits read photo rules from the contractor extra-field list and
                    // contractor settings; other visits read them from the visitation extra-field
                    // list and visitor settings.
                    if (fragment.visitationDetails.isContractor) {
                        for (int i = 0; i < fragment.contractorExtraFieldSettings.size(); i++) {
                            // idPhotoPending changes only when a setting is named "id/Driving
                            // License Photo" (any case); if no setting has that name, the flag
                            // keeps its value from before this tap.
                            if (((ContractorExtraField) fragment.contractorExtraFieldSettings.get(i)).name.equalsIgnoreCase("id/Driving License Photo")) {
                                if (((ContractorExtraField) fragment.contractorExtraFieldSettings.get(i)).optional || !TextUtils.isEmpty(fragment.idPhotoPath)) {
                                    fragment.idPhotoPending = false;
                                } else {
                                    fragment.idPhotoPending = true;
                                }
                            }
                        }
                        // The profile photo counts as needed when the setting does not make it
                        // optional and no local photo path is set.
                        if (fragment.accountSettings.getVisitorSetting().getContractorSetting().contractorPhotoOptional || !TextUtils.isEmpty(fragment.profilePhotoPath)) {
                            fragment.profilePhotoPending = false;
                        } else {
                            fragment.profilePhotoPending = true;
                        }
                    } else {
                        for (int i = 0; i < fragment.visitationExtraFieldSettings.size(); i++) {
                            if (((VisitationExtraField) fragment.visitationExtraFieldSettings.get(i)).extraFieldName.equalsIgnoreCase("id/Driving License Photo")) {
                                if (((VisitationExtraField) fragment.visitationExtraFieldSettings.get(i)).extraFieldOptional || !TextUtils.isEmpty(fragment.idPhotoPath)) {
                                    fragment.idPhotoPending = false;
                                } else {
                                    fragment.idPhotoPending = true;
                                }
                            }
                        }
                        if (fragment.accountSettings.getVisitorSetting().getSetting().visitorPhotoOptional || !TextUtils.isEmpty(fragment.profilePhotoPath)) {
                            fragment.profilePhotoPending = false;
                        } else {
                            fragment.profilePhotoPending = true;
                        }
                    }
                    // Photos already stored on the visitation count as provided.
                    String idPhoto = fragment.visitationDetails.identificationPhoto;
                    if (idPhoto != null && !TextUtils.isEmpty(idPhoto)) {
                        fragment.idPhotoPending = false;
                    }
                    String profilePhoto = fragment.visitationDetails.visitorPhoto;
                    if (profilePhoto != null && !TextUtils.isEmpty(profilePhoto)) {
                        fragment.profilePhotoPending = false;
                    }
                    // A pending ID photo is reported in a dialog before any text field is
                    // validated, so field errors appear only once that photo exists.
                    if (fragment.idPhotoPending) {
                        String message = fragment.r().getString(2131821314);
                        SimpleAppDialog dialog = new SimpleAppDialog(fragment.T());
                        dialog.setIcon(2131165621);
                        dialog.setMessage(message);
                        dialog.show();
                    } else {
                        // Field order: visitor name, primary ID, alternate ID, expiry date
                        // presence, expiry date against the visit date, empty required extra
                        // field, pass name from the spinner, then the manual pass name, and
                        // finally the profile photo.
                        Editable nameText = fragment.binding.visitorNameInput.getText();
                        Objects.requireNonNull(nameText);
                        if (TextUtils.isEmpty(nameText.toString())) {
                            fragment.binding.visitorNameInput.setError(fragment.r().getString(2131821362));
                            fragment.binding.visitorNameInput.requestFocus();
                        } else if (TextUtils.isEmpty(idNumber) && !fragment.idNoOptional && fragment.binding.identityNoLayout.getVisibility() == 0) {
                            fragment.binding.identityNoInput.setError(fragment.r().getString(2131821362));
                            fragment.binding.identityNoInput.requestFocus();
                        } else if (TextUtils.isEmpty(idNumber) && !fragment.idNoOptional && fragment.binding.identityNoInputLayout.getVisibility() == 0) {
                            fragment.binding.alternateIdInput.setError(fragment.r().getString(2131821362));
                            fragment.binding.alternateIdInput.requestFocus();
                        } else if (TextUtils.isEmpty(fragment.expiryDate) && !fragment.expiryDateOptional && fragment.binding.expiryDateLayout.getVisibility() == 0) {
                            // expiryDateErrorShown records that this error was raised, so other
                            // code in the fragment can react to it.
                            fragment.expiryDateErrorShown = true;
                            fragment.binding.expiryDateInput.setError(fragment.r().getString(2131821362));
                            fragment.binding.expiryDateInput.requestFocus();
                        } else if (!TextUtils.isEmpty(fragment.expiryDate) && fragment.checkInTimeRestricted
                                && DateUtils.compareDates(DateUtils.parseDate("dd MMM yyyy", fragment.expiryDate),
                                DateUtils.parseDate("yyyy-MM-dd", fragment.visitationDetails.visitDate)) < 0) {
                            fragment.binding.expiryDateInput.setError(fragment.r().getString(2131821120));
                            fragment.binding.expiryDateInput.requestFocus();
                        } else {
                            TextView emptyField = fragment.lastEditText;
                            if (emptyField != null) {
                                emptyField.setError(fragment.r().getString(2131821362));
                                fragment.lastEditText.requestFocus();
                            } else if (!fragment.visitorPassOptional && fragment.binding.passNameSpinnerLayout.getVisibility() == 0
                                    && TextUtils.isEmpty(fragment.selectedVisitorPassName)) {
                                fragment.binding.passNameSelectInput.setError(fragment.r().getString(2131821362));
                                fragment.visitorPassErrorShown = true;
                                fragment.binding.passNameSelectInput.requestFocus();
                            } else if (!fragment.visitorPassOptional && fragment.binding.passNameManualLayout.getVisibility() == 0
                                    && TextUtils.isEmpty(fragment.selectedVisitorPassName)) {
                                fragment.binding.passNameInput.setError(fragment.r().getString(2131821362));
                                fragment.binding.passNameInput.requestFocus();
                            } else if (fragment.profilePhotoPending) {
                                String message = fragment.r().getString(2131821315);
                                SimpleAppDialog dialog = new SimpleAppDialog(fragment.T());
                                dialog.setIcon(2131165621);
                                dialog.setMessage(message);
                                dialog.show();
                            } else if (fragment.visitorPassEnabled) {
                                String extraFields = fragment.allExtraField;
                                String name = fragment.binding.visitorNameInput.getText().toString();
                                if (fragment.w() && NetworkUtils.checkNetworkOrShowError(fragment.T(), true)) {
                                    Y4.a disposables = fragment.disposables;
                                    // The callable receives the ID number and car plate. The
                                    // observer also captures the joined extra fields and the
                                    // visitor name as they are at this moment, so later edits do
                                    // not change what it uses.
                                    WebServiceCallable callable = new WebServiceCallable(fragment, idNumber, carPlate, 2);
                                    i3.a request = new f5.g_2(callable).n(Schedulers.io()).k(AndroidSchedulers.mainThread());
                                    CheckInPickerHandler consumer = new CheckInPickerHandler(fragment, 3);
                                    CheckInPersonalDetailsFragment$4 observer =
                                            new CheckInPersonalDetailsFragment$4(fragment,
                                                    extraFields, carPlate, idNumber, name);
                                    try {
                                        request.l(new e5.c_2(observer, consumer));
                                    } catch (NullPointerException e) {
                                        throw e;
                                    } catch (Throwable e) {
                                        throw A.e_2.h(e, e,
                                                "Actually not, but can't throw other exceptions due to RS", e);
                                    }
                                    disposables.a(observer);
                                }
                            } else {
                                fragment.h0(fragment.allExtraField, carPlate, idNumber);
                            }
                        }
                    }
                    // These logs run after every outcome of this branch, including failed
                    // validation, because no path above returns early.
                    Object[] photoLogArgs = {fragment.profilePhotoPath};
                    DebugLog.log(photoLogArgs);
                    DebugLog.log(fragment.idPhotoPath);
                    return;
                }
            case 3:
                {
                    // Edit profile: hides the keyboard and copies the name and both phone numbers
                    // into fragment fields, adding the country codes. The update request is sent
                    // only when the name is not empty.
                    EditProfileFragment fragment = (EditProfileFragment) this.target;
                    CommonUtilities.hideKeyboard(fragment.T(), fragment.binding.layoutToolbar.container);
                    // pendingUpload is set before validation, so it stays true even when an empty
                    // name stops the request.
                    fragment.pendingUpload = true;
                    fragment.userName = fragment.binding.etName.getText().toString().trim();
                    // Phone numbers are stored untrimmed; only the name is trimmed.
                    fragment.mobile = fragment.binding.etContact1.getText().toString();
                    fragment.mobile2 = fragment.binding.etContact2.getText().toString();
                    try {
                        if (!TextUtils.isEmpty(fragment.mobile)) {
                            // For code "000", substring(3) yields "", so "91234567" stays
                            // "91234567". Any other code is prefixed with a plus, so code 65 gives
                            // "+6591234567". An empty number gets no prefix.
                            if (fragment.binding.ccpContact1.getSelectedCountryCode().equalsIgnoreCase("000")) {
                                fragment.mobile = fragment.binding.ccpContact1.getSelectedCountryCode().substring(3) + fragment.mobile;
                            } else {
                                fragment.mobile = fragment.binding.ccpContact1.getSelectedCountryCodeWithPlus() + fragment.mobile;
                            }
                        }
                    } catch (Exception e) {
                        Object[] errorLogArgs = {e.getMessage()};
                        DebugLog.error(errorLogArgs);
                    }
                    try {
                        if (!TextUtils.isEmpty(fragment.mobile2)) {
                            if (fragment.binding.ccpContact2.getSelectedCountryCode().equalsIgnoreCase("000")) {
                                fragment.mobile2 = fragment.binding.ccpContact2.getSelectedCountryCode().substring(3) + fragment.mobile2;
                            } else {
                                fragment.mobile2 = fragment.binding.ccpContact2.getSelectedCountryCodeWithPlus() + fragment.mobile2;
                            }
                        }
                    } catch (Exception e) {
                        Object[] errorLogArgs = {e.getMessage()};
                        DebugLog.error(errorLogArgs);
                    }
                    Object[] logArgs = new Object[0];
                    DebugLog.log(logArgs);
                    DebugLog.log();
                    // The name was trimmed above, so input of only spaces counts as empty and
                    // shows the dialog.
                    if (fragment.userName.isEmpty()) {
                        SimpleAppDialog dialog = new SimpleAppDialog(fragment.T());
                        // The dialog is kept in infoDialog, so the fragment holds a reference to
                        // the one most recently shown.
                        fragment.infoDialog = dialog;
                        dialog.setIcon(2131165621);
                        fragment.infoDialog.setMessage(fragment.T().getResources().getString(2131821203));
                        fragment.infoDialog.show();
                    } else if (fragment.w() && NetworkUtils.checkNetworkOrShowError(fragment.T(), true)) {
                        Y4.a disposables = fragment.disposables;
                        EditProfileCallable callable = new EditProfileCallable(fragment, 2);
                        i3.a request = new f5.g_2(callable).n(Schedulers.io()).k(AndroidSchedulers.mainThread());
                        EditProfileConsumer consumer = new EditProfileConsumer(fragment, 2);
                        EditProfileFragment$6 observer = new EditProfileFragment$6(fragment);
                        try {
                            request.l(new e5.c_2(observer, consumer));
                        } catch (NullPointerException e) {
                            throw e;
                        } catch (Throwable e) {
                            throw A.e_2.h(e, e, "Actually not, but can't throw other exceptions due to RS", e);
                        }
                        disposables.a(observer);
                    }
                    return;
                }
            case 4:
                {
                    // Facility booking confirmation: there is no form to validate, only the guards
                    // before the request.
                    FacilityBookingConfirmationFragment fragment = (FacilityBookingConfirmationFragment) this.target;
                    // Guards run left to right: a fast second tap, then w(), then the network
                    // check, and the request is built only when all three pass.
                    if (!ClickUtils.isDoubleClick(500L) && fragment.w() && NetworkUtils.checkNetworkOrShowError(fragment.T(), true)) {
                        Y4.a disposables = fragment.disposables;
                        // ServiceTask with selector 7 supplies the work, and the result goes to
                        // FacilityBookingConfirmationHandler variant 1 and the fragment's
                        // observer.
                        ServiceTask task = new ServiceTask(fragment, 7);
                        i3.a request = new f5.g_2(task).n(Schedulers.io()).k(AndroidSchedulers.mainThread());
                        FacilityBookingConfirmationHandler consumer = new FacilityBookingConfirmationHandler(fragment, 1);
                        FacilityBookingConfirmationFragment$1 observer =
                                new FacilityBookingConfirmationFragment$1(fragment);
                        try {
                            request.l(new e5.c_2(observer, consumer));
                        } catch (NullPointerException e) {
                            throw e;
                        } catch (Throwable e) {
                            throw A.e_2.h(e, e, "Actually not, but can't throw other exceptions due to RS", e);
                        }
                        disposables.a(observer);
                    }
                    return;
                }
            case 5:
                {
                    // Invitation form: gathers the purpose, dates, name and message, plus two
                    // lists of dynamic fields. It validates them in a fixed order and sends a
                    // single request carrying the message, car plate and joined extra fields.
                    InvitationFragment fragment = (InvitationFragment) this.target;
                    // Collected per tap from scratch, so earlier taps leave nothing behind.
                    String extraFields = "";
                    if (!ClickUtils.isDoubleClick(500L)) {
                        fragment.binding.inputText4.setError(null);
                        fragment.binding.inputText7.setError(null);
                        fragment.binding.inputText6.setError(null);
                        fragment.binding.inputText12.setError(null);
                        fragment.binding.inputText10.setError(null);
                        fragment.binding.inputText2.setError(null);
                        fragment.binding.inputText1.setError(null);
                        // Only one of the two purpose inputs is cleared, depending on whether the
                        // custom-purpose layout is shown.
                        if (fragment.binding.inputLayout8.isShown()) {
                            fragment.binding.inputText8.setError(null);
                        } else {
                            fragment.binding.inputText9.setError(null);
                        }
                        if (fragment.binding.inputLayout5.isShown()) {
                            fragment.binding.inputText5.setError(null);
                        }
                        // remarksInput tracks the first empty required field in passFieldViews and
                        // remarkInput the one in visitorFieldViews; both are reset for this tap.
                        TextView passField = fragment.remarksInput;
                        if (passField != null) {
                            passField.setError(null);
                            fragment.remarksInput = null;
                        }
                        TextView visitorField = fragment.remarkInput;
                        if (visitorField != null) {
                            visitorField.setError(null);
                            fragment.remarkInput = null;
                        }
                        // When an input's text is null, visitorName and endDate keep their earlier
                        // values.
                        if (fragment.binding.inputText4.getText() != null) {
                            fragment.visitorName = fragment.binding.inputText4.getText().toString().trim();
                        }
                        if (fragment.binding.inputText3.getText() != null) {
                            fragment.endDate = fragment.binding.inputText3.getText().toString().trim();
                        }
                        String message = fragment.binding.inputText7.getText() != null ? fragment.binding.inputText7.getText().toString().trim() : "";
                        // The three fixed purposes (any case) are kept as they are; any other
                        // purpose is replaced by the custom text when its layout is shown, or
                        // otherwise by the spinner's selected item.
                        if (!fragment.visitPurpose.equalsIgnoreCase("MEETING") && !fragment.visitPurpose.equalsIgnoreCase("CONTRACTOR")
                                && !fragment.visitPurpose.equalsIgnoreCase("DELIVERY")) {
                            if (fragment.binding.inputLayout8.isShown()) {
                                if (fragment.binding.inputText8.getText() != null) {
                                    fragment.visitPurpose = fragment.binding.inputText8.getText().toString().trim();
                                }
                            } else if (fragment.binding.inputText9.getText() != null) {
                                // This branch requires inputText9's text to be non-null but reads
                                // the value from spinner3.
                                fragment.visitPurpose = fragment.binding.spinner3.getSelectedItem().toString();
                            }
                        }
                        Object[] logArgs = {fragment.passFieldViews.size()};
                        DebugLog.log(logArgs);
                        DebugLog.log(fragment.visitorFieldViews.size());
                        DebugLog.log(fragment.visitationExtraFields.size());
                        String carPlate = "";
                        // Filled pass fields are appended to extraFields, except "Car Plate No.",
                        // which goes to carPlate; values have slashes and hashes turned into
                        // dashes.
                        for (int i = 0; i < fragment.passFieldViews.size(); i++) {
                            String tag = (String) ((TextInputEditText) fragment.passFieldViews.get(i)).getTag();
                            String fieldName = tag.substring(tag.indexOf(35) + 1);
                            boolean optional = tag.charAt(0) == 'Y';
                            String value;
                            boolean empty;
                            if (((TextInputEditText) fragment.passFieldViews.get(i)).getText() != null
                                    && !TextUtils.isEmpty(value = ((TextInputEditText) fragment.passFieldViews.get(i)).getText()
                                    .toString().trim())) {
                                if (fieldName.equalsIgnoreCase("Car Plate No.")) {
                                    carPlate = value;
                                } else {
                                    String fieldValue = value.replace("/", "-").replace("#", "-");
                                    if (!TextUtils.isEmpty(extraFields)) {
                                        // The separator is added before the second and later
                                        // entries only, so the string never starts with "///".
                                        extraFields = RequestParamsFactory.concat(extraFields, "///");
                                    }
                                    extraFields = extraFields + fieldName + "###" + fieldValue;
                                }
                                empty = false;
                            } else {
                                empty = true;
                            }
                            if (empty && fragment.remarksInput == null && !optional) {
                                fragment.remarksInput = (TextInputEditText) fragment.passFieldViews.get(i);
                            }
                        }
                        // Visitor fields continue the same string after the pass fields, with no
                        // car-plate special case. "Floor###3" from the first list and
                        // "Company###X" from the second give "Floor###3///Company###X".
                        for (int i = 0; i < fragment.visitorFieldViews.size(); i++) {
                            String tag = (String) ((TextInputEditText) fragment.visitorFieldViews.get(i)).getTag();
                            String fieldName = tag.substring(tag.indexOf(35) + 1);
                            boolean optional = tag.charAt(0) == 'Y';
                            String value;
                            boolean empty;
                            if (((TextInputEditText) fragment.visitorFieldViews.get(i)).getText() != null
                                    && !TextUtils.isEmpty(value = ((TextInputEditText) fragment.visitorFieldViews.get(i)).getText()
                                    .toString().trim())) {
                                String fieldValue = value.replace("/", "-").replace("#", "-");
                                if (!TextUtils.isEmpty(extraFields)) {
                                    extraFields = RequestParamsFactory.concat(extraFields, "///");
                                }
                                extraFields = extraFields + fieldName + "###" + fieldValue;
                                empty = false;
                            } else {
                                empty = true;
                            }
                            // Each list keeps only its first empty required field; optional fields
                            // never count as missing.
                            if (empty && fragment.remarkInput == null && !optional) {
                                fragment.remarkInput = (TextInputEditText) fragment.visitorFieldViews.get(i);
                            }
                        }
                        Object[] fieldsLogArgs = {extraFields};
                        DebugLog.log(fieldsLogArgs);
                        // Order: purpose, work scope, duration type, block, access group, arrival
                        // presence and timing, multi-day end, empty required visitor field,
                        // visitor name, then empty required pass field.
                        if (fragment.binding.inputLayout8.isShown() && TextUtils.isEmpty(fragment.visitPurpose)) {
                            fragment.binding.inputText8.setError(fragment.r().getString(2131821362));
                            fragment.binding.inputText8.requestFocus();
                        } else if (TextUtils.isEmpty(fragment.visitPurpose)) {
                            fragment.binding.inputText9.setError(fragment.r().getString(2131821362));
                            fragment.binding.inputText9.requestFocus();
                        } else if (fragment.binding.inputLayout12.getVisibility() == 0 && TextUtils.isEmpty(fragment.selectedWorkScopeId)) {
                            fragment.binding.inputText12.setError(fragment.r().getString(2131821362));
                            fragment.binding.inputText12.requestFocus();
                        } else if (TextUtils.isEmpty(fragment.durationType)) {
                            fragment.binding.inputText10.setError(fragment.r().getString(2131821362));
                            fragment.binding.inputText10.requestFocus();
                        } else if (fragment.binding.inputLayout5.isShown() && TextUtils.isEmpty(fragment.selectedBlockName)) {
                            fragment.binding.inputText5.setError(fragment.r().getString(2131821362));
                            fragment.binding.inputText5.requestFocus();
                        } else if (fragment.binding.inputLayout1.getVisibility() == 0 && TextUtils.isEmpty(fragment.selectedAccessGroupId)) {
                            fragment.binding.inputText1.setError(fragment.r().getString(2131821362));
                            fragment.binding.inputText1.requestFocus();
                        } else if (TextUtils.isEmpty(fragment.arrivalDateTime)) {
                            fragment.binding.inputText2.setError(fragment.r().getString(2131821362));
                            fragment.binding.inputText2.requestFocus();
                        } else if (DateUtils.compareDateStrings("dd MMM yyyy, hh:mm a", fragment.arrivalDateTime) <= 0) {
                            fragment.binding.inputText2.setError(fragment.r().getString(2131821412));
                            fragment.binding.inputText2.requestFocus();
                        } else if (fragment.durationType.equals("MULTIPLE") && TextUtils.isEmpty(fragment.multiDateTime)) {
                            fragment.binding.inputText3.setError(fragment.r().getString(2131821362));
                            fragment.binding.inputText3.requestFocus();
                        } else if (fragment.durationType.equals("MULTIPLE") && DateUtils.compareDates(DateUtils.parseDate("dd MMM yyyy, hh:mm a",
                                fragment.arrivalDateTime), DateUtils.parseDate("dd MMM yyyy, hh:mm a", fragment.multiDateTime)) > -1) {
                            fragment.binding.inputText3.setError(fragment.r().getString(2131821042));
                            fragment.binding.inputText3.requestFocus();
                        } else {
                            TextView emptyVisitorField = fragment.remarkInput;
                            if (emptyVisitorField != null) {
                                emptyVisitorField.setError(fragment.r().getString(2131821362));
                                fragment.remarkInput.requestFocus();
                            } else if (fragment.binding.inputLayout4.isShown() && TextUtils.isEmpty(fragment.visitorName)) {
                                // The error icon is 16 dp converted to pixels and truncated by the
                                // int cast, so density 2.0 gives 32 px and density 1.5 gives 24
                                // px; a null drawable is passed through without bounds.
                                int iconSize = (int) (fragment.r().getDisplayMetrics().density * 16.0F);
                                Drawable errorIcon = ContextCompat.getDrawable(fragment.U(), 2131165621);
                                if (errorIcon != null) {
                                    errorIcon.setBounds(0, 0, iconSize, iconSize);
                                }
                                fragment.binding.inputText4.setError(fragment.r().getString(2131821077), errorIcon);
                                fragment.binding.inputText4.requestFocus();
                            } else {
                                // An empty required pass field blocks sending only while the
                                // visitor-name layout is shown; otherwise the request goes out
                                // without it.
                                if (fragment.binding.inputLayout4.isShown()) {
                                    TextView emptyPassField = fragment.remarksInput;
                                    if (emptyPassField != null) {
                                        emptyPassField.setError(fragment.r().getString(2131821362));
                                        fragment.remarksInput.requestFocus();
                                        return;
                                    }
                                }
                                DebugLog.log();
                                if (fragment.w() && NetworkUtils.checkNetworkOrShowError(fragment.T(), true)) {
                                    // This screen registers with compositeDisposable rather than a
                                    // field named disposables.
                                    Y4.a disposables = fragment.compositeDisposable;
                                    // WebServiceTask gets the trimmed message, the car plate and
                                    // the joined extra fields, with selector 5.
                                    WebServiceTask task = new WebServiceTask(fragment, message, carPlate, extraFields, 5);
                                    i3.a request = new f5.g_2(task).n(Schedulers.io()).k(AndroidSchedulers.mainThread());
                                    InvitationActionHandler consumer = new InvitationActionHandler(fragment, 18);
                                    InvitationFragment$13 observer = new InvitationFragment$13(fragment);
                                    try {
                                        request.l(new e5.c_2(observer, consumer));
                                    } catch (NullPointerException e) {
                                        throw e;
                                    } catch (Throwable e) {
                                        throw A.e_2.h(e, e,
                                                "Actually not, but can't throw other exceptions due to RS", e);
                                    }
                                    disposables.a(observer);
                                }
                            }
                        }
                    }
                    return;
                }
            case 7:
                // Kinds 7 and 8 are handled by the two private methods above, which do not read
                // the event.
                submitInvitation(event);
                return;
            case 8:
                submitVendorRegistration(event);
                return;
            default:
                {
                    // Visitor details, reached by every kind not matched above: a fast second tap
                    // is ignored, and the chosen path depends on whether any multiple addresses
                    // are stored.
                    String visitationId = VisitorDetailsFragment.visitationId;
                    VisitorDetailsFragment fragment = (VisitorDetailsFragment) this.target;
                    if (!ClickUtils.isDoubleClick(500L)) {
                        ArrayList multipleAddresses = fragment.multipleAddresses;
                        // With a non-empty address list, the request goes through
                        // VisitorDetailsTask selector 2, but only when w() and the network check
                        // pass.
                        if (multipleAddresses != null && !multipleAddresses.isEmpty()) {
                            if (fragment.w() && NetworkUtils.checkNetworkOrShowError(fragment.T(), true)) {
                                Y4.a disposables = fragment.compositeDisposable;
                                VisitorDetailsTask task = new VisitorDetailsTask(fragment, 2);
                                i3.a request = new f5.g_2(task).n(Schedulers.io()).k(AndroidSchedulers.mainThread());
                                VisitorDetailsActionConsumer consumer = new VisitorDetailsActionConsumer(fragment, 14);
                                VisitorDetailsFragment$7 observer = new VisitorDetailsFragment$7(fragment);
                                try {
                                    request.l(new e5.c_2(observer, consumer));
                                } catch (NullPointerException e) {
                                    throw e;
                                } catch (Throwable e) {
                                    throw A.e_2.h(e, e, "Actually not, but can't throw other exceptions due to RS",
                                            e);
                                }
                                disposables.a(observer);
                            }
                        } else {
                            // A null or empty list skips the request and calls loadHistoryLog
                            // directly with an empty first argument, without the network check.
                            fragment.loadHistoryLog("", "APPROVE_VISITATION");
                        }
                    }
                    return;
                }
        }
    }

    /**
     * Reads the outer fragment from the SearchCompanyFragment$2 target, whatever kind was given.
     * It broadcasts the chosen office to local receivers, then calls N() on the result of k() and
     * hides the keyboard.
     */
    public void onCompanySelected(Company company) {
        SearchCompanyFragment fragment = ((SearchCompanyFragment$2) this.target).fragment;
        try {
            Intent intent = new Intent("com.ixririx.vms.search_visitor_by_company");
            // companyId comes from the signed-in user's own company, while officeId and
            // companyName come from the chosen company.
            intent.putExtra("visitation_type", fragment.visitationType);
            intent.putExtra("companyId", fragment.user.profile.company.id);
            intent.putExtra("officeId", company.id);
            // The name is passed through CommonUtilities.unescapeJava before it is put in the
            // intent.
            intent.putExtra("companyName", CommonUtilities.unescapeJava(company.name));
            // The broadcast is sent before the later calls, so it has already gone out even if one
            // of them throws.
            LocalBroadcastHelper.getInstance(fragment.T()).sendBroadcast(intent);
            fragment.T().k().N();
            CommonUtilities.hideKeyboard(fragment.T(), fragment.binding.searchInput);
        } catch (Exception e) {
            // Any exception in the block is logged under this tag and swallowed, and steps already
            // done are not undone.
            CommonUtilities.logError("SearchCompanyFragment");
        }
    }
}
