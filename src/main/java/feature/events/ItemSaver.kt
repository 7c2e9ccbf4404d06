package feature.events

import feature.core.platform.model.RemoteEvent

/**
 * Interface for processing and saving events to their respective destinations.
 */
interface ItemSaver {
    /**
     * Process and store events in their respective destinations.
     * @param events List of events to save
     */
    suspend fun saveAll(events: List<RemoteEvent>): FeatureState
}
