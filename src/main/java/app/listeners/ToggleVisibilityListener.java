/*
 * Shows or hides one LinearLayout on each click; both action branches behave identically.
 */
package app.listeners;

import android.view.View;
import android.widget.LinearLayout;

public final class ToggleVisibilityListener implements View.OnClickListener {
    public final int action;
    public final LinearLayout layout;

    public ToggleVisibilityListener(LinearLayout layout, int i) {
        this.action = i;
        this.layout = layout;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                LinearLayout layout = this.layout;
                // Only VISIBLE (0) switches to GONE (8); a layout that is INVISIBLE (4) or GONE
                // becomes VISIBLE on the next click.
                if (layout.getVisibility() == 0) {
                    layout.setVisibility(8);
                    return;
                }
                layout.setVisibility(0);
                return;
            default:
                LinearLayout layout2 = this.layout;
                if (layout2.getVisibility() == 0) {
                    layout2.setVisibility(8);
                    return;
                }
                layout2.setVisibility(0);
                return;
        }
    }
}
