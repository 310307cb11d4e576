/*
 * Uses double-checked locking: a volatile read serves the fast path, and only the first caller
 * that finds the value unset under the lock runs the initializer.
 */
package runtime

import java.io.Serializable

/**
 * Lazy value whose initializer runs at most once, guarded by this instance.
 */
class SafeLazy<T : Any>(initializer: () -> T) : Lazy<T>, Serializable {

    private var initializer: (() -> T)? = initializer
    /**
     * The Uninitialized marker, not null, stands for the empty state.
     */
    @Volatile private var stored: Any? = Uninitialized
    private val lock = this

    override val value: T
        get() {
            val initialized = stored
            if (initialized !== Uninitialized) return initialized as T
            return synchronized(lock) {
                val initializedSync = stored
                if (initializedSync !== Uninitialized) initializedSync as T
                else {
                    val typedValue = initializer!!()
                    stored = typedValue
                    // Dropping the initializer after its one run frees whatever it captured.
                    initializer = null
                    typedValue
                }
            }
        }

    override fun isInitialized() = stored !== Uninitialized

    /**
     * Checks stored first, so printing never triggers initialization.
     */
    override fun toString(): String =
        if (stored !== Uninitialized) value.toString()
        else "Lazy value not initialized yet."
}
