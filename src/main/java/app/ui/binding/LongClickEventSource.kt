/*
 * Bridges long clicks to an Rx observer, gated by a predicate whose result also decides whether
 * the long click counts as consumed.
 */
package app.ui.binding

import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.android.MainThreadDisposable
import android.view.View

class LongClickEventSource(
    private val view: View,
    private val predicate: () -> Boolean,
    private val observer: Observer<in Any>
) : MainThreadDisposable(), View.OnLongClickListener {

    override fun onDispose() {
        view.setOnLongClickListener(null)
    }

    override fun onLongClick(v: View): Boolean {
        if (isDisposed) return false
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
