/*
 * Serializable pair of nullable values with value equality; hashCode combines both parts with 31,
 * counting null as 0, so it agrees with equals.
 */
package runtime

import java.io.Serializable

class Couple(
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : Serializable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Couple) return false
        if (first != other.first) return false
        if (second != other.second) return false
        return true
    }

    override fun hashCode(): Int = 31 * (first?.hashCode() ?: 0) + (second?.hashCode() ?: 0)

    override fun toString(): String = "($first, $second)"
}
