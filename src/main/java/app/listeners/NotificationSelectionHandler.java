/*
 * Shows the notifications screen's progress indicator when constructed with selected true. For any
 * action other than 0 it also sets the fragment's isLoading flag, whether or not the indicator was
 * shown. The object passed to accept is ignored.
 */
package app.listeners;

import com.ixririx.vms.fragment.NotificationFragment;
import io.reactivex.rxjava3.functions.Consumer;

public final class NotificationSelectionHandler implements Consumer<Object> {
    public final int action;
    public final NotificationFragment fragment;
    public final boolean selected;

    public NotificationSelectionHandler(NotificationFragment fragment, boolean newValue, int action) {
        this.action = action;
        this.fragment = fragment;
        this.selected = newValue;
    }

    @Override
    public final void accept(Object flag) {
        switch (action) {
            case 0: {
                if (selected) {
                    fragment.loadingProgress.show();
                }
                return;
            }
            default: {
                if (selected) {
                    fragment.loadingProgress.show();
                }

                fragment.isLoading = true;
                return;
            }
        }
    }
}
