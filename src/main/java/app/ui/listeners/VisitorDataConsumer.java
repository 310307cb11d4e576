/*
 * Consumer that calls show() on the adapter's loading field each time it receives a value,
 * whatever that value is and on either mode branch.
 */
package app.ui.listeners;

import io.reactivex.rxjava3.functions.Consumer;

import com.ixririx.vms.adapter.VisitorAdapter;

public final class VisitorDataConsumer implements Consumer<Object> {
    public final int mode;
    public final VisitorAdapter adapter;

    public VisitorDataConsumer(VisitorAdapter adapter_of_this_class, int mode) {
        this.mode = mode;
        this.adapter = adapter_of_this_class;
    }

    @Override
    public final void accept(Object o) {
        if (mode != 0) {
            this.adapter.loading.show();
        } else {
            this.adapter.loading.show();
        }
    }
}
