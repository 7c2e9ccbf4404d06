package feature.events;

import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * Interface for processing and saving events to their respective destinations.
 */
public interface ItemSaver {
    /**
     * Process and store events in their respective destinations.
     * @param events List of events to save
     */
    Object saveAll(List events, Continuation continuation);
}
