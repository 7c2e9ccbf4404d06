/*
 * Same wiring as SenderFactoryLambda, but each call builds the bridge.second EventTrackerAdapter
 * instead, exposed to callers only as Any.
 */
package feature.events

import external.analytics.sdk.integration.tracker.bridge.second.adapter.EventTrackerAdapter

internal class SenderFactoryProvider(private val config: Tracker) : () -> Any {
    override fun invoke() = EventTrackerAdapter(
        EventFactoryRef(config),
        AddParameterRef(config),
        config.eventHandler,
        IgnoredResultLambda,
        emptyList()
    )
}
