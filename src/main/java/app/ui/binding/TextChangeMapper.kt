/*
 * Builds an Rx source from either a view or a text change source. For a view it wires a click
 * bridge; otherwise it hands listener binding to the text source, which skips the initial value
 * that the source's own subscribe would emit.
 */
package app.ui.binding

import io.reactivex.rxjava3.core.Observer
import android.view.View
import app.ui.text.EditTextChangeSource
import checks.Guard

class TextChangeMapper : i3.a {

    // 0 reports clicks on a view, 1 forwards to a text change source.
    private val mode: Int
    private val source: Any

    constructor(source: EditTextChangeSource) : super() {
        mode = 1
        this.source = source
    }

    constructor(view: View) : super() {
        mode = 0
        source = view
    }

    override fun subscribeActual(observer: Observer<in Any>) {
        when (mode) {
            // The bridge reaches onSubscribe before it is installed on the view, so the observer
            // holds the disposable before any click arrives.
            0 -> if (Guard.check(observer)) {
                val view = source as View
                val listener = ClickEventSource(view, observer)
                observer.onSubscribe(listener)
                view.setOnClickListener(listener)
            }
            else -> (source as EditTextChangeSource).bindListener(observer)
        }
    }
}
