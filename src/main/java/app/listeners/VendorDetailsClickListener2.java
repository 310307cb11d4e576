/*
 * Acts on one worker row of the vendor details screen, with the branch chosen by mode as the class
 * comment lists. The check-in branch compares the current weekday and time with the vendor's
 * operation hours, then shows either an error or a confirmation dialog. The check-out branch shows
 * a status dialog or the fragment's plain confirmation, and the details branch hands a
 * WorkerDetailsFragment to a BackStackRecord. The call branch is also reached from the check-out
 * dialog, which builds a second instance with mode 3.
 */
package app.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.ixririx.vms.R;
import com.ixririx.vms.fragment.VendorDetailsFragment;
import com.ixririx.vms.fragment.VisitationStatusCallback;
import com.ixririx.vms.fragment.WorkerDetailsFragment;
import com.ixririx.vms.model.AcknowledgementResponse;
import com.ixririx.vms.model.contact.OperationHour;
import com.ixririx.vms.model.vendor.VendorInfo;
import com.ixririx.vms.model.vendor.Worker;
import com.ixririx.vms.utils.ClickUtils;
import com.ixririx.vms.utils.CommonUtilities;
import com.ixririx.vms.utils.CustomWidget.CustomDialog.AppDialog;
import com.ixririx.vms.utils.CustomWidget.CustomDialog.SimpleAppDialog;
import com.ixririx.vms.utils.CustomWidget.CustomDialog.VisitationStatusDialog;
import com.ixririx.vms.utils.DateUtils;
import com.ixririx.vms.utils.PermissionHelper;
import app.ui.listeners.MultiClickListener;
import logging.DebugLog;
import transition.SlideTransition;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * Handles one of four click actions chosen by mode: 0 checks operating hours before check-in, 1
 * starts worker check-out, 2 opens worker details, and any other value places a phone call to the
 * worker.
 */
public final class VendorDetailsClickListener2 implements View.OnClickListener {
    public final int mode;
    public final VendorDetailsFragment fragment;
    public final Worker worker;

    public VendorDetailsClickListener2(VendorDetailsFragment fragment, Worker worker, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.worker = worker;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                final String workerId = this.worker.workerId;
                DateUtils.now();
                // The weekday is formatted with Locale.ENGLISH so it gives names such as "Mon"
                // whatever the device language; the comparison below ignores case.
                String day = new SimpleDateFormat("EEE", Locale.ENGLISH).format(DateUtils.now());
                String time = DateUtils.formatNow("HH:mm:ss");
                DebugLog.log(new Object[]{DateUtils.now()});
                DebugLog.log(new Object[]{day});
                DebugLog.log(time);
                // The current weekday and time are joined and parsed with the same "EEE HH:mm:ss"
                // pattern as the operation hours, so only weekday and time of day are compared,
                // never the calendar date.
                String currentDay = day + " " + time;
                DebugLog.log(new Object[]{DateUtils.parseDate("EEE HH:mm:ss", currentDay)});
                Date currentDate = DateUtils.parseDate("EEE HH:mm:ss", currentDay);

                // Outside operating hours unless an entry for today covers the current time
                for (int i = 0; i < this.fragment.vendorSettings.operationHours.size(); ++i) {
                    OperationHour operationHour =
                            (OperationHour) this.fragment.vendorSettings.operationHours.get(i);
                    // For example, at Mon 09:30:00 an entry for Mon from 08:00:00 to 17:00:00
                    // compares at or after the start and at or before the end; both bounds are
                    // inclusive, so the time is inside.
                    if (operationHour.day.equalsIgnoreCase(day)) {
                        String operationStartDate = operationHour.day + " "
                                + operationHour.startTime;
                        String operationEndDate = operationHour.day + " "
                                + operationHour.endTime;
                        Date startDate = DateUtils.parseDate("EEE HH:mm:ss",
                                operationStartDate);
                        Date endDate = DateUtils.parseDate("EEE HH:mm:ss",
                                operationEndDate);
                        if (DateUtils.compareDates(currentDate, startDate) >= 0 &&
                                DateUtils.compareDates(currentDate, endDate) <= 0) {
                            // firstLoad serves here as the outside-hours flag; setting it false
                            // and breaking stops at the first entry for today that covers the
                            // current time.
                            this.fragment.firstLoad = false;
                            break;
                        } else {
                            // An entry for today that does not cover the time sets the flag, as
                            // does an entry for another day, but a later matching entry can still
                            // clear it.
                            this.fragment.firstLoad = true;
                        }
                    } else {
                        DebugLog.log(new Object[0]);
                        this.fragment.firstLoad = true;
                    }
                }

                // Outside operating hours, only an alert with a single button is shown and no
                // check-in is offered.
                if (this.fragment.firstLoad) {
                    final SimpleAppDialog dialog = new SimpleAppDialog(this.fragment.T());
                    dialog.setIcon(R.drawable.ic_alert);
                    dialog.setSubtitle(this.fragment.r().getString(R.string.common_error_alert_title));
                    dialog.setMessage(this.fragment.r().getString(R.string.common_error_operation_hour));
                    dialog.setPositiveButton(null, new SimpleDialogClickListener(dialog, 4));
                    dialog.show();
                } else {
                    // The confirmation is stored on the fragment as warningDialog. Its check-in
                    // button is given the worker's id and name, and setVisibility(0) makes the
                    // cancel button visible.
                    this.fragment.warningDialog = new AppDialog(this.fragment.T());
                    this.fragment.warningDialog.setTitle(this.fragment.r().getString(R.string.checkin_worker));
                    this.fragment.warningDialog.setMessageText(this.fragment.r().getString(R.string.confirmation_checkin_worker));
                    this.fragment.warningDialog.secondaryButton.setVisibility(0);
                    this.fragment.warningDialog.setPrimaryButton(this.fragment.r().getString(R.string.checkin),
                            new MultiClickListener(this.fragment, workerId, this.worker.name, 6));
                    this.fragment.warningDialog.setSecondaryButton(this.fragment.r().getString(R.string.common_cancel),
                            new VendorDetailsClickListener(this.fragment, 4));
                    this.fragment.warningDialog.show();
                }

                break;
            case 1:
                String acknowledgementId = "";
                // The status dialog appears only when the fragment has allAccess and its access
                // level equals "ALL" in any letter case; otherwise the fragment's confirmation is
                // shown with an empty third argument.
                if (this.fragment.allAccess && this.fragment.accessLevel.equalsIgnoreCase("ALL")) {
                    AcknowledgementResponse acknowledgement = this.worker.acknowledgementResponse;
                    // A worker without an acknowledgement response passes the empty string to the
                    // dialog.
                    acknowledgementId = acknowledgement != null ? acknowledgement.type : acknowledgementId;
                    VendorInfo vendorInfo = this.fragment.vendorInfo;
                    // The vendor id, registration number and name are written onto the worker
                    // object itself before the dialog receives it, so the change is seen wherever
                    // that worker is held.
                    this.worker.vendorId = this.fragment.vendorId;
                    this.worker.vendorInfo.companyRegNo = vendorInfo.companyRegNo;
                    this.worker.vendorInfo.vendorName = vendorInfo.vendorName;

                    final VisitationStatusDialog visitationStatusDialog = new VisitationStatusDialog(this.fragment.T(), acknowledgementId, this.worker);
                    visitationStatusDialog.setTitle(this.fragment.r().getString(R.string.check_out));
                    visitationStatusDialog.setMessage(this.fragment.r().getString(R.string.check_out_worker_message));
                    visitationStatusDialog.setSubtitle(this.fragment.r().getString(R.string.vendor));
                    visitationStatusDialog.hideExtras(this.fragment.setting.ackRequired);
                    visitationStatusDialog.setSecondaryListener(new VisitationStatusCallback(this.fragment, visitationStatusDialog, this.worker, 0));
                    // The dialog's action listener is this class again with mode 3, which lands in
                    // the default branch and phones the worker.
                    visitationStatusDialog.setActionListener(new VendorDetailsClickListener2(this.fragment,
                            this.worker, 3));
                    visitationStatusDialog.setNegativeButton(this.fragment.r().getString(R.string.check_out),
                            new MultiClickListener(this.fragment, visitationStatusDialog, this.worker, 5));
                    visitationStatusDialog.show();
                } else {
                    this.fragment.showConfirmDialog(this.worker.workerId, this.worker.name, "");
                }

                break;
            case 2:
                Fragment workerFragment = new WorkerDetailsFragment();
                workerFragment.a0(new SlideTransition(8388613));
                workerFragment.X(false);
                Bundle bundle = new Bundle();
                // The worker id reaches the details fragment in the arguments bundle under the key
                // "workerId".
                bundle.putSerializable("workerId", this.worker.workerId);
                workerFragment.Z(bundle);
                FragmentManager fragmentManager = this.fragment.T().k();
                androidx.fragment.app.BackStackRecord transaction = new androidx.fragment.app.BackStackRecord(fragmentManager);
                transaction.j(2131231231, workerFragment);
                transaction.c("VendorDetailsFragment");
                transaction.e(false);
                break;
            default:

                CommonUtilities.hideKeyboard(this.fragment.T(), view);
                final String mobile = this.worker.mobile;
                // A second tap within 500 ms is ignored, so a double tap cannot start two calls.
                if (!ClickUtils.isDoubleClick(500L)) {
                    this.fragment.permissionHelper = new PermissionHelper(this.fragment.T());
                    final ArrayList<String> array = new ArrayList<String>();
                    array.add("android.permission.CALL_PHONE");
                    // The call goes ahead only when requestFromActivity returns true for the
                    // CALL_PHONE list.
                    if (this.fragment.permissionHelper.requestFromActivity(this.fragment.T(), 102, array)) {
                        // An empty number, or the literal text "null", shows the generic error
                        // toast instead of dialling.
                        if (!TextUtils.isEmpty(mobile) && !mobile.equalsIgnoreCase("null")) {
                            try {
                                final Intent intent = new Intent("android.intent.action.CALL", Uri.parse("tel:" + mobile));
                                this.fragment.T().startActivity(intent);
                            } catch (ActivityNotFoundException ex2) {
                                // When no app can handle ACTION_CALL, a toast specific to that
                                // case is shown; any other failure to start the activity falls
                                // back to the generic toast.
                                CommonUtilities.logError("VendorDetailsFragment");
                                CommonUtilities.showToast(this.fragment.T(), this.fragment
                                        .r().getString(R.string.common_suitable_call_application_not_found));
                            } catch (Exception ex) {
                                CommonUtilities.showGenericErrorToast(this.fragment.T());
                            }
                        } else {
                            CommonUtilities.showGenericErrorToast(this.fragment.T());
                        }
                    }
                }
        }
    }
}
