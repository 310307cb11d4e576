/*
 * Turns a view's text or focus changes into an Rx stream whose mode picks the payload: change
 * events, the text itself, or the focus flag. Subscribing installs the matching listener and then
 * emits the current state at once, so each subscriber starts with a value. Calling bindListener
 * alone, as TextChangeMapper does, installs the listener without that first emission.
 */
package app.ui.text

import io.reactivex.rxjava3.core.Observer
import android.view.View
import android.widget.TextView
import app.ui.binding.FocusEventSource

/**
 * Represents a view's text change or focus change source.
 */
class EditTextChangeSource : i3.a {

    private val view: View

    // 0 emits change events, 1 emits the text, anything else emits focus changes.
    private val mode: Int

    constructor(view: TextView, mode: Int) : super() {
        this.mode = mode
        this.view = view
    }

    /**
     * A plain view can only report focus, so this form fixes mode 2.
     */
    constructor(view: View) : super() {
        this.mode = 2
        this.view = view
    }

    override fun subscribeActual(observer: Observer<in Any>) {
        bindListener(observer)
        val initial: Any = when (mode) {
            0 -> {
                val textView = view as TextView
                // The seed event carries the whole current text with zero start, before and count,
                // because no edit has happened yet.
                TextChangeEvent(textView, textView.text, 0, 0, 0)
            }
            1 -> (view as TextView).text
            else -> view.hasFocus()
        }
        observer.onNext(initial)
    }

    fun bindListener(observer: Observer<in Any>) {
        when (mode) {
            0 -> {
                val textView = view as TextView
                val listener = TextChangeWatcher(textView, observer, 0)
                observer.onSubscribe(listener)
                textView.addTextChangedListener(listener)
            }
            1 -> {
                val textView = view as TextView
                val listener = TextChangeWatcher(textView, observer, 1)
                observer.onSubscribe(listener)
                textView.addTextChangedListener(listener)
            }
            else -> {
                val listener = FocusEventSource(view, observer)
                observer.onSubscribe(listener)
                view.onFocusChangeListener = listener
            }
        }
    }
}
