/*
 * Handles the asynchronous result of loading health-screening settings and builds the form from
 * it. onNext stores the received HealthScreeningInput on the fragment and hides every question
 * section. It then shows and fills only the sections whose enable flags are set, restoring answers
 * from the fragment's saved healthScreening where present. Each spinner gets its item list through
 * setSpinnerAdapter and the fragment's shared spinnerAdapter field, plus one of the listener
 * classes $4 to $10 for later selections. Extra fields are inflated into extraFieldContainer as
 * text inputs or radio groups and recorded in the fragment's lists. onComplete and onError both
 * dismiss the loading dialog; onError also picks a session dialog or a generic toast based on
 * fragment.lastResult.
 */
package com.ixririx.vms.fragment;

import app.listeners.HealthScreeningOptionListener;

import logging.DebugLog;

import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.android.gms.internal.measurement.x1;
import com.google.android.material.textfield.TextInputEditText;
import com.ixririx.vms.databinding.SingleCheckinExtraFieldRadioV2Binding;
import com.ixririx.vms.databinding.SingleCheckinExtraFieldV2Binding;
import com.ixririx.vms.model.ExtraFieldHealthScreening;
import com.ixririx.vms.model.ExtraFieldHealthScreeningInput;
import com.ixririx.vms.model.HealthScreening;
import com.ixririx.vms.model.Option;
import com.ixririx.vms.model.VaccineSetting;
import com.ixririx.vms.model.accountSettings.HealthScreeningInput;
import com.ixririx.vms.model.facility.Attachment;
import com.ixririx.vms.utils.CommonUtilities;
import com.ixririx.vms.utils.DateUtils;
import com.ixririx.vms.utils.DecimalDigitsInputFilter;
import com.ixririx.vms.utils.EmojiExcludeFilter;

import app.tasks.RequestParamsFactory;

import java.util.ArrayList;

class HealthScreeningV2Fragment$1
extends W4.a {
    /**
     * Every callback reads and writes this fragment's views and fields; this class keeps no state
     * of its own besides this reference.
     */
    public final HealthScreeningV2Fragment fragment;

    public HealthScreeningV2Fragment$1(HealthScreeningV2Fragment healthScreeningV2Fragment) {
        super(1);
        this.fragment = healthScreeningV2Fragment;
    }

    @Override
    public final void onComplete() {
        // Only dismisses the progress dialog, because onNext has already built the form.
        this.fragment.loadingProgress.dismiss();
    }

    @Override
    public final void onNext(Object object) {
        // The emitted object must be a HealthScreeningInput, or this cast throws
        // ClassCastException.
        HealthScreeningInput healthScreeningInput = (HealthScreeningInput) object;
        this.fragment.screeningInput = healthScreeningInput;
        // extraFields is kept as vaccineItems, and the extra-field block at the end of this method
        // builds its dynamic inputs from it.
        this.fragment.vaccineItems = healthScreeningInput.extraFields;
        // All eight sections are hidden first, so a section stays visible only if its flag below
        // turns it back on; a reload with fewer flags leaves no stale section showing.
        this.fragment.binding.basicSectionLayout.setVisibility(8);
        this.fragment.binding.daysQuestionLayout.setVisibility(8);
        this.fragment.binding.recentDaysQuestionLayout.setVisibility(8);
        this.fragment.binding.yesNoQuestionLayout.setVisibility(8);
        this.fragment.binding.followUpQuestionLayout.setVisibility(8);
        this.fragment.binding.followUpDetailLayout.setVisibility(8);
        this.fragment.binding.detailQuestionLayout.setVisibility(8);
        this.fragment.binding.detailQuestionExtraLayout.setVisibility(8);
        if (this.fragment.screeningInput.enableBodyTemperature) {
            this.fragment.binding.basicSectionLayout.setVisibility(0);
        }
        if (this.fragment.screeningInput.enableTravel) {
            this.fragment.binding.daysQuestionLayout.setVisibility(0);
            // The "[no_of_days]" placeholder in the label is replaced by travelDays, which must be
            // non-null because String.replace throws on a null replacement.
            this.fragment.binding.daysQuestionLabel.setText(this.fragment.r().getString(2131821483).replace("[no_of_days]", this.fragment.screeningInput.travelDays));
            // Focusing this field does not open the soft keyboard.
            this.fragment.binding.inputText9.setShowSoftInputOnFocus(false);
            this.fragment.binding.daysQuestionSpinner.setPrompt(this.fragment.r().getString(2131821482).toUpperCase());
            // The list starts with one entry chosen from the saved isTravel answer: resource
            // 2131821628 when it equals "Y" ignoring case, otherwise resource 2131821210,
            // including when nothing is saved. The same two resources follow at positions 1 and 2.
            // For example, a saved "y" gives three entries whose first two come from the same
            // resource.
            ArrayList<String> arrayList = new ArrayList<>();
            HealthScreening healthScreening = this.fragment.healthScreening;
            if (healthScreening != null && healthScreening.isTravel != null && !TextUtils.isEmpty(this.fragment.healthScreening.isTravel)) {
                if (this.fragment.healthScreening.isTravel.equalsIgnoreCase("Y")) {
                    RequestParamsFactory.addString(this.fragment, 2131821628, arrayList);
                } else {
                    RequestParamsFactory.addString(this.fragment, 2131821210, arrayList);
                }
            } else {
                RequestParamsFactory.addString(this.fragment, 2131821210, arrayList);
            }
            arrayList.add(this.fragment.r().getString(2131821628));
            arrayList.add(this.fragment.r().getString(2131821210));
            // The adapter is read from the shared spinnerAdapter field right after
            // setSpinnerAdapter is called with this list, and before the next section calls it
            // again with another list.
            this.fragment.setSpinnerAdapter(arrayList);
            this.fragment.binding.daysQuestionSpinner.setAdapter(this.fragment.spinnerAdapter);
            this.fragment.binding.daysQuestionSpinner.setOnItemSelectedListener(new HealthScreeningV2Fragment$4(this.fragment));
        } else {
            // daysQuestionDetailLayout is hidden only in this disabled branch; when travel is
            // enabled, its visibility is not touched here.
            this.fragment.binding.daysQuestionDetailLayout.setVisibility(8);
        }
        // This section follows the same first-entry rule as the travel question, reading the saved
        // attendEvent answer. It has no else branch because its layout was already hidden above.
        if (this.fragment.screeningInput.enableAttendEvent) {
            this.fragment.binding.yesNoQuestionLayout.setVisibility(0);
            this.fragment.binding.inputText1.setShowSoftInputOnFocus(false);
            this.fragment.binding.yesNoQuestionSpinner.setPrompt(this.fragment.r().getString(2131820876).toUpperCase());
            ArrayList<String> arrayList = new ArrayList<>();
            HealthScreening healthScreening = this.fragment.healthScreening;
            if (healthScreening != null && healthScreening.attendEvent != null && !TextUtils.isEmpty(this.fragment.healthScreening.attendEvent)) {
                if (this.fragment.healthScreening.attendEvent.equalsIgnoreCase("Y")) {
                    RequestParamsFactory.addString(this.fragment, 2131821628, arrayList);
                } else {
                    RequestParamsFactory.addString(this.fragment, 2131821210, arrayList);
                }
            } else {
                RequestParamsFactory.addString(this.fragment, 2131821210, arrayList);
            }
            arrayList.add(this.fragment.r().getString(2131821628));
            arrayList.add(this.fragment.r().getString(2131821210));
            this.fragment.setSpinnerAdapter(arrayList);
            this.fragment.binding.yesNoQuestionSpinner.setAdapter(this.fragment.spinnerAdapter);
            this.fragment.binding.yesNoQuestionSpinner.setOnItemSelectedListener(new HealthScreeningV2Fragment$5(this.fragment));
        }
        // This section uses the same pattern with the saved contactInfected answer, and fills the
        // placeholder from contactInfectedDays instead.
        if (this.fragment.screeningInput.enableContactInfected) {
            this.fragment.binding.recentDaysQuestionLayout.setVisibility(0);
            this.fragment.binding.recentDaysQuestionLabel.setText(this.fragment.r().getString(2131820980).replace("[no_of_days]", this.fragment.screeningInput.contactInfectedDays));
            this.fragment.binding.inputText3.setShowSoftInputOnFocus(false);
            this.fragment.binding.recentDaysQuestionSpinner.setPrompt(this.fragment.r().getString(2131821005).toUpperCase());
            ArrayList<String> arrayList = new ArrayList<>();
            HealthScreening healthScreening = this.fragment.healthScreening;
            if (healthScreening != null && healthScreening.contactInfected != null && !TextUtils.isEmpty(this.fragment.healthScreening.contactInfected)) {
                if (this.fragment.healthScreening.contactInfected.equalsIgnoreCase("Y")) {
                    RequestParamsFactory.addString(this.fragment, 2131821628, arrayList);
                } else {
                    RequestParamsFactory.addString(this.fragment, 2131821210, arrayList);
                }
            } else {
                RequestParamsFactory.addString(this.fragment, 2131821210, arrayList);
            }
            arrayList.add(this.fragment.r().getString(2131821628));
            arrayList.add(this.fragment.r().getString(2131821210));
            this.fragment.setSpinnerAdapter(arrayList);
            this.fragment.binding.recentDaysQuestionSpinner.setAdapter(this.fragment.spinnerAdapter);
            this.fragment.binding.recentDaysQuestionSpinner.setOnItemSelectedListener(new HealthScreeningV2Fragment$6(this.fragment));
        }
        // The mild-symptom flag shows both the question and its detail layout, and it restores the
        // mildSymptom answer using the same first-entry rule.
        if (this.fragment.screeningInput.enableMildSymptom) {
            this.fragment.binding.followUpQuestionLayout.setVisibility(0);
            this.fragment.binding.followUpDetailLayout.setVisibility(0);
            this.fragment.binding.inputText6.setShowSoftInputOnFocus(false);
            this.fragment.binding.followUpQuestionSpinner.setPrompt(this.fragment.r().getString(2131821183).toUpperCase());
            ArrayList<String> arrayList = new ArrayList<>();
            HealthScreening healthScreening = this.fragment.healthScreening;
            if (healthScreening != null && healthScreening.mildSymptom != null && !TextUtils.isEmpty(this.fragment.healthScreening.mildSymptom)) {
                if (this.fragment.healthScreening.mildSymptom.equalsIgnoreCase("Y")) {
                    RequestParamsFactory.addString(this.fragment, 2131821628, arrayList);
                } else {
                    RequestParamsFactory.addString(this.fragment, 2131821210, arrayList);
                }
            } else {
                RequestParamsFactory.addString(this.fragment, 2131821210, arrayList);
            }
            arrayList.add(this.fragment.r().getString(2131821628));
            arrayList.add(this.fragment.r().getString(2131821210));
            this.fragment.setSpinnerAdapter(arrayList);
            this.fragment.binding.followUpQuestionSpinner.setAdapter(this.fragment.spinnerAdapter);
            this.fragment.binding.followUpQuestionSpinner.setOnItemSelectedListener(new HealthScreeningV2Fragment$7(this.fragment));
        }
        if (this.fragment.screeningInput.enableSevereSymptom) {
            this.fragment.binding.detailQuestionLayout.setVisibility(0);
            this.fragment.binding.detailQuestionExtraLayout.setVisibility(0);
            this.fragment.binding.inputText7.setShowSoftInputOnFocus(false);
            this.fragment.binding.detailQuestionSpinner.setPrompt(this.fragment.r().getString(2131821422).toUpperCase());
            ArrayList<String> arrayList = new ArrayList<>();
            HealthScreening healthScreening = this.fragment.healthScreening;
            // This block reads the saved severe-symptom answer, so its prompt follows that answer.
            if (healthScreening != null && healthScreening.severeSymptom != null && !TextUtils.isEmpty(this.fragment.healthScreening.severeSymptom)) {
                if (this.fragment.healthScreening.severeSymptom.equalsIgnoreCase("Y")) {
                    RequestParamsFactory.addString(this.fragment, 2131821628, arrayList);
                } else {
                    RequestParamsFactory.addString(this.fragment, 2131821210, arrayList);
                }
            } else {
                RequestParamsFactory.addString(this.fragment, 2131821210, arrayList);
            }
            arrayList.add(this.fragment.r().getString(2131821628));
            arrayList.add(this.fragment.r().getString(2131821210));
            this.fragment.setSpinnerAdapter(arrayList);
            this.fragment.binding.detailQuestionSpinner.setAdapter(this.fragment.spinnerAdapter);
            this.fragment.binding.detailQuestionSpinner.setOnItemSelectedListener(new HealthScreeningV2Fragment$8(this.fragment));
        }
        // sessionText takes the configured unit. A saved temperature is shown unless it is empty
        // or "0"; otherwise the default text depends on whether the unit matches resource
        // 2131820950 ignoring case. The filter set here is replaced by the one installed near the
        // end of this method.
        if (this.fragment.screeningInput.temperatureUnit != null && !TextUtils.isEmpty(this.fragment.screeningInput.temperatureUnit)) {
            this.fragment.sessionText = this.fragment.screeningInput.temperatureUnit;
            if (this.fragment.healthScreening != null && !TextUtils.isEmpty(this.fragment.visitationDetails.healthScreening.temperature) && !this.fragment.visitationDetails.healthScreening.temperature.equalsIgnoreCase("0")) {
                this.fragment.binding.temperatureInput.setText(this.fragment.visitationDetails.healthScreening.temperature);
            } else if (this.fragment.sessionText.equalsIgnoreCase(this.fragment.r().getString(2131820950))) {
                this.fragment.binding.temperatureInput.setText("36.0");
                this.fragment.binding.temperatureInput.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(3)});
            } else {
                this.fragment.binding.temperatureInput.setText("98.0");
                this.fragment.binding.temperatureInput.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(4)});
            }
        }
        // A saved vaccinationDate is restored unless it is empty or the all-zero "0000-00-00". It
        // is kept in visitDate as yyyy-MM-dd and shown after DateUtils.reformatDate converts it.
        if (this.fragment.screeningInput.enableVacRecord) {
            this.fragment.binding.vaccinationLayout.setVisibility(0);
            this.fragment.binding.inputText5.setShowSoftInputOnFocus(false);
            this.fragment.binding.vaccineInput.setShowSoftInputOnFocus(false);
            this.fragment.binding.inputText4.setShowSoftInputOnFocus(false);
            HealthScreening healthScreening = this.fragment.healthScreening;
            if (healthScreening != null && !TextUtils.isEmpty(healthScreening.vaccinationDate) && !this.fragment.healthScreening.vaccinationDate.equalsIgnoreCase("0000-00-00")) {
                this.fragment.visitDate = this.fragment.healthScreening.vaccinationDate;
                this.fragment.binding.inputText4.setText(DateUtils.reformatDate(this.fragment.T(), "yyyy-MM-dd", this.fragment.visitDate));
            }
            this.fragment.binding.doseSpinner.setPrompt(this.fragment.r().getString(2131821232).toUpperCase());
            ArrayList<String> arrayList = new ArrayList<>();
            arrayList.add(this.fragment.r().getString(2131821232));
            arrayList.add(this.fragment.r().getString(2131821631));
            // A doseCount of 0 falls back to 3, so the list becomes the prompt, resource
            // 2131821631, then "1", "2" and "3", which is five entries. A negative count adds no
            // numbered entries.
            if (this.fragment.doseCount == 0) {
                this.fragment.doseCount = 3;
            }
            for (int i = 0; i < this.fragment.doseCount; ++i) {
                arrayList.add(String.valueOf(i + 1));
            }
            this.fragment.setSpinnerAdapter(arrayList);
            this.fragment.binding.doseSpinner.setAdapter(this.fragment.spinnerAdapter);
            this.fragment.binding.doseSpinner.setOnItemSelectedListener(new HealthScreeningV2Fragment$9(this.fragment));
            this.fragment.binding.vaccineSpinner.setPrompt(this.fragment.r().getString(2131821513).toUpperCase());
            ArrayList<String> arrayList2 = new ArrayList<>();
            // One leading entry comes before the vaccine names in vaccineSettings order, so
            // spinner position p above 0 matches vaccineSettings index p-1. vaccineSettings must
            // be non-null here, since size() is called without a check.
            RequestParamsFactory.addString(this.fragment, 2131821513, arrayList2);
            for (int i = 0; i < this.fragment.vaccineSettings.size(); ++i) {
                arrayList2.add(((VaccineSetting) this.fragment.vaccineSettings.get(i)).name);
            }
            this.fragment.setSpinnerAdapter(arrayList2);
            this.fragment.binding.vaccineSpinner.setAdapter(this.fragment.spinnerAdapter);
            this.fragment.binding.vaccineSpinner.setOnItemSelectedListener(new HealthScreeningV2Fragment$10(this.fragment));
        } else {
            this.fragment.binding.vaccinationLayout.setVisibility(8);
        }
        // The label is built as "<type text> (<suffix>)". The suffix uses resource 2131821177 when
        // vacAttachmentProperties equals "MANDATORY" ignoring case, and 2131821289 otherwise.
        // SWAB_TEST and VACCINE_CERT each have their own type text, and any other type uses
        // resource 2131821510. When vacAttachmentType is non-empty, vacAttachmentProperties must
        // be non-null.
        if (this.fragment.screeningInput.attachmentEnabled) {
            this.fragment.binding.attachmentLayout.setVisibility(0);
            if (!TextUtils.isEmpty(this.fragment.screeningInput.vacAttachmentType)) {
                if (this.fragment.screeningInput.vacAttachmentProperties.equalsIgnoreCase("MANDATORY")) {
                    if (this.fragment.screeningInput.vacAttachmentType.equalsIgnoreCase("SWAB_TEST")) {
                        this.fragment.binding.attachmentLabel.setText(this.fragment.r().getString(2131821451) + " (" + this.fragment.r().getString(2131821177) + ")");
                    } else if (this.fragment.screeningInput.vacAttachmentType.equalsIgnoreCase("VACCINE_CERT")) {
                        this.fragment.binding.attachmentLabel.setText(this.fragment.r().getString(2131821509) + " (" + this.fragment.r().getString(2131821177) + ")");
                    } else {
                        this.fragment.binding.attachmentLabel.setText(this.fragment.r().getString(2131821510) + " (" + this.fragment.r().getString(2131821177) + ")");
                    }
                } else if (this.fragment.screeningInput.vacAttachmentType.equalsIgnoreCase("SWAB_TEST")) {
                    this.fragment.binding.attachmentLabel.setText(this.fragment.r().getString(2131821451) + " (" + this.fragment.r().getString(2131821289) + ")");
                } else if (this.fragment.screeningInput.vacAttachmentType.equalsIgnoreCase("VACCINE_CERT")) {
                    this.fragment.binding.attachmentLabel.setText(this.fragment.r().getString(2131821509) + " (" + this.fragment.r().getString(2131821289) + ")");
                } else {
                    this.fragment.binding.attachmentLabel.setText(this.fragment.r().getString(2131821510) + " (" + this.fragment.r().getString(2131821289) + ")");
                }
            } else {
                this.fragment.binding.attachmentLabel.setText(this.fragment.r().getString(2131821510) + " (" + this.fragment.r().getString(2131821289) + ")");
            }
            // Saved attachments are copied into new Attachment objects and appended to
            // fragment.attachments. That list is not cleared first, so each onNext call adds the
            // saved set again.
            if (this.fragment.healthScreening != null && this.fragment.healthScreening.attachments != null) {
                for (int i = 0; i < this.fragment.healthScreening.attachments.size(); ++i) {
                    DebugLog.log(new Object[]{((Attachment) this.fragment.healthScreening.attachments.get(i)).attachmentLink});
                    Attachment source = (Attachment) this.fragment.healthScreening.attachments.get(i);
                    Attachment attachment = new Attachment();
                    attachment.attachmentId = source.attachmentId;
                    attachment.attachmentName = source.attachmentName;
                    attachment.attachmentLink = source.attachmentLink;
                    // link mirrors attachmentLink, and type starts empty so that unrecognised
                    // extensions keep "".
                    attachment.link = attachment.attachmentLink;
                    attachment.type = "";
                    // The extension is the text after the last '.', and the name is the text after
                    // the last '/'. For example, "a/b/report.pdf" gives "pdf" and "report.pdf".
                    // With no '.', lastIndexOf returns -1, so the whole link becomes documentType.
                    attachment.documentType = attachment.attachmentLink.substring(attachment.attachmentLink.lastIndexOf(".") + 1);
                    attachment.documentName = attachment.attachmentLink.substring(attachment.attachmentLink.lastIndexOf("/") + 1);
                    // Extensions are matched ignoring case: document and text types become "FILE",
                    // and png, jpg, plist and gif become "PHOTO". For example, "jpeg" is not
                    // listed, so its type stays "".
                    if (attachment.documentType.equalsIgnoreCase("doc") || attachment.documentType.equalsIgnoreCase("docx") || attachment.documentType.equalsIgnoreCase("xls") || attachment.documentType.equalsIgnoreCase("xlsx") || attachment.documentType.equalsIgnoreCase("ppt") || attachment.documentType.equalsIgnoreCase("pptx") || attachment.documentType.equalsIgnoreCase("pdf") || attachment.documentType.equalsIgnoreCase("txt")) {
                        attachment.type = "FILE";
                    } else if (attachment.documentType.equalsIgnoreCase("png") || attachment.documentType.equalsIgnoreCase("jpg") || attachment.documentType.equalsIgnoreCase("plist") || attachment.documentType.equalsIgnoreCase("GIF")) {
                        attachment.type = "PHOTO";
                    }
                    this.fragment.attachments.add(attachment);
                }
                // refreshAttachments runs once, after every saved attachment has been added.
                this.fragment.refreshAttachments();
            }
        } else {
            this.fragment.binding.attachmentLayout.setVisibility(8);
        }
        if (this.fragment.screeningInput == null) return;
        // Only the exact spelling "CELCIUS", ignoring case, selects the °C label and
        // DecimalDigitsInputFilter(3). Any other value, including an empty one, selects °F and
        // DecimalDigitsInputFilter(4). This overrides the filter chosen in the temperature block
        // above.
        if (!TextUtils.isEmpty(this.fragment.screeningInput.temperatureUnit) && this.fragment.screeningInput.temperatureUnit.equalsIgnoreCase("CELCIUS")) {
            this.fragment.binding.temperatureLabel.setText(this.fragment.r().getString(2131820896) + " (°C)");
            this.fragment.binding.temperatureInput.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(3)});
        } else {
            this.fragment.binding.temperatureLabel.setText(this.fragment.r().getString(2131820896) + " (°F)");
            this.fragment.binding.temperatureInput.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(4)});
        }
        // extraFieldValues is reset to a new list, but extraFieldTexts and extraFieldRadioGroups
        // are appended to and the container is not emptied. A fieldType of "TEXT", ignoring case,
        // builds a text input; every other type builds a radio group.
        if (this.fragment.vaccineItems != null && !this.fragment.vaccineItems.isEmpty()) {
            this.fragment.extraFieldValues = new ArrayList<>();
            if (this.fragment.vaccineItems != null && !this.fragment.vaccineItems.isEmpty()) {
                for (int i = 0; i < this.fragment.vaccineItems.size(); ++i) {
                    ExtraFieldHealthScreeningInput field = (ExtraFieldHealthScreeningInput) this.fragment.vaccineItems.get(i);
                    if (((ExtraFieldHealthScreeningInput) this.fragment.vaccineItems.get(i)).fieldType.equalsIgnoreCase("TEXT")) {
                        // The view is inflated with attachToRoot false and is added to the
                        // container only after its setup succeeds.
                        View view = LayoutInflater.from(this.fragment.U()).inflate(2131427543, this.fragment.binding.extraFieldContainer, false);
                        // missingId tracks which required child view is being looked up, so the
                        // exception below names the one that was null: first the edit text, then
                        // the label view.
                        int missingId = 2131231133;
                        TextInputEditText editText = (TextInputEditText) x1.c(view, 2131231133);
                        if (editText != null) {
                            missingId = 2131231997;
                            TextView textView = (TextView) x1.c(view, 2131231997);
                            if (textView != null) {
                                SingleCheckinExtraFieldV2Binding textBinding = new SingleCheckinExtraFieldV2Binding((LinearLayout) view, editText, textView);
                                try {
                                    editText.setFilters(new InputFilter[]{new EmojiExcludeFilter()});
                                    // The tag is "#" followed by the field id; for example, id 12
                                    // gives "#12".
                                    editText.setTag("#" + field.id);
                                    String label = field.name;
                                    if (this.fragment.screeningItems != null) {
                                        // restore a previously saved answer whose field name matches this label
                                        for (int n = 0; n < this.fragment.screeningItems.size(); ++n) {
                                            // Saved titles are unescaped and compared ignoring
                                            // case but without trimming, unlike the radio path.
                                            // The loop does not break, so when several saved items
                                            // match, the last one's value wins.
                                            if (label.equalsIgnoreCase(CommonUtilities.unescapeJava(((ExtraFieldHealthScreening) this.fragment.screeningItems.get(n)).title))) {
                                                editText.setText(CommonUtilities.unescapeJava(((ExtraFieldHealthScreening) this.fragment.screeningItems.get(n)).value));
                                            }
                                        }
                                    }
                                    // extraFieldTexts receives the edit texts in the same order as
                                    // the TEXT fields appear in vaccineItems.
                                    this.fragment.extraFieldTexts.add(editText);
                                    textBinding.input.setHint(label);
                                    this.fragment.binding.extraFieldContainer.addView(textBinding.root);
                                } catch (Exception exception) {
                                    CommonUtilities.logError("HealthScreening");
                                }
                                // continue skips the throw below, so the exception is reached only
                                // when a child-view lookup returned null.
                                continue;
                            }
                        }
                        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(missingId));
                    }
                    // Any non-TEXT fieldType reaches this radio path, including unknown types.
                    View view = LayoutInflater.from(this.fragment.U()).inflate(2131427542, this.fragment.binding.extraFieldContainer, false);
                    int missingId = 2131231809;
                    RadioGroup radioGroup = (RadioGroup) x1.c(view, 2131231809);
                    if (radioGroup != null) {
                        missingId = 2131232166;
                        TextView textView = (TextView) x1.c(view, 2131232166);
                        if (textView != null) {
                            SingleCheckinExtraFieldRadioV2Binding radioBinding = new SingleCheckinExtraFieldRadioV2Binding((LinearLayout) view, radioGroup, textView);
                            try {
                                for (int n = 0; n < ((ExtraFieldHealthScreeningInput) this.fragment.vaccineItems.get(i)).options.size(); ++n) {
                                    Option option = (Option) ((ExtraFieldHealthScreeningInput) this.fragment.vaccineItems.get(i)).options.get(n);
                                    RadioButton radioButton = new RadioButton(this.fragment.T());
                                    radioButton.setText(option.optionValue);
                                    radioButton.setTextColor(this.fragment.r().getColor(2131034209));
                                    // optionLabel must parse as an int because it becomes the
                                    // button's view id. For example, "2" gives id 2 and tag "#2".
                                    // A non-numeric label throws NumberFormatException, which is
                                    // caught below, so the group is never added and its remaining
                                    // options are skipped.
                                    radioButton.setId(Integer.parseInt(option.optionLabel));
                                    radioButton.setTag("#" + option.optionLabel);
                                    radioBinding.radioGroup.addView(radioButton, new RadioGroup.LayoutParams(-2, -2));
                                    if (this.fragment.screeningItems != null) {
                                        // check the option matching a previously saved answer
                                        for (int j = 0; j < this.fragment.screeningItems.size(); ++j) {
                                            ExtraFieldHealthScreening saved = (ExtraFieldHealthScreening) this.fragment.screeningItems.get(j);
                                            // Both titles are unescaped and trimmed, and the
                                            // button text is compared with the unescaped saved
                                            // value ignoring case. The first match checks the
                                            // button and ends the search.
                                            if (field.name.trim().equalsIgnoreCase(CommonUtilities.unescapeJava(saved.title).trim()) && radioButton.getText().toString().equalsIgnoreCase(CommonUtilities.unescapeJava(saved.value))) {
                                                radioButton.setChecked(true);
                                                break;
                                            }
                                        }
                                    }
                                    // The listener receives i, the field index in vaccineItems,
                                    // and n, the option index within it. It is attached after
                                    // setChecked, so restoring a saved answer does not notify it.
                                    radioButton.setOnCheckedChangeListener(new HealthScreeningOptionListener(this.fragment, i, n));
                                }
                                // The group is recorded only after all of its options were added
                                // without error.
                                this.fragment.extraFieldRadioGroups.add(radioBinding.radioGroup);
                                radioBinding.label.setText(field.name);
                                this.fragment.binding.extraFieldContainer.addView(radioBinding.root);
                            } catch (Exception exception) {
                                CommonUtilities.logError("HealthScreening");
                            }
                            continue;
                        }
                    }
                    throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(missingId));
                }
            }
            // The container is shown only when vaccineItems held at least one field; otherwise the
            // line below hides it.
            this.fragment.binding.extraFieldContainer.setVisibility(0);
            return;
        }
        this.fragment.binding.extraFieldContainer.setVisibility(8);
    }

    @Override
    public final void onError(Throwable throwable) {
        // onError logs fragment.lastResult.message rather than the throwable, so lastResult must
        // be non-null here.
        Object[] arrobject = new Object[]{this.fragment.lastResult.message};
        DebugLog.log(arrobject);
        this.fragment.loadingProgress.dismiss();
        // An invalid session shows the confirm dialog instead of the generic error toast.
        if (this.fragment.lastResult.isInvalidSession()) {
            CommonUtilities.showConfirmDialog(this.fragment.T());
            return;
        }
        CommonUtilities.showGenericErrorToast(this.fragment.T());
    }
}
