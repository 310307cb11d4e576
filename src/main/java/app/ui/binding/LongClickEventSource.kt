package app.ui.binding

import reactive.Observer
import disposables.CallbackObserver
import android.view.View

class LongClickEventSource(
    private val view: View,
    private val predicate: () -> Boolean,
    private val observer: Observer
) : CallbackObserver(0), View.OnLongClickListener {

    override fun onDispose() {
        view.setOnLongClickListener(null)
    }

    /**
     * Returning true consumes the long click; false leaves it to the view.
     */
    override fun onLongClick(v: View): Boolean {
        if (disposed.get()) return false
        return try {
            if (predicate.invoke()) {
                observer.onNext(Unit)
                true
            } else {
                false
            }
        } catch (e: Exception) {
            observer.onError(e)
            dispose()
            false
        }
    }
}
