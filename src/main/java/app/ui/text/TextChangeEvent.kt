/*
 * Value object for one text edit on a text view, carrying the text and the start, before and count
 * figures from the change callback.
 */
package app.ui.text

import android.widget.TextView

/**
 * Represents text view text change event.
 */
class TextChangeEvent(
    val view: TextView,
    val text: CharSequence,
    val start: Int,
    val before: Int,
    val count: Int
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextChangeEvent) return false
        return view == other.view &&
                text == other.text &&
                start == other.start &&
                before == other.before &&
                count == other.count
    }

    override fun hashCode(): Int {
        var result = view.hashCode()
        // Uses the same fields that equals compares, each step multiplying by 31, so equal events
        // always get equal hashes.
        result = 31 * result + text.hashCode()
        result = 31 * result + start
        result = 31 * result + before
        result = 31 * result + count
        return result
    }

    override fun toString(): String =
        "TextViewTextChangeEvent(view=$view, text=$text, start=$start, before=$before, count=$count)"
}
