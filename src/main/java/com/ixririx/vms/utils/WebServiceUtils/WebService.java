/*
 * Sends blocking HTTP calls to the backend with OkHttp and wraps each reply in a Result. Callers
 * fill a RequestParams whose sAction value is copied into the action field. sendRequest and
 * sendVendorRequest pass every parameter in the query string of a GET, while sendMultipart posts
 * them as a multipart form with files attached. Each call builds a fresh client that uses the
 * timeout field as connect, read and write limit, and each reports HTTP failures through
 * setErrorFromCode and thrown exceptions through Result.message.
 */
package com.ixririx.vms.utils.WebServiceUtils;

import logging.DebugLog;

import com.ixririx.vms.utils.CommonUtilities;
import com.ixririx.vms.utils.DeviceUtils;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class WebService {

    /** Server base URLs, from the system properties vms.backend, vms.vaccine and vms.kone (set to
     * point the app at a local stand-in, see README); the defaults are the real hosts. */
    public static String BASE_URL = System.getProperty("vms.backend", "https://backend.example");
    public static String VACCINE_URL = System.getProperty("vms.vaccine", "https://api.service.example");
    public static String KONE_URL = System.getProperty("vms.kone", "https://dev.kone.com");

    /**
     * Overwritten at the start of every send, so it holds the action of the latest call made on
     * this instance.
     */
    public String action = "";
    /**
     * Milliseconds: 30 × 1000 = 30 seconds for each of connect, read and write.
     */
    public int timeout = 30 * 1000;

    public WebService() {
        // Resolves the caller's simple class name; the result is not stored
        String className = String.valueOf(Thread.currentThread().getStackTrace()[3]
                .getClassName());

        if ("".equals(className)) {
            className = "";
        } else {
            // For example, com.ixririx.vms.activity.LoginActivity$1 becomes LoginActivity$1 here
            // and LoginActivity after the '$' step below.
            int lastDotIndex = className.lastIndexOf('.');
            if (lastDotIndex >= 0) {
                className = className
                        .substring(lastDotIndex + 1);
            }
        }

        if ((className != null) && !"".equals(className)) {
            int indexDollar = className.lastIndexOf('$');
            if (indexDollar >= 0) {
                className = className.substring(0, indexDollar);
            }
        }
    }

    public WebService(int timeout) {
        // Resolves the caller's simple class name; the result is not stored
        String className = String.valueOf(Thread.currentThread().getStackTrace()[3]
                .getClassName());

        if ("".equals(className)) {
            className = "";
        } else {
            int lastDotIndex = className.lastIndexOf('.');
            if (lastDotIndex >= 0) {
                className = className
                        .substring(lastDotIndex + 1);
            }
        }

        if ((className != null) && !"".equals(className)) {
            int indexDollar = className.lastIndexOf('$');
            if (indexDollar >= 0) {
                className = className.substring(0, indexDollar);
            }
        }
    }

    /**
     * Blocks the calling thread until the reply arrives or the timeout ends, and always returns a
     * Result, with success false unless a Success reply was parsed.
     */
    public final Result sendRequest(RequestParams params) {
        Result result = new Result();

        action = params.getAction();

        String requestUrl;

        // Only these three actions go to visitation.php, matched ignoring case; every other
        // action, including "", goes to vms_webservice.php.
        if (action.equalsIgnoreCase("ackVisitation") || action.equalsIgnoreCase("sendAckReminder") || action.equalsIgnoreCase("getMyInvitationSetting"))
            requestUrl = params.buildUrl(BASE_URL + "/api/app/core/visitation.php");
        else
            requestUrl = params.buildUrl(BASE_URL + "/webService/vms_webservice.php");

        DebugLog.debug(new Object[0]);

        // A new client is built per call, so the timeout field is read at send time.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(timeout, TimeUnit.MILLISECONDS)
                .readTimeout(timeout, TimeUnit.MILLISECONDS)
                .writeTimeout(timeout, TimeUnit.MILLISECONDS)
                .build();

        Request request = new Request.Builder()
                .url(requestUrl)
                .header("User-Agent", DeviceUtils.getUserAgent())
                .build();

        try {
            Response response = client.newCall(request).execute();
            // isSuccessful covers codes 200 to 299; only those bodies are parsed.
            if (response.isSuccessful()) {
                try {
                    // string() reads the whole body into memory and closes it.
                    result.parseResponse(response.body().string(), action);
                } catch (Exception err) {
                    result.message = err.getMessage();
                    CommonUtilities.logError("WebService");
                }
            } else {
                // For example, a 500 reply sets message to "Something went wrong at server end".
                result.setErrorFromCode(response.code());
                DebugLog.error(new Object[0]);
            }
        } catch (Exception err) {
            // Network failures and timeouts land here, leaving success false.
            result.message = err.getMessage();
            CommonUtilities.logError("WebService");
        }

        return result;
    }

    /**
     * Sends every parameter in the POST body rather than the URL, so file parameters are uploaded
     * as file parts.
     */
    public final Result sendMultipart(RequestParams params) {
        Result result = new Result();

        action = params.getAction();

        String apiUrl = BASE_URL + "/webService/vms_webservice.php";

        params.buildUrl(apiUrl);
        DebugLog.debug(new Object[0]);

        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(timeout, TimeUnit.MILLISECONDS)
                .readTimeout(timeout, TimeUnit.MILLISECONDS)
                .writeTimeout(timeout, TimeUnit.MILLISECONDS)
                .build();

        Request.Builder builder = new Request.Builder()
                .url(apiUrl);

        MultipartBody.Builder requestBody = new MultipartBody.Builder();
        requestBody.setType(MultipartBody.FORM);

        // Parts follow HashMap order, not the order the parameters were put.
        for (Object o : params.params.entrySet()) {
            Map.Entry entry = (Map.Entry) o;
            if (entry.getValue() instanceof FileWrapper) {
                FileWrapper fileWrapper = (FileWrapper) entry.getValue();
                // A file that no longer exists is left out and logged; the request is still sent
                // without that part.
                if (fileWrapper.file.exists()) {
                    requestBody.addFormDataPart(
                            (String) entry.getKey(),
                            fileWrapper.fileName,
                            RequestBody.create(MediaType.parse("multipart/form-data"), fileWrapper.file)
                    );
                } else {
                    DebugLog.error(new Object[0]);
                }
            } else {
                // Non-file values are sent as plain text fields.
                requestBody.addFormDataPart(
                        (String) entry.getKey(),
                        String.valueOf(entry.getValue())
                );
            }
        }

        Request request = builder
                .post(requestBody.build())
                .header("User-Agent", DeviceUtils.getUserAgent())
                .build();

        try {
            Response response = client.newCall(request).execute();
            if (response.isSuccessful()) {
                try {
                    result.parseResponse(response.body().string(), action);
                } catch (Exception err) {
                    result.message = err.getMessage();
                    CommonUtilities.logError("WebService");
                }
            } else {
                result.setErrorFromCode(response.code());
                DebugLog.error(new Object[0]);
            }

        } catch (Exception err) {
            result.message = err.getMessage();
            CommonUtilities.logError("WebService");
        }
        return result;
    }

    /**
     * Sends the GET to vms_vendor.php whatever the action; action is kept only for the Result and
     * the action field.
     */
    public final Result sendVendorRequest(RequestParams params) {
        Result result = new Result();

        action = params.getAction();

        String apiUrl = BASE_URL + "/webService/vms_vendor.php?";

        apiUrl = params.buildUrl(apiUrl);
        DebugLog.debug(new Object[0]);

        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(timeout, TimeUnit.MILLISECONDS)
                .readTimeout(timeout, TimeUnit.MILLISECONDS)
                .writeTimeout(timeout, TimeUnit.MILLISECONDS)
                .build();

        Request request = new Request.Builder()
                .url(apiUrl)
                .header("User-Agent", DeviceUtils.getUserAgent())
                .build();

        try {
            Response response = client.newCall(request).execute();
            if (response.isSuccessful()) {
                try {
                    result.parseResponse(response.body().string(), action);
                } catch (Exception err) {
                    result.message = err.getMessage();
                    CommonUtilities.logError("WebService");
                }
            } else {
                result.setErrorFromCode(response.code());
                DebugLog.error(new Object[0]);
            }
        } catch (Exception err) {
            result.message = err.getMessage();
            CommonUtilities.logError("WebService");
        }
        return result;
    }
}
