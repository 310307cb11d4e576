/*
 * Drives the personal-details step of a visit check-in. It shows the visitor's name, ID number,
 * photos, visitor pass and configured extra fields, lets the user capture photos, and submits
 * through a chain of RxJava requests. C reads account settings and the argument Bundle; D binds
 * views, registers input observers in disposables and calls j0 to fill the form. Submission runs
 * from h0 to $5, which uploads photos via e0 and starts the vaccination ($6) and pass-check ($9)
 * requests, while i0 feeds $3. The observer classes share state through this fragment's public
 * fields.
 */
package com.ixririx.vms.fragment;

import app.listeners.AttachmentUploadTask;
import app.listeners.CheckInDataTask;
import app.listeners.CheckInPickerHandler;
import app.listeners.ImagePickerDialogListener;
import app.click.WebServiceTask;

import logging.DebugLog;

import g.h;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.F_2;
import androidx.fragment.app.n_2;
import androidx.fragment.app.Fragment;

import com.google.android.gms.internal.measurement.x1;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ixririx.vms.databinding.FragmentCheckinPersonalDetailsBinding;
import com.ixririx.vms.databinding.SingleCheckinVisitationExtraFieldBinding;
import com.ixririx.vms.databinding.ToolbarBinding;
import com.ixririx.vms.model.EditVisitationDetails;
import com.ixririx.vms.model.ExtraFieldGetVisitation;
import com.ixririx.vms.model.VisitationDetails;
import com.ixririx.vms.model.accountSettings.AccountSettings;
import com.ixririx.vms.model.accountSettings.ContractorExtraField;
import com.ixririx.vms.model.accountSettings.VisitationExtraField;
import com.ixririx.vms.model.facility.Attachment;
import com.ixririx.vms.model.user.User;
import com.ixririx.vms.utils.CommonUtilities;
import com.ixririx.vms.utils.CustomWidget.CustomDialog.LoadingProgress;
import com.ixririx.vms.utils.CustomWidget.CustomDialog.SimpleAppDialog;
import com.ixririx.vms.utils.DateUtils;
import com.ixririx.vms.utils.EmojiExcludeFilter;
import com.ixririx.vms.utils.ImageLoader;
import com.ixririx.vms.utils.NetworkUtils;
import com.ixririx.vms.utils.SharedPreferenceUtils.AccountSettingsManager;
import com.ixririx.vms.utils.SharedPreferenceUtils.SessionManager;
import com.ixririx.vms.utils.TranslationUtils;
import com.ixririx.vms.utils.WebServiceUtils.Result;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import app.ui.binding.TextChangeMapper;
import app.ui.text.EditTextChangeSource;

public class CheckInPersonalDetailsFragment extends Fragment {
    /**
     * Assigned in D and set to null in F. Every UI access from the observers assumes a live
     * binding.
     */
    public FragmentCheckinPersonalDetailsBinding binding;
    public AccountSettings accountSettings;
    /**
     * Pass objects and their display names, kept index-aligned. $2 maps spinner position p to
     * companyVisitorPasses.get(p - 1), while $3 lists names in companyVisitorPassNames order.
     */
    public ArrayList companyVisitorPasses = new ArrayList<>();
    public ArrayList companyVisitorPassNames = new ArrayList<>();
    public int selectionCount = 0;
    /**
     * An empty string means no pass is chosen. $2 resets both name and id to "" when the
     * placeholder is picked. $3 copies the typed text here in manual mode, and $5 sends this value
     * in the pass check.
     */
    public String selectedVisitorPassName = "";
    public String selectedVisitorPassId;
    public String expiryDate;
    /**
     * Filled in C with the extraFieldId of each visitation extra field, in settings order. It is
     * only ever appended to, so running C twice would list every id twice.
     */
    public final ArrayList extraFieldIds = new ArrayList<>();
    public String tempValue = "";
    public VisitationDetails visitationDetails;
    /**
     * Local paths of newly captured or picked photos, set by A or l0. A non-empty value makes $5
     * upload that photo after the details are submitted.
     */
    public String idPhotoPath;
    public String profilePhotoPath;
    /**
     * Stamp that k0 uses to name the capture file img_<stamp>.jpg. A searches for the same name,
     * so the value must still hold when the capture result arrives.
     */
    public String captureTimestamp = "";
    public n_2 captureLauncher;
    public String photoPath;
    /**
     * Expected to be ID_PHOTO or PROFILE_PHOTO. A and l0 read it to decide which image receives
     * the photo.
     */
    public String photoType;
    public boolean idPhotoPending = false;
    public boolean profilePhotoPending = false;

    public TextInputEditText lastEditText;
    /**
     * Text inputs of the extra-field rows that j0 adds. Each input is tagged "Y#" (optional) or
     * "N#" (required), followed by the field id or the literal Car Plate No.
     */
    public final ArrayList extraFieldInputs = new ArrayList<>();
    public boolean submitting = false;
    public boolean visitorPassOptional = false;
    public boolean expiryDateOptional = false;
    // Set once the validation error has been shown on the field.
    public boolean expiryDateErrorShown = false;
    public boolean visitorPassErrorShown = false;
    public boolean submitted = false;
    /**
     * Number of children in extraFieldContainer right after binding. j0 removes every view beyond
     * this count before adding rows, so repeated calls do not stack duplicate fields.
     */
    public int initialChildCount;
    public ArrayList operationHours = new ArrayList<>();
    public boolean operationHoursEnabled = false;
    public boolean outsideOperationHours = false;
    public boolean checkInTimeRestricted = false;
    public boolean visitorPassEnabled = false;
    /**
     * Created in D. Every subscription made here and in the observer classes is added to it, so E
     * can dispose them together.
     */
    public Y4.a disposables;
    public EditVisitationDetails editVisitationDetails;
    public LoadingProgress loadingProgress;
    public User user;
    public String visitorName;
    public String identityNo;
    public String bodyTemperature;
    public String temperatureType;
    public String travelInfo;
    public String travelAreaName;
    public String healthScreeningExtraField;
    public String allExtraField;
    public String contactInfectedAnswers;
    public String symptomsAnswers;
    public String workScopeId;
    public String selectedAttendEvent;
    public String selectedCloseContact;
    public String selectedMildSymptoms;
    public String selectedSevereSymptoms;
    public ArrayList visitorExtraFieldValues = new ArrayList<>();
    public ArrayList visitationExtraFieldSettings = new ArrayList<>();
    public ArrayList contractorExtraFieldSettings = new ArrayList<>();
    public boolean idNoOptional;
    public String vaccineId = "";
    public String doseTaken = "";
    public String vaccinationDate = "";
    public ArrayList vaccinationAttachments = new ArrayList<>();
    public String vaccinationDeleteAttachments = "";
    /**
     * Per-request results. Each observer's onError reads its own field's message and
     * isInvalidSession, so each field must be set before that observer's error path runs.
     */
    public Result visitorPassResult;
    public List deleteAttachmentIds = new ArrayList<>();
    public Result photoResult;
    public Result checkedInStatusResult;
    public Result operationHoursResult;
    public Result vaccinationResult;
    public Result visitorDetailsResult;
    public Result checkInResult;
    public Result deleteAttachmentResult;

    /**
     * Uploads one file and reports errors through $7. Callers pass kind 1 for the ID photo, 2 for
     * the profile photo and 3 for a vaccination attachment. Nothing happens when w() is false or
     * the network check fails. Otherwise the task runs on an RxJava io thread and is observed on
     * the main thread.
     */
    public static void e0(int photoKind, CheckInPersonalDetailsFragment fragment, String path) {
        if (fragment.w() && NetworkUtils.checkNetworkOrShowError(fragment.T(), true)) {
            Y4.a group = fragment.disposables;
            i3.a stream = new f5.g_2(new AttachmentUploadTask(photoKind, fragment, path))
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            CheckInPickerHandler handler = new CheckInPickerHandler(fragment, 6);
            CheckInPersonalDetailsFragment$7 observer = new CheckInPersonalDetailsFragment$7(fragment);
            try {
                // A NullPointerException from subscribe propagates unchanged. Any other Throwable
                // goes through A.e_2.h, and the value it returns is thrown, so subscribe failures
                // reach the caller instead of being lost.
                stream.subscribe(new e5.c_2(observer, handler));
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                throw A.e_2.h(e, e, "Actually not, but can't throw other exceptions due to RS", e);
            }
            // Added after subscribing, so disposing the group in E also cancels this upload.
            group.add(observer);
        }
    }

    /**
     * Loads account settings, copies the visitation, contractor, hours and pass settings into
     * fields, and unpacks the arguments. j0, called from D, dereferences visitationDetails and
     * these settings lists, so they must be set before D runs.
     */
    @Override
    public final void C(Bundle bundle) {
        super.C(bundle);
        this.T();
        this.T().getSharedPreferences("permissionStatus", 0);
        this.accountSettings = (new AccountSettingsManager(this.T())).getAccountSettings();

        this.visitationExtraFieldSettings = this.accountSettings.getVisitorSetting().visitationExtraFields;
        this.contractorExtraFieldSettings = this.accountSettings.getVisitorSetting().contractorExtraFields;
        this.operationHours = this.accountSettings.getVisitorSetting().visitationHours;
        this.operationHoursEnabled = this.accountSettings.getVisitorSetting().visitationHourEnabled;
        this.visitorPassEnabled = this.accountSettings.getVisitorSetting().getVisitorOptions().visitorPassEnabled;
        this.checkInTimeRestricted = this.accountSettings.getVisitorSetting().getSetting().enableLicenseDateValid;

        // Walks the visitation extra fields in order, recording each extraFieldId. An empty
        // settings list leaves extraFieldIds empty.
        for (int i = 0; i < this.visitationExtraFieldSettings.size(); ++i) {
            DebugLog.log(new Object[]{((VisitationExtraField) this.visitationExtraFieldSettings.get(i)).extraFieldName});
            this.extraFieldIds.add(((VisitationExtraField) this.visitationExtraFieldSettings.get(i)).extraFieldId);
            DebugLog.log(new Object[]{((VisitationExtraField) this.visitationExtraFieldSettings.get(i)).extraFieldId});
        }

        SessionManager sessionManager = new SessionManager(this.T());
        this.user = sessionManager.getUser(true);
        // Without an argument Bundle, every visitor field keeps its default and visitationDetails
        // stays null.
        Bundle args = this.a0;
        if (args != null) {
            this.visitorName = args.getString("visitorName2");
            this.identityNo = this.a0.getString("identityNo2");
            // Serializable lists come back null when their key is absent. j0 null-checks
            // visitorExtraFieldValues, and $6 null-checks vaccinationAttachments, before use.
            this.visitorExtraFieldValues = (ArrayList) this.a0.getSerializable("extraField2");
            this.visitationDetails = (VisitationDetails) this.a0.getSerializable("visitationDetails");
            this.bodyTemperature = this.a0.getString("bodyTemperature");
            this.temperatureType = this.a0.getString("temperatureType");
            this.travelInfo = this.a0.getString("travelInfo");
            this.travelAreaName = this.a0.getString("travelAreaName");
            this.healthScreeningExtraField = this.a0.getString("healthScreeningExtraField");
            this.allExtraField = this.a0.getString("allExtraField");
            this.contactInfectedAnswers = this.a0.getString("contactInfectedAnswers");
            this.symptomsAnswers = this.a0.getString("symptomsAnswers");
            this.workScopeId = this.a0.getString("workScopeId");
            this.selectedAttendEvent = this.a0.getString("selectedAttendEvent");
            this.selectedCloseContact = this.a0.getString("selectedCloseContact");
            this.selectedMildSymptoms = this.a0.getString("selectedMildSymptoms");
            this.selectedSevereSymptoms = this.a0.getString("selectedSevereSymptoms");
            this.vaccineId = this.a0.getString("vaccineId");
            this.doseTaken = this.a0.getString("doseTaken");
            this.vaccinationDate = this.a0.getString("vaccinationDate");
            this.vaccinationAttachments = (ArrayList) this.a0.getSerializable("vaccinationAttachments");
            this.vaccinationDeleteAttachments = this.a0.getString("vaccinationDeleteAttachments");
            DebugLog.log(new Object[]{this.a0});
            DebugLog.log(new Object[]{this.visitationDetails.visitationId});
            int i;
            if (this.vaccinationAttachments != null) {
                for (i = 0; i < this.vaccinationAttachments.size(); ++i) {
                    DebugLog.log(new Object[]{((Attachment) this.vaccinationAttachments.get(i)).link});
                }
            }

            if (!TextUtils.isEmpty(this.vaccinationDeleteAttachments)) {
                // Splits on commas with optional surrounding whitespace, so "a1, a2 ,a3" gives
                // [a1, a2, a3]. Arrays.asList returns a fixed-size list, so entries can be read
                // and replaced but not added or removed.
                this.deleteAttachmentIds = Arrays.asList(this.vaccinationDeleteAttachments.split("\\s*,\\s*"));

                for (i = 0; i < this.deleteAttachmentIds.size(); ++i) {
                    DebugLog.log(new Object[]{this.deleteAttachmentIds.get(i)});
                }
            }
        }

    }

    /**
     * Inflates the layout, looks up every required child view, builds the binding, subscribes the
     * input observers and fills the form via j0. If any lookup fails, a NullPointerException
     * naming the missing view is thrown instead of returning a view.
     */
    @Override
    public final View D(LayoutInflater inflater, ViewGroup container) {
        final View view = inflater.inflate(2131427409, container, false);
        // missingId is updated before each lookup. A null result breaks out of the labelled block,
        // and the code after the block reports whichever id was being looked up.
        int missingId = 2131230871;
        lookup:
        {
            MaterialButton submitButton = (MaterialButton) x1.c(view, 2131230871);
            if (submitButton == null) break lookup;
            missingId = 2131231136;
            TextInputEditText identityNoInput = (TextInputEditText) x1.c(view, 2131231136);
            if (identityNoInput == null) break lookup;
            missingId = 2131231137;
            TextInputEditText expiryDateInput = (TextInputEditText) x1.c(view, 2131231137);
            if (expiryDateInput == null) break lookup;
            missingId = 2131231138;
            TextInputEditText otherInput = (TextInputEditText) x1.c(view, 2131231138);
            if (otherInput == null) break lookup;
            missingId = 2131231146;
            TextInputEditText visitorNameInput = (TextInputEditText) x1.c(view, 2131231146);
            if (visitorNameInput == null) break lookup;
            missingId = 2131231182;
            TextInputEditText passNameSelectInput = (TextInputEditText) x1.c(view, 2131231182);
            if (passNameSelectInput == null) break lookup;
            missingId = 2131231183;
            TextInputEditText passNameInput = (TextInputEditText) x1.c(view, 2131231183);
            if (passNameInput == null) break lookup;
            missingId = 2131231258;
            ImageButton addProfilePhotoButton = (ImageButton) x1.c(view, 2131231258);
            if (addProfilePhotoButton == null) break lookup;
            missingId = 2131231284;
            // Some views are only checked for presence and are not passed to the binding.
            if ((TextView) x1.c(view, 2131231284) == null) break lookup;
            missingId = 2131231285;
            if ((TextView) x1.c(view, 2131231285) == null) break lookup;
            missingId = 2131231293;
            ImageView idPhotoEditIcon = (ImageView) x1.c(view, 2131231293);
            if (idPhotoEditIcon == null) break lookup;
            missingId = 2131231294;
            ImageView profilePhotoEditIcon = (ImageView) x1.c(view, 2131231294);
            if (profilePhotoEditIcon == null) break lookup;
            missingId = 2131231297;
            if ((ImageButton) x1.c(view, 2131231297) == null) break lookup;
            missingId = 2131231318;
            ImageView profilePhotoImage = (ImageView) x1.c(view, 2131231318);
            if (profilePhotoImage == null) break lookup;
            missingId = 2131231355;
            ImageView idPhotoImage = (ImageView) x1.c(view, 2131231355);
            if (idPhotoImage == null) break lookup;
            missingId = 2131231401;
            View toolbarView = x1.c(view, 2131231401);
            if (toolbarView == null) break lookup;
            ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);
            missingId = 2131231424;
            LinearLayout addIdPhotoLayout = (LinearLayout) x1.c(view, 2131231424);
            if (addIdPhotoLayout == null) break lookup;
            missingId = 2131231533;
            LinearLayout identityNoLayout = (LinearLayout) x1.c(view, 2131231533);
            if (identityNoLayout == null) break lookup;
            missingId = 2131231534;
            if ((LinearLayout) x1.c(view, 2131231534) == null) break lookup;
            missingId = 2131231536;
            LinearLayout expiryDateLayout = (LinearLayout) x1.c(view, 2131231536);
            if (expiryDateLayout == null) break lookup;
            missingId = 2131231565;
            if ((LinearLayout) x1.c(view, 2131231565) == null) break lookup;
            missingId = 2131231581;
            LinearLayout extraFieldContainer = (LinearLayout) x1.c(view, 2131231581);
            if (extraFieldContainer == null) break lookup;
            missingId = 2131231588;
            if ((LinearLayout) x1.c(view, 2131231588) == null) break lookup;
            // The inflated root itself is the LinearLayout returned at the end, and it is passed
            // twice to the binding constructor.
            LinearLayout rootLayout = (LinearLayout) view;
            missingId = 2131231657;
            LinearLayout passNameSpinnerLayout = (LinearLayout) x1.c(view, 2131231657);
            if (passNameSpinnerLayout == null) break lookup;
            missingId = 2131231658;
            LinearLayout passNameManualLayout = (LinearLayout) x1.c(view, 2131231658);
            if (passNameManualLayout == null) break lookup;
            missingId = 2131231825;
            RelativeLayout idPhotoContainer = (RelativeLayout) x1.c(view, 2131231825);
            if (idPhotoContainer == null) break lookup;
            missingId = 2131231828;
            RelativeLayout profilePhotoContainer = (RelativeLayout) x1.c(view, 2131231828);
            if (profilePhotoContainer == null) break lookup;
            missingId = 2131231912;
            Spinner passNameSpinner = (Spinner) x1.c(view, 2131231912);
            if (passNameSpinner == null) break lookup;
            missingId = 2131231999;
            TextInputLayout identityNoInputLayout = (TextInputLayout) x1.c(view, 2131231999);
            if (identityNoInputLayout == null) break lookup;
            missingId = 2131232018;
            TextInputLayout passNameInputLayout = (TextInputLayout) x1.c(view, 2131232018);
            if (passNameInputLayout == null) break lookup;
            missingId = 2131232187;
            if ((TextView) x1.c(view, 2131232187) == null) break lookup;
            missingId = 2131232188;
            TextView identityNoLabel = (TextView) x1.c(view, 2131232188);
            if (identityNoLabel == null) break lookup;
            missingId = 2131232248;
            TextView visitorTypeLabel = (TextView) x1.c(view, 2131232248);
            if (visitorTypeLabel == null) break lookup;
            missingId = 2131232344;
            TextView expiryDateLabel = (TextView) x1.c(view, 2131232344);
            if (expiryDateLabel == null) break lookup;
            missingId = 2131232365;
            if ((TextView) x1.c(view, 2131232365) == null) break lookup;

            this.binding = new FragmentCheckinPersonalDetailsBinding(rootLayout, submitButton, identityNoInput,
                    expiryDateInput, otherInput, visitorNameInput, passNameSelectInput, passNameInput,
                    addProfilePhotoButton, idPhotoEditIcon, profilePhotoEditIcon, profilePhotoImage, idPhotoImage,
                    toolbar, addIdPhotoLayout, identityNoLayout, expiryDateLayout, extraFieldContainer, rootLayout,
                    passNameSpinnerLayout, passNameManualLayout, idPhotoContainer, profilePhotoContainer,
                    passNameSpinner, identityNoInputLayout, passNameInputLayout, identityNoLabel, visitorTypeLabel,
                    expiryDateLabel);
            // Recorded before j0 adds any extra-field rows, so it counts only the views in the
            // layout.
            this.initialChildCount = extraFieldContainer.getChildCount();
            this.binding.toolbar.title.setText(this.r().getString(2131820956));
            // No soft keyboard opens for this input; $2 fills its text from the spinner selection.
            this.binding.passNameSelectInput.setShowSoftInputOnFocus(false);
            // Created before any subscription below, since every observer is added to this group.
            this.disposables = new Y4.a(0);
            this.loadingProgress = new LoadingProgress(this.T());
            CommonUtilities.setupToolbar(this.binding.toolbar.appBar);
            F_2 contract = new F_2(2);
            this.captureLauncher = this.R(new CheckInPickerHandler(this, 16), contract);
            CommonUtilities.setupTouchToHideKeyboard(this.T(), this.binding.rootLayout);
            // Each view gets a source from TextChangeMapper or EditTextChangeSource and an e5.d_2
            // observer wrapping a handler with its own case number. Every observer is added to
            // disposables.
            Y4.a group = this.disposables;
            i3.a clicks = new TextChangeMapper(this.binding.toolbar.button);
            e5.d_2 observer = new e5.d_2(new CheckInPickerHandler(this, 0));
            clicks.subscribe(observer);
            group.add(observer);
            group = this.disposables;
            clicks = new TextChangeMapper(this.binding.submitButton);
            // The submit button uses FragmentClickHandler with case 2 instead of
            // CheckInPickerHandler.
            observer = new e5.d_2(new FragmentClickHandler(this, 2));
            clicks.subscribe(observer);
            group.add(observer);
            group = this.disposables;
            clicks = new EditTextChangeSource(this.binding.expiryDateInput);
            observer = new e5.d_2(new CheckInPickerHandler(this, 9));
            clicks.subscribe(observer);
            group.add(observer);
            group = this.disposables;
            clicks = new TextChangeMapper(this.binding.expiryDateInput);
            observer = new e5.d_2(new CheckInPickerHandler(this, 10));
            clicks.subscribe(observer);
            group.add(observer);
            group = this.disposables;
            clicks = new EditTextChangeSource(this.binding.passNameSelectInput);
            observer = new e5.d_2(new CheckInPickerHandler(this, 11));
            clicks.subscribe(observer);
            group.add(observer);
            group = this.disposables;
            clicks = new TextChangeMapper(this.binding.passNameSelectInput);
            observer = new e5.d_2(new CheckInPickerHandler(this, 12));
            clicks.subscribe(observer);
            group.add(observer);
            group = this.disposables;
            clicks = new TextChangeMapper(this.binding.idPhotoContainer);
            observer = new e5.d_2(new CheckInPickerHandler(this, 13));
            clicks.subscribe(observer);
            group.add(observer);
            group = this.disposables;
            clicks = new TextChangeMapper(this.binding.profilePhotoContainer);
            observer = new e5.d_2(new CheckInPickerHandler(this, 14));
            clicks.subscribe(observer);
            group.add(observer);
            group = this.disposables;
            clicks = new TextChangeMapper(this.binding.addProfilePhotoButton);
            observer = new e5.d_2(new CheckInPickerHandler(this, 15));
            clicks.subscribe(observer);
            group.add(observer);
            // Runs last, after the binding, disposables and loading dialog exist, because j0 uses
            // the binding and may call i0.
            this.j0();
            return rootLayout;
        }
        // Reached only by a break out of the labelled block. getResourceName turns missingId into
        // its resource name for the exception message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Dismisses the loading dialog if one was created, then disposes every subscription collected
     * in disposables.
     */
    @Override
    public final void E() {
        this.x0 = true;
        DebugLog.log(new Object[0]);
        if (this.loadingProgress != null) {
            this.loadingProgress.dismiss();
        }

        // The disposed check means a second call does not dispose the group again. A null group,
        // from before D ran, is skipped.
        if (this.disposables != null && !this.disposables.disposed) {
            this.disposables.dispose();
        }

    }

    /**
     * Clears binding, so any code reaching binding afterwards sees null.
     */
    @Override
    public final void F() {
        this.x0 = true;
        this.binding = null;
    }

    /**
     * Handles the camera result for request code 2, the code k0 passes to d0. Only resultCode -1
     * (Activity.RESULT_OK) is processed; other results just log photoPath.
     */
    @Override
    public final void A(final int requestCode, final int resultCode, final Intent data) {
        super.A(requestCode, resultCode, data);
        if (resultCode == -1 && requestCode == 2) {
            try {
                File externalFilesDir = this.U().getExternalFilesDir((String) null);
                Objects.requireNonNull(externalFilesDir);
                // The file starts as the directory itself. If no file named
                // img_<captureTimestamp>.jpg is found, photoPath ends up being the directory's
                // path.
                File file = new File(externalFilesDir.toString());
                File[] files = file.listFiles();
                Objects.requireNonNull(files);
                for (File candidate : files) {
                    if (candidate.getName().equals("img_" + this.captureTimestamp + ".jpg")) {
                        file = candidate;
                        break;
                    }
                }

                this.photoPath = file.getAbsolutePath();
                // Integer division floors to whole megabytes. A 26.5 MB file gives 26 and is
                // rejected with a dialog, while a 25.9 MB file gives 25 and is accepted.
                long sizeInMb = (new File(this.photoPath)).length() / 1048576L;
                new HashMap();
                if (sizeInMb > 25) {
                    h activity = this.T();
                    SimpleAppDialog dialog = new SimpleAppDialog(activity);
                    dialog.setIcon(2131165621);
                    dialog.setMessage(this.r().getString(2131820874));
                    dialog.show();
                } else {
                    // Any photoType other than ID_PHOTO, compared ignoring case, is treated as the
                    // profile photo.
                    if (this.photoType.equalsIgnoreCase("ID_PHOTO")) {
                        this.idPhotoPath = this.photoPath;
                        this.m0(this.binding.idPhotoImage, this.idPhotoPath, 1);
                    } else {
                        this.profilePhotoPath = this.photoPath;
                        this.m0(this.binding.profilePhotoImage, this.profilePhotoPath, 2);
                    }
                    BitmapFactory.decodeFile(this.photoPath);
                }
            } catch (final Exception e) {
                // Any exception, including a missing files directory or a decode failure in m0, is
                // printed and swallowed. No photo is applied in that case.
                e.printStackTrace();
            }
        }

        DebugLog.log(new Object[]{this.photoPath});
    }

    /**
     * Decodes the image at path at a reduced size, rotates it by its EXIF orientation, and draws a
     * translucent "sample" text onto a copy. It then shows the result in view. For photoKind 1 it
     * swaps the ID add control for its edit icon; for any other kind it does the same for the
     * profile controls.
     */
    public final void m0(ImageView view, String path, final int photoKind) {
        int viewWidth = view.getWidth();
        int viewHeight = view.getHeight();
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // With inJustDecodeBounds set, only the image's dimensions are read into options and no
        // pixels are allocated.
        BitmapFactory.decodeFile(path, options);
        int outWidth = options.outWidth;
        int outHeight = options.outHeight;
        // The sample size is the smaller whole-number ratio, so the decoded image stays at least
        // as large as the view in both dimensions. For example, a 4000x3000 photo into a 400x400
        // view gives min(10, 7) = 7. BitmapFactory rounds this down to a power of two and decodes
        // at 1/4.
        int sampleSize = Math.min(outWidth / viewWidth, outHeight / viewHeight);
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        Bitmap decoded = BitmapFactory.decodeFile(path, options);

        ExifInterface exif;
        try {
            exif = new ExifInterface(path);
        } catch (final IOException e) {
            e.printStackTrace();
            exif = null;
        }

        // EXIF orientation 3 rotates by 180 degrees and 6 by 90 degrees. Every other value,
        // including the default 0 when the tag is absent, leaves the matrix as identity.
        int orientation = exif.getAttributeInt("Orientation", 0);
        Matrix matrix = new Matrix();
        switch (orientation) {
            case 3:
                matrix.setRotate(180.0F);
                break;
            case 6:
                matrix.setRotate(90.0F);
        }

        Bitmap rotated = Bitmap.createBitmap(decoded, 0, 0, decoded.getWidth(), decoded.getHeight(), matrix, true);
        BitmapFactory.decodeResource(this.T().getResources(), 2131165628);
        // A new bitmap of the same size and config is drawn into, because Canvas needs a mutable
        // bitmap and the rotated one may not be mutable.
        Bitmap watermarked = Bitmap.createBitmap(rotated.getWidth(), rotated.getHeight(), rotated.getConfig());
        Canvas canvas = new Canvas(watermarked);
        canvas.drawBitmap(rotated, 0.0F, 0.0F, (Paint) null);
        Paint paint = new Paint();
        paint.setColor(-65536);
        // Setting alpha after the colour overrides the colour's own alpha, so the text is drawn at
        // 80 of 255, about 31% opacity.
        paint.setAlpha(80);
        paint.setTextSize(40);
        paint.setAntiAlias(true);
        paint.setUnderlineText(false);
        canvas.drawText("sample", 200.0F, 200.0F, paint);
        ImageLoader.loadBitmapInto(this.T(), watermarked, view);
        if (photoKind == 1) {
            this.binding.addIdPhotoLayout.setVisibility(View.GONE);
            this.binding.idPhotoEditIcon.setVisibility(View.VISIBLE);
        } else {
            this.binding.addProfilePhotoButton.setVisibility(View.GONE);
            this.binding.profilePhotoEditIcon.setVisibility(View.VISIBLE);
        }

    }

    /**
     * For request code 200, capture starts via k0 only when the first result is 0
     * (PackageManager.PERMISSION_GRANTED). An empty or denied result shows a toast instead; other
     * request codes are ignored.
     */
    @Override
    public final void J(final int requestCode, final String[] permissions, final int[] grantResults) {
        if (requestCode == 200) {
            if (grantResults.length > 0 && grantResults[0] == 0) {
                this.k0();
            } else {
                CommonUtilities.showToast(this.T(), "Camera permission is required to take photos");
            }
        }

    }

    /**
     * Builds a chooser from three string-resource options. The tapped item is handled by
     * ImagePickerDialogListener, which receives this fragment, the options array and case 0.
     */
    public final void f0() {
        final CharSequence[] options = new CharSequence[]{this.r().getString(2131821458), this.r().getString(2131820978), this.r().getString(2131820835)};
        AlertDialog.Builder builder = new AlertDialog.Builder(this.T());
        builder.setTitle(this.r().getString(2131820873));
        builder.setItems(options, new ImagePickerDialogListener(this, options, 0));
        builder.show();
    }


    /**
     * Builds a camera intent that writes to img_<timestamp>.jpg in the app's external files
     * directory, through a FileProvider URI, and launches it with request code 2 for A. The stamp
     * has 14 digits down to the second, so two captures within one second share a file name.
     */
    public final void k0() {

        Intent intentCamera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        // Create an image file name
        SimpleDateFormat timeStampFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.ENGLISH);
        captureTimestamp = timeStampFormat.format(Calendar.getInstance().getTimeInMillis());

        File file = new File(U().getExternalFilesDir(null), "img_" + captureTimestamp + ".jpg");

        // The authority must match the FileProvider declared for the app; otherwise getUriForFile
        // throws IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(this.T(), "com.ixririx.vms.provider", file);

        intentCamera.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        d0(2, intentCamera);
    }

    /**
     * Applies a picked file path. Unlike A, it matches ID_PHOTO and PROFILE_PHOTO exactly and with
     * case. Any other photoType only updates photoPath and shows nothing.
     */
    public final void l0(String path) {
        this.photoPath = path;
        if (this.photoType.equals("ID_PHOTO")) {
            this.idPhotoPath = path;
            this.m0(this.binding.idPhotoImage, path, 1);
        } else if (this.photoType.equals("PROFILE_PHOTO")) {
            this.profilePhotoPath = path;
            this.m0(this.binding.profilePhotoImage, path, 2);
            this.binding.addProfilePhotoButton.setVisibility(View.GONE);
        }
    }


    /**
     * Submits the visitor name, identity number and extra-field data through WebServiceTask. It
     * hands the outcome to $5, which continues with photo uploads and follow-up requests. $4 calls
     * it when the visitor is not already checked in, or when the status check fails for a reason
     * other than an invalid session.
     */
    public final void h0(final String visitorNameArg, final String identityNoArg, final String extraFieldArg) {
        if (this.w() && NetworkUtils.checkNetworkOrShowError(this.T(), true)) {
            Y4.a group = this.disposables;
            i3.a stream = new f5.g_2(new WebServiceTask(this, extraFieldArg, identityNoArg, visitorNameArg, 1))
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            CheckInPickerHandler handler = new CheckInPickerHandler(this, 2);
            CheckInPersonalDetailsFragment$5 observer = new CheckInPersonalDetailsFragment$5(this);
            try {
                stream.subscribe(new e5.c_2(observer, handler));
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                throw A.e_2.h(e, e, "Actually not, but can't throw other exceptions due to RS", e);
            }
            group.add(observer);
        }

    }

    /**
     * Starts the visitor-pass lookup through CheckInDataTask case 0, observed by $3. j0 calls it
     * once for each extra field named Visitor Pass, so two such fields start two lookups.
     */
    public final void i0() {
        if (this.w() && NetworkUtils.checkNetworkOrShowError(this.T(), true)) {
            Y4.a group = this.disposables;
            i3.a stream = new f5.g_2(new CheckInDataTask(this, 0))
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            CheckInPickerHandler handler = new CheckInPickerHandler(this, 1);
            CheckInPersonalDetailsFragment$3 observer = new CheckInPersonalDetailsFragment$3(this);
            try {
                stream.subscribe(new e5.c_2(observer, handler));
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                throw A.e_2.h(e, e, "Actually not, but can't throw other exceptions due to RS", e);
            }
            group.add(observer);
        }

    }

    /**
     * Copies the content at uri into file in 4096-byte chunks. Both streams are closed by
     * try-with-resources, even when a read or write throws.
     */
    public final void g0(Uri uri, File file) throws IOException {
        try (InputStream input = this.U().getContentResolver().openInputStream(uri);
             FileOutputStream output = new FileOutputStream(file)) {
            // A null stream from the resolver leaves file created but empty, since the output
            // stream has already been opened.
            if (input != null) {
                byte[] buffer = new byte[4096];

                int read;
                while ((read = input.read(buffer)) > 0) {
                    output.write(buffer, 0, read);
                }
            }
        }
    }

    /**
     * Fills the form from the arguments and visitationDetails, then rebuilds the extra-field rows.
     * Contractors with contractor settings use those; otherwise visitation settings are used. Each
     * text-type ("P") field becomes a tagged input row. ID number, ID/licence photo and, for
     * visitation settings only, the expiry date field instead drive dedicated views.
     */
    public final void j0() {
        if (this.visitationDetails.isContractor) {
            if (this.accountSettings.getVisitorSetting().getContractorOptions().alternateLabelEnabled) {
                this.binding.visitorTypeLabel.setText(this.r().getString(2131821328));
            } else {
                this.binding.visitorTypeLabel.setText(this.r().getString(2131821327));
            }
        } else if (this.accountSettings.getVisitorSetting().getVisitorOptions().useAlternateLabel) {
            this.binding.visitorTypeLabel.setText(this.r().getString(2131821328));
        } else {
            this.binding.visitorTypeLabel.setText(this.r().getString(2131821327));
        }

        // The name and ID number are pre-filled only when present. The ID row is shown only when
        // an identityNo argument exists, though the id no. field handling below may also show it.
        if (!TextUtils.isEmpty(this.visitorName) && this.visitorName != null) {
            this.binding.visitorNameInput.setText(this.visitorName);
        }

        if (!TextUtils.isEmpty(this.identityNo) && this.identityNo != null) {
            this.binding.identityNoInput.setText(this.identityNo);
            this.binding.identityNoLayout.setVisibility(View.VISIBLE);
        }

        // An existing URL photo replaces the add control with the edit icon and clears the pending
        // flag. idPhotoPath and profilePhotoPath stay unset, so $5 does not re-upload it.
        if (this.visitationDetails.idPhotoUrl != null && !TextUtils.isEmpty(this.visitationDetails.idPhotoUrl)) {
            ImageLoader.loadUrlInto(this.T(), this.visitationDetails.idPhotoUrl, this.binding.idPhotoImage);
            this.binding.addIdPhotoLayout.setVisibility(View.GONE);
            this.binding.idPhotoEditIcon.setVisibility(View.VISIBLE);
            this.idPhotoPending = false;
        }

        if (this.visitationDetails.profilePhotoUrl != null && !TextUtils.isEmpty(this.visitationDetails.profilePhotoUrl)) {
            ImageLoader.loadUrlInto(this.T(), this.visitationDetails.profilePhotoUrl, this.binding.profilePhotoImage);
            this.binding.addProfilePhotoButton.setVisibility(View.GONE);
            this.binding.profilePhotoEditIcon.setVisibility(View.VISIBLE);
            this.profilePhotoPending = false;
        }

        // Both pass layouts start hidden. Only $3, after a lookup started by i0, reveals one of
        // them.
        this.binding.passNameSpinnerLayout.setVisibility(View.GONE);
        this.binding.passNameManualLayout.setVisibility(View.GONE);
        // Drops rows added by an earlier call. For example, with 3 initial children and 7 now,
        // removeViews(3, 4) removes the last 4.
        if (this.binding.extraFieldContainer.getChildCount() > this.initialChildCount) {
            this.binding.extraFieldContainer.removeViews(this.initialChildCount, this.binding.extraFieldContainer.getChildCount() - this.initialChildCount);
        }

        // A contractor with a null or empty contractor list falls through to the visitation
        // settings below, like a normal visitor.
        if (this.visitationDetails.isContractor && this.contractorExtraFieldSettings != null && !this.contractorExtraFieldSettings.isEmpty()) {
            // The expiry row stays hidden unless a field named ID/Driving License Expiry Date
            // shows it again.
            this.binding.expiryDateLayout.setVisibility(View.GONE);
            for (int i = 0; i < this.contractorExtraFieldSettings.size(); ++i) {
                ContractorExtraField field = (ContractorExtraField) this.contractorExtraFieldSettings.get(i);
                final SingleCheckinVisitationExtraFieldBinding fieldBinding = SingleCheckinVisitationExtraFieldBinding.inflate(LayoutInflater.from(this.U()), this.binding.extraFieldContainer);

                try {
                    String optionalFlag;
                    if (((ContractorExtraField) this.contractorExtraFieldSettings.get(i)).optional) {
                        optionalFlag = "Y";
                    } else {
                        optionalFlag = "N";
                    }

                    // Only type "P" fields get a row. Fields of other types create no input but
                    // still reach the Visitor Pass check below.
                    if (field.type.equalsIgnoreCase("P")) {
                        TextInputEditText input = fieldBinding.input;
                        // The car plate input is limited to 10 characters, uses capitals, and is
                        // tagged with the literal name: for example "N#Car Plate No.", where other
                        // fields get "Y#<id>" or "N#<id>".
                        if (field.name.trim().equalsIgnoreCase("Car Plate No.")) {
                            input.setFilters(new InputFilter[]{new EmojiExcludeFilter(), new InputFilter.LengthFilter(10)});
                            // Text input that capitalises all characters
                            input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
                            input.setTag(optionalFlag + "#Car Plate No.");
                        } else {
                            input.setFilters(new InputFilter[]{new EmojiExcludeFilter()});
                            input.setTag(optionalFlag + "#" + field.id);
                        }

                        // Values are matched to fields by name, ignoring case. If several values
                        // match, the last one in the list sets the text.
                        if (this.visitorExtraFieldValues != null && !this.visitorExtraFieldValues.isEmpty()) {
                            for (int j = 0; j < this.visitorExtraFieldValues.size(); ++j) {
                                ExtraFieldGetVisitation value = (ExtraFieldGetVisitation) this.visitorExtraFieldValues.get(j);
                                if (value.fieldName.equalsIgnoreCase(field.name)) {
                                    input.setText(value.fieldValue);
                                }
                            }
                        }

                        String fieldName = field.name;
                        String label;
                        if (fieldName.trim().equalsIgnoreCase("Car Plate No.")) {
                            label = TranslationUtils.getCarPlateLabel(this.T(), fieldName).toUpperCase();
                            // Overwrites any value pre-filled above with
                            // visitationDetails.carPlateNo.
                            input.setText(this.visitationDetails.carPlateNo);
                        } else {
                            label = fieldName.toUpperCase();
                        }

                        // With no identity number on record, the input layout is shown and given
                        // the hint. Otherwise the identityNoLayout row is shown and its label is
                        // set. In both cases an optional field appends a second string resource in
                        // parentheses.
                        if (field.name.equalsIgnoreCase("id no.")) {
                            if (this.visitationDetails.identityNo.isEmpty()) {
                                this.binding.identityNoInputLayout.setVisibility(View.VISIBLE);
                                this.idNoOptional = field.optional;
                                DebugLog.log(new Object[]{this.idNoOptional});
                                if (this.idNoOptional) {
                                    this.binding.identityNoInputLayout.setHint(this.r().getString(2131821121).toUpperCase() + " (" + this.r().getString(2131821288).toUpperCase() + ")");
                                } else {
                                    this.binding.identityNoInputLayout.setHint(this.r().getString(2131821121).toUpperCase());
                                }
                            } else {
                                this.binding.identityNoLayout.setVisibility(View.VISIBLE);
                                this.idNoOptional = field.optional;
                                DebugLog.log(new Object[]{this.idNoOptional});
                                if (this.idNoOptional) {
                                    this.binding.identityNoLabel.setText(this.r().getString(2131821121).toUpperCase() + " (" + this.r().getString(2131821288).toUpperCase() + ")");
                                } else {
                                    this.binding.identityNoLabel.setText(this.r().getString(2131821121).toUpperCase());
                                }
                            }
                        }

                        // Reveals the expiry row with no soft keyboard. It copies idExpiryDate
                        // into expiryDate and displays it after reformatting from yyyy-MM-dd.
                        if (field.name.equalsIgnoreCase("ID/Driving License Expiry Date")) {
                            this.binding.expiryDateLayout.setVisibility(View.VISIBLE);
                            this.binding.expiryDateInput.setShowSoftInputOnFocus(false);
                            this.expiryDateOptional = field.optional;
                            if (this.expiryDateOptional) {
                                this.binding.expiryDateLabel.setText(this.r().getString(2131821119).toUpperCase() + " (" + this.r().getString(2131821288).toUpperCase() + ")");
                            } else {
                                this.binding.expiryDateLabel.setText(this.r().getString(2131821119).toUpperCase());
                            }

                            this.expiryDate = this.visitationDetails.idExpiryDate;
                            this.binding.expiryDateInput.setText(DateUtils.reformatDate(this.T(), "yyyy-MM-dd", this.expiryDate));
                        }

                        // For contractor fields only the ID number and photo are skipped here. The
                        // expiry date field therefore also gets a regular input row, unlike in the
                        // visitation branch.
                        if (field.name.equalsIgnoreCase("id no.") || field.name.equalsIgnoreCase("id/Driving License Photo")) {
                            continue;
                        }

                        this.extraFieldInputs.add(input);
                        fieldBinding.inputLayout.setHint(label);
                        this.binding.extraFieldContainer.addView(fieldBinding.root);
                    }
                } catch (final Exception e) {
                    // A failure in one field, such as a null name or type, is logged. The loop
                    // still runs the Visitor Pass check and moves on to the next field.
                    CommonUtilities.logError("CheckInPersonalDetailsFragment");
                }

                // Any field named Visitor Pass, of whatever type, records whether it is optional
                // and starts the pass lookup.
                if (field.name.equalsIgnoreCase("Visitor Pass")) {
                    if (field.optional) {
                        this.visitorPassOptional = true;
                    } else {
                        this.visitorPassOptional = false;
                    }

                    this.i0();
                }
            }
        } else if (this.visitationExtraFieldSettings != null && !this.visitationExtraFieldSettings.isEmpty()) {
            // Mirrors the contractor branch, using the extraField-prefixed members of
            // VisitationExtraField.
            this.binding.expiryDateLayout.setVisibility(View.GONE);
            for (int i = 0; i < this.visitationExtraFieldSettings.size(); ++i) {
                VisitationExtraField field = (VisitationExtraField) this.visitationExtraFieldSettings.get(i);
                DebugLog.log(new Object[]{field.extraFieldName});
                final SingleCheckinVisitationExtraFieldBinding fieldBinding = SingleCheckinVisitationExtraFieldBinding.inflate(LayoutInflater.from(this.U()), this.binding.extraFieldContainer);

                try {
                    String optionalFlag;
                    if (((VisitationExtraField) this.visitationExtraFieldSettings.get(i)).extraFieldOptional) {
                        optionalFlag = "Y";
                    } else {
                        optionalFlag = "N";
                    }

                    if (field.extraFieldType.equalsIgnoreCase("P")) {
                        TextInputEditText input = fieldBinding.input;
                        if (field.extraFieldName.trim().equalsIgnoreCase("Car Plate No.")) {
                            input.setFilters(new InputFilter[]{new EmojiExcludeFilter(), new InputFilter.LengthFilter(10)});
                            input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
                            input.setTag(optionalFlag + "#Car Plate No.");
                        } else {
                            input.setFilters(new InputFilter[]{new EmojiExcludeFilter()});
                            input.setTag(optionalFlag + "#" + field.extraFieldId);
                        }

                        if (this.visitorExtraFieldValues != null && !this.visitorExtraFieldValues.isEmpty()) {
                            for (int j = 0; j < this.visitorExtraFieldValues.size(); ++j) {
                                ExtraFieldGetVisitation value = (ExtraFieldGetVisitation) this.visitorExtraFieldValues.get(j);
                                DebugLog.log(new Object[]{value.fieldName});
                                if (value.fieldName.equalsIgnoreCase(field.extraFieldName)) {
                                    input.setText(value.fieldValue);
                                }
                            }
                        }

                        String fieldName = field.extraFieldName;
                        String label;
                        if (fieldName.trim().equalsIgnoreCase("Car Plate No.")) {
                            label = TranslationUtils.getCarPlateLabel(this.T(), fieldName).toUpperCase();
                            input.setText(this.visitationDetails.carPlateNo);
                        } else {
                            label = fieldName.toUpperCase();
                        }

                        if (field.extraFieldName.equalsIgnoreCase("id no.")) {
                            if (this.visitationDetails.identityNo.isEmpty()) {
                                this.binding.identityNoInputLayout.setVisibility(View.VISIBLE);
                                this.idNoOptional = field.extraFieldOptional;
                                DebugLog.log(new Object[]{this.idNoOptional});
                                if (this.idNoOptional) {
                                    this.binding.identityNoInputLayout.setHint(this.r().getString(2131821121).toUpperCase() + " (" + this.r().getString(2131821288).toUpperCase() + ")");
                                } else {
                                    this.binding.identityNoInputLayout.setHint(this.r().getString(2131821121).toUpperCase());
                                }
                            } else {
                                this.binding.identityNoLayout.setVisibility(View.VISIBLE);
                                this.idNoOptional = field.extraFieldOptional;
                                DebugLog.log(new Object[]{this.idNoOptional});
                                if (this.idNoOptional) {
                                    this.binding.identityNoLabel.setText(this.r().getString(2131821121).toUpperCase() + " (" + this.r().getString(2131821288).toUpperCase() + ")");
                                } else {
                                    this.binding.identityNoLabel.setText(this.r().getString(2131821121).toUpperCase());
                                }
                            }
                        }

                        if (field.extraFieldName.equalsIgnoreCase("ID/Driving License Expiry Date")) {
                            this.binding.expiryDateLayout.setVisibility(View.VISIBLE);
                            this.binding.expiryDateInput.setShowSoftInputOnFocus(false);
                            this.expiryDateOptional = field.extraFieldOptional;
                            if (this.expiryDateOptional) {
                                this.binding.expiryDateLabel.setText(this.r().getString(2131821119).toUpperCase() + " (" + this.r().getString(2131821288).toUpperCase() + ")");
                            } else {
                                this.binding.expiryDateLabel.setText(this.r().getString(2131821119).toUpperCase());
                            }

                            this.expiryDate = this.visitationDetails.idExpiryDate;
                            this.binding.expiryDateInput.setText(DateUtils.reformatDate(this.T(), "yyyy-MM-dd", this.expiryDate));
                        }

                        // Here the expiry date field is also excluded from the rows, since its
                        // dedicated view is already shown above.
                        if (field.extraFieldName.equalsIgnoreCase("id no.") || field.extraFieldName.equalsIgnoreCase("id/Driving License Photo") || field.extraFieldName.equalsIgnoreCase("ID/Driving License Expiry Date")) {
                            continue;
                        }

                        this.extraFieldInputs.add(input);
                        fieldBinding.inputLayout.setHint(label);
                        this.binding.extraFieldContainer.addView(fieldBinding.root);
                    }
                } catch (final Exception e) {
                    CommonUtilities.logError("CheckInPersonalDetailsFragment");
                }

                if (field.extraFieldName.equalsIgnoreCase("Visitor Pass")) {
                    if (field.extraFieldOptional) {
                        this.visitorPassOptional = true;
                    } else {
                        this.visitorPassOptional = false;
                    }

                    // Each matching field calls i0, so duplicated Visitor Pass entries start
                    // duplicate lookups, and $3 rebuilds the spinner for each.
                    this.i0();
                }
            }
        }

    }
}
