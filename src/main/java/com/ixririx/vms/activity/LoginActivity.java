/*
 * Runs the login screen: it binds the views, subscribes click and text-change streams to handlers,
 * asks for runtime permissions and fills the form from saved login preferences. After a login,
 * callbacks in this package chain through this activity: LoginCallback calls fetchVendorSettings,
 * VendorSettingsCallback then calls fetchAccountSettings, and AccountSettingsCallback ends in
 * navigateToMain. Every observer and callback created here is handed to disposables, which
 * onDestroy disposes. The Result fields and loadingProgress are read by those callbacks, so they
 * must be set before a request reports back.
 */
package com.ixririx.vms.activity;

import androidx.core.content.ContextCompat;

import androidx.core.app.ActivityCompat;

import app.click.DialogClickListener;
import app.click.LoginActionHandler;
import app.click.LoginSettingsTask2;
import app.click.PermissionDialogClickListener;
import app.click.ViewClickListener;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.welnoro.telescope.TelescopeLayout;
import com.ixririx.vms.R;
import com.ixririx.vms.databinding.ActivityLoginBinding;
import com.ixririx.vms.utils.ClickUtils;
import com.ixririx.vms.utils.CommonUtilities;
import com.ixririx.vms.utils.CustomWidget.CustomDialog.AppDialog;
import com.ixririx.vms.utils.CustomWidget.CustomDialog.ForgotPasswordDialog;
import com.ixririx.vms.utils.CustomWidget.CustomDialog.LoadingProgress;
import com.ixririx.vms.utils.CustomWidget.CustomDialog.SimpleAppDialog;
import com.ixririx.vms.utils.DeviceUtils;
import com.ixririx.vms.utils.ImageLoader;
import com.ixririx.vms.utils.MyApp;
import com.ixririx.vms.utils.NetworkUtils;
import com.ixririx.vms.utils.PermissionHelper;
import com.ixririx.vms.utils.SharedPreferenceUtils.LoginManager;
import com.ixririx.vms.utils.WebServiceUtils.Result;

import g.h;

import java.io.File;
import java.util.ArrayList;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import app.ui.binding.TextChangeMapper;
import logging.DebugLog;
import app.ui.text.EditTextChangeSource;

/**
 * Callbacks in this package read and write the public fields below directly, so renaming or
 * retyping one means changing those classes too.
 */
public class LoginActivity extends h {

    public static final int DEFAULT_VALUE = 0;
    public static final String TAG = "LoginActivity";

    public ActivityLoginBinding binding;
    /**
     * Each observer and request callback created in this class is passed to its a method, and
     * onDestroy calls dispose on it unless V is set.
     */
    public Y4.a disposables;
    /**
     * Source of the saved email, password, name, photo and gender that updateLoginFields and
     * loadProfilePhoto show; LoginCallback writes those values through its editor.
     */
    public LoginManager loginManager;
    public ForgotPasswordDialog forgotPasswordDialog;
    /**
     * Dismissed by the callbacks in this package and by fetchAccountSettings when offline, so it
     * must be assigned before any login or settings request starts.
     */
    public LoadingProgress loadingProgress;
    public PermissionHelper permissionHelper;
    /**
     * Backed by the "permissionStatus" preferences file; onCreate reads boolean flags keyed by
     * permission names and writes only the camera key.
     */
    public SharedPreferences permissionStatusPrefs;
    /**
     * Each of these four is read by the matching callback's onError for its message or session
     * state, so it must hold that request's result before the request can fail.
     */
    public Result loginResult;
    public Result forgotPasswordResult;
    public Result accountSettingsResult;
    public Result vendorSettingsResult;
    /**
     * Order matters: onCreate and onRequestPermissionsResult refer to entries by index, for
     * example 3 is WRITE_EXTERNAL_STORAGE, 8 READ_EXTERNAL_STORAGE and 9 POST_NOTIFICATIONS, so
     * inserting or reordering entries breaks the version-specific checks.
     */
    public final String[] permissions =
            {android.Manifest.permission.CAMERA,
                    android.Manifest.permission.ACCESS_FINE_LOCATION,
                    android.Manifest.permission.ACCESS_COARSE_LOCATION,
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    android.Manifest.permission.CALL_PHONE,
                    android.Manifest.permission.READ_PHONE_STATE,
                    android.Manifest.permission.READ_CALENDAR,
                    android.Manifest.permission.WRITE_CALENDAR,
                    android.Manifest.permission.READ_EXTERNAL_STORAGE,
                    android.Manifest.permission.POST_NOTIFICATIONS};

    /**
     * First settings step after a single-profile login. When online it builds the request from
     * LoginSettingsTask2 with the integer 0, gives n the IO scheduler and k the Android
     * main-thread scheduler, and subscribes a VendorSettingsCallback. Offline it goes straight to
     * fetchAccountSettings, which offline in turn closes the loading dialog and opens
     * MainActivity.
     */
    public static void fetchVendorSettings(LoginActivity activity) {
        if (NetworkUtils.checkNetworkOrShowError(activity, false)) {
            i3.a observable = new f5.g_2(new LoginSettingsTask2(activity, 0)).n(Schedulers.io()).k(AndroidSchedulers.mainThread());
            VendorSettingsCallback callback = new VendorSettingsCallback(activity);
            // The callback is also registered with disposables so onDestroy can release it if the
            // screen closes mid-request.
            observable.l(callback);
            activity.disposables.a(callback);
        } else {
            activity.fetchAccountSettings();
        }
    }

    /**
     * Called by LoginCallback when the only profile's role is SECGUARD, after the loading dialog
     * is closed; the login goes no further from here.
     */
    public static void showErrorDialog(LoginActivity activity) {
        AppDialog dialog = new AppDialog(activity);
        dialog.setMessage(activity.getResources().getString(2131821400));
        dialog.setNegativeButton(activity.getResources().getString(2131820979), new DialogClickListener(dialog, 0));
        dialog.setPositiveButton(activity.getResources().getString(2131821153), new ViewClickListener(activity, 0));
        dialog.show();
    }

    /**
     * Picks the message by comparing the passed text, ignoring case, with the admin
     * license-expired string; any other text, including the user string LoginCallback passes, gets
     * the second message.
     */
    public static void showLicenseExpiredDialog(LoginActivity activity, String message) {
        SimpleAppDialog dialog = new SimpleAppDialog(activity);
        dialog.setIcon(R.drawable.ic_warning);
        dialog.setSubtitle(activity.getResources().getString(2131820829));
        // The dialog's third text line is made bold before any message is set.
        dialog.binding.thirdText.setTypeface(null, Typeface.BOLD);
        if (message.equalsIgnoreCase(activity.getResources().getString(R.string.textLicenseExpiredAdmin))) {
            dialog.setMessage(activity.getResources().getString(2131820830));
        } else {
            dialog.setMessage(activity.getResources().getString(2131820831));
        }
        dialog.show();
    }

    /**
     * Steps run in order: binding and content view first, because every later step reads binding;
     * then window styling, the click and text streams, the two permission flows, and finally
     * updateLoginFields to fill the form.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyApp.lifecycle.register(this);
        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        CommonUtilities.setupRootViewInsets(binding.contentLayout);
        CommonUtilities.setupViewInsets(binding.getRoot());
        getWindow().setNavigationBarColor(Color.BLACK);
        final Window window = getWindow();
        //Lets the window draw the system bar backgrounds
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        //Removes the translucent status bar so the transparent color below applies
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(Color.TRANSPARENT);
        //Lays the content out behind the status bar, with dark status bar icons
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        loginManager = new LoginManager(this);
        CommonUtilities.setupTouchToHideKeyboard(this, binding.contentLayout);
        // disposables has to exist before any observer below is added to it.
        disposables = new Y4.a(0);
        // Each stream is subscribed with l and its observer passed to disposables.a;
        // LoginActionHandler gets a different integer per view, 0 for the profile container, 1 for
        // the forgot-password text, 4 for both clear buttons and 5 for both input fields.
        e5.d_2 profileClickObserver = new e5.d_2(new LoginActionHandler(this, 0));
        new TextChangeMapper(binding.profileContainer).l(profileClickObserver);
        disposables.a(profileClickObserver);
        e5.d_2 forgotPasswordClickObserver = new e5.d_2(new LoginActionHandler(this, 1));
        new TextChangeMapper(binding.forgotPasswordText).l(forgotPasswordClickObserver);
        disposables.a(forgotPasswordClickObserver);
        // The login button alone uses ActivityEventHandler rather than LoginActionHandler.
        e5.d_2 loginClickObserver = new e5.d_2(new ActivityEventHandler(this));
        new TextChangeMapper(binding.loginButton).l(loginClickObserver);
        disposables.a(loginClickObserver);
        //Both clear buttons share one listener
        LoginActionHandler clearClickListener = new LoginActionHandler(this, 4);
        e5.d_2 clearEmailObserver = new e5.d_2(clearClickListener);
        new TextChangeMapper(binding.clearEmailButton).l(clearEmailObserver);
        disposables.a(clearEmailObserver);
        e5.d_2 clearPasswordObserver = new e5.d_2(clearClickListener);
        new TextChangeMapper(binding.clearPasswordButton).l(clearPasswordObserver);
        disposables.a(clearPasswordObserver);
        //Both input fields share one text change listener
        LoginActionHandler textChangeListener = new LoginActionHandler(this, 5);
        e5.d_2 emailChangeObserver = new e5.d_2(textChangeListener);
        new EditTextChangeSource(binding.emailInput, 1).l(emailChangeObserver);
        disposables.a(emailChangeObserver);
        e5.d_2 passwordChangeObserver = new e5.d_2(textChangeListener);
        new EditTextChangeSource(binding.passwordInput, 1).l(passwordChangeObserver);
        disposables.a(passwordChangeObserver);
        DeviceUtils.configureTelescope(this, binding.getRoot());
        binding.hintView.setVisibility(View.GONE);

        // First permission flow, through PermissionHelper with request code 101, for a short list
        // built from the SDK level.
        permissionHelper = new PermissionHelper(this);

        // Call and camera are always asked; on 33 and above notifications are added, on 29 to 32
        // read storage, and below 29 write storage.
        ArrayList<String> requestPermissionNames = new ArrayList<>();
        requestPermissionNames.add(android.Manifest.permission.CALL_PHONE);
        requestPermissionNames.add(android.Manifest.permission.CAMERA);

        if(Build.VERSION.SDK_INT >= 33) {
            requestPermissionNames.add(android.Manifest.permission.POST_NOTIFICATIONS);
        }
        else if (Build.VERSION.SDK_INT >= 29) {
            requestPermissionNames.add(android.Manifest.permission.READ_EXTERNAL_STORAGE);
        } else {
            requestPermissionNames.add(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

        // A true return refreshes the form at once; updateLoginFields still runs again at the end
        // of onCreate.
        if (permissionHelper.requestFromActivity(this, 101, requestPermissionNames)) {
            updateLoginFields();
        }

        // Second flow: if any of the ten entries in permissions is not granted, one of two dialogs
        // or a direct request with code 100 follows, chosen first by SDK level and then by
        // rationale state and the stored flags.
        permissionStatusPrefs = getSharedPreferences("permissionStatus", MODE_PRIVATE);
        if (ContextCompat.checkSelfPermission(LoginActivity.this, permissions[0]) != PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(LoginActivity.this, permissions[1]) != PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(LoginActivity.this, permissions[2]) != PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(LoginActivity.this, permissions[3]) != PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(LoginActivity.this, permissions[8]) != PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(LoginActivity.this, permissions[9]) != PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(LoginActivity.this, permissions[4]) != PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(LoginActivity.this, permissions[5]) != PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(LoginActivity.this, permissions[6]) != PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(LoginActivity.this, permissions[7]) != PackageManager.PERMISSION_GRANTED) {
            // On 33 and above the checks leave out storage indexes 3 and 8 and include
            // notifications at 9; the 29 to 32 branch uses read storage at 8, and below 29 write
            // storage at 3.
            if (Build.VERSION.SDK_INT >= 33) {
                // If the system says a rationale is due for any listed permission, an ALLOW/DENY
                // dialog is shown, each button given its own PermissionDialogClickListener code, 9
                // and 12 here.
                if (ActivityCompat.shouldShowRequestPermissionRationale(LoginActivity.this, permissions[0]) ||
                        ActivityCompat.shouldShowRequestPermissionRationale(LoginActivity.this, permissions[1]) ||
                        ActivityCompat.shouldShowRequestPermissionRationale(LoginActivity.this, permissions[2]) ||
                        ActivityCompat.shouldShowRequestPermissionRationale(LoginActivity.this, permissions[4]) ||
                        ActivityCompat.shouldShowRequestPermissionRationale(LoginActivity.this, permissions[5]) ||
                        ActivityCompat.shouldShowRequestPermissionRationale(LoginActivity.this, permissions[6]) ||
                        ActivityCompat.shouldShowRequestPermissionRationale(LoginActivity.this, permissions[7]) ||
                        ActivityCompat.shouldShowRequestPermissionRationale(LoginActivity.this, permissions[9])) {
                    // Every dialog in this method builds the same custom title, 18sp bold text
                    // with 60 px left and 50 px top padding; changing the look means editing each
                    // copy.
                    AlertDialog.Builder builderLogin = new AlertDialog.Builder(LoginActivity.this);
                    TextView titleTV = new TextView(LoginActivity.this);
                    titleTV.setText(getResources().getString(R.string.textDialogTitle));
                    titleTV.setTextColor(getResources().getColor(R.color.colorDialogText));
                    titleTV.setTypeface(null, Typeface.BOLD);
                    titleTV.setTextSize(18);
                    titleTV.setPadding(60, 50, 0, 0);
                    builderLogin.setCustomTitle(titleTV);
                    builderLogin.setMessage(Html.fromHtml("Grant access for camera, location, phone, storage, calendar, and microphone"))
                            .setPositiveButton("ALLOW", new PermissionDialogClickListener(LoginActivity.this, 9))
                            .setNegativeButton("DENY", new PermissionDialogClickListener(LoginActivity.this, 12))
                            .show();
                } else if (permissionStatusPrefs.getBoolean(permissions[0], false) &&
                        permissionStatusPrefs.getBoolean(permissions[1], false) &&
                        permissionStatusPrefs.getBoolean(permissions[2], false) &&
                        permissionStatusPrefs.getBoolean(permissions[4], false) &&
                        permissionStatusPrefs.getBoolean(permissions[5], false) &&
                        permissionStatusPrefs.getBoolean(permissions[6], false) &&
                        permissionStatusPrefs.getBoolean(permissions[7], false) &&
                        permissionStatusPrefs.getBoolean(permissions[9], false)) {
                    AlertDialog.Builder builderLogin = new AlertDialog.Builder(LoginActivity.this);
                    TextView titleTV = new TextView(LoginActivity.this);
                    titleTV.setText(getResources().getString(R.string.textDialogTitle));
                    titleTV.setTextColor(getResources().getColor(R.color.colorDialogText));
                    titleTV.setTypeface(null, Typeface.BOLD);
                    titleTV.setTextSize(18);
                    titleTV.setPadding(60, 50, 0, 0);
                    builderLogin.setCustomTitle(titleTV);
                    builderLogin.setMessage(Html.fromHtml("<b>Camera</b><br/>This lets you use your camera inside of i-Neighbour" + "<br/>" + "<b>Storage</b><br/>This lets i-Neighbour storage and access information like photos on your phone and its SD card." + "<br/>" + "<b>Location</b><br/>i-Neighbour needs access to your location to search for nearby places." + "<br/>" + "<b>Call</b><br/>Allow i-Neighbour make call and get contacts." + "<br/>" + "<b>Calendar</b><br/>Allow i-Neighbour to read your calendar data."))
                            .setPositiveButton("APP SETTINGS", new PermissionDialogClickListener(LoginActivity.this, 13))
                            .setNegativeButton("NOT NOW", new PermissionDialogClickListener(LoginActivity.this, 0))
                            .show();
                } else {
                    // Otherwise all ten permissions are requested at once with code 100, and the
                    // reply is read in onRequestPermissionsResult.
                    ActivityCompat.requestPermissions(LoginActivity.this, permissions, 100);
                }
            } else if (Build.VERSION.SDK_INT >= 29) {
                // Same three-way choice for SDK 29 to 32, with listener codes 1 and 2 for the
                // rationale dialog and 3 and 4 for the settings dialog.
                if (ActivityCompat.shouldShowRequestPermissionRationale(LoginActivity.this, permissions[0]) ||
                        ActivityCompat.shouldShowRequestPermissionRationale(LoginActivity.this, permissions[1]) ||
                        ActivityCompat.shouldShowRequestPermissionRationale(LoginActivity.this, permissions[2]) ||
                        ActivityCompat.shouldShowRequestPermissionRationale(LoginActivity.this, permissions[8]) ||
                        ActivityCompat.shouldShowRequestPermissionRationale(LoginActivity.this, permissions[4]) ||
                        ActivityCompat.shouldShowRequestPermissionRationale(LoginActivity.this, permissions[5]) ||
                        ActivityCompat.shouldShowRequestPermissionRationale(LoginActivity.this, permissions[6]) ||
                        ActivityCompat.shouldShowRequestPermissionRationale(LoginActivity.this, permissions[7])) {
                    AlertDialog.Builder builderLogin = new AlertDialog.Builder(LoginActivity.this);
                    TextView titleTV = new TextView(LoginActivity.this);
                    titleTV.setText(getResources().getString(R.string.textDialogTitle));
                    titleTV.setTextColor(getResources().getColor(R.color.colorDialogText));
                    titleTV.setTypeface(null, Typeface.BOLD);
                    titleTV.setTextSize(18);
                    titleTV.setPadding(60, 50, 0, 0);
                    builderLogin.setCustomTitle(titleTV);
                    builderLogin.setMessage(Html.fromHtml("Grant access for camera, location, phone, storage, calendar, and microphone"))
                            .setPositiveButton("ALLOW", new PermissionDialogClickListener(LoginActivity.this, 1))
                            .setNegativeButton("DENY", new PermissionDialogClickListener(LoginActivity.this, 2))
                            .show();
                } else if (permissionStatusPrefs.getBoolean(permissions[0], false) &&
                        permissionStatusPrefs.getBoolean(permissions[1], false) &&
                        permissionStatusPrefs.getBoolean(permissions[2], false) &&
                        permissionStatusPrefs.getBoolean(permissions[8], false) &&
                        permissionStatusPrefs.getBoolean(permissions[4], false) &&
                        permissionStatusPrefs.getBoolean(permissions[5], false) &&
                        permissionStatusPrefs.getBoolean(permissions[6], false) &&
                        permissionStatusPrefs.getBoolean(permissions[7], false)) {
                    AlertDialog.Builder builderLogin = new AlertDialog.Builder(LoginActivity.this);
                    TextView titleTV = new TextView(LoginActivity.this);
                    titleTV.setText(getResources().getString(R.string.textDialogTitle));
                    titleTV.setTextColor(getResources().getColor(R.color.colorDialogText));
                    titleTV.setTypeface(null, Typeface.BOLD);
                    titleTV.setTextSize(18);
                    titleTV.setPadding(60, 50, 0, 0);
                    builderLogin.setCustomTitle(titleTV);
                    builderLogin.setMessage(Html.fromHtml("<b>Camera</b><br/>This lets you use your camera inside of i-Neighbour" + "<br/>" + "<b>Storage</b><br/>This lets i-Neighbour storage and access information like photos on your phone and its SD card." + "<br/>" + "<b>Location</b><br/>i-Neighbour needs access to your location to search for nearby places." + "<br/>" + "<b>Call</b><br/>Allow i-Neighbour make call and get contacts." + "<br/>" + "<b>Calendar</b><br/>Allow i-Neighbour to read your calendar data."))
                            .setPositiveButton("APP SETTINGS", new PermissionDialogClickListener(LoginActivity.this, 3))
                            .setNegativeButton("NOT NOW", new PermissionDialogClickListener(LoginActivity.this, 4))
                            .show();
                } else {
                    ActivityCompat.requestPermissions(LoginActivity.this, permissions, 100);
                }
            } else {
                // Same choice below SDK 29, with listener codes 5 and 6 for the rationale dialog
                // and 10 and 11 for the settings dialog.
                if (ActivityCompat.shouldShowRequestPermissionRationale(LoginActivity.this, permissions[0]) ||
                        ActivityCompat.shouldShowRequestPermissionRationale(LoginActivity.this, permissions[1]) ||
                        ActivityCompat.shouldShowRequestPermissionRationale(LoginActivity.this, permissions[2]) ||
                        ActivityCompat.shouldShowRequestPermissionRationale(LoginActivity.this, permissions[3]) ||
                        ActivityCompat.shouldShowRequestPermissionRationale(LoginActivity.this, permissions[4]) ||
                        ActivityCompat.shouldShowRequestPermissionRationale(LoginActivity.this, permissions[5]) ||
                        ActivityCompat.shouldShowRequestPermissionRationale(LoginActivity.this, permissions[6]) ||
                        ActivityCompat.shouldShowRequestPermissionRationale(LoginActivity.this, permissions[7])) {
                    AlertDialog.Builder builderLogin = new AlertDialog.Builder(LoginActivity.this);
                    TextView titleTV = new TextView(LoginActivity.this);
                    titleTV.setText(getResources().getString(R.string.textDialogTitle));
                    titleTV.setTextColor(getResources().getColor(R.color.colorDialogText));
                    titleTV.setTypeface(null, Typeface.BOLD);
                    titleTV.setTextSize(18);
                    titleTV.setPadding(60, 50, 0, 0);
                    builderLogin.setCustomTitle(titleTV);
                    builderLogin.setMessage(Html.fromHtml("Grant access for camera, location, phone, storage, calendar, and microphone"))
                            .setPositiveButton("ALLOW", new PermissionDialogClickListener(LoginActivity.this, 5))
                            .setNegativeButton("DENY", new PermissionDialogClickListener(LoginActivity.this, 6))
                            .show();
                } else if (permissionStatusPrefs.getBoolean(permissions[0], false) &&
                        permissionStatusPrefs.getBoolean(permissions[1], false) &&
                        permissionStatusPrefs.getBoolean(permissions[2], false) &&
                        permissionStatusPrefs.getBoolean(permissions[3], false) &&
                        permissionStatusPrefs.getBoolean(permissions[4], false) &&
                        permissionStatusPrefs.getBoolean(permissions[5], false) &&
                        permissionStatusPrefs.getBoolean(permissions[6], false) &&
                        permissionStatusPrefs.getBoolean(permissions[7], false)) {
                    AlertDialog.Builder builderLogin = new AlertDialog.Builder(LoginActivity.this);
                    TextView titleTV = new TextView(LoginActivity.this);
                    titleTV.setText(getResources().getString(R.string.textDialogTitle));
                    titleTV.setTextColor(getResources().getColor(R.color.colorDialogText));
                    titleTV.setTypeface(null, Typeface.BOLD);
                    titleTV.setTextSize(18);
                    titleTV.setPadding(60, 50, 0, 0);
                    builderLogin.setCustomTitle(titleTV);
                    builderLogin.setMessage(Html.fromHtml("<b>Camera</b><br/>This lets you use your camera inside of i-Neighbour" + "<br/>" + "<b>Storage</b><br/>This lets i-Neighbour storage and access information like photos on your phone and its SD card." + "<br/>" + "<b>Location</b><br/>i-Neighbour needs access to your location to search for nearby places." + "<br/>" + "<b>Call</b><br/>Allow i-Neighbour make call and get contacts." + "<br/>" + "<b>Calendar</b><br/>Allow i-Neighbour to read your calendar data."))
                            .setPositiveButton("APP SETTINGS", new PermissionDialogClickListener(LoginActivity.this, 10))
                            .setNegativeButton("NOT NOW", new PermissionDialogClickListener(LoginActivity.this, 11))
                            .show();
                } else {
                    ActivityCompat.requestPermissions(LoginActivity.this, permissions, 100);
                }
            }
            // Runs after whichever branch above was taken; only permissions[0] is written, so the
            // other keys read above keep their stored value or the default false.
            SharedPreferences.Editor editor = permissionStatusPrefs.edit();
            editor.putBoolean(permissions[0], true);
            editor.apply();
        }
        // Runs on every create after both permission flows, so the form shows saved login data
        // even while a permission dialog is open.
        updateLoginFields();
    }

    @Override
    public final void onResume() {
        // The form is refreshed only when permissionHelper.waitingForResult is true, so a plain
        // resume does not overwrite what the user has typed, since updateLoginFields resets both
        // inputs.
        super.onResume();
        if (permissionHelper.waitingForResult) {
            updateLoginFields();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 101) {
            ContextCompat.checkSelfPermission(LoginActivity.this, permissions[0]);
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, @NonNull String[] requestedPermissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, requestedPermissions, grantResults);
        if (permissionHelper.handlePermissionResult(requestCode, null, grantResults, requestedPermissions)) {
            updateLoginFields();


            if (requestCode == 100) {
                // grantResults indexes match the permissions array because the code-100 request
                // passes that array unchanged. allGranted starts false and becomes true after each
                // granted or skipped index; the first denied, non-skipped index sets it false and
                // ends the loop. Example on SDK 33 with only index 3 denied: 3 is skipped, every
                // other index passes, allGranted ends true and the method returns. An empty
                // grantResults never enters the loop, so allGranted stays false.
                boolean allGranted = false;
                //Indexes of permissions that are not requested on this Android version are skipped
                for (int i = 0; i < grantResults.length; i++) {
                    if (Build.VERSION.SDK_INT >= 33) {
                        if (i == 3 || i == 8) {
                            continue;
                        } else if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                            allGranted = false;
                            break;
                        }
                    } else if (Build.VERSION.SDK_INT >= 29) {
                        if (i == 3 || i == 9 || i == 10 || i == 11) {
                            continue;
                        } else if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                            allGranted = false;
                            break;
                        }
                    } else {
                        if (i == 8 || i == 9 || i == 10 || i == 11) {
                            continue;
                        } else if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                            allGranted = false;
                            break;
                        }
                    }
                    allGranted = true;
                }
                if (allGranted) {
                    return;
                } else {
                    // Any denial: if a rationale is due for any of the ten permissions an
                    // ALLOW/DENY dialog with listener codes 7 and 8 is shown, otherwise just a
                    // short toast.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(LoginActivity.this, permissions[0]) ||
                            ActivityCompat.shouldShowRequestPermissionRationale(LoginActivity.this, permissions[1]) ||
                            ActivityCompat.shouldShowRequestPermissionRationale(LoginActivity.this, permissions[2]) ||
                            ActivityCompat.shouldShowRequestPermissionRationale(LoginActivity.this, permissions[3]) ||
                            ActivityCompat.shouldShowRequestPermissionRationale(LoginActivity.this, permissions[8]) ||
                            ActivityCompat.shouldShowRequestPermissionRationale(LoginActivity.this, permissions[9]) ||
                            ActivityCompat.shouldShowRequestPermissionRationale(LoginActivity.this, permissions[4]) ||
                            ActivityCompat.shouldShowRequestPermissionRationale(LoginActivity.this, permissions[5]) ||
                            ActivityCompat.shouldShowRequestPermissionRationale(LoginActivity.this, permissions[6]) ||
                            ActivityCompat.shouldShowRequestPermissionRationale(LoginActivity.this, permissions[7])) {
                        AlertDialog.Builder builderPermissionAll = new AlertDialog.Builder(LoginActivity.this);
                        TextView titleTV = new TextView(LoginActivity.this);
                        titleTV.setText(getResources().getString(R.string.textDialogTitle));
                        titleTV.setTextColor(getResources().getColor(R.color.colorDialogText));
                        titleTV.setTypeface(null, Typeface.BOLD);
                        titleTV.setTextSize(18);
                        titleTV.setPadding(60, 50, 0, 0);
                        builderPermissionAll.setCustomTitle(titleTV);
                        builderPermissionAll.setMessage("Grant access for camera, location, phone, storage, and calendar.")
                                .setPositiveButton("ALLOW", new PermissionDialogClickListener(LoginActivity.this, 7))
                                .setNegativeButton("DENY", new PermissionDialogClickListener(LoginActivity.this, 8))
                                .show();
                    } else {
                        Toast.makeText(getBaseContext(), "Unable to get Permission", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }
    }


    @Override
    public final void onDestroy() {
        super.onDestroy();
        DebugLog.log(new Object[0]);
        if(!disposables.V) disposables.dispose();
        File telescopeFolder = new File(getExternalFilesDir(null), "telescope");
        if (telescopeFolder.exists()) {
            TelescopeLayout.b(telescopeFolder);
        }
    }

    @Override
    public final void onBackPressed() {
        ClickUtils.handleBackPress(this);
    }


    /**
     * Chooses one of three layouts from the saved email and password, each treated as missing when
     * null or empty, then shows the saved name only when it is not empty.
     */
    public final void updateLoginFields() {
        // Padding for the circular profile frame; the no-account branch resets it to zero.
        int padding = getResources().getDimensionPixelSize(R.dimen.org_padding);
        // Both saved: the fields area is made INVISIBLE, which keeps its space in the layout, the
        // profile is shown and login is enabled straight away.
        if (!TextUtils.isEmpty(loginManager.preferences.getString("email", null))
                && !TextUtils.isEmpty(loginManager.preferences.getString("password", null))) {
            binding.emailInput.setText(loginManager.preferences.getString("email", null));
            binding.passwordInput.setText(loginManager.preferences.getString("password", null));
            binding.profileContainer.setVisibility(View.VISIBLE);
            binding.profileImage.setBackgroundResource(R.drawable.circle_frame);
            binding.profileImage.setPadding(padding, padding, padding, padding);
            loadProfilePhoto();
            binding.fieldsLayout.setVisibility(View.INVISIBLE);
            binding.loginButton.setEnabled(true);
        } else if (!TextUtils.isEmpty(loginManager.preferences.getString("email", null))
                && TextUtils.isEmpty(loginManager.preferences.getString("password", null))) {
            binding.emailInput.setText(loginManager.preferences.getString("email", null));
            binding.passwordInput.setText(null);
            binding.profileContainer.setVisibility(View.VISIBLE);
            binding.profileImage.setBackgroundResource(R.drawable.circle_frame);
            binding.profileImage.setPadding(padding, padding, padding, padding);
            loadProfilePhoto();
            binding.passwordLayout.setVisibility(View.GONE);
            binding.fieldsLayout.setVisibility(View.VISIBLE);
            binding.loginButton.setEnabled(false);
        } else {
            binding.emailInput.setText(null);
            binding.passwordInput.setText(null);
            binding.passwordLayout.setVisibility(View.VISIBLE);
            binding.fieldsLayout.setVisibility(View.VISIBLE);
            binding.profileContainer.setVisibility(View.GONE);
            binding.profileImage.setImageResource(R.drawable.ic_default_profile_2);
            binding.profileImage.setBackground(null);
            binding.profileImage.setPadding(0, 0, 0, 0);
            binding.loginButton.setEnabled(false);
        }
        if (!TextUtils.isEmpty(loginManager.preferences.getString("name", null))) {
            binding.nameText.setText(loginManager.preferences.getString("name", null));
            binding.nameText.setVisibility(View.VISIBLE);
        } else {
            binding.nameText.setVisibility(View.GONE);
        }
    }

    /**
     * Second settings step, reached from fetchVendorSettings or VendorSettingsCallback. Online it
     * builds the request from LoginSettingsTask2 with the integer 1 and subscribes an
     * AccountSettingsCallback. Offline it closes the loading dialog and opens MainActivity, so a
     * missing network does not hold the user on the login screen.
     */
    public final void fetchAccountSettings() {
        if (NetworkUtils.checkNetworkOrShowError(LoginActivity.this, false)) {
            i3.a observable = new f5.g_2(new LoginSettingsTask2(this, 1)).n(Schedulers.io()).k(AndroidSchedulers.mainThread());
            AccountSettingsCallback callback = new AccountSettingsCallback(LoginActivity.this);
            observable.l(callback);
            disposables.a(callback);
        } else {
            loadingProgress.dismiss();
            navigateToMain();
        }
    }

    /**
     * finish removes the login screen, so pressing back in MainActivity does not return here.
     */
    public final void navigateToMain() {
        Intent intent = new Intent(LoginActivity.this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * Gender "M", an empty value, or the literal text "null", all ignoring case, get the male
     * placeholder; any other value gets the female one. A saved photo URL is loaded cropped with
     * that placeholder while it loads, otherwise the placeholder itself is shown.
     */
    public final void loadProfilePhoto() {
        int placeholder;
        if (loginManager.getGender().equalsIgnoreCase("M") || (TextUtils.isEmpty(loginManager.getGender()) || loginManager.getGender().equalsIgnoreCase("null"))) {
            placeholder = R.drawable.ic_male_placeholder;
        } else {
            placeholder = R.drawable.ic_female_placeholder;
        }
        if (!TextUtils.isEmpty(loginManager.preferences.getString("photo", null))) {
            ImageLoader.loadUrlWithPlaceholderCropped(LoginActivity.this, loginManager.preferences.getString("photo", null), binding.profileImage, placeholder);
        } else {
            ImageLoader.loadResourceInto(LoginActivity.this, placeholder, binding.profileImage);
        }
    }
}
