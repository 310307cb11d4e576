/*
 * A fragment that builds a health-screening form from account settings and prefills it from a
 * visitor's earlier screening. C loads the settings through AccountSettingsManager and reads the
 * visitor and visit details from an argument bundle. D then shows only the sections the settings
 * enable: body temperature, travel, contact with infected people and symptoms. It adds one
 * checkbox per contact or symptom question and one text field per extra-field question, ticking or
 * filling those whose names match saved answers case-insensitively. Checkbox changes and button
 * and text events go to listener objects that receive this fragment, which is why the form state
 * sits in public fields.
 */
package com.ixririx.vms.fragment;

import app.listeners.CheckChangeHandler;
import app.listeners.ContactInfectedCheckListener;
import app.listeners.HealthScreeningSubmitListener;

import logging.DebugLog;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputEditText;
import com.ixririx.vms.databinding.FragmentHealthScreeningBinding;
import com.ixririx.vms.databinding.ListSingleCheckboxBinding;
import com.ixririx.vms.databinding.SingleCheckinVisitationExtraFieldBinding;
import com.ixririx.vms.model.ContactInfected;
import com.ixririx.vms.model.ExtraFieldHealthScreening;
import com.ixririx.vms.model.ExtraFieldHealthScreeningInput;
import com.ixririx.vms.model.HealthScreening;
import com.ixririx.vms.model.Symptom;
import com.ixririx.vms.model.VisitationDetails;
import com.ixririx.vms.model.accountSettings.AccountSettings;
import com.ixririx.vms.model.accountSettings.HSContactInfectedQuestion;
import com.ixririx.vms.model.accountSettings.HSSymptomQuestion;
import com.ixririx.vms.model.accountSettings.HealthScreeningInput;
import com.ixririx.vms.utils.CommonUtilities;
import com.ixririx.vms.utils.DecimalDigitsInputFilter;
import com.ixririx.vms.utils.EmojiExcludeFilter;
import com.ixririx.vms.utils.SharedPreferenceUtils.AccountSettingsManager;

import java.util.ArrayList;
import java.util.List;
import app.ui.binding.TextChangeMapper;
import app.ui.text.EditTextChangeSource;

public class HealthScreeningFragment extends Fragment {

    /**
     * Created anew in each D call; the four event observers built at the end of D are passed to
     * it, and E disposes it.
     */
    public Y4.a disposables;
    /**
     * Counts travel spinner selection callbacks; C and K reset it to 0, and the callback
     * increments it before its own > 0 test.
     */
    public int selectionCount = 0;
    /**
     * Saved contact answers; the empty default lets the isEmpty check in D skip matching when no
     * earlier screening exists.
     */
    public ArrayList<ContactInfected> contactInfectedList = new ArrayList<>();
    public ArrayList<Symptom> symptomList = new ArrayList<>();
    public ArrayAdapter spinnerAdapter;
    public String visitorName, identityNo, bodyTemperature, healthScreeningExtraField, contactInfectedAnswers, symptomsAnswers, travelAreaName, temperatureUnit, selectedOption, allExtraField, workScopeId;
    public Float enteredTemperature, maxTemperature;
    public Boolean temperatureInRange = false;
    public HealthScreeningInput healthScreeningInput;
    public HealthScreening healthScreening;
    public VisitationDetails visitationDetails;
    /**
     * Raw list taken from the "extraField" bundle entry; it is only stored, never read in this
     * class.
     */
    public ArrayList extraFields = new ArrayList<>();
    /**
     * Title and value pairs from the saved screening, matched by title against extra-field
     * question names in D.
     */
    public ArrayList<ExtraFieldHealthScreening> existingExtraFields = new ArrayList<>();
    public ArrayList<ExtraFieldHealthScreeningInput> extraFieldQuestions = new ArrayList<>();
    public ArrayList<HSContactInfectedQuestion> contactInfectedQuestions = new ArrayList<>();
    public ArrayList<HSSymptomQuestion> symptomQuestions = new ArrayList<>();
    /**
     * One input per extra-field question that was added without error, in question order, each
     * tagged "#" plus the question id.
     */
    public final ArrayList<TextInputEditText> extraFieldViews = new ArrayList<>();
    /**
     * Ids of contact questions ticked from saved answers during D; one id is added per matching
     * saved entry.
     */
    public final ArrayList<String> checkedContactInfected = new ArrayList<>();
    public final ArrayList<String> checkedSymptoms = new ArrayList<>();
    public TextInputEditText textInput;
    public AccountSettings accountSettings;
    /**
     * Read straight after inflation, before any field is added, so children at indexes below it
     * come from the layout itself.
     */
    public int baseChildCount; // Track number of static views
    public FragmentHealthScreeningBinding binding;

    /**
     * Loads settings and arguments into fields before any view exists, so D can read
     * healthScreeningInput, the question lists and the saved screening.
     */
    @Override
    public void C(Bundle savedInstanceState) {
        super.C(savedInstanceState);

        AccountSettingsManager accountSettingsManager = new AccountSettingsManager(T());
        accountSettings = accountSettingsManager.getAccountSettings();

        // The screening switches and extra fields come from getVisitorSetting(), while the contact
        // and symptom questions below come from getSettings().
        healthScreeningInput = accountSettings.getVisitorSetting().healthScreeningInput;
        extraFieldQuestions = accountSettings.getVisitorSetting().healthScreeningInput.extraFields;
        contactInfectedQuestions = accountSettings.getSettings().healthScreeningInput.contactInfectedQuestions;
        symptomQuestions = accountSettings.getSettings().healthScreeningInput.symptomQuestions;

        Bundle bundle = this.a0;
        // Each key is read only when the bundle exists; with no bundle every one of these fields
        // stays null.
        if (bundle != null) {
            visitorName = bundle.getString("visitorName");
            identityNo = bundle.getString("identityNo");
            extraFields = (ArrayList)bundle.getSerializable("extraField");
            visitationDetails = (VisitationDetails) bundle.getSerializable("visitationDetails");
            allExtraField = bundle.getString("allExtraField");
            workScopeId = bundle.getString("workScopeId");
            DebugLog.log(bundle);
        }

        // visitationDetails is dereferenced here, so the bundle must have supplied it under
        // "visitationDetails".
        if (visitationDetails.healthScreening != null &&
                (visitationDetails.healthScreening.extraFields != null && !visitationDetails.healthScreening.extraFields.isEmpty())) {
            // Replaced only by a non-empty saved list, so an absent or empty one leaves the empty
            // default and the matching loop in D runs zero times.
            existingExtraFields = visitationDetails.healthScreening.extraFields;
        }

        // Saved answers replace the default lists; healthScreening stays null when there was no
        // earlier screening, and D uses that to choose defaults.
        if (visitationDetails.healthScreening != null) {
            healthScreening = visitationDetails.healthScreening;
            contactInfectedList = visitationDetails.healthScreening.contactInfectedList;
            symptomList = visitationDetails.healthScreening.symptoms;
        }

        if (healthScreeningInput != null) {
            // Reassigns only a non-null list, so a null from the settings leaves the previous
            // value in place.
            if (healthScreeningInput.extraFields != null) {
                extraFieldQuestions = healthScreeningInput.extraFields;
            }
        }

        // Restarts spinner counting for each new creation.
        selectionCount = 0;
    }

    /**
     * Builds the form view and returns its root.
     */
    @Override
    public View D(@NonNull LayoutInflater inflater, ViewGroup container) {
        binding = FragmentHealthScreeningBinding.inflate(inflater, container, false);

        baseChildCount = binding.extraFieldLayout.getChildCount();

        // Toolbar
        binding.toolbar.title.setText(r().getString(2131820956));
        // A fresh container for this view's subscriptions.
        disposables = new Y4.a(0);
        CommonUtilities.setupRootViewInsets(binding.toolbar.getRoot());

        // All four optional sections start hidden; each becomes visible below only when its
        // setting is on and, for the checkbox sections, when questions exist.
        binding.temperatureLayout.setVisibility(View.GONE);
        binding.travelLayout.setVisibility(View.GONE);
        binding.contactInfectedLayout.setVisibility(View.GONE);
        binding.symptomLayout.setVisibility(View.GONE);

        if (healthScreeningInput.enableBodyTemperature) {
            binding.temperatureLayout.setVisibility(View.VISIBLE);
        }

        if (healthScreeningInput.enableTravel) {
            binding.travelLayout.setVisibility(View.VISIBLE);
            // The "[no_of_days]" placeholder in the title string is replaced with travelDays from
            // the settings.
            binding.travelTitle.setText((r().getString(2131821481)).replace("[no_of_days]", healthScreeningInput.travelDays));

            // The soft keyboard does not open on focus; the field's text comes from the spinner
            // callback.
            binding.travelInput.setShowSoftInputOnFocus(false);
            binding.travelSpinner.setPrompt(r().getString(2131821482).toUpperCase());

            //Travel spinner
            List spinnerArray =  new ArrayList<String>();

            //Handle exist data
            if (healthScreening != null) {
                if (healthScreening.isTravel != null && !TextUtils.isEmpty(healthScreening.isTravel)) {
                    if (healthScreening.isTravel.equalsIgnoreCase("Y")) {
                        spinnerArray.add(r().getString(2131821628));
                    } else {
                        spinnerArray.add(r().getString(2131821210));
                    }
                } else {
                    spinnerArray.add(r().getString(2131821210));
                }
            } else {
                spinnerArray.add(r().getString(2131821210));
            }

            spinnerArray.add(r().getString(2131821628));
            spinnerArray.add(r().getString(2131821210));

            spinnerAdapter = new ArrayAdapter<String>(T(), android.R.layout.simple_spinner_item, spinnerArray) {
                @Override
                public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) {
                    View view;
                    // Item 0 is rendered as a hidden zero-height view, so the dropdown lists only
                    // the two real options while the closed spinner can still show the saved
                    // value.
                    if (position == 0) {
                        // Hide the first item in the dropdown
                        TextView textView = new TextView(U());
                        view = textView;
                        textView.setHeight(0);
                        view.setVisibility(View.GONE);
                    } else {
                        view = super.getDropDownView(position, null, parent);
                    }
                    // Turns off the dropdown list's vertical scrollbar each time an item view is
                    // built.
                    parent.setVerticalScrollBarEnabled(false);
                    return view;
                }
            };

            spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            binding.travelSpinner.setAdapter(spinnerAdapter);

            binding.travelSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Because the count rises before the test, the body runs on every callback,
                    // including the first one for the initially selected item 0. This is how
                    // travelInput gets the saved value.
                    selectionCount++;
                    if (selectionCount > 0) {
                        binding.travelInput.setText(parent.getSelectedItem().toString());
                        selectedOption = binding.travelSpinner.getSelectedItem().toString();
                        // Choosing the 2131821628 string shows the destination field and refills
                        // it with the unescaped saved travelTo when that is non-empty; any other
                        // choice hides it.
                        if (selectedOption.equalsIgnoreCase(r().getString(2131821628))) {
                            binding.travelToInput.setVisibility(View.VISIBLE);

                            if (healthScreening != null && CommonUtilities.unescapeJava(healthScreening.travelTo) != null && !TextUtils.isEmpty(CommonUtilities.unescapeJava(healthScreening.travelTo))) {
                                binding.travelToInput.setText(CommonUtilities.unescapeJava(healthScreening.travelTo));
                            }
                        } else {
                            binding.travelToInput.setVisibility(View.GONE);
                        }

                        DebugLog.log(selectedOption);
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
        } else {
            // With travel disabled the destination field is also hidden, because it sits outside
            // travelLayout's visibility toggle here.
            binding.travelToInput.setVisibility(View.GONE);
        }

        if (healthScreeningInput.enableContactInfected) {
            if (contactInfectedQuestions != null && !contactInfectedQuestions.isEmpty()) {
                binding.contactInfectedLayout.setVisibility(View.VISIBLE);
                // The same "[no_of_days]" substitution as the travel title, using
                // contactInfectedDays.
                binding.contactInfectedTitle.setText((r().getString(2131821001)).replace("[no_of_days]", healthScreeningInput.contactInfectedDays));

                // All checkboxes go into one vertical wrapper, which is added to
                // contactInfectedContainer after the loop.
                LinearLayout linearLayout = new LinearLayout(U());
                linearLayout.setLayoutParams(new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                ));
                linearLayout.setOrientation(LinearLayout.VERTICAL);

                // Loop through data and add full checkbox items
                for (int i = 0; i < contactInfectedQuestions.size(); i++) {
                    ListSingleCheckboxBinding checkboxBinding = ListSingleCheckboxBinding.inflate(LayoutInflater.from(U()), linearLayout);//inflate with root

                    String questionName = contactInfectedQuestions.get(i).questionName;

                    CheckBox checkBox = checkboxBinding.checkBox;
                    checkBox.setText(questionName);

                    // Each saved entry whose name equals the question name, ignoring case, ticks
                    // the box and records the question id; duplicate saved entries record the id
                    // more than once.
                    if (!contactInfectedList.isEmpty()) {
                        for (int f = 0; f < contactInfectedList.size(); f++) {
                            if (contactInfectedList.get(f).questionName.equalsIgnoreCase(contactInfectedQuestions.get(i).questionName)) {
                                checkBox.setChecked(true);
                                checkedContactInfected.add(contactInfectedQuestions.get(i).questionId);
                            }
                        }
                    }

                    // The listener gets this fragment and the question index i, and is attached
                    // after the prefill, so the setChecked calls above do not reach it.
                    checkBox.setOnCheckedChangeListener(new ContactInfectedCheckListener(this, i));
                    linearLayout.addView(checkboxBinding.getRoot());
                }
                binding.contactInfectedContainer.addView(linearLayout);
            }
        }

        // Built the same way as the contact section, but without a title substitution.
        if (healthScreeningInput.enableSymptom) {
            if (symptomQuestions != null && !symptomQuestions.isEmpty()) {
                binding.symptomLayout.setVisibility(View.VISIBLE);
                LinearLayout linearLayout = new LinearLayout(U());
                linearLayout.setLayoutParams(new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                ));
                linearLayout.setOrientation(LinearLayout.VERTICAL);

                // Loop through data and add full checkbox items
                for (int i = 0; i < symptomQuestions.size(); i++) {
                    ListSingleCheckboxBinding checkboxBinding = ListSingleCheckboxBinding.inflate(LayoutInflater.from(U()), linearLayout);//inflate with root

                    String questionName = symptomQuestions.get(i).questionName;

                    CheckBox checkBox = checkboxBinding.checkBox;
                    checkBox.setText(questionName);

                    // Matching is by question name, ignoring case, as for contact questions.
                    if (!symptomList.isEmpty()) {
                        for (int f = 0; f < symptomList.size(); f++) {
                            if (symptomList.get(f).questionName.equalsIgnoreCase(symptomQuestions.get(i).questionName)) {
                                checkBox.setChecked(true);

                                // textInput is not assigned anywhere in this class, so a saved remark
                                // for that question is restored only when it has been set elsewhere.
                                if (textInput != null && symptomList.get(f).questionRemark != null && !TextUtils.isEmpty(symptomList.get(f).questionRemark) && symptomList.get(f).questionName.equalsIgnoreCase(r().getString(2131821291))) {
                                    textInput.setVisibility(View.VISIBLE);
                                    textInput.setText(symptomList.get(f).questionRemark);
                                }

                                checkedSymptoms.add(symptomQuestions.get(i).questionId);
                            }
                        }
                    }

                    // Unlike the contact listener, this one also receives the checkbox binding for
                    // the row.
                    checkBox.setOnCheckedChangeListener(new CheckChangeHandler(this, i, checkboxBinding));
                    linearLayout.addView(checkboxBinding.getRoot());
                }
                binding.symptomContainer.addView(linearLayout);
            }
        }

        // Prefill uses the saved bodyTemperature unless it is empty or "0". Otherwise the default
        // is "36" when the unit equals the 2131820950 string and "98" when it does not.
        if (healthScreeningInput.temperatureType != null && !TextUtils.isEmpty(healthScreeningInput.temperatureType)) {
            temperatureUnit = healthScreeningInput.temperatureType;

            // The healthScreening test guards the read through visitationDetails.healthScreening;
            // C sets both to the same object.
            if (healthScreening != null && !TextUtils.isEmpty(visitationDetails.healthScreening.bodyTemperature) && !visitationDetails.healthScreening.bodyTemperature.equalsIgnoreCase("0")) {
                binding.temperatureInput.setText(visitationDetails.healthScreening.bodyTemperature);

            } else if (temperatureUnit.equalsIgnoreCase(r().getString(2131820950))) {
                binding.temperatureInput.setText("36");
                binding.temperatureInput.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(3)});
            } else {
                binding.temperatureInput.setText("98");
                binding.temperatureInput.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(4)});
            }
        }

        if (healthScreeningInput != null) {
            // setFilters replaces the whole filter array, so these filters replace any set above.
            // Only a type equal to "CELCIUS", ignoring case, gets the °C label and
            // DecimalDigitsInputFilter(3); an empty or other type gets °F and
            // DecimalDigitsInputFilter(4).
            if (!TextUtils.isEmpty(healthScreeningInput.temperatureType) && healthScreeningInput.temperatureType.equalsIgnoreCase("CELCIUS")) {
                binding.temperatureLabel.setText(r().getString(2131820896) + " (°C)");
                binding.temperatureInput.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(3)});
            } else {
                binding.temperatureLabel.setText(r().getString(2131820896) + " (°F)");
                binding.temperatureInput.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(4)});
            }

            if (extraFieldQuestions != null && !extraFieldQuestions.isEmpty()) {

                // Remove only dynamically added views to avoid overwriting static ones
                if (binding.extraFieldLayout.getChildCount() > baseChildCount) {
                    binding.extraFieldLayout.removeViews(baseChildCount, binding.extraFieldLayout.getChildCount() - baseChildCount);
                }

                if (extraFieldQuestions != null && !extraFieldQuestions.isEmpty()) {
                    // Loop through data and add an input field per question
                    for (int i = 0; i < extraFieldQuestions.size(); i++) {
                        SingleCheckinVisitationExtraFieldBinding extraFieldBinding = SingleCheckinVisitationExtraFieldBinding.inflate(LayoutInflater.from(U()), binding.extraFieldLayout);//inflate with root
                        TextInputEditText inputField = extraFieldBinding.input;

                        try {
                            inputField.setFilters(new InputFilter[]{new EmojiExcludeFilter()});
                            // The tag links the field to its question, so id 7 gives the tag "#7".
                            inputField.setTag("#" + extraFieldQuestions.get(i).id);

                            String questionName = extraFieldQuestions.get(i).name;

                            // Titles and values are unescaped before use; the loop does not stop
                            // at a match, so the last saved entry with a matching title sets the
                            // text.
                            if (existingExtraFields != null) {
                                for (int k = 0; k < existingExtraFields.size(); k++) {
                                    if (questionName.equalsIgnoreCase(CommonUtilities.unescapeJava(existingExtraFields.get(k).title))) {
                                        inputField.setText(CommonUtilities.unescapeJava(existingExtraFields.get(k).value));
                                    }
                                }
                            }

                            extraFieldViews.add(inputField);

                            // Upper-casing happens after the title match and affects only the
                            // hint.
                            questionName = questionName.toUpperCase();
                            extraFieldBinding.inputLayout.setHint(questionName);

                            binding.extraFieldLayout.addView(extraFieldBinding.getRoot());

                        } catch (Exception e) {
                            CommonUtilities.logError("HealthScreening");
                        }
                    }
                }
            }
        }

        // Setup touch listener for views inside root view
        CommonUtilities.setupTouchToHideKeyboard(T(), binding.mainLayout);

        // Each event source gets its own HealthScreeningSubmitListener that carries this fragment
        // and a distinct code. The codes are 0 for the toolbar button, 1 and 2 for two sources on
        // travelInput, and 3 for the submit button.
        i3.a toolbarClicks = new TextChangeMapper(binding.toolbar.button);
        e5.d_2 toolbarClickObserver = new e5.d_2(new HealthScreeningSubmitListener(this, 0));
        toolbarClicks.l(toolbarClickObserver);
        // Each observer goes into disposables so E can dispose them together.
        disposables.a(toolbarClickObserver);

        i3.a travelTextChanges = new EditTextChangeSource(binding.travelInput);
        e5.d_2 travelTextObserver = new e5.d_2(new HealthScreeningSubmitListener(this, 1));
        travelTextChanges.l(travelTextObserver);
        disposables.a(travelTextObserver);

        i3.a travelClicks = new TextChangeMapper(binding.travelInput);
        e5.d_2 travelClickObserver = new e5.d_2(new HealthScreeningSubmitListener(this, 2));
        travelClicks.l(travelClickObserver);
        disposables.a(travelClickObserver);

        i3.a submitClicks = new TextChangeMapper(binding.submitButton);
        e5.d_2 submitClickObserver = new e5.d_2(new HealthScreeningSubmitListener(this, 3));
        submitClicks.l(submitClickObserver);
        disposables.a(submitClickObserver);

        return binding.getRoot();
    }

    // Remove all Rx subscriptions
    @Override
    public void E() {
        super.E();
        DebugLog.log();
        // Disposal is skipped when disposables is null, as when D never ran, or when its V flag is
        // set.
        if (disposables != null && !disposables.V)
            disposables.dispose();
    }

    @Override
    public void F() {
        super.F();

        // Drops the reference to the inflated views; D inflates a new binding the next time it
        // runs.
        binding = null;
    }

    @Override
    public void K() {
        super.K();
        // The next spinner callbacks count from zero again.
        selectionCount = 0; // Reset spinner selection counter
    }
}
