/*
 * Receives the outcome of the worker-delete request started by ActionClickListener and updates
 * WorkerAdapter's shared loading and result dialogs to match.
 */
package com.ixririx.vms.adapter;

import app.click.ViewClickListener;

import com.ixririx.vms.model.vendor.Worker;
import com.ixririx.vms.utils.CommonUtilities;
import com.ixririx.vms.utils.CustomWidget.CustomDialog.SimpleAppDialog;
import com.ixririx.vms.utils.WebServiceUtils.Result;
import logging.DebugLog;

class DeleteWorkerCallback extends W4.a {

	public final WorkerAdapter adapter;
	public final Worker worker;


	public DeleteWorkerCallback(WorkerAdapter adapter, Worker worker) {
		super(1);
		this.adapter = adapter;
		this.worker = worker;
	}

	/**
	 * Closes the adapter's loading dialog and replaces simpleDialog with a success dialog naming
	 * the worker. For example, a template "[WorkerName] removed" with name W1 gives "W1 removed".
	 * A null worker.name makes replace throw NullPointerException.
	 */
	@Override
	public void b() {
		WorkerAdapter workerAdapter = adapter;
		Worker worker = this.worker;

		workerAdapter.loadingProgress.dismiss();
		workerAdapter.simpleDialog = new SimpleAppDialog(workerAdapter.context);
		workerAdapter.simpleDialog.setIcon(com.ixririx.vms.R.drawable.icon_tick);
		workerAdapter.simpleDialog.setSubtitle(workerAdapter.context.getResources().getString(com.ixririx.vms.R.string.title_delete));
		workerAdapter.simpleDialog.setMessage(workerAdapter.context.getResources().getString(com.ixririx.vms.R.string.lbl_delete_worker_success).replace("[WorkerName]", worker.name));
		// The OK button routes back to the adapter through ViewClickListener code 3.
		workerAdapter.simpleDialog.setPositiveButton(workerAdapter.context.getResources().getString(com.ixririx.vms.R.string.dialog_ok), new ViewClickListener(workerAdapter, 3));
		workerAdapter.simpleDialog.show();
	}

	@Override
	public void d(Object object) {
		Result response = (Result) object;
	}

	/**
	 * Reads the adapter's deleteResult, not t, so deleteResult must already be set. An invalid
	 * session opens the confirm dialog, and any other failure shows the generic toast.
	 */
	@Override
	public void onError(Throwable t) {
		WorkerAdapter workerAdapter = adapter;

		DebugLog.log(new Object[]{workerAdapter.deleteResult.message});
		workerAdapter.loadingProgress.dismiss();
		if(workerAdapter.deleteResult.isInvalidSession()){
			CommonUtilities.showConfirmDialog(workerAdapter.context);
		}else{
			CommonUtilities.showGenericErrorToast(workerAdapter.context);
		}
	}
}
