package actions;

import com.ixririx.vms.activity.MainActivity;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Clicks whose action needs no screen of their own; kind 10 is the update button of the
 * information screen, which sends the user to the app's store page.
 */
public final class ClickConsumer implements Consumer<Object> {
    public final int kind;

    public ClickConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object click) {
        // Kind is never read, so every instance does this, and activeInstance is used without a
        // null check.
        MainActivity.activeInstance.openPlayStore();
    }
}
