/*
 * Bridges a view's focus changes to an Rx observer, emitting the new hasFocus flag each time until
 * disposed; disposing removes the focus listener from the view.
 */
package app.ui.binding

import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.android.MainThreadDisposable
import android.view.View

class FocusEventSource(
    private val view: View,
    private val observer: Observer<in Any>
) : MainThreadDisposable(), View.OnFocusChangeListener {

    override fun onDispose() {
        view.setOnFocusChangeListener(null)
    }

    override fun onFocusChange(
        v: View,
        hasFocus: Boolean
    ) {
        if (!isDisposed) observer.onNext(hasFocus)
    }
}
