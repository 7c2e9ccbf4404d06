package feature.events;

import feature.core.platform.Event;

import java.util.List;

import kotlin.sequences.Sequence;

/**
 * Interface for handling events that need to be sent to external systems.
 */
public interface EventQueue {
    /**
     * Push a single event to the queue for processing.
     *
     * @param event The event to process
     */
    void push(Event event);

    /**
     * Push multiple events to the queue for processing in batch.
     *
     * @param events The events to process
     */
    void pushAll(Iterable<Event> events);

    /**
     * Takes recent events from the queue.
     */
    Sequence<List<Event>> takeRecent(int count);

    /**
     * Gets the current number of events in the queue
     * @return The number of events
     */
    int size();
}
