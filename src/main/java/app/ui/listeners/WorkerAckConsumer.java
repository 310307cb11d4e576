/*
 * An RxJava Consumer tied to a WorkerAdapter: each accepted item, whatever its value, shows the
 * adapter's loading progress. Every kind value leads to that same call.
 */
package app.ui.listeners;

import com.ixririx.vms.adapter.WorkerAdapter;

import io.reactivex.rxjava3.functions.Consumer;

public final class WorkerAckConsumer implements Consumer<Object> {
    public final int kind;

    public final WorkerAdapter adapter;

    public WorkerAckConsumer(WorkerAdapter workerAdapter, int i) {
        this.kind = i;
        adapter = workerAdapter;
    }

    public final void accept(Object obj) {
        switch (kind) {
            case 0:
                adapter.loadingProgress.show();
                return;
            default:
                adapter.loadingProgress.show();
                return;
        }
    }
}
