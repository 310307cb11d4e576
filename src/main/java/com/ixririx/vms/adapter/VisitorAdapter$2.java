/*
 * Observer callbacks that report the outcome of an asynchronous call back onto a VisitorAdapter.
 * Completion dismisses the adapter's loading progress, and a delivered result opens a new
 * SimpleAppDialog that is stored on the adapter. An error logs the adapter's otherResult message,
 * dismisses loading, and then shows either the session confirm dialog or a generic error toast.
 */
package com.ixririx.vms.adapter;

import com.ixririx.vms.utils.CommonUtilities;
import com.ixririx.vms.utils.CustomWidget.CustomDialog.SimpleAppDialog;
import com.ixririx.vms.utils.WebServiceUtils.Result;
import logging.DebugLog;

class VisitorAdapter$2 extends W4.a {

  public final VisitorAdapter adapter;

  public VisitorAdapter$2(VisitorAdapter visitorAdapter) {
    super(1);
    adapter = visitorAdapter;
  }

  @Override
  public final void b() {
    adapter.loading.dismiss();
  }

  @Override
  public final void d(Object o) {
    Result result = (Result) o;
    adapter.simpleDialog = new SimpleAppDialog(adapter.context);
    adapter.simpleDialog.setIcon(2131165741);
    adapter.simpleDialog.setMessage(adapter.context.getResources().getString(2131821352));
    adapter.simpleDialog.show();

  }

  @Override
  public final void onError(Throwable th) {
    Object aobj[] = new Object[1];
    aobj[0] = adapter.otherResult.message;
    DebugLog.log(aobj);
    adapter.loading.dismiss();
    // The choice depends on adapter.otherResult rather than on the Throwable, so otherResult must
    // already be set when an error arrives.
    if (adapter.otherResult.isInvalidSession()) {
      CommonUtilities.showConfirmDialog(adapter.context);
    } else {
      CommonUtilities.showGenericErrorToast(adapter.context);
    }
  }
}
