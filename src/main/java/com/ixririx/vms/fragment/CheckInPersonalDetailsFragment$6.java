/*
 * Observes the vaccination update started by $5. On success, it uploads each vaccination
 * attachment that has no attachmentId, passing its link to e0 with kind 3. It then issues one
 * delete request per id in deleteAttachmentIds, each observed by its own $8. Errors log
 * vaccinationResult's message, dismiss the loading dialog and prompt for an invalid session.
 */
package com.ixririx.vms.fragment;

import app.listeners.CheckInPickerHandler;
import app.listeners.VisitorCheckTask;

import logging.DebugLog;

import android.text.TextUtils;

import com.ixririx.vms.model.facility.Attachment;
import com.ixririx.vms.utils.CommonUtilities;
import com.ixririx.vms.utils.NetworkUtils;
import com.ixririx.vms.utils.WebServiceUtils.Result;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

class CheckInPersonalDetailsFragment$6 extends W4.a {
    public final CheckInPersonalDetailsFragment fragment;

    public CheckInPersonalDetailsFragment$6(CheckInPersonalDetailsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onNext(final Object o) {
        Result result = (Result) o;
        if (this.fragment.vaccinationAttachments != null) {
            for (int i = 0; i < this.fragment.vaccinationAttachments.size(); ++i) {
                // Entries that already carry an attachmentId are only logged. For example, with
                // attachments [id "x", no id], only the second one's link is uploaded.
                if (!TextUtils.isEmpty(((Attachment) this.fragment.vaccinationAttachments.get(i)).attachmentId)) {
                    DebugLog.log(new Object[0]);
                } else {
                    DebugLog.log(new Object[0]);
                    CheckInPersonalDetailsFragment.e0(3, this.fragment, ((Attachment) this.fragment.vaccinationAttachments.get(i)).link);
                }
            }
        }

        // deleteAttachmentIds comes from C, which splits the vaccinationDeleteAttachments argument
        // on commas. It stays an empty list when that argument was empty.
        if (this.fragment.deleteAttachmentIds != null) {
            for (int i = 0; i < this.fragment.deleteAttachmentIds.size(); ++i) {
                String attachmentId = (String) this.fragment.deleteAttachmentIds.get(i);
                // The w() and network check is repeated for every id. If it fails partway through,
                // the remaining deletes are skipped, not queued.
                if (this.fragment.w() && NetworkUtils.checkNetworkOrShowError(this.fragment.T(), true)) {
                    Y4.a disposables = this.fragment.disposables;
                    i3.a stream = (new f5.g_2(new VisitorCheckTask(1, this.fragment, attachmentId))).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                    CheckInPickerHandler handler = new CheckInPickerHandler(this.fragment, 8);
                    CheckInPersonalDetailsFragment$8 observer = new CheckInPersonalDetailsFragment$8(fragment);
                    try {
                        stream.subscribe(new e5.c_2(observer, handler));
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        throw A.e_2.h(e, e, "Actually not, but can't throw other exceptions due to RS", e);
                    }
                    // Each delete has its own observer in disposables, so disposing the group
                    // cancels any deletes still in flight.
                    disposables.add(observer);
                }
            }
        }

    }

    @Override
    public final void onError(final Throwable e) {
        DebugLog.log(new Object[]{this.fragment.vaccinationResult.message});
        this.fragment.loadingProgress.dismiss();
        if (this.fragment.vaccinationResult.isInvalidSession()) {
            CommonUtilities.showConfirmDialog(this.fragment.T());
        }

    }
}
