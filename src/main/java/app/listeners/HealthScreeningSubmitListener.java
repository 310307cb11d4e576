/*
 * Handles Rx events on the health screening screen, with the action code given at construction
 * choosing one of four behaviours. Code 0 is a single T().k().N() call. Code 1 turns focus on the
 * travel field into a click. Code 2 clears the travel error, hides the keyboard and clicks the
 * submit button. Any other code is the submit: it gathers the extra fields, the contact and
 * symptom answers and the temperature into fields on the fragment, runs the checks in order and,
 * if all of them pass, opens CheckInPersonalDetailsFragment with those values as its arguments.
 * The submit reads the lists that CheckChangeHandler and ContactInfectedCheckListener maintain.
 */
package app.listeners;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.internal.measurement.r2_2;
import com.google.android.material.textfield.TextInputEditText;
import com.ixririx.vms.fragment.CheckInPersonalDetailsFragment;
import com.ixririx.vms.fragment.HealthScreeningFragment;
import com.ixririx.vms.model.accountSettings.HealthScreeningInput;
import com.ixririx.vms.utils.ClickUtils;
import com.ixririx.vms.utils.CommonUtilities;

import logging.DebugLog;
import transition.SlideTransition;

import java.util.ArrayList;
import java.util.Objects;
import io.reactivex.rxjava3.functions.Consumer;

public final class HealthScreeningSubmitListener implements Consumer<Object> {
    /**
     * 0, 1 and 2 select the short branches; any other value runs the submit.
     */
    public final int action;
    public final HealthScreeningFragment fragment;

    public HealthScreeningSubmitListener(HealthScreeningFragment vHealthScreeningFragment, int i) {
        this.action = i;
        this.fragment = vHealthScreeningFragment;
    }

    @Override // Consumer
    public final void accept(Object obj) {
        int action = this.action;
        HealthScreeningFragment vHealthScreeningFragment = this.fragment;
        switch (action) {
            case 0:
                vHealthScreeningFragment.T().k().N();
                return;
            case 1:
                // Acts only while the travel input has focus; otherwise the event is ignored.
                if (vHealthScreeningFragment.binding.travelInput.hasFocus()) {
                    vHealthScreeningFragment.binding.travelInput.performClick();
                    return;
                }
                return;
            case 2:
                vHealthScreeningFragment.getClass();
                if (ClickUtils.isDoubleClick(500L)) {
                    return;
                }
                vHealthScreeningFragment.binding.travelInput.setError(null);
                CommonUtilities.hideKeyboard(vHealthScreeningFragment.T(), vHealthScreeningFragment.binding.travelInput);
                // Code 2 does not validate anything itself; it triggers the click on submitButton,
                // so whatever listener is attached to that button runs.
                vHealthScreeningFragment.binding.submitButton.performClick();
                return;
            default:
                // textInput holds the first blank extra field from the last submit; its error is
                // cleared and the reference reset, so this pass can pick a new one.
                if (vHealthScreeningFragment.textInput != null) {
                    vHealthScreeningFragment.textInput.setError(null);
                    vHealthScreeningFragment.textInput = null;
                }
                // Errors on the temperature and travel area fields are cleared up front, so only
                // this submit's first failure is shown.
                vHealthScreeningFragment.binding.temperatureInput.setError(null);
                vHealthScreeningFragment.binding.travelToInput.setError(null);
                // Rebuilt from scratch on each submit, so fields that were emptied or removed do
                // not carry over.
                vHealthScreeningFragment.healthScreeningExtraField = "";
                Object[] sizeArgs = new Object[1];
                ArrayList inputs = vHealthScreeningFragment.extraFieldViews;
                sizeArgs[0] = Integer.valueOf(inputs.size());
                DebugLog.log(sizeArgs);
                for (int i = 0; i < inputs.size(); i++) {
                    // A tag without '#' makes indexOf return -1, so substring(0) keeps the whole
                    // tag as the key.
                    String tag = (String) ((TextInputEditText) inputs.get(i)).getTag();
                    // the key is the part of the tag after the first '#'
                    String key = tag.substring(tag.indexOf("#") + 1);
                    // A null or whitespace-only field adds no entry; only the first such field is
                    // kept in textInput for the error shown later.
                    if (((TextInputEditText) inputs.get(i)).getText() == null || TextUtils.isEmpty(((TextInputEditText) inputs.get(i)).getText().toString().trim())) {
                        if (vHealthScreeningFragment.textInput == null) {
                            vHealthScreeningFragment.textInput = (TextInputEditText) inputs.get(i);
                        }
                    } else {
                        // Slashes and hashes in the value become '-', so a value cannot contain
                        // the "///" or "###" separators; "12/05#A" becomes "12-05-A".
                        String value = ((TextInputEditText) inputs.get(i)).getText().toString().trim().replace("/", "-").replace("#", "-");
                        // The separator step runs only once the string already holds an entry, so
                        // the first entry gets none.
                        if (!TextUtils.isEmpty(vHealthScreeningFragment.healthScreeningExtraField)) {
                            vHealthScreeningFragment.healthScreeningExtraField = r2_2.k(new StringBuilder(), vHealthScreeningFragment.healthScreeningExtraField, "///");
                        }
                        // Each entry is the key, then "###", then the value; key "3" with value
                        // "yes" adds "3###yes".
                        vHealthScreeningFragment.healthScreeningExtraField = vHealthScreeningFragment.healthScreeningExtraField + key + "###" + value;
                    }
                }
                Object[] extraFieldArgs = {vHealthScreeningFragment.healthScreeningExtraField};
                DebugLog.log(extraFieldArgs);
                // Contact answers are rebuilt only while that section is visible (0 is
                // View.VISIBLE). When it is hidden, contactInfectedAnswers keeps its previous
                // value.
                if (vHealthScreeningFragment.binding.contactInfectedLayout.getVisibility() == 0) {
                    // Cleared and rebuilt in list order with "///" between the ids: "4" and "7"
                    // give "4///7", and an empty list gives "".
                    vHealthScreeningFragment.contactInfectedAnswers = "";
                    for (int i = 0; i < vHealthScreeningFragment.checkedContactInfected.size(); i++) {
                        if (!TextUtils.isEmpty(vHealthScreeningFragment.contactInfectedAnswers)) {
                            StringBuilder separated = new StringBuilder();
                            separated.append(vHealthScreeningFragment.contactInfectedAnswers);
                            separated.append("///");
                            vHealthScreeningFragment.contactInfectedAnswers = separated.toString();
                        }
                        StringBuilder joined = new StringBuilder();
                        joined.append(vHealthScreeningFragment.contactInfectedAnswers);
                        joined.append((String) vHealthScreeningFragment.checkedContactInfected.get(i));
                        vHealthScreeningFragment.contactInfectedAnswers = joined.toString();
                    }
                }
                Object[] contactAnswersArgs = {vHealthScreeningFragment.contactInfectedAnswers};
                DebugLog.log(contactAnswersArgs);
                // Unlike the contact answers, the symptom answers are always reset, so a hidden
                // symptom section submits an empty string.
                vHealthScreeningFragment.symptomsAnswers = "";
                Editable areaText = vHealthScreeningFragment.binding.travelToInput.getText();
                // requireNonNull throws here if travelToInput returns null text, before any check
                // runs.
                Objects.requireNonNull(areaText);
                vHealthScreeningFragment.travelAreaName = areaText.toString().trim();
                // With null text this block is skipped, and bodyTemperature, enteredTemperature
                // and maxTemperature all keep their previous values.
                if (vHealthScreeningFragment.binding.temperatureInput.getText() != null) {
                    vHealthScreeningFragment.bodyTemperature = vHealthScreeningFragment.binding.temperatureInput.getText().toString().trim();
                    // With an empty entry, enteredTemperature is not updated and keeps its earlier
                    // value.
                    if (!TextUtils.isEmpty(vHealthScreeningFragment.bodyTemperature)) {
                        // An entry that is not a plain float is left to the range check below.
                        try {
                            vHealthScreeningFragment.enteredTemperature = Float.parseFloat(vHealthScreeningFragment.bodyTemperature);
                        } catch (NumberFormatException e) {
                            vHealthScreeningFragment.temperatureInRange = Boolean.FALSE;
                        }
                    }
                    HealthScreeningInput healthScreeningInput = vHealthScreeningFragment.healthScreeningInput;
                    String limit = healthScreeningInput.maximumTemperature;
                    // Without a configured maximum, the default depends on temperatureType:
                    // "CELCIUS" in any letter case gives 36.0, and every other type gives 98.0.
                    if (TextUtils.isEmpty(limit)) {
                        limit = healthScreeningInput.temperatureType.equalsIgnoreCase("CELCIUS") ? "36.0" : "98.0";
                    }
                    vHealthScreeningFragment.maxTemperature = Float.parseFloat(limit);
                }
                DebugLog.log(vHealthScreeningFragment.bodyTemperature);
                // Symptom answers are joined like the contact answers, for example "1///2".
                if (vHealthScreeningFragment.binding.symptomLayout.getVisibility() == 0) {
                    vHealthScreeningFragment.symptomsAnswers = TextUtils.join("///", vHealthScreeningFragment.checkedSymptoms);
                }
                DebugLog.log(vHealthScreeningFragment.symptomsAnswers);
                Editable text = vHealthScreeningFragment.binding.temperatureInput.getText();
                Objects.requireNonNull(text);
                // The range check parses the field again, separately from enteredTemperature
                // above.
                String bodyTemperature = text.toString().trim();
                if (TextUtils.isEmpty(bodyTemperature)) {
                    // An empty field counts as out of range; with body temperature enabled, the
                    // missing-temperature check below fires before the range check.
                    vHealthScreeningFragment.temperatureInRange = Boolean.FALSE;
                } else {
                    float f;
                    try {
                        f = Float.parseFloat(bodyTemperature);
                    } catch (NumberFormatException e) {
                        // NaN fails both range checks, so the range error is shown.
                        f = Float.NaN;
                    }
                    // If temperatureUnit matches this resource string, the 32 to 42 range applies,
                    // otherwise 89 to 108; both ends are inclusive, so 42.0 passes and 42.1 fails.
                    if (vHealthScreeningFragment.temperatureUnit.equalsIgnoreCase(vHealthScreeningFragment.r().getString(2131820950))) {
                        if (f >= 32.0d && f <= 42.0d) {
                            vHealthScreeningFragment.temperatureInRange = Boolean.TRUE;
                        } else {
                            vHealthScreeningFragment.temperatureInRange = Boolean.FALSE;
                        }
                    } else {
                        if (f >= 89.0d && f <= 108.0d) {
                            vHealthScreeningFragment.temperatureInRange = Boolean.TRUE;
                        } else {
                            vHealthScreeningFragment.temperatureInRange = Boolean.FALSE;
                        }
                    }
                }
                // Checks run in a fixed order: missing temperature, out of range (both only when
                // body temperature is enabled), over the limit, missing travel area, then the first
                // blank extra field. Only the first failure is reported.
                if (vHealthScreeningFragment.healthScreeningInput.enableBodyTemperature && TextUtils.isEmpty(vHealthScreeningFragment.bodyTemperature)) {
                    vHealthScreeningFragment.binding.temperatureInput.setError(vHealthScreeningFragment.r().getString(2131821362));
                    vHealthScreeningFragment.binding.temperatureInput.requestFocus();
                    return;
                }
                // Every path above assigns temperatureInRange, so it is non-null here.
                if (vHealthScreeningFragment.healthScreeningInput.enableBodyTemperature && !vHealthScreeningFragment.temperatureInRange.booleanValue()) {
                    // The [temperature_type] placeholder gets one of two resource strings, picked
                    // by the same unit comparison as the range check.
                    vHealthScreeningFragment.binding.temperatureInput.setError(vHealthScreeningFragment.r().getString(2131821074).replace("[temperature_type]", vHealthScreeningFragment.temperatureUnit.equalsIgnoreCase(vHealthScreeningFragment.r().getString(2131820950)) ? vHealthScreeningFragment.r().getString(2131820950) : vHealthScreeningFragment.r().getString(2131821089)));
                    vHealthScreeningFragment.binding.temperatureInput.requestFocus();
                    return;
                }
                // Only a strictly greater value fails: with the 36.0 default, 36.0 passes and 36.1
                // is blocked. Unlike the two checks above, this one does not depend on
                // enableBodyTemperature.
                if (vHealthScreeningFragment.healthScreeningInput.blockExceedTemperature && vHealthScreeningFragment.enteredTemperature > vHealthScreeningFragment.maxTemperature) {
                    vHealthScreeningFragment.binding.temperatureInput.setError(vHealthScreeningFragment.r().getString(2131821081));
                    vHealthScreeningFragment.binding.temperatureInput.requestFocus();
                    return;
                }
                // Applies only while travelToInput is visible; travelAreaName was trimmed above,
                // so spaces alone count as empty.
                if (vHealthScreeningFragment.binding.travelToInput.getVisibility() == 0 && vHealthScreeningFragment.travelAreaName.isEmpty()) {
                    vHealthScreeningFragment.binding.travelToInput.setError(vHealthScreeningFragment.r().getString(2131821362));
                    vHealthScreeningFragment.binding.travelToInput.requestFocus();
                    return;
                }
                // Only the first blank extra field found in the loop gets the error and focus,
                // even when later fields are blank too.
                TextView textView = vHealthScreeningFragment.textInput;
                if (textView != null) {
                    textView.setError(vHealthScreeningFragment.r().getString(2131821362));
                    vHealthScreeningFragment.textInput.requestFocus();
                    return;
                }
                DebugLog.log();
                CheckInPersonalDetailsFragment checkInPersonalDetailsFragment = new CheckInPersonalDetailsFragment();
                checkInPersonalDetailsFragment.a0(new SlideTransition(8388613));
                checkInPersonalDetailsFragment.X(true);
                // Temperature, travel info and travel area are read again from the inputs here,
                // while the extra field, contact and symptom strings come from the fields this
                // submit just built.
                Bundle bundle = new Bundle();
                bundle.putString("visitorName2", vHealthScreeningFragment.visitorName);
                bundle.putString("identityNo2", vHealthScreeningFragment.identityNo);
                bundle.putSerializable("extraField2", vHealthScreeningFragment.extraFields);
                bundle.putString("bodyTemperature", vHealthScreeningFragment.binding.temperatureInput.getText().toString().trim());
                bundle.putString("temperatureType", vHealthScreeningFragment.temperatureUnit);
                bundle.putString("travelInfo", vHealthScreeningFragment.binding.travelInput.getText().toString().trim());
                bundle.putString("travelAreaName", vHealthScreeningFragment.binding.travelToInput.getText().toString().trim());
                bundle.putString("healthScreeningExtraField", vHealthScreeningFragment.healthScreeningExtraField);
                bundle.putSerializable("visitationDetails", vHealthScreeningFragment.visitationDetails);
                bundle.putString("allExtraField", vHealthScreeningFragment.allExtraField);
                bundle.putString("contactInfectedAnswers", vHealthScreeningFragment.contactInfectedAnswers);
                bundle.putString("symptomsAnswers", vHealthScreeningFragment.symptomsAnswers);
                bundle.putString("workScopeId", vHealthScreeningFragment.workScopeId);
                FragmentManager fragmentManager = vHealthScreeningFragment.T().k();
                checkInPersonalDetailsFragment.Z(bundle);
                fragmentManager.getClass();
                BackStackRecord backStackRecord = new BackStackRecord(fragmentManager);
                backStackRecord.f(2131231231, checkInPersonalDetailsFragment, null, 1);
                backStackRecord.h(vHealthScreeningFragment);
                backStackRecord.c("HealthScreening");
                backStackRecord.e(false);
                return;
        }
    }
}
