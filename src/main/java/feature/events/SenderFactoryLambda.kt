/*
 * Each call builds a new bridge.first EventTrackerAdapter from the tracker's refs and
 * eventHandler, plus IgnoredResultLambda and an empty list.
 */
package feature.events

import external.analytics.sdk.integration.tracker.bridge.first.adapter.EventTrackerAdapter

internal class SenderFactoryLambda(private val config: Tracker) : () -> Any {
    override fun invoke() = EventTrackerAdapter(
        EventFactoryRef(config),
        AddParameterRef(config),
        config.eventHandler,
        IgnoredResultLambda,
        emptyList()
    )
}
