/*
 * A click listener that plays one of two roles, picked by mode. Mode 0 chooses between the
 * visitation and delete dialogs for a worker. Any other mode asks for the call-phone permission
 * and dials the worker's mobile number. Both paths work through the shared WorkerAdapter and
 * overwrite its accountSetting or permissionHelper field, so those fields always hold what the
 * latest click set.
 */
package app.ui.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.ixririx.vms.R;
import com.ixririx.vms.adapter.WorkerAdapter;
import com.ixririx.vms.model.AcknowledgementResponse;
import com.ixririx.vms.model.accountSettings.Setting;
import com.ixririx.vms.model.vendor.Worker;
import com.ixririx.vms.utils.ClickUtils;
import com.ixririx.vms.utils.CommonUtilities;
import com.ixririx.vms.utils.PermissionHelper;
import com.ixririx.vms.utils.SharedPreferenceUtils.AccountSettingsManager;

import g.h;

import java.util.ArrayList;

public final class WorkerClickListener implements View.OnClickListener {
    public final int mode;
    public final WorkerAdapter adapter;

    public final Worker worker;

    public WorkerClickListener(WorkerAdapter workerAdapter, Worker worker, int i) {
        this.mode = i;
        adapter = workerAdapter;
        this.worker = worker;
    }

    public final void onClick(View view) {
        switch (mode) {
            case 0:
                // Picks the dialog from the acknowledgement settings and the worker's acknowledgement state
                WorkerAdapter workerAdapter = adapter;
                // Settings are reloaded on every click, so the choice below follows the currently
                // stored account settings rather than an earlier copy.
                workerAdapter.accountSetting = new AccountSettingsManager(workerAdapter.context).getAccountSettings().getVisitorSetting().getSetting();

                // The visitation dialog is used only when acknowledgement is on with type ALL.
                // There, a missing response passes an empty type, and an ACK_NOSHOW response
                // passes its own type. For example, enableAck true, ackType "all" and a response
                // of type "ACK_DONE" leads to the delete dialog.
                if (workerAdapter.accountSetting.enableAck
                        && workerAdapter.accountSetting.ackType.equalsIgnoreCase("ALL")) {
                    AcknowledgementResponse acknowledgementResponse = worker.acknowledgementResponse;
                    if (acknowledgementResponse == null) {
                        workerAdapter.showVisitationDialog(worker, "");
                    } else if (acknowledgementResponse.type
                            .equalsIgnoreCase("ACK_NOSHOW")) {
                        workerAdapter.showVisitationDialog(worker, worker.acknowledgementResponse.type);
                    } else {
                        workerAdapter.showDeleteDialog(worker, "");
                    }
                } else {
                    workerAdapter.showDeleteDialog(worker, "");
                }
                return;
            default:
                // Calls the worker's mobile number once the call permission is granted
                WorkerAdapter workerAdapter2 = adapter;
                h activityContext = workerAdapter2.context;
                Worker worker = this.worker;
                // The keyboard is hidden even when the click is then dropped as a repeat.
                CommonUtilities.hideKeyboard(activityContext, view);
                String str = worker.mobile;

                // When ClickUtils.isDoubleClick(500L) reports a repeat, nothing further happens.
                if (!ClickUtils.isDoubleClick(500L)) {
                    workerAdapter2.permissionHelper = new PermissionHelper(activityContext, 0);
                    ArrayList<String> arrayList = new ArrayList<>();
                    arrayList.add("android.permission.CALL_PHONE");

                    // The call proceeds only when requestFromActivity with request code 102
                    // returns true. Otherwise this click ends here.
                    if (workerAdapter2.permissionHelper.requestFromActivity(activityContext, 102, arrayList)) {

                        // An empty number or the literal text "null", in any case, counts as no
                        // number and shows the generic error toast.
                        if (!TextUtils.isEmpty(str) && !str.equalsIgnoreCase("null"))
                            try {
                                // ACTION_CALL with a tel: URI dials directly rather than opening
                                // the dialer.
                                activityContext.startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + str)));
                            } catch (ActivityNotFoundException unused) {
                                CommonUtilities.logError("WorkerAdapter");
                                // A missing activity gets a specific message dialog. Any other
                                // exception gets the generic toast.
                                CommonUtilities.showMessageDialog(activityContext, activityContext.getResources().getString(R.string.error_make_phone_call));
                            } catch (Exception unused2) {
                                CommonUtilities.showGenericErrorToast(activityContext);
                            }
                        else {
                            CommonUtilities.showGenericErrorToast(activityContext);
                        }
                    }
                }

                return;
        }
    }
}
