/*
 * Every instance holds the same fixed code, so all instances compare and test equal; compareTo
 * subtracts the two codes.
 */
package runtime

class Version : Comparable<Version> {

    private val code: Int = 0x020300

    override fun compareTo(other: Version): Int = code - other.code

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val that = other as? Version ?: return false
        return code == that.code
    }

    override fun hashCode(): Int = code

    override fun toString(): String = "2.3.0"

    companion object {
        /**
         * A shared instance, so callers need not build their own.
         */
        val CURRENT = Version()
    }
}
