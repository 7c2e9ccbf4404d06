/*
 * Looks up the EventSender in the global Koin container on each call, and serves as a lazy
 * initializer.
 */
package unnamed

import feature.events.EventSender
import org.koin.core.context.GlobalContext

internal object EventSenderProvider : Function0<EventSender> {
    override fun invoke(): EventSender {
        return GlobalContext.get().get(EventSender::class)
    }
}
