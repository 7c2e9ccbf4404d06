/*
 * Invoking it suspends while EventSender.sendBatches runs once.
 */
package feature.events

import kotlinx.coroutines.CoroutineScope

internal class FlushCoroutine(
    private val coordinator: EventSender
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        coordinator.sendBatches()
    }
}
