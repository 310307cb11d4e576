/*
 * Builds one reusable alert dialog from the dialog_app layout and exposes its views as public
 * fields, so screens can fill them in directly or through the setters. The constructor must run
 * first. It inflates the layout, looks up each view, creates the AlertDialog and wires default
 * listeners. The setters then change text, visibility and listeners on those views, before or
 * after show(). Most setters catch their own exceptions and log them under the class name, so
 * calling one after a failed constructor logs instead of throwing. The alias methods near the end
 * only forward to the core setters.
 */
package com.ixririx.vms.utils.CustomWidget.CustomDialog;

import app.click.DialogClickListener;

import app.callbacks.CheckedChangeListener;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.welnoro.telescope.TelescopeLayout;
import com.ixririx.vms.R;
import com.ixririx.vms.utils.CommonUtilities;
import com.ixririx.vms.utils.DeviceUtils;

import java.util.Objects;

public class AppDialog {

    /**
     * Null when the constructor failed before create(); show() and dismiss() check for that case.
     */
    public AlertDialog dialog;
    public TelescopeLayout telescopeLayout;

    public ImageView ivIcon;

    public TextView tvTitle;
    public TextView tvMessage;
    public LinearLayout llContentLayout;
    public TextView tvSubTitle;
    public TextView tvDetail;
    public TextView tvLabel;
    public TextView tvValue;
    public TextView tvCaption;
    public TextView tvFooter;
    public TextView tvHint;
    /**
     * Eight row containers looked up by id in the constructor; nothing in this class changes them,
     * so callers set their content and visibility themselves.
     */
    public LinearLayout llFirstRow;
    public LinearLayout llSecondRow;
    public LinearLayout llThirdRow;
    public LinearLayout llFourthRow;
    public LinearLayout llFifthRow;
    public LinearLayout llSixthRow;
    public LinearLayout llSeventhRow;
    public LinearLayout llEighthRow;

    public TextView tvExtra;
    public CheckBox checkBox;

    public AppCompatButton primaryButton;
    public AppCompatButton secondaryButton;

    public AppDialog(Context context) {
        // inflate the view
        try {

            // Inflated without a parent, so the root's layout parameters are not applied here; the
            // builder then hosts the view as the dialog content.
            View dialogLayout = LayoutInflater.from(context).inflate(R.layout.dialog_app, null);

            // build alert dialog
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setView(dialogLayout);
            // Back presses and outside touches don't close the dialog; it closes through
            // dismiss().
            builder.setCancelable(false);


            //find views
            telescopeLayout = dialogLayout.findViewById(R.id.telescope_layout);
            LinearLayout layoutHeader = dialogLayout.findViewById(R.id.layout_header);

            ivIcon = dialogLayout.findViewById(R.id.iv_icon);
            tvTitle = dialogLayout.findViewById(R.id.tv_title);
            tvMessage = dialogLayout.findViewById(R.id.tv_message);
            llContentLayout = dialogLayout.findViewById(R.id.content_layout);
            tvSubTitle = dialogLayout.findViewById(R.id.tv_sub_title);
            tvDetail = dialogLayout.findViewById(R.id.tv_detail);
            tvCaption = dialogLayout.findViewById(R.id.tv_caption);
            tvLabel = dialogLayout.findViewById(R.id.tv_label);
            tvValue = dialogLayout.findViewById(R.id.tv_value);
            tvHint = dialogLayout.findViewById(R.id.tv_hint);
            tvFooter = dialogLayout.findViewById(R.id.tv_footer);
            llFirstRow = dialogLayout.findViewById(R.id.first_row);
            llSecondRow = dialogLayout.findViewById(R.id.second_row);
            llThirdRow = dialogLayout.findViewById(R.id.third_row);
            llFourthRow = dialogLayout.findViewById(R.id.fourth_row);
            llFifthRow = dialogLayout.findViewById(R.id.fifth_row);
            llSixthRow = dialogLayout.findViewById(R.id.sixth_row);
            llSeventhRow = dialogLayout.findViewById(R.id.seventh_row);
            llEighthRow = dialogLayout.findViewById(R.id.eighth_row);
            tvExtra = dialogLayout.findViewById(R.id.tv_extra);
            checkBox = dialogLayout.findViewById(R.id.check_box);
            primaryButton = dialogLayout.findViewById(R.id.primary_button);
            secondaryButton = dialogLayout.findViewById(R.id.secondary_button);


            DeviceUtils.configureTelescope(context, telescopeLayout);

            //build dialog
            dialog = builder.create();
            // Clears the window's default background so only the inflated layout is drawn;
            // requireNonNull turns a missing window into an exception that the catch below logs.
            Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            // onCheckedChangeListener
            checkBox.setOnCheckedChangeListener(new CheckedChangeListener());

            // onClickListener
            DialogClickListener dialogClickListener = new DialogClickListener(this, 5);
            // Both buttons share one DialogClickListener, built with this dialog and index 5,
            // until setPrimaryButton or setSecondaryButton replaces it.
            primaryButton.setOnClickListener(dialogClickListener);
            secondaryButton.setOnClickListener(dialogClickListener);

        } catch (Exception e) {
            // On failure, the fields looked up before the exception stay set and the rest stay
            // null; the exception is not passed on to the caller.
            CommonUtilities.logError("AppDialog");
        }
    }


    /**
     * No-op when the dialog was never created or is already hidden, so repeated calls are
     * harmless.
     */
    public final void dismiss() {
        if (null != dialog && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * No-op when the dialog was never created or is already showing, so it is never shown twice.
     */
    public final void show() {
        if (null != dialog && !dialog.isShowing()) {
            dialog.show();
        }
    }


    /**
     * Empty or null text keeps the layout's label. The listener is always replaced, so passing
     * null removes the default DialogClickListener and the button no longer reacts to clicks.
     */
    public final void setPrimaryButton(String primaryButtonText, View.OnClickListener primaryButtonClickListener) {
        try {

            if (!TextUtils.isEmpty(primaryButtonText)) {
                this.primaryButton.setText(primaryButtonText);
            }
            primaryButton.setOnClickListener(primaryButtonClickListener);
        } catch (Exception e) {
            CommonUtilities.logError("AppDialog");
        }
    }

    /**
     * Unlike setPrimaryButton, a null listener keeps whatever listener the secondary button
     * already has, so the default DialogClickListener stays active.
     */
    public final void setSecondaryButton(String secondaryButtonText, View.OnClickListener secondaryButtonClickListener) {
        try {

            if (!TextUtils.isEmpty(secondaryButtonText)) {
                this.secondaryButton.setText(secondaryButtonText);
            }
            if (secondaryButtonClickListener != null) {
                this.secondaryButton.setOnClickListener(secondaryButtonClickListener);
            }
        } catch (Exception e) {
            CommonUtilities.logError("AppDialog");
        }
    }

    /**
     * An empty or null title sets the view to GONE, so it takes no space in the layout.
     */
    public final void setTitle(String title) {
        try {
            if (!TextUtils.isEmpty(title)) {
                this.tvTitle.setText(title);
                this.tvTitle.setVisibility(View.VISIBLE);
            } else {
                this.tvTitle.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            CommonUtilities.logError("AppDialog");
        }
    }

    /**
     * Always sets the same success drawable; there is no parameter to choose another icon.
     */
    public final void setIcon() {
        try {
            this.ivIcon.setImageResource(R.drawable.ic_success_status);
        } catch (Exception e) {
            CommonUtilities.logError("AppDialog");
        }
    }

    /**
     * Plain text only; setMessageHtml takes styled Spanned text for the same view. A null message
     * clears the view.
     */
    public final void setMessageText(String message) {
        try {
            tvMessage.setText(message);
        } catch (Exception e) {
            CommonUtilities.logError("AppDialog");
        }
    }

    public final void setMessageHtml(Spanned msg) {
        try {
            tvMessage.setText(msg);
        } catch (Exception e) {
            CommonUtilities.logError("AppDialog");
        }
    }

    /**
     * Shows the check box only when it has a label; empty or null hides it. The checked state and
     * listener are left unchanged.
     */
    public final void setCheckBoxText(final String checkboxText) {
        try {
            if (!TextUtils.isEmpty(checkboxText)) {
                checkBox.setText(checkboxText);
                checkBox.setVisibility(View.VISIBLE);
            } else {
                checkBox.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            CommonUtilities.logError("AppDialog");
        }
    }

    // Other names the screens use: message, positive (primary) and negative (secondary) buttons,
    // title, show/dismiss, the header icon, and keeping the dialog open on outside touches.
    public final void setMessage(String message) {
        setMessageText(message);
    }

    public final void setPositiveButton(String text, View.OnClickListener listener) {
        setPrimaryButton(text, listener);
    }

    public final void setNegativeButton(String text, View.OnClickListener listener) {
        setSecondaryButton(text, listener);
    }

    public final void setTitleText(String title) {
        setTitle(title);
    }

    /**
     * Only sets the success icon; text and visibility are not touched.
     */
    public final void setupLayout() {
        setIcon();
    }

    /**
     * The builder already made the dialog non-cancelable, so this only changes something if a
     * caller enabled cancelling through the public dialog field.
     */
    public final void setNotCancelable() {
        if (dialog != null) {
            dialog.setCancelable(false);
        }
    }

    public final void showDialog() {
        show();
    }

    public final void dismissDialog() {
        dismiss();
    }

    /**
     * A non-null listener replaces the default CheckedChangeListener set in the constructor; null
     * keeps it.
     */
    public final void setCheckBox(String checkboxText, android.widget.CompoundButton.OnCheckedChangeListener listener) {
        setCheckBoxText(checkboxText);
        if (listener != null)
            checkBox.setOnCheckedChangeListener(listener);
    }
}
