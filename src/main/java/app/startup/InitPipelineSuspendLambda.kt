/*
 * Waits for the pipeline's ready signal, then collects its store updates, conflated so only the
 * newest pending value reaches the startup callback.
 */
package app.startup

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.conflate

class InitPipelineSuspendLambda(
    private val p: InitPipeline
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        p.readySignal.awaitReady()
        p.store().updates
            .conflate()
            .collect(StartupCallback(p, 1))
    }
}
