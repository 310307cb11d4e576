// Stand-in for com.google.android.material.textfield.DropdownMenuEndIconDelegate, as the app's
// merged copy of its touch handler uses it: lastTouchTime = when the drop-down was last shown,
// toggled = dropdownPopupDirty. update shows or hides a drop-down that the stand-in text field
// does not have.
package widget;

public class TouchTracker {
    public long lastTouchTime;
    public boolean toggled;

    public void update() {
    }
}
