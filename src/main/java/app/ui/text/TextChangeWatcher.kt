/*
 * Forwards each text change on a view to an Rx observer, either as a TextChangeEvent or as the raw
 * text depending on mode, and detaches itself from the view when disposed.
 */
package app.ui.text

import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.android.MainThreadDisposable
import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView

class TextChangeWatcher(
    private val view: TextView,
    private val observer: Observer<in Any>,
    // 0 emits change events, anything else emits the text itself.
    private val mode: Int
) : MainThreadDisposable(), TextWatcher {

    override fun onDispose() {
        view.removeTextChangedListener(this)
    }

    /**
     * Only onTextChanged reports; the before and after callbacks stay empty.
     */
    override fun afterTextChanged(s: Editable) {}

    override fun beforeTextChanged(
        s: CharSequence,
        start: Int,
        count: Int,
        after: Int
    ) {}

    override fun onTextChanged(
        s: CharSequence,
        start: Int,
        before: Int,
        count: Int
    ) {
        if (mode == 0) {
            // Disposal is checked on every callback, so nothing reaches the observer once it has
            // been disposed.
            if (!isDisposed)
                observer.onNext(TextChangeEvent(view, s, start, before, count))
        } else {
            if (!isDisposed)
                observer.onNext(s)
        }
    }
}
