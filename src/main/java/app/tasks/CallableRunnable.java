package app.tasks;

import android.view.LayoutInflater;

import com.google.firebase.messaging.FirebaseMessaging;
import com.ixririx.vms.R;
import com.ixririx.vms.adapter.VendorAdapter;
import com.ixririx.vms.adapter.VisitorAdapter;
import com.ixririx.vms.adapter.WorkerAdapter;
import com.ixririx.vms.fragment.CallFragment;
import com.ixririx.vms.fragment.LiftAccessListingFragment;
import com.ixririx.vms.fragment.LiftAccessListingFragment$1;
import com.ixririx.vms.fragment.TabVendorsListingFragment;
import com.ixririx.vms.fragment.VendorDashboardFragment;
import com.ixririx.vms.utils.CustomWidget.CustomDialog.AppDialog;
import com.ixririx.vms.utils.CustomWidget.CustomDialog.VisitationStatusDialog;
import com.ixririx.vms.utils.WebServiceUtils.WebService;

import app.click.DialogClickListener;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.webrtc.VideoTrack;

import tasks.TaskCompletionSource;

/**
 * Runnables posted to a handler, the UI thread or a worker thread; kind picks the body and target
 * and argument are cast to what that body expects (com.ixririx.vms.fragment.SwitchRunnable holds
 * kinds 0 to 4 of the same set).
 */
public final class CallableRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public CallableRunnable(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        // Any kind without a case reaches default, which needs a Callable target or throws
        // ClassCastException.
        switch (kind) {
            case 13: {
                // The status dialog gave a valid remark: ask once more, then check the visitor out
                VisitorAdapter adapter = (VisitorAdapter) target;
                ((VisitationStatusDialog) argument).dismiss();
                // The status dialog is dismissed before this one is built, so the two never show
                // together.
                AppDialog dialog = new AppDialog(adapter.context);
                // The adapter keeps only the latest confirm dialog.
                adapter.dialog = dialog;
                dialog.setIcon();
                dialog.setMessageText(adapter.context.getResources().getString(R.string.visit_status_message));
                dialog.setPrimaryButton(adapter.context.getResources().getString(R.string.yes), v -> adapter.refresh());
                dialog.setSecondaryButton(adapter.context.getResources().getString(R.string.no), new DialogClickListener(dialog, 2));
                dialog.show();
                return;
            }
            case 14: {
                // The remote track draws into remoteVideoView through localSink (see CallFragment)
                CallFragment fragment = (CallFragment) target;
                VideoTrack remoteVideoTrack = (VideoTrack) argument;
                // Enabled before the sink is added; a disabled video track delivers black frames.
                remoteVideoTrack.setEnabled(true);
                remoteVideoTrack.addSink(fragment.localSink);
                return;
            }
            case 15: {
                // Runs on its own thread: KONE access token with the Base64 client credentials
                LiftAccessListingFragment fragment = (LiftAccessListingFragment) target;
                Request request = new Request.Builder()
                        .url(WebService.KONE_URL + "/api/v1/oauth2/token")
                        .post(new FormBody.Builder().add("grant_type", "client_credentials").build())
                        .addHeader("Authorization", "Basic " + argument)
                        .build();
                // The fragment's callback stores the token and opens the lift socket, or shows
                // the error
                new OkHttpClient().newCall(request).enqueue(new LiftAccessListingFragment$1(fragment));
                return;
            }
            case 16: {
                // First page of workers: the adapter is built over the fragment's list
                TabVendorsListingFragment fragment = (TabVendorsListingFragment) target;
                WorkerAdapter adapter = new WorkerAdapter();
                adapter.context = fragment.T();
                adapter.inflater = LayoutInflater.from(adapter.context);
                // The list is held by reference, so later changes to it need a data-changed notice
                // before they show.
                adapter.workers = (ArrayList) argument;
                adapter.vendorsFragment = fragment;
                fragment.adapter = adapter;
                // Setting the adapter replaces any earlier one on the list.
                fragment.binding.listView.setAdapter(adapter);
                return;
            }
            // Same as 16 for vendors, but the adapter gets no reference back to the fragment.
            case 17: {
                VendorDashboardFragment fragment = (VendorDashboardFragment) target;
                VendorAdapter adapter = new VendorAdapter();
                adapter.context = fragment.T();
                adapter.inflater = LayoutInflater.from(adapter.context);
                adapter.vendorList = (ArrayList) argument;
                fragment.vendorAdapter = adapter;
                fragment.viewBinding.vendorListView.setAdapter(adapter);
                return;
            }
            case 21: {
                // Runs on the messaging executor: the push token, or why there is none
                TaskCompletionSource tokenSource = (TaskCompletionSource) argument;
                try {
                    // blockingGetToken blocks, hence the executor thread; any failure is handed to
                    // the source instead of thrown.
                    tokenSource.setResult(((FirebaseMessaging) target).blockingGetToken());
                } catch (Exception e) {
                    tokenSource.setException(e);
                }
                return;
            }
            default: {
                // 28: a library task (Tasks.call) on the executor; its result holder has no members
                try {
                    ((Callable) target).call();
                } catch (Exception e) {
                    // A checked exception from the callable is wrapped, so it surfaces as a
                    // RuntimeException on the executor thread.
                    throw new RuntimeException(e);
                }
            }
        }
    }
}
