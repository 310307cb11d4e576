/*
 * Routes a Consumer event from CallFragment to one of two actions fixed by the constructor index:
 * index 0 ends the call, and any other index emits "acceptVisitor" on the shared SignallingClient
 * socket and then schedules a follow-up task.
 */
package app.listeners;

import app.tasks.DispatchRunnable;
import com.ixririx.vms.fragment.CallFragment;
import com.ixririx.vms.utils.RealTimeConnectionUtils.SignallingClient;
import io.reactivex.rxjava3.functions.Consumer;

/** Handles the CallFragment events; the index selects the action. */
public final class CallActionHandler implements Consumer<Object> {
    public final int switching_field;
    public final CallFragment owner;

    public CallActionHandler(CallFragment callFragment, int i) {
        this.switching_field = i;
        this.owner = callFragment;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.switching_field) {
            case 0:
                owner.endCall();
                break;
            default: {
                CallFragment callFragment = owner;
                SignallingClient.getInstance().socket.emit("acceptVisitor");
                // DispatchRunnable index 17 runs 50 ms later on the fragment's handler, after emit
                // has returned, not inline.
                callFragment.handler.postDelayed(new DispatchRunnable(callFragment, 17), 50L);
                break;
            }
        }
    }
}
