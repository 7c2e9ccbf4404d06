/*
 * Supplies the tracking SDK's core, storage and network parts for one tracker, each built lazily
 * on first request and then reused. The core creates events through eventFactory, sets their
 * parameters through addParameter, and receives eventHandler. Storage and network come from
 * factories that are given this Tracker.
 */
package feature.events

import analytics.sdk.tracking.android.client.modules.core.api.TrackerCore
import analytics.sdk.tracking.android.client.modules.core.api.TrackerCoreImpl
import analytics.sdk.tracking.android.client.modules.network.api.AnalyticsClient
import analytics.sdk.tracking.android.client.modules.storage.api.StorageClient

import feature.core.platform.Event

import java.util.UUID
import java.util.concurrent.atomic.AtomicInteger

class Tracker(
    internal val eventHandler: (Event) -> Unit,
) : FeatureComponents {
    private val idCounter = AtomicInteger(1)

    private val coreLazy: TrackerCore by lazy {
        TrackerCoreImpl(
            { name, uuid ->
                this@Tracker.eventFactory(
                    name = name,
                    uuid = uuid
                )
            },
            { event, key, value ->
                this@Tracker.addParameter(
                    event = event,
                    key = key,
                    value = value
                )
            },
            eventHandler,
            { _, _, _, _ -> },
            emptyList(),
        )
    }

    private val eventStorage: StorageClient by lazy {
        SenderFactoryLambda(this)()
    }
    private val networkModule: AnalyticsClient by lazy {
        SenderFactoryProvider(this)()
    }

    override fun getCore(): TrackerCore {
        return coreLazy
    }

    override fun getStorage(): StorageClient {
        return eventStorage
    }

    override fun getNetwork(): AnalyticsClient {
        return networkModule
    }

    /**
     * Sequence numbers start at 1 and stay unique per Tracker across threads. A given uuid must
     * parse as a UUID or fromString throws, while null gets a random one.
     */
    internal fun eventFactory(name: String, uuid: String?): Event =
        Event(name = name, description = null, sequence = idCounter.getAndIncrement(), uuid = uuid?.let(UUID::fromString) ?: UUID.randomUUID())


    internal fun addParameter(event: Event, key: String, value: Any?) {
        event.parameters.put(key, value)
    }
}
