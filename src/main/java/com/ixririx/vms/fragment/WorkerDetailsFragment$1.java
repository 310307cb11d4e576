/*
 * Receives broadcasts for the owning fragment, logs each intent's action, and reloads worker
 * details only when the action is the refresh-worker-detail one.
 */
package com.ixririx.vms.fragment;

import logging.DebugLog;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Objects;

class WorkerDetailsFragment$1 extends BroadcastReceiver{
  public final WorkerDetailsFragment fragment;

  public WorkerDetailsFragment$1(WorkerDetailsFragment workerdetailsfragment) {
    this.fragment = workerdetailsfragment;
  }


  @Override
  public final void onReceive(Context context, Intent intent){
    DebugLog.log(new Object[]{intent.getAction()});
    // Objects.equals lets an intent with a null action pass without throwing; it just matches
    // nothing.
    if(Objects.equals(intent.getAction(), "com.ixririx.vms.refresh_worker_detail"))
      this.fragment.fetchWorkerDetails();
  }
}
