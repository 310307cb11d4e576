package app.ui.binding

import reactive.Observer
import disposables.CallbackObserver
import android.view.View

class FocusEventSource(
    private val view: View,
    private val observer: Observer
) : CallbackObserver(0), View.OnFocusChangeListener {

    override fun onDispose() {
        view.setOnFocusChangeListener(null)
    }

    override fun onFocusChange(
        v: View,
        hasFocus: Boolean
    ) {
        // Emits true on gaining focus and false on losing it, unless disposed.
        if (!disposed.get()) observer.onNext(hasFocus)
    }
}
