// Stand-in for com.google.android.material.snackbar.BaseTransientBottomBar: a bar shown along
// the bottom of the screen's content frame until it is dismissed. dismiss(event) is
// dispatchDismiss (1 = action, 3 = manual).
package app.widgets;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class ClickHandler {
    protected final ViewGroup parent;
    protected final View view;

    protected ClickHandler(ViewGroup parent, View view) {
        this.parent = parent;
        this.view = view;
    }

    public void show() {
        if (view.getParent() == null) {
            parent.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        }
    }

    public boolean isShown() {
        return view.getParent() != null;
    }

    /**
     * Ignores the event; the library hands it to its dismiss callbacks.
     */
    public void dismiss(int event) {
        if (view.getParent() != null) parent.removeView(view);
    }
}
