package app.callbacks;

import android.widget.CompoundButton;

/**
 * Listener of the dialogs' "don't ask again" style check boxes. Nothing happens on a change: the
 * dialog's buttons read the box's state when they are pressed.
 */
public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    /**
     * Any work added here runs on every toggle, including programmatic setChecked calls.
     */
    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
    }
}
