/*
 * A general message dialog built from the common layout. It is non-cancelable with a transparent
 * window, and its list, telescope view and default button listener are set up at construction.
 * Setters change the icon, message, subtitle and button, and catch and log any exception instead
 * of throwing, so calls made after a failed construction fail quietly. show, dismiss and
 * setDismissListener guard against a null dialog.
 */
package com.ixririx.vms.utils.CustomWidget.CustomDialog;

import app.listeners.SimpleDialogClickListener;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixririx.vms.databinding.DialogCommonBinding;
import com.ixririx.vms.utils.CommonUtilities;
import com.ixririx.vms.utils.DeviceUtils;

import g.h;

import java.util.Objects;

public class SimpleAppDialog extends h {
    public SimpleAppDialog(Context context) {
        try
        {
            // A failure anywhere here is only logged. Fields not reached yet stay null, and later
            // calls then hit their own guards or catches.
            binding = DialogCommonBinding.inflate(LayoutInflater.from(context));
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setView(binding.getRoot());
            builder.setCancelable(false);
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
            DeviceUtils.configureTelescope(context, binding.telescopeView);
            dialog = builder.create();
            Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // A default button listener is set here; setPositiveButton replaces it.
            binding.button.setOnClickListener(new SimpleDialogClickListener(this, 8));
        }
        catch (Exception ex)
        {
            CommonUtilities.logError("SimpleAppDialog");
        }
    }

    /**
     * Takes a drawable resource id for the icon view.
     */
    public final void setIcon(int defaultValue) {
        try
        {
            binding.imageView.setImageResource(defaultValue);
        }
        catch (Exception ex)
        {
            CommonUtilities.logError("SimpleAppDialog");
        }
    }

    public final void setSubtitle(String msg) {
        try
        {
            // A null or empty subtitle hides the view, so setSubtitle("") removes the line
            // entirely instead of leaving a blank gap.
            if (!TextUtils.isEmpty(msg))
            {
                binding.thirdText.setText(msg);
                binding.thirdText.setVisibility(View.VISIBLE);
            }
            else
            {
                binding.thirdText.setVisibility(View.GONE);
            }
        }
        catch (Exception ex)
        {
            CommonUtilities.logError("SimpleAppDialog");
        }
    }

    public final void setMessage(String msg) {
        try
        {
            binding.firstText.setText(msg);
        }
        catch (Exception ex)
        {
            CommonUtilities.logError("SimpleAppDialog");
        }
    }

    /**
     * Same view as setMessage, but keeps the spans' styling.
     */
    public final void setSpannedMessage(Spanned msg) {
        try
        {
            binding.firstText.setText(msg);
        }
        catch (Exception ex)
        {
            CommonUtilities.logError("SimpleAppDialog");
        }
    }

    public final void setPositiveButton(String text, View.OnClickListener listener) {
        try
        {
            // A null or empty label keeps the current text, but the listener is always replaced,
            // even by null.
            if (!TextUtils.isEmpty(text))
                binding.button.setText(text);
            binding.button.setOnClickListener(listener);
        }
        catch (Exception ex)
        {
            CommonUtilities.logError("SimpleAppDialog");
        }
    }

    // The subtitle's text style (Typeface.BOLD, ...) and a listener run when the dialog closes.
    public final void setSubtitleStyle(int style) {
        try
        {
            // Keeps the current typeface family and changes only its style.
            binding.thirdText.setTypeface(binding.thirdText.getTypeface(), style);
        }
        catch (Exception ex)
        {
            CommonUtilities.logError("SimpleAppDialog");
        }
    }

    public final void setDismissListener(android.content.DialogInterface.OnDismissListener listener) {
        // Does nothing if the dialog was never created.
        if (dialog != null)
            dialog.setOnDismissListener(listener);
    }

    public final void dismiss() {
        if (dialog != null && dialog.isShowing())
            dialog.dismiss();
    }

    public final void show() {
        if (dialog != null && !dialog.isShowing())
            dialog.show();
    }

    public static final int defaultValue = 0;

    /**
     * Created in the constructor; null if construction failed before create.
     */
    public AlertDialog dialog;
    public DialogCommonBinding binding;
}
