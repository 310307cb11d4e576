/*
 * Runs one of two background jobs chosen by kind, reading five untyped slots whose meaning depends
 * on that kind. Kind 0 reads the slots as a visitor details fragment and four strings. It posts a
 * block-log request for the fragment's current visitation through the web service, stores the
 * result on the fragment, and returns it only when it succeeded. Any other kind reads the slots as
 * a context, an executor, the messaging instance, app instance info and a scheduler handle. It
 * returns a new token task built around one InstanceIdStore shared by the process, cached behind a
 * weak reference and guarded by the InstanceIdStore class lock.
 */
package app.listeners;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.messaging.FirebaseMessaging;
import com.ixririx.vms.fragment.VisitorDetailsFragment;
import com.ixririx.vms.utils.CommonUtilities;
import com.ixririx.vms.utils.WebServiceUtils.RequestParams;
import com.ixririx.vms.utils.WebServiceUtils.Result;
import com.ixririx.vms.utils.WebServiceUtils.WebService;

import app.tasks.RequestParamsFactory;
import app.tasks.SharedStoreFactory;
import support.InstanceIdStore;
import support.InstanceIdTokenTask;
import info.AppInstanceInfo;
import scheduler.SchedulerHandle;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledThreadPoolExecutor;

/**
 * The slot types are fixed by kind, and a slot of the wrong type fails with ClassCastException
 * inside call().
 */
public final class BackgroundTaskCallable implements Callable {

  public final int kind;
  public final Object first;
  public final Object second;
  public final Object third;
  public final Object fourth;
  public final Object fifth;

  public BackgroundTaskCallable(
      Object first,
      Object second,
      Object third,
      Object fourth,
      Object fifth,
      int kind) {
    this.kind = kind;
    this.first = first;
    this.second = second;
    this.third = third;
    this.fourth = fourth;
    this.fifth = fifth;
  }

  @Override // java.util.concurrent.Callable
  public final Object call() {
    InstanceIdStore instanceIdStore = null;
    Object obj = null;
    switch (kind) {
      case 0:
        String tempVisitationId = VisitorDetailsFragment.visitationId;
        VisitorDetailsFragment visitorDetailsFragment = (VisitorDetailsFragment) first;
        visitorDetailsFragment.getClass();
        WebService webService = new WebService();
        RequestParams requestParams = RequestParamsFactory.create("sAction", "addVisitationBlockLog");
        requestParams.putString("sToken", visitorDetailsFragment.currentUser.token);
        requestParams.putString("sApplication", "ANDROID");
        // The visitation id comes from a static field on the fragment class, not from a slot, so
        // it must be set before this task runs.
        requestParams.putString("iVisitationId", VisitorDetailsFragment.visitationId);
        requestParams.putString("sBlockType", (String) second);
        requestParams.putString("sStartDate", (String) third);
        requestParams.putString("sEndDate", (String) fourth);
        requestParams.putString("sReason", CommonUtilities.escapeJava((String) fifth));
        Result result = webService.sendRequest(requestParams);
        // The result is kept on the fragment even when it failed, while the caller gets null in
        // that case.
        visitorDetailsFragment.visitationResult = result;

        if (result.success) {
          return result;
        } else {
          return null;
        }
      default:
        Context context = (Context) first;
        ScheduledThreadPoolExecutor scheduledThreadPoolExecutor = (ScheduledThreadPoolExecutor) second;
        FirebaseMessaging firebaseMessaging = (FirebaseMessaging) third;
        AppInstanceInfo appInstanceInfo = (AppInstanceInfo) fourth;
        SchedulerHandle schedulerHandle = (SchedulerHandle) fifth;
        synchronized (InstanceIdStore.class) {
          Reference reference = InstanceIdStore.cachedRef;
          if (reference != null) {
            instanceIdStore = (InstanceIdStore) reference.get();
            obj = instanceIdStore;
          }
          // obj is still null both when nothing was cached and when the weak reference was
          // cleared, and either case builds a new store.
          if (obj == null) {
            SharedPreferences sharedPreferences = context.getSharedPreferences("com.google.android.gms.appid", 0);
            instanceIdStore = new InstanceIdStore(sharedPreferences, scheduledThreadPoolExecutor);
            // The new store is cached only after its shared store is set, all under the class
            // lock, so another caller that finds it in the cache gets it complete.
            synchronized (instanceIdStore) {
              instanceIdStore.sharedStore = SharedStoreFactory.create(sharedPreferences, scheduledThreadPoolExecutor);
            }
            InstanceIdStore.cachedRef = new WeakReference(instanceIdStore);
          }
        }
        return new InstanceIdTokenTask(firebaseMessaging, appInstanceInfo, instanceIdStore, schedulerHandle, context, scheduledThreadPoolExecutor);
    }
  }
}
