/*
 * Reacts to a worker action named by the action string passed in. onNext ignores the Result's
 * content and calls fragment.fetchWorkerDetails(). onComplete dismisses the progress and, only for
 * CHECKIN or CHECKOUT, builds a new SimpleAppDialog stored on the fragment, with a subtitle and a
 * message whose [WorkerName] placeholder takes fragment.worker.name. onError reports from
 * fragment.ackResult and shows either the session-expired dialog or the generic error dialog.
 */
package com.ixririx.vms.fragment;

import logging.DebugLog;

import app.listeners.WorkerDetailsClickListener;
import com.ixririx.vms.utils.CommonUtilities;
import com.ixririx.vms.utils.CustomWidget.CustomDialog.SimpleAppDialog;
import com.ixririx.vms.utils.WebServiceUtils.Result;

class WorkerDetailsFragment$3 extends W4.a{
  public final WorkerDetailsFragment fragment;
  public final String action;

  public WorkerDetailsFragment$3(WorkerDetailsFragment workerdetailsfragment, String s) {
    super(1);
    this.fragment = workerdetailsfragment;
    this.action = s;
  }


  @Override
  public final void onComplete() {
    this.fragment.loadingProgress.dismiss();
    if(this.action.equalsIgnoreCase("CHECKIN") || this.action.equalsIgnoreCase("CHECKOUT")){
      // Each completion replaces any dialog already held in fragment.simpleDialog with a new one.
      this.fragment.simpleDialog = new SimpleAppDialog(this.fragment.T());
      this.fragment.simpleDialog.setIcon(2131165741);
      if (this.action.equalsIgnoreCase("CHECKIN")) {
        this.fragment.simpleDialog.setSubtitle(this.fragment.r().getString(2131820969));
        this.fragment.simpleDialog.setMessage(this.fragment.r().getString(2131821624).replace("[WorkerName]", this.fragment.worker.name));
      } else if (this.action.equalsIgnoreCase("CHECKOUT")) {
        this.fragment.simpleDialog.setSubtitle(this.fragment.r().getString(2131820970));
        this.fragment.simpleDialog.setMessage(this.fragment.r().getString(2131821625).replace("[WorkerName]", this.fragment.worker.name));
      } else if (this.action.equalsIgnoreCase("BLOCK")) {
        this.fragment.simpleDialog.setMessage(this.fragment.r().getString(2131821625).replace("[WorkerName]", this.fragment.worker.name));
      } else if (this.action.equalsIgnoreCase("UNBLOCK")) {

      }

      this.fragment.simpleDialog.setPositiveButton(this.fragment.r().getString(2131821279), new WorkerDetailsClickListener(this.fragment, 5));
      this.fragment.simpleDialog.show();
    }
  }


  @Override
  public final void onNext(Object o){
    Result result = (Result) o;
    this.fragment.fetchWorkerDetails();
  }

  @Override
  public final void onError(Throwable throwable){
    // The logged message comes from fragment.ackResult, not from the throwable passed in.
    DebugLog.log(new Object[]{this.fragment.ackResult.message});
    this.fragment.loadingProgress.dismiss();
    if(this.fragment.ackResult.isInvalidSession())
      CommonUtilities.showSessionExpiredDialog(this.fragment.T());
    else
      CommonUtilities.showErrorDialog(this.fragment.T());
  }
}
