/*
 * Builds and controls an alert dialog that shows a status for either a worker or a visitation
 * record. Each constructor stores its source, sets fromWorker, and then calls buildDialog. That
 * method inflates the layout, fills the name and id lines, picks the message text from status, and
 * sets one shared click listener on three views. Callers then adjust the title, subtitle, message,
 * buttons and listeners, and call show and dismiss. buildDialog catches and only logs every
 * exception, so a failure can leave binding or dialog null; show and dismiss check dialog for
 * null.
 */
package com.ixririx.vms.utils.CustomWidget.CustomDialog;

import app.click.ViewClickListener;

import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;

import com.ixririx.vms.databinding.DialogVisitationStatusBinding;
import com.ixririx.vms.model.VisitationDetails;
import com.ixririx.vms.model.vendor.Worker;
import com.ixririx.vms.utils.CommonUtilities;
import com.ixririx.vms.utils.DeviceUtils;
import com.ixririx.vms.utils.SharedPreferenceUtils.SessionManager;

import g.h;

public class VisitationStatusDialog {

    public final h context;
    public final boolean fromWorker;

    /**
     * An empty or non-empty status decides which message and link are shown; inputText keeps the
     * last value read by getValidatedInput.
     */
    public String status, inputText;
    public VisitationDetails visitationDetails;
    public Worker worker;
    public DialogVisitationStatusBinding binding;
    public AlertDialog dialog;

    /**
     * Worker constructor: buildDialog reads worker.vendorInfo.vendorName, so a null worker or
     * vendorInfo throws inside buildDialog, where it is only logged.
     */
    public VisitationStatusDialog(h context, String status, Worker worker) {
        this.context = context;
        this.status = status;
        this.worker = worker;
        this.fromWorker = true;

        buildDialog();
    }

    public VisitationStatusDialog(h context, String status, VisitationDetails visitationDetails) {
        this.context = context;
        this.status = status;
        this.visitationDetails = visitationDetails;
        this.fromWorker = false;
        buildDialog();
    }

    /**
     * If binding was never created, the resulting exception is caught and logged instead of being
     * thrown.
     */
    public final void setActionListener(View.OnClickListener actionListener) {
        try {
            binding.firstImageView.setOnClickListener(actionListener);
        } catch (Exception e) {
            CommonUtilities.logError("VisitationStatusDialog");
        }
    }

    public final void buildDialog() {
        try {
            binding = DialogVisitationStatusBinding.inflate(LayoutInflater.from(context));
            AlertDialog.Builder alert = new AlertDialog.Builder(context);
            LoadingProgress loadingProgress = new LoadingProgress(context);
            SessionManager sessionManager = new SessionManager(context);
            sessionManager.getUser(true);
            alert.setView(binding.getRoot());
            alert.setCancelable(false);

            DeviceUtils.configureTelescope(context, binding.telescopeLayout);

            // Each part starts empty, so a missing field drops out of the text; for example name
            // "X" with id "42" shows "X (42)", and with no id just "X".
            String name = "", logId = "", header = "";
            // The worker branch uses vendorName, vendorId and logId; the visitation branch uses
            // visitorName, identityNo and visitationId for the same three slots.
            if (fromWorker) {
                if (!TextUtils.isEmpty(worker.vendorInfo.vendorName)) {
                    name = worker.vendorInfo.vendorName;
                }

                if (!TextUtils.isEmpty(worker.logId)) {
                    logId = worker.logId;
                }

                if (!TextUtils.isEmpty(worker.vendorId)) {
                    header = " (" + worker.vendorId + ")";
                }

            } else {
                if (!TextUtils.isEmpty(visitationDetails.visitorName)) {
                    name = visitationDetails.visitorName;
                }

                if (!TextUtils.isEmpty(visitationDetails.identityNo)) {
                    header = " (" + visitationDetails.identityNo + ")";
                }

                if (!TextUtils.isEmpty(visitationDetails.visitationId)) {
                    logId = visitationDetails.visitationId;
                }
            }

            binding.thirdTextView.setText(name + header);
            binding.fifthTextView.setText(logId);

            // A non-empty status hides the link text, and only "ACK_NOSHOW" (case ignored)
            // replaces firstTextView; any other status keeps the layout's text.
            if(!TextUtils.isEmpty(status)) {
                binding.sixthTextView.setVisibility(View.GONE);

                if(status.equalsIgnoreCase("ACK_NOSHOW")) {
                    binding.firstTextView.setText(Html.fromHtml(context.getResources().getString(2131821257)));
                }

            } else {
                SpannableString content = new SpannableString(context.getResources().getString(2131821416));
                // The underline covers the whole string, from index 0 to its length.
                content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
                binding.sixthTextView.setText(content);
                binding.firstTextView.setText(Html.fromHtml(context.getResources().getString(2131821268)));
            }

            // The dialog is created only after the views are filled; the transparent window
            // background keeps the default window frame from showing behind the layout.
            dialog = alert.create();
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            // A single listener instance serves the close image and both buttons, so later setters
            // such as setNegativeButton replace it on their own view only.
            ViewClickListener clickListener = new ViewClickListener(this, 11);
            binding.secondImageView.setOnClickListener(clickListener);
            binding.secondButton.setOnClickListener(clickListener);
            binding.firstButton.setOnClickListener(clickListener);
        } catch (Exception e) {
            CommonUtilities.logError("VisitationStatusDialog");
        }
    }

    public final void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * sixthTextView is the underlined text that buildDialog shows only when status is empty.
     */
    public final void setSecondaryListener(View.OnClickListener secondaryListener) {
        try {
            binding.sixthTextView.setOnClickListener(secondaryListener);
        } catch (Exception e) {
            CommonUtilities.logError("VisitationStatusDialog");
        }
    }

    public final void setTitle(String title) {
        try {
            binding.secondTextView.setText(title);
        } catch (Exception e) {
            CommonUtilities.logError("VisitationStatusDialog");
        }
    }

    public final void setSubtitle(String text) {
        try {
            binding.fourthTextView.setText(text);
        } catch (Exception e) {
            CommonUtilities.logError("VisitationStatusDialog");
        }
    }

    /**
     * Empty text keeps the layout's label, but the listener still replaces the shared one that
     * buildDialog set on this button.
     */
    public final void setNegativeButton(String textToAdd, View.OnClickListener listener) {
        try {
            if (!TextUtils.isEmpty(textToAdd)) {
                binding.secondButton.setText(textToAdd);
            }
            binding.secondButton.setOnClickListener(listener);
        } catch (Exception e) {
            CommonUtilities.logError("VisitationStatusDialog");
        }
    }

    public final void setMessage(String message) {
        try {
            if (!TextUtils.isEmpty(message)) {
                binding.seventhTextView.setText(message);
                binding.seventhTextView.setVisibility(View.VISIBLE);
            } else {
                binding.seventhTextView.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            CommonUtilities.logError("VisitationStatusDialog");
        }
    }

    /**
     * The error is cleared first so that a message from an earlier empty attempt does not stay
     * after valid input; on empty input it returns null after showing the error and focusing the
     * field.
     */
    public final String getValidatedInput() {
        inputText = binding.inputEditText.getText().toString();
        binding.inputLayout.setErrorEnabled(false);

        if (TextUtils.isEmpty(inputText)) {
            binding.inputLayout.setErrorEnabled(true);
            binding.inputLayout.setError(context.getResources().getString(2131821362));
            binding.inputEditText.requestFocus();

            return null;
        } else {
            return inputText;
        }
    }

    /**
     * It shows the dialog only when it exists and is not already showing, so repeated calls have
     * no effect.
     */
    public final void show() {
        if(dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }

    /**
     * Hides both containers when requested and no status is set.
     * @param hideAll whether to hide the containers
     */
    public final void hideExtras(boolean hideAll) {
        // Both conditions must hold; with a non-empty status, both containers keep their current
        // visibility.
        if(hideAll && TextUtils.isEmpty(status)) {
            binding.containerTwo.setVisibility(View.GONE);
            binding.containerOne.setVisibility(View.GONE);
        }
    }

}
