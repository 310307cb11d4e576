package app.ui.binding

import disposables.CallbackObserver
import reactive.Observer
import android.view.View

class ClickEventSource(
    private val view: View,
    private val observer: Observer
) : CallbackObserver(0), View.OnClickListener {

    override fun onDispose() {
        view.setOnClickListener(null)
    }

    override fun onClick(v: View) {
        // Clicks arriving after disposal are dropped; onDispose also detaches the listener.
        if (!disposed.get()) observer.onNext(Unit)
    }
}
