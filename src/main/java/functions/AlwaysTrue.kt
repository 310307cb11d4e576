package functions

import lambdas.NullaryFunction
import lambdas.UnaryFunction

/**
 * Predicate that accepts every input, with or without an argument.
 */
public class AlwaysTrue : NullaryFunction<Boolean>, UnaryFunction<Any, Boolean> {

    override fun invoke() : Boolean {
        return true
    }

    override fun invoke(ignored : Any) : Boolean {
        return true
    }

    /**
     * Stateless, so one shared instance serves all callers.
     */
    public companion object {
        @JvmField
        public val instance = AlwaysTrue()
    }
}
