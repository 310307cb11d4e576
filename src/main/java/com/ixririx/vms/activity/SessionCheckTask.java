package com.ixririx.vms.activity;

import app.click.SplashServiceTask;

import logging.DebugLog;

import callbacks.CallbackObserver;

import disposal.CompositeDisposable;

import com.ixririx.vms.model.user.User;
import com.ixririx.vms.utils.CommonUtilities;
import com.ixririx.vms.utils.MyApp;
import com.ixririx.vms.utils.NetworkUtils;
import com.ixririx.vms.utils.SharedPreferenceUtils.SessionManager;
import com.ixririx.vms.utils.SharedPreferenceUtils.VendorSettingsManager;
import com.ixririx.vms.utils.WebServiceUtils.Result;

import operators.ObservableCreate;

import reactive.Flowable;

import schedulers.IoScheduler;

import mainthread.AndroidSchedulers;

/**
 * Posted by the splash screen. It initialises the app and, when a user is stored, fetches vendor
 * settings before account settings.
 */
public final class SessionCheckTask implements Runnable {

    public final SplashScreenActivity activity;

    public SessionCheckTask(SplashScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        MyApp.instance.init(activity);
        User user = activity.user = new SessionManager(activity).getUser(true);
        // When no user is stored, this task does nothing further.
        if (user != null) {

            // Fetch the vendor settings first, then load the account settings
            if (NetworkUtils.checkNetworkOrShowError(activity, false)) {
                CompositeDisposable cd = activity.disposables;
                Flowable source = new ObservableCreate(new SplashServiceTask(activity, 0))
                    .subscribeOn(IoScheduler.IO)
                    .observeOn(AndroidSchedulers.mainThread());
                CallbackObserver observer = new CallbackObserver(1) {
                        @Override
                        public final void onNext(Object o) {
                            Result response = (Result) o;
                            DebugLog.log(new Object[0]);
                            try {
                                new VendorSettingsManager(activity).saveVendorSettings(response.getDataObject());
                            } catch (Exception e) {
                                CommonUtilities.logError("SplashScreenActivity");
                            }
                        }

                        @Override
                        public final void onError(Throwable e) {
                            String message = activity.vendorResult.message;
                            DebugLog.log(new Object[0]);
                            // A failed vendor fetch still continues to account loading, so startup
                            // is never blocked at this step.
                            activity.loadAccountAndNavigate();
                        }

                        @Override
                        public final void onComplete() {
                            DebugLog.log(new Object[0]);
                            // Account loading starts only after the vendor stream ends, so the two
                            // requests never overlap.
                            activity.loadAccountAndNavigate();
                        }
                    };
                source.subscribe(observer);
                // Held by the activity's disposables, so destroying the splash screen cancels it.
                cd.add(observer);
            }else{
                // Without a network, the account step is still called, and it then routes to the
                // login screen.
                activity.loadAccountAndNavigate();
            }
        }
    }

}
