/*
 * Handles Rx events on TabVisitorFragment: code 0 calls through the fragment's T().k(), and any
 * other code builds and shows a VisitorTypeDialog. The dialog is assembled in place in several
 * steps. Its binding is inflated, an AlertDialog is created around the root view with a
 * transparent window, and both buttons get DialogButtonListener handlers. The dialog is then made
 * cancelable, and both buttons are rebound to VisitorTypeClickListener, which replaces the first
 * handlers. Failures in each setup step are logged and swallowed, and the dialog is shown only if
 * it exists and is not already showing.
 */
package app.listeners;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.Window;

import com.ixririx.vms.databinding.DialogViewVisitorTypeBinding;
import com.ixririx.vms.fragment.TabVisitorFragment;
import com.ixririx.vms.utils.ClickUtils;
import com.ixririx.vms.utils.CommonUtilities;
import com.ixririx.vms.utils.CustomWidget.CustomDialog.VisitorTypeDialog;
import com.ixririx.vms.utils.DeviceUtils;

import dialogs.DialogButtonListener;

import java.util.Objects;
import kotlin.Unit;

public final class VisitorTypeDialogHandler implements io.reactivex.rxjava3.functions.Consumer<Object> {
    public final int action;
    public final TabVisitorFragment fragment;

    public VisitorTypeDialogHandler(TabVisitorFragment fragment, int i) {
        this.action = i;
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.action) {
            case 0:
                Unit event = (Unit) obj;
                this.fragment.T().k().N();
                return;
            default:
                Unit event2 = (Unit) obj;
                this.fragment.getClass();
                if (ClickUtils.isDoubleClick(500L)) {
                    return;
                } else {
                    g.h context = this.fragment.T();
                    VisitorTypeDialog visitorTypeDialog = new VisitorTypeDialog();
                    // selected is false while the builder is configured, so setCancelable receives
                    // false at creation time.
                    visitorTypeDialog.selected = false;
                    try {
                        visitorTypeDialog.binding = DialogViewVisitorTypeBinding.inflate(LayoutInflater.from(context));
                        AlertDialog.Builder builder = new AlertDialog.Builder(context);
                        builder.setView(visitorTypeDialog.binding.rootView);
                        builder.setCancelable(visitorTypeDialog.selected);
                        DeviceUtils.configureTelescope(context, visitorTypeDialog.binding.telescopeLayout);
                        visitorTypeDialog.dialog = builder.create();
                        Window window = visitorTypeDialog.dialog.getWindow();
                        // A null window throws here; the catch logs it and skips the rest of that
                        // block, leaving the buttons without the DialogButtonListener handlers.
                        Objects.requireNonNull(window);
                        window.setBackgroundDrawable(new ColorDrawable(0));
                        visitorTypeDialog.binding.secondButton.setOnClickListener(new DialogButtonListener(visitorTypeDialog, 0));
                        visitorTypeDialog.binding.firstButton.setOnClickListener(new DialogButtonListener(visitorTypeDialog, 1));
                    } catch (Exception e) {
                        CommonUtilities.logError("VisitorTypeDialog");
                    }
                    // After construction, selected is flipped to true and the dialog made
                    // cancelable, overriding the false given to the builder.
                    visitorTypeDialog.selected = true;
                    try {
                        visitorTypeDialog.dialog.setCancelable(true);
                    } catch (Exception e2) {
                        CommonUtilities.logError("VisitorTypeDialog");
                    }
                    // A view holds one click listener, so these replace the DialogButtonListener
                    // handlers set above; the first button gets action 0 and the second action 1,
                    // the reverse of the earlier pairing.
                    VisitorTypeClickListener visitorTypeClickListener = new VisitorTypeClickListener(this.fragment, visitorTypeDialog, 0);
                    visitorTypeDialog.binding.firstButton.setOnClickListener(visitorTypeClickListener);
                    VisitorTypeClickListener visitorTypeClickListener2 = new VisitorTypeClickListener(this.fragment, visitorTypeDialog, 1);
                    visitorTypeDialog.binding.secondButton.setOnClickListener(visitorTypeClickListener2);
                    Dialog dialog = visitorTypeDialog.dialog;
                    // A null dialog or one already showing is left alone.
                    if (dialog != null && !dialog.isShowing()) {
                        visitorTypeDialog.dialog.show();
                        return;
                    }
                    return;
                }
        }
    }
}
