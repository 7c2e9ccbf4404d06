/*
 * Keeps events in a concurrent queue and hands them out as lazily drained batches. Pushing logs
 * and appends each event.
 */
package feature.events

import feature.core.platform.Event
import io.github.aakira.napier.Napier
import java.util.concurrent.ConcurrentLinkedQueue
import kotlin.sequences.Sequence
import kotlin.sequences.sequence
import unnamed.drainQueue

internal class InMemoryEventQueue: feature.events.EventQueue {

    override fun size(): Int = events.size

    override fun push(event: Event) = pushAll(listOf(event))

    override fun pushAll(iterable: Iterable<Event>) {
        iterable.forEach {
            Napier.d("Collect event in queue: ${it.name}")
            events.add(it)
        }
    }

    override fun takeRecent(batchSize: Int): Sequence<List<Event>> {
        check(batchSize > 0) { "batchSize <= 0" }

        // The count is fixed when called, not when iterated. For example, 5 events with batchSize
        // 2 give 2 batches, 3 events with batchSize 10 give 1, and an empty queue gives none.
        val batchCount = when {
            events.any() && batchSize > events.size -> 1
            else -> events.size / batchSize
        }

        return sequence {
            repeat(batchCount) {
                yield(events.drainQueue(batchSize))
            }
        }
    }

    private val events = ConcurrentLinkedQueue<Event>()
}
