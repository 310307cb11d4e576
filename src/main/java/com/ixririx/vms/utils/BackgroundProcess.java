/*
 * Starts server calls tied to the user's account: uploading the Firebase token, refreshing status,
 * and checking whether the account is still active. Each call first checks connectivity, wraps a
 * task object, passes Schedulers.io() and AndroidSchedulers.mainThread(), and handles the outcome
 * in an anonymous observer whose d method receives a Result. A saved token and the
 * account-inactive dialog are the only lasting effects. getMatchedGroup is a separate static regex
 * helper.
 */
package com.ixririx.vms.utils;

import app.tasks.BackgroundTask;

import app.click.ServiceCallTask;

import app.tasks.ServiceTask;

import functions.IndexedFunction;

import android.content.Context;
import android.content.SharedPreferences;

import com.ixririx.vms.utils.SharedPreferenceUtils.SessionManager;
import com.ixririx.vms.utils.WebServiceUtils.Result;

import e5.c_2;

import f5.g_2;

import i3.a;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import org.json.JSONException;
import org.json.JSONObject;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import logging.DebugLog;
import io.reactivex.rxjava3.disposables.Disposable;

public class BackgroundProcess {
    /**
     * Held for the object's lifetime; the anonymous observers reach it through
     * BackgroundProcess.this, so a pending call keeps it referenced.
     */
    public final Context context;

    public BackgroundProcess(Context context) {
        this.context = context;
    }

    // Returns the first capture group of the first match, or null
    public static String getMatchedGroup(String regex, String input) {
        try {
            Pattern pattern = Pattern.compile(regex);
            if (pattern == null) {
                return null;
            }
            Matcher matcher = pattern.matcher(input);
            // find() takes the first match anywhere in the input, so "id=(\\d+)" on "x id=42 y"
            // returns "42".
            if (matcher.find()) {
                // The regex needs at least one capture group, because group(1) otherwise throws
                // IndexOutOfBoundsException, which is not caught here. A group that did not take
                // part in the match yields null.
                return matcher.group(1);
            }
        } catch (PatternSyntaxException | NullPointerException e) {
            CommonUtilities.logError("BackgroundProcess");
        }
        return null;
    }

    /**
     * Does nothing when offline, leaving any stored token as it was.
     */
    public final void uploadFirebaseToken(String firebaseToken) {
        if (NetworkUtils.checkNetworkOrShowError(this.context, false)) {
            ServiceCallTask t = new ServiceCallTask(this, 13, firebaseToken);
            new g_2(t)
                    .n(Schedulers.io())
                    .k(AndroidSchedulers.mainThread())
                    .l(new W4.a(1) {
                        private final String token;
                        private final BackgroundProcess process = BackgroundProcess.this;

                        {
                            this.token = firebaseToken;
                        }

                        @Override
                        public final void b() {
                        }

                        @Override
                        public final void d(Object object) {
                            Result result = (Result) object;

                            if (result.success) {
                                // The token is written under "firebase_token" only after the
                                // server reports success, so the stored value is the last one it
                                // accepted; commit() writes synchronously.
                                SharedPreferences.Editor editor = new SessionManager(this.process.context).editor;
                                editor.putString("firebase_token", this.token);
                                editor.commit();
                            } else {
                                DebugLog.error(new Object[]{result.message});
                            }
                        }

                        @Override
                        public final void onError(Throwable t) {
                            DebugLog.log(new Object[]{t.getMessage()});
                        }
                    });
        }
    }

    /**
     * The result is only logged either way. checkAccountStatus calls this before showing the
     * account-inactive dialog.
     */
    public final void refreshStatus() {
        if (NetworkUtils.checkNetworkOrShowError(this.context, false)) {
            BackgroundTask callable = new BackgroundTask(this, 1);
            a observable = new g_2(callable)
                    .n(Schedulers.io())
                    .k(AndroidSchedulers.mainThread());
            IndexedFunction onSubscribe = new IndexedFunction(12);
            W4.a observer = new W4.a(1) {
                @Override
                public final void b() {
                }

                @Override
                public final void d(Object object) {
                    Result result = (Result) object;

                    if (result.success) {
                        DebugLog.log(new Object[0]);
                    } else {
                        DebugLog.log(new Object[0]);
                    }
                }

                @Override
                public final void onError(Throwable t) {
                }
            };
            try {
                observable.l(new c_2(observer, onSubscribe));
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                throw A.e_2.h(e, e, "Actually not, but can't throw other exceptions due to RS", e);
            }
        }
    }

    /**
     * Returns the observer itself as the Disposable so the caller can cancel the pending check.
     * Offline, it returns a no-op whose isDisposed is always false, so the result is never null.
     */
    public final Disposable checkAccountStatus() {
        Disposable disposable;
        if (NetworkUtils.checkNetworkOrShowError(this.context, false)) {
            ServiceTask t = new ServiceTask(this.context, 22);
            a observable = new g_2(t)
                    .n(Schedulers.io())
                    .k(AndroidSchedulers.mainThread());
            IndexedFunction onSubscribe = new IndexedFunction(11);
            W4.a observer = new W4.a(1) {
                private final BackgroundProcess process = BackgroundProcess.this;

                @Override
                public final void b() {
                }

                @Override
                public final void d(Object object) {
                    Result result = (Result) object;
                    BackgroundProcess process = this.process;
                    if (result.success) {
                        try {
                            JSONObject dataObject = result.getDataObject();

                            // The match is exact and case-sensitive, so "inactive" shows nothing.
                            // A missing "status" key makes getString throw and is only logged, and
                            // a failed result is ignored.
                            if (dataObject.getString("status").equals("Inactive")) {
                                // refreshStatus runs first, with its own connectivity check,
                                // before the dialog is shown.
                                process.refreshStatus();
                                CommonUtilities.showConfirmDialog(process.context);
                            }
                        } catch (JSONException e) {
                            CommonUtilities.logError("BackgroundProcess");
                        }
                    }

                }

                @Override
                public final void onError(Throwable t) {
                    DebugLog.log(new Object[]{t.getMessage()});
                }
            };
            try {
                observable.l(new c_2(observer, onSubscribe));
                disposable = observer;
                return disposable;
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                throw A.e_2.h(e, e, "Actually not, but can't throw other exceptions due to RS", e);
            }
        } else {
            disposable = new Disposable() {
                @Override
                public final void dispose() {
                }

                @Override
                public final boolean isDisposed() {
                    return false;
                }
            };
            return disposable;
        }
    }

}
