/*
 * Holds a dialog, its binding and a cancelable flag, with no behavior of its own.
 */
package com.ixririx.vms.utils.CustomWidget.CustomDialog;

import android.app.AlertDialog;

import com.ixririx.vms.databinding.DialogLoginActionBinding;

public class LoginActionDialog {
    public boolean cancelable;
    public AlertDialog dialog;
    public DialogLoginActionBinding binding;
}
