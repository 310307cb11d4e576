package app.listeners;

import android.view.View;

import com.ixririx.vms.utils.CustomWidget.CustomDialog.SingleInputDialog;

/**
 * Default listeners of a SingleInputDialog's two buttons (0 the second button, 1 the first); both
 * close the dialog until setCancelButton or setConfirmButton puts the real action on them.
 */
public final class IndexedClickListener2 implements View.OnClickListener {
    public final SingleInputDialog dialog;
    public final int index;

    public IndexedClickListener2(SingleInputDialog dialog, int index) {
        this.dialog = dialog;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                this.dialog.dismiss();
                return;
            default:
                this.dialog.dismiss();
                return;
        }
    }
}
