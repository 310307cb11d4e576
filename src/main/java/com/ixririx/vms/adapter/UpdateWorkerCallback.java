/*
 * Reports the outcome of a worker update for WorkerAdapter: it closes the shared loading dialog
 * and shows either a success dialog or an error prompt.
 */
package com.ixririx.vms.adapter;

import com.ixririx.vms.utils.CommonUtilities;
import com.ixririx.vms.utils.CustomWidget.CustomDialog.SimpleAppDialog;
import com.ixririx.vms.utils.WebServiceUtils.Result;
import logging.DebugLog;

class UpdateWorkerCallback extends W4.a {

	public final WorkerAdapter adapter;

	public UpdateWorkerCallback(WorkerAdapter adapter) {
		super(1);
		this.adapter = adapter;
	}

	/**
	 * Only closes the loading dialog; the success dialog is built separately in d.
	 */
	@Override
	public void b() {
		WorkerAdapter workerAdapter = adapter;
		workerAdapter.loadingProgress.dismiss();
	}

	/**
	 * Builds a fresh simpleDialog with just an icon and a message and no button, replacing any
	 * earlier dialog reference.
	 */
	@Override
	public void d(Object object) {
		Result response = (Result) object;

		WorkerAdapter workerAdapter = adapter;
		workerAdapter.simpleDialog = new SimpleAppDialog(workerAdapter.context);
		workerAdapter.simpleDialog.setIcon(com.ixririx.vms.R.drawable.icon_tick);
		workerAdapter.simpleDialog.setMessage(workerAdapter.context.getResources().getString(com.ixririx.vms.R.string.lbl_end_worker_success));
		workerAdapter.simpleDialog.show();
	}

	/**
	 * Like the delete callback, the decision uses updateResult rather than the Throwable, so
	 * updateResult must be set before an error arrives.
	 */
	@Override
	public void onError(Throwable t) {
		WorkerAdapter workerAdapter = adapter;

		DebugLog.log(new Object[]{workerAdapter.updateResult.message});
		workerAdapter.loadingProgress.dismiss();

		if(workerAdapter.updateResult.isInvalidSession()){
			CommonUtilities.showConfirmDialog(workerAdapter.context);
		}else{
			CommonUtilities.showGenericErrorToast(workerAdapter.context);
		}
	}
}
