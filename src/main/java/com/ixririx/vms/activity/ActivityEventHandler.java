/*
 * Handles two user actions in the login flow: accept runs when the login form is submitted, and
 * onProfileSelected runs when a profile is tapped in the profile chooser. Both ignore a tap that
 * comes within 500 ms of the previous one and check the network first. They then run a web service
 * task on the io scheduler and deliver its result to an observer on the main thread. That observer
 * is added to the activity's disposables so it is disposed along with the activity's other
 * subscriptions. Each method casts the activity field to a different concrete activity, so an
 * instance must be built with the activity that matches the method it serves.
 */
package com.ixririx.vms.activity;

import app.click.ChooseLoginProfileHandler;
import app.click.LoginActionHandler;
import app.click.WebServiceCallable;
import app.click.WebServiceTask;

import io.reactivex.rxjava3.functions.Consumer;

import android.text.Editable;
import android.text.TextUtils;
import android.widget.TextView;

import com.ixririx.vms.model.user.License;
import com.ixririx.vms.model.user.UserProfile;
import com.ixririx.vms.model.user.UserProfileCompany;
import com.ixririx.vms.utils.ClickUtils;
import com.ixririx.vms.utils.CustomWidget.CustomDialog.LoadingProgress;
import com.ixririx.vms.utils.NetworkUtils;
import com.ixririx.vms.utils.ValidationUtils;

import g.h;

import java.util.Objects;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class ActivityEventHandler implements Consumer<Object> {

    /**
     * onProfileSelected casts this to ChooseLoginProfileActivity and accept casts it to
     * LoginActivity; any other activity type makes that method throw ClassCastException.
     */
    public final h activity;

    /** When set, a tapped profile goes to this instead of the request below. */
    public java.util.function.Consumer<UserProfile> onProfileClick;

    public ActivityEventHandler(h activity) {
        this.activity = activity;
    }

    /**
     * When a callback is given here, onProfileSelected only forwards the profile to it.
     */
    public ActivityEventHandler(h activity, java.util.function.Consumer<UserProfile> onProfileClick) {
        this.activity = activity;
        this.onProfileClick = onProfileClick;
    }

    public void onProfileSelected(UserProfile profile) {
        // The callback is checked before the double-tap guard, so forwarded taps are never
        // throttled and send no request.
        if (onProfileClick != null) {
            onProfileClick.accept(profile);
            return;
        }
        ChooseLoginProfileActivity profileActivity = (ChooseLoginProfileActivity) activity;
        if (!ClickUtils.isDoubleClick(500L)) {
            String profileId = profile.id;
            UserProfileCompany company = profile.company;
            String parentId = null;
            String companyId = null;
            // Missing company details are left empty
            try {
                companyId = company.id;
            } catch (NullPointerException e) {}
            // Each id is read in its own try, so a company without an office still keeps its
            // company id; whichever id stays null goes into WebServiceTask as null.
            try {
                parentId = company.office.id;
            } catch (NullPointerException e) {}
            License license = company.license;
            // A license whose status is "I" in any letter case stops the request, and only a
            // dialog is shown; its message depends on whether the profile is an admin or an owner.
            if (license != null && license.status.equalsIgnoreCase("I")) {
                if (!profile.isAdmin() && !profile.isOwner()) {
                    profileActivity.showSelectionDialog(profileActivity.getResources().getString(2131821378));
                } else {
                    profileActivity.showSelectionDialog(profileActivity.getResources().getString(2131821375));
                }
            } else if (NetworkUtils.checkNetworkOrShowError(profileActivity, true)) {
                Y4.a disposables = profileActivity.disposables;
                // The ids are passed in the order company id, office id, profile id.
                WebServiceTask task = new WebServiceTask(profileActivity, companyId, parentId, profileId, 0);
                i3.a source = new f5.g_2(task)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
                ChooseLoginProfileHandler action = new ChooseLoginProfileHandler(profileActivity, 0);
                ProfileLoginObserver observer = new ProfileLoginObserver(profileActivity);
                // Failures while subscribing are rethrown as NullPointerException
                try {
                    source.subscribe(new e5.c_2(observer, action));
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    throw A.e_2.h(e, e, "Actually not, but can't throw other exceptions due to RS", e);
                }
                // The observer is added only after subscribe returns, so a subscribe that throws
                // leaves nothing in disposables.
                disposables.add(observer);
            }
        }
    }

    @Override
    public void accept(Object o) {
        // Checks run in this order: email empty, email format, password empty, network. The first
        // check that fails sets an error on its field, focuses that field and stops.
        LoginActivity loginActivity = (LoginActivity) activity;
        if (!ClickUtils.isDoubleClick(500L)) {
            TextView emailView = loginActivity.binding.emailInput;
            String password = null;
            // Errors left from an earlier attempt are cleared first, so only the current failure
            // is shown.
            emailView.setError(null);
            loginActivity.binding.passwordInput.setError(null);
            String email = null;
            // A null Editable makes requireNonNull throw and leaves email null, which
            // TextUtils.isEmpty treats as empty; because of the trim, an input of "  " also counts
            // as empty.
            try {
                Editable text = loginActivity.binding.emailInput.getText();
                Objects.requireNonNull(text);
                email = text.toString().trim();
            } catch (NullPointerException e) {}
            try {
                Editable text = loginActivity.binding.passwordInput.getText();
                Objects.requireNonNull(text);
                password = text.toString().trim();
            } catch (NullPointerException e) {}
            if (TextUtils.isEmpty(email)) {
                loginActivity.binding.emailInput.setError(loginActivity.getResources().getString(2131821362));
                loginActivity.binding.emailInput.requestFocus();
            } else if (!ValidationUtils.isValidEmail(email)) {
                loginActivity.binding.emailInput.setError(loginActivity.getResources().getString(2131821135));
                loginActivity.binding.emailInput.requestFocus();
            } else if (TextUtils.isEmpty(password)) {
                loginActivity.binding.passwordInput.setError(loginActivity.getResources().getString(2131821362));
                loginActivity.binding.passwordInput.requestFocus();
            } else if (NetworkUtils.checkNetworkOrShowError(loginActivity, true)) {
                // The progress dialog is stored on the activity before the request is subscribed.
                loginActivity.loadingProgress = new LoadingProgress(loginActivity);
                Y4.a disposables = loginActivity.disposables;
                WebServiceCallable task = new WebServiceCallable(loginActivity, email, password, 0);
                i3.a source = new f5.g_2(task)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
                LoginActionHandler action = new LoginActionHandler(loginActivity, 2);
                LoginCallback observer = new LoginCallback(loginActivity);
                // Failures while subscribing are rethrown as NullPointerException
                try {
                    source.subscribe(new e5.c_2(observer, action));
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    throw A.e_2.h(e, e, "Actually not, but can't throw other exceptions due to RS", e);
                }
                // Keeping the observer here lets onDestroy of the activity dispose the request if
                // it is still running.
                disposables.add(observer);
            }
        }
    }

}
