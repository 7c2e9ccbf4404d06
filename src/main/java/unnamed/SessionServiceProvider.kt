package unnamed

import feature.events.EventSender

/**
 * Supplies EventSender as a lazy initializer in AppStartCoroutine.
 */
internal object SessionServiceProvider : Function0<EventSender> {
    override fun invoke(): EventSender {
        return androidx.compose.foundation.f.b.K.a(org.koin.core.a.a.a.a(), EventSender::class)
    }
}
