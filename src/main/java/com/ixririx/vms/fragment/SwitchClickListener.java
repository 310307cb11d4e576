/*
 * One click listener class serves four dialogs, chosen by kind. Kind 0 leaves a check-in screen by
 * popping the back stack, 1 cancels, approves or rejects a facility booking, 2 sends a visitor
 * details request, and every other kind sends a worker details request. target and argument are
 * cast per kind, so the caller must pass matching types, or the click throws ClassCastException.
 * The request branches share one pattern: check fragment.w() and the network, run a task with the
 * io and main-thread schedulers, and hand the observer to a disposables field.
 */
package com.ixririx.vms.fragment;

import app.click.ServiceCallTask;
import app.listeners.FacilityBookingDetailsHandler;
import app.listeners.VisitorDetailsActionConsumer;
import app.listeners.VisitorDetailsTask;
import app.listeners.WorkerDetailsActionHandler;
import app.listeners.WorkerDetailsTask;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputEditText;
import com.ixririx.vms.R;
import com.ixririx.vms.utils.CommonUtilities;
import com.ixririx.vms.utils.CustomWidget.CustomDialog.LoadingProgress;
import com.ixririx.vms.utils.CustomWidget.CustomDialog.SimpleAppDialog;
import com.ixririx.vms.utils.CustomWidget.CustomDialog.VisitationStatusDialog;
import com.ixririx.vms.utils.NetworkUtils;

import java.util.Objects;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class SwitchClickListener implements View.OnClickListener {
    /**
     * 0, 1 and 2 have their own branches; every other value, negatives included, takes the worker
     * details branch.
     */
    public final int kind;
    public final Object target;
    /**
     * Kind 0 expects a SimpleAppDialog, kind 1 an Integer action code, and all other kinds a
     * VisitationStatusDialog.
     */
    public final Object argument;

    public SwitchClickListener(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        if (i == 0) {
            CheckInPersonalDetailsFragment$9 personalDetailsFragment9 = (CheckInPersonalDetailsFragment$9) this.target;
            ((SimpleAppDialog) this.argument).dismiss();
            Fragment hostFragment = personalDetailsFragment9.fragment;
            // The target is three entries below the current count; for example, with 5 entries it
            // pops to 2. A failure is only printed, and the screen stays where it is.
            int backStackCount = CommonUtilities.getBackStackCount(hostFragment.T());
            try {
                CommonUtilities.popBackStackTo(hostFragment.T(), backStackCount - 3);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (i == 1) {
            FacilityBookingDetailsFragment facilityBookingDetailsFragment = (FacilityBookingDetailsFragment) this.target;
            TextInputEditText reasonInput = facilityBookingDetailsFragment.inputDialog.binding.secondInput;
            String str;
            // If the field has no Editable, str becomes null and the trim below throws
            // NullPointerException.
            try {
                Editable text = reasonInput.getText();
                Objects.requireNonNull(text);
                str = text.toString();
            } catch (NullPointerException ignored) {
                str = null;
            }
            String reason = str.trim();
            reasonInput.setError(null);
            // Action code 3 cancels and needs a reason; 1 approves; any other value rejects.
            // Approve and reject pick the service name by whether the booking status is "P",
            // ignoring case.
            Integer num = (Integer) this.argument;
            if (num.intValue() == 3) {
                // A reason that is blank after trimming stops the cancel and shows an error on the
                // field; approve and reject pass an empty reason through unchecked.
                if (TextUtils.isEmpty(reason)) {
                    reasonInput.setError(facilityBookingDetailsFragment.r().getString(R.string.error_blank_reason));
                    reasonInput.requestFocus();
                } else if (facilityBookingDetailsFragment.w() && NetworkUtils.checkNetworkOrShowError(facilityBookingDetailsFragment.T(), true)) {
                    Y4.a compositeDisposable = facilityBookingDetailsFragment.compositeDisposable;
                    // ServiceCallTask gets code 5 and the trimmed reason. Its result goes to
                    // CancelBookingObserver, paired with a FacilityBookingDetailsHandler built
                    // with code 7.
                    ServiceCallTask task = new ServiceCallTask(facilityBookingDetailsFragment, 5, reason);
                    i3.a observable = new f5.g_2(task).n(Schedulers.io()).k(AndroidSchedulers.mainThread());
                    FacilityBookingDetailsHandler handler = new FacilityBookingDetailsHandler(facilityBookingDetailsFragment, 7);
                    CancelBookingObserver observer = new CancelBookingObserver(facilityBookingDetailsFragment);
                    try {
                        observable.l(new e5.c_2(observer, handler));
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        throw A.e_2.h(e, e, "Actually not, but can't throw other exceptions due to RS", e);
                    }
                    compositeDisposable.a(observer);
                }
            } else if (num.intValue() == 1) {
                // Pending ("P") bookings use responseFacilityBooking; any other status uses
                // responseCancelFacilityBooking. Both send "A".
                if (facilityBookingDetailsFragment.bookingDetails.status.equalsIgnoreCase("P")) {
                    facilityBookingDetailsFragment.submitApprovalAction("responseFacilityBooking", "A", reason);
                } else {
                    facilityBookingDetailsFragment.submitApprovalAction("responseCancelFacilityBooking", "A", reason);
                }
            } else if (facilityBookingDetailsFragment.bookingDetails.status.equalsIgnoreCase("P")) {
                facilityBookingDetailsFragment.submitApprovalAction("responseFacilityBooking", "R", reason);
            } else {
                facilityBookingDetailsFragment.submitApprovalAction("responseCancelFacilityBooking", "R", reason);
            }
        } else if (i == 2) {
            String str4 = VisitorDetailsFragment.visitationId;
            VisitorDetailsFragment visitorDetailsFragment = (VisitorDetailsFragment) this.target;
            // The keyboard is hidden and the status dialog dismissed before the checks, so the
            // dialog closes even when no request is sent.
            CommonUtilities.hideKeyboard(visitorDetailsFragment.T(), view);
            ((VisitationStatusDialog) this.argument).dismiss();
            visitorDetailsFragment.loadingProgress = new LoadingProgress(visitorDetailsFragment.T());
            // A new Y4.a(0) replaces the fragment's field before the request, and the observer is
            // added to this new value.
            visitorDetailsFragment.compositeDisposable = new Y4.a(0);
            if (visitorDetailsFragment.w() && NetworkUtils.checkNetworkOrShowError(visitorDetailsFragment.T(), true)) {
                Y4.a compositeDisposable = visitorDetailsFragment.compositeDisposable;
                // VisitorDetailsTask gets code 4; its result goes to VisitorDetailsFragment$12,
                // paired with a VisitorDetailsActionConsumer built with code 20.
                VisitorDetailsTask task = new VisitorDetailsTask(visitorDetailsFragment, 4);
                i3.a observable = new f5.g_2(task).n(Schedulers.io()).k(AndroidSchedulers.mainThread());
                VisitorDetailsActionConsumer consumer = new VisitorDetailsActionConsumer(visitorDetailsFragment, 20);
                VisitorDetailsFragment$12 observer = new VisitorDetailsFragment$12(visitorDetailsFragment);
                try {
                    observable.l(new e5.c_2(observer, consumer));
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    throw A.e_2.h(e, e, "Actually not, but can't throw other exceptions due to RS", e);
                }
                compositeDisposable.a(observer);
            }
        } else {
            WorkerDetailsFragment workerDetailsFragment = (WorkerDetailsFragment) this.target;
            CommonUtilities.hideKeyboard(workerDetailsFragment.T(), view);
            ((VisitationStatusDialog) this.argument).dismiss();
            workerDetailsFragment.loadingProgress = new LoadingProgress(workerDetailsFragment.T());
            // As in the visitor branch, the field is replaced before the request.
            // WorkerDetailsTask gets code 2, and its result reaches WorkerDetailsFragment$7, which
            // reloads the details and shows a check-in success dialog.
            workerDetailsFragment.disposables = new Y4.a(0);
            if (workerDetailsFragment.w() && NetworkUtils.checkNetworkOrShowError(workerDetailsFragment.T(), true)) {
                Y4.a disposables = workerDetailsFragment.disposables;
                WorkerDetailsTask task = new WorkerDetailsTask(workerDetailsFragment, 2);
                i3.a observable = new f5.g_2(task).n(Schedulers.io()).k(AndroidSchedulers.mainThread());
                WorkerDetailsActionHandler handler = new WorkerDetailsActionHandler(workerDetailsFragment, 8);
                WorkerDetailsFragment$7 observer = new WorkerDetailsFragment$7(workerDetailsFragment);
                try {
                    observable.l(new e5.c_2(observer, handler));
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    throw A.e_2.h(e, e, "Actually not, but can't throw other exceptions due to RS", e);
                }
                disposables.a(observer);
            }
        }
    }
}
