/*
 * Handles input events, picker results and form submission for the health-screening fragment. One
 * class serves many listener slots: the int passed at construction picks the branch in accept or
 * onActivityResult. Most accept branches do one of two things. Some turn focus gained on an input
 * field into a click. Others, on a debounced click, clear that field's error, hide the keyboard
 * and open the paired spinner or date picker. The submit branch reads and writes many fields on
 * the shared fragment, checks them in a fixed order, and moves to CheckInPersonalDetailsFragment
 * only when every check passes.
 */
package app.listeners;

import android.app.DatePickerDialog;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Base64;
import android.widget.DatePicker;
import android.widget.RadioButton;
import android.widget.TextView;

import app.tasks.RequestParamsFactory;
import com.google.android.gms.internal.measurement.r2_2;
import com.google.android.material.textfield.TextInputEditText;
import com.ixririx.vms.fragment.CheckInPersonalDetailsFragment;
import com.ixririx.vms.fragment.HealthScreeningV2Fragment;
import com.ixririx.vms.model.accountSettings.HealthScreeningInput;
import com.ixririx.vms.utils.ClickUtils;
import com.ixririx.vms.utils.CommonUtilities;
import com.ixririx.vms.utils.DateUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;
import io.reactivex.rxjava3.functions.Consumer;
import logging.DebugLog;

/**
 * Implements both Consumer and ActivityResultCallback so one type can be registered for event
 * streams and for activity results, with kind deciding what each call does.
 */
public final class HealthScreeningCallback implements Consumer<Object>, androidx.activity.result.ActivityResultCallback {
    /**
     * Branch selector fixed at construction. accept handles 0 to 12, 15 and 17 to 23, and any
     * other value reaches its default. onActivityResult treats 13 as a single Uri and every other
     * value as a list of Uris.
     */
    public final int kind;
    /**
     * The fragment whose binding, state fields and methods every branch reads or writes. Nothing
     * here clears the reference, so it lives as long as this callback.
     */
    public final HealthScreeningV2Fragment fragment;

    /**
     * The caller must pair each kind with the stream or launcher that emits the matching value
     * type, since the focus branches cast to Boolean and the result branches cast to Uri or List.
     */
    public HealthScreeningCallback(HealthScreeningV2Fragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override // Consumer
    public final void accept(Object obj) {
        // Branches for Boolean streams cast the value, which throws ClassCastException for any
        // other type. The remaining branches ignore the value.
        switch (this.kind) {
            case 0:
                // Ignores the emitted value and only chains the three calls on the fragment.
                this.fragment.T().k().N();
                return;
            // Decides from the field's current focus rather than the emitted flag. Calling
            // performClick runs whatever click listener the field has, so gaining focus acts like
            // a tap.
            case 1: {
                HealthScreeningV2Fragment fragment = this.fragment;
                Boolean hasFocus = (Boolean) obj;
                if (fragment.binding.inputText9.hasFocus()) {
                    fragment.binding.inputText9.performClick();
                    return;
                }
                return;
            }
            case 2: {
                HealthScreeningV2Fragment fragment = this.fragment;
                // Exits when ClickUtils reports a repeat within the 500 ms window, so the spinner
                // is not opened twice by a fast double tap.
                if (ClickUtils.isDoubleClick(500L)) {
                    return;
                }
                // Clearing the error first means a required-field message left by an earlier
                // submit disappears once the user starts choosing a value.
                fragment.binding.inputText9.setError(null);
                CommonUtilities.hideKeyboard(fragment.T(), fragment.binding.inputText9);
                fragment.binding.daysQuestionSpinner.performClick();
                return;
            }
            case 3: {
                HealthScreeningV2Fragment fragment = this.fragment;
                Boolean hasFocus2 = (Boolean) obj;
                if (fragment.binding.inputText1.hasFocus()) {
                    fragment.binding.inputText1.performClick();
                    return;
                }
                return;
            }
            case 4: {
                HealthScreeningV2Fragment fragment = this.fragment;
                if (ClickUtils.isDoubleClick(500L)) {
                    return;
                }
                fragment.binding.inputText1.setError(null);
                CommonUtilities.hideKeyboard(fragment.T(), fragment.binding.inputText1);
                fragment.binding.yesNoQuestionSpinner.performClick();
                return;
            }
            case 5: {
                HealthScreeningV2Fragment fragment = this.fragment;
                Boolean hasFocus3 = (Boolean) obj;
                if (fragment.binding.inputText3.hasFocus()) {
                    fragment.binding.inputText3.performClick();
                    return;
                }
                return;
            }
            case 6: {
                HealthScreeningV2Fragment fragment = this.fragment;
                if (ClickUtils.isDoubleClick(500L)) {
                    return;
                }
                fragment.binding.inputText3.setError(null);
                CommonUtilities.hideKeyboard(fragment.T(), fragment.binding.inputText3);
                fragment.binding.recentDaysQuestionSpinner.performClick();
                return;
            }
            case 7: {
                HealthScreeningV2Fragment fragment = this.fragment;
                Boolean hasFocus4 = (Boolean) obj;
                if (fragment.binding.inputText6.hasFocus()) {
                    fragment.binding.inputText6.performClick();
                    return;
                }
                return;
            }
            case 8: {
                HealthScreeningV2Fragment fragment = this.fragment;
                if (ClickUtils.isDoubleClick(500L)) {
                    return;
                }
                fragment.binding.inputText6.setError(null);
                CommonUtilities.hideKeyboard(fragment.T(), fragment.binding.inputText6);
                fragment.binding.followUpQuestionSpinner.performClick();
                return;
            }
            case 9: {
                HealthScreeningV2Fragment fragment = this.fragment;
                Boolean hasFocus5 = (Boolean) obj;
                if (fragment.binding.inputText7.hasFocus()) {
                    fragment.binding.inputText7.performClick();
                    return;
                }
                return;
            }
            case 10: {
                HealthScreeningV2Fragment fragment = this.fragment;
                // Dismisses the loading progress. Branches 12 and 17 do the same, so three stream
                // slots can end the same dialog.
                fragment.loadingProgress.dismiss();
                return;
            }
            case 11: {
                HealthScreeningV2Fragment fragment = this.fragment;
                if (ClickUtils.isDoubleClick(500L)) {
                    return;
                }
                fragment.binding.inputText7.setError(null);
                CommonUtilities.hideKeyboard(fragment.T(), fragment.binding.inputText7);
                fragment.binding.detailQuestionSpinner.performClick();
                return;
            }
            case 12: {
                HealthScreeningV2Fragment fragment = this.fragment;
                fragment.loadingProgress.dismiss();
                return;
            }
            case 15: {
                HealthScreeningV2Fragment fragment = this.fragment;
                Boolean hasFocus6 = (Boolean) obj;
                // vaccineErrorShown is set by the submit branch just before it calls requestFocus
                // on this field. Without the check, that forced focus would immediately open the
                // dose spinner over the error. The flag is cleared again at the start of the next
                // submit.
                if (fragment.binding.inputText5.hasFocus() && !fragment.vaccineErrorShown) {
                    fragment.binding.inputText5.performClick();
                    return;
                }
                return;
            }
            case 17: {
                HealthScreeningV2Fragment fragment = this.fragment;
                fragment.loadingProgress.dismiss();
                return;
            }
            case 18: {
                HealthScreeningV2Fragment fragment = this.fragment;
                if (ClickUtils.isDoubleClick(500L)) {
                    return;
                }
                fragment.binding.inputText5.setError(null);
                CommonUtilities.hideKeyboard(fragment.T(), fragment.binding.inputText5);
                fragment.binding.doseSpinner.performClick();
                return;
            }
            case 19: {
                HealthScreeningV2Fragment fragment = this.fragment;
                Boolean hasFocus7 = (Boolean) obj;
                if (fragment.binding.inputText10.hasFocus() && !fragment.vaccineErrorShown) {
                    fragment.binding.inputText10.performClick();
                    return;
                }
                return;
            }
            case 20: {
                HealthScreeningV2Fragment fragment = this.fragment;
                if (ClickUtils.isDoubleClick(500L)) {
                    return;
                }
                fragment.binding.inputText10.setError(null);
                CommonUtilities.hideKeyboard(fragment.T(), fragment.binding.inputText10);
                fragment.binding.vaccineTypeSpinner.performClick();
                return;
            }
            case 21: {
                HealthScreeningV2Fragment fragment = this.fragment;
                if (ClickUtils.isDoubleClick(500L)) {
                    return;
                }
                fragment.binding.inputText4.setError(null);
                CommonUtilities.hideKeyboard(fragment.T(), fragment.binding.inputText4);
                // The dialog opens on the stored visitDate when one exists and on today otherwise.
                // Calendar fields 1, 2 and 5 are YEAR, zero-based MONTH and DAY_OF_MONTH, so a
                // visitDate of 2023-07-15 gives 2023, 6, 15.
                Calendar calendar = Calendar.getInstance();
                if (!TextUtils.isEmpty(fragment.visitDate)) {
                    calendar.setTime(DateUtils.parseDate("yyyy-MM-dd", fragment.visitDate));
                }
                int year = calendar.get(1);
                int month = calendar.get(2);
                int day = calendar.get(5);
                // The picked date is handled by DatePickerListener2 with selector 2, which
                // receives this fragment.
                DatePickerDialog datePickerDialog = new DatePickerDialog(fragment.T(), new DatePickerListener2(2, fragment), year, month, day);
                DatePicker datePicker = datePickerDialog.getDatePicker();
                // The minimum is built from the current date with only the year changed, so with a
                // start of 2024 the picker allows one year back from today's day and month; the
                // maximum is today.
                Calendar calendar2 = Calendar.getInstance();
                calendar2.set(1, year - 1);
                datePicker.setMinDate(calendar2.getTimeInMillis());
                calendar2 = Calendar.getInstance();
                // A fresh Calendar is taken so the upper bound is the current moment, which keeps
                // future dates unselectable.
                datePicker.setMaxDate(calendar2.getTimeInMillis());
                datePickerDialog.show();
                return;
            }
            // Submit handler. It clears earlier errors, collects answers, runs the checks, and
            // either marks the first failing input and returns, or builds the arguments for the
            // next screen.
            case 22: {
                HealthScreeningV2Fragment fragment = this.fragment;
                // textInput and radioButton hold whichever views were flagged on the previous
                // submit. They are cleared and set to null here so the scans below can pick fresh
                // ones.
                TextView editText = fragment.textInput;
                if (editText != null) {
                    editText.setError(null);
                    fragment.textInput = null;
                }
                fragment.binding.temperatureInput.setError(null);
                fragment.binding.travelToInput.setError(null);
                fragment.binding.inputText5.setError(null);
                fragment.binding.inputText10.setError(null);
                fragment.binding.inputText4.setError(null);
                fragment.binding.formErrorView.setVisibility(8);
                fragment.binding.attachmentErrorView.setVisibility(8);
                fragment.vaccineErrorShown = false;
                TextView radioButton = fragment.radioButton;
                if (radioButton != null) {
                    radioButton.setError(null);
                    fragment.radioButton = null;
                }
                // pinCode is rebuilt from scratch on each submit. Each filled field adds
                // fieldId###value, and later entries are joined with "///".
                fragment.pinCode = "";
                DebugLog.log(new Object[]{Integer.valueOf(fragment.extraFieldTexts.size())});
                fragment.textFieldValues = new ArrayList<>();
                for (int i = 0; i < fragment.extraFieldTexts.size(); i++) {
                    TextInputEditText textInputEditText = fragment.extraFieldTexts.get(i);
                    // The field id is the part of the tag after the first "#". A tag with no "#"
                    // gives the whole tag, because indexOf returns -1 and substring(0) is the full
                    // string. A null tag throws here.
                    String str = (String) textInputEditText.getTag();
                    String substring = str.substring(str.indexOf("#") + 1);
                    if (fragment.extraFieldTexts.get(i).getText() == null || TextUtils.isEmpty(fragment.extraFieldTexts.get(i).getText().toString().trim())) {
                        // Only the first empty extra field is kept, so the error goes to the
                        // earliest blank field in list order. Blank fields add nothing to pinCode
                        // or textFieldValues.
                        if (fragment.textInput == null) {
                            fragment.textInput = fragment.extraFieldTexts.get(i);
                        }
                    } else {
                        // Slashes and hashes in the typed value become dashes so they cannot form
                        // the "///" and "###" markers. For example, field id 12 with the value
                        // "a/b" adds "12###a-b".
                        String replace = fragment.extraFieldTexts.get(i).getText().toString().trim().replace("/", "-").replace("#", "-");
                        if (!TextUtils.isEmpty(fragment.pinCode)) {
                            fragment.pinCode = r2_2.k(new StringBuilder(), fragment.pinCode, "///");
                        }
                        fragment.pinCode = fragment.pinCode + substring + "###" + replace;
                        // Each filled text field becomes a map with an empty optionId. These maps
                        // are later merged with fieldAnswers into the encoded payload.
                        HashMap<String, String> hashMap = new HashMap<>();
                        hashMap.put("fieldId", substring);
                        hashMap.put("fieldValue", replace);
                        hashMap.put("optionId", "");
                        fragment.textFieldValues.add(hashMap);
                    }
                }
                DebugLog.log(new Object[]{fragment.pinCode});
                fragment.imageName = fragment.binding.travelToInput.getText().toString().trim();
                // A non-numeric temperature is not parsed here; the range check below reports it.
                if (fragment.screeningInput.enableBodyTemperature && fragment.binding.temperatureInput.getText() != null) {
                    fragment.selectedOption = fragment.binding.temperatureInput.getText().toString().trim();
                    // An empty value is reported as a required field below
                    if (!TextUtils.isEmpty(fragment.selectedOption) && isNumber(fragment.selectedOption)) {
                        fragment.bodyTemperature = Float.parseFloat(fragment.selectedOption);
                    }
                    HealthScreeningInput healthScreeningInput = fragment.screeningInput;
                    String str2 = healthScreeningInput.maximumTemperature;
                    // When the configured maximum is empty, the default is 36.0 for the "CELCIUS"
                    // type, compared case-insensitively, and 98.0 for any other type.
                    if (TextUtils.isEmpty(str2)) {
                        str2 = healthScreeningInput.temperatureType.equalsIgnoreCase("CELCIUS") ? "36.0" : "98.0";
                    }
                    fragment.maxTemperature = Float.parseFloat(str2);
                }
                DebugLog.log(new Object[]{fragment.selectedOption});
                // Finds the first radio group with nothing checked, where getCheckedRadioButtonId
                // returns -1. It records that group's last child as the view to mark, so a group
                // with three options flags index 2. If a child is not a RadioButton, the cast
                // throws.
                int i2 = 0;
                while (true) {
                    if (i2 < fragment.extraFieldRadioGroups.size()) {
                        int childCount = fragment.extraFieldRadioGroups.get(i2).getChildCount() - 1;
                        if (fragment.extraFieldRadioGroups.get(i2).getCheckedRadioButtonId() == -1) {
                            fragment.radioButton = (RadioButton) fragment.extraFieldRadioGroups.get(i2).getChildAt(childCount);
                            break;
                        }
                        i2++;
                    } else {
                        break;
                    }
                }
                DebugLog.log(new Object[]{null});
                String trim = fragment.binding.temperatureInput.getText().toString().trim();
                // When body temperature is disabled no range applies. An empty temperature counts
                // as out of range, but the required-field check below fires first.
                if (!fragment.screeningInput.enableBodyTemperature) {
                    fragment.temperatureInRange = Boolean.TRUE;
                } else if (TextUtils.isEmpty(trim) || !isNumber(trim)) {
                    fragment.temperatureInRange = Boolean.FALSE;
                } else {
                    float parseFloat = Float.parseFloat(trim);
                    // When sessionText matches that resource string, readings from 32 to 42
                    // inclusive are accepted. Otherwise the range is 89 to 108. For example, 37.5
                    // passes the first range but fails the second.
                    if (fragment.sessionText.equalsIgnoreCase(fragment.r().getString(2131820950))) {
                        if (parseFloat < 32.0d || parseFloat > 42.0d) {
                            fragment.temperatureInRange = Boolean.FALSE;
                        } else {
                            fragment.temperatureInRange = Boolean.TRUE;
                        }
                    } else if (parseFloat < 89.0d || parseFloat > 108.0d) {
                        fragment.temperatureInRange = Boolean.FALSE;
                    } else {
                        fragment.temperatureInRange = Boolean.TRUE;
                    }
                }
                fragment.updateVaccineStatus();
                // Checks run in a fixed order and each failure sets one error, moves focus and
                // returns. A single submit therefore reports only the first problem: empty
                // temperature, then range, then the maximum, then travel, text fields, radio
                // groups, vaccination and attachments.
                if (fragment.screeningInput.enableBodyTemperature && TextUtils.isEmpty(fragment.selectedOption)) {
                    fragment.binding.temperatureInput.setError(fragment.r().getString(2131821362));
                    fragment.binding.temperatureInput.requestFocus();
                    return;
                } else if (!fragment.temperatureInRange.booleanValue()) {
                    // The range message replaces [temperature_type] with one of two resource
                    // strings, chosen by the same sessionText test used for the range.
                    String str3 = fragment.sessionText.equalsIgnoreCase(fragment.r().getString(2131820950)) ? fragment.r().getString(2131820950) : fragment.r().getString(2131821089);
                    fragment.binding.temperatureInput.setError(fragment.r().getString(2131821074).replace("[temperature_type]", str3));
                    fragment.binding.temperatureInput.requestFocus();
                    return;
                } else if (fragment.screeningInput.blockExceedTemperature && fragment.bodyTemperature > fragment.maxTemperature) {
                    fragment.binding.temperatureInput.setError(fragment.r().getString(2131821081));
                    fragment.binding.temperatureInput.requestFocus();
                    return;
                } else if (fragment.binding.travelToInput.getVisibility() == 0 && fragment.imageName.isEmpty()) {
                    fragment.binding.travelToInput.setError(fragment.r().getString(2131821362));
                    fragment.binding.travelToInput.requestFocus();
                    return;
                } else {
                    TextView textView = fragment.textInput;
                    if (textView != null) {
                        textView.setError(fragment.r().getString(2131821362));
                        fragment.textInput.requestFocus();
                        return;
                    }
                    // Besides setting the error on the unchecked group's last option, this also
                    // shows the required-field message as a toast.
                    TextView textView2 = fragment.radioButton;
                    if (textView2 != null) {
                        textView2.setError(fragment.r().getString(2131821362));
                        fragment.radioButton.requestFocus();
                        CommonUtilities.showToast(fragment.T(), fragment.r().getString(2131821362));
                        return;
                    }
                    // The dose and type checks pass only once vaccineDose and vaccineType no
                    // longer equal their resource strings. Each sets vaccineErrorShown so the
                    // focus handlers for inputText5 and inputText10 do not reopen their spinners.
                    if (fragment.binding.vaccinationLayout.getVisibility() == 0 && fragment.binding.inputText5.getVisibility() == 0 && fragment.vaccineDose.equalsIgnoreCase(fragment.r().getString(2131821232))) {
                        fragment.binding.inputText5.setError(fragment.r().getString(2131821362));
                        fragment.vaccineErrorShown = true;
                        fragment.binding.inputText5.requestFocus();
                        return;
                    } else if (fragment.binding.vaccinationLayout.getVisibility() == 0 && fragment.binding.inputText10.getVisibility() == 0 && fragment.vaccineType.equalsIgnoreCase(fragment.r().getString(2131821513))) {
                        fragment.binding.inputText10.setError(fragment.r().getString(2131821362));
                        fragment.vaccineErrorShown = true;
                        fragment.binding.inputText10.requestFocus();
                        return;
                    } else if (fragment.binding.vaccinationLayout.getVisibility() == 0 && fragment.binding.inputText4.getVisibility() == 0 && TextUtils.isEmpty(fragment.visitDate)) {
                        fragment.binding.inputText4.setError(fragment.r().getString(2131821362));
                        fragment.binding.inputText4.requestFocus();
                        return;
                    } else if (fragment.binding.attachmentLayout.getVisibility() == 0 && fragment.screeningInput.vacAttachmentProperties.equalsIgnoreCase("MANDATORY") && fragment.attachments.size() == 0) {
                        fragment.binding.attachmentErrorView.setVisibility(0);
                        return;
                    }
                    DebugLog.log();
                    // allFieldValues is rebuilt on each submit that reaches this point.
                    fragment.allFieldValues.clear();
                    // Text-field entries come first and fieldAnswers follow. Each map becomes a
                    // JSONObject, so the key order inside each object follows the map and is not
                    // fixed.
                    if (!fragment.textFieldValues.isEmpty()) {
                        fragment.allFieldValues.addAll(fragment.textFieldValues);
                    }
                    if (!fragment.fieldAnswers.isEmpty()) {
                        fragment.allFieldValues.addAll(fragment.fieldAnswers);
                    }
                    ArrayList arrayList = new ArrayList();
                    Iterator it = fragment.allFieldValues.iterator();
                    while (it.hasNext()) {
                        arrayList.add(new JSONObject((Map) it.next()));
                    }
                    // Flag 2 is Base64.NO_WRAP, so the encoded JSON array has no line breaks. For
                    // example, [{"fieldId":"12","fieldValue":"a-b","optionId":""}] becomes one
                    // unbroken line that is stored in vaccineName.
                    String encodeToString = Base64.encodeToString(new JSONArray((Collection) arrayList).toString().getBytes(), 2);
                    fragment.vaccineName = encodeToString;
                    DebugLog.log(new Object[]{encodeToString});
                    DebugLog.log(fragment.fieldAnswers);
                    DebugLog.log(fragment.textFieldValues);
                    String str4 = "";
                    // Joins the removed attachment ids with "," in list order, for example ids 4
                    // and 9 give "4,9". The result stays empty when the list is null or has no
                    // entries.
                    if (fragment.removedAttachmentIds != null) {
                        for (int i3 = 0; i3 < fragment.removedAttachmentIds.size(); i3++) {
                            if (!TextUtils.isEmpty(str4)) {
                                str4 = RequestParamsFactory.concat(str4, ",");
                            }
                            StringBuilder builder = RequestParamsFactory.newBuilder(str4);
                            builder.append((String) fragment.removedAttachmentIds.get(i3));
                            str4 = builder.toString();
                        }
                        DebugLog.log(new Object[]{Integer.valueOf(fragment.removedAttachmentIds.size())});
                    }
                    CheckInPersonalDetailsFragment checkInPersonalDetailsFragment = new CheckInPersonalDetailsFragment();
                    checkInPersonalDetailsFragment.a0(new transition.SlideTransition(8388613));
                    checkInPersonalDetailsFragment.X(true);
                    Bundle bundle = new Bundle();
                    bundle.putString("visitorName2", fragment.visitorName);
                    bundle.putString("identityNo2", fragment.identityNo);
                    bundle.putSerializable("extraField2", fragment.extraFields);
                    Editable text = fragment.binding.temperatureInput.getText();
                    // Throws NullPointerException if getText returns null. This line runs even
                    // when body temperature is disabled.
                    Objects.requireNonNull(text);
                    bundle.putString("bodyTemperature", text.toString().trim());
                    bundle.putString("temperatureType", fragment.sessionText);
                    bundle.putString("travelInfo", fragment.extraFieldValue);
                    bundle.putString("travelAreaName", fragment.binding.travelToInput.getText().toString().trim());
                    bundle.putString("healthScreeningExtraField", fragment.vaccineName);
                    bundle.putSerializable("visitationDetails", fragment.visitationDetails);
                    bundle.putString("allExtraField", fragment.allExtraField);
                    bundle.putString("workScopeId", fragment.workScopeId);
                    bundle.putString("selectedAttendEvent", fragment.extraFieldValue2);
                    bundle.putString("selectedCloseContact", fragment.extraFieldValue3);
                    bundle.putString("selectedMildSymptoms", fragment.extraFieldValue4);
                    bundle.putString("selectedSevereSymptoms", fragment.extraFieldValue5);
                    // Arguments are passed under fixed keys and must match what the receiving
                    // fragment reads. vaccineId is taken from dateText, and vaccinationDate from
                    // visitDate.
                    bundle.putString("vaccineId", fragment.dateText);
                    bundle.putString("doseTaken", fragment.vaccineDose);
                    bundle.putString("vaccinationDate", fragment.visitDate);
                    bundle.putSerializable("vaccinationAttachments", fragment.attachments);
                    bundle.putString("vaccinationDeleteAttachments", str4);
                    androidx.fragment.app.FragmentManager fragmentManager = fragment.T().k();
                    checkInPersonalDetailsFragment.Z(bundle);
                    // The transaction targets R.id.container, also acts on this fragment, and
                    // carries the label "HealthScreening" before it is committed.
                    androidx.fragment.app.BackStackRecord transaction = new androidx.fragment.app.BackStackRecord(fragmentManager);
                    transaction.f(com.ixririx.vms.R.id.container, checkInPersonalDetailsFragment, null, 1);
                    transaction.h(fragment);
                    transaction.c("HealthScreening");
                    transaction.e(false);
                    return;
                }
            }
            // Kind 23 and every kind without its own case, such as 13, 14 and 16, open the image
            // source dialog.
            case 23:
                this.fragment.showImageSourceDialog();
                return;
            default:
                this.fragment.showImageSourceDialog();
                return;
        }
    }

    @Override // ActivityResultCallback
    public final void onActivityResult(Object obj) {
        switch (this.kind) {
            // The single-item picker delivers a null Uri when the user cancels, and that result is
            // ignored.
            case 13: {
                Uri uri = (Uri) obj;
                HealthScreeningV2Fragment fragment = this.fragment;
                if (uri != null) {
                    fragment.handleSelectedMedia(uri);
                    return;
                }
                return;
            }
            default: {
                // For multi-select results, each Uri is handled in the order the picker returned
                // it. An empty list, for example after a cancel, does nothing.
                List<Uri> list = (List) obj;
                HealthScreeningV2Fragment fragment = this.fragment;
                if (list.isEmpty()) {
                    return;
                }
                for (Uri uri2 : list) {
                    fragment.handleSelectedMedia(uri2);
                }
                return;
            }
        }
    }

    /**
     * Counts as numeric whatever Float.parseFloat accepts, including forms such as "37.5", "1e2"
     * and "36f". Other text returns false instead of throwing NumberFormatException.
     */
    private static boolean isNumber(String s) {
        try {
            Float.parseFloat(s);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
