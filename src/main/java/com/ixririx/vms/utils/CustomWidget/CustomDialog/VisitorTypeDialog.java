/*
 * Holds a layout binding, an alert dialog and a selected flag as public fields, with no methods.
 */
package com.ixririx.vms.utils.CustomWidget.CustomDialog;

import android.app.AlertDialog;

import com.ixririx.vms.databinding.DialogViewVisitorTypeBinding;

public class VisitorTypeDialog {

    public DialogViewVisitorTypeBinding binding;
    public AlertDialog dialog;
    public boolean selected;

}
