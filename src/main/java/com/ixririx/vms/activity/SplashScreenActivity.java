/*
 * Shows the splash screen and, after a 500 ms delay, runs SessionCheckTask, which may call
 * loadAccountAndNavigate. That method fetches the account settings and stores them in shared
 * preferences. It opens MainActivity on completion, or LoginActivity on error or when there is no
 * network, and the splash finishes in every one of these cases. Subscriptions are collected in
 * disposables, which onDestroy disposes.
 */
package com.ixririx.vms.activity;

import app.click.SplashServiceTask;

import logging.DebugLog;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.ixririx.vms.databinding.ActivitySplashScreenBinding;
import com.ixririx.vms.model.user.User;
import com.ixririx.vms.utils.CommonUtilities;
import com.ixririx.vms.utils.NetworkUtils;
import com.ixririx.vms.utils.SharedPreferenceUtils.AccountSettingsManager;
import com.ixririx.vms.utils.WebServiceUtils.Result;

import g.h;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class SplashScreenActivity extends h {

    public static final int NO_RESULT_CODE = 0;

    /**
     * It is created in onCreate before the delayed task is posted, because both SessionCheckTask
     * and onDestroy use it.
     */
    public Y4.a disposables;
    public User user;
    public Result vendorResult;
    public Result accountResult;

    public ActivitySplashScreenBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySplashScreenBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        CommonUtilities.setupRootViewInsets(binding.logoImage);

        // The status bar is made transparent and content is laid out behind it with dark status
        // icons; the logo image receives the insets through setupRootViewInsets.
        Window win = getWindow();
        win.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        win.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        win.setStatusBarColor(Color.TRANSPARENT);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);


        disposables = new Y4.a(0);

        // The Handler is bound to the current thread's looper, so SessionCheckTask runs on the
        // main thread 500 ms later.
        new Handler().postDelayed(new SessionCheckTask(this), 500);
    }

    @Override
    public final void onDestroy() {
        DebugLog.log(new Object[0]);
        super.onDestroy();
        // The disposed check keeps disposables from being disposed twice.
        if (!disposables.disposed)
            disposables.dispose();
    }

    // Loads the account settings and opens the main screen; without network it goes to the login screen
    public final void loadAccountAndNavigate() {
        if (NetworkUtils.checkNetworkOrShowError(this, false)) {
            Y4.a cd = disposables;
            i3.a source = new f5.g_2(new SplashServiceTask(this, 1))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
            W4.a observer = new W4.a(1) {
                @Override
                public final void onNext(Object o) {
                    Result response = (Result) o;
                    DebugLog.log(new Object[0]);
                    try {
                        AccountSettingsManager manager = new AccountSettingsManager(SplashScreenActivity.this);
                        // The data object is stored in its toString form under the key
                        // "accountSettings"; commit writes synchronously.
                        String settings = response.getDataObject().toString();
                        SharedPreferences.Editor editor = manager.editor;
                        editor.putString("accountSettings", settings);
                        editor.commit();
                    } catch (Exception e) {
                        CommonUtilities.logError("SplashScreenActivity");
                    }
                }

                @Override
                public final void onError(Throwable e) {
                    String message = accountResult.message;
                    DebugLog.log(new Object[0]);
                    // Any failure while loading the account settings sends the user to the login
                    // screen.
                    Intent i = new Intent(SplashScreenActivity.this, LoginActivity.class);
                    startActivity(i);
                    finish();
                }

                @Override
                public final void onComplete() {
                    DebugLog.log(new Object[0]);
                    Intent i = new Intent(SplashScreenActivity.this, MainActivity.class);
                    startActivity(i);
                    // Calling finish removes the splash from the back stack, so Back does not
                    // return to it.
                    finish();
                }
            };
            source.subscribe(observer);
            cd.add(observer);
        } else {
            // With no network at this point the user also goes to the login screen, even when a
            // user is stored.
            Intent i = new Intent(SplashScreenActivity.this, LoginActivity.class);
            startActivity(i);
            finish();
        }

    }

}
