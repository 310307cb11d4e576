/*
 * Holds an AlertDialog and its generated view binding; it defines no behaviour itself.
 */
package com.ixririx.vms.utils.CustomWidget.CustomDialog;

import android.app.AlertDialog;

import com.ixririx.vms.databinding.DialogChangePasswordBinding;

public class ChangePasswordDialog {
    public AlertDialog dialog;
    public DialogChangePasswordBinding binding;

}
