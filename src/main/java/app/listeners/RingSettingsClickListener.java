/*
 * Handles the reply buttons of the ring screen's message dialog, using IntercomSettingsManager's
 * preferences to remember the last two custom messages. Actions 0 and 1 reject the call with the
 * stored "last_message" or "last_message_2" text. Any other value reads the dialog's edit text,
 * validates it, stores it and rejects the call with it.
 */
package app.listeners;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.ixririx.vms.fragment.RingFragment;
import com.ixririx.vms.utils.SharedPreferenceUtils.IntercomSettingsManager;

public final class RingSettingsClickListener implements View.OnClickListener {
    public final int action;
    public final RingFragment fragment;
    public final IntercomSettingsManager manager;

    public RingSettingsClickListener(RingFragment ringFragment, IntercomSettingsManager intercomSettingsManager, int i) {
        this.action = i;
        this.fragment = ringFragment;
        this.manager = intercomSettingsManager;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        IntercomSettingsManager intercomSettingsManager = this.manager;
        switch (i) {
            case 0:
                RingFragment ringFragment = this.fragment;
                ringFragment.messageDialog.dismiss();
                // getString falls back to null, so before any message has been saved rejectCall
                // receives null.
                ringFragment.rejectCall(intercomSettingsManager.preferences.getString("last_message", (String) null));
                return;
            case 1:
                RingFragment ringFragment2 = this.fragment;
                ringFragment2.messageDialog.dismiss();
                ringFragment2.rejectCall(intercomSettingsManager.preferences.getString("last_message_2", (String) null));
                return;
            default:
                RingFragment ringFragment3 = this.fragment;
                EditText editText = ringFragment3.messageDialog.binding.editText;
                // Any earlier error is cleared first, so a valid second attempt does not keep the
                // old error.
                editText.setError((CharSequence) null);
                String trim = editText.getText().toString().trim();
                // Input that trims to empty, such as three spaces, gets an error and focus, and
                // the dialog stays open.
                if (TextUtils.isEmpty(trim)) {
                    editText.setError(ringFragment3.r().getString(2131821362));
                    editText.requestFocus();
                    return;
                }
                ringFragment3.messageDialog.dismiss();
                // The previous message moves to the second slot before the new one is stored.
                String string = intercomSettingsManager.preferences.getString("last_message", (String) null);
                // Each commit() writes synchronously. With "Busy" stored and "  Call later "
                // typed, last_message_2 ends up as "Busy" and last_message as "Call later".
                intercomSettingsManager.editor.putString("last_message_2", string);
                intercomSettingsManager.editor.commit();
                intercomSettingsManager.editor.putString("last_message", trim);
                intercomSettingsManager.editor.commit();
                ringFragment3.rejectCall(trim);
                return;
        }
    }
}
