/*
 * Pairs a Toast with the binding of its custom layout.
 */
package com.ixririx.vms.utils.CustomWidget;

import android.widget.Toast;

import com.ixririx.vms.databinding.CustomToastBinding;

public class AppToast {
    public CustomToastBinding binding;
    public Toast toast;
}
