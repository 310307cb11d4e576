/*
 * Runs one health screening step for a visitor. C reads the signed-in user, the account settings
 * and the visit passed in the arguments. D inflates the layout, starts two HealthScreeningLoader
 * jobs on the io scheduler with results delivered on the main thread, and wires every input and
 * button to its own HealthScreeningCallback. Photos and picked files arrive through A, pass a 25
 * MB check, get a watermark if they are images, and join attachments, which refreshAttachments
 * shows in the horizontal list. Loaders and callbacks take the fragment itself and share state
 * through its public fields, and disposables is created in D, so fetchData must not run before D.
 */
package com.ixririx.vms.fragment;

import androidx.core.app.ActivityCompat;

import app.tasks.SortComparator;

import app.listeners.HealthScreeningCallback;
import app.listeners.HealthScreeningLoader;
import listeners.StoragePermissionDialogListener;
import app.listeners.ImagePickerDialogListener;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.F_2;
import androidx.fragment.app.n_2;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.textfield.TextInputEditText;
import com.ixririx.vms.R;
import com.ixririx.vms.adapter.HealthScreeningAttachmentAdapter;
import com.ixririx.vms.databinding.FragmentHealthScreeningV2Binding;
import com.ixririx.vms.model.HealthScreening;
import com.ixririx.vms.model.VaccineSetting;
import com.ixririx.vms.model.VisitationDetails;
import com.ixririx.vms.model.accountSettings.AccountSettings;
import com.ixririx.vms.model.accountSettings.HealthScreeningInput;
import com.ixririx.vms.model.facility.Attachment;
import com.ixririx.vms.model.user.User;
import com.ixririx.vms.utils.CommonUtilities;
import com.ixririx.vms.utils.CustomWidget.CustomDialog.LoadingProgress;
import com.ixririx.vms.utils.CustomWidget.CustomDialog.SimpleAppDialog;
import com.ixririx.vms.utils.DateUtils;
import com.ixririx.vms.utils.NetworkUtils;
import com.ixririx.vms.utils.SharedPreferenceUtils.AccountSettingsManager;
import com.ixririx.vms.utils.SharedPreferenceUtils.SessionManager;
import com.ixririx.vms.utils.WebServiceUtils.Result;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Date;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import app.ui.binding.TextChangeMapper;
import app.ui.text.EditTextChangeSource;
import logging.DebugLog;

public class HealthScreeningV2Fragment extends Fragment {

    /**
     * Set in D and cleared in F. Every method below that touches views, including
     * refreshAttachments and updateVaccineStatus, reads it without a null check.
     */
    public FragmentHealthScreeningV2Binding binding;
    /**
     * Created in D. Each observer subscribed in D and in fetchData is passed to it, so that E can
     * dispose them all in one call.
     */
    public Y4.a disposables;
    public VisitationDetails visitationDetails;
    public User currentUser;
    public RadioButton radioButton;
    public HealthScreeningInput screeningInput;
    public boolean needsInitialCheck = true, needsRecheck = true, isSubmitted = false;

    public String watermarkText = "", visitorName, identityNo, allExtraField, workScopeId;
    public String pinCode, dateText, answerText, remarkText, noteText, statusText;
    public String vaccineType, vaccineDose, visitDate;
    public String selectedValue, inputValue;

    /**
     * A finds the camera photo by the name img_ plus this id plus .jpg, so the id must match the
     * one the photo file was named with.
     */
    public String imageId = "";

    public SimpleAppDialog appDialog;
    public LoadingProgress loadingProgress;

    /**
     * K sets the first five counters back to zero, while C resets only checkCounter.
     */
    public int checkCounter = 0, retryCounter = 0, loadCounter = 0, inputCounter = 0, selectCounter = 0, pickCounter = 0, errorCounter = 0;
    public Float lowerBound, upperBound;

    public AccountSettings accountSettings;
    public ArrayList<VaccineSetting> vaccineSettings;

    public String sessionText;
    public HealthScreening healthScreening;

    public Result lastResult, previousResult, pendingResult;
    public TextInputEditText textInput;
    public String selectedOption, vaccineName;
    public Boolean isEdited = false;
    public n_2 imageLauncher;
    /**
     * Replaced in C by the serializable extraField argument whenever an argument bundle is
     * present.
     */
    public ArrayList extraFields = new ArrayList<>();
    /**
     * Keeps its empty list unless the visit's saved screening carries a non-empty extraFields
     * list.
     */
    public ArrayList screeningItems = new ArrayList<>();
    /**
     * Filled in C from the account's health screening input, then replaced by
     * screeningInput.extraFields if screeningInput was set before C runs.
     */
    public ArrayList vaccineItems = new ArrayList<>();
    public final ArrayList inputFields = new ArrayList<>();
    public final ArrayList spinnerFields = new ArrayList<>();
    public ArrayList questionList = new ArrayList<>(), answerList = new ArrayList<>();
    public final ArrayList requiredFields = new ArrayList<>();
    /**
     * Local files waiting to be shown. Images and videos from the picker or the camera are
     * appended here, and refreshAttachments sorts this list in place each time it redraws.
     */
    public final ArrayList<Attachment> attachments = new ArrayList<>();
    public final ArrayList uploadedAttachments = new ArrayList<>();
    public int uploadCount = 0;
    public HealthScreeningAttachmentAdapter attachmentAdapter;
    public ArrayAdapter spinnerAdapter;
    // Submit state used by HealthScreeningCallback (22), HealthScreeningOptionListener and
    // HealthScreeningLoader (0).
    public boolean vaccineErrorShown;
    public ArrayList<HashMap<String, String>> textFieldValues = new ArrayList<>();
    public final ArrayList fieldAnswers = new ArrayList<>(), allFieldValues = new ArrayList<>();
    public String imageName = "";
    public float bodyTemperature, maxTemperature;
    public Boolean temperatureInRange = Boolean.FALSE;
    public int doseCount;
    // Spinner state of the screening questions ($4..$8), the dose ($9) and the vaccine ($10): the
    // saved dose and vaccine are restored once. $1 builds the extra-field inputs.
    public int extraFieldSelectCount, extraFieldSelectCount2, extraFieldSelectCount3, extraFieldSelectCount4,
            extraFieldSelectCount5, doseSelectCount, vaccineSelectionCount;
    public String extraFieldValue = "", extraFieldValue2 = "", extraFieldValue3 = "", extraFieldValue4 = "",
            extraFieldValue5 = "";
    public boolean restoreSavedDose = true, restoreSavedVaccine = true;
    public final ArrayList<TextInputEditText> extraFieldTexts = new ArrayList<>();
    public final ArrayList<RadioGroup> extraFieldRadioGroups = new ArrayList<>();
    public ArrayList extraFieldValues = new ArrayList<>();
    public final ArrayList removedAttachmentIds = new ArrayList();

    // ===== Run the background loader and hand the result to the fragment =====
    public static void fetchData(HealthScreeningV2Fragment fragment) {
        // Runs loader mode 2 again with observer $1 and callback 17. It is static, so code holding
        // only the fragment can call it. Nothing is subscribed unless w() and the network check
        // both succeed. It reads fragment.disposables, which exists only after D has run.
        if (fragment.w() && NetworkUtils.checkNetworkOrShowError(fragment.T(), true)) {
            i3.a observable = new f5.g_2(new HealthScreeningLoader(fragment, 2)).n(Schedulers.io()).k(AndroidSchedulers.mainThread());
            HealthScreeningCallback callback = new HealthScreeningCallback(fragment, 17);
            HealthScreeningV2Fragment$1 observer = new HealthScreeningV2Fragment$1(fragment);
            // A NullPointerException is rethrown unchanged. Any other throwable is passed through
            // A.e_2.h and the result is thrown, so subscription failures are not swallowed. The
            // same pattern guards each subscription in D.
            try {
                observable.l(new e5.c_2(observer, callback));
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                throw A.e_2.h(e, e, "Actually not, but can't throw other exceptions due to RS", e);
            }
            fragment.disposables.a(observer);
        }
    }

    @Override
    public final void C(Bundle savedInstanceState) {
        super.C(savedInstanceState);
        Context context = T();
        T();
        context.getSharedPreferences("permissionStatus", Context.MODE_PRIVATE);
        SessionManager sessionManager = new SessionManager(T());
        // The user is read from the session before any argument is looked at. Loaders and
        // callbacks that take this fragment can therefore read currentUser.
        currentUser = sessionManager.getUser(true);

        AccountSettingsManager accountSettingsManager = new AccountSettingsManager(T());
        accountSettings = accountSettingsManager.getAccountSettings();
        // This is the account's configured watermark. addImageAttachment swaps in its fixed
        // default only when this string is empty.
        watermarkText = accountSettings.getVisitorSetting().getSetting().waterMark;
        // ===== Parse Spinner for Health Screening =====
        vaccineItems = accountSettings.getVisitorSetting().healthScreeningInput.extraFields;

        // Visitor fields are read only when a0 is non-null. Otherwise they keep their field
        // defaults.
        if (this.a0 != null) {
            // ===== Read fragment arguments =====
            visitorName = this.a0.getString("visitorName");
            identityNo = this.a0.getString("identityNo");
            extraFields = (ArrayList) this.a0.getSerializable("extraField");
            visitationDetails = (VisitationDetails) this.a0.getSerializable("visitationDetails");
            allExtraField = this.a0.getString("allExtraField");
            workScopeId = this.a0.getString("workScopeId");
            DebugLog.log(new Object[]{this.a0});
        }
        // visitationDetails is dereferenced with no null check, so the arguments must carry a
        // visitationDetails entry or C throws here.
        if (visitationDetails.healthScreening != null){
            // ===== Saved health screening of the visit =====
            if (visitationDetails.healthScreening.extraFields != null && visitationDetails.healthScreening.extraFields.isEmpty() == false) {
                screeningItems = visitationDetails.healthScreening.extraFields;
            }
            healthScreening = visitationDetails.healthScreening;
        }

        // C itself never assigns screeningInput. vaccineItems is overridden only if the field was
        // set before C ran and its extraFields is non-null.
        if (screeningInput != null){
            // ===== Configured health screening fields =====
            if (screeningInput.extraFields != null) {
                vaccineItems = screeningInput.extraFields;
            }
        }

        checkCounter = 0; // ===== Reset check counter =====
        // Only the first registration is stored, in imageLauncher, with callback 13. The second,
        // with callback 14, is not kept in a field.
        imageLauncher = R(new HealthScreeningCallback(this, 13),new F_2(2));
        R(new HealthScreeningCallback(this, 14),new F_2(1));
    }

    @Override
    public final View D(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentHealthScreeningV2Binding.inflate(inflater, container, false);
        // This list shows attachments side by side. refreshAttachments replaces its adapter each
        // time the attachment list changes.
        binding.recyclerList.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(T(), LinearLayoutManager.HORIZONTAL, false);
        binding.recyclerList.setLayoutManager(layoutManager);

        binding.containerLayout3.getChildCount();

        // ===== Set Title =====
        String txtTitle = r().getString(R.string.add_visitor_title_10);
        binding.toolbar.title.setText(txtTitle);
        // Must be created before the subscriptions below, because each observer is handed to it
        // right after subscribing.
        disposables = new Y4.a(0);
        loadingProgress = new LoadingProgress(T());

        CommonUtilities.setupRootViewInsets(binding.toolbar.appBar);

        // ===== Background loaders =====
        if (w() && NetworkUtils.checkNetworkOrShowError(T(), true)) {
            // Loader mode 1 runs on the io scheduler and reports on the main thread to observer $2
            // with callback 12. Each loader block has its own network check, so either one can be
            // skipped alone.
            i3.a observable = new f5.g_2(new HealthScreeningLoader(this, 1)).n(Schedulers.io()).k(AndroidSchedulers.mainThread());
            HealthScreeningCallback callback = new HealthScreeningCallback(this, 12);
            HealthScreeningV2Fragment$2 observer = new HealthScreeningV2Fragment$2(this);
            try {
                observable.l(new e5.c_2(observer, callback));
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                throw A.e_2.h(e, e, "Actually not, but can't throw other exceptions due to RS", e);
            }
            disposables.a(observer);
        }

        if (w() && NetworkUtils.checkNetworkOrShowError(T(), true)) {
            // Loader mode 0 goes to observer $3 with callback 10. The comment on vaccineErrorShown
            // names this loader as one of the readers of the submit state.
            i3.a observable = new f5.g_2(new HealthScreeningLoader(this, 0)).n(Schedulers.io()).k(AndroidSchedulers.mainThread());
            HealthScreeningCallback callback = new HealthScreeningCallback(this, 10);
            HealthScreeningV2Fragment$3 observer = new HealthScreeningV2Fragment$3(this);
            try {
                observable.l(new e5.c_2(observer, callback));
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                throw A.e_2.h(e, e, "Actually not, but can't throw other exceptions due to RS", e);
            }
            disposables.a(observer);
        }

        CommonUtilities.setupTouchToHideKeyboard(T(), binding.containerLayout5);

        // ===== Widget listeners =====
        e5.d_2 toolbarButtonObserver = new e5.d_2(new HealthScreeningCallback(this, 0));
        // Each HealthScreeningCallback gets a different number. Across this class every number
        // from 0 to 24 is used exactly once, with 10, 12, 13, 14, 16 and 17 taken outside this
        // block. A new handler needs an unused number.
        new TextChangeMapper(binding.toolbar.button).l(toolbarButtonObserver);
        disposables.a(toolbarButtonObserver);

        e5.d_2 inputText9TextObserver = new e5.d_2(new HealthScreeningCallback(this, 1));
        // Each text input gets two subscriptions, an EditTextChangeSource one and a
        // TextChangeMapper one, each with its own callback number. Both are added to disposables.
        new EditTextChangeSource(binding.inputText9).l(inputText9TextObserver);
        disposables.a(inputText9TextObserver);
        e5.d_2 inputText9ClickObserver = new e5.d_2(new HealthScreeningCallback(this, 2));
        new TextChangeMapper(binding.inputText9).l(inputText9ClickObserver);
        disposables.a(inputText9ClickObserver);

        e5.d_2 inputText1TextObserver = new e5.d_2(new HealthScreeningCallback(this, 3));
        new EditTextChangeSource(binding.inputText1).l(inputText1TextObserver);
        disposables.a(inputText1TextObserver);
        e5.d_2 inputText1ClickObserver = new e5.d_2(new HealthScreeningCallback(this, 4));
        new TextChangeMapper(binding.inputText1).l(inputText1ClickObserver);
        disposables.a(inputText1ClickObserver);

        e5.d_2 inputText3TextObserver = new e5.d_2(new HealthScreeningCallback(this, 5));
        new EditTextChangeSource(binding.inputText3).l(inputText3TextObserver);
        disposables.a(inputText3TextObserver);
        e5.d_2 inputText3ClickObserver = new e5.d_2(new HealthScreeningCallback(this, 6));
        new TextChangeMapper(binding.inputText3).l(inputText3ClickObserver);
        disposables.a(inputText3ClickObserver);

        e5.d_2 inputText6TextObserver = new e5.d_2(new HealthScreeningCallback(this, 7));
        new EditTextChangeSource(binding.inputText6).l(inputText6TextObserver);
        disposables.a(inputText6TextObserver);
        e5.d_2 inputText6ClickObserver = new e5.d_2(new HealthScreeningCallback(this, 8));
        new TextChangeMapper(binding.inputText6).l(inputText6ClickObserver);
        disposables.a(inputText6ClickObserver);

        e5.d_2 inputText7TextObserver = new e5.d_2(new HealthScreeningCallback(this, 9));
        new EditTextChangeSource(binding.inputText7).l(inputText7TextObserver);
        disposables.a(inputText7TextObserver);
        e5.d_2 inputText7ClickObserver = new e5.d_2(new HealthScreeningCallback(this, 11));
        new TextChangeMapper(binding.inputText7).l(inputText7ClickObserver);
        disposables.a(inputText7ClickObserver);

        e5.d_2 inputText5TextObserver = new e5.d_2(new HealthScreeningCallback(this, 15));
        new EditTextChangeSource(binding.inputText5).l(inputText5TextObserver);
        disposables.a(inputText5TextObserver);
        e5.d_2 inputText5ClickObserver = new e5.d_2(new HealthScreeningCallback(this, 18));
        new TextChangeMapper(binding.inputText5).l(inputText5ClickObserver);
        disposables.a(inputText5ClickObserver);

        e5.d_2 inputText10TextObserver = new e5.d_2(new HealthScreeningCallback(this, 19));
        new EditTextChangeSource(binding.inputText10).l(inputText10TextObserver);
        disposables.a(inputText10TextObserver);
        e5.d_2 inputText10ClickObserver = new e5.d_2(new HealthScreeningCallback(this, 20));
        new TextChangeMapper(binding.inputText10).l(inputText10ClickObserver);
        disposables.a(inputText10ClickObserver);

        e5.d_2 inputText4ClickObserver = new e5.d_2(new HealthScreeningCallback(this, 21));
        // inputText4 gets only the TextChangeMapper subscription. updateVaccineStatus compares its
        // text against the vaccine_4 string.
        new TextChangeMapper(binding.inputText4).l(inputText4ClickObserver);
        disposables.a(inputText4ClickObserver);

        e5.d_2 actionButtonObserver = new e5.d_2(new HealthScreeningCallback(this, 22));
        // updateVaccineStatus enables or disables this button and recolours it. When it is
        // disabled, callback 22 is not reached through a tap.
        new TextChangeMapper(binding.actionButton).l(actionButtonObserver);
        disposables.a(actionButtonObserver);

        e5.d_2 relativeContainerObserver = new e5.d_2(new HealthScreeningCallback(this, 23));
        // refreshAttachments hides this container once three attachments exist, so callback 23 can
        // only fire while fewer than three are present.
        new TextChangeMapper(binding.relativeContainer).l(relativeContainerObserver);
        disposables.a(relativeContainerObserver);

        e5.d_2 imageButtonObserver = new e5.d_2(new HealthScreeningCallback(this, 24));
        new TextChangeMapper(binding.imageButton).l(imageButtonObserver);
        disposables.a(imageButtonObserver);

        return binding.getRoot();
    }

    // ===== Define activity result =====
    @Override
    public final void A(int requestCode, int resultCode, Intent data) {
        super.A(requestCode, resultCode, data);

        // Only RESULT_OK is handled. Cancelled results and any request code other than 1 or 106
        // leave everything unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // Request 1 is the ACTION_GET_CONTENT picker that J launches after permission 102
                // is granted.
                case 1:
                    if (data != null) {
                        handleSelectedMedia(data.getData());
                    }
                    break;
                case 106:
                    File imgFile = null;
                    try {
                        // ===== Get the folder where the photo was saved =====
                        File mainPath = new File(U().getExternalFilesDir(null).toString());
                        imgFile = mainPath;
                        String imgPath = "";

                        // ===== Find the file created for the image =====
                        for (File file : mainPath.listFiles()) {
                            if (file.getName().equals("img_" + imageId + ".jpg")) {
                                imgFile = file;
                                break;
                            }
                        }

                        imgPath = imgFile.getAbsolutePath();

                        // ===== Check file size =====
                        File checkFile = new File(imgPath);
                        // Integer megabytes are compared. A 25.9 MB photo gives 25, which is not
                        // greater than 25, and is accepted; a 26 MB photo gives 26 and is
                        // rejected. A rejected photo is not deleted here.
                        if ((checkFile.length() / (1024 * 1024)) > 25) {
                            showFileTooLargeDialog();
                        } else {
                            addImageAttachment(imgPath);
                        }
                    } catch (Exception e) {
                        DebugLog.error(new Object[0]);
                        CommonUtilities.showToast(T(), s(R.string.photo_cannot_be_taken_toast));
                    }
                    break;
            }
        }
    }

    @Override
    public final void E() {
        x0 = true;
        DebugLog.log(new Object[0]);
        // ===== Dispose subscriptions =====
        if (disposables != null && !disposables.V) {
            disposables.dispose();
        }
    }

    @Override
    public final void F() {
        x0 = true;
        // Views are gone after this. Any callback still arriving would find binding null.
        binding = null;
    }

    // ===== Define permission result =====
    @Override
    public final void J(int requestCode, String[] permissions, int[] grantResults) {
        // When request 102 is granted, it opens a picker for any openable file of any type with
        // request code 1. A then hands the result to handleSelectedMedia, which rejects anything
        // that is not an image or a video.
        if (requestCode == 102) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // ===== Pick any file =====
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("*/*");
                d0(1, intent);
            } else if (Build.VERSION.SDK_INT <= 29) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(T(), "android.permission.READ_EXTERNAL_STORAGE")) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(T());

                    TextView titleTextView = new TextView(T());
                    titleTextView.setText(r().getString(2131820851));
                    titleTextView.setTextColor(r().getColor(2131034167));
                    titleTextView.setTypeface(null, Typeface.BOLD);
                    titleTextView.setTextSize(18);
                    titleTextView.setPadding(60, 50, 0, 0);
                    builder.setCustomTitle(titleTextView);

                    builder.setMessage("This lets Northwind Visitor store and access information like photos on your phone and its SD card.");

                    builder.setPositiveButton("ALLOW", new StoragePermissionDialogListener(this, 0));
                    builder.setNegativeButton("DENY", new StoragePermissionDialogListener(this, 1));
                    builder.show();
                } else {
                    // Without a rationale to show, the user only gets a toast and no picker opens.
                    Toast.makeText(T(), "Unable to get Permission", Toast.LENGTH_LONG).show();
                }
            } else if (ActivityCompat.shouldShowRequestPermissionRationale(T(), "android.permission.WRITE_EXTERNAL_STORAGE")) {
                AlertDialog.Builder builder = new AlertDialog.Builder(T());

                TextView titleTextView = new TextView(T());
                titleTextView.setText(r().getString(2131820851));
                titleTextView.setTextColor(r().getColor(2131034167));
                titleTextView.setTypeface(null, Typeface.BOLD);
                titleTextView.setTextSize(18);
                titleTextView.setPadding(60, 50, 0, 0);
                builder.setCustomTitle(titleTextView);

                builder.setMessage("This lets Northwind Visitor store and access information like photos on your phone and its SD card.");

                builder.setPositiveButton("ALLOW", new StoragePermissionDialogListener(this, 2));
                builder.setNegativeButton("DENY", new StoragePermissionDialogListener(this, 3));
                builder.show();
            } else {
                Toast.makeText(T(), "Unable to get Permission", Toast.LENGTH_LONG).show();
            }
        } else if (requestCode == 105) {
            // For request 105 only a denial is handled. A grant does nothing in this method.
            if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(T(), "android.permission.WRITE_EXTERNAL_STORAGE")) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(T());

                    TextView titleTextView = new TextView(T());
                    titleTextView.setText(r().getString(2131820851));
                    titleTextView.setTextColor(r().getColor(2131034167));
                    titleTextView.setTypeface(null, Typeface.BOLD);
                    titleTextView.setTextSize(18);
                    titleTextView.setPadding(60, 50, 0, 0);
                    builder.setCustomTitle(titleTextView);

                    builder.setMessage("This lets Northwind Visitor store and access information like photos on your phone and its SD card.");

                    builder.setPositiveButton("ALLOW", new StoragePermissionDialogListener(this, 4));
                    builder.setNegativeButton("DENY", new StoragePermissionDialogListener(this, 5));
                    builder.show();
                } else {
                    Toast.makeText(T(), "Unable to get Permission", Toast.LENGTH_LONG).show();
                }
            }
        } else if (requestCode == 100) {
            int i = 0;
            while (i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                i++;
            }
        }
    }

    @Override
    public final void K() {
        x0 = true;
        // Resets the five counters so they start from zero the next time they are used.
        checkCounter = 0;
        retryCounter = 0;
        loadCounter = 0;
        inputCounter = 0;
        selectCounter = 0;
    }

    public final void showImageSourceDialog() {
        // Three resource strings become the dialog items. ImagePickerDialogListener receives the
        // same array and mode 3 to act on the tapped item.
        CharSequence[] options = {r().getString(2131821458), r().getString(2131820978), r().getString(2131820835)};
        AlertDialog.Builder builder = new AlertDialog.Builder(T());
        builder.setTitle(r().getString(2131820873));
        builder.setItems(options, new ImagePickerDialogListener(this, options, 3));
        builder.show();
    }

    public final void updateVaccineStatus() {
        // ===== Check if it's vaccinated before =====
        if (binding.inputText4.getText().toString().equalsIgnoreCase(r().getString(R.string.vaccine_4)) == false) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            // visitDate serves as the vaccination date and is compared with today's date. Both
            // strings must parse as yyyy-MM-dd, or the catch below leaves the views unchanged.
            String vaccinatedDate = visitDate;
            String currentDate = DateUtils.formatNow("yyyy-MM-dd");
            try {
                Date d1 = sdf.parse(vaccinatedDate);
                Date d2 = sdf.parse(currentDate);

                long difference_In_Time = d2.getTime() - d1.getTime();
                // The millisecond difference is divided as a long before it becomes a float, so
                // only whole days count. For example, 36 hours gives 1.0 days.
                float difference_In_Days = difference_In_Time / (1000 * 60 * 60 * 24);

                DebugLog.log(new Object[]{difference_In_Days});

                // ===== Check vaccinated Date Status =====
                int daysNeeded = 0, doseNeeded = 0;
                // The first vaccineSettings entry whose brand equals vaccineType, ignoring case,
                // supplies the day and dose thresholds. With no match, both thresholds stay 0.
                for (int i = 0; i < vaccineSettings.size(); i++) {
                    if (vaccineSettings.get(i).vaccineBrand.equalsIgnoreCase(vaccineType)) {
                        daysNeeded = Integer.parseInt(vaccineSettings.get(i).dayRequired);
                        doseNeeded = Integer.parseInt(vaccineSettings.get(i).doseNeeded);
                        break;
                    }
                }

                // Example: with dayRequired 14, doseNeeded 2, vaccineDose 2 and 20 days elapsed, 2
                // >= 2 and 20 > 14, so the warning is hidden and the button enabled. At exactly 14
                // days the warning stays, because the comparison is strict.
                if (vaccineDose.equalsIgnoreCase("0") == false && Integer.parseInt(vaccineDose) >= doseNeeded && difference_In_Days > daysNeeded) {
                    binding.containerLayout6.setVisibility(View.GONE);
                    binding.actionButton.setBackgroundColor(r().getColor(R.color.purple_home));
                    binding.actionButton.setEnabled(true);
                } else {
                    // ===== Not enough doses or days since vaccination =====
                    binding.containerLayout6.setVisibility(View.VISIBLE);
                    // blockUnvaccine decides between blocking, with the grey disabled button, and
                    // only warning, with the enabled purple button.
                    if (screeningInput.blockUnvaccine == true) {
                        binding.labelText4.setText(r().getString(R.string.unvaccinated_describe));
                        binding.actionButton.setBackgroundColor(r().getColor(R.color.unavailable_bg));
                        binding.actionButton.setEnabled(false);
                    } else {
                        binding.labelText4.setText(r().getString(R.string.vaccine_3));
                        binding.actionButton.setBackgroundColor(r().getColor(R.color.purple_home));
                        binding.actionButton.setEnabled(true);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                DebugLog.log(new Object[]{e});
            }
        } else {
            // ===== Not vaccinated =====
            if (vaccineDose.equalsIgnoreCase("0") == true){
                binding.containerLayout6.setVisibility(View.VISIBLE);
                if (screeningInput.blockUnvaccine == true) {
                    binding.labelText4.setText(r().getString(R.string.unvaccinated_describe));
                    binding.actionButton.setBackgroundColor(r().getColor(R.color.unavailable_bg));
                    binding.actionButton.setEnabled(false);
                } else {
                    binding.labelText4.setText(r().getString(R.string.vaccine_3));
                    binding.actionButton.setBackgroundColor(r().getColor(R.color.purple_home));
                    binding.actionButton.setEnabled(true);
                }
            }
        }
    }

    public final void copyUriToFile(Uri sourceUri, File targetFile) throws IOException {
        // Try-with-resources closes both streams even when a read or write throws. The IOException
        // then reaches handleSelectedMedia's catch.
        try (InputStream inputStream = U().getContentResolver().openInputStream(sourceUri);
             FileOutputStream outputStream = new FileOutputStream(targetFile)) {
            // If the resolver returns no stream, the target file is still created by
            // FileOutputStream and left empty.
            if (inputStream != null) {
                byte[] buffer = new byte[4096]; // ===== 4KB buffer =====
                int bytesRead;
                while ((bytesRead = inputStream.read(buffer)) > 0) {
                    outputStream.write(buffer, 0, bytesRead);
                }
            }
        }
    }

    public final void handleSelectedMedia(Uri uri) {
        try {
            // ===== Get MIME type to check if it's an image or a video =====
            ContentResolver cr = U().getContentResolver();
            // The resolver's MIME type decides what is accepted. An unknown or null type and any
            // type outside image/ or video/ only shows a toast.
            String mimeType = cr.getType(uri);
            boolean isImage = mimeType != null && mimeType.startsWith("image/");
            boolean isVideo = mimeType != null && mimeType.startsWith("video/");

            if (!isImage && !isVideo) {
                CommonUtilities.showToast(T(), s(R.string.photo_cannot_be_taken_toast));
                return;
            }

            // ===== Determine file extension =====
            String extensionType = cr.getType(uri);
            // The name is built from the current time in milliseconds, for example
            // selected_1700000000000.jpg for an image or .mp4 for a video. Each pick therefore
            // gets a new file.
            String fileName = "selected_" + System.currentTimeMillis() +
                    (extensionType != null ?
                            (extensionType.startsWith("image/") ? ".jpg" :
                                    extensionType.startsWith("video/") ? ".mp4" : ".tmp") : ".tmp");

            // ===== Create file and copy content =====
            File destinationFile = new File(U().getExternalFilesDir(null), fileName);
            copyUriToFile(uri, destinationFile);

            // ===== Check file size (25MB limit) =====
            if ((destinationFile.length() / (1024 * 1024)) > 25) {
                showFileTooLargeDialog();
                destinationFile.delete();
            } else {
                // ===== Process file based on type =====
                if (isImage) {
                    // ===== Process image (add watermark) and add to attachments =====
                    addImageAttachment(destinationFile.getAbsolutePath());
                } else {
                    // ===== For videos, add to attachments directly =====
                    attachments.add(new Attachment(destinationFile.getAbsolutePath()));
                    // Videos skip the watermark and are attached by path exactly as copied.
                    refreshAttachments();
                }
            }
        } catch (Exception e) {
            // Any failure while resolving, copying or checking shows the unable-to-save toast. No
            // attachment is added.
            DebugLog.error(new Object[0]);
            CommonUtilities.showToast(T(), s(R.string.unable_to_save_file_toast));
        }
    }

    public final void addImageAttachment(String imagePath) {
        try {
            // If decoding yields null, the method returns without adding an attachment or giving
            // the user any message.
            Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
            if (bitmap != null) {
                if (TextUtils.isEmpty(watermarkText)) {
                    // The default is stored in the field, so later images reuse it without
                    // checking again.
                    this.watermarkText = "Northwind Visitor use only";
                }
                Bitmap watermarkedBitmap = addWatermark(bitmap, watermarkText);

                // ===== Save watermarked image =====
                FileOutputStream fos = new FileOutputStream(imagePath);
                watermarkedBitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos);
                fos.close();

                // ===== Add to attachments for display =====
                attachments.add(new Attachment(imagePath));
                refreshAttachments();
            }
        } catch (Exception e) {
            DebugLog.error(new Object[0]);
        }
    }

    public final Bitmap addWatermark(Bitmap source, String watermarkText) {
        int width = source.getWidth();
        int height = source.getHeight();
        Bitmap resultMap = Bitmap.createBitmap(width, height, source.getConfig());

        Canvas canvas = new Canvas(resultMap);
        canvas.drawBitmap(source, 0, 0, null);

        Paint paint = new Paint();
        paint.setColor(Color.GRAY);
        paint.setTypeface(Typeface.SERIF);
        paint.setLetterSpacing(0.01f);

        // Text size depends on screen density and text length. Up to 265 dpi the sizes are 30, 40
        // and 70 sp; from 266 to 330 they are 50, 60 and 80 sp; from 331 to 500 they are 40, 50
        // and 75 sp. The smallest size applies to text of exactly 100 characters, the middle size
        // to 26 to 99 characters, and the largest to everything else. For example, 320 dpi with 40
        // characters gives 60 sp.
        int dp = r().getDisplayMetrics().densityDpi;
        Toast.makeText(T(), "metrics: "+dp, Toast.LENGTH_SHORT).show();
        // ===== Text size based on screen density and text length =====
        if (dp <= 265){
            if (watermarkText.length() == 100) {
                paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 30, r().getDisplayMetrics()));
            } else if (watermarkText.length() < 100 && watermarkText.length() > 25) {
                paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 40, r().getDisplayMetrics()));
            } else {
                paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 70, r().getDisplayMetrics()));
            }
        }else if (dp <= 500 && dp > 330){
            if (watermarkText.length() == 100) {
                paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 40, r().getDisplayMetrics()));
            } else if (watermarkText.length() < 100 && watermarkText.length() > 25) {
                paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 50, r().getDisplayMetrics()));
            } else {
                paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 75, r().getDisplayMetrics()));
            }
        }else if (dp <= 330 && dp > 265){
            if (watermarkText.length() == 100) {
                paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 50, r().getDisplayMetrics()));
            } else if (watermarkText.length() < 100 && watermarkText.length() > 25) {
                paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 60, r().getDisplayMetrics()));
            } else {
                paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 80, r().getDisplayMetrics()));
            }
        }

        // Save and restore around the rotation keep the -35 degree turn from applying to anything
        // drawn on this canvas afterwards.
        paint.setAntiAlias(true);
        paint.setUnderlineText(false);
        canvas.save();

        // Integer division happens before scaling. For a 1600 by 1200 image, x = 100 * 1.3 = 130
        // and y = 75 * 12 = 900, and the text turns about that point.
        float x = (width / 16) * 1.3f;
        float y = (height / 16) * 12;
        canvas.rotate(-35, x, y);

        // ===== Draw text =====
        paint.setStyle(Paint.Style.FILL);
        // The start point changes with the case while the rotation pivot stays at (x, y). A width
        // of exactly 330 starts at (width/16)*3, which is 60 for that width. At 265 dpi or less, a
        // 1080 by 1920 image starts at 120 * 2.5 = 300 and 83 * 15 = 1245.
        if (width == 330){
            canvas.drawText(watermarkText, (width / 16) * 3, y, paint);
        }else if (dp <= 265){
            canvas.drawText(watermarkText, (width / 9) * 2.5f, (height / 23) * 15, paint);
        }else{
            canvas.drawText(watermarkText, x, y, paint);
        }

        canvas.restore();
        return resultMap;
    }

    // ===== Shown when an attachment is larger than 25 MB =====
    public final void showFileTooLargeDialog() {
        // Both A and handleSelectedMedia use this dialog. Only handleSelectedMedia deletes the
        // oversized file afterwards.
        appDialog = new SimpleAppDialog(T());
        appDialog.setIcon(R.drawable.ic_icon_negative);
        appDialog.setMessage(r().getString(R.string.the_file_is_to_large_to_be_uploaded));
        appDialog.show();
    }

    public final void refreshAttachments() {
        // A new adapter is built only when at least one attachment exists. With an empty list, the
        // adapter set earlier stays on the list.
        if (attachments.size() > 0) {
            // SortComparator(9) reorders attachments in place, so positions the adapter reports
            // refer to the sorted order.
            Collections.sort(attachments, new SortComparator(9));

            // The adapter gets mode 2 and callback 16 as its click listener, and it wraps the same
            // attachments list rather than a separate one.
            attachmentAdapter = new HealthScreeningAttachmentAdapter(T(), attachments, 2);
            attachmentAdapter.clickListener = new HealthScreeningCallback(this, 16);
            attachmentAdapter.d();
            binding.recyclerList.setAdapter(attachmentAdapter);
        }
        // ===== Hide the add button once three attachments are present =====
        if(attachments.size() >= 3) {
            binding.relativeContainer.setVisibility(View.GONE);
        } else {
            // Falling below three attachments, for example after one is removed, shows the add
            // container again.
            binding.relativeContainer.setVisibility(View.VISIBLE);
        }
    }

    public final void setSpinnerAdapter(ArrayList list){
        // Builds the adapter from the given list and sets the dropdown layout. This method only
        // stores it in spinnerAdapter and does not attach it to any view.
        spinnerAdapter = new HealthScreeningV2Fragment$11(this, T(), list);
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    }
}
