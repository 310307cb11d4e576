/*
 * Edit-profile screen: setup reads the session user and the "contact1"/"contact2" arguments, then
 * builds a view binding from the inflated layout and seeds both phone fields and their country
 * pickers. Photos from the camera (request code 2) or files from a content picker (code 3) come
 * back through A, are checked for size, name and type, and are queued in uploads, which
 * refreshAttachmentView shows and uploadAttachments sends as one request per file. The callback
 * classes in this package read and write this fragment's public fields directly: binding,
 * userDetails, loadingProgress, the Result fields and the option lists. Request codes passed to d0
 * must match the branches in A.
 */
package com.ixririx.vms.fragment;

import androidx.core.content.ContextCompat;

import androidx.core.app.ActivityCompat;

import app.click.WebServiceCallable;
import app.listeners.EditProfileConsumer;
import app.listeners.StoragePermissionDialogListener;
import app.tasks.DispatchRunnable;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;
import androidx.fragment.app.F_2;
import androidx.fragment.app.n_2;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.measurement.x1;
import com.ixririx.vms.ViewModel.DataCacheViewModel;
import com.ixririx.vms.ViewModel.ModuleEnum;
import com.ixririx.vms.adapter.ProfilePhotoAdapter;
import com.ixririx.vms.databinding.FragmentEditProfileBinding;
import com.ixririx.vms.databinding.ToolbarBinding;
import com.ixririx.vms.model.facility.Attachment;
import com.ixririx.vms.model.user.User;
import com.ixririx.vms.model.user.UserDetails;
import com.ixririx.vms.utils.CCP.CountryCodePicker;
import com.ixririx.vms.utils.CommonUtilities;
import com.ixririx.vms.utils.CustomWidget.CustomDialog.LoadingProgress;
import com.ixririx.vms.utils.CustomWidget.CustomDialog.SimpleAppDialog;
import com.ixririx.vms.utils.FileUtils;
import com.ixririx.vms.utils.NetworkUtils;
import com.ixririx.vms.utils.SharedPreferenceUtils.AccountSettingsManager;
import com.ixririx.vms.utils.SharedPreferenceUtils.LoginManager;
import com.ixririx.vms.utils.SharedPreferenceUtils.SessionManager;
import com.ixririx.vms.utils.WebServiceUtils.Result;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import logging.DebugLog;

public class EditProfileFragment extends Fragment
{
    public n_2 photoPickerLauncher;
    public User currentUser;
    public LoginManager loginManager;
    /**
     * Collects the upload observers from uploadAttachments; E disposes it unless its V flag is
     * already set.
     */
    public Y4.a disposables;
    /**
     * Read by the profile load and save error handlers to choose the session dialog over the
     * generic toast.
     */
    public Result userDetailsResult;
    public Result nationalityResult;
    /**
     * Read by the upload observer's error handler for its log message and session check.
     */
    public Result uploadResult;
    public ProfilePhotoAdapter photoAdapter;
    public SimpleAppDialog fileSizeDialog;
    public LoadingProgress loadingProgress;
    public SimpleAppDialog infoDialog;
    public UserDetails userDetails;
    public FragmentEditProfileBinding binding;
    /**
     * First contact number from the arguments; D prefixes it with "000" when it has no "+".
     */
    public String firstContact = "";
    public String secondContact = "";
    // What the save sends: the name and both numbers with their country codes.
    public String userName, mobile, mobile2;
    public ArrayList genders = new ArrayList();
    public ArrayList<String> nationalities = new ArrayList<>();
    public ArrayList<String> nationalityOptions = new ArrayList<>();
    // CountryList rows of getCountryList (EditProfileCallable 1); nationalities holds their names.
    public ArrayList countryNames = new ArrayList<>();
    /**
     * Queue of picked attachments shared by A, refreshAttachmentView, uploadAttachments and the
     * save handler; refreshAttachmentView hands this same list to the adapter, so a later clear()
     * empties the adapter's items too.
     */
    public final ArrayList<Attachment> uploads = new ArrayList<>();
    /**
     * Gender labels without the placeholder; spinner position p maps to index p - 1.
     */
    public final ArrayList<String> genderOptions = new ArrayList<>();
    public String selectedGender = "";
    public String selectedNationality = "";
    public String name = "", email = "", company = "";
    /**
     * Timestamp set by openCamera and used by A to find the captured file, so a camera result is
     * only found after openCamera set this name.
     */
    public String imageName = "";
    /**
     * Path of the last captured or picked file; each result overwrites it.
     */
    public String imagePath = "";
    /**
     * A checks only entry 0, the camera permission.
     */
    public final String[] cameraPermissions = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
    /**
     * Must match the authority of the FileProvider declared for the app, or getUriForFile throws.
     */
    private static final String AUTHORITY = "com.ixririx.vms.provider";

    /**
     * When true, each accepted attachment starts uploading as soon as it is queued.
     */
    public boolean pendingUpload = false;

    public EditProfileFragment()
    {
    }

    /**
     * Runs setup before any view exists: loads the session user, calls getAccountSettings, creates
     * the LoginManager whose preferences later supply the saved nationality, and copies "contact1"
     * and "contact2" from the a0 bundle when one is set.
     */
    @Override
    public final void C(Bundle savedInstanceState)
    {
        super.C(savedInstanceState);

        SharedPreferences permissionsStatus = T().getSharedPreferences("permissionStatus", Context.MODE_PRIVATE);
        currentUser = new SessionManager(T()).getUser(true);
        AccountSettingsManager accountSettingsManager = new AccountSettingsManager(T());
        accountSettingsManager.getAccountSettings();
        loginManager = new LoginManager(T());
        if(this.a0 != null)
        {
            Bundle bundle = this.a0;
            // A missing key keeps the current value, so the field stays "" rather than becoming
            // null.
            firstContact = bundle.getString("contact1", firstContact);
            secondContact = bundle.getString("contact2", secondContact);
            DebugLog.log(this.a0);
        }
    }

    /**
     * Inflates the layout and passes each required view ID to x1.c in a fixed order, checking each
     * result for null; the first null sets id and ends in a NullPointerException naming that
     * resource. When every check passes it builds the binding, sets up the toolbar's second
     * button, the progress dialog, the disposable container, the attachment list and both phone
     * fields, then schedules two delayed tasks.
     */
    @Override
    public final View D(LayoutInflater layoutInflater, ViewGroup container)
    {
        View rootView = layoutInflater.inflate(2131427417, container, false);
        int id;
        // every required view must be present in the inflated layout
        CountryCodePicker ccpContact1 = (CountryCodePicker) x1.c(rootView, 2131230937);
        if (ccpContact1 != null)
        {
            CountryCodePicker ccpContact2 = (CountryCodePicker) x1.c(rootView, 2131230938);
            if (ccpContact2 != null)
            {
                // Some views are only checked and not kept in the binding, yet a missing one still
                // aborts the whole setup.
                if ((ConstraintLayout) x1.c(rootView, 2131231011) != null)
                {
                    ConstraintLayout layoutContent = (ConstraintLayout) x1.c(rootView, 2131231023);
                    if (layoutContent != null)
                    {
                        EditText etContact1 = (EditText) x1.c(rootView, 2131231118);
                        if (etContact1 != null)
                        {
                            EditText etContact2 = (EditText) x1.c(rootView, 2131231119);
                            if (etContact2 != null)
                            {
                                EditText etAddress = (EditText) x1.c(rootView, 2131231143);
                                if (etAddress != null)
                                {
                                    EditText etName = (EditText) x1.c(rootView, 2131231146);
                                    if (etName != null)
                                    {
                                        ImageView ivGender = (ImageView) x1.c(rootView, 2131231351);
                                        if (ivGender != null)
                                        {
                                            ImageView ivProfilePhoto = (ImageView) x1.c(rootView, 2131231385);
                                            if (ivProfilePhoto != null)
                                            {
                                                ImageView ivIcon = (ImageView) x1.c(rootView, 2131231386);
                                                if (ivIcon != null)
                                                {
                                                    View toolbarView = x1.c(rootView, 2131231401);
                                                    if (toolbarView != null)
                                                    {
                                                        ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbarView);
                                                        if ((LinearLayout) x1.c(rootView, 2131231465) != null)
                                                        {
                                                            if ((LinearLayout) x1.c(rootView, 2131231466) != null)
                                                            {
                                                                if ((LinearLayout) x1.c(rootView, 2131231633) != null)
                                                                {
                                                                    RecyclerView rvAttachments = (RecyclerView) x1.c(rootView, 2131231831);
                                                                    if (rvAttachments != null)
                                                                    {
                                                                        Spinner spinnerGender = (Spinner) x1.c(rootView, 2131231893);
                                                                        if (spinnerGender != null)
                                                                        {
                                                                            Spinner spinnerNationality = (Spinner) x1.c(rootView, 2131231900);
                                                                            if (spinnerNationality != null)
                                                                            {
                                                                                if ((TextView) x1.c(rootView, 2131232127) != null)
                                                                                {
                                                                                    if ((TextView) x1.c(rootView, 2131232128) != null)
                                                                                    {
                                                                                        if ((TextView) x1.c(rootView, 2131232179) != null)
                                                                                        {
                                                                                            if ((TextView) x1.c(rootView, 2131232199) != null)
                                                                                            {
                                                                                                if ((TextView) x1.c(rootView, 2131232228) != null)
                                                                                                {
                                                                                                    if ((TextView) x1.c(rootView, 2131232229) != null)
                                                                                                    {
                                                                                                        TextView tvName = (TextView) x1.c(rootView, 2131232309);
                                                                                                        if (tvName != null)
                                                                                                        {
                                                                                                            this.binding = new FragmentEditProfileBinding((ConstraintLayout) rootView, ccpContact1, ccpContact2, layoutContent, etContact1, etContact2, etAddress, etName, ivGender, ivProfilePhoto, ivIcon, toolbarBinding, rvAttachments, spinnerGender, spinnerNationality, tvName);
                                                                                                            this.binding.layoutToolbar.button1.setBackgroundResource(2131165744);
                                                                                                            this.binding.layoutToolbar.button1.setVisibility(View.VISIBLE);
                                                                                                            // Created here; the callbacks and E dismiss it, and
                                                                                                            // E checks for null in case this point was never
                                                                                                            // reached.
                                                                                                            loadingProgress = new LoadingProgress(T());
                                                                                                            disposables = new Y4.a(0);
                                                                                                            CommonUtilities.setupRootViewInsets(binding.layoutContent);

                                                                                                            T();
                                                                                                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(0);
                                                                                                            binding.rvAttachments.setLayoutManager(linearLayoutManager);
                                                                                                            // The fields first get the raw argument text; the
                                                                                                            // branches below may replace it.
                                                                                                            binding.etContact1.setText(firstContact);
                                                                                                            binding.etContact2.setText(secondContact);

                                                                                                            // An empty or literal "null" number leaves the field
                                                                                                            // as is and sets the picker's default and selected
                                                                                                            // country to phone code 60.
                                                                                                            if (TextUtils.isEmpty(firstContact) || firstContact.equalsIgnoreCase("null"))
                                                                                                            {
                                                                                                                binding.ccpContact1.setDefaultCountryUsingPhoneCode(60);
                                                                                                                binding.ccpContact1.setSelectedCountry(binding.ccpContact1.defaultCountry);
                                                                                                            }
                                                                                                            else
                                                                                                            {
                                                                                                                // With a "+", the edit text is registered with the
                                                                                                                // picker before setFullNumber receives the field's
                                                                                                                // text.
                                                                                                                if (firstContact.contains("+"))
                                                                                                                {
                                                                                                                    binding.ccpContact1.setEditText_registeredCarrierNumber(binding.etContact1);
                                                                                                                    binding.etContact1.setText(firstContact);

                                                                                                                    binding.ccpContact1.setFullNumber(binding.etContact1.getText().toString());
                                                                                                                }
                                                                                                                else
                                                                                                                {
                                                                                                                    // Without a "+", "000" is prepended before the same
                                                                                                                    // steps, so "123456789" becomes "000123456789", and
                                                                                                                    // firstContact keeps the prefixed value.
                                                                                                                    firstContact = "000" + firstContact;
                                                                                                                    binding.ccpContact1.setEditText_registeredCarrierNumber(binding.etContact1);
                                                                                                                    binding.etContact1.setText(firstContact);

                                                                                                                    binding.ccpContact1.setFullNumber(binding.etContact1.getText().toString());
                                                                                                                }
                                                                                                            }

                                                                                                            // The second number follows exactly the rules of the
                                                                                                            // first, using ccpContact2 and etContact2.
                                                                                                            if (TextUtils.isEmpty(secondContact) || secondContact.equalsIgnoreCase("null"))
                                                                                                            {
                                                                                                                binding.ccpContact2.setDefaultCountryUsingPhoneCode(60);
                                                                                                                binding.ccpContact2.setSelectedCountry(binding.ccpContact2.defaultCountry);
                                                                                                            }
                                                                                                            else
                                                                                                            {
                                                                                                                if (secondContact.contains("+"))
                                                                                                                {
                                                                                                                    binding.ccpContact2.setEditText_registeredCarrierNumber(binding.etContact2);
                                                                                                                    binding.etContact2.setText(secondContact);

                                                                                                                    binding.ccpContact2.setFullNumber(binding.etContact2.getText().toString());
                                                                                                                }
                                                                                                                else
                                                                                                                {
                                                                                                                    secondContact = "000" + secondContact;
                                                                                                                    binding.ccpContact2.setEditText_registeredCarrierNumber(binding.etContact2);
                                                                                                                    binding.etContact2.setText(secondContact);

                                                                                                                    binding.ccpContact2.setFullNumber(binding.etContact2.getText().toString());
                                                                                                                }
                                                                                                            }

                                                                                                            // Schedules DispatchRunnable variant 19 one second
                                                                                                            // later and FragmentTask variant 6 after 50 ms, so
                                                                                                            // the FragmentTask is due first.
                                                                                                            new Handler().postDelayed(new DispatchRunnable(this, 19), 1000);

                                                                                                            photoPickerLauncher = R(new EditProfileConsumer(this, 1), new F_2(2));

                                                                                                            NetworkUtils.setProgressVisible(false);
                                                                                                            new Handler().postDelayed(new FragmentTask(this, 6), 50);

                                                                                                            return rootView;
                                                                                                        }
                                                                                                        else
                                                                                                        {
                                                                                                            id = 2131232309;
                                                                                                        }
                                                                                                    }
                                                                                                    else
                                                                                                    {
                                                                                                        id = 2131232229;
                                                                                                    }
                                                                                                }
                                                                                                else
                                                                                                {
                                                                                                    id = 2131232228;
                                                                                                }
                                                                                            }
                                                                                            else
                                                                                            {
                                                                                                id = 2131232199;
                                                                                            }
                                                                                        }
                                                                                        else
                                                                                        {
                                                                                            id = 2131232179;
                                                                                        }
                                                                                    }
                                                                                    else
                                                                                    {
                                                                                        id = 2131232128;
                                                                                    }
                                                                                }
                                                                                else
                                                                                {
                                                                                    id = 2131232127;
                                                                                }
                                                                            }
                                                                            else
                                                                            {
                                                                                id = 2131231900;
                                                                            }
                                                                        }
                                                                        else
                                                                        {
                                                                            id = 2131231893;
                                                                        }
                                                                    }
                                                                    else
                                                                    {
                                                                        id = 2131231831;
                                                                    }
                                                                }
                                                                else
                                                                {
                                                                    id = 2131231633;
                                                                }
                                                            }
                                                            else
                                                            {
                                                                id = 2131231466;
                                                            }
                                                        }
                                                        else
                                                        {
                                                            id = 2131231465;
                                                        }
                                                    }
                                                    else
                                                    {
                                                        id = 2131231401;
                                                    }
                                                }
                                                else
                                                {
                                                    id = 2131231386;
                                                }
                                            }
                                            else
                                            {
                                                id = 2131231385;
                                            }
                                        }
                                        else
                                        {
                                            id = 2131231351;
                                        }
                                    }
                                    else
                                    {
                                        id = 2131231146;
                                    }
                                }
                                else
                                {
                                    id = 2131231143;
                                }
                            }
                            else
                            {
                                id = 2131231119;
                            }
                        }
                        else
                        {
                            id = 2131231118;
                        }
                    }
                    else
                    {
                        id = 2131231023;
                    }
                }
                else
                {
                    id = 2131231011;
                }
            }
            else
            {
                id = 2131230938;
            }
        }
        else
        {
            id = 2131230937;
        }

        // Reached only after a null check failed; getResourceName turns id into the resource name
        // for the message.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Routes permission results by request code: 200 opens the camera, 102 opens a content picker,
     * and 105 explains or reports a denied storage permission. These branches read only
     * grantResults[0], so an empty array counts as denied.
     */
    @Override
    public final void J(int requestCode, String[] permissions, int[] grantResults)
    {
        boolean allGranted = true;

        if(requestCode == 200)
        {
            if(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
            {
                openCamera();
            }
            else
            {
                CommonUtilities.showToast(T(), "Camera permission is required to take photos");
            }
        }
        else if(requestCode == 102)
        {
            if(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
            {
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("*/*");
                d0(3, intent);
            }
            else
            {
                CommonUtilities.showToast(T(), "Storage permission is required to access files");
            }
        }
        else if(requestCode == 105)
        {
            if(grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED)
            {
                // SDK 29 and below check READ_EXTERNAL_STORAGE, later versions
                // WRITE_EXTERNAL_STORAGE; the same flag picks listener variants 0 and 1 or 2 and
                // 3.
                boolean legacyStorage = Build.VERSION.SDK_INT <= 29;
                String permission = legacyStorage ? Manifest.permission.READ_EXTERNAL_STORAGE : Manifest.permission.WRITE_EXTERNAL_STORAGE;
                // The custom rationale dialog appears only when
                // shouldShowRequestPermissionRationale returns true; otherwise only a long toast
                // appears.
                if(ActivityCompat.shouldShowRequestPermissionRationale(T(), permission))
                {
                    AlertDialog.Builder builder = new AlertDialog.Builder(T());

                    TextView title = new TextView(T());
                    title.setText(r().getString(2131820851));
                    title.setTextColor(r().getColor(2131034167));
                    title.setTypeface(null, Typeface.BOLD);
                    title.setTextSize(18);

                    title.setPadding(60, 50, 0, 0);
                    builder.setCustomTitle(title);
                    builder.setMessage("This lets Gatekeeper store and access information like photos on your phone and its SD card.");

                    builder.setPositiveButton("ALLOW", new StoragePermissionDialogListener(this, legacyStorage ? 0 : 2));

                    builder.setNegativeButton("DENY", new StoragePermissionDialogListener(this, legacyStorage ? 1 : 3));
                    builder.show();
                }
                else
                {
                    Toast.makeText(T(), "Unable to get Permission", Toast.LENGTH_LONG).show();
                }
            }
        }
        else if(requestCode == 100)
        {
            for(int i = 0; i < grantResults.length; i++)
            {
                if(grantResults[i] != PackageManager.PERMISSION_GRANTED)
                {
                    allGranted = false;
                    break;
                }
            }
        }
    }

    /**
     * Handles returned results: with RESULT_OK, code 2 finds the photo saved by openCamera and
     * code 3 resolves the picked file, and both enforce the 25 MB limit before queuing. Any other
     * result code with request code 103 reopens the content picker when camera permission is held.
     */
    @Override
    public final void A(int requestCode, int resultCode, Intent data)
    {
        super.A(requestCode, resultCode, data);

        if(resultCode == Activity.RESULT_OK)
        {
            if(requestCode == 2)
            {
                try
                {
                    File tempFile = new File(U().getExternalFilesDir(null).toString());
                    // Looks for "img_" + imageName + ".jpg" in the external files directory; with
                    // no match, tempFile stays the directory itself and imagePath becomes its
                    // path. A null listing throws and lands in the catch.
                    for(File temp : tempFile.listFiles())
                    {
                        if(temp.getName().equals("img_" + imageName + ".jpg"))
                        {
                            tempFile = temp;
                            break;
                        }
                    }

                    imagePath = tempFile.getAbsolutePath();
                    File imageFile = new File(imagePath);

                    // Integer division truncates: 26,214,400 bytes give 25 and pass, while
                    // 27,262,976 bytes give 26 and are rejected, so anything under 26 MiB is
                    // accepted.
                    long fileSizeInMB = imageFile.length() / (1024 * 1024);

                    HashMap<String, String> params = new HashMap<>();
                    // files above 25 MB are rejected
                    if(fileSizeInMB > 25)
                    {
                        showFileSizeError();
                    }
                    else
                    {
                        Attachment attachment = new Attachment(imagePath);
                        // A camera capture is queued without the file-type check that picked files
                        // go through.
                        uploads.add(attachment);
                        refreshAttachmentView();
                        if(pendingUpload)
                        {
                            uploadAttachments();
                        }
                    }

                }
                catch(Exception e)
                {
                    e.printStackTrace();
                }
            }
            else if(requestCode == 3)
            {
                try
                {
                    // A null data intent or a path that cannot be resolved throws here and ends in
                    // the error toast in the catch.
                    Uri uri = data.getData();
                    imagePath = FileUtils.getFilePath(T(), uri);
                    File file = new File(imagePath);
                    // The name is the text after the last "/", or the whole path when there is
                    // none.
                    String imgName = imagePath.substring(imagePath.lastIndexOf("/") + 1);

                    // Names with special characters get their own dialog and are neither
                    // size-checked nor queued.
                    if(FileUtils.hasSpecialChars(imgName))
                    {
                        fileSizeDialog = new SimpleAppDialog(T());
                        fileSizeDialog.setIcon(2131165621);
                        fileSizeDialog.setMessage(r().getString(2131821136));
                        fileSizeDialog.show();
                    }
                    else
                    {
                        long fileSizeInMB = file.length() / (1024 * 1024);

                        HashMap<String, String> params = new HashMap<>();
                        if(fileSizeInMB > 25)
                        {
                            showFileSizeError();
                        }
                        else
                        {
                            // A file of neither type shows a toast, but the list is still
                            // refreshed and pendingUpload still uploads what is already queued.
                            if(isAllowedFileType(imagePath, "image") || isAllowedFileType(imagePath, "document"))
                            {
                                uploads.add(new Attachment(imagePath));
                            }
                            else
                            {
                                CommonUtilities.showToast(T(), s(2131821500));
                            }
                            refreshAttachmentView();
                            if(pendingUpload)
                            {
                                uploadAttachments();
                            }
                        }
                    }
                }
                catch(Exception e)
                {
                    e.printStackTrace();
                    CommonUtilities.showToast(T(), s(2131821263));
                }
            }
        }
        else if(requestCode == 103 && ContextCompat.checkSelfPermission(T(), cameraPermissions[0]) == PackageManager.PERMISSION_GRANTED)
        {
            Intent i = new Intent(Intent.ACTION_GET_CONTENT);
            i.addCategory(Intent.CATEGORY_OPENABLE);
            i.setType("*/*");
            d0(3, i);
        }

        DebugLog.log(uploads.size());
    }

    /**
     * Accepts the category "image" or "document" in any case; any other category returns false. A
     * match only needs one of the CommonUtilities extension strings to appear somewhere in the
     * lowercased name, not only at its end.
     */
    public static boolean isAllowedFileType(String filename, String category)
    {

        if(category.toLowerCase().equalsIgnoreCase("image"))
        {
            for(int i = 0; i < CommonUtilities.imageExtensions.length; i++)
            {
                if(filename.toLowerCase().contains(CommonUtilities.imageExtensions[i]))
                {
                    return true;
                }
            }

            return false;

        }
        else if(category.toLowerCase().equalsIgnoreCase("document"))
        {
            for(int j = 0; j < CommonUtilities.documentExtensions.length; j++)
            {
                if(filename.toLowerCase().contains(CommonUtilities.documentExtensions[j]))
                {
                    return true;
                }
            }

            return false;

        }
        else
        {
            return false;
        }
    }

    /**
     * Copies the content behind the URI into destinationFile in 4096-byte chunks;
     * try-with-resources closes both streams even when a read or write fails. If the resolver
     * returns no stream, the output file is still created and left empty; IOExceptions reach the
     * caller.
     */
    public final void copyUriToFile(Uri slectedUri, File destinationFile) throws IOException
    {
        try(InputStream inputStream = U().getContentResolver().openInputStream(slectedUri);
            FileOutputStream outputStream = new FileOutputStream(destinationFile))
        {

            if(inputStream != null)
            {
                byte[] buffer = new byte[4096];
                int bytesRead;
                // The loop stops on a read of 0 bytes as well as on -1 at end of stream.
                while((bytesRead = inputStream.read(buffer)) > 0)
                {
                    outputStream.write(buffer, 0, bytesRead);
                }
            }
        }
    }

    /**
     * Names the capture from the current time in yyyyMMddHHmmss form, makes a FileProvider URI for
     * img_<name>.jpg in the external files directory and passes it as EXTRA_OUTPUT, so the photo
     * lands in the file A later searches for. Two captures in the same second get the same name
     * and file.
     */
    public final void openCamera()
    {

        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.ENGLISH);
        imageName = dateFormat.format(Long.valueOf(Calendar.getInstance().getTimeInMillis()));
        File file = new File(U().getExternalFilesDir(null), "img_" + imageName + ".jpg");
        Uri outputUri = FileProvider.getUriForFile(T(), AUTHORITY, file);

        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri);
        // Request code 2 must match the camera branch in A.
        d0(2, cameraIntent);
    }

    /**
     * Sets x0 and drops the binding; any code that reads binding after this gets null.
     */
    @Override
    public final void F()
    {
        x0 = true;
        binding = null;
    }

    public final void refreshAttachmentView()
    {
        // drops the oldest entries from the front of the list
        for(int i = 1; i < uploads.size(); i++)
        {
            uploads.remove(uploads.get(0));
        }
        // An empty list leaves the previous adapter in place, so the attachment list is not
        // cleared.
        if(!uploads.isEmpty() && uploads.size() > 0)
        {
            DebugLog.log(uploads.size());

            g.h context = T();

            // A new adapter is made on each call and given the uploads list itself, not a copy.
            photoAdapter = new ProfilePhotoAdapter();
            photoAdapter.context = context;
            photoAdapter.items = uploads;
            binding.rvAttachments.setAdapter(photoAdapter);
            photoAdapter.d();
        }

    }

    /**
     * Starts one request per queued attachment, skipping an item when w() is false or the network
     * check fails. Each request takes the attachment's link as the path and its type as the name,
     * is chained with Schedulers.io() and AndroidSchedulers.mainThread(), and its observer is
     * handed to disposables so E can dispose it.
     */
    public final void uploadAttachments()
    {
        for(int i = 0; i < uploads.size(); i++)
        {
            // Captured per item, so among the completion handlers only the last item's one
            // dismisses the progress dialog.
            boolean isLast = (i == uploads.size() - 1);
            String attch_name = uploads.get(i).type;
            String imgPath = uploads.get(i).link;
            if(w() && NetworkUtils.checkNetworkOrShowError(T(), true))
            {
                Y4.a compositeDisposable = disposables;

                // The callable receives the fragment, the path and the name with variant 5.
                WebServiceCallable actionResponseWithAttachment = new WebServiceCallable(this, imgPath, attch_name, 5);
                f5.g_2 actionResponseObservable = new f5.g_2(actionResponseWithAttachment);
                i3.a POSTSingleObservable = actionResponseObservable.n(Schedulers.io()).k(AndroidSchedulers.mainThread());
                B3.a errorHandler = new B3.a(9);
                final boolean lastItem = isLast;
                W4.a uploadImageProfileCall = new W4.a(1)
                {
                    @Override
                    public final void d(Object o)
                    {

                    }

                    @Override
                    public final void onError(Throwable th)
                    {
                        DebugLog.log(uploadResult.message);

                        CommonUtilities.showToast(EditProfileFragment.this.T(), EditProfileFragment.this.s(2131821079));

                        // Each failing item shows its own toast and dismisses the dialog, so two
                        // failures show two toasts.
                        loadingProgress.dismiss();
                        if(uploadResult.isInvalidSession())
                        {
                            CommonUtilities.showConfirmDialog(EditProfileFragment.this.T());
                        }
                    }

                    @Override
                    public final void b()
                    {
                        // w() is checked before touching uploads or binding.
                        if(EditProfileFragment.this.w())
                        {
                            // The first completing item clears the whole queue; each completion
                            // also repeats the USER_DETAILS cache reset, the contactList clear and
                            // the toolbar click.
                            uploads.clear();
                            if(lastItem)
                            {
                                loadingProgress.dismiss();
                            }

                            DataCacheViewModel.getInstance().disableModule(ModuleEnum.USER_DETAILS);
                            DataCacheViewModel.getInstance().contactList.j(null);
                            long localNow = System.currentTimeMillis();
                            binding.layoutToolbar.button.performClick();
                        }
                    }
                };
                try
                {
                    POSTSingleObservable.l(new e5.c_2(uploadImageProfileCall, errorHandler));

                }
                catch(NullPointerException e)
                {
                    // A NullPointerException is rethrown unchanged; any other Throwable is passed
                    // to A.e_2.h and its result is thrown.
                    throw e;
                }
                catch(Throwable th)
                {
                    throw A.e_2.h(th, th, "Actually not, but can\'t throw other exceptions due to RS", th);
                }
                compositeDisposable.a(uploadImageProfileCall);

            }
        }

    }

    /**
     * Sets x0, dismisses the progress dialog when one exists, and disposes disposables unless its
     * V flag is set; both fields are null-checked because D may not have created them.
     */
    @Override
    public final void E()
    {
        x0 = true;

        DebugLog.log(new Object[0]);
        if(loadingProgress != null)
        {
            loadingProgress.dismiss();
        }

        if(disposables != null && !disposables.V)
        {
            disposables.dispose();
        }
    }

    /**
     * Builds a new dialog on each call and stores it in fileSizeDialog, replacing the earlier one;
     * A keeps its special-character dialog in the same field.
     */
    public final void showFileSizeError()
    {
        fileSizeDialog = new SimpleAppDialog(T());
        fileSizeDialog.setIcon(2131165621);
        fileSizeDialog.setMessage(r().getString(2131820874));
        fileSizeDialog.show();
    }

}
