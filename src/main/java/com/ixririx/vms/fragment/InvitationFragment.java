/*
 * Drives the invitation form: it loads company, visitor and session settings into public fields,
 * then builds the views with hints, a default arrival time one hour ahead, several spinners and
 * extra input rows taken from the settings. Its state is kept in public fields, and it passes
 * itself to InvitationActionHandler, ServiceTask, DatePickerListener and InvitationTimeListener. D
 * depends on C having filled accountSettings, addresses, defaultAddressId and the selected date,
 * and it records the static child counts before any extra row is added. Every widget stream and
 * the settings request go into compositeDisposable, which E disposes. The request's onNext must
 * store invitationSetting before setupDurationSpinner and onComplete read it.
 */
package com.ixririx.vms.fragment;

import androidx.core.content.ContextCompat;

import app.listeners.DatePickerListener;
import app.listeners.InvitationActionHandler;
import app.listeners.InvitationTimeListener;
import app.tasks.ServiceTask;


import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ixririx.vms.R;
import com.ixririx.vms.databinding.FragmentInvitationBinding;
import com.ixririx.vms.model.AccessGroup;
import com.ixririx.vms.model.HistoryLog;
import com.ixririx.vms.model.Invitation;
import com.ixririx.vms.model.InvitationSetting;
import com.ixririx.vms.model.MultipleAddress;
import com.ixririx.vms.model.accountSettings.AccountSettings;
import com.ixririx.vms.model.accountSettings.ContractorExtraField;
import com.ixririx.vms.model.accountSettings.PurposeVisit;
import com.ixririx.vms.model.accountSettings.SubPurpose;
import com.ixririx.vms.model.accountSettings.VisitationExtraField;
import com.ixririx.vms.model.accountSettings.WorkScope;
import com.ixririx.vms.model.user.User;
import com.ixririx.vms.utils.CommonUtilities;
import com.ixririx.vms.utils.CustomWidget.CustomDialog.LoadingProgress;
import com.ixririx.vms.utils.DateUtils;
import com.ixririx.vms.utils.EmojiExcludeFilter;
import com.ixririx.vms.utils.NetworkUtils;
import com.ixririx.vms.utils.SharedPreferenceUtils.AccountSettingsManager;
import com.ixririx.vms.utils.SharedPreferenceUtils.SessionManager;
import com.ixririx.vms.utils.TranslationUtils;
import com.ixririx.vms.utils.WebServiceUtils.Result;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Calendar;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import app.ui.binding.TextChangeMapper;
import app.ui.text.EditTextChangeSource;
import logging.DebugLog;

/**
 * All form state lives in public fields so that the helper objects built with this fragment can
 * reach it; the spinner listeners below update the selected names and ids in place.
 */
public class InvitationFragment extends Fragment {

    /**
     * Receives every observer subscribed in D, the settings request included, so that E can
     * dispose them together.
     */
    public Y4.a compositeDisposable;

    /**
     * Set in D and cleared in F; the spinner listeners and request callbacks that touch views
     * assume it is still non-null.
     */
    public FragmentInvitationBinding binding;
    public AccountSettings accountSettings;

    /**
     * Null until the settings request's onNext runs; setupDurationSpinner treats null the same as
     * an enabled setting.
     */
    public InvitationSetting invitationSetting;

    public User currentUser;

    /**
     * Child counts of containerLayout1 and containerLayout2 as inflated, taken before any extra
     * row exists. Row rebuilding removes only the children past these counts, so the layout's own
     * views are kept.
     */
    public int initialPrimaryChildCount;
    public int initialSecondaryChildCount;

    public Invitation invitation;


    /**
     * Starts as MEETING, so a first MEETING request to updateVisitPurpose is ignored. Later it
     * holds a purpose code, a sub-purpose name or the free text from inputText8.
     */
    public String visitPurpose = "MEETING";
    /**
     * Changed only through updateVisitorType; $13 reads it when building the share bundle.
     */
    public String visitorType = "SINGLE_VISITOR";

    public String selectedAccessGroup;
    public String selectedAccessGroupId;
    public String selectedWorkScope;
    public String selectedWorkScopeId;
    /**
     * Filled by the default-address prefill in D and by spinner2 picks; blockAddress is passed on
     * to the share screen by $13.
     */
    public String selectedBlockName;
    public String selectedBlockId;
    /**
     * Starts as the first purpose's id from C and is replaced only by a real sub-purpose pick on
     * spinner3.
     */
    public String selectedSubPurposeId;
    public String visitorName;
    /**
     * English text in the form 'dd MMM yyyy, h:mm a', written in D. showDatePicker parses it back
     * with 'dd MMM yyyy, hh:mm a', so the two formats must stay compatible.
     */
    public String arrivalDateTime;
    /**
     * Same English format, for the end of a multiple-time visit. Once set, the duration spinner
     * reuses it instead of computing a new default.
     */
    public String multiDateTime;
    public String endDate;
    public String durationOption;
    public String remarks;
    public String defaultAddressId;
    public String blockAddress;
    /**
     * Both are read in C when present; selectedDateFormat is the pattern used to parse
     * selectedDate, so the two must be set together.
     */
    public String selectedDate;
    public String selectedDateFormat;

    /**
     * Empty until the duration spinner reports a selection, then ONE or MULTIPLE.
     */
    public String durationType = "";
    public boolean isSubmitting = false;

    /**
     * Both are copied from the account options in C. extraFieldsEnabled gates row rebuilding on
     * purpose changes; workScopeEnabled gates the contractor work-scope picker.
     */
    public boolean extraFieldsEnabled = false;
    public boolean workScopeEnabled = false;
    public ArrayList extraFieldList = new ArrayList<>();
    public ArrayList<VisitationExtraField> visitationExtraFields = new ArrayList<>();
    /**
     * Edit texts of the dynamic rows, split by field type. Both lists are replaced by new ones
     * whenever rows are rebuilt, and each view carries a tag of the form 'Y#...' or 'N#...'.
     */
    public ArrayList<TextInputEditText> passFieldViews = new ArrayList<>();
    public ArrayList<TextInputEditText> visitorFieldViews = new ArrayList<>();
    public ArrayList<PurposeVisit> purposeVisits = new ArrayList<>();
    public ArrayList<MultipleAddress> addresses = new ArrayList<>();
    public ArrayList<ContractorExtraField> contractorExtraFields = new ArrayList<>();

    public ArrayList<WorkScope> workScopes = new ArrayList<>();
    /**
     * Read by the $13 error callback to build the blacklist warning text.
     */
    public final ArrayList<HistoryLog> historyLogs = new ArrayList<>();
    public LoadingProgress loadingProgress;
    /**
     * settingResult is read by the settings observer and checkResult by $13; the request must fill
     * each one before its callbacks fire.
     */
    public Result settingResult, checkResult;
    public TextInputEditText remarksInput;
    public TextInputEditText remarkInput;

    /**
     * Spinners report a selection when an adapter is attached. Listeners that test a counter with
     * > 1 skip that first report, while those testing > 0 act on every report, the first included.
     * None of the counters is ever reset.
     */
    public int purposeSelectionCount = 0;
    public int passSelectionCount = 0;
    public int durationSelectionCount = 0;
    public int addressSelectionCount = 0;
    public int workScopeSelectionCount = 0;
    public int accessGroupSelectionCount = 0;

    /**
     * The default of 30 is replaced from the account limits in C; it bounds the date picker range,
     * in days, when which is not 1.
     */
    public int maxDaysAhead = 30;


    /**
     * Fills the settings-backed fields before D builds the views: company addresses, extra-field
     * lists, the work-scope switch and list, purposes, the days-ahead limit and the user's default
     * address id. When a0 is non-null, it also reads selected_date and selected_date_format from
     * it; otherwise both stay null and D falls back to the current clock.
     */
    @Override
    public final void C(Bundle savedInstanceState) {
        super.C(savedInstanceState);
        accountSettings = new AccountSettingsManager(T()).getAccountSettings();
        addresses = accountSettings.getCompanySetting().addresses;
        visitationExtraFields = new AccountSettingsManager(T()).getAccountSettings().getVisitorSetting().visitationExtraFields;
        contractorExtraFields = new AccountSettingsManager(T()).getAccountSettings().getVisitorSetting().contractorExtraFields;
        extraFieldsEnabled = accountSettings.getVisitorSetting().getOptions().extraFieldsEnabled;
        workScopeEnabled = accountSettings.getVisitorSetting().getOptions().workScopeEnabled;
        workScopes = accountSettings.getVisitorSetting().getOptions().workScopes;
        purposeVisits = new AccountSettingsManager(T()).getAccountSettings().getVisitorSetting().purposeVisits;
        // purposeVisits must hold at least one entry; its first purposeId serves as the
        // sub-purpose id until spinner3 reports a pick.
        selectedSubPurposeId = purposeVisits.get(0).purposeId;
        maxDaysAhead = accountSettings.getVisitorSetting().getLimits().maxDaysAhead;

        DebugLog.log(selectedSubPurposeId);
        DebugLog.log(addresses.size());
        DebugLog.log(maxDaysAhead);

        currentUser = new SessionManager(T()).getUser(true);
        // Must be non-null whenever there are addresses, since D compares it with '0' to decide
        // whether to prefill the placement.
        defaultAddressId = currentUser.profile.defaultAddressId;

        if (a0 != null) {
            selectedDate = a0.getString("selected_date");
            selectedDateFormat = a0.getString("selected_date_format");
            DebugLog.log(a0);
        }
    }

    /**
     * Inflates and binds the layout, sets the hints and prefills the arrival date. It then fills
     * the language, placement and extra-field sections, wires every widget stream and starts the
     * settings request. The child counts must be read before rebuildVisitationFields adds rows,
     * and compositeDisposable must exist before any observer is added to it.
     */
    @Override
    public final View D(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_invitation, container, false);
        binding = FragmentInvitationBinding.bind(view);
        String title = r().getString(R.string.title_invitation);
        binding.toolbar.title.setText(title);
        binding.inputLayout6.setHint(r().getString(R.string.available_time_slots).toUpperCase());
        binding.inputLayout7.setHint(r().getString(R.string.visitor_nric).toUpperCase() +
                " (" + r().getString(R.string.optional).toUpperCase() + ")");
        binding.inputLayout11.setHint(r().getString(R.string.visitor_lanuage).toUpperCase());
        binding.inputLayout12.setHint(r().getString(R.string.visitor_work_scope).toUpperCase());
        binding.inputLayout4.setHint(r().getString(R.string.visitor_name).toUpperCase());
        binding.inputLayout2.setHint(r().getString(R.string.from_date).toUpperCase());
        binding.inputLayout3.setHint(r().getString(R.string.to_date).toUpperCase());
        binding.inputLayout9.setHint(r().getString(R.string.please_specify).toUpperCase());
        binding.inputLayout8.setHint(r().getString(R.string.please_specify).toUpperCase());
        binding.inputLayout10.setHint(r().getString(R.string.select_duration).toUpperCase());
        binding.inputLayout5.setHint(r().getString(R.string.placement).toUpperCase());

        // These inputs are filled from spinners or pickers, so focusing them does not raise the
        // soft keyboard.
        binding.inputText11.setShowSoftInputOnFocus(false);
        binding.inputText2.setShowSoftInputOnFocus(false);
        binding.inputText3.setShowSoftInputOnFocus(false);
        binding.inputText9.setShowSoftInputOnFocus(false);
        binding.inputText10.setShowSoftInputOnFocus(false);
        binding.inputText5.setShowSoftInputOnFocus(false);

        binding.inputText12.setShowSoftInputOnFocus(false);
        binding.inputText1.setShowSoftInputOnFocus(false);

        // Only the two free-text inputs get the emoji filter; setFilters replaces any filters
        // already set on them.
        binding.inputText6.setFilters(new InputFilter[]{new EmojiExcludeFilter()});
        binding.inputText4.setFilters(new InputFilter[]{new EmojiExcludeFilter()});

        CommonUtilities.setupRootViewInsets(binding.toolbar.appBar);

        // With a passed-in date, the day comes from selectedDate and the clock time from now plus
        // one hour, so near midnight the day is not moved forward. arrivalDateTime is kept in
        // English for later parsing, while inputText2 shows the localized form of the same values.
        // Example: at 9:15 PM, the time part reads 10:15 PM on the selected day.
        if (!TextUtils.isEmpty(selectedDate)) {

            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.HOUR_OF_DAY, 1);
            arrivalDateTime = DateUtils.formatDateInEnglish("dd MMM yyyy",
                    DateUtils.parseDate(selectedDateFormat, selectedDate)) +
                    ", " + DateUtils.formatDateInEnglish("h:mm a", calendar.getTime());
            binding.inputText2.setText(DateUtils.reformatDate(T(), selectedDateFormat, selectedDate) +
                    ", " + DateUtils.convertDateToPreferredFormat(T(), "h:mm a",
                    DateUtils.formatDateInEnglish("h:mm a", calendar.getTime())));

            DebugLog.log(binding.inputText2);

        } else {
            // Without a passed-in date, arrivalDateTime and the displayed text are both built from
            // the calendar alone.
            Calendar calendar = Calendar.getInstance();
            // The hour is added to the calendar itself, so at 11:30 PM both the day and the time
            // roll over, giving the next day at 12:30 AM.
            calendar.add(Calendar.HOUR_OF_DAY, 1);
            arrivalDateTime = DateUtils.formatDateInEnglish("dd MMM yyyy",
                    calendar.getTime()) +
                    ", " + DateUtils.formatDateInEnglish("h:mm a", calendar.getTime());

            binding.inputText2.setText(DateUtils.reformatDate(T(), "dd MMM, yyyy",
                    DateUtils.formatDateInEnglish("dd MMM, yyyy", calendar.getTime())) +
                    ", " + DateUtils.convertDateToPreferredFormat(T(), "h:mm a",
                    DateUtils.formatDateInEnglish("h:mm a", calendar.getTime())));

            DebugLog.log(selectedDateFormat);

        }

        DebugLog.log(selectedDate);

        // Read here, before rebuildVisitationFields below adds any row; read any later, the extra
        // rows would be counted as static and never removed.
        initialPrimaryChildCount = binding.containerLayout1.getChildCount();
        initialSecondaryChildCount = binding.containerLayout2.getChildCount();
        // A single progress dialog, dismissed by the settings callbacks, by $13 and when the
        // network check fails.
        loadingProgress = new LoadingProgress(T());

        binding.spinner5.setPrompt(r().getString(R.string.visitor_lanuage).toUpperCase());

        // Position 0 holds the placeholder 'dummy', which is hidden in the drop-down, so positions
        // 1 to 10 show the strings '1' to '10'.
        ArrayList<String> list = new ArrayList<>();
        list.add("dummy");

        for(int i=1; i<=10; i++){
            list.add(String.valueOf(i));
        }

        // The first entry is a placeholder and is hidden from the drop-down
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(T(), android.R.layout.simple_spinner_item, list) {
            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View v;
                if (position == 0) {
                    TextView tv = new TextView(U());
                    tv.setHeight(0);
                    tv.setVisibility(View.GONE);
                    v = tv;
                } else {
                    // Passing null instead of convertView makes the adapter build a fresh row, so
                    // a recycled zero-height placeholder view cannot show up as a real item.
                    v = super.getDropDownView(position, null, parent);
                }
                // Runs for every row that is built and turns off the drop-down list's vertical
                // scroll bar.
                parent.setVerticalScrollBarEnabled(false);
                return v;
            }
        };

        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spinner5.setAdapter(adapter);

        binding.spinner5.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // The report made when the adapter is attached is skipped; later picks copy the
                // chosen number into inputText11.
                passSelectionCount++;
                if (passSelectionCount > 1) {
                    binding.inputText11.setText(adapterView.getSelectedItem().toString());
                    String selectedLanguage = binding.spinner5.getSelectedItem().toString();
                    DebugLog.log(selectedLanguage);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Placement and inputLayout1 are shown only when the company has addresses. When the
        // settings request completes, its onComplete sets inputLayout1 again according to the
        // access groups.
        if (addresses != null && !addresses.isEmpty()) {

            binding.inputLayout5.setVisibility(View.VISIBLE);
            binding.inputLayout1.setVisibility(View.VISIBLE);

            binding.spinner2.setPrompt(r().getString(R.string.placement).toUpperCase());

            ArrayList<String> itemList = new ArrayList<>();

            DebugLog.log(defaultAddressId);

            // A defaultAddressId of '0' means no prefill. Otherwise the first address whose
            // blockId matches, ignoring case, fills inputText5 and the selected block fields; with
            // no match they stay null. In both cases item 0 is a blank placeholder. Example:
            // addresses A (blockId 7) and B (blockId 9) with default '9' give inputText5 'B' and
            // the items '', 'A', 'B'.
            if (!defaultAddressId.equalsIgnoreCase("0")) {
                itemList.add("");
                for (int i = 0; i < addresses.size(); i++) {
                    if (defaultAddressId.equalsIgnoreCase(addresses.get(i).blockId)) {
                        binding.inputText5.setText(addresses.get(i).blockName);
                        selectedBlockName = addresses.get(i).blockName;
                        blockAddress = addresses.get(i).address;
                        selectedBlockId = addresses.get(i).blockId;
                        break;
                    }
                }
            } else {
                itemList.add("");
            }

            for (int i = 0; i < addresses.size(); i++) {
                itemList.add(addresses.get(i).blockName);
            }

            DebugLog.log(blockAddress);

            ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<String>(T(),
                    android.R.layout.simple_spinner_item, itemList) {
                @Override
                public View getDropDownView(int position, View convertView, ViewGroup parent) {
                    View v;
                    if (position == 0) {
                        TextView tv = new TextView(U());
                        tv.setHeight(0);
                        tv.setVisibility(View.GONE);
                        v = tv;
                    } else {
                        v = super.getDropDownView(position, null, parent);
                    }
                    parent.setVerticalScrollBarEnabled(false);
                    return v;
                }
            };

            spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            binding.spinner2.setAdapter(spinnerAdapter);
            binding.spinner2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                    addressSelectionCount++;
                    // Skipping the attach-time report keeps the prefilled default placement from
                    // being overwritten by the blank placeholder at position 0.
                    if (addressSelectionCount > 1) {
                        binding.inputText5.setText(adapterView.getSelectedItem().toString());
                        // The lookup is by name, ignoring case, and stops at the first match, so
                        // two blocks sharing a name resolve to the earlier one. The blank
                        // placeholder matches nothing and leaves the previous id and address in
                        // place.
                        selectedBlockName = binding.spinner2.getSelectedItem().toString();
                        for (int i = 0; i < addresses.size(); i++) {
                            if (selectedBlockName.equalsIgnoreCase(addresses.get(i).blockName)) {
                                selectedBlockId = addresses.get(i).blockId;
                                blockAddress = addresses.get(i).address;
                                break;
                            }
                        }
                        DebugLog.log(selectedBlockName);
                        DebugLog.log(blockAddress);
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
        } else {

            binding.inputLayout5.setVisibility(View.GONE);
            binding.inputLayout1.setVisibility(View.GONE);
        }

        // The DELIVERY tile (panelLayout2 and labelText2) is shown only when showCompanyFields is
        // false; updateVisitPurpose repeats this check on every call.
        if (!accountSettings.getVisitorSetting().showCompanyFields) {
            binding.panelLayout2.setVisibility(View.VISIBLE);
            binding.labelText2.setVisibility(View.VISIBLE);
        } else {
            binding.panelLayout2.setVisibility(View.GONE);
            binding.labelText2.setVisibility(View.GONE);
        }

        // Builds the visitation extra-field rows for the default MEETING purpose whatever
        // extraFieldsEnabled is; later purpose changes rebuild rows only when that flag is set.
        rebuildVisitationFields();

        // Created before the first subscription below, since each observer is added to it right
        // after subscribing.
        compositeDisposable = new Y4.a(0);
        CommonUtilities.setupTouchToHideKeyboard(T(), binding.containerLayout4);

        // Each control gets its own observer, carrying this fragment and an integer code, and the
        // observer is added to compositeDisposable. Inputs filled by pickers get two
        // subscriptions, one from EditTextChangeSource and one from TextChangeMapper, each with
        // its own code.
        e5.d_2 observer = new e5.d_2(new InvitationActionHandler(this, 0));
        new TextChangeMapper(binding.toolbar.button).subscribe(observer);
        compositeDisposable.add(observer);

        observer = new e5.d_2(new InvitationActionHandler(this, 2));
        new TextChangeMapper(binding.actionButton5).subscribe(observer);
        compositeDisposable.add(observer);

        observer = new e5.d_2(new InvitationActionHandler(this, 8));
        new TextChangeMapper(binding.actionButton2).subscribe(observer);
        compositeDisposable.add(observer);

        observer = new e5.d_2(new InvitationActionHandler(this, 9));
        new TextChangeMapper(binding.panelLayout3).subscribe(observer);
        compositeDisposable.add(observer);

        observer = new e5.d_2(new InvitationActionHandler(this, 11));
        new TextChangeMapper(binding.panelLayout1).subscribe(observer);
        compositeDisposable.add(observer);

        observer = new e5.d_2(new InvitationActionHandler(this, 12));
        new TextChangeMapper(binding.panelLayout2).subscribe(observer);
        compositeDisposable.add(observer);

        observer = new e5.d_2(new InvitationActionHandler(this, 13));
        new TextChangeMapper(binding.panelLayout4).subscribe(observer);
        compositeDisposable.add(observer);

        observer = new e5.d_2(new InvitationActionHandler(this, 14));
        new EditTextChangeSource(binding.inputText9).subscribe(observer);
        compositeDisposable.add(observer);

        observer = new e5.d_2(new InvitationActionHandler(this, 15));
        new TextChangeMapper(binding.inputText9).subscribe(observer);
        compositeDisposable.add(observer);

        observer = new e5.d_2(new InvitationActionHandler(this, 16));
        new EditTextChangeSource(binding.inputText11).subscribe(observer);
        compositeDisposable.add(observer);

        observer = new e5.d_2(new InvitationActionHandler(this, 10));
        new TextChangeMapper(binding.inputText11).subscribe(observer);
        compositeDisposable.add(observer);

        observer = new e5.d_2(new InvitationActionHandler(this, 19));
        new EditTextChangeSource(binding.inputText12).subscribe(observer);
        compositeDisposable.add(observer);

        observer = new e5.d_2(new InvitationActionHandler(this, 20));
        new TextChangeMapper(binding.inputText12).subscribe(observer);
        compositeDisposable.add(observer);

        observer = new e5.d_2(new InvitationActionHandler(this, 21));
        new EditTextChangeSource(binding.inputText10).subscribe(observer);
        compositeDisposable.add(observer);

        observer = new e5.d_2(new InvitationActionHandler(this, 22));
        new TextChangeMapper(binding.inputText10).subscribe(observer);
        compositeDisposable.add(observer);

        observer = new e5.d_2(new InvitationActionHandler(this, 23));
        new EditTextChangeSource(binding.inputText5).subscribe(observer);
        compositeDisposable.add(observer);

        observer = new e5.d_2(new InvitationActionHandler(this, 24));
        new TextChangeMapper(binding.inputText5).subscribe(observer);
        compositeDisposable.add(observer);

        observer = new e5.d_2(new InvitationActionHandler(this, 25));
        new EditTextChangeSource(binding.inputText1).subscribe(observer);
        compositeDisposable.add(observer);

        observer = new e5.d_2(new InvitationActionHandler(this, 26));
        new TextChangeMapper(binding.inputText1).subscribe(observer);
        compositeDisposable.add(observer);

        observer = new e5.d_2(new InvitationActionHandler(this, 1));
        new TextChangeMapper(binding.actionButton3).subscribe(observer);
        compositeDisposable.add(observer);

        observer = new e5.d_2(new InvitationActionHandler(this, 3));
        new TextChangeMapper(binding.actionButton1).subscribe(observer);
        compositeDisposable.add(observer);

        observer = new e5.d_2(new InvitationActionHandler(this, 4));
        new EditTextChangeSource(binding.inputText2).subscribe(observer);
        compositeDisposable.add(observer);

        observer = new e5.d_2(new InvitationActionHandler(this, 5));
        new TextChangeMapper(binding.inputText2).subscribe(observer);
        compositeDisposable.add(observer);

        observer = new e5.d_2(new InvitationActionHandler(this, 6));
        new EditTextChangeSource(binding.inputText3).subscribe(observer);
        compositeDisposable.add(observer);

        observer = new e5.d_2(new InvitationActionHandler(this, 7));
        new TextChangeMapper(binding.inputText3).subscribe(observer);
        compositeDisposable.add(observer);

        // actionButton4 is the only control handled by FragmentClickHandler; its code 5 belongs to
        // that class, separate from the InvitationActionHandler code 5 given to inputText2.
        observer = new e5.d_2(new FragmentClickHandler(this, 5));
        new TextChangeMapper(binding.actionButton4).subscribe(observer);
        compositeDisposable.add(observer);

        // The settings request starts only when w() is true and the network check passes; a failed
        // check just dismisses loadingProgress.
        if (w()) {
            if (NetworkUtils.checkNetworkOrShowError(T(), false)) {

                // ServiceTask with code 9 runs on the io scheduler and its results arrive on the
                // Android main thread, so the observer can update views directly.
                i3.a settingSource = new f5.g_2(new ServiceTask(this, 9))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
                // Built with code 17 and passed next to the observer when subscribing.
                InvitationActionHandler subscribeHandler = new InvitationActionHandler(this, 17);

                W4.a settingObserver = new W4.a(1) {
                    @Override
                    public final void onComplete() {

                        DebugLog.log();
                        // Reads invitationSetting as written by onNext, so it relies on onNext
                        // having run first. With no access groups, the spinner and inputLayout1
                        // are hidden; in both cases loadingProgress is dismissed.
                        if (!invitationSetting.settingItems.isEmpty()) {

                            binding.spinner1.setPrompt(r().getString(R.string.visitor_group).toUpperCase());
                            DebugLog.log(invitationSetting.settingItems.size());
                            DebugLog.log(invitationSetting.settingItems.get(0).name);
                            ArrayList<String> list = new ArrayList<>();
                            for (int i = 0; i < invitationSetting.settingItems.size(); i++) {
                                list.add(invitationSetting.settingItems.get(i).name);
                            }

                            // Unlike the other spinners, this list has no placeholder, so a
                            // position is used directly as the settingItems index.
                            ArrayAdapter<String> adapter = new ArrayAdapter<String>(T(), android.R.layout.simple_spinner_item, list)
                            {
                                @Override
                                public View getDropDownView(int position, View convertView, ViewGroup parent) {
                                    View v = super.getDropDownView(position, null, parent);
                                    parent.setVerticalScrollBarEnabled(false);
                                    return v;
                                }
                            };

                            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                            binding.spinner1.setAdapter(adapter);
                            binding.spinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                    accessGroupSelectionCount++;
                                    // The > 0 test already passes on the attach-time report, so
                                    // item 0 is selected without a tap. Example: groups G1 and G2
                                    // make inputText1 show G1's name and set selectedAccessGroupId
                                    // to G1's id.
                                    if (accessGroupSelectionCount > 0) {
                                        binding.inputText1.setText(parent.getSelectedItem().toString());
                                        selectedAccessGroup = binding.spinner1.getSelectedItem().toString();
                                        selectedAccessGroupId = invitationSetting.settingItems.get(position).id;
                                        DebugLog.log(selectedAccessGroup);
                                        DebugLog.log(selectedAccessGroupId);
                                    }
                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> parent) {

                                }
                            });

                            binding.spinner1.setVisibility(View.VISIBLE);
                            binding.inputLayout1.setVisibility(View.VISIBLE);

                        } else {

                            binding.spinner1.setVisibility(View.GONE);
                            binding.inputLayout1.setVisibility(View.GONE);
                        }
                        loadingProgress.dismiss();
                    }

                    @Override
                    public final void onNext(Object obj) {

                        DebugLog.log();
                        // Builds a fresh InvitationSetting from settingResult's JSON. If SETTING
                        // is missing, empty or the text 'null', enabled is left as constructed.
                        // Otherwise enabled is true only when enableMultiInOut equals 'Y',
                        // ignoring case, and any parse error sets it to false.
                        JSONObject object = settingResult.getJson();
                        InvitationSetting setting = new InvitationSetting();
                        setting.settingItems = new ArrayList<>();
                        try {
                            if (object.has("SETTING") && !object.getString("SETTING").equalsIgnoreCase("null")
                                    && !TextUtils.isEmpty(object.getString("SETTING"))) {
                                JSONObject settingObject = object.getJSONObject("SETTING");
                                if (settingObject.has("enableMultiInOut")) {
                                    setting.enabled = settingObject.getString("enableMultiInOut").equalsIgnoreCase("Y");
                                } else {
                                    setting.enabled = false;
                                }
                            }
                        } catch (Exception e) {
                            setting.enabled = false;
                            CommonUtilities.logError("InvitationSetting");
                        }
                        try {
                            // Each ACCESS_GROUP element becomes an AccessGroup. A failure on any
                            // element replaces the list with an empty one, so a partly read list
                            // is never kept.
                            if (object.has("ACCESS_GROUP") && !object.getString("ACCESS_GROUP").equalsIgnoreCase("null")
                                    && !TextUtils.isEmpty(object.getString("ACCESS_GROUP"))) {
                                for (int i = 0; i < object.getJSONArray("ACCESS_GROUP").length(); i++) {
                                    JSONObject groupObject = object.getJSONArray("ACCESS_GROUP").getJSONObject(i);
                                    setting.settingItems.add(new AccessGroup(groupObject));
                                }
                            }
                        } catch (Exception e) {
                            setting.settingItems = new ArrayList<>();
                            CommonUtilities.logError("InvitationSetting");
                        }
                        // Stored before setupDurationSpinner, which reads its enabled flag, and
                        // before onComplete, which reads its items.
                        invitationSetting = setting;
                        setupDurationSpinner(InvitationFragment.this);
                    }

                    @Override
                    public final void onError(Throwable th) {
                        String message = settingResult.message;
                        DebugLog.log();
                        loadingProgress.dismiss();
                        if (settingResult.isInvalidSession()) {
                            CommonUtilities.showConfirmDialog(T());
                        } else {
                            CommonUtilities.showGenericErrorToast(T());
                        }

                        setupDurationSpinner(InvitationFragment.this);
                    }
                };

                // A NullPointerException from subscribe is rethrown unchanged; any other Throwable
                // is passed to A.e_2.h and the result is thrown.
                try {
                    settingSource.subscribe(new e5.c_2(settingObserver, subscribeHandler));
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    throw A.e_2.h(e, e,
                            "Actually not, but can't throw other exceptions due to RS", e);
                }
                // Added after subscribing, so that E disposes the request along with the widget
                // streams.
                compositeDisposable.add(settingObserver);

            }else {
                loadingProgress.dismiss();
            }
        }

        return view;
    }

    @Override
    public final void A(int requestCode, int resultCode, Intent data) {
        super.A(requestCode, resultCode, data);
    }

    /**
     * Sets x0 and drops the binding; any callback that still runs afterwards and touches views
     * would find binding null.
     */
    @Override
    public final void F() {
        x0 = true;
        binding = null;
    }

    /**
     * Sets x0 and disposes compositeDisposable. The null check covers the case where D never
     * created it, and the disposed check avoids a second dispose.
     */
    @Override
    public final void E() {
        x0 = true;
        DebugLog.log();
        if (compositeDisposable != null && !compositeDisposable.disposed) compositeDisposable.dispose();
    }

    /**
     * Static, so the settings callbacks can call it with the fragment; it is called from that
     * observer's onNext and onError. Fills spinner4 with the one-time and multiple-time labels.
     * When settings exist but multiple in-out is off, it fixes the choice at one-time and disables
     * the spinner; when settings are null or enabled, the spinner stays usable.
     */
    public static void setupDurationSpinner(final InvitationFragment fragment) {

        fragment.binding.spinner4.setPrompt(fragment.r().getString(R.string.select_duration).toUpperCase());
        ArrayList<String> list = new ArrayList<>();
        list.add(fragment.r().getString(R.string._one_time));
        list.add(fragment.r().getString(R.string.multiple_time));

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(fragment.T(), android.R.layout.simple_spinner_item, list) {
            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View v = super.getDropDownView(position, null, parent);
                parent.setVerticalScrollBarEnabled(false);
                return v;
            }
        };

        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        fragment.binding.spinner4.setAdapter(adapter);

        if (fragment.invitationSetting != null && !fragment.invitationSetting.enabled) {
            fragment.binding.inputText10.setCompoundDrawables(null, null,
                    ContextCompat.getDrawable(fragment.U(), R.color.colorWhite), null);
            fragment.binding.spinner4.setSelection(0);
            fragment.binding.spinner4.setEnabled(false);
        } else {
            fragment.binding.spinner4.setEnabled(true);
        }

        fragment.binding.spinner4.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                fragment.durationSelectionCount++;
                // The > 0 test lets the attach-time report through, so durationType becomes ONE
                // and inputLayout3 is hidden without any tap.
                if (fragment.durationSelectionCount > 0) {
                    fragment.binding.inputText10.setText(adapterView.getSelectedItem().toString());
                    fragment.durationOption = fragment.binding.spinner4.getSelectedItem().toString();

                    // The choice is made by comparing the displayed text with the _one_time
                    // string, so the list labels and this resource must match.
                    if (fragment.durationOption.equalsIgnoreCase(fragment.r().getString(R.string._one_time))) {
                        fragment.durationType = "ONE";
                        fragment.binding.inputLayout3.setVisibility(View.GONE);
                    } else {
                        fragment.durationType = "MULTIPLE";
                        fragment.binding.inputLayout3.setVisibility(View.VISIBLE);
                        try {
                            // The end time reuses an existing multiDateTime, re-rendered for
                            // display. Otherwise it is built like the arrival default but two
                            // hours ahead, with the day taken from selectedDate when one exists.
                            // Example: at 9:15 AM the arrival default reads 10:15 AM and this end
                            // default 11:15 AM.
                            if (!TextUtils.isEmpty(fragment.multiDateTime)) {
                                fragment.binding.inputText3.setText(DateUtils.reformatDateTime(fragment.T(),
                                        "dd MMM yyyy, hh:mm a", fragment.multiDateTime));

                            } else if (!TextUtils.isEmpty(fragment.selectedDate)) {

                                Calendar calendar = Calendar.getInstance();
                                calendar.add(Calendar.HOUR_OF_DAY, 2);

                                fragment.multiDateTime = DateUtils.formatDateInEnglish("dd MMM yyyy",
                                        DateUtils.parseDate(fragment.selectedDateFormat, fragment.selectedDate)) +
                                        ", " + DateUtils.formatDateInEnglish("h:mm a", calendar.getTime());

                                fragment.binding.inputText3.setText(DateUtils.reformatDate(fragment.T(),
                                        fragment.selectedDateFormat, fragment.selectedDate) +
                                        ", " + DateUtils.convertDateToPreferredFormat(fragment.T(), "h:mm a",
                                        DateUtils.formatDateInEnglish("h:mm a", calendar.getTime())));

                                DebugLog.log(fragment.selectedDateFormat);

                            } else {
                                Calendar calendar = Calendar.getInstance();
                                calendar.add(Calendar.HOUR_OF_DAY, 2);
                                fragment.multiDateTime = DateUtils.formatDateInEnglish("dd MMM yyyy",
                                        calendar.getTime()) +
                                        ", " + DateUtils.formatDateInEnglish("h:mm a", calendar.getTime());

                                fragment.binding.inputText3.setText(DateUtils.reformatDate(fragment.T(), "dd MMM, yyyy",
                                        DateUtils.formatDateInEnglish("dd MMM, yyyy", calendar.getTime())) +
                                        ", " + DateUtils.convertDateToPreferredFormat(fragment.T(), "h:mm a",
                                        DateUtils.formatDateInEnglish("h:mm a", calendar.getTime())));

                                DebugLog.log(fragment.selectedDateFormat);
                            }
                        } catch (Exception e) {
                            // Any parse or format failure is only logged; the MULTIPLE type and
                            // the visible inputLayout3 remain set.
                            CommonUtilities.logError("InvitationFragment");
                        }
                    }
                    DebugLog.log(fragment.durationOption);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Switches the visit purpose among MEETING, DELIVERY, CONTRACTOR and OTHERS. The DELIVERY tile
     * visibility is refreshed on every call, but the rest runs only when purpose differs from
     * visitPurpose. One tile gets its selected background and a white label, the others get
     * unselected backgrounds and colorBlack3. The purpose's own rows or spinners are then built.
     * An unknown purpose string only updates visitPurpose.
     */
    public final void updateVisitPurpose(String purpose) {

        boolean showCompanyFields = accountSettings.getVisitorSetting().showCompanyFields;
        DebugLog.log();
        if (!accountSettings.getVisitorSetting().showCompanyFields) {
            binding.panelLayout2.setVisibility(View.VISIBLE);
            binding.labelText2.setVisibility(View.VISIBLE);
        } else {
            binding.panelLayout2.setVisibility(View.GONE);
            binding.labelText2.setVisibility(View.GONE);
        }

        if (!purpose.equals(visitPurpose)) {

            if (purpose.equals("MEETING")) {

                binding.panelLayout3.setBackgroundResource(R.drawable.bg_purpose_visit_selected);
                binding.panelLayout1.setBackgroundResource(R.drawable.bg_purpose_visit_unselect);
                binding.panelLayout2.setBackgroundResource(R.drawable.bg_purpose_visit_unselect2);
                binding.panelLayout4.setBackgroundResource(R.drawable.bg_purpose_visit_unselect3);

                binding.labelText3.setTextColor(r().getColor(R.color.colorWhite));
                binding.labelText1.setTextColor(r().getColor(R.color.colorBlack3));
                binding.labelText2.setTextColor(r().getColor(R.color.colorBlack3));
                binding.labelText4.setTextColor(r().getColor(R.color.colorBlack3));

                // Both 'please specify' inputs are hidden in every branch; only OTHERS shows one
                // of them again.
                binding.inputLayout9.setVisibility(View.GONE);
                binding.inputLayout8.setVisibility(View.GONE);

                if (extraFieldsEnabled) {
                    rebuildVisitationFields();
                }

                binding.inputLayout12.setVisibility(View.GONE);

            } else if (purpose.equals("DELIVERY")) {

                binding.panelLayout3.setBackgroundResource(R.drawable.bg_purpose_visit_unselect4);
                binding.panelLayout1.setBackgroundResource(R.drawable.bg_purpose_visit_unselect);
                binding.panelLayout2.setBackgroundResource(R.drawable.bg_purpose_visit_selected3);
                binding.panelLayout4.setBackgroundResource(R.drawable.bg_purpose_visit_unselect3);

                binding.labelText3.setTextColor(r().getColor(R.color.colorBlack3));
                binding.labelText1.setTextColor(r().getColor(R.color.colorBlack3));
                binding.labelText2.setTextColor(r().getColor(R.color.colorWhite));
                binding.labelText4.setTextColor(r().getColor(R.color.colorBlack3));

                binding.inputLayout9.setVisibility(View.GONE);
                binding.inputLayout8.setVisibility(View.GONE);

                // DELIVERY leaves the visibility of inputLayout12 unchanged, unlike MEETING and
                // OTHERS.
                if (extraFieldsEnabled) {
                    rebuildVisitationFields();
                }

            } else if (purpose.equals("CONTRACTOR")) {

                binding.panelLayout3.setBackgroundResource(R.drawable.bg_purpose_visit_unselect4);
                binding.panelLayout1.setBackgroundResource(R.drawable.bg_purpose_visit_selected2);
                binding.panelLayout2.setBackgroundResource(R.drawable.bg_purpose_visit_unselect2);
                binding.panelLayout4.setBackgroundResource(R.drawable.bg_purpose_visit_unselect3);

                binding.labelText3.setTextColor(r().getColor(R.color.colorBlack3));
                binding.labelText1.setTextColor(r().getColor(R.color.colorWhite));
                binding.labelText2.setTextColor(r().getColor(R.color.colorBlack3));
                binding.labelText4.setTextColor(r().getColor(R.color.colorBlack3));

                binding.inputLayout9.setVisibility(View.GONE);
                binding.inputLayout8.setVisibility(View.GONE);

                // Contractor rows replace the current rows only when extraFieldsEnabled holds;
                // otherwise the rows of the previous purpose remain.
                if (extraFieldsEnabled) {

                    // This is the same cleanup as in rebuildVisitationFields: rows past the static
                    // child counts are removed, and both view lists start empty.
                    if (binding.containerLayout1.getChildCount() > initialPrimaryChildCount) {
                        binding.containerLayout1.removeViews(initialPrimaryChildCount,
                                binding.containerLayout1.getChildCount() - initialPrimaryChildCount);
                    }

                    if (binding.containerLayout2.getChildCount() > initialSecondaryChildCount) {
                        binding.containerLayout2.removeViews(initialSecondaryChildCount,
                                binding.containerLayout2.getChildCount() - initialSecondaryChildCount);
                    }

                    passFieldViews = new ArrayList<>();
                    visitorFieldViews = new ArrayList<>();

                    DebugLog.log(contractorExtraFields.size());

                    for (int i = 0; i < contractorExtraFields.size(); i++) {
                        DebugLog.log(contractorExtraFields.get(i).name);
                    }

                    for (int i = 0; i < contractorExtraFields.size(); i++) {

                        ContractorExtraField visitationExtraField = contractorExtraFields.get(i);
                        String fieldName = visitationExtraField.name;

                        // Skips 'visitor pass', 'id no.' and 'ID/Driving License Photo', ignoring
                        // case; unlike rebuildVisitationFields, an 'ID/Driving License Expiry
                        // Date' field is still added. Type P rows go to containerLayout1 and V
                        // rows to containerLayout2; other types get no row.
                        if (!fieldName.equalsIgnoreCase("visitor pass")) {

                            if (!fieldName.equalsIgnoreCase("id no.") &&
                                    !fieldName.equalsIgnoreCase("ID/Driving License Photo")) {

                                if (visitationExtraField.type.equalsIgnoreCase("P")) {

                                    View view = LayoutInflater.from(U())
                                            .inflate(R.layout.row_visitation_field, binding.containerLayout1, false);

                                    addContractorField(view, binding.containerLayout1, visitationExtraField);

                                } else if (visitationExtraField.type.equalsIgnoreCase("V")) {

                                    View view = LayoutInflater.from(U())
                                            .inflate(R.layout.row_visitation_field, binding.containerLayout2, false);

                                    addContractorField(view, binding.containerLayout2, visitationExtraField);

                                }
                            }
                        }
                    }

                    // The work-scope picker is built only when both extraFieldsEnabled and
                    // workScopeEnabled hold, and workScopes must then be non-empty because its
                    // first description is read.
                    if (workScopeEnabled) {

                        binding.inputLayout12.setVisibility(View.VISIBLE);

                        binding.spinner6.setPrompt(r().getString(R.string.visitor_work_scope).toUpperCase());
                        DebugLog.log(workScopes.size());
                        DebugLog.log(workScopes.get(0).description);
                        ArrayList<String> spinnerDataList = new ArrayList<>();
                        // This is the placeholder at position 0, hidden in the drop-down; the real
                        // scopes follow in list order.
                        spinnerDataList.add("cement");

                        for (int i = 0; i < workScopes.size(); i++) {
                            spinnerDataList.add(workScopes.get(i).description);
                        }

                        ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<String>(T(), android.R.layout.simple_spinner_item, spinnerDataList) {
                            @Override
                            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                                View v;
                                if (position == 0) {
                                    TextView tv = new TextView(U());
                                    tv.setHeight(0);
                                    tv.setVisibility(View.GONE);
                                    v = tv;
                                } else {
                                    v = super.getDropDownView(position, null, parent);
                                }
                                parent.setVerticalScrollBarEnabled(false);
                                return v;
                            }
                        };

                        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        binding.spinner6.setAdapter(spinnerAdapter);

                        binding.spinner6.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                                workScopeSelectionCount++;
                                // Position 0 is the hidden placeholder, reported whenever an
                                // adapter is attached; position p maps to workScopes index p - 1.
                                if (position > 0) {

                                    binding.inputText12.setText(adapterView.getSelectedItem().toString());
                                    selectedWorkScope = binding.spinner6.getSelectedItem().toString();
                                    // Example: with scopes W1 and W2, position 2 stores W2's
                                    // description as selectedWorkScope and W2's name as the id.
                                    selectedWorkScopeId = workScopes.get(position - 1).name;
                                    DebugLog.log(selectedWorkScope);
                                    DebugLog.log(selectedWorkScopeId);
                                }
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> adapterView) {

                            }
                        });
                    }

                }

            } else if (purpose.equals("OTHERS")) {

                binding.panelLayout3.setBackgroundResource(R.drawable.bg_purpose_visit_unselect4);
                binding.panelLayout1.setBackgroundResource(R.drawable.bg_purpose_visit_unselect);
                binding.panelLayout2.setBackgroundResource(R.drawable.bg_purpose_visit_unselect2);
                binding.panelLayout4.setBackgroundResource(R.drawable.bg_purpose_visit_selected4);

                binding.labelText3.setTextColor(r().getColor(R.color.colorBlack3));
                binding.labelText1.setTextColor(r().getColor(R.color.colorBlack3));
                binding.labelText2.setTextColor(r().getColor(R.color.colorBlack3));
                binding.labelText4.setTextColor(r().getColor(R.color.colorWhite));

                binding.inputLayout12.setVisibility(View.GONE);

                if (extraFieldsEnabled) {
                    rebuildVisitationFields();
                }

                // True if any OTHERS entry, matched ignoring case, lists at least one sub-purpose.
                boolean hasSubPurposes = false;
                for (PurposeVisit purposeVisit : purposeVisits) {
                    if (purposeVisit.purposeName.equalsIgnoreCase("OTHERS") && purposeVisit.subPurposes.size() > 0) {
                        hasSubPurposes = true;
                        break;
                    }
                }

                if (!hasSubPurposes) {

                    // Without sub-purposes the free text entered for "others" becomes the purpose
                    binding.inputLayout8.setVisibility(View.VISIBLE);
                    // If inputText8 is still empty, purpose and then visitPurpose become ''. A
                    // second OTHERS tap is then not ignored and reads the text again.
                    purpose = binding.inputText8.getText().toString().trim();

                } else {

                    binding.inputLayout9.setVisibility(View.VISIBLE);
                    binding.spinner3.setPrompt(r().getString(R.string.please_specify).toUpperCase());

                    // Item 0 is a blank placeholder. The names come from the first OTHERS entry
                    // only, so position p maps to that entry's sub-purpose at index p - 1.
                    ArrayList<String> list = new ArrayList<>();
                    list.add("");

                    for (PurposeVisit purposeVisit2 : purposeVisits) {
                        if (purposeVisit2.purposeName.equalsIgnoreCase("OTHERS")) {
                            if (purposeVisit2.subPurposes.size() > 0) {
                                for (SubPurpose subPurpose : purposeVisit2.subPurposes) {
                                    list.add(subPurpose.purposeName);
                                }
                            }
                            break;
                        }
                    }

                    ArrayAdapter<String> adapter = new ArrayAdapter<String>(T(), android.R.layout.simple_spinner_item, list) {
                        @Override
                        public View getDropDownView(int position, View convertView, ViewGroup parent) {
                            View v;
                            if (position == 0) {
                                TextView tv = new TextView(U());
                                tv.setHeight(0);
                                tv.setVisibility(View.GONE);
                                v = tv;
                            } else {
                                v = super.getDropDownView(position, null, parent);
                            }
                            parent.setVerticalScrollBarEnabled(false);
                            return v;
                        }
                    };

                    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    binding.spinner3.setAdapter(adapter);

                    binding.spinner3.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                            purposeSelectionCount++;
                            // purposeSelectionCount is never reset, so only the very first report,
                            // across every adapter ever attached to spinner3, is skipped.
                            if (purposeSelectionCount > 1) {
                                binding.inputText9.setText(adapterView.getSelectedItem().toString());
                                // visitPurpose becomes the picked sub-purpose name, or '' for the
                                // placeholder, replacing the OTHERS stored at the end of
                                // updateVisitPurpose.
                                visitPurpose = binding.spinner3.getSelectedItem().toString();

                                // Position 0 leaves selectedSubPurposeId unchanged; a real pick
                                // takes the id at position - 1 in the first OTHERS entry.
                                if (position > 0) {
                                    for (PurposeVisit purposeVisit2 : purposeVisits) {
                                        if (purposeVisit2.purposeName.equalsIgnoreCase("OTHERS")) {
                                            if (purposeVisit2.subPurposes.size() > 0) {
                                                selectedSubPurposeId = purposeVisit2.subPurposes.get(position - 1).purposeId;
                                            }
                                            break;
                                        }
                                    }
                                }

                                DebugLog.log(visitPurpose);
                                DebugLog.log(selectedSubPurposeId);
                            }
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> adapterView) {

                        }
                    });
                }
            }

            // With sub-purposes, this stores OTHERS until spinner3 reports a pick; without them,
            // it stores the free text read above.
            visitPurpose = purpose;
            DebugLog.log(purpose);
        }
    }

    /**
     * Highlights the button for the new type in colorAccentRed and greys the other. A type other
     * than the two known strings is stored without recolouring, and a type equal to the current
     * one changes nothing.
     */
    public final void updateVisitorType(String type) {

        if (!type.equals(visitorType)) {

            if (type.equals("MULTIPLE_VISITOR")) {
                binding.actionButton2.setBackgroundColor(r().getColor(R.color.colorAccentRed));
                binding.actionButton5.setBackgroundColor(r().getColor(R.color.colorGrey));
            } else if (type.equals("SINGLE_VISITOR")) {
                binding.actionButton5.setBackgroundColor(r().getColor(R.color.colorAccentRed));
                binding.actionButton2.setBackgroundColor(r().getColor(R.color.colorGrey));
            }

            visitorType = type;
            DebugLog.log(visitorType);
        }
    }

    /**
     * Fills one inflated row for a contractor field and appends it to container. The edit text is
     * tagged 'Y#' when optional or 'N#' when required, followed by the field id, or by the literal
     * 'Car Plate No.' for that field. Example: an optional field with id 42 named Company gets the
     * tag 'Y#42' and a hint of COMPANY followed by the uppercased optional text in brackets.
     */
    public final void addContractorField(View view, LinearLayout container, ContractorExtraField contractorExtraField) {

        try {

            TextInputLayout inputLayout = (TextInputLayout) view.findViewById(R.id.inputLayout_field);
            TextInputEditText editText = (TextInputEditText) view.findViewById(R.id.inputText_field);
            boolean isOptional = contractorExtraField.optional;
            String fieldName = contractorExtraField.name;

            String flag = isOptional ? "Y" : "N";
            // Car plate input is capped at 10 characters and typed in capitals through the input
            // type, whereas addVisitationField allows 20 characters and uses an AllCaps filter.
            if (fieldName.trim().equalsIgnoreCase("Car Plate No.")) {
                editText.setFilters(new InputFilter[]{
                        new EmojiExcludeFilter(), new InputFilter.LengthFilter(10)});
                editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
                editText.setTag(flag + "#" + "Car Plate No.");
            } else {
                editText.setFilters(new InputFilter[]{new EmojiExcludeFilter()});
                editText.setTag(flag + "#" + contractorExtraField.id);
            }
            // Any type other than P, not only V, goes to visitorFieldViews.
            if (contractorExtraField.type.equalsIgnoreCase("P")) {
                passFieldViews.add(editText);
            } else {
                visitorFieldViews.add(editText);
            }

            String text = fieldName;
            if (fieldName.trim().equalsIgnoreCase("Car Plate No.")) {
                // The car plate hint comes from TranslationUtils.getCarPlateLabel, uppercased;
                // other field names are uppercased as they are.
                text = TranslationUtils.getCarPlateLabel(T(), fieldName).toUpperCase();
            } else {
                text = text.toUpperCase();
            }

            if (isOptional) {
                text += " (" + r().getString(R.string.optional).toUpperCase() + ")";
            }

            inputLayout.setHint(text);
            // addView runs last, so an exception caught below leaves this row out of the
            // container.
            container.addView(view);

        } catch (Exception e) {
            CommonUtilities.logError("InvitationFragment");
        }
    }

    /**
     * Builds a row the same way as addContractorField, using the visitation field's id, type, name
     * and optional flag.
     */
    public final void addVisitationField(View view, LinearLayout container, VisitationExtraField visitationExtraField) {

        try {

            TextInputLayout inputLayout = (TextInputLayout) view.findViewById(R.id.inputLayout_field);
            TextInputEditText editText = (TextInputEditText) view.findViewById(R.id.inputText_field);
            boolean isOptional = visitationExtraField.extraFieldOptional;
            String fieldName = visitationExtraField.extraFieldName;

            String flag = isOptional ? "Y" : "N";
            // Here the car plate allows 20 characters and forces capitals with
            // InputFilter.AllCaps, which also converts pasted text.
            if (fieldName.trim().equalsIgnoreCase("Car Plate No.")) {
                editText.setFilters(new InputFilter[]{
                        new EmojiExcludeFilter(), new InputFilter.LengthFilter(20),
                        new InputFilter.AllCaps()});
                editText.setTag(flag + "#" + "Car Plate No.");
            } else {
                editText.setFilters(new InputFilter[]{new EmojiExcludeFilter()});
                editText.setTag(flag + "#" + visitationExtraField.extraFieldId);
            }
            if (visitationExtraField.extraFieldType.equalsIgnoreCase("P")) {
                passFieldViews.add(editText);
            } else {
                visitorFieldViews.add(editText);
            }

            String text = fieldName;
            if (fieldName.trim().equalsIgnoreCase("Car Plate No.")) {
                text = TranslationUtils.getCarPlateLabel(T(), fieldName).toUpperCase();
            } else {
                text = text.toUpperCase();
            }

            if (isOptional) {
                text += " (" + r().getString(R.string.optional).toUpperCase() + ")";
            }

            inputLayout.setHint(text);
            container.addView(view);

        } catch (Exception e) {
            CommonUtilities.logError("InvitationFragment");
        }
    }

    /**
     * Replaces the dynamic rows with rows built from visitationExtraFields. Views past the static
     * child counts are removed from both containers and both view lists are replaced. Then each
     * field not named 'visitor pass', 'id no.', 'ID/Driving License Photo' or 'ID/Driving License
     * Expiry Date', ignoring case, gets a row: type P in containerLayout1, V in containerLayout2,
     * other types none. Example: a container that started with 3 children and now has 5 loses the
     * children at indices 3 and 4.
     */
    public final void rebuildVisitationFields() {

        if (binding.containerLayout1.getChildCount() > initialPrimaryChildCount) {
            binding.containerLayout1.removeViews(initialPrimaryChildCount,
                    binding.containerLayout1.getChildCount() - initialPrimaryChildCount);
        }

        if (binding.containerLayout2.getChildCount() > initialSecondaryChildCount) {
            binding.containerLayout2.removeViews(initialSecondaryChildCount,
                    binding.containerLayout2.getChildCount() - initialSecondaryChildCount);
        }

        passFieldViews = new ArrayList<>();
        visitorFieldViews = new ArrayList<>();

        DebugLog.log(visitationExtraFields.size());

        for (int i = 0; i < visitationExtraFields.size(); i++) {

            VisitationExtraField visitationExtraField = visitationExtraFields.get(i);
            String fieldName = visitationExtraField.extraFieldName;

            if (!fieldName.equalsIgnoreCase("visitor pass")) {

                if (!fieldName.equalsIgnoreCase("id no.") &&
                        !fieldName.equalsIgnoreCase("ID/Driving License Photo") &&
                        !fieldName.equalsIgnoreCase("ID/Driving License Expiry Date")) {

                    if (visitationExtraField.extraFieldType.equalsIgnoreCase("P")) {

                        View view = LayoutInflater.from(U())
                                .inflate(R.layout.row_visitation_field, binding.containerLayout1, false);

                        addVisitationField(view, binding.containerLayout1, visitationExtraField);

                    } else if (visitationExtraField.extraFieldType.equalsIgnoreCase("V")) {

                        View view = LayoutInflater.from(U())
                                .inflate(R.layout.row_visitation_field, binding.containerLayout2, false);

                        addVisitationField(view, binding.containerLayout2, visitationExtraField);
                    }
                }
            }
        }
    }

    /**
     * Opens a 12-hour time picker set to one hour from now, handing which and this fragment to
     * InvitationTimeListener.
     */
    public final void showTimePicker(final int which) {

        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.HOUR_OF_DAY, 1);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);

        TimePickerDialog timePickerDialog = new TimePickerDialog(T(), new InvitationTimeListener(this, which),
                hour, minute, false);

        timePickerDialog.show();

        DebugLog.log(binding.inputText2);
    }

    /**
     * Opens a date picker at the day in arrivalDateTime, or at today when it is empty, and bounds
     * its range by which. With which 1, the range runs from now to the same moment with the year
     * set one past the starting year. Otherwise it runs from the starting arrival moment to
     * maxDaysAhead days after it; for example, a limit of 30 allows days up to 30 days after the
     * arrival.
     */
    public final void showDatePicker(final int which) {

        final Calendar calendar = Calendar.getInstance();

        if (!TextUtils.isEmpty(arrivalDateTime)) {
            // arrivalDateTime must match the pattern 'dd MMM yyyy, hh:mm a' when it is parsed
            // here.
            calendar.setTime(DateUtils.parseDate("dd MMM yyyy, hh:mm a", arrivalDateTime));
        }

        int currentYear = calendar.get(Calendar.YEAR);
        int currentMonth = calendar.get(Calendar.MONTH);
        int currentDay = calendar.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(T(),
                new DatePickerListener(which, 0, this),
                currentYear, currentMonth, currentDay);

        DatePicker datePicker = datePickerDialog.getDatePicker();

        Calendar currentCalendar = Calendar.getInstance();

        if (which == 1) {
            datePicker.setMinDate(currentCalendar.getTimeInMillis());
            // The year comes from the picker's starting day, not from today; when the arrival
            // falls in the current year, this gives one year ahead of now.
            currentCalendar.set(Calendar.YEAR, (currentYear + 1));
            datePicker.setMaxDate(currentCalendar.getTimeInMillis());
        } else {
            // The chosen day cannot fall before the arrival moment, and maxDaysAhead is added to
            // that moment rather than to today.
            datePicker.setMinDate(calendar.getTimeInMillis());
            calendar.add(Calendar.DAY_OF_MONTH, maxDaysAhead);
            datePicker.setMaxDate(calendar.getTimeInMillis());
        }

        datePickerDialog.show();
    }

}
