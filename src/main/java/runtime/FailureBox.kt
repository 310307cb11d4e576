/*
 * Serializable wrapper around a thrown exception; two boxes are equal only when their exceptions
 * are equal, and it prints as Failure(...).
 */
package runtime

import java.io.Serializable

class FailureBox(
    @JvmField val exception: Throwable
) : Serializable {

    override fun equals(other: Any?): Boolean =
        when {
            other is FailureBox && exception == other.exception -> true
            else -> false
        }

    override fun hashCode(): Int = exception.hashCode()

    override fun toString(): String = "Failure($exception)"
}
