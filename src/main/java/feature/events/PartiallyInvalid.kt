/*
 * A send outcome that lists the events StatisticsSender counts as not accepted.
 */
package feature.events

import feature.core.platform.model.RemoteEvent

data class PartiallyInvalid(
    val failed: List<RemoteEvent>,
) : FeatureState
