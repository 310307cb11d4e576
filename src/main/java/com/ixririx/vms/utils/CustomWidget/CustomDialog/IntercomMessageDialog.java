/*
 * Holds a dialog, its binding and a visible flag. dismiss closes the dialog only if it exists and
 * is showing, so repeated calls do nothing.
 */
package com.ixririx.vms.utils.CustomWidget.CustomDialog;

import android.app.AlertDialog;

import com.ixririx.vms.databinding.DialogIntercomMessageBinding;

public class IntercomMessageDialog {
    public boolean isVisible;
    public AlertDialog dialog;
    public DialogIntercomMessageBinding binding;

    public final void dismiss() {
        if (dialog != null && dialog.isShowing())
            dialog.dismiss();
    }
}
