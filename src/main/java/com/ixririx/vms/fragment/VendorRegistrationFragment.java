/*
 * Builds the vendor pre-registration form: company name, work start and end dates, work scope and
 * any extra vendor fields. C loads the session user and the stored vendor settings. D then
 * inflates the form, sets its hints and builds one input per extra field of type V, before
 * creating the loading dialog and the disposables container. The two companion classes write
 * workScopeOptions and read companyName, the work dates and registrationLink. showDatePicker
 * bounds the date dialogs, E dismisses the dialog and disposes pending work, and F drops the
 * binding, so binding is null after F.
 */
package com.ixririx.vms.fragment;

import app.listeners.DatePickerListener;

import logging.DebugLog;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.fragment.app.Fragment;

import com.google.android.gms.internal.measurement.x1;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ixririx.vms.R;
import com.ixririx.vms.databinding.FragmentVendorRegistrationBinding;
import com.ixririx.vms.databinding.ToolbarBinding;
import com.ixririx.vms.model.user.User;
import com.ixririx.vms.model.vendor.VendorExtraField;
import com.ixririx.vms.model.vendor.VendorSettings;
import com.ixririx.vms.utils.CommonUtilities;
import com.ixririx.vms.utils.CustomWidget.CustomDialog.LoadingProgress;
import com.ixririx.vms.utils.DateUtils;
import com.ixririx.vms.utils.EmojiExcludeFilter;
import com.ixririx.vms.utils.SharedPreferenceUtils.SessionManager;
import com.ixririx.vms.utils.SharedPreferenceUtils.VendorSettingsManager;
import com.ixririx.vms.utils.TranslationUtils;
import com.ixririx.vms.utils.WebServiceUtils.Result;

import java.util.ArrayList;
import java.util.Calendar;

public class VendorRegistrationFragment
        extends Fragment {
    public User user;
    public VendorSettings vendorSettings;
    /**
     * Created near the end of D and disposed in E.
     */
    public Y4.a disposables;
    public Result settingsResult;
    public Result registrationResult;
    public TextInputLayout inputLayout;
    public TextInputEditText inputEditText;
    public FragmentVendorRegistrationBinding binding;
    public LoadingProgress loadingProgress;
    /**
     * Filled by VendorRegistrationFragment$1 from a settings response, ending with a locally built
     * entry.
     */
    public final ArrayList workScopeOptions = new ArrayList();
    /**
     * Parallel lists: index k of both belongs to the k-th extra field built in D; D replaces both
     * on each call.
     */
    public ArrayList extraFieldLayouts = new ArrayList();
    public ArrayList extraFieldEditTexts = new ArrayList();
    /**
     * Extra fields of type V in settings order; final, and only ever appended to.
     */
    public final ArrayList vendorExtraFields = new ArrayList();
    /**
     * Substituted for the link placeholder in the share message built by
     * VendorRegistrationFragment$2.
     */
    public String registrationLink = "";
    /**
     * Shown in the work-scope hint through the [value] placeholder.
     */
    public final int maxLimit = 5;
    public String companyName = "";
    /**
     * Must be in dd MMM yyyy form, since showDatePicker parses it with that pattern.
     */
    public String workStartDate = "";
    public String workEndDate = "";
    public String extraText = "";

    /**
     * Any return with request code 201 clicks the toolbar button, whatever resultCode the chooser
     * reports.
     */
    @Override
    public final void A(int requestCode, int resultCode, Intent intent) {
        super.A(requestCode, resultCode, intent);
        // 201: returning from the share chooser opened after registration
        if (requestCode == 201) {
            this.binding.include.button.performClick();
        }
    }

    @Override
    public final void C(Bundle savedInstanceState) {
        super.C(savedInstanceState);
        this.user = new SessionManager(T()).getUser(true);
        this.vendorSettings = new VendorSettingsManager(T()).getVendorSettings();
    }

    @Override
    public final View D(LayoutInflater inflater, ViewGroup container) {
        View inflate =
                inflater.inflate(2131427446, container, false);
        // i is set to the id about to be looked up, so the exception at the end names the view
        // that was null.
        int i = R.id.button;
        MaterialButton materialButton = (MaterialButton) x1.c(inflate, R.id.button);
        if (materialButton != null) {
            i = R.id.etCompanyName;
            TextInputEditText textInputEditText =
                    (TextInputEditText) x1.c(inflate, R.id.etCompanyName);
            if (textInputEditText != null) {
                i = R.id.etEndWorkDate;
                TextInputEditText textInputEditText2 =
                        (TextInputEditText) x1.c(inflate, R.id.etEndWorkDate);
                if (textInputEditText2 != null) {
                    i = R.id.etStartWorkDate;
                    TextInputEditText textInputEditText3 =
                            (TextInputEditText) x1.c(inflate, R.id.etStartWorkDate);
                    if (textInputEditText3 != null) {
                        i = R.id.etWorkScope;
                        TextInputEditText textInputEditText4 =
                                (TextInputEditText) x1.c(inflate, R.id.etWorkScope);
                        if (textInputEditText4 != null) {
                            i = R.id.include;
                            View toolbarView = x1.c(inflate, R.id.include);
                            if (toolbarView != null) {
                                ToolbarBinding bind = ToolbarBinding.bind(toolbarView);
                                LinearLayout linearLayout =
                                        (LinearLayout) x1.c(inflate, R.id.layoutButton);
                                if (linearLayout != null) {
                                    // The root view is itself the LinearLayout, and it is passed
                                    // twice to the binding.
                                    LinearLayout linearLayout2 = (LinearLayout) inflate;
                                    i = R.id.llContent;
                                    if ((LinearLayout) x1.c(inflate, R.id.llContent) != null) {
                                        i = R.id.scrollView;
                                        if ((ScrollView) x1.c(inflate, R.id.scrollView) != null) {
                                            i = R.id.tilCompanyName;
                                            TextInputLayout textInputLayout =
                                                    (TextInputLayout) x1.c(inflate, R.id.tilCompanyName);
                                            if (textInputLayout != null) {
                                                i = R.id.tilEndWorkDate;
                                                TextInputLayout textInputLayout2 =
                                                        (TextInputLayout) x1.c(inflate, R.id.tilEndWorkDate);
                                                if (textInputLayout2 != null) {
                                                    i = R.id.tilStartWorkDate;
                                                    TextInputLayout textInputLayout3 =
                                                            (TextInputLayout) x1.c(inflate, R.id.tilStartWorkDate);
                                                    if (textInputLayout3 != null) {
                                                        i = R.id.tilWorkScope;
                                                        TextInputLayout textInputLayout4 =
                                                                (TextInputLayout) x1.c(inflate, R.id.tilWorkScope);
                                                        if (textInputLayout4 != null) {
                                                            this.binding = new FragmentVendorRegistrationBinding(
                                                                    linearLayout2, materialButton, textInputEditText, textInputEditText2,
                                                                    textInputEditText3, textInputEditText4, bind, linearLayout,
                                                                    linearLayout2, textInputLayout, textInputLayout2,
                                                                    textInputLayout3, textInputLayout4);
                                                            String string = r().getString(2131821538);
                                                            bind.title.setText(string);
                                                            this.binding.tilCompanyName.setHint(r().getString(2131820985).toUpperCase());
                                                            this.binding.tilStartWorkDate.setHint(r().getString(2131821620).toUpperCase());
                                                            this.binding.tilEndWorkDate.setHint(r().getString(2131821616).toUpperCase());
                                                            // Example: with maxLimit 5, the limit text has
                                                            // [value] replaced by 5 and is appended in
                                                            // parentheses after the uppercased label.
                                                            this.binding.tilWorkScope.setHint(r().getString(2131821388).toUpperCase() + " (" + r().getString(2131821178).replace("[value]", String.valueOf(this.maxLimit)) + ")");
                                                            this.binding.etStartWorkDate.setShowSoftInputOnFocus(false);
                                                            this.binding.etEndWorkDate.setShowSoftInputOnFocus(false);
                                                            this.binding.etWorkScope.setShowSoftInputOnFocus(false);
                                                            // Removes rows left from an earlier inflation so
                                                            // extra fields are not shown twice.
                                                            if (this.binding.llExtraFields.getChildCount() > 0) {
                                                                ViewGroup linearLayout4 = this.binding.llExtraFields;
                                                                linearLayout4.removeViews(0, linearLayout4.getChildCount());
                                                            }
                                                            // New lists keep the layout and edit-text lists
                                                            // matched to the rows built below.
                                                            this.extraFieldLayouts = new ArrayList();
                                                            this.extraFieldEditTexts = new ArrayList();
                                                            Object[] objArr = {Integer.valueOf(this.vendorSettings.extraFields.size())};
                                                            DebugLog.log(objArr);
                                                            for (int i4 = 0; i4 < this.vendorSettings.extraFields.size(); i4++) {
                                                                VendorExtraField vendorExtraField =
                                                                        (VendorExtraField) this.vendorSettings.extraFields.get(i4);
                                                                // Only fields whose type equals V, ignoring case,
                                                                // get an input row; all others are skipped.
                                                                if (vendorExtraField.type.equalsIgnoreCase("V")) {
                                                                    this.vendorExtraFields.add(vendorExtraField);
                                                                    // Each field gets its own inflated row, attached to
                                                                    // llExtraFields only after its setup succeeds.
                                                                    View inflate2 = LayoutInflater.from(U())
                                                                            .inflate(2131427568, this.binding.llExtraFields, false);
                                                                    ViewGroup linearLayout5 = this.binding.llExtraFields;
                                                                    try {
                                                                        TextInputLayout textInputLayout5 =
                                                                                (TextInputLayout) inflate2.findViewById(
                                                                                        R.id.tilExtraField);
                                                                        TextInputEditText textInputEditText5 =
                                                                                (TextInputEditText) inflate2.findViewById(R.id.etExtraField);
                                                                        boolean z = vendorExtraField.optional;
                                                                        // Y when the field is optional, N otherwise; for
                                                                        // example, an optional field with id 12 is tagged
                                                                        // Y#12.
                                                                        String str = z ? "Y" : "N";
                                                                        // setFilters replaces any existing filters, leaving
                                                                        // only EmojiExcludeFilter on the field.
                                                                        textInputEditText5.setFilters(
                                                                                new InputFilter[]{new EmojiExcludeFilter()});
                                                                        // Tag holds the required flag and the field id
                                                                        textInputEditText5.setTag(str + "#" + vendorExtraField.id);
                                                                        this.extraFieldLayouts.add(textInputLayout5);
                                                                        this.extraFieldEditTexts.add(textInputEditText5);
                                                                        String str2 = vendorExtraField.label;
                                                                        // A label equal to Car Plate No. after trimming is
                                                                        // swapped for the result of
                                                                        // TranslationUtils.getCarPlateLabel; every label
                                                                        // ends up uppercase.
                                                                        if (str2.trim().equalsIgnoreCase("Car Plate No.")) {
                                                                            str2 = TranslationUtils.getCarPlateLabel(T(), str2).toUpperCase();
                                                                        } else {
                                                                            str2 = str2.toUpperCase();
                                                                        }
                                                                        // Optional fields get an uppercased suffix in
                                                                        // parentheses after the label; the others show the
                                                                        // bare label.
                                                                        if (z) {
                                                                            textInputLayout5.setHint(
                                                                                    str2 + " (" + r().getString(2131821288).toUpperCase() + ")");
                                                                        } else {
                                                                            textInputLayout5.setHint(str2);
                                                                        }
                                                                        linearLayout5.addView(inflate2);
                                                                    } catch (Exception e) {
                                                                        // A failing row is logged and not attached, but its
                                                                        // field stays in vendorExtraFields, which was
                                                                        // appended before the try.
                                                                        CommonUtilities.logError("VendorRegistrationFragment");
                                                                    }
                                                                }
                                                            }
                                                            // The container is made visible only when at least
                                                            // one field of type V exists; otherwise it keeps its
                                                            // inflated visibility.
                                                            if (this.vendorExtraFields.size() > 0) {
                                                                this.binding.llExtraFields.setVisibility(0);
                                                            }
                                                            // Created only here, which is why E checks
                                                            // loadingProgress for null.
                                                            this.loadingProgress = new LoadingProgress(T());
                                                            this.disposables = new Y4.a(0);
                                                            CommonUtilities.setupRootViewInsets(this.binding.include.appBar);
                                                            // Handler() binds to the current thread's looper; a
                                                            // FragmentTask built with 17 runs on it 50 ms later.
                                                            new Handler().postDelayed(new FragmentTask(this, 17), 50L);
                                                            return linearLayout2;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                } else {
                                    i = R.id.layoutButton;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns i into the resource name
        // used in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void E() {
        this.x0 = true;
        Object[] objArr = new Object[0];
        DebugLog.log(objArr);
        LoadingProgress loadingProgress = this.loadingProgress;
        if (loadingProgress != null) {
            loadingProgress.dismiss();
        }
        if (this.disposables != null && !this.disposables.V) {
            this.disposables.dispose();
        }
    }

    @Override
    public final void F() {
        // Clearing binding releases the view tree; any later access to binding finds null.
        this.x0 = true;
        this.binding = null;
    }

    /**
     * Opens a date dialog set to workStartDate, or to today if none, with bounds chosen by
     * startOrEnd; the pick goes to a DatePickerListener built with startOrEnd and this fragment.
     */
    public final void showDatePicker(int startOrEnd) {
        Calendar calendar = Calendar.getInstance();
        if (!TextUtils.isEmpty(this.workStartDate)) {
            calendar.setTime(DateUtils.parseDate("dd MMM yyyy", this.workStartDate));
        }
        // Calendar fields 1, 2 and 5 are YEAR, zero-based MONTH and DAY_OF_MONTH.
        int i = calendar.get(1);
        int i2 = calendar.get(2);
        int i3 = calendar.get(5);
        DatePickerDialog datePickerDialog =
                new DatePickerDialog(T(), new DatePickerListener(startOrEnd, 1, this), i, i2, i3);
        DatePicker datePicker = datePickerDialog.getDatePicker();
        Calendar calendar2 = Calendar.getInstance();
        // 1: start date from today up to a year ahead; otherwise end date up to 31 days after the start
        if (startOrEnd == 1) {
            // Start dates run from now up to today's month and day in the year after i, which is
            // the dialog's year; with a stored start date, that bound follows the stored year, not
            // the current one.
            datePicker.setMinDate(calendar2.getTimeInMillis());
            calendar2.set(1, i + 1);
            datePicker.setMaxDate(calendar2.getTimeInMillis());
        } else {
            // End dates run from the stored start date, or now if none, to 31 days later; for
            // example, a start on day 10 of a 30-day month allows ends through day 11 of the next
            // month.
            datePicker.setMinDate(calendar.getTimeInMillis());
            calendar.add(5, 31);
            datePicker.setMaxDate(calendar.getTimeInMillis());
        }
        datePickerDialog.show();
    }
}
