/*
 * Holds a layout binding and an alert dialog as public fields, with no methods.
 */
package com.ixririx.vms.utils.CustomWidget.CustomDialog;

import android.app.AlertDialog;

import com.ixririx.vms.databinding.DialogSpinBinding;

public class SpinDialog {

    public DialogSpinBinding binding;
    public AlertDialog dialog;

}
