/*
 * A shared predicate that returns true whether it is called with no argument or with any one
 * argument.
 */
package functions

public class AlwaysTrue : () -> Boolean, (Any) -> Boolean {

    override fun invoke() : Boolean {
        return true
    }

    override fun invoke(ignored : Any) : Boolean {
        return true
    }

    public companion object {
        @JvmField
        public val instance = AlwaysTrue()
    }
}
