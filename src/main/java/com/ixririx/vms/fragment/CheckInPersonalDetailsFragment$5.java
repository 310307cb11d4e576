/*
 * Observes the personal-details submission that h0 starts. onNext uploads the ID and profile
 * photos that have local paths, through e0. onComplete starts up to two follow-up requests: a
 * vaccination update observed by $6 when vaccination is enabled, then a visitor-pass check
 * observed by $9. Errors log visitorDetailsResult's message, dismiss the loading dialog and prompt
 * only for an invalid session.
 */
package com.ixririx.vms.fragment;

import app.listeners.CheckInPickerHandler;
import app.listeners.CheckInDataTask;
import app.listeners.VisitorCheckTask;

import logging.DebugLog;

import android.text.TextUtils;

import com.ixririx.vms.utils.CommonUtilities;
import com.ixririx.vms.utils.NetworkUtils;
import com.ixririx.vms.utils.WebServiceUtils.Result;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

class CheckInPersonalDetailsFragment$5 extends W4.a {
    public final CheckInPersonalDetailsFragment fragment;

    public CheckInPersonalDetailsFragment$5(CheckInPersonalDetailsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final void onComplete() {
        // The vaccination request needs three things: the vaccination option on in the account
        // settings, w() true, and a passing network check. If any is false, this request is
        // skipped and the pass check below still runs.
        if (this.fragment.accountSettings.getVisitorSetting().getVisitorOptions().vaccinationEnabled && this.fragment.w() && NetworkUtils.checkNetworkOrShowError(this.fragment.T(), true)) {
            Y4.a disposables = this.fragment.disposables;
            i3.a stream = (new f5.g_2(new CheckInDataTask(this.fragment, 1))).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            CheckInPickerHandler handler = new CheckInPickerHandler(this.fragment, 4);
            CheckInPersonalDetailsFragment$6 observer = new CheckInPersonalDetailsFragment$6(fragment);
            try {
                // A NullPointerException from subscribe propagates as is. Any other Throwable is
                // handed to A.e_2.h, and whatever that returns is thrown. The observer is added to
                // disposables only after a successful subscribe.
                stream.subscribe(new e5.c_2(observer, handler));
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                throw A.e_2.h(e, e, "Actually not, but can't throw other exceptions due to RS", e);
            }
            disposables.add(observer);
        }

        // The pass name is read when the submission completes. It is therefore whatever $2 or $3
        // last stored, with an empty string meaning no pass.
        String passName = this.fragment.selectedVisitorPassName;
        // This request is started whether or not the vaccination request above was, and it does
        // not wait for that request's outcome.
        if (this.fragment.w() && NetworkUtils.checkNetworkOrShowError(this.fragment.T(), true)) {
            Y4.a disposables = this.fragment.disposables;
            i3.a stream = (new f5.g_2(new VisitorCheckTask(0, this.fragment, passName))).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            CheckInPickerHandler handler = new CheckInPickerHandler(this.fragment, 5);
            CheckInPersonalDetailsFragment$9 observer = new CheckInPersonalDetailsFragment$9(fragment);
            try {
                stream.subscribe(new e5.c_2(observer, handler));
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                throw A.e_2.h(e, e, "Actually not, but can't throw other exceptions due to RS", e);
            }
            disposables.add(observer);
        }

    }

    @Override
    public final void onNext(final Object o) {
        Result result = (Result) o;
        // Paths are set only by A or l0 after a capture or pick. Photos shown from
        // visitationDetails URLs leave these paths unset, so they are not uploaded again. Kinds 1
        // and 2 match the ID and profile kinds that m0 uses.
        if (this.fragment.idPhotoPath != null && !TextUtils.isEmpty(this.fragment.idPhotoPath)) {
            CheckInPersonalDetailsFragment.e0(1, this.fragment, this.fragment.idPhotoPath);
        }

        if (this.fragment.profilePhotoPath != null && !TextUtils.isEmpty(this.fragment.profilePhotoPath)) {
            CheckInPersonalDetailsFragment.e0(2, this.fragment, this.fragment.profilePhotoPath);
        }

    }

    @Override
    public final void onError(final Throwable e) {
        DebugLog.log(new Object[]{this.fragment.visitorDetailsResult.message});
        this.fragment.loadingProgress.dismiss();
        if (this.fragment.visitorDetailsResult.isInvalidSession()) {
            CommonUtilities.showConfirmDialog(this.fragment.T());
        }

    }
}
