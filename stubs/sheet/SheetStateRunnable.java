// Stand-in for the runnable SideSheetBehavior.setState posts to settle the sheet in a state once
// it is laid out (kind 0 is the only one the app builds).
package sheet;

import com.google.android.material.sidesheet.SideSheetBehavior;

public class SheetStateRunnable implements Runnable {
    private final int state;
    private final SideSheetBehavior behavior;

    public SheetStateRunnable(int state, int kind, SideSheetBehavior behavior) {
        this.state = state;
        this.behavior = behavior;
    }

    @Override
    public void run() {
        behavior.s(state);
    }
}
