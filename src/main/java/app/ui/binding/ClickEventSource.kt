/*
 * Bridges a view's clicks to an Rx observer, emitting Unit for each click until disposed;
 * disposing clears the view's click listener.
 */
package app.ui.binding

import io.reactivex.rxjava3.android.MainThreadDisposable
import io.reactivex.rxjava3.core.Observer
import android.view.View

class ClickEventSource(
    private val view: View,
    private val observer: Observer<in Any>
) : MainThreadDisposable(), View.OnClickListener {

    override fun onDispose() {
        view.setOnClickListener(null)
    }

    override fun onClick(v: View) {
        if (!isDisposed) observer.onNext(Unit)
    }
}
