/*
 * Runs one of three fragment actions each time an item arrives, chosen by the kind fixed at
 * construction, and ignores the item itself. Kind 1 checks the typed code before fetching its
 * details.
 */
package app.listeners;

import android.text.TextUtils;

import io.reactivex.rxjava3.functions.Consumer;

import com.ixririx.vms.R;
import com.ixririx.vms.fragment.ScanQRCodeFragment;

public final class ScanQRCodeActions implements Consumer<Object> {
    public final ScanQRCodeFragment fragment;
    public final int kind;

    public ScanQRCodeActions(ScanQRCodeFragment scanQRCodeFragment, int i) {
        this.kind = i;
        this.fragment = scanQRCodeFragment;
    }

    // kind selects which of the fragment's actions this instance runs.
    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                this.fragment.T().k().N();
                return;
            case 1:
                ScanQRCodeFragment scanQRCodeFragment = this.fragment;
                // Trimming makes input of only spaces count as empty, and strips padding from the
                // code that gets fetched.
                String trim = scanQRCodeFragment.binding.codeInput.getText().toString().trim();
                if (TextUtils.isEmpty(trim)) {
                    // Clears any earlier error before the empty-input reminder is set.
                    scanQRCodeFragment.binding.codeInput.setError(null);
                    scanQRCodeFragment.binding.codeInput.setError(scanQRCodeFragment.r().getString(R.string.internet_remind_empty));
                    return;
                }
                scanQRCodeFragment.fetchQRCodeDetail(trim);
                return;
            // Any kind other than 0 or 1 shows the loading indicator.
            default:
                this.fragment.loadingProgress.show();
                return;
        }
    }
}
