/*
 * Runnable that calls the adapter's refresh() when run, on either mode branch;
 * VisitorClickListener posts it through a Handler 50 ms after storing the chosen visitor.
 */
package app.ui.listeners;

import com.ixririx.vms.adapter.VisitorAdapter;

public final class VisitorRefreshRunnable implements  Runnable {
    public final int mode;
    public final VisitorAdapter adapter;

    public VisitorRefreshRunnable(VisitorAdapter adapter_of_this_class, int mode) {
        this.mode = mode;
        this.adapter = adapter_of_this_class;
    }

    @Override
    public final void run() {
        if (mode != 0) {
            this.adapter.refresh();
        } else {
            this.adapter.refresh();
        }
    }
}
