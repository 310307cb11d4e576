package functions;

import android.view.View;
import android.view.WindowInsets;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Merged lambda of CommonUtilities and BackgroundProcess. Kinds 11 and 12 are the onSubscribe
 * steps of the background account checks, which show no progress. Kinds 13 and 14 are window
 * insets listeners: 13 pads the view by the system bars on every side (bottom navigation, whole
 * screens), 14 only by the status bar on top (toolbars, app bars).
 */
public final class IndexedFunction implements Consumer<Object>, View.OnApplyWindowInsetsListener {

    public final int kind;

    public IndexedFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Object disposable) {
        // 11 checkAccountStatus, 12 refreshStatus: nothing to show while they run
    }

    @Override
    public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        // Every kind other than 13 takes the top-only branch.
        if (kind == 13) {
            view.setPadding(insets.getSystemWindowInsetLeft(), insets.getSystemWindowInsetTop(),
                    insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom());
        } else {
            // Left, right and bottom keep the view's own padding; only the top follows the system
            // window inset.
            view.setPadding(view.getPaddingLeft(), insets.getSystemWindowInsetTop(),
                    view.getPaddingRight(), view.getPaddingBottom());
        }
        // The insets are returned unconsumed, so child views still receive them.
        return insets;
    }
}
