package app.actions;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.listeners.RingFragmentClickListener;
import app.listeners.RingSettingsClickListener;

import com.ixririx.vms.activity.ViewImageActivity;
import com.ixririx.vms.databinding.DialogIntercomMessageBinding;
import com.ixririx.vms.fragment.RingFragment;
import com.ixririx.vms.utils.CustomWidget.CustomDialog.GroupVisitorListDialog;
import com.ixririx.vms.utils.CustomWidget.CustomDialog.IntercomMessageDialog;
import com.ixririx.vms.utils.CustomWidget.CustomDialog.LanguageDialog;
import com.ixririx.vms.utils.SharedPreferenceUtils.IntercomSettingsManager;

import android.text.TextUtils;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Click and subscribe actions that capture one object; kind picks the body. As a Consumer it takes
 * a click (the value is unused) or the Disposable of a subscription starting.
 */
public final class LanguageUpdateErrorAction implements Consumer<Object>, Runnable {
    public final int kind;
    public final Object owner;

    public LanguageUpdateErrorAction(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void accept(Object value) {
        // Owner is cast to the type its kind expects, so a mismatched pair throws
        // ClassCastException when the action runs.
        switch (kind) {
            case 4:
                // Toolbar back of the image viewer
                ((ViewImageActivity) owner).finish();
                return;
            case 6:
                showMessageDialog((RingFragment) owner);
                return;
            case 7:
            case 8:
                // Toolbar back of a pushed screen
                ((Fragment) owner).T().k().N();
                return;
            case 9:
                ((GroupVisitorListDialog) owner).loadingProgress.show();
                return;
            case 10:
                ((LanguageDialog) owner).loadingProgress.show();
                return;
            default:
                // 14: library work posted to a serial executor, which the app never reaches
                return;
        }
    }

    @Override
    public final void run() {
        // As a Runnable the body is handed a null value, which no branch reads, so it behaves as a
        // Consumer call.
        accept(null);
    }

    /**
     * Tapping the caller's photo while it rings offers the reject-with-message replies: two fixed
     * ones, the two last typed ones (when there are any) and a typed one.
     */
    private static void showMessageDialog(RingFragment fragment) {
        IntercomMessageDialog messageDialog = new IntercomMessageDialog();
        DialogIntercomMessageBinding binding = DialogIntercomMessageBinding.inflate(LayoutInflater.from(fragment.U()));
        messageDialog.binding = binding;
        // The manager has no constructor: its preferences are opened here
        IntercomSettingsManager settings = new IntercomSettingsManager();
        // The file name is the package name plus ".shared_pref.intercom", e.g. package x.y gives
        // x.y.shared_pref.intercom; anything reading these settings must build the same name.
        settings.preferences = fragment.U().getSharedPreferences(
                fragment.U().getPackageName() + ".shared_pref.intercom", Context.MODE_PRIVATE);
        settings.editor = settings.preferences.edit();
        binding.firstButton.setText(fragment.s(2131821123));
        binding.firstButton.setOnClickListener(new RingFragmentClickListener(fragment, 0));
        binding.secondButton.setText(fragment.s(2131821124));
        binding.secondButton.setOnClickListener(new RingFragmentClickListener(fragment, 1));
        String last = settings.preferences.getString("last_message", null);
        // An absent or empty saved message hides its button, but setText still runs with that null
        // or empty value.
        binding.thirdButton.setVisibility(TextUtils.isEmpty(last) ? View.GONE : View.VISIBLE);
        binding.thirdButton.setText(last);
        binding.thirdButton.setOnClickListener(new RingSettingsClickListener(fragment, settings, 0));
        String previous = settings.preferences.getString("last_message_2", null);
        binding.fourthButton.setVisibility(TextUtils.isEmpty(previous) ? View.GONE : View.VISIBLE);
        binding.fourthButton.setText(previous);
        binding.fourthButton.setOnClickListener(new RingSettingsClickListener(fragment, settings, 1));
        binding.materialButton.setOnClickListener(new RingSettingsClickListener(fragment, settings, 2));
        // The dialog is built over the binding's root only after every button is wired, so all
        // listeners are in place before show.
        messageDialog.dialog = new AlertDialog.Builder(fragment.T()).setView(binding.rootView).create();
        messageDialog.dialog.show();
        messageDialog.isVisible = true;
        // Each tap builds a new dialog and settings manager, and the fragment keeps only the
        // latest.
        fragment.messageDialog = messageDialog;
    }
}
