/*
 * Shows the signed-in user's login profiles in a two-column grid and turns a tap on one into a
 * selected session before opening MainActivity. The user arrives as JSON in the launching intent
 * and its profiles are shown at once, while pull-to-refresh reloads them from the web service
 * through loadLoginProfiles. Selecting a profile runs a chain: a setSelectedLogin request, then
 * session and settings writes, then loadAccountSettings, and finally openMainActivity. One loading
 * dialog is shown when the chain starts and dismissed at its end. Each request runs on the io
 * scheduler and delivers on the main thread, keeping its Result in a field so the error path can
 * test for an expired session, and every observer goes into disposables, which onDestroy disposes.
 */
package com.ixririx.vms.activity;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import g.h;


import com.welnoro.telescope.TelescopeLayout;
import com.ixririx.vms.R;
import com.ixririx.vms.adapter.LoginProfileAdapter;
import com.ixririx.vms.fragment.MoreMenuFragment;
import com.ixririx.vms.model.user.License;
import com.ixririx.vms.model.user.User;
import com.ixririx.vms.model.user.UserProfile;
import com.ixririx.vms.utils.BackgroundProcess;
import com.ixririx.vms.utils.ClickUtils;
import com.ixririx.vms.utils.CommonUtilities;
import com.ixririx.vms.utils.CustomWidget.CustomDialog.AppDialog;
import com.ixririx.vms.utils.CustomWidget.CustomDialog.LoadingProgress;
import com.ixririx.vms.utils.CustomWidget.CustomDialog.SimpleAppDialog;
import com.ixririx.vms.utils.DeviceUtils;
import com.ixririx.vms.utils.NetworkUtils;
import com.ixririx.vms.utils.Notification.NotificationHelper;
import com.ixririx.vms.utils.SharedPreferenceUtils.AccountSettingsManager;
import com.ixririx.vms.utils.SharedPreferenceUtils.LoginManager;
import com.ixririx.vms.utils.SharedPreferenceUtils.SessionManager;
import com.ixririx.vms.utils.SharedPreferenceUtils.SettingsManager;
import com.ixririx.vms.utils.WebServiceUtils.RequestParams;
import com.ixririx.vms.utils.WebServiceUtils.Result;
import com.ixririx.vms.utils.WebServiceUtils.WebService;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.observers.DisposableObserver;
import app.ui.binding.TextChangeMapper;
import logging.DebugLog;

public class ChooseLoginProfileActivity extends h {

    public static final String TAG = ChooseLoginProfileActivity.class.getSimpleName();
    public static final int REQUEST_CODE = 0;

    public TelescopeLayout telescopeLayout;
    public ImageButton backButton, logoutButton;
    public TextView headerText, emptyText;
    public SwipeRefreshLayout profileRefreshLayout, emptyRefreshLayout;
    public RecyclerView profileList;
    public LoadingProgress loadingProgress;

    /**
     * Last response of getUserLoginProfiles, written on the io thread and read in onError to tell
     * an expired session from other failures.
     */
    public Result profilesResult;

    /**
     * Holds the two button subscriptions and every request observer so onDestroy can dispose them
     * together.
     */
    public Y4.a disposables;

    /**
     * Response of setSelectedLogin, kept so that request's onError can check for session expiry.
     */
    public Result loginResult;

    /**
     * Response of getAccountSetting2, read by onError to choose between the session dialog and
     * opening MainActivity.
     */
    public Result accountResult;

    public Result vendorSettingResult;

    /**
     * Tag of the screen that launched this one, taken from the fragment_from extra; it decides
     * whether back, the back button and pull-to-refresh are active.
     */
    public String fragmentFrom;

    /**
     * Parsed from the user extra and stays null if that extra is missing or cannot be parsed,
     * since the failure is only logged.
     */
    public User user;

    @Override
    public void onBackPressed() {
        // Back only closes the screen when it was opened from MoreMenuFragment; from any other
        // caller the press is ignored, so the user must pick a profile or log out.
        if (fragmentFrom.equals(MoreMenuFragment.TAG))
            finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_profile);

        if (getIntent().getExtras() != null) {
            fragmentFrom = getIntent().getStringExtra("fragment_from");
            try {
                user = new User(new JSONObject(getIntent().getStringExtra("user")));
            }
            catch (JSONException | NullPointerException e) {
                CommonUtilities.logError(TAG);
            }
            DebugLog.log("bundle: %s", getIntent().getExtras());
        }

        telescopeLayout = (TelescopeLayout) findViewById(R.id.telescope);
        backButton = (ImageButton) findViewById(R.id.button_back);
        logoutButton = (ImageButton) findViewById(R.id.logout_button);
        headerText = (TextView) findViewById(R.id.header_title);
        emptyText = (TextView) findViewById(R.id.profile_empty_text);
        profileRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.profile_refresh_layout);
        emptyRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.empty_profile_refresh_layout);
        profileList = (RecyclerView) findViewById(R.id.profile_recycler_view);

        headerText.setText(getResources().getString(R.string.profile));
        logoutButton.setVisibility(View.VISIBLE);
        logoutButton.setBackground(getResources().getDrawable(R.drawable.ic_logout));
        // Coming from LoginActivity there is nothing to return to, so the back button is hidden.
        if (fragmentFrom.equals(LoginActivity.TAG)) backButton.setVisibility(View.GONE);
        else backButton.setVisibility(View.VISIBLE);

        // Pull-to-refresh works only when opened from MoreMenuFragment, and the list and the empty
        // view follow the same rule.
        profileRefreshLayout.setEnabled(fragmentFrom.equals(MoreMenuFragment.TAG));
        emptyRefreshLayout.setEnabled(fragmentFrom.equals(MoreMenuFragment.TAG));

        emptyText.setText(getResources().getString(R.string.currently_not_join_any_entity));
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        profileList.setLayoutManager(layoutManager);

        loadingProgress = new LoadingProgress(this);

        disposables = new Y4.a(0);
        // Each emission from the back button's mapper goes through onBackPressed, so the
        // MoreMenuFragment rule applies to the button too.
        disposables.add(
                new TextChangeMapper(backButton).subscribe(m -> onBackPressed())
        );

        disposables.add(
                new TextChangeMapper(logoutButton).subscribe(m -> {
                    // Logout asks for confirmation first, and the check box lets the user also
                    // wipe the saved login preferences.
                    AppDialog dialog = new AppDialog(this);
                    dialog.setTitleText(getResources().getString(R.string.do_you_want_to_exit));
                    dialog.setCheckBox(getResources().getString(R.string.clear_all_usr_credential_not_applied)
                            , null);
                    dialog.setPositiveButton(getResources().getString(R.string.ok), view -> {
                        if (dialog.checkBox.isChecked()) {
                            // Wipe the stored login preferences
                            Context context = ChooseLoginProfileActivity.this;
                            // An activity is never an Application, so this always switches to the
                            // application context before opening the preferences.
                            if (!(context instanceof Application)) {
                                context = context.getApplicationContext();
                            }
                            // Assigns LoginManager's static prefName as well as using it here; for
                            // package com.example the cleared file is
                            // com.example.shared_pref.login.
                            LoginManager.prefName = DeviceUtils.getPackageName(context) + ".shared_pref.login";
                            SharedPreferences.Editor editor = context.getSharedPreferences(LoginManager.prefName, 0).edit();
                            // clear followed by commit writes the emptied file synchronously,
                            // before the dialog is dismissed.
                            editor.clear();
                            editor.commit();
                        }

                        dialog.dismissDialog();
                        // The status refresh starts first; the account settings, the session and
                        // the notifications are then cleared 300 ms later through a Handler on the
                        // main thread.
                        new BackgroundProcess(this).refreshStatus();
                        new Handler().postDelayed(() -> {
                            new AccountSettingsManager(ChooseLoginProfileActivity.this).clear();
                            new SessionManager(ChooseLoginProfileActivity.this).logout();
                            // A failure while cancelling notifications is only logged, so it
                            // cannot undo the logout steps before it.
                            try {
                                new NotificationHelper(ChooseLoginProfileActivity.this).cancelAllNotifications();
                            } catch (Exception e) {
                                CommonUtilities.logError(TAG);
                            }
                        }, 300);
                    });

                    dialog.setNegativeButton(getResources().getString(R.string.cancel), null);
                    dialog.showDialog();
                })
        );

        profileRefreshLayout.setOnRefreshListener(() -> {
            // loadLoginProfiles only starts an asynchronous request, so the swipe indicator is
            // turned off straight away and loadingProgress shows the wait instead.
            profileRefreshLayout.setRefreshing(true);
            loadLoginProfiles();
            profileRefreshLayout.setRefreshing(false);
            ClickUtils.disableRefreshBriefly(profileRefreshLayout);
        });

        emptyRefreshLayout.setOnRefreshListener(() -> {
            emptyRefreshLayout.setRefreshing(true);
            loadLoginProfiles();
            emptyRefreshLayout.setRefreshing(false);
            ClickUtils.disableRefreshBriefly(emptyRefreshLayout);
        });

        DeviceUtils.configureTelescope(this, telescopeLayout);

        // Profiles carried in the incoming user are shown without a network call; without a user,
        // neither this nor a refresh fills the list.
        if (user != null) {
            showProfiles(user.profiles);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        DebugLog.log("on destroy", new Object[0]);
        // Disposing stops requests still in flight from calling back into a destroyed activity.
        if (!this.disposables.isDisposed())
            this.disposables.dispose();
        TelescopeLayout.a(this);
    }

    /**
     * A null or empty list shows the empty view with its own refresh layout; otherwise a new
     * adapter replaces any previous one and the list is shown.
     */
    public final void showProfiles(ArrayList<UserProfile> userProfiles) {
        if (userProfiles != null && !userProfiles.isEmpty()) {
            // The adapter gets this activity, the list itself and a listener whose callback below
            // runs for a tapped profile.
            LoginProfileAdapter profileAdapter = new LoginProfileAdapter(); profileAdapter.activity = this; profileAdapter.profiles = userProfiles;
            profileAdapter.listener = new ActivityEventHandler(this, profile -> {

                // Taps that isFastClick(500L) reports as too quick are ignored, so a double tap
                // cannot start two selection requests.
                if (!ClickUtils.isFastClick(500L)) {
                    String profileId = profile.id;
                    // The company and office ids stay null when that part of the profile is
                    // missing; the office id is only sent when it is non-empty.
                    String companyId = null;
                    try {
                        companyId = profile.company.id;
                    } catch (NullPointerException ignored) {
                    }
                    String officeId = null;
                    try {
                        officeId = profile.company.office.id;
                    } catch (NullPointerException ignored) {
                    }

                    License license = profile.company.license;

                    if (license != null && license.status.equalsIgnoreCase("I")) {
                        if (!profile.isCheckedIn() && !profile.isCheckedOut()) {
                            this.showSelectionDialog(getResources().getString(R.string.no_location_available_to_display));
                        } else {
                            this.showSelectionDialog(getResources().getString(R.string.cant_display_as_check_in));
                        }
                    } else if (NetworkUtils.isConnected(this, true)) {
                        // Copies that the io lambda can capture, since companyId and officeId are
                        // reassigned above.
                        String finalCompanyId = companyId;
                        String finalOfficeId = officeId;
                        Observable observable = Observable.fromCallable(() -> {
                            WebService webService = new WebService();
                            RequestParams params = new RequestParams();
                            params.put("sAction", "setSelectedLogin");
                            params.put("sToken", ChooseLoginProfileActivity.this.user.token);
                            params.put("iCompanyId", finalCompanyId);
                            if (!TextUtils.isEmpty(finalOfficeId)) {
                                params.put("iOfficeId", finalOfficeId);
                            }
                            params.put("iProfileId", profileId);
                            // Stored on the activity for onError; a failed request returns null,
                            // which RxJava turns into an error, so onNext only ever sees
                            // successes.
                            ChooseLoginProfileActivity.this.loginResult = webService.sendRequest(params);
                            if (ChooseLoginProfileActivity.this.loginResult.success) {
                                // data is replaced by the chosen profile id, which onNext passes
                                // to setSelectedProfileId.
                                ChooseLoginProfileActivity.this.loginResult.data = profileId;
                                return ChooseLoginProfileActivity.this.loginResult;
                            }
                            return null;
                        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(disposable -> ChooseLoginProfileActivity.this.loadingProgress.show());
                        DisposableObserver observer = new DisposableObserver() {
                            @Override
                            public void onNext(Object o) {
                                Result result = (Result) o;
                                // The selection is set on the user before user.json is written
                                // into the session preferences.
                                ChooseLoginProfileActivity.this.user.setSelectedProfileId(result.data);
                                Context context = ChooseLoginProfileActivity.this;
                                if (!(context instanceof Application)) {
                                    context = context.getApplicationContext();
                                }
                                // Mark the session as logged in and store the updated user
                                SessionManager.prefName = DeviceUtils.getPackageName(context) + ".shared_pref.session";
                                SharedPreferences.Editor editor = context.getSharedPreferences(SessionManager.prefName, 0).edit();
                                JSONObject userJson = ChooseLoginProfileActivity.this.user.json;
                                // isLogin is committed first and the user JSON second, both in the
                                // session file named after the package.
                                editor.putBoolean("isLogin", true);
                                editor.commit();
                                editor.putString("user", userJson.toString());
                                editor.commit();
                                // Settings for the chosen profile are saved and old account
                                // settings cleared before fresh ones are fetched.
                                new SettingsManager(ChooseLoginProfileActivity.this).save(ChooseLoginProfileActivity.this.user.getSelectedProfile());
                                new AccountSettingsManager(ChooseLoginProfileActivity.this).clear();
                                // The chain continues here; loadAccountSettings ends by dismissing
                                // the dialog and opening MainActivity.
                                loadAccountSettings();
                            }

                            @Override
                            public void onError(Throwable throwable) {
                                ChooseLoginProfileActivity.this.loadingProgress.dismiss();
                                // A failed request lands here through its null result, and
                                // loginResult decides between the session-expired dialog and a
                                // general error.
                                if (ChooseLoginProfileActivity.this.loginResult.isSessionExpired()) {
                                    CommonUtilities.showConfirmDialog(ChooseLoginProfileActivity.this);
                                } else {
                                    CommonUtilities.showErrorDialog(ChooseLoginProfileActivity.this);
                                }
                            }

                            @Override
                            public void onComplete() {
                            }
                        };
                        observable.subscribe(observer);
                        this.disposables.add(observer);
                    }
                }
            });
            profileList.setAdapter(profileAdapter);
            profileAdapter.notifyDataSetChanged();
            emptyRefreshLayout.setVisibility(View.GONE);
            profileRefreshLayout.setVisibility(View.VISIBLE);
        } else {
            profileRefreshLayout.setVisibility(View.GONE);
            emptyRefreshLayout.setVisibility(View.VISIBLE);
        }
    }

    public final void showSelectionDialog(String message) {
        SimpleAppDialog dialog = new SimpleAppDialog(this);
        dialog.setIcon(R.drawable.failed_image);
        dialog.setSubtitle(getResources().getString(R.string.location_not_available));

        // Only the cant_display_as_check_in text is recognised; any other message, including
        // no_location_available_to_display, gets the general user_cant_view text.
        if (message.equalsIgnoreCase(getResources().getString(R.string.cant_display_as_check_in))) {
            dialog.setMessage(getResources().getString(R.string.user_cant_view_as_checkin));
        } else dialog.setMessage(getResources().getString(R.string.user_cant_view));
        dialog.show();
    }

    public final void loadLoginProfiles() {
        // With no connection or no user nothing happens, and the current list stays as it is.
        if (NetworkUtils.isConnected(this, true) && user != null) {
            // A null result ends the stream with an error
            Observable observable = Observable.fromCallable(() -> {

                WebService webService = new WebService();
                RequestParams params = new RequestParams();
                params.put("sAction", "getUserLoginProfiles");
                params.put("sToken", user.token);
                profilesResult = webService.sendRequest(params);
                if (profilesResult.success) {
                    try {
                        JSONObject json = profilesResult.getJsonObject();
                        // The server may send PROFILE as the text null; that case, a missing key
                        // or any parse error returns null and so ends in onError.
                        if (json.has("PROFILE") && !json.getString("PROFILE").equalsIgnoreCase("null")) {
                            // The raw profile JSON is saved on the user before it is parsed here,
                            // so a later parse error does not undo that save.
                            user.saveProfiles(this, json.getString("PROFILE"));
                            JSONArray jsonArray = new JSONArray(json.getString("PROFILE"));
                            ArrayList<UserProfile> profiles = new ArrayList<>();
                            for (int i = 0; i < jsonArray.length(); i++) {
                                profiles.add(new UserProfile(jsonArray.getJSONObject(i)));
                            }
                            return profiles;
                        }
                    } catch (Exception e) {
                        CommonUtilities.logError(TAG);
                    }
                }

                return null;
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(disposable -> loadingProgress.show());
            DisposableObserver observer = new DisposableObserver() {

                @Override
                public void onNext(Object o) {
                    // onNext does not dismiss the dialog, because onComplete, which follows it,
                    // does.
                    ArrayList<UserProfile> profiles = (ArrayList<UserProfile>) o;
                    showProfiles(profiles);
                }

                @Override
                public void onComplete() {
                    loadingProgress.dismiss();
                }

                @Override
                public void onError(Throwable e) {
                    DebugLog.log("on error: %s", e.getMessage());
                    loadingProgress.dismiss();
                    // Any failure other than an expired session shows the empty view, even if a
                    // list was shown before.
                    if (profilesResult.isSessionExpired()) CommonUtilities.showConfirmDialog(ChooseLoginProfileActivity.this);
                    else showProfiles(null);
                }
            };
            observable.subscribe(observer);
            disposables.add(observer);
        }
    }

    public final void loadAccountSettings() {
        // Offline, the settings step is skipped and MainActivity opens at once.
        if (NetworkUtils.isConnected(this, false)) {
            Observable observable = Observable.fromCallable(() -> {
                WebService service = new WebService();
                service.timeout = 10000;
                // The user is read back from the session that the selection step has just written,
                // not from the user field.
                User usr = new SessionManager(this).getUser(false);
                RequestParams params = new RequestParams();
                params.put("sAction", "getAccountSetting2");
                params.put("sToken", usr.token);
                accountResult = service.sendRequest(params);
                // The vendor module's settings come with the account settings, as at sign-in
                Result vendorResult = (Result) new app.click.LoginSettingsTask(this, 1).call();
                // Vendor settings are saved whenever that task returns a result, even if the
                // account request failed.
                if (vendorResult != null) new com.ixririx.vms.utils.SharedPreferenceUtils.VendorSettingsManager(this).saveVendorSettings(vendorResult.getDataObject());
                // A failed account request returns null, which sends the stream to onError.
                if (accountResult.success)
                    return accountResult;
                else return null;
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            DisposableObserver observer = new DisposableObserver() {
                @Override
                public void onNext(Object o) {
                    Result result = (Result) o;
                    DebugLog.log("on next", new Object[0]);
                    try {
                        // A save error is only logged, so MainActivity still opens in onComplete.
                        new AccountSettingsManager(ChooseLoginProfileActivity.this).save(result.getJsonObject());
                    } catch (Exception e) {
                        CommonUtilities.logError(TAG);
                    }
                }

                @Override
                public void onComplete() {
                    DebugLog.log("on complete", new Object[0]);
                    loadingProgress.dismiss();
                    openMainActivity();
                }

                @Override
                public void onError(Throwable e) {
                    DebugLog.log(accountResult.message, new Object[0]);
                    loadingProgress.dismiss();
                    // Any failure other than an expired session still opens MainActivity, without
                    // fresh account settings, since they were cleared before this request.
                    if (accountResult.isSessionExpired())
                        CommonUtilities.showConfirmDialog(ChooseLoginProfileActivity.this);
                    else openMainActivity();
                }

            };
            observable.subscribe(observer);
            disposables.add(observer);
        } else {
            loadingProgress.dismiss();
            openMainActivity();
        }
    }

    public final void openMainActivity() {
        // Notifications are cancelled before the main screen opens.
        new NotificationHelper(this).cancelAllNotifications();

        Intent intent = new Intent(ChooseLoginProfileActivity.this, MainActivity.class);
        // NEW_TASK together with CLEAR_TASK removes this activity and the rest of its task, so
        // going back from MainActivity does not return here.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }
}
