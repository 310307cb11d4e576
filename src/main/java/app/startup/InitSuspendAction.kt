/*
 * Adapts a delivery status listener into a suspend action that returns whatever the listener's
 * call yields.
 */
package app.startup

class InitSuspendAction(
    private val listener: DeliveryStatusListener
) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        return listener.invoke()
    }
}
