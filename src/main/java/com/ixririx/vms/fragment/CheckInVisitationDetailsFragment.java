/*
 * Loads one stored visitation and shows its details on a check-in screen, prefilled and partly
 * locked against edits. C reads the account settings, the session user and the visitationId before
 * the view exists. D then checks and binds every required view and hooks six
 * VisitationActionHandler codes to the toolbar button, the check-in button and the visitor-count
 * and work-scope fields. If w() and the network check pass, D starts a ServiceCallTask whose
 * observer fills the layout from the returned VisitationDetails. The result lands in public fields
 * such as selectedWorkScope, selectedWorkScopeId and extraFieldInputs, and the handlers receive
 * this fragment. E and F release what D set up, and F nulls binding.
 */
package com.ixririx.vms.fragment;

import app.listeners.VisitationActionHandler;
import app.click.ServiceCallTask;

import logging.DebugLog;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.google.android.gms.internal.measurement.x1;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ixririx.vms.databinding.FragmentCheckinVisitationDetailsBinding;
import com.ixririx.vms.databinding.SingleCheckinVisitationExtraFieldBinding;
import com.ixririx.vms.databinding.ToolbarBinding;
import com.ixririx.vms.model.ExtraFieldGetVisitation;
import com.ixririx.vms.model.VisitationDetails;
import com.ixririx.vms.model.accountSettings.AccountSettings;
import com.ixririx.vms.model.accountSettings.ContractorExtraField;
import com.ixririx.vms.model.accountSettings.Setting;
import com.ixririx.vms.model.accountSettings.VisitationExtraField;
import com.ixririx.vms.model.accountSettings.WorkScope;
import com.ixririx.vms.model.user.User;
import com.ixririx.vms.utils.CommonUtilities;
import com.ixririx.vms.utils.CustomWidget.CustomDialog.LoadingProgress;
import com.ixririx.vms.utils.EmojiExcludeFilter;
import com.ixririx.vms.utils.NetworkUtils;
import com.ixririx.vms.utils.SharedPreferenceUtils.AccountSettingsManager;
import com.ixririx.vms.utils.SharedPreferenceUtils.SessionManager;
import com.ixririx.vms.utils.TranslationUtils;
import com.ixririx.vms.utils.WebServiceUtils.Result;

import java.util.ArrayList;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import app.ui.binding.TextChangeMapper;
import app.ui.text.EditTextChangeSource;

public class CheckInVisitationDetailsFragment extends Fragment {

    /**
     * Set in D only after every required view lookup succeeds, and set to null again in F.
     * setTypeStyle, the response observer and the spinner listeners all dereference it, so they
     * must only run while the view exists.
     */
    public FragmentCheckinVisitationDetailsBinding binding;

    /**
     * Copied in C from the contractor setting's enableWorkScope. The work-scope row is shown only
     * when this flag and the visitation's isContractor flag are both true.
     */
    public boolean workScopeEnabled;

    /**
     * Number of children llExtraFields has straight after inflation, before any extra-field rows
     * are added. Rows built from a response are appended after this index, so a later response
     * removes only those rows and keeps the layout's own children.
     */
    public int initialChildCount;

    /**
     * Created fresh in D for each view. Each of the six view observers and the details observer is
     * passed to its a method. E and F call dispose on it only while V is false.
     */
    public Y4.a disposables;

    /**
     * Created in D. The details observer dismisses it in b and in onError, and E dismisses it if D
     * got far enough to create it.
     */
    public LoadingProgress loadingProgress;

    /**
     * Loaded in C. Its accountType is compared, ignoring case, with a string resource three times
     * in the response handler, and that single test switches the type panel, the remark row and
     * the visitor label together.
     */
    public AccountSettings accountSettings;

    /**
     * Visitor setting taken from accountSettings in C. Its enableHealthScreening flag picks
     * between a locked visitor count of "1" and the visitor-count spinner.
     */
    public Setting accountSetting;

    /**
     * Raw list whose elements are cast to VisitationExtraField. C replaces the initial empty list
     * with the one from the account settings. It feeds the extra-field rows for non-contractors,
     * and for contractors whose own list is null or empty.
     */
    public ArrayList visitationExtraFields = new ArrayList<>();

    /**
     * Elements are cast to ContractorExtraField. The list is read only when the visitation is a
     * contractor one, and when it is non-empty it replaces the visitation list entirely.
     */
    public ArrayList contractorExtraFields = new ArrayList<>();

    /**
     * Saved answers of this visitation, taken from the response's extraFields. Each is matched to
     * a field definition by name, ignoring case, to prefill that field's input.
     */
    public ArrayList visitationExtraValues = new ArrayList<>();

    /**
     * WorkScope entries from the contractor setting. Each description becomes a spinner entry and
     * each name serves as the id. Spinner position i above 0 maps to workScopes.get(i - 1),
     * because position 0 always holds a leading entry that is not from this list.
     */
    public ArrayList workScopes = new ArrayList<>();

    public User sessionUser;

    public boolean initialized = false;

    /**
     * Description text of the chosen work scope. It is set from the visitation's own scope or from
     * a spinner pick, and it becomes "" when the placeholder text is picked.
     */
    public String selectedWorkScope;

    /**
     * name of the WorkScope whose description matches the chosen scope. It is "" when the
     * visitation has no scope. If the visitation's scope matches no description, it keeps whatever
     * value it had before.
     */
    public String selectedWorkScopeId;

    public VisitationDetails visitationDetails;

    /**
     * onError reads message and isInvalidSession from this field to choose between the confirm
     * dialog and the error dialog.
     */
    public Result visitationResult;

    /**
     * Incremented on every visitor-count spinner selection callback, including the spinner's first
     * report after layout.
     */
    public int typeSelectCount = 0;

    /**
     * Incremented on every work-scope spinner selection callback.
     */
    public int workScopeSelectCount = 0;

    /**
     * Read in C from a0 under the key "visitationId" and handed to ServiceCallTask with code 3. It
     * stays null when a0 is null.
     */
    public String visitationId;

    /**
     * Copies of the response's fields, written at the start of d. visitationType drives
     * setTypeStyle, and for the OTHERS case it is also the text shown in etOthersType.
     */
    public String visitationType, visitorRemark, visitorContact, visitorPurpose, visitorCompany;

    public TextInputEditText currentInput;

    /**
     * Each input built for an extra field is appended here as well as shown. Its tag is the
     * optional flag ("Y" or "N"), a "#", and then either the field id or the fixed text "Car Plate
     * No.".
     */
    public final ArrayList extraFieldInputs = new ArrayList<>();

    public String emptyText = "";
    // Extra field answers joined by VisitationActionHandler 2 ("label###value///...").
    public String allExtraField = "";

    /**
     * Runs before D and prepares everything D and the response observer read: accountSettings,
     * accountSetting, both extra-field lists, workScopes, workScopeEnabled and visitationId. The
     * chained getters are dereferenced directly, so a null visitor or contractor setting ends in a
     * NullPointerException here, before any view is built.
     */
    @Override
    public final void C(Bundle bundle) {
        super.C(bundle);

        AccountSettingsManager accountSettingsManager = new AccountSettingsManager(this.T());
        accountSettings = accountSettingsManager.getAccountSettings();
        accountSetting = accountSettings.getVisitorSetting().getSetting();

        visitationExtraFields = accountSettings.getVisitorSetting().visitationExtraFields;
        contractorExtraFields = accountSettings.getVisitorSetting().contractorExtraFields;
        // workScopes and enableWorkScope both come from the contractor setting, not from the
        // visitor setting itself.
        workScopes = accountSettings.getVisitorSetting().getContractorSetting().workScopes;
        boolean enableWorkScope = accountSettings.getVisitorSetting().getContractorSetting().enableWorkScope;
        workScopeEnabled = enableWorkScope;

        // Both loops only write to DebugLog. They change no state, and an empty list simply logs
        // nothing.
        for(int i =0 ; i <visitationExtraFields.size() ; i++){
                DebugLog.log((((VisitationExtraField) visitationExtraFields.get(i)).extraFieldName));
        }

        for(int i =0 ; i < workScopes.size() ; i ++){
            DebugLog.log((((WorkScope) workScopes.get(i)).description));
        }

        SessionManager sessionManager = new SessionManager(this.T());
        sessionUser = sessionManager.getUser(true);

        // When a0 is non-null, visitationId comes from its "visitationId" entry. Otherwise
        // visitationId stays null, and that null is what D later passes to ServiceCallTask.
        if (a0 != null) {
            visitationId = a0.getString("visitationId");
            DebugLog.log(a0);
        }
    }

    /**
     * Inflates the layout, then checks the required views one by one in a fixed order, each nested
     * inside the previous check. Only when all are present does it build binding, wire the
     * handlers, start the details request and return the root. Any absent view falls through to
     * the final throw instead.
     */
    @Override
    public final View D(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false, so the container only supplies layout parameters. The inflated
        // root is what D returns.
        View v = inflater.inflate(2131427410, container, false);
        // Before each lookup, i is set to the id about to be checked. When a lookup yields null, i
        // still holds that id, so the exception at the end names the first absent view.
        int i = 2131230894;
        MaterialButton btnCheckIn = (MaterialButton) x1.c(v, 2131230894);
        if (btnCheckIn != null) {
            i = 2131230966;
            ConstraintLayout clVisitationType = (ConstraintLayout) x1.c(v, 2131230966);
            if (clVisitationType != null) {
                i = 2131230989;
                ConstraintLayout clTypeContractor = (ConstraintLayout) x1.c(v, 2131230989);
                if (clTypeContractor != null) {
                    i = 2131230992;
                    ConstraintLayout clTypeDelivery = (ConstraintLayout) x1.c(v, 2131230992);
                    if (clTypeDelivery != null) {
                        i = 2131230993;
                        ConstraintLayout clAccountTypeInfo = (ConstraintLayout) x1.c(v, 2131230993);
                        if (clAccountTypeInfo != null) {
                            i = 2131231003;
                            ConstraintLayout clTypeMeeting = (ConstraintLayout) x1.c(v, 2131231003);
                            if (clTypeMeeting != null) {
                                i = 2131231010;
                                ConstraintLayout clTypeOthers = (ConstraintLayout) x1.c(v, 2131231010);
                                if (clTypeOthers != null) {
                                    i = 2131231130;
                                    TextInputEditText etContactNo = (TextInputEditText) x1.c(v, 2131231130);
                                    if (etContactNo != null) {
                                        i = 2131231149;
                                        TextInputEditText etFixedVisitorCount = (TextInputEditText) x1.c(v, 2131231149);
                                        if (etFixedVisitorCount != null) {
                                            i = 2131231151;
                                            TextInputEditText etOthersType = (TextInputEditText) x1.c(v, 2131231151);
                                            if (etOthersType != null) {
                                                i = 2131231165;
                                                TextInputEditText etVisitorCount = (TextInputEditText) x1.c(v, 2131231165);
                                                if (etVisitorCount != null) {
                                                    i = 2131231167;
                                                    TextInputEditText etWorkScope = (TextInputEditText) x1.c(v, 2131231167);
                                                    if (etWorkScope != null) {
                                                    i = 2131231168;
                                                    // Some lookups are only null-checked and never kept.
                                                    // Those views must exist for D to succeed, yet the
                                                    // binding gets no reference to them.
                                                    if ((TextInputEditText) x1.c(v, 2131231168) != null) {
                                                    i = 2131231169;
                                                    if ((TextInputEditText) x1.c(v, 2131231169) != null) {
                                                    i = 2131231180;
                                                    TextInputEditText etRemark = (TextInputEditText) x1.c(v, 2131231180);
                                                    if (etRemark != null) {
                                                    i = 2131231401;
                                                    View layoutToolbar = x1.c(v, 2131231401);
                                                    if (layoutToolbar != null) {
                                                    ToolbarBinding toolbarBinding = ToolbarBinding.bind(layoutToolbar);
                                                    i = 2131231511;
                                                    LinearLayout llContactNo = (LinearLayout) x1.c(v, 2131231511);
                                                    if (llContactNo != null) {
                                                    i = 2131231570;
                                                    if ((LinearLayout) x1.c(v, 2131231570) != null) {
                                                    i = 2131231590;
                                                    if ((LinearLayout) x1.c(v, 2131231590) != null) {
                                                    // The inflated root itself serves as llMain. It is
                                                    // passed to the binding constructor twice, once as
                                                    // the root and once as the llMain field.
                                                    LinearLayout llMain = (LinearLayout) v;
                                                    i = 2131231647;
                                                    LinearLayout llExtraFields = (LinearLayout) x1.c(v, 2131231647);
                                                    if (llExtraFields != null) {
                                                    i = 2131231652;
                                                    LinearLayout llRemark = (LinearLayout) x1.c(v, 2131231652);
                                                    if (llRemark != null) {
                                                    i = 2131231653;
                                                    LinearLayout llVisitorCountSelect = (LinearLayout) x1.c(v, 2131231653);
                                                    if (llVisitorCountSelect != null) {
                                                    i = 2131231654;
                                                    LinearLayout llVisitorCountFixed = (LinearLayout) x1.c(v, 2131231654);
                                                    if (llVisitorCountFixed != null) {
                                                    i = 2131231662;
                                                    LinearLayout llWorkScope = (LinearLayout) x1.c(v, 2131231662);
                                                    if (llWorkScope != null) {
                                                    i = 2131231663;
                                                    if ((LinearLayout) x1.c(v, 2131231663) != null) {
                                                    i = 2131231755;
                                                    if ((TextView) x1.c(v, 2131231755) != null) {
                                                    i = 2131231902;
                                                    Spinner spVisitorCount = (Spinner) x1.c(v, 2131231902);
                                                    if (spVisitorCount != null) {
                                                    i = 2131231905;
                                                    if ((Spinner) x1.c(v, 2131231905) != null) {
                                                    i = 2131231914;
                                                    Spinner spWorkScope = (Spinner) x1.c(v, 2131231914);
                                                    if (spWorkScope != null) {
                                                    i = 2131232012;
                                                    if ((TextInputLayout) x1.c(v, 2131232012) != null) {
                                                    i = 2131232013;
                                                    if ((TextInputLayout) x1.c(v, 2131232013) != null) {
                                                    i = 2131232134;
                                                    TextView tvContractor = (TextView) x1.c(v, 2131232134);
                                                    if (tvContractor != null) {
                                                    i = 2131232145;
                                                    TextView tvDelivery = (TextView) x1.c(v, 2131232145);
                                                    if (tvDelivery != null) {
                                                    i = 2131232156;
                                                    if ((TextView) x1.c(v, 2131232156) != null) {
                                                    i = 2131232207;
                                                    TextView tvMeeting = (TextView) x1.c(v, 2131232207);
                                                    if (tvMeeting != null) {
                                                    i = 2131232244;
                                                    TextView tvOthers = (TextView) x1.c(v, 2131232244);
                                                    if (tvOthers != null) {
                                                    i = 2131232343;
                                                    TextView tvVisitorLabel = (TextView) x1.c(v, 2131232343);
                                                    if (tvVisitorLabel != null) {
                                                    i = 2131232364;
                                                    if ((TextView) x1.c(v, 2131232364) != null) {
                                                    i = 2131232377;
                                                    if ((TextView) x1.c(v, 2131232377) != null) {
                                                    // The binding constructor takes views by position,
                                                    // so this argument order must match its parameter
                                                    // order exactly.
                                                    binding = new FragmentCheckinVisitationDetailsBinding(llMain, btnCheckIn, clVisitationType, clTypeContractor, clTypeDelivery, clAccountTypeInfo, clTypeMeeting, clTypeOthers, etContactNo, etFixedVisitorCount, etOthersType, etVisitorCount, etWorkScope, etRemark, toolbarBinding, llContactNo, llMain, llExtraFields, llRemark, llVisitorCountSelect, llVisitorCountFixed, llWorkScope, spVisitorCount, spWorkScope, tvContractor, tvDelivery, tvMeeting, tvOthers, tvVisitorLabel);

                                                    // Must be recorded before any dynamic rows exist,
                                                    // because the response handler removes every child
                                                    // from this index onward.
                                                    this.initialChildCount = llExtraFields.getChildCount();
                                                    // The work-scope field does not open the soft
                                                    // keyboard on focus. Its text is filled from
                                                    // work-scope spinner picks instead.
                                                    binding.etWorkScope.setShowSoftInputOnFocus(false);

                                                    // Created per view, so a view recreated after F
                                                    // registers its observers in a new instance rather
                                                    // than in the disposed one.
                                                    disposables = new Y4.a(0);
                                                    loadingProgress = new LoadingProgress(T());

                                                    binding.layoutToolbar.title.setText(this.r().getString(2131820956));

                                                    CommonUtilities.setupRootViewInsets(binding.layoutToolbar.appBar);
                                                    // Passes llMain to
                                                    // CommonUtilities.setupTouchToHideKeyboard together
                                                    // with T().
                                                    CommonUtilities.setupTouchToHideKeyboard(T(), binding.llMain);

                                                    // Each VisitationActionHandler code is tied to one
                                                    // source. Code 1 goes with the toolbar button, 2
                                                    // with btnCheckIn, 3 and 4 with etVisitorCount, and
                                                    // 5 and 6 with etWorkScope. Each handler is wrapped
                                                    // in an e5.d_2, subscribed through l on a source
                                                    // over the view, and registered with disposables.
                                                    e5.d_2 toolbarButtonObserver = new e5.d_2(new VisitationActionHandler(this, 1));
                                                    new TextChangeMapper(binding.layoutToolbar.button).l(toolbarButtonObserver);
                                                    disposables.a(toolbarButtonObserver);

                                                    e5.d_2 checkInButtonObserver = new e5.d_2(new VisitationActionHandler(this, 2));
                                                    new TextChangeMapper(binding.btnCheckIn).l(checkInButtonObserver);
                                                    disposables.a(checkInButtonObserver);

                                                    // The visitor-count field gets two sources: an
                                                    // EditTextChangeSource with code 3 and a
                                                    // TextChangeMapper with code 4. The work-scope field
                                                    // below follows the same pairing with codes 5 and 6.
                                                    e5.d_2 visitorCountTouchObserver = new e5.d_2(new VisitationActionHandler(this, 3));
                                                    new EditTextChangeSource(binding.etVisitorCount).l(visitorCountTouchObserver);
                                                    disposables.a(visitorCountTouchObserver);

                                                    e5.d_2 visitorCountClickObserver = new e5.d_2(new VisitationActionHandler(this, 4));
                                                    new TextChangeMapper(binding.etVisitorCount).l(visitorCountClickObserver);
                                                    disposables.a(visitorCountClickObserver);

                                                    e5.d_2 workScopeTouchObserver = new e5.d_2(new VisitationActionHandler(this, 5));
                                                    new EditTextChangeSource(binding.etWorkScope).l(workScopeTouchObserver);
                                                    disposables.a(workScopeTouchObserver);

                                                    e5.d_2 workScopeClickObserver = new e5.d_2(new VisitationActionHandler(this, 6));
                                                    new TextChangeMapper(binding.etWorkScope).l(workScopeClickObserver);
                                                    disposables.a(workScopeClickObserver);

                                                    // The details request starts only when w() is true
                                                    // and the network check returns true. The check is
                                                    // not made at all when w() is false. If either
                                                    // fails, the screen keeps its inflated state and no
                                                    // fields are prefilled.
                                                    if (this.w() && NetworkUtils.checkNetworkOrShowError(this.T(), true)) {

                                                        // ServiceCallTask gets code 3 and the visitationId
                                                        // read in C. Schedulers.io() is passed to n and
                                                        // AndroidSchedulers.mainThread() to k before
                                                        // anything subscribes.
                                                        i3.a detailsRequest = new f5.g_2(new ServiceCallTask(this, 3, visitationId))
                                                                .n(Schedulers.io())
                                                                .k(AndroidSchedulers.mainThread());
                                                        // Handler code 0 is paired with detailsObserver when
                                                        // the request is subscribed below.
                                                        VisitationActionHandler subscribeHandler = new VisitationActionHandler(this, 0);

                                                        // b dismisses the loading dialog. d handles a
                                                        // VisitationDetails response and rebuilds every
                                                        // response-driven part of the layout. onError logs
                                                        // the message, dismisses the dialog and shows a
                                                        // dialog chosen by the session state.
                                                        W4.a detailsObserver = new W4.a(1) {
                                                            @Override
                                                            public final void b() {
                                                                loadingProgress.dismiss();
                                                            }

                                                            @Override
                                                            public final void d(Object object) {

                                                                // The object is cast without a check, so any other
                                                                // result type ends in a ClassCastException.
                                                                visitationDetails = (VisitationDetails) object;
                                                                visitationType = visitationDetails.visitationType;
                                                                visitorRemark = visitationDetails.remark;
                                                                visitorContact = visitationDetails.contactNo;
                                                                visitationExtraValues = visitationDetails.extraFields;
                                                                visitorCompany = visitationDetails.companyName;
                                                                visitorPurpose = visitationDetails.purpose;

                                                                // When accountType matches the string resource,
                                                                // ignoring case, the account-type info panel
                                                                // replaces the visitation-type selector. The same
                                                                // comparison is made again below for the remark row
                                                                // and the visitor label.
                                                                if (accountSettings.accountType.equalsIgnoreCase(r().getString(2131821365))) {

                                                                    binding.clAccountTypeInfo.setVisibility(View.VISIBLE);
                                                                    binding.clVisitationType.setVisibility(View.GONE);

                                                                } else {
                                                                    binding.clVisitationType.setVisibility(View.VISIBLE);
                                                                    binding.clAccountTypeInfo.setVisibility(View.GONE);


                                                                    // The type is matched ignoring case. MEETING,
                                                                    // CONTRACTOR and DELIVERY pick their own tiles, and
                                                                    // any other value falls to OTHERS. For example,
                                                                    // "delivery" selects the delivery tile, while "Site
                                                                    // visit" selects OTHERS and shows "Site visit" in
                                                                    // etOthersType.
                                                                    if (visitationType.equalsIgnoreCase("MEETING")) {

                                                                        if (!TextUtils.isEmpty(visitationType)) {

                                                                            setTypeStyle("MEETING");
                                                                        }

                                                                    } else if (visitationType.equalsIgnoreCase("CONTRACTOR")) {

                                                                        if (!TextUtils.isEmpty(visitationType)) {


                                                                            setTypeStyle("CONTRACTOR");
                                                                        }

                                                                    } else if (visitationType.equalsIgnoreCase("DELIVERY")) {

                                                                        if (!TextUtils.isEmpty(visitationType)) {

                                                                            // Only the delivery branch also forces the delivery
                                                                            // tile and its label to be visible before styling
                                                                            // them.
                                                                            binding.clTypeDelivery.setVisibility(View.VISIBLE);
                                                                            binding.tvDelivery.setVisibility(View.VISIBLE);
                                                                            setTypeStyle("DELIVERY");


                                                                        }
                                                                    } else {

                                                                        setTypeStyle("OTHERS");


                                                                    }

                                                                }

                                                                // For the matching account type the remark row is
                                                                // always hidden. Otherwise a non-empty remark is
                                                                // shown read-only, and an empty one hides the row
                                                                // again.
                                                                if (accountSettings.accountType.equalsIgnoreCase(r().getString(2131821365))) {

                                                                    binding.llRemark.setVisibility(View.GONE);

                                                                } else {

                                                                    binding.llRemark.setVisibility(View.VISIBLE);
                                                                    if (!TextUtils.isEmpty(visitorRemark)) {
                                                                        binding.etRemark.setText(visitorRemark);
                                                                        binding.etRemark.setEnabled(false);
                                                                    }


                                                                    if (visitorRemark.isEmpty()) {

                                                                        binding.llRemark.setVisibility(View.GONE);


                                                                    }
                                                                }

                                                                // The visitor label text is chosen by the same
                                                                // account-type comparison used for the type panel
                                                                // and the remark row.
                                                                if (accountSettings.accountType.equalsIgnoreCase(r().getString(2131821365))) {

                                                                    binding.tvVisitorLabel.setText(r().getString(2131821569));

                                                                } else {

                                                                    binding.tvVisitorLabel.setText(r().getString(2131821059));
                                                                }

                                                                // An empty contact number hides its row. A non-empty
                                                                // one is shown and locked, so the visitor cannot
                                                                // change it here.
                                                                if (visitorContact.isEmpty()) {

                                                                    binding.llContactNo.setVisibility(View.GONE);

                                                                } else {

                                                                    binding.llContactNo.setVisibility(View.VISIBLE);

                                                                }

                                                                if (!TextUtils.isEmpty(visitorContact)) {

                                                                    binding.etContactNo.setText(visitorContact);
                                                                    binding.etContactNo.setEnabled(false);

                                                                }

                                                                // With health screening enabled, the visitor count
                                                                // is fixed at "1" and cannot be edited, and the
                                                                // selectable spinner is hidden.
                                                                if (accountSetting.enableHealthScreening) {

                                                                    binding.llVisitorCountFixed.setVisibility(View.VISIBLE);
                                                                    binding.llVisitorCountSelect.setVisibility(View.GONE);
                                                                    binding.etFixedVisitorCount.setText("1");
                                                                    binding.etFixedVisitorCount.setEnabled(false);

                                                                } else {

                                                                    binding.llVisitorCountSelect.setVisibility(View.VISIBLE);
                                                                    binding.llVisitorCountFixed.setVisibility(View.GONE);

                                                                    binding.spVisitorCount.setPrompt(r().getString(2131821236).toUpperCase());

                                                                    // Position 0 holds the visitation's current
                                                                    // visitorCount when it is non-empty, and "1" to "10"
                                                                    // follow. For example, a visitorCount of "3" gives
                                                                    // ["3","1",…,"10"], eleven entries. The spinner
                                                                    // first shows "3", and the drop-down lists only 1 to
                                                                    // 10.
                                                                    ArrayList<String> health = new ArrayList<>();

                                                                    if (visitationDetails.visitorCount != null) {

                                                                        if (!TextUtils.isEmpty(visitationDetails.visitorCount)) {

                                                                            health.add(visitationDetails.visitorCount);
                                                                        }
                                                                    }
                                                                    for (int i = 1; i <= 10; i++) {

                                                                        health.add(String.valueOf(i));
                                                                    }


                                                                    ArrayAdapter<String> adapterHealth = new ArrayAdapter<String>(T(), android.R.layout.simple_spinner_item, health) {
                                                                        // The first entry only serves as the selected value and is hidden from the drop-down.
                                                                        @Override
                                                                        public View getDropDownView(int position, View convertView, ViewGroup parent) {
                                                                            View view;

                                                                            if (position == 0) {
                                                                                TextView tv = new TextView(U());
                                                                                tv.setHeight(0);
                                                                                tv.setVisibility(View.GONE);
                                                                                view = tv;
                                                                            } else {

                                                                                // convertView is never reused. A recycled view could
                                                                                // be the zero-height one made for position 0, and
                                                                                // passing null makes super build a fresh row each
                                                                                // time.
                                                                                view = super.getDropDownView(position, null, parent);
                                                                            }
                                                                            // The vertical scroll bar of the drop-down list is
                                                                            // switched off on every row request.
                                                                            parent.setVerticalScrollBarEnabled(false);

                                                                            return view;
                                                                        }
                                                                    };

                                                                    adapterHealth.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                                                    binding.spVisitorCount.setAdapter(adapterHealth);
                                                                    // Each selection copies the chosen text into
                                                                    // etVisitorCount. A Spinner also reports its initial
                                                                    // selection once laid out, so etVisitorCount
                                                                    // receives the position-0 entry without any user
                                                                    // action.
                                                                    binding.spVisitorCount.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                                                        @Override
                                                                        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                                                                            typeSelectCount++;

                                                                            if (typeSelectCount > 0) {

                                                                                binding.etVisitorCount.setText(adapterView.getSelectedItem().toString());
                                                                                DebugLog.log(binding.spVisitorCount.getSelectedItem().toString());
                                                                            }

                                                                        }

                                                                        @Override
                                                                        public void onNothingSelected(AdapterView<?> parent) {

                                                                        }
                                                                    });
                                                                }

                                                                // The work-scope row and spinner are built only for
                                                                // contractor visitations when work scopes are
                                                                // enabled. In every other case the row is hidden and
                                                                // the spinner gets no adapter.
                                                                if (visitationDetails.isContractor && workScopeEnabled) {

                                                                    binding.spWorkScope.setPrompt(r().getString(2131821619).toUpperCase());

                                                                    ArrayList<String> workScopeList = new ArrayList<>();
                                                                    // Position 0 is either placeholder text from a
                                                                    // string resource, with the id set to "", or the
                                                                    // visitation's own scope. In the second case the
                                                                    // scope also fills etWorkScope and
                                                                    // selectedWorkScope, and its id is the name of the
                                                                    // first WorkScope whose description matches,
                                                                    // ignoring case.
                                                                    if (visitationDetails.workScope.isEmpty()) {

                                                                        workScopeList.add(r().getString(2131821319));
                                                                        selectedWorkScopeId = "";

                                                                    } else {

                                                                        workScopeList.add(visitationDetails.workScope);
                                                                        binding.etWorkScope.setText(visitationDetails.workScope);
                                                                        selectedWorkScope = visitationDetails.workScope;
                                                                        for (int i = 0; i < workScopes.size(); i++) {

                                                                            // Example: workScopes [(name "p1", description
                                                                            // "Painting"), (name "w1", description "Wiring")]
                                                                            // with a current scope of "wiring" gives the id
                                                                            // "w1". The list then becomes
                                                                            // ["wiring","Painting","Wiring"].
                                                                            if (((WorkScope) workScopes.get(i)).description.equalsIgnoreCase(visitationDetails.workScope)) {
                                                                                selectedWorkScopeId = ((WorkScope) workScopes.get(i)).name;
                                                                                break;
                                                                            }
                                                                        }
                                                                    }

                                                                    // Every description is appended after position 0, so
                                                                    // spinner position i above 0 corresponds to
                                                                    // workScopes.get(i - 1).
                                                                    for (int i = 0; i < workScopes.size(); i++) {
                                                                        workScopeList.add(((WorkScope) workScopes.get(i)).description);
                                                                    }

                                                                    // Like the visitor-count adapter, this hides
                                                                    // position 0 from the drop-down and never reuses
                                                                    // convertView. The placeholder or current scope
                                                                    // therefore appears only as the closed spinner's
                                                                    // text.
                                                                    ArrayAdapter<String> adapterWorkScope = new ArrayAdapter<String>(T(), android.R.layout.simple_spinner_item, workScopeList) {
                                                                        @Override
                                                                        public View getDropDownView(int position, View convertView, ViewGroup parent) {
                                                                            View view;
                                                                            if (position == 0) {
                                                                                TextView tv = new TextView(U());
                                                                                tv.setHeight(0);
                                                                                tv.setVisibility(View.GONE);
                                                                                view = tv;
                                                                            } else {

                                                                                view = super.getDropDownView(position, null, parent);
                                                                            }
                                                                            parent.setVerticalScrollBarEnabled(false);

                                                                            return view;
                                                                        }
                                                                    };

                                                                    adapterWorkScope.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                                                    binding.spWorkScope.setAdapter(adapterWorkScope);
                                                                    binding.spWorkScope.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                                                        @Override
                                                                        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                                                                            // A pick writes the text into etWorkScope and
                                                                            // selectedWorkScope. The id changes only for
                                                                            // positions above 0, so position 0 keeps the id from
                                                                            // the preset lookup, or "".
                                                                            workScopeSelectCount++;

                                                                            if (workScopeSelectCount > 0) {

                                                                                binding.etWorkScope.setText(adapterView.getSelectedItem().toString());
                                                                                selectedWorkScope = binding.spWorkScope.getSelectedItem().toString();
                                                                                // The list starts with one entry that is not a work scope.
                                                                                if (i > 0) {
                                                                                    // Example with the two scopes above: picking
                                                                                    // position 2, "Wiring", reads workScopes.get(1) and
                                                                                    // sets the id to "w1".
                                                                                    selectedWorkScopeId = ((WorkScope) workScopes.get(i - 1)).name;
                                                                                }

                                                                                // Picking the placeholder text empties
                                                                                // selectedWorkScope, so the placeholder label is
                                                                                // never kept as a scope description.
                                                                                if (selectedWorkScope.equalsIgnoreCase(r().getString(2131821319))) {
                                                                                    selectedWorkScope = "";
                                                                                }

                                                                                DebugLog.log(selectedWorkScope);
                                                                                DebugLog.log(selectedWorkScopeId);
                                                                            }
                                                                        }

                                                                        @Override
                                                                        public void onNothingSelected(AdapterView<?> adapterView) {

                                                                        }
                                                                    });

                                                                    binding.llWorkScope.setVisibility(View.VISIBLE);

                                                                } else {

                                                                    binding.llWorkScope.setVisibility(View.GONE);
                                                                }

                                                                // Clears only rows added by an earlier response, so
                                                                // a repeated response does not stack duplicate rows.
                                                                // Example: with initialChildCount 1 and 4 children,
                                                                // removeViews(1, 3) leaves the layout's own child.
                                                                if (binding.llExtraFields.getChildCount() > initialChildCount) {
                                                                    binding.llExtraFields.removeViews(initialChildCount, binding.llExtraFields.getChildCount() - initialChildCount);
                                                                }

                                                                // Contractors without their own extra fields fall back to the visitation extra fields.
                                                                if (visitationDetails.isContractor) {

                                                                    // A non-empty contractor list is used on its own,
                                                                    // and the return below ends d without reaching the
                                                                    // visitation list.
                                                                    if (contractorExtraFields != null && !contractorExtraFields.isEmpty()) {

                                                                        for (int i = 0; i < contractorExtraFields.size(); i++) {

                                                                            ContractorExtraField extraField = (ContractorExtraField) contractorExtraFields.get(i);
                                                                            SingleCheckinVisitationExtraFieldBinding extraFieldBinding = SingleCheckinVisitationExtraFieldBinding.inflate(LayoutInflater.from(U()), binding.llExtraFields);

                                                                            try {

                                                                                // The optional flag becomes the first part of the
                                                                                // input's tag: "Y" when the field is optional, "N"
                                                                                // when it is required.
                                                                                String extraFieldOptional = (((ContractorExtraField) contractorExtraFields.get(i)).optional) ? "Y" : "N";
                                                                                String extraFieldType = extraField.type;
                                                                                String extraFieldName = extraField.name;

                                                                                // Only fields of type "V" get a row. Fields whose
                                                                                // name equals a string resource or "id no.",
                                                                                // ignoring case, are skipped. A null type or name
                                                                                // throws here and is caught below.
                                                                                if (!extraFieldType.equalsIgnoreCase("V") || extraFieldName.equalsIgnoreCase(r().getString(2131821598)) || extraFieldName.equalsIgnoreCase("id no.")) {
                                                                                    continue;
                                                                                }

                                                                                // The car-plate check trims the name and ignores
                                                                                // case. Its tag uses the fixed text "Car Plate No."
                                                                                // instead of the field id.
                                                                                if (extraFieldName.trim().equalsIgnoreCase("Car Plate No.")) {

                                                                                    // Car plate input takes at most 10 characters with
                                                                                    // emoji excluded, as capitalised text.
                                                                                    extraFieldBinding.input.setFilters(new InputFilter[]{new EmojiExcludeFilter(), new InputFilter.LengthFilter(10)});
                                                                                    extraFieldBinding.input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);

                                                                                    // Example: a required car-plate field gets the tag
                                                                                    // "N#Car Plate No.", and an optional field with id
                                                                                    // "17" gets "Y#17".
                                                                                    extraFieldBinding.input.setTag(extraFieldOptional + "#" + "Car Plate No.");
                                                                                } else {
                                                                                    extraFieldBinding.input.setFilters(new InputFilter[]{new EmojiExcludeFilter()});
                                                                                    extraFieldBinding.input.setTag(extraFieldOptional + "#" + extraField.id);
                                                                                }

                                                                                // Saved answers are matched by name, ignoring case
                                                                                // but without trimming. Every match overwrites the
                                                                                // text, so the last matching saved answer wins.
                                                                                if (visitationExtraValues != null && !visitationExtraValues.isEmpty()) {

                                                                                    for (int j = 0; j < visitationExtraValues.size(); j++) {

                                                                                        if (((ExtraFieldGetVisitation) visitationExtraValues.get(j)).name.equalsIgnoreCase(extraFieldName)) {
                                                                                            extraFieldBinding.input.setText(((ExtraFieldGetVisitation) visitationExtraValues.get(j)).extraValue);
                                                                                        }
                                                                                    }
                                                                                }

                                                                                // The input is recorded before its hint is set and
                                                                                // before its row is added to the layout.
                                                                                extraFieldInputs.add(extraFieldBinding.input);

                                                                                // The hint is the upper-cased name, for example
                                                                                // "Company" becomes "COMPANY". The car-plate hint
                                                                                // instead comes from
                                                                                // TranslationUtils.getCarPlateLabel and is then
                                                                                // upper-cased.
                                                                                String hintName = extraFieldName;

                                                                                if (extraFieldName.trim().equalsIgnoreCase("Car Plate No.")) {


                                                                                    extraFieldName = TranslationUtils.getCarPlateLabel(T(), extraFieldName).toUpperCase();


                                                                                } else {

                                                                                    extraFieldName = hintName.toUpperCase();
                                                                                }

                                                                                extraFieldBinding.inputLayout.setHint(extraFieldName);

                                                                                binding.llExtraFields.addView(extraFieldBinding.getRoot());

                                                                            } catch (Exception e) {

                                                                                // An exception while building a row is logged with
                                                                                // the class name and the loop moves on to the next
                                                                                // field. A field that fails before addView gets no
                                                                                // row.
                                                                                CommonUtilities.logError("CheckInVisitationDetailsFragment");
                                                                            }
                                                                        }

                                                                        // Ends d here, so contractors with their own fields
                                                                        // never get rows from the visitation list.
                                                                        return;
                                                                    }

                                                                }

                                                                // Reached for non-contractor visitations and for
                                                                // contractors whose own list is null or empty. The
                                                                // same skip, filter, tag, prefill and hint rules
                                                                // apply as above.
                                                                if (visitationExtraFields != null && !visitationExtraFields.isEmpty()) {

                                                                    for (int i = 0; i < visitationExtraFields.size(); i++) {

                                                                        VisitationExtraField extraField = (VisitationExtraField) visitationExtraFields.get(i);
                                                                        SingleCheckinVisitationExtraFieldBinding extraFieldBinding = SingleCheckinVisitationExtraFieldBinding.inflate(LayoutInflater.from(U()), binding.llExtraFields);

                                                                        try {

                                                                            String extraFieldOptional = (((VisitationExtraField) visitationExtraFields.get(i)).extraFieldOptional) ? "Y" : "N";
                                                                            String extraFieldType = extraField.extraFieldType;
                                                                            String extraFieldName = extraField.extraFieldName;


                                                                            if (!extraFieldType.equalsIgnoreCase("V") || extraFieldName.equalsIgnoreCase(r().getString(2131821598)) || extraFieldName.equalsIgnoreCase("id no.")) {
                                                                                continue;
                                                                            }

                                                                            if (extraFieldName.trim().equalsIgnoreCase("Car Plate No.")) {

                                                                                extraFieldBinding.input.setFilters(new InputFilter[]{new EmojiExcludeFilter(), new InputFilter.LengthFilter(10)});
                                                                                extraFieldBinding.input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);

                                                                                extraFieldBinding.input.setTag(extraFieldOptional + "#" + "Car Plate No.");
                                                                            } else {
                                                                                extraFieldBinding.input.setFilters(new InputFilter[]{new EmojiExcludeFilter()});
                                                                                // Tags here use extraFieldId after the "#", while
                                                                                // the contractor rows use id.
                                                                                extraFieldBinding.input.setTag(extraFieldOptional + "#" + extraField.extraFieldId);
                                                                            }

                                                                            if (visitationExtraValues != null && !visitationExtraValues.isEmpty()) {



                                                                                for (int j = 0; j < visitationExtraValues.size(); j++) {


                                                                                    // Logs each saved name next to the field name it is
                                                                                    // compared with.
                                                                                    DebugLog.log(((ExtraFieldGetVisitation) visitationExtraValues.get(j)).name +" "+extraFieldName);

                                                                                    // Unlike the contractor rows, both names are trimmed
                                                                                    // before the comparison, so a saved name "Company "
                                                                                    // matches a field named "company".
                                                                                    if (((ExtraFieldGetVisitation) visitationExtraValues.get(j)).name.trim().equalsIgnoreCase(extraFieldName.trim())) {
                                                                                        extraFieldBinding.input.setText(((ExtraFieldGetVisitation) visitationExtraValues.get(j)).extraValue);
                                                                                    }
                                                                                }
                                                                            }

                                                                            extraFieldInputs.add(extraFieldBinding.input);

                                                                            String hintName = extraFieldName;

                                                                            if (extraFieldName.trim().equalsIgnoreCase("Car Plate No.")) {


                                                                                extraFieldName = TranslationUtils.getCarPlateLabel(T(), extraFieldName).toUpperCase();


                                                                            } else {

                                                                                extraFieldName = hintName.toUpperCase();
                                                                            }

                                                                            extraFieldBinding.inputLayout.setHint(extraFieldName);

                                                                            binding.llExtraFields.addView(extraFieldBinding.getRoot());

                                                                        } catch (Exception e) {

                                                                            CommonUtilities.logError("CheckInVisitationDetailsFragment");
                                                                        }
                                                                    }
                                                                }
                                                            }

                                                            // On failure the dialog is dismissed. An invalid
                                                            // session shows the confirm dialog, and any other
                                                            // failure shows the error dialog.
                                                            @Override
                                                            public final void onError(Throwable e) {
                                                                DebugLog.log(visitationResult.message);
                                                                loadingProgress.dismiss();
                                                                if (visitationResult.isInvalidSession()) {
                                                                    CommonUtilities.showConfirmDialog(T());
                                                                } else {
                                                                    CommonUtilities.showErrorDialog(T());
                                                                }
                                                            }
                                                        };

                                                        // Subscribes through l with an e5.c_2 that pairs
                                                        // detailsObserver with handler code 0. A
                                                        // NullPointerException is rethrown unchanged. Any
                                                        // other Throwable is passed to A.e_2.h with a fixed
                                                        // message, and what h returns is thrown.
                                                        try {
                                                            detailsRequest.l(new e5.c_2(detailsObserver, subscribeHandler));
                                                        } catch (NullPointerException e) {
                                                            throw e;
                                                        } catch (Throwable e) {
                                                            throw A.e_2.h(e, e, "Actually not, but can't throw other exceptions due to RS", e);
                                                        }
                                                        // The details observer is registered with
                                                        // disposables alongside the six view observers, so E
                                                        // and F dispose it with them.
                                                        disposables.a(detailsObserver);

                                                    }

                                                    // Reached only after every lookup succeeded. The
                                                    // root is returned whether or not the details
                                                    // request was started.
                                                    return llMain;
                                                    }
                                                    }
                                                    }
                                                    }
                                                    }
                                                    }
                                                    }
                                                    }
                                                    }
                                                    }
                                                    }
                                                    }
                                                    }
                                                    }
                                                    }
                                                    }
                                                    }
                                                    }
                                                    }
                                                    }
                                                    }
                                                    }
                                                    }
                                                    }
                                                    }
                                                    }
                                                    }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup gave null. i holds that id, and getResourceName turns it into
        // the name used in the exception message.
        String missingId = v.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Dismisses the loading dialog and disposes the observers. Both fields are checked for null
     * because D creates them only after every required view is found.
     */
    @Override
    public final void E() {
        super.E();

        DebugLog.log();

        if (loadingProgress != null) {
            loadingProgress.dismiss();
        }

        // dispose is called only while V is false, so a repeat call after F leaves the instance as
        // it is.
        if (disposables != null && !disposables.V) {
            disposables.dispose();
        }
    }

    /**
     * Unlike E, this reads disposables without a null check, so it assumes D completed and created
     * it.
     */
    @Override
    public final void F() {
        super.F();
        // The view's observers and any pending request are disposed before the binding is
        // released. D creates them again when the view is recreated.
        if (!disposables.V) {
            disposables.dispose();
        }
        // After this, any code that reaches binding, such as setTypeStyle or a spinner listener,
        // throws a NullPointerException until D runs again.
        binding = null;
    }

    /**
     * Styles the four visitation-type tiles for one type. In each case the chosen tile gets a
     * background id that appears only in that case, and its label gets a text colour id the other
     * three labels do not get. The match is exact and case-sensitive, so any other string changes
     * nothing and is only logged. Requires binding to be non-null.
     */
    public final void setTypeStyle(String type) {

        switch (type) {

            case "MEETING":

                binding.clTypeMeeting.setBackgroundResource(2131165686);
                binding.clTypeContractor.setBackgroundResource(2131165688);
                binding.clTypeDelivery.setBackgroundResource(2131165689);
                binding.clTypeOthers.setBackgroundResource(2131165691);
                binding.tvMeeting.setTextColor(r().getColor(2131034217));
                binding.tvContractor.setTextColor(r().getColor(2131034207));
                binding.tvDelivery.setTextColor(r().getColor(2131034207));
                binding.tvOthers.setTextColor(r().getColor(2131034207));

                // Every type except OTHERS hides the free-text type field.
                binding.etOthersType.setVisibility(View.GONE);
                break;

            case "CONTRACTOR":

                binding.clTypeMeeting.setBackgroundResource(2131165690);
                binding.clTypeContractor.setBackgroundResource(2131165684);
                binding.clTypeDelivery.setBackgroundResource(2131165689);
                binding.clTypeOthers.setBackgroundResource(2131165691);
                binding.tvMeeting.setTextColor(r().getColor(2131034207));
                binding.tvContractor.setTextColor(r().getColor(2131034217));
                binding.tvDelivery.setTextColor(r().getColor(2131034207));
                binding.tvOthers.setTextColor(r().getColor(2131034207));

                binding.etOthersType.setVisibility(View.GONE);
                break;

            case "DELIVERY":

                binding.clTypeMeeting.setBackgroundResource(2131165690);
                binding.clTypeContractor.setBackgroundResource(2131165688);
                binding.clTypeDelivery.setBackgroundResource(2131165685);
                binding.clTypeOthers.setBackgroundResource(2131165691);
                binding.tvMeeting.setTextColor(r().getColor(2131034207));
                binding.tvContractor.setTextColor(r().getColor(2131034207));
                binding.tvDelivery.setTextColor(r().getColor(2131034217));
                binding.tvOthers.setTextColor(r().getColor(2131034207));

                binding.etOthersType.setVisibility(View.GONE);
                break;

            case "OTHERS":

                binding.clTypeMeeting.setBackgroundResource(2131165690);
                binding.clTypeContractor.setBackgroundResource(2131165688);
                binding.clTypeDelivery.setBackgroundResource(2131165689);
                binding.clTypeOthers.setBackgroundResource(2131165687);
                binding.tvMeeting.setTextColor(r().getColor(2131034207));
                binding.tvContractor.setTextColor(r().getColor(2131034207));
                binding.tvDelivery.setTextColor(r().getColor(2131034207));
                binding.tvOthers.setTextColor(r().getColor(2131034217));

                // Only OTHERS shows the free-text field. It holds the raw visitationType and is
                // disabled, so the original type text stays visible but cannot be edited.
                binding.etOthersType.setVisibility(View.VISIBLE);

                binding.etOthersType.setText(visitationType);
                binding.etOthersType.setEnabled(false);
                break;

        }

        // Logs the requested type whether or not a case matched.
        DebugLog.log(type);
    }

}
