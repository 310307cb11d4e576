/*
 * A non-cancelable AlertDialog with a transparent window, built from the loading indicator layout.
 * show and dismiss act only when the dialog exists and is in the opposite state, so repeated calls
 * do nothing.
 */
package com.ixririx.vms.utils.CustomWidget.CustomDialog;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;

import com.ixririx.vms.databinding.LoadingIndicatorViewBinding;
import com.ixririx.vms.utils.CommonUtilities;

import java.util.Objects;

public class LoadingProgress {
    public AlertDialog dialog;
    public LoadingIndicatorViewBinding binding;

    public LoadingProgress(Context context) {
        try
        {
            binding = LoadingIndicatorViewBinding.inflate(LayoutInflater.from(context));
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setView(binding.getRoot());
            // Back presses and outside touches cannot close it; only dismiss can.
            builder.setCancelable(false);
            dialog = builder.create();
            // If any step throws, the error is only logged. When that happens before create,
            // dialog stays null, and show and dismiss then do nothing.
            Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        catch (Exception ex)
        {
            CommonUtilities.logError("LoadingProgress");
        }
    }

    public final void show() {
        if (dialog != null && !dialog.isShowing())
            dialog.show();
    }

    public final void dismiss() {
        if (dialog != null && dialog.isShowing())
            dialog.dismiss();
    }
}
