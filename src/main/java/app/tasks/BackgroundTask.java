/*
 * Callable that runs one of two network jobs chosen by kind. Kind 0 fetches the app's Play Store
 * details page with a blocking OkHttp call. It then pulls the listed version string out of the
 * HTML with two regular expressions and returns it, or null. Every other kind sends a Logout
 * request carrying the stored session token through WebService.sendRequest and returns that call's
 * result.
 */
package app.tasks;

import com.ixririx.vms.utils.BackgroundProcess;
import com.ixririx.vms.utils.CommonUtilities;
import com.ixririx.vms.utils.DeviceUtils;
import com.ixririx.vms.utils.SharedPreferenceUtils.SessionManager;
import com.ixririx.vms.utils.WebServiceUtils.RequestParams;
import com.ixririx.vms.utils.WebServiceUtils.Result;
import com.ixririx.vms.utils.WebServiceUtils.WebService;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import logging.DebugLog;

public final class BackgroundTask implements Callable {
   public final int kind;
   public final BackgroundProcess backgroundProcess;

   public BackgroundTask(BackgroundProcess process, int kind) {
      this.kind = kind;
      this.backgroundProcess = process;
   }

   @Override
   public final Object call() {
      switch (this.kind) {
      case 0: {
         BackgroundProcess process = this.backgroundProcess;
         WebService service = new WebService();
         RequestParams params = RequestParamsFactory.create("sAction", "getAppVersionInPlayStore");
         params.putString("id", DeviceUtils.getPackageName(process.context));
         params.putString("hl", "en");
         Result result = new Result();
         service.action = params.getAction();
         // The query built from params (package id and hl=en) is appended to the store details
         // URL.
         String url = params.buildUrl("https://play.google.com/store/apps/details");
         DebugLog.debug(new Object[0]);
         OkHttpClient.Builder builder = new OkHttpClient.Builder();
         long timeout = service.timeout;
         TimeUnit unit = TimeUnit.MILLISECONDS;
         // Connect, read and write timeouts all use the same service.timeout value, read as
         // milliseconds.
         OkHttpClient client = builder.connectTimeout(timeout, unit).readTimeout(service.timeout, unit)
               .writeTimeout(service.timeout, unit).build();
         Request request = new Request.Builder().url(url).header("User-Agent", DeviceUtils.getUserAgent()).build();
         try {
            // execute runs the request synchronously, so the calling thread blocks until the
            // response or an exception arrives.
            Response response = client.newCall(request).execute();
            if (response.isSuccessful()) {
               try {
                  result.data = response.body().string();
               } catch (Exception e) {
                  result.message = e.getMessage();
                  CommonUtilities.logError("WebService");
               }
            } else {
               // A non-success response records an error from its status code and leaves
               // result.data unset; request exceptions store only the message.
               result.setErrorFromCode(response.code());
               DebugLog.error();
            }
         } catch (Exception e) {
            result.message = e.getMessage();
            e.getMessage();
            DebugLog.error(new Object[0]);
         }

         // Extracts the "Current Version" value from the store page markup
         String version = null;
         try {
            // The first pattern isolates the block after the "Current Version" label, and the
            // second takes the text inside the element marked htlgb. If either match fails,
            // version stays null.
            String section = BackgroundProcess.getMatchedGroup("<div[^>]*?>Current\\sVersion</div><span[^>]*?>(.*?)><div[^>]*?>(.*?)><span[^>]*?>(.*?)</span>",
                  result.data);
            if (section != null) {
               version = BackgroundProcess.getMatchedGroup("htlgb\">([^<]*)</s", section);
            }
         } catch (Exception e) {
            // Matching exceptions are logged and swallowed, so the caller receives null.
            CommonUtilities.logError("BackgroundProcess");
         }
         return version;
      }
      default: {
         BackgroundProcess process = this.backgroundProcess;
         WebService service = new WebService();
         RequestParams params = RequestParamsFactory.create("sAction", "Logout");
         // The token comes from the user record that SessionManager returns for getUser(false).
         params.putString("sToken", new SessionManager(process.context).getUser(false).token);
         return service.sendRequest(params);
      }
      }
   }
}
