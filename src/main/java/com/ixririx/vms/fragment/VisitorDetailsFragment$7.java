/*
 * Handles a request whose result triggers a visitation reload and a history-log load for
 * APPROVE_VISITATION in onNext. onComplete builds and shows a SpinDialog by hand. It fills in
 * icon, subtitle, title, visitor name and number, formatted visit time and location, plus a
 * confirm button handled by VisitorDetailsClickListener with code 6. Most steps on the dialog's
 * binding sit in their own try block, so a failure is logged with the tag SimpleAppDialog and the
 * later steps still run. onError logs the throwable's message and checks pendingResult for the
 * session.
 */
package com.ixririx.vms.fragment;

import app.click.ViewClickListener;

import app.listeners.VisitorDetailsClickListener;

import logging.DebugLog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Window;

import com.ixririx.vms.R;
import com.ixririx.vms.databinding.DialogSpinBinding;
import com.ixririx.vms.utils.CommonUtilities;
import com.ixririx.vms.utils.CustomWidget.CustomDialog.SpinDialog;
import com.ixririx.vms.utils.DateUtils;
import com.ixririx.vms.utils.DeviceUtils;
import com.ixririx.vms.utils.WebServiceUtils.Result;

import java.util.Objects;

class VisitorDetailsFragment$7 extends W4.a {
    public final VisitorDetailsFragment fragment;
    
    public VisitorDetailsFragment$7(VisitorDetailsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
	public final void onComplete() {
        // The date and time are joined with one space to form the input that reformatDateTime
        // parses as yyyy-MM-dd HH:mm:ss. visitDate and visitTime must therefore fit the two halves
        // of that pattern.
        String dateTime = this.fragment.visitationDetails.visitDate + " " + this.fragment.visitationDetails.visitTime;
        g.h context = this.fragment.T();
        SpinDialog dialog = new SpinDialog();
        // If inflation or creation throws here, the error is only logged. dialog.binding or
        // dialog.dialog may then stay null, and the later steps inside try blocks fail and are
        // logged the same way.
        try {
            dialog.binding = DialogSpinBinding.inflate(LayoutInflater.from(context));
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setView(dialog.binding.rootView);
            builder.setCancelable(false);
            DeviceUtils.configureTelescope(context, dialog.binding.telescopeLayout);
            Window window = (dialog.dialog = builder.create()).getWindow();
            // requireNonNull turns a missing window into an exception caught below, instead of a
            // failure at setBackgroundDrawable.
            Objects.requireNonNull(window);
            // A ColorDrawable of 0 is fully transparent, so only the inflated layout is drawn.
            window.setBackgroundDrawable(new ColorDrawable(0));
            // This first listener, built with the dialog and code 10, is replaced in the
            // confirm-button step below, because setOnClickListener keeps only the last listener.
            dialog.binding.buttonConfirm.setOnClickListener(new ViewClickListener(dialog, 10));
        } catch (Exception ex) {
            CommonUtilities.logError("SimpleAppDialog");
        }
        // The dialog is stored on the fragment before it is filled in, and each later step reads
        // it back from spinDialog.
        this.fragment.spinDialog = dialog;
        try {
            dialog.binding.imageIcon.setImageResource(R.drawable.icon_success);
        } catch (Exception ex) {
            CommonUtilities.logError("SimpleAppDialog");
        }
        dialog = this.fragment.spinDialog;
        String subtitle = this.fragment.r().getString(R.string.text_addon);
        try {
            // An empty subtitle hides the view (8 is View.GONE). Otherwise the text is set and the
            // view is shown (0 is View.VISIBLE).
            if (!TextUtils.isEmpty(subtitle)) {
                dialog.binding.textSubtitle.setText(subtitle);
                dialog.binding.textSubtitle.setVisibility(0);
            } else {
                dialog.binding.textSubtitle.setVisibility(8);
            }
        } catch (Exception ex) {
            CommonUtilities.logError("SimpleAppDialog");
        }
        dialog = this.fragment.spinDialog;
        String title = this.fragment.r().getString(R.string.text_patrol);
        try {
            dialog.binding.textTitle.setText(title);
        }
        catch (Exception exception) {
            CommonUtilities.logError("SimpleAppDialog");
        }
        dialog = this.fragment.spinDialog;
        String visitorName = this.fragment.visitationDetails.visitorName;
        try {
            dialog.binding.textVisitorName.setText(visitorName);
        }
        catch (Exception exception) {
            CommonUtilities.logError("SimpleAppDialog");
        }
        dialog = this.fragment.spinDialog;
        // visitorNumber must be non-null, because String.replace throws on a null replacement and
        // this call sits outside the try.
        String visitorNumber = this.fragment.r().getString(R.string.text_patrol_number).replace("[visitor_num]", this.fragment.visitationDetails.visitorNumber);
        try {
            dialog.binding.textVisitorNumber.setText(visitorNumber);
        }
        catch (Exception exception) {
            CommonUtilities.logError("SimpleAppDialog");
        }
        dialog = this.fragment.spinDialog;
        String formattedDateTime = DateUtils.reformatDateTime(this.fragment.T(), "yyyy-MM-dd HH:mm:ss", dateTime);
        try {
            dialog.binding.textDateTime.setText(formattedDateTime);
        }
        catch (Exception exception) {
            CommonUtilities.logError("SimpleAppDialog");
        }
        dialog = this.fragment.spinDialog;
        // The [location] placeholder takes the address picked in the spinner, else the site shown.
        String location = this.fragment.r().getString(R.string.text_at_the_locaiton).replace("[location]", this.fragment.selectedAddress != null ? this.fragment.selectedAddress : this.fragment.binding.siteText.getText().toString());
        dialog.binding.textLocation.setVisibility(0);
        try {
            dialog.binding.textLocation.setText(location);
        }
        catch (Exception exception) {
            CommonUtilities.logError("SimpleAppDialog");
        }
        dialog = this.fragment.spinDialog;
        String buttonText = this.fragment.r().getString(R.string.text_okay_confirm);
        VisitorDetailsClickListener clickListener = new VisitorDetailsClickListener(this.fragment, 6);
        try {
            // An empty button text keeps the layout's own label, but the listener is attached
            // either way.
            if (!TextUtils.isEmpty(buttonText)) {
                dialog.binding.buttonConfirm.setText(buttonText);
            }
            dialog.binding.buttonConfirm.setOnClickListener(clickListener);
        }
        catch (Exception exception) {
            CommonUtilities.logError("SimpleAppDialog");
        }
        dialog = this.fragment.spinDialog;
        Dialog alertDialog = dialog.dialog;
        // The dialog is shown only if creation succeeded and it is not already visible, so a
        // second call does not show it twice.
        if (alertDialog != null && !alertDialog.isShowing()) {
            dialog.dialog.show();
        }
    }

    @Override
	public final void onNext(Object object) {
        Result result = (Result) object;
        this.fragment.fetchVisitation(VisitorDetailsFragment.visitationId);
        // On each emitted result, both the visitation reload and the history-log load start.
        this.fragment.loadHistoryLog("", "APPROVE_VISITATION");
    }

    @Override
	public final void onError(Throwable throwable) {
        Object[] arrayOfObject = new Object[1];
        arrayOfObject[0] = throwable.getMessage();
        DebugLog.log(arrayOfObject);
        this.fragment.loadingProgress.dismiss();
        // The session check reads pendingResult, while the logged text comes from the throwable.
        if (this.fragment.pendingResult.isInvalidSession()) {
            CommonUtilities.showConfirmDialog(this.fragment.T());
            return;
        }
        CommonUtilities.showGenericErrorToast(this.fragment.T());
    }
}
