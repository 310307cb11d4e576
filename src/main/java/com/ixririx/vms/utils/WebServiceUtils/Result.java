/*
 * Holds the outcome of one web-service call: parseResponse fills success, data, message and
 * unavailableSlot from a JSON reply. setErrorFromCode fills message for unsuccessful HTTP codes,
 * and WebService writes exception text into message directly. Callers then read data as a JSON
 * array or object, which falls back to an empty value when data does not parse, and check message
 * for an expired session. A success reply whose data is DB_ERROR also schedules a failure dialog
 * on MainActivity.launchedInstance.
 */
package com.ixririx.vms.utils.WebServiceUtils;

import androidx.core.content.ContextCompat;

import logging.DebugLog;

import android.app.AlertDialog;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;

import com.ixririx.vms.R;
import com.ixririx.vms.activity.MainActivity;
import com.ixririx.vms.databinding.DialogChangePasswordSuccessBinding;
import com.ixririx.vms.utils.CommonUtilities;

import java.io.Serializable;

import org.json.JSONArray;
import org.json.JSONObject;

public class Result implements Serializable {

    /**
     * Assigned only inside the delayed callback in showDialog, so it stays null until the dialog
     * has actually been shown.
     */
    public AlertDialog dialog;
    public boolean success = false;
    /**
     * Raw text from the reply, or the whole body after a parse failure; with the default "" the
     * getters return empty JSON.
     */
    public String data = "";
    public String message = "";
    /**
     * Filled only on a failure reply that carries data.
     */
    public String unavailableSlot = "";

    public Result() {
    }

    /**
     * The status must equal "Success" exactly, case included; {"status":"Success","data":"[1,2]"}
     * gives success true and data "[1,2]", while {"status":"Fail","message":"x"} gives message
     * "x".
     */
    public final void parseResponse(String responseString, String action) {
        try {
            JSONObject responseObj = new JSONObject(responseString);
            if (responseObj.has("status") && responseObj.getString("status").equals("Success")) {
                success = true;
                // data wins over liftNo when a reply has both.
                if (responseObj.has("data")) {
                    data = responseObj.getString("data");
                } else if (responseObj.has("liftNo")) {
                    data = responseObj.getString("liftNo");
                }

                // A success reply can still carry DB_ERROR; it keeps success true but pops the
                // failure dialog.
                if ((responseObj.has("data")) && responseObj.getString("data").equals("DB_ERROR")) {
                    DebugLog.debug(new Object[0]);
                    showDialog(MainActivity.launchedInstance);
                }
            } else {
                success = false;
                // Message sources are tried in order: message, then data, then failedReason;
                // unavailable-slot is read only in the data branch.
                if (responseObj.has("message")) {
                    message = responseObj.getString("message");
                } else if (responseObj.has("data")) {
                    this.message = responseObj.getString("data");

                    if (responseObj.has("unavailable-slot"))
                        unavailableSlot = responseObj.getString("unavailable-slot");

                } else if (responseObj.has("failedReason")) {
                    message = responseObj.getString("failedReason");
                }
            }

            responseObj.toString(4);
            DebugLog.debug(new Object[0]);

        } catch (Exception err) {
            // On unparseable JSON, message gets the exception text and data keeps the raw body so
            // callers can still inspect what arrived.
            message = err.getMessage();
            data = responseString;

            CommonUtilities.logError("Result");
            DebugLog.error(new Object[]{responseString});
        }
    }

    /**
     * Data "[]" gives an empty array; data holding an object or plain text is logged, and an empty
     * array is returned instead.
     */
    public final JSONArray getDataArray() {
        try {
            return new JSONArray(data);
        } catch (Exception err) {
            CommonUtilities.logError("Result");
        }

        return new JSONArray();
    }

    public final JSONObject getDataObject() {
        try {
            return new JSONObject(data);
        } catch (Exception err) {
            CommonUtilities.logError("Result");
        }

        return new JSONObject();
    }

    public final boolean isInvalidSession() {
        // Matches only this exact text, ignoring case: "INVALID SESSION." matches but "Invalid
        // session" without the period does not.
        return (message.equalsIgnoreCase("Invalid session."));
    }

    // Other names the screens use for the data and for the invalid-session check.
    public final JSONObject getJson() {
        return getDataObject();
    }

    public final JSONObject getJsonObject() {
        return getDataObject();
    }

    public final JSONArray getJsonArray() {
        return getDataArray();
    }

    public final boolean isSessionExpired() {
        return isInvalidSession();
    }

    /**
     * True only for the invalid-session message, not for failed calls in general; read success for
     * that.
     */
    public final boolean hasError() {
        return isInvalidSession();
    }

    /**
     * Sets message only and leaves success as it is; 404 and 500 have their own texts, and any
     * other code, such as 403, gives "Error(403): Unexpected Error occurred!…".
     */
    public final void setErrorFromCode(int code) {
        try {
            if (code == 404) {
                message = "Requested resource not found";
            } else if (code == 500) {
                message = "Something went wrong at server end";
            } else {
                message = "Error(" + String.valueOf(code)
                        + "): Unexpected Error occurred! [Most common Error: Device might not be connected to Internet or remote server is not up and running], check for other errors as well";
            }
        } catch (Exception err) {
            message = err.getMessage();
            CommonUtilities.logError("Result");
        }
    }

    /**
     * The instance must be non-null because the layout is inflated from it; the dialog is not
     * cancelable, so its button is the only way to close it.
     */
    public final void showDialog(MainActivity instance) {
        LayoutInflater inflater = LayoutInflater.from(instance);

        // Inflate the dialog layout using View Binding
        DialogChangePasswordSuccessBinding binding =
                DialogChangePasswordSuccessBinding.inflate(inflater);

        // Set up the dialog builder
        android.app.AlertDialog.Builder loginFailedDialog = new AlertDialog.Builder(instance);
        loginFailedDialog.setView(binding.getRoot());
        loginFailedDialog.setCancelable(false);

        // Set the image resource

        binding.gifIcon.setImageDrawable(ContextCompat.getDrawable(instance, R.drawable.bg_fail));
        // Delay to show dialog
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            dialog = loginFailedDialog.show();
        }, 1000L);

        // Set the dialog message
        binding.Message.setText(instance.getResources().getString(R.string.notification_visitation_schedule_failed_introduction));
        // Set the dialog title
        binding.Title.setText(instance.getResources().getString(R.string.notification_failed_title));

        // Set click listener for the button
        binding.Button.setOnClickListener(view -> {
            // Relies on the dialog field set by the delayed show; the button cannot be pressed
            // before that.
            dialog.dismiss();
        });
    }


}
